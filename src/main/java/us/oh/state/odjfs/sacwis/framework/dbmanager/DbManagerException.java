/*
 * Unchecked exception for database-manager failures; DbManager wraps unexpected errors in it, so
 * callers need not declare it.
 */
package us.oh.state.odjfs.sacwis.framework.dbmanager;

public class DbManagerException extends RuntimeException {

    public DbManagerException() {
        super();
    }

    public DbManagerException(String message) {
        super(message);
    }

    public DbManagerException(Throwable cause) {
        super(cause);
    }

    public DbManagerException(String message, Throwable cause) {
        super(message, cause);
    }
}
