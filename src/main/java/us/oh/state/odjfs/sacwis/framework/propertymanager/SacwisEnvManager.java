/*
 * Reads the server environment, instance number and build version once, when the single eager
 * instance is built at class initialization, and serves them through getters. Environment and
 * instance come from the instance_env and instance_nbr system properties. The version comes from
 * the "sacwis" group loaded by PropertyManager, or the current date when absent. Values are
 * cached, so later changes to those properties are not seen.
 */
package us.oh.state.odjfs.sacwis.framework.propertymanager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Properties;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * 
 *         This class will manage various application wide env items such as env
 *         it is currently running, server instance and version information.
 * 
 */
public class SacwisEnvManager {
	protected static Logger logger = Logger.getLogger(SacwisEnvManager.class);

	/**
	 * Declared after the logger, so the logger is already set when the constructor logs.
	 */
	private static final SacwisEnvManager instance = new SacwisEnvManager();
	private String serverEnv;
	private String serverInstance;
	private String buildVersion;
	private static final String DEFAULT_ENV = "Development";
	private static final String EMPTY_STR = " ";
	private static final String PROD_ENV = "Production";
	private static final String MMDDYYYY_FORMAT = "MM/dd/yyyy";

	/*
	 * private constructor
	 */
	private SacwisEnvManager() {
		loadEnvVariables();
	}

	/**
	 * @return the SacwisEnvManager instance
	 */
	public static SacwisEnvManager getInstance() {
		return instance;
	}

	/**
	 * load env variables
	 */
	private void loadEnvVariables() {
		loadServerEnv();
		loadServerInstance();
		loadBuildVersion();

	}

	/**
	 * load ServerEnv environment
	 */
	private void loadServerEnv() {
		String SYS_ENV = System.getProperty("instance_env");
		if (StringUtils.isEmpty(SYS_ENV)) {
			SYS_ENV = DEFAULT_ENV;
		}

		else if (PROD_ENV.equals(SYS_ENV)) {
			// Examples: unset gives "Development", "Production" gives a single space, "Test" stays
			// "Test".
			SYS_ENV = EMPTY_STR;
		}
		this.serverEnv = SYS_ENV;
		logger.debug("ServerEnv===" + this.serverEnv);
	}

	/**
	 * load InstanceNum
	 */
	private void loadServerInstance() {
		String INS_NBR = System.getProperty("instance_nbr");
		if (StringUtils.isEmpty(INS_NBR)) {
			// A missing instance number becomes a single space, so the getter never returns null.
			INS_NBR = EMPTY_STR;
		}

		this.serverInstance = INS_NBR;
		logger.debug("ServerInstance===" + this.serverInstance);
	}

	/**
	 * load BuildVersion.
	 */
	private void loadBuildVersion() {

		// Null when PropertyManager loaded no "sacwis" group; the null check below covers that
		// case.
		Properties properties = PropertyManager.getInstance().getProperty(
				"sacwis");
		if (properties != null
				&& !StringUtils.isEmpty(properties.getProperty("version"))) {
			this.buildVersion = properties.getProperty("version");
		} else {
			// Falls back to the date at load time, formatted as MM/dd/yyyy.
			this.buildVersion = getDefaultVersion();
		}

		logger.debug("BuildVersion===" + this.buildVersion);

	}

	private String getDefaultVersion() {
		return getMMDDYYYYDate();
	}

	private static String getMMDDYYYYDate() {
		// Locale.US keeps the output independent of the default locale.
		SimpleDateFormat sdf = new SimpleDateFormat(MMDDYYYY_FORMAT, Locale.US);
		return sdf.format(new Date());
	}

	public String getBuildVersion() {
		return buildVersion;
	}

	public String getServerEnv() {
		return serverEnv;
	}

	public String getServerInstance() {
		return serverInstance;
	}

}
