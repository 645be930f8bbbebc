/*
 * Declares a database access contract with no implementation shown. Each operation takes SQL text
 * or a stored procedure name, sometimes with positional arguments. It returns a RowSetDynaClass of
 * rows, an int, an int array, a List or a Map. Several methods have a FromEJB twin with the same
 * parameters and return type.
 */
package us.oh.state.odjfs.sacwis.framework.dbmanager.ejb;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

import org.apache.commons.beanutils.RowSetDynaClass;

import us.oh.state.odjfs.sacwis.framework.dbmanager.DbManagerException;

public interface DbManager {
	RowSetDynaClass executeSQLReturnRS(String sqlToExecute) throws
		       SQLException, DbManagerException, Exception;

	RowSetDynaClass executeSQLReturnRSFromEJB(String sqlToExecute) throws
		       SQLException, DbManagerException, Exception;

	int executeSQL(String sqlToExecute) throws SQLException, DbManagerException, Exception;

	int executeSQLFromEJB(String sqlToExecute) throws SQLException, DbManagerException, Exception;

	/**
	 * The args array supplies the statement parameters in order.
	 */
	RowSetDynaClass executeSQLPStmtRS(String sqlToExecute,Object[] args) throws
		       SQLException, DbManagerException, Exception;

	RowSetDynaClass executeSQLPStmtRSFromEJB(String sqlToExecute,Object[] args) throws
		       SQLException, DbManagerException, Exception;

	int executeSQLPStmt(String sqlToExecute,Object[] args) throws SQLException, DbManagerException, Exception;

	int executeSQLPStmtFromEJB(String sqlToExecute,Object[] args) throws SQLException, DbManagerException, Exception;

	RowSetDynaClass executeSPReturnRS(String storedProcName,Object[] args) throws
		       SQLException, DbManagerException, Exception;

	int executeSP(String storedProcName,Object[] args) throws SQLException, DbManagerException, Exception;

	List executeProcReturnOutPut(String procBody,Object[] args,int[] argTypes) throws
		       SQLException, DbManagerException, Exception;

	Map executeProcReturnOutPut(String procBody,Map inArgs,Map outArgsTypeMap) throws
		       SQLException, DbManagerException,Exception;

	int[] executeSQLBatch(List listSQLToExecute) throws SQLException, DbManagerException,Exception;

	/**
	 * One SQL text is run once per entry in pStmntArgs, giving one int per entry.
	 */
	int[] executeSQLPStmtBatch(String sqlToExecute,List pStmntArgs) throws SQLException, DbManagerException,Exception;

	String getAbout() throws SQLException, DbManagerException,Exception;
}
