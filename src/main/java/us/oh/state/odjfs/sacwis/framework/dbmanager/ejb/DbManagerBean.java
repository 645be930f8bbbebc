/*
 * Runs SQL text, prepared statements, stored procedure calls and batches against the data source
 * named by SacwisDBConstants.DATA_SOURCE_LOOKUP. Every public method opens its own connection
 * through connect, builds a statement, binds arguments by position or by name, and closes the
 * statement and connection in a finally block, so no JDBC object outlives a call and no state is
 * shared between calls. Queries return rows as an OracleTenRowSetDynaClass; updates return a row
 * count, and batches return one count per statement.
 */
package us.oh.state.odjfs.sacwis.framework.dbmanager.ejb;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.sql.DataSource;

import org.apache.commons.beanutils.OracleTenRowSetDynaClass;
import org.apache.commons.beanutils.RowSetDynaClass;
import org.apache.log4j.Logger;

import us.oh.state.odjfs.sacwis.framework.dbmanager.DbManagerException;
import us.oh.state.odjfs.sacwis.framework.dbmanager.JdbcDAOUtils;
import us.oh.state.odjfs.sacwis.framework.dbmanager.SacwisDBConstants;

/**
 * Session bean that runs SQL, prepared statements, stored procedures and
 * batches on the SACWIS data source; rows come back as OracleTenRowSetDynaClass.
 */
@Stateless
@Local(DbManager.class)
@Resource(name = "jdbc/sacwis", type = DataSource.class)
public class DbManagerBean implements DbManager {

	protected static Logger logger = Logger.getLogger("DaoTier");

	/**
	 * Looks the connection up on each call and turns a null from JdbcDAOUtils into a
	 * DbManagerException naming the lookup, so callers never get a null connection.
	 */
	private static Connection connect() throws DbManagerException {
		Connection connection = JdbcDAOUtils.getConnection(SacwisDBConstants.DATA_SOURCE_LOOKUP);
		if (connection == null) {
			throw new DbManagerException("No connection for " + SacwisDBConstants.DATA_SOURCE_LOOKUP);
		}
		return connection;
	}

	/**
	 * JDBC parameters count from 1, so args[0] goes to placeholder 1. A null array binds nothing,
	 * which lets the plain SQL methods share this path.
	 */
	private static void bind(PreparedStatement statement, Object[] args) throws SQLException {
		for (int i = 0; args != null && i < args.length; i++) {
			statement.setObject(i + 1, args[i]);
		}
	}

	/** {call name(?,...)} with one placeholder for each argument */
	private static String callOf(String storedProcName, Object[] args) {
		// For example, storedProcName "p" with three args gives "{call p(?,?,?)}", and null args
		// gives "{call p()}".
		StringBuffer sb = new StringBuffer("{call ").append(storedProcName).append("(");
		for (int i = 0; args != null && i < args.length; i++) {
			sb.append(i > 0 ? ",?" : "?");
		}
		return sb.append(")}").toString();
	}

	/**
	 * The call flag picks prepareCall for stored procedure text and prepareStatement otherwise.
	 * The row set is built from the result set before the finally block closes the result set, the
	 * statement and the connection, in that order.
	 */
	private static RowSetDynaClass query(String sql, Object[] args, boolean call) throws SQLException {
		Connection connection = connect();
		PreparedStatement statement = null;
		ResultSet rs = null;
		try {
			statement = call ? connection.prepareCall(sql) : connection.prepareStatement(sql);
			bind(statement, args);
			rs = statement.executeQuery();
			return new OracleTenRowSetDynaClass(rs);
		} finally {
			JdbcDAOUtils.closeResultSet(rs);
			JdbcDAOUtils.closePrepareStatement(statement);
			JdbcDAOUtils.closeConnection(connection);
		}
	}

