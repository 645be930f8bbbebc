/*
 * Exercises the batch job base class through two small jobs and the bundled SQL update job, all
 * run against the configured database. One job draws two keys from a sequence. The other reads
 * reference data with plain SQL and through the read-only complex query path. Each job test calls
 * execute, checks that the job status is zero, and then reads the fields that doProcess filled in.
 * The last test sets the provider URL system property and reads the base class's private
 * environment and static JNDI properties by reflection, clearing the property again in a finally
 * block.
 */
package us.oh.state.odjfs.sacwis.batch;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Properties;

import org.junit.Test;

import us.oh.state.odjfs.sacwis.framework.dbmanager.DbManager;
import us.oh.state.odjfs.sacwis.framework.readonly.common.ReadOnlyConfig;

public class BatchJobTest {

	/** A batch process that takes two keys */
	static class KeyJob extends BatchJobAbstract {
		/**
		 * Holds the first key drawn; the test expects second to be exactly first + 1, so the
		 * sequence must step by one.
		 */
		long first;
		long second;

		protected void doProcess() throws Exception {
			first = getNextKey("BATCHTEST");
			second = getNextKey("BATCHTEST");
		}
	}

	/** A batch process that reads reference data through the ReadOnly bean */
	static class ReadJob extends BatchJobAbstract {
		int states;
		int counties;

		protected void doProcess() throws Exception {
			// Counts STATE rows with plain SQL, while counties below goes through a complex
			// ReadOnlyConfig whose single ? is bound to "COUNTY".
			states = executeSQLReturnRS("SELECT * FROM REFERENCE_DATA WHERE CATEGORY = 'STATE'").getRows().size();
			ReadOnlyConfig config = new ReadOnlyConfig();
			config.setComplex(true);
			config.setComplexSql("SELECT * FROM REFERENCE_DATA WHERE CATEGORY = ?");
			config.setParameterValues(Arrays.asList("COUNTY"));
			counties = getDataForComplex(config).getSearchPageRows().size();
		}
	}

	@Test
	public void readsThroughTheReadOnlyBean() {
		ReadJob job = new ReadJob();
		job.execute();
		assertEquals(0, job.getJobStatus());
		assertEquals(3, job.states);
		assertEquals(4, job.counties);
	}

	private static Object field(Object target, Class type, String name) throws Exception {
		// Looks the field up on the given class rather than the target's runtime class, so a
		// private field of BatchJobAbstract can be read from a KeyJob.
		Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		return field.get(target);
	}

	@Test
	public void sqlUpdateJobRuns() {
		SQLUpdateBatchJob job = new SQLUpdateBatchJob("src/main/resources/log4j.properties");
		job.execute();
		assertEquals(0, job.getJobStatus());
	}

	@Test
	public void getNextKeyReachesTheBean() throws Exception {
		// Creates BATCHTEST_SEQ if absent before the job asks getNextKey for keys named BATCHTEST.
		new DbManager().executeSQL("CREATE SEQUENCE IF NOT EXISTS BATCHTEST_SEQ");
		KeyJob job = new KeyJob();
		job.execute();
		assertEquals(0, job.getJobStatus());
		assertEquals(job.first + 1, job.second);
	}

	@Test
	public void detectsEnvironmentAndProviderUrl() throws Exception {
		System.setProperty("java.naming.provider.url", "iiop://localhost:2809");
		try {
			KeyJob job = new KeyJob();
			assertEquals("JBOSS", field(job, BatchJobAbstract.class, "environment"));
			// The target is null because jndiProperties is read as a static field.
			Properties jndi = (Properties) field(null, BatchJobAbstract.class, "jndiProperties");
			assertEquals("iiop://localhost:2809", jndi.getProperty("java.naming.provider.url"));
			assertEquals("org.apache.openejb.core.LocalInitialContextFactory", jndi.getProperty("java.naming.factory.initial"));
		} finally {
			// Clears the property so later tests do not inherit the provider URL.
			System.clearProperty("java.naming.provider.url");
		}
	}
}
