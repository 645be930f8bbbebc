/*
 * Client-side facade that runs SQL statements, prepared statements, stored procedures and batches
 * through the DbManager bean in the ejb package. Each public method obtains the bean from getBean,
 * forwards its arguments unchanged and returns the bean's result as is. Exceptions are normalized:
 * DbManagerException passes through, any other exception is wrapped in DbManagerException, and
 * SQLException is rethrown or wrapped depending on the method. The class keeps no state between
 * calls, so its methods need no particular order.
 */
package us.oh.state.odjfs.sacwis.framework.dbmanager;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

import org.apache.commons.beanutils.RowSetDynaClass;

import us.oh.state.odjfs.sacwis.batch.ServiceLocator;

/**
 * Instances hold no fields, so all instances behave alike; the bean is looked up again on every
 * call.
 */
public class DbManager {

    public DbManager() {
        super();
    }

    public DbManager(String dataSource) {
        super();
    }

    public DbManager(Connection con) {
        super();
    }

    /**
     * Looks up the bean by its fully qualified interface name through a new ServiceLocator each
     * time; nothing is cached.
     */
    private us.oh.state.odjfs.sacwis.framework.dbmanager.ejb.DbManager getBean() {
        us.oh.state.odjfs.sacwis.framework.dbmanager.ejb.DbManager dbManager = null;

        try {
            // If the lookup returns another type, the cast throws ClassCastException, which the
            // catch below also wraps.
            dbManager = (us.oh.state.odjfs.sacwis.framework.dbmanager.ejb.DbManager) new ServiceLocator()
                    .lookup("us.oh.state.odjfs.sacwis.framework.dbmanager.ejb.DbManager");
            return dbManager;
        } catch (Exception ex) {
            // A lookup failure becomes a plain RuntimeException, not a DbManagerException; callers
            // call getBean before their try blocks, so it reaches them without passing through
            // their exception mapping.
            throw new RuntimeException(ex);
        }

    }

    public RowSetDynaClass executeSQLReturnRS(String sqlStmt) throws SQLException, DbManagerException {
        // Called outside the try, so a failed lookup bypasses the exception mapping below.
        us.oh.state.odjfs.sacwis.framework.dbmanager.ejb.DbManager dmb = this.getBean();
        try {
            return dmb.executeSQLReturnRS(sqlStmt);
        } catch (us.oh.state.odjfs.sacwis.framework.dbmanager.DbManagerException e) {
            throw e;
        } catch (SQLException e) {
            throw e;
        } catch (Exception e) {
            // Any other exception is wrapped with the original as its cause, so callers only see
            // DbManagerException or SQLException.
            throw new us.oh.state.odjfs.sacwis.framework.dbmanager.DbManagerException(e);
        }
    }

    /**
     * Same exception mapping as executeSQLReturnRS, but it calls the bean's
     * executeSQLReturnRSFromEJB.
     */
    public RowSetDynaClass executeSQLReturnRSFromEJB(String sqlStmt) throws SQLException, DbManagerException {
        us.oh.state.odjfs.sacwis.framework.dbmanager.ejb.DbManager dmb = this.getBean();
        try {
            return dmb.executeSQLReturnRSFromEJB(sqlStmt);
        } catch (us.oh.state.odjfs.sacwis.framework.dbmanager.DbManagerException e) {
            throw e;
        } catch (SQLException e) {
            throw e;
        } catch (Exception e) {
            throw new us.oh.state.odjfs.sacwis.framework.dbmanager.DbManagerException(e);
        }

    }

    /**
     * Returns the bean's int result unchanged, with the same exception mapping as
     * executeSQLReturnRS.
     */
    public int executeSQL(String sqlStmt) throws SQLException, DbManagerException {
        us.oh.state.odjfs.sacwis.framework.dbmanager.ejb.DbManager dmb = this.getBean();
        try {
            return dmb.executeSQL(sqlStmt);
        } catch (us.oh.state.odjfs.sacwis.framework.dbmanager.DbManagerException e) {
            throw e;
        } catch (SQLException e) {
            throw e;
        } catch (Exception e) {
            throw new us.oh.state.odjfs.sacwis.framework.dbmanager.DbManagerException(e);
        }

    }

    /**
     * Calls the bean's executeSQLFromEJB and maps exceptions the same way executeSQL does.
     */
    public int executeSQLFromEJB(String sqlStmt) throws SQLException, DbManagerException {
        us.oh.state.odjfs.sacwis.framework.dbmanager.ejb.DbManager dmb = this.getBean();
        try {
            return dmb.executeSQLFromEJB(sqlStmt);
        } catch (us.oh.state.odjfs.sacwis.framework.dbmanager.DbManagerException e) {
            throw e;
        } catch (SQLException e) {
            throw e;
        } catch (Exception e) {
            throw new us.oh.state.odjfs.sacwis.framework.dbmanager.DbManagerException(e);
        }
    }