	private static int update(String sql, Object[] args, boolean call) throws SQLException {
		Connection connection = connect();
		PreparedStatement statement = null;
		try {
			statement = call ? connection.prepareCall(sql) : connection.prepareStatement(sql);
			bind(statement, args);
			return statement.executeUpdate();
		} finally {
			JdbcDAOUtils.closePrepareStatement(statement);
			JdbcDAOUtils.closeConnection(connection);
		}
	}

	/**
	 * Each ...FromEJB method runs exactly the same path as its partner without the suffix.
	 */
	public RowSetDynaClass executeSQLReturnRS(String sqlToExecute) throws SQLException {
		return query(sqlToExecute, null, false);
	}

	public RowSetDynaClass executeSQLReturnRSFromEJB(String sqlToExecute) throws SQLException {
		return query(sqlToExecute, null, false);
	}

	public int executeSQL(String sqlToExecute) throws SQLException {
		return update(sqlToExecute, null, false);
	}

	public int executeSQLFromEJB(String sqlToExecute) throws SQLException {
		return update(sqlToExecute, null, false);
	}

	public RowSetDynaClass executeSQLPStmtRS(String sqlToExecute, Object[] args) throws SQLException {
		return query(sqlToExecute, args, false);
	}

	public RowSetDynaClass executeSQLPStmtRSFromEJB(String sqlToExecute, Object[] args) throws SQLException {
		return query(sqlToExecute, args, false);
	}

	public int executeSQLPStmt(String sqlToExecute, Object[] args) throws SQLException {
		return update(sqlToExecute, args, false);
	}

	public int executeSQLPStmtFromEJB(String sqlToExecute, Object[] args) throws SQLException {
		return update(sqlToExecute, args, false);
	}

	/**
	 * The argument count sets the number of placeholders in the generated call, so args must match
	 * the procedure's parameters in order.
	 */
	public RowSetDynaClass executeSPReturnRS(String storedProcName, Object[] args) throws SQLException {
		return query(callOf(storedProcName, args), args, true);
	}

	public int executeSP(String storedProcName, Object[] args) throws SQLException {
		return update(callOf(storedProcName, args), args, true);
	}

	/** An out value that is a cursor comes back as rows. */
	private static Object outValue(Object value, int type) throws SQLException {
		// Only a value registered with the RESULT_SET type and actually returned as a ResultSet is
		// turned into rows, and its cursor is closed at once. Every other value, null included, is
		// returned as the driver gave it.
		if (type == SacwisDBConstants.RESULT_SET && value instanceof ResultSet) {
			ResultSet rs = (ResultSet) value;
			try {
				return new OracleTenRowSetDynaClass(rs);
			} finally {
				JdbcDAOUtils.closeResultSet(rs);
			}
		}
		return value;
	}

	/**
	 * Parameter i is an out parameter of type argTypes[i] where argTypes gives a
	 * type (not 0), and an input bound to args[i] otherwise.
	 *
	 * @return the out values in parameter order
	 */
	public List executeProcReturnOutPut(String procBody, Object[] args, int[] argTypes) throws SQLException {
		// count covers the longer of the two arrays. Position i is registered as an out parameter
		// when argTypes has a nonzero type there, and is bound to args[i] otherwise. For example,
		// args {7, null} with argTypes {0, T} binds 7 to parameter 1, registers parameter 2 as
		// type T, and returns a one-item list holding parameter 2's value.
		int count = Math.max(args == null ? 0 : args.length, argTypes == null ? 0 : argTypes.length);
		Connection connection = connect();
		CallableStatement statement = null;
		try {
			statement = connection.prepareCall(procBody);
			for (int i = 0; i < count; i++) {
				if (argTypes != null && i < argTypes.length && argTypes[i] != 0) {
					statement.registerOutParameter(i + 1, argTypes[i]);
				} else {
					statement.setObject(i + 1, args[i]);
				}
			}
			statement.execute();
			List out = new ArrayList();
			// Out values are read only after execute, in parameter order, so the list has one
			// entry per nonzero type and never holds input values.
			for (int i = 0; argTypes != null && i < argTypes.length; i++) {
				if (argTypes[i] != 0) {
					out.add(outValue(statement.getObject(i + 1), argTypes[i]));
				}
			}
			return out;
		} finally {
			JdbcDAOUtils.closePrepareStatement(statement);
			JdbcDAOUtils.closeConnection(connection);
		}
	}

