package us.oh.state.odjfs.sacwis.batch;

import org.apache.log4j.Logger;

/**
 * SQL update batch job. Its processing step currently only logs.
 * 
 * 
 */

public class SQLUpdateBatchJob extends BatchJobAbstract {

	/********************
	 * Class Level Variables
	 ********************/

	private static Logger log = Logger.getLogger(SQLUpdateBatchJob.class
			.getName());

	/********************
	 * Constructors
	 ********************/

	/**
	 * Constructor taking the Logger Configuration file path.
	 * 
	 * @param configFileName
	 */
	public SQLUpdateBatchJob(String configFileName) {
		super(configFileName);
	}

	/***************************************************************************
	 * Processing step of the job; only logs that it runs.
	 * 
	 * 
	 * 
	 */
	protected void doProcess() throws Exception {

		log.debug("doProcess - Executing the SQL Update Batch Job");

	}

	/**
	 * Entry point of the job. The first argument is the Logger Configuration
	 * file path.
	 * 
	 */
	public static void main(String[] args) {

		// args[0] must be present. It names the log4j configuration file, which is applied before
		// the JNDI environment is loaded.
		SQLUpdateBatchJob sqlUpdateJob = new SQLUpdateBatchJob(args[0]);
		log.info("main - Start");

		// Execute the batch job.
		sqlUpdateJob.execute();
		log.info("main - End");
	}

}
