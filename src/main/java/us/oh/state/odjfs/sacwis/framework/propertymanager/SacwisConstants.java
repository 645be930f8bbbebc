package us.oh.state.odjfs.sacwis.framework.propertymanager;

/**
 * 
 * Constants used by PropertyManager.
 */
public class SacwisConstants {

	// declare private constructor so that this class cannot be instanced
	private SacwisConstants() {

	}

	public final static String fileSeparator = System
			.getProperty("file.separator");
	/**
	 * Ends with a dot so a file name can be appended directly, e.g. resourcePath + "PropManager".
	 */
	public final static String resourcePath = "us.oh.state.odjfs.sacwis.framework.propertymanager.properties.";

	public final static String DEFAULT_RESOURCE_PATH = "us.oh.state.odjfs.sacwis.framework.propertymanager.properties.";
}
