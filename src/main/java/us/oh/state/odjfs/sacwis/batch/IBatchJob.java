package us.oh.state.odjfs.sacwis.batch;

/**
 * This interface should be implemented by all the batch job implementing
 * classes. This interface defines all the signatures of the methods which are
 * responsible for initializing and finalizing the job.
 * 
 * 
 */

public interface IBatchJob {

	/**
	 * All the common post initialization are done like opening files, etc
	 */
	public void doInit();

	/**
	 * Finalization task like closing of the files or other finalizations are done.
	 */
	public void doFinalize();

}