	/**
	 * The same by parameter name: inArgs maps names to input values, outArgsTypeMap
	 * names to the types (Integer) of the out parameters.
	 *
	 * @return the out values by name
	 */
	public Map executeProcReturnOutPut(String procBody, Map inArgs, Map outArgsTypeMap) throws SQLException {
		Connection connection = connect();
		CallableStatement statement = null;
		try {
			statement = connection.prepareCall(procBody);
			// Inputs are bound by name before the outs are registered. The values of
			// outArgsTypeMap must be Integers holding the JDBC type.
			for (Iterator i = inArgs.entrySet().iterator(); i.hasNext();) {
				Map.Entry entry = (Map.Entry) i.next();
				statement.setObject((String) entry.getKey(), entry.getValue());
			}
			for (Iterator i = outArgsTypeMap.entrySet().iterator(); i.hasNext();) {
				Map.Entry entry = (Map.Entry) i.next();
				statement.registerOutParameter((String) entry.getKey(), ((Integer) entry.getValue()).intValue());
			}
			statement.execute();
			// A HashMap keeps no order, so callers look the outs up by the names they passed.
			Map out = new HashMap();
			for (Iterator i = outArgsTypeMap.entrySet().iterator(); i.hasNext();) {
				Map.Entry entry = (Map.Entry) i.next();
				String name = (String) entry.getKey();
				out.put(name, outValue(statement.getObject(name), ((Integer) entry.getValue()).intValue()));
			}
			return out;
		} finally {
			JdbcDAOUtils.closePrepareStatement(statement);
			JdbcDAOUtils.closeConnection(connection);
		}
	}

	/**
	 * Every item of the list must be a String. The returned array has one update count per
	 * statement, in list order.
	 */
	public int[] executeSQLBatch(List listSQLToExecute) throws SQLException {
		Connection connection = connect();
		Statement statement = null;
		try {
			statement = connection.createStatement();
			for (Iterator i = listSQLToExecute.iterator(); i.hasNext();) {
				statement.addBatch((String) i.next());
			}
			return statement.executeBatch();
		} finally {
			JdbcDAOUtils.closeStatement(statement);
			JdbcDAOUtils.closeConnection(connection);
		}
	}

	public int[] executeSQLPStmtBatch(String sqlToExecute, List pStmntArgs) throws SQLException {
		Connection connection = connect();
		PreparedStatement statement = null;
		try {
			statement = connection.prepareStatement(sqlToExecute);
			// Each list item is the Object[] for one execution of the same prepared SQL; it is
			// bound and then added to the batch, so the result holds one count per item.
			for (Iterator i = pStmntArgs.iterator(); i.hasNext();) {
				bind(statement, (Object[]) i.next());
				statement.addBatch();
			}
			return statement.executeBatch();
		} finally {
			JdbcDAOUtils.closePrepareStatement(statement);
			JdbcDAOUtils.closeConnection(connection);
		}
	}

	/**
	 * Gives the product name and version, then the driver name and version, as "product version,
	 * driver version".
	 */
	public String getAbout() throws SQLException {
		Connection connection = connect();
		try {
			DatabaseMetaData meta = connection.getMetaData();
			return meta.getDatabaseProductName() + " " + meta.getDatabaseProductVersion() + ", "
				+ meta.getDriverName() + " " + meta.getDriverVersion();
		} finally {
			JdbcDAOUtils.closeConnection(connection);
		}
	}
}
