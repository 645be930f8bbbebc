package us.oh.state.odjfs.sacwis.framework.propertymanager;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * 
 *         This class serves as utility classes to all code that reads
 *         properties
 * 
 */

public class PropertyManager {
	private static final String PROP_MANAGER_FILE = "PropManager";
	protected static Logger logger = Logger.getLogger(PropertyManager.class);

	/*
	 * private constructor for singleton, created at application start and stays
	 */
	private PropertyManager() {
		logger.info("Creating PropertyManager singleton...");
		loadProperties();
	}

	private final Map propertiesMap = new HashMap();

	private static final String SACWIS_DEFAULT_ENV_PROPERTY_FILE = "sacwisDevelopment";
	private static final String PREFIX = "sacwis";
	private static final String APPENDER = ".";
	private static String baseName = "";
	/**
	 * Must stay below logger and baseName. The constructor runs here, logs, and writes baseName.
	 * If it moved above them, the logger would still be null, and the "" initializer would run
	 * later and overwrite baseName.
	 */
	private static final PropertyManager pmInstance = new PropertyManager();

	/**
	 * @return the single instance of PropertyManager
	 */
	public static PropertyManager getInstance() {
		return pmInstance;
	}

	/**
	 *Loads various property files based on propertymanger. Currently
	 *propertymanager is more of a filetype. All files of a particular type are
	 *loaded into memory. a given property is loaded by key from a given
	 *properties file one can see the lines of code (PropertiesLoader.loadProperties(baseName)
	 *)
	 */
	private void loadProperties() {
		logger.info("loading '" + PROP_MANAGER_FILE + "'...");

		// Each key in PropManager names a group, and its value is that group's file base name. A
		// "<group>.EnvSpecific" key set to "Yes" makes the group environment-specific.
		Properties propertiesManager = PropertyLoader
				.loadProperties(SacwisConstants.resourcePath
						+ PROP_MANAGER_FILE);

		Enumeration keys = propertiesManager.keys();

		while (keys.hasMoreElements()) {

			String fileName = (String) keys.nextElement();

			String[] groups = fileName.split("\\.");
			// Skips the EnvSpecific flag entries themselves, and any group with an empty file
			// name.
			if (!fileName.equals(groups[0] + ".EnvSpecific")
					&& !StringUtils.isEmpty(propertiesManager
							.getProperty(fileName))) {

				if (groups.length > 0
						&& "Yes".equals(propertiesManager.getProperty(groups[0]
								+ ".EnvSpecific"))) {
					// For example, value "x.Foo" with instance_env=QA loads "x.Foo.sacwisQA".
					baseName = propertiesManager.getProperty(fileName) + "."
							+ this.getEnvPropertyFile();
				} else {
					baseName = propertiesManager.getProperty(fileName);
				}

				logger.info("loading '" + baseName + "'...");
				// A group whose file fails to load is logged and left out of the map. Lookups for
				// it then return null.
				try {
					Properties properties = PropertyLoader.loadProperties(baseName);
					propertiesMap.put(fileName, properties);
				} catch (Exception e) {
					logger.error("NOT ABLE TO LOAD PROERTIES " + baseName);
					e.printStackTrace();
				}

			}

		}
	}

	/**
	 * @param subsystem
	 *            the properties bundle to check
	 * @param key
	 *            the key for the property
	 * 
	 * @return the property value, or null if the subsystem or key is not found
	 */
	public String getProperty(String subsystem, String key) {

		Properties properties = (Properties) propertiesMap.get(subsystem);
		if (properties == null) {
			logger.debug("getProperty: subsystem '" + subsystem
					+ "' not found.");

			return null;
		}

		String value = properties.getProperty(key);
		if (value == null) {
			logger.debug("getProperty: key '" + key
					+ "' of subsystem '" + subsystem + "' not found.");
		}

		return value;
	}

	/**
	 * @param group
	 *            properties group.
	 * 
	 * @return Properties
	 */
	public Properties getProperty(String group) {

		Properties properties = (Properties) propertiesMap.get(group);
		if (properties == null) {
			logger.info("getProperty:  for '" + group + "' not found.");
		}
		return properties;
	}

	/**
	 * @return env property file suffix based on instance_env, i.e.
	 *         "sacwis" + instance_env, or sacwisDevelopment when not set
	 */
	private String getEnvPropertyFile() {
		String instanceEnv = System.getProperty("instance_env");
		if (StringUtils.isEmpty(instanceEnv)) {
			instanceEnv = SACWIS_DEFAULT_ENV_PROPERTY_FILE;
		} else {
			instanceEnv = PREFIX + instanceEnv;
		}

		return instanceEnv;
	}

	/**
	 * Returns the singleton's own map rather than a copy, so changes made through it are seen by
	 * every caller.
	 */
	public Map getPropertiesMap() {
		return propertiesMap;
	}

}
