package us.oh.state.odjfs.sacwis.framework.primarykeygenerator.application.ejb;

/**
 * This interface allows the retrieval of next value from a sequence
 */
public interface PrimaryKeyGenerator {
	/**
	 * Gives the next value of the named sequence. Any failure surfaces as Exception.
	 */
	public long getNextVal(String sequenceName) throws Exception;
}
