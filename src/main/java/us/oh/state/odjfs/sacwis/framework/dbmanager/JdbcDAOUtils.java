package us.oh.state.odjfs.sacwis.framework.dbmanager;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;
import javax.sql.DataSource;

import org.apache.log4j.Logger;

public class JdbcDAOUtils {

    protected static Logger logger = Logger.getLogger("DaoTier");

    /*
     * dataSourceMap is used to cache DataSource references.
     */
    private final static Map dataSourceMap = Collections.synchronizedMap(new HashMap());

    /**
     * Default constructor
     */
    public JdbcDAOUtils() {
    }

    /**
     * Retrieves a Connection from a DataSource acquired using the JNDI factory.
     * 
     * @param lookupName Name used in JNDI lookup of DataSource.
     * @return Connection, or null if none could be obtained
     */
    public static Connection getConnection(String lookupName) {

        if (lookupName == null) {
            lookupName = SacwisDBConstants.DATA_SOURCE_LOOKUP;
        }

        DataSource dataSource = null;

        //See if DataSource is cached already.  Create it if it isn't.
        dataSource = (DataSource) JdbcDAOUtils.dataSourceMap.get(lookupName);

        if (dataSource == null) {
            try {
                if (JdbcDAOUtils.logger.isDebugEnabled())
                    JdbcDAOUtils.logger.debug("Attempting to acquire DataSource..." + lookupName);
                InitialContext initialContext = new InitialContext();
                dataSource = (DataSource) PortableRemoteObject.narrow(initialContext.lookup(lookupName), DataSource.class);

                //Cache DataSource here
                JdbcDAOUtils.dataSourceMap.put(lookupName, dataSource);
                if (JdbcDAOUtils.logger.isDebugEnabled())
                    JdbcDAOUtils.logger.debug("Acquired DataSource...");
            } catch (NamingException ne) {
                JdbcDAOUtils.logger.error("NamingException thrown getting DataSource.", ne);
            } catch (ClassCastException cce) {
                JdbcDAOUtils.logger.error("ClassCastException thrown getting DataSource.", cce);
            }
        }
        Connection connection = null;

        if (dataSource != null) {
            try {
                if (JdbcDAOUtils.logger.isDebugEnabled()) {
                    JdbcDAOUtils.logger.debug("Attempting to get Connection...");
                }

                connection = dataSource.getConnection();
                if (JdbcDAOUtils.logger.isDebugEnabled()) {
                    JdbcDAOUtils.logger.debug("Got the Connection...");
                }

            } catch (Exception ex) {
                JdbcDAOUtils.logger.error("### got sql exception on datasource.getconnection: ", ex);
            }
        }

        return connection;

    }

    /**
     * Closes the ResultSet cursor.
     * 
     * @param result The ResultSet to close.
     */
    public static void closeResultSet(ResultSet result) {

        try {
            if (result != null)
                result.close();

        } catch (SQLException se) {
            JdbcDAOUtils.logger.error("Exception thrown while closing ResultSet.", se);
        }
    }

    public static void closePrepareStatement(PreparedStatement prepare) {

        try {
            if (prepare != null)
                prepare.close();

        } catch (SQLException se) {
            JdbcDAOUtils.logger.error("Exception thrown while closing PreparedStatement.", se);
        }
    }

    /**
     * Closes the database statement.
     * 
     * @param statement The Statement to close.
     */
    public static void closeStatement(Statement statement) {

        try {
            if (statement != null)
                statement.close();

        } catch (SQLException se) {
            JdbcDAOUtils.logger.error("Exception thrown while closing Statement.", se);
        }
    }

    /**
     * Closes the database connection.
     * 
     * @param connection The Connection to close.
     */
    public static void closeConnection(Connection connection) {
        try {
            if ((connection != null) && (!connection.isClosed()))
                connection.close();

        } catch (SQLException se) {
            JdbcDAOUtils.logger.error("Exception thrown while closing DB connection.", se);
        }
    }

}
