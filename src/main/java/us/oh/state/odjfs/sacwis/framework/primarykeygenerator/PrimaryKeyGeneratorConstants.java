/*
 * Holds the naming parts for database sequences, the fragments of a SELECT ... .NEXTVAL FROM DUAL
 * query, and the lookup names used by the key generator.
 */
package us.oh.state.odjfs.sacwis.framework.primarykeygenerator;

/**
 * Constants used by PrimaryKeyGenerator
 */
public class PrimaryKeyGeneratorConstants {
	public static final String SEQUENCE_PREFIX = "";
	/**
	 * A sequence name carries this suffix after the base name.
	 */
	public static final String SEQUENCE_SUFFIX = "_SEQ";
	public static final String DATA_SOURCE = "DATA_SOURCE";
	public static final int ORA_SEQ_AS_LONG = 1;

	public static final String SQL_SELECT = " SELECT ";
	public static final String SQL_NEXT_VAL = ".NEXTVAL FROM DUAL";

	public static final String SERVICE_LOCATOR_NAME = "ServiceLocator";
	public static final String PRIMARY_KEY_JNDI_NAME = "PrimaryKeyGenerator";

	/**
	 * Private, so the class is never instantiated.
	 */
	private PrimaryKeyGeneratorConstants() {

	}
}