    /**
     * The statement text and the parameter array go to the bean as given; nothing is checked here.
     */
    public RowSetDynaClass executeSQLPStmtRS(String sqlPStmt, Object[] param) throws SQLException, DbManagerException {
        us.oh.state.odjfs.sacwis.framework.dbmanager.ejb.DbManager dmb = this.getBean();
        try {
            return dmb.executeSQLPStmtRS(sqlPStmt, param);
        } catch (us.oh.state.odjfs.sacwis.framework.dbmanager.DbManagerException e) {
            throw e;
        } catch (SQLException e) {
            throw e;
        } catch (Exception e) {
            throw new us.oh.state.odjfs.sacwis.framework.dbmanager.DbManagerException(e);
        }

    }

    /**
     * Counterpart of executeSQLPStmtRS that calls the bean's FromEJB method, with identical
     * exception mapping.
     */
    public RowSetDynaClass executeSQLPStmtRSFromEJB(String sqlPStmt, Object[] param) throws SQLException,
            DbManagerException {
        us.oh.state.odjfs.sacwis.framework.dbmanager.ejb.DbManager dmb = this.getBean();
        try {
            return dmb.executeSQLPStmtRSFromEJB(sqlPStmt, param);
        } catch (us.oh.state.odjfs.sacwis.framework.dbmanager.DbManagerException e) {
            throw e;
        } catch (SQLException e) {
            throw e;
        } catch (Exception e) {
            throw new us.oh.state.odjfs.sacwis.framework.dbmanager.DbManagerException(e);
        }

    }

    /**
     * Prepared statement that returns the bean's int result; the parameter array is forwarded
     * unchanged.
     */
    public int executeSQLPStmt(String sqlPStmt, Object[] param) throws SQLException, DbManagerException {
        us.oh.state.odjfs.sacwis.framework.dbmanager.ejb.DbManager dmb = this.getBean();
        try {
            return dmb.executeSQLPStmt(sqlPStmt, param);
        } catch (us.oh.state.odjfs.sacwis.framework.dbmanager.DbManagerException e) {
            throw e;
        } catch (SQLException e) {
            throw e;
        } catch (Exception e) {
            throw new us.oh.state.odjfs.sacwis.framework.dbmanager.DbManagerException(e);
        }

    }

    /**
     * Calls the bean's executeSQLPStmtFromEJB; SQLException is still rethrown unchanged here.
     */
    public int executeSQLPStmtFromEJB(String sqlPStmt, Object[] param) throws SQLException, DbManagerException {
        us.oh.state.odjfs.sacwis.framework.dbmanager.ejb.DbManager dmb = this.getBean();
        try {
            return dmb.executeSQLPStmtFromEJB(sqlPStmt, param);
        } catch (us.oh.state.odjfs.sacwis.framework.dbmanager.DbManagerException e) {
            throw e;
        } catch (SQLException e) {
            throw e;
        } catch (Exception e) {
            throw new us.oh.state.odjfs.sacwis.framework.dbmanager.DbManagerException(e);
        }
    }

    /**
     * Stored-procedure call that returns a row set; SQLException is rethrown as is, unlike in
     * executeSP below.
     */
    public RowSetDynaClass executeSPReturnRS(String sql, Object[] params) throws SQLException, DbManagerException {
        us.oh.state.odjfs.sacwis.framework.dbmanager.ejb.DbManager dmb = this.getBean();
        try {
            return dmb.executeSPReturnRS(sql, params);
        } catch (us.oh.state.odjfs.sacwis.framework.dbmanager.DbManagerException e) {
            throw e;
        } catch (SQLException e) {
            throw e;
        } catch (Exception e) {
            throw new us.oh.state.odjfs.sacwis.framework.dbmanager.DbManagerException(e);
        }

    }

    /**
     * From this method through the batch methods, SQLException is wrapped in DbManagerException
     * instead of being rethrown, so a caller that catches only SQLException misses these failures.
     */
    public int executeSP(String sql, Object[] param) throws SQLException, DbManagerException {
        us.oh.state.odjfs.sacwis.framework.dbmanager.ejb.DbManager dmb = this.getBean();
        try {
            return dmb.executeSP(sql, param);
        } catch (us.oh.state.odjfs.sacwis.framework.dbmanager.DbManagerException e) {
            throw e;
        } catch (java.sql.SQLException e) {
            throw new us.oh.state.odjfs.sacwis.framework.dbmanager.DbManagerException(e);
        } catch (Exception e) {
            throw new us.oh.state.odjfs.sacwis.framework.dbmanager.DbManagerException(e);
        }
    }

