/*
 * Runs DbManager's plain, prepared, batch, stored procedure and callable helpers against the H2
 * database named in the jndi bundle, and checks counts and returned values. Rows come back as
 * DynaBeans with lower-case property names, except when OracleTenRowSetDynaClass is told to keep
 * the case. Other tests check that failures reach the caller as SQLException or
 * DbManagerException, and that the primary key generator returns consecutive sequence values.
 */
package us.oh.state.odjfs.sacwis.framework.dbmanager;

import static org.junit.Assert.*;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.List;
import java.util.ResourceBundle;

import org.apache.commons.beanutils.DynaBean;
import org.apache.commons.beanutils.OracleTenRowSetDynaClass;
import org.apache.commons.beanutils.RowSetDynaClass;
import org.junit.Test;

import us.oh.state.odjfs.sacwis.framework.primarykeygenerator.application.ejb.PrimaryKeyGenerator;
import us.oh.state.odjfs.sacwis.batch.ServiceLocator;

public class DbManagerTest {

	/** A stored procedure returning rows: 1 to max */
	public static ResultSet rows(Connection connection, int max) throws SQLException {
		// H2 passes its connection as the first argument of an aliased method; SYSTEM_RANGE(1, 3)
		// yields the three rows 1, 2 and 3.
		PreparedStatement statement = connection.prepareStatement("SELECT X FROM SYSTEM_RANGE(1, ?)");
		statement.setInt(1, max);
		return statement.executeQuery();
	}

	@Test
	public void runsStatementsThroughTheBean() throws Exception {
		DbManager db = new DbManager();
		db.executeSQL("CREATE TABLE IF NOT EXISTS DBM_TEST (ID NUMBER(10) PRIMARY KEY, NAME VARCHAR2(20))");
		// Emptying the table after the conditional create keeps the counts below independent of
		// earlier runs.
		db.executeSQL("DELETE FROM DBM_TEST");
		assertEquals(1, db.executeSQLPStmt("INSERT INTO DBM_TEST VALUES (?, ?)", new Object[] {1, "ONE"}));
		int[] counts = db.executeSQLBatch(Arrays.asList("INSERT INTO DBM_TEST VALUES (2, 'TWO')", "UPDATE DBM_TEST SET NAME = NAME || '!'"));
		// The UPDATE touches rows 1 and 2, present after the batch insert, so its count is 2 and
		// row 1's name becomes ONE!.
		assertEquals(2, counts[1]);
		counts = db.executeSQLPStmtBatch("INSERT INTO DBM_TEST VALUES (?, ?)", Arrays.asList(new Object[] {3, "C"}, new Object[] {4, "D"}));
		assertEquals(2, counts.length);

		RowSetDynaClass rows = db.executeSQLReturnRS("SELECT ID, NAME FROM DBM_TEST ORDER BY ID");
		assertEquals(4, rows.getRows().size());
		DynaBean first = (DynaBean) rows.getRows().get(0);
		assertEquals("ONE!", first.get("name"));
		// ID > 2 leaves rows 3 and 4, so the first name is C.
		rows = db.executeSQLPStmtRS("SELECT NAME FROM DBM_TEST WHERE ID > ? ORDER BY ID", new Object[] {2});
		assertEquals("C", ((DynaBean) rows.getRows().get(0)).get("name"));

		// Registers the static rows method as DBM_ROWS so that executeSPReturnRS can call it as a
		// procedure.
		db.executeSQL("CREATE ALIAS IF NOT EXISTS DBM_ROWS FOR '" + getClass().getName() + ".rows'");
		rows = db.executeSPReturnRS("DBM_ROWS", new Object[] {3});
		assertEquals(3, rows.getRows().size());
		// The first placeholder is the return value, registered as VARCHAR with a null input slot,
		// and the returned list holds only the output value ABC.
		List out = db.executeProcReturnOutPut("{? = call UPPER(?)}", new Object[] {null, "abc"}, new int[] {Types.VARCHAR, 0});
		assertEquals(Arrays.asList("ABC"), out);
		assertTrue(db.getAbout(), db.getAbout().startsWith("H2"));
	}

	@Test
	public void failuresReachTheCaller() throws Exception {
		DbManager db = new DbManager();
		try {
			db.executeSQLReturnRS("SELECT * FROM NO_SUCH_TABLE");
			fail();
		} catch (SQLException expected) {
		}
		try {
			db.executeSQLPStmt("UPDATE NO_SUCH_TABLE SET X = ?", new Object[] {1});
			fail();
		} catch (SQLException expected) {
		}
		try {
			// A null batch list surfaces as DbManagerException rather than SQLException.
			db.executeSQLBatch(null);
			fail();
		} catch (DbManagerException expected) {
		}
	}

	@Test
	public void keepsTheColumnCaseWhenAsked() throws Exception {
		// Opens a separate JDBC connection with the URL from the jndi bundle, outside DbManager.
		try (Connection connection = DriverManager.getConnection(ResourceBundle.getBundle("jndi").getString("jdbc/sacwis.JdbcUrl"), "sa", "");
			ResultSet rs = connection.createStatement().executeQuery("SELECT 'OH' AS STATE_CODE FROM DUAL")) {
			// Passing false keeps the column name's case, so the property is read as STATE_CODE
			// rather than state_code.
			assertEquals("OH", ((DynaBean) new OracleTenRowSetDynaClass(rs, false).getRows().get(0)).get("STATE_CODE"));
		}
	}

	@Test
	public void nextValIncrementsAndUnknownSequenceFails() throws Exception {
		// PKTEST_SEQ backs getNextVal("PKTEST"); NOSUCH has no sequence, so that call must throw.
		new DbManager().executeSQL("CREATE SEQUENCE IF NOT EXISTS PKTEST_SEQ");
		// The generator is looked up by its class name through the batch ServiceLocator.
		PrimaryKeyGenerator generator = (PrimaryKeyGenerator) new ServiceLocator().lookup(PrimaryKeyGenerator.class.getName());
		long first = generator.getNextVal("PKTEST");
		assertEquals(first + 1, generator.getNextVal("PKTEST"));
		try {
			generator.getNextVal("NOSUCH");
			fail();
		} catch (Exception expected) {
		}
	}
}