    /**
     * Positional form: input values come in param and output types in outParamTypes, and the
     * bean's List is returned unchanged.
     */
    public List executeProcReturnOutPut(String sql, Object[] param, int[] outParamTypes) throws SQLException,
            DbManagerException {
        us.oh.state.odjfs.sacwis.framework.dbmanager.ejb.DbManager dmb = this.getBean();
        try {
            return dmb.executeProcReturnOutPut(sql, param, outParamTypes);
        } catch (us.oh.state.odjfs.sacwis.framework.dbmanager.DbManagerException e) {
            throw e;
        } catch (java.sql.SQLException e) {
            throw new us.oh.state.odjfs.sacwis.framework.dbmanager.DbManagerException(e);
        } catch (Exception e) {
            throw new us.oh.state.odjfs.sacwis.framework.dbmanager.DbManagerException(e);
        }
    }

    /**
     * Map-based form of the procedure call; both maps are forwarded unchanged and the bean's Map
     * is returned.
     */
    public Map executeProcReturnOutPut(String sql, Map inputParameterMap, Map outParamTypesMap) throws SQLException,
            DbManagerException {
        us.oh.state.odjfs.sacwis.framework.dbmanager.ejb.DbManager dmb = this.getBean();
        try {
            return dmb.executeProcReturnOutPut(sql, inputParameterMap, outParamTypesMap);
        } catch (us.oh.state.odjfs.sacwis.framework.dbmanager.DbManagerException e) {
            throw e;
        } catch (java.sql.SQLException e) {
            throw new us.oh.state.odjfs.sacwis.framework.dbmanager.DbManagerException(e);
        } catch (Exception e) {
            throw new us.oh.state.odjfs.sacwis.framework.dbmanager.DbManagerException(e);
        }

    }

    /**
     * Sends the statement list to the bean as one batch and returns its int array; SQLException is
     * wrapped, as in executeSP.
     */
    public int[] executeSQLBatch(List sqlStmts) throws SQLException, DbManagerException {
        us.oh.state.odjfs.sacwis.framework.dbmanager.ejb.DbManager dmb = this.getBean();
        int[] results = {};
        try {
            results = dmb.executeSQLBatch(sqlStmts);
        } catch (us.oh.state.odjfs.sacwis.framework.dbmanager.DbManagerException e) {
            throw e;
        } catch (java.sql.SQLException e) {
            throw new us.oh.state.odjfs.sacwis.framework.dbmanager.DbManagerException(e);
        } catch (Exception e) {
            throw new us.oh.state.odjfs.sacwis.framework.dbmanager.DbManagerException(e);
        }
        return results;
    }

    /**
     * One prepared statement with a List of parameter sets, forwarded to the bean's
     * executeSQLPStmtBatch; SQLException is wrapped here too.
     */
    public int[] executeSQLPStmtBatch(String sqlPStmt, List params) throws SQLException, DbManagerException {
        us.oh.state.odjfs.sacwis.framework.dbmanager.ejb.DbManager dmb = this.getBean();
        int[] results = {};
        try {
            results = dmb.executeSQLPStmtBatch(sqlPStmt, params);
        } catch (us.oh.state.odjfs.sacwis.framework.dbmanager.DbManagerException e) {
            throw e;
        } catch (java.sql.SQLException e) {
            throw new us.oh.state.odjfs.sacwis.framework.dbmanager.DbManagerException(e);
        } catch (Exception e) {
            throw new us.oh.state.odjfs.sacwis.framework.dbmanager.DbManagerException(e);
        }
        return results;
    }

    /**
     * Returns the bean's descriptive text; here SQLException is rethrown as is, as in the
     * single-statement methods.
     */
    public String getAbout() throws SQLException, DbManagerException {

        us.oh.state.odjfs.sacwis.framework.dbmanager.ejb.DbManager dmb = this.getBean();
        try {
            return dmb.getAbout();
        } catch (us.oh.state.odjfs.sacwis.framework.dbmanager.DbManagerException ex) {
            throw ex;
        } catch (java.sql.SQLException ex) {
            throw ex;
        } catch (Exception e) {
            throw new us.oh.state.odjfs.sacwis.framework.dbmanager.DbManagerException(e);
        }

    }
}
