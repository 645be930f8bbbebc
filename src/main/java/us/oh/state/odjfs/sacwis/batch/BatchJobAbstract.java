package us.oh.state.odjfs.sacwis.batch;

import java.util.Enumeration;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.naming.Context;
import javax.naming.NamingException;

import org.apache.commons.beanutils.RowSetDynaClass;
import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;

import us.oh.state.odjfs.sacwis.framework.primarykeygenerator.application.ejb.PrimaryKeyGenerator;
import us.oh.state.odjfs.sacwis.framework.readonly.common.ReadOnlyConfig;
import us.oh.state.odjfs.sacwis.framework.readonly.common.ReadOnlyPageResponse;
import us.oh.state.odjfs.sacwis.framework.readonly.ejb.ReadOnly;

/**
 * This is the abstract implementation of the batch interface. This class has
 * generic functionality implemented which will be reused by most of the batch
 * jobs.
 * 
 * 
 */
public abstract class BatchJobAbstract implements IBatchJob {

	/********************
	 * Constants
	 ********************/

	private static final String JBOSS = "JBOSS";

	private static final String WEBSPHERE = "WEBSPHERE";

	private static final String PROPERTY_FILE = "jndi";

	/**
	 * This is static and shared by every job in the JVM. Each instance that loads its environment
	 * writes the bundle keys into it again.
	 */
	private static final Properties jndiProperties = new Properties();

	private static final String PROVIDER_URL_PROPERTY = "java.naming.provider.url";

	/********************
	 * Class Level Variables
	 ********************/

	private static Logger log = Logger.getLogger(BatchJobAbstract.class);

	/**
	 * 0 means success and -1 means failure, as set in execute(). doProcess runs only while this is
	 * 0.
	 */
	protected int jobStatus = 0;

	private String environment = null;
	
	protected ReadOnly readonly = null;
	protected PrimaryKeyGenerator primaryKeyGenerator = null;

	/********************
	 * Constructors
	 ********************/

	/**
	 * Default constructor for the Batch Job; loads the JNDI environment.
	 */
	public BatchJobAbstract() {
		// A missing or broken jndi bundle is only logged, so construction still succeeds and the
		// environment falls back to JBOSS.
		loadEnvironment();
	}

	/**
	 * This methods find JNDI references through service locator.
	 * 
	 * @param ejbClass
	 *            Class of the ejb to be initialized.
	 * @return ejb reference.
	 * @throws NamingException
	 */
	public Object lookupService(Class ejbClass) throws NamingException {

		ServiceLocator serviceLocator = null;
		Object objref = null;

		// The JNDI binding must use the canonical class name of the requested interface.
		String jndiName = ejbClass.getCanonicalName();

		serviceLocator = new ServiceLocator();
		objref = serviceLocator.lookup(jndiName);
		return objref;
	}

	/**
	 * Loads the environment once, if it has not been loaded yet.
	 */
	public void loadEnvironment() {

		if (environment == null) {
			environment = loadProperties();
		}

	}

	/**
	 * Constructor for the Batch Job which takes the Logger Configuration file
	 * path.
	 */
	public BatchJobAbstract(String configFileName) {
		// Logging is configured before the environment loads so that the loadProperties messages
		// use this configuration.
		PropertyConfigurator.configure(configFileName);
		loadEnvironment();
	}

	/**
	 * This method is executed to perform any common initialization to be
	 * performed by all the jobs.
	 * 
	 * 
	 * 
	 */
	public void doInit() {
		log.debug("doInit - Start");

		log.debug("doInit - End");
	}

	/**
	 * This abstract method should be implemented by all the implementations and
	 * this would handle the actaul processing part.
	 * 
	 * 
	 * 
	 */
	protected abstract void doProcess() throws Exception;

	/**
	 * This method is executed to perform any common finalization (file closings
	 * or other) functionalities.
	 * 
	 * 
	 * 
	 */
	public void doFinalize() {
		log.debug("doFinalize - Start");

		log.debug("doFinalize - End");
	}

	/**
	 * This method would execute the methods of the job in the sequence. The
	 * initialization routine, processing routine and finalization routine would
	 * get executed in the sequence.
	 * 
	 */
	protected void execute() {
		log.debug("execute - Start");

		// Job status is success (0) by default.
		jobStatus = 0;

		// doInit can set jobStatus to a non-zero value to skip doProcess. An exception from doInit
		// or doProcess is not rethrown. It is only recorded as -1, and doFinalize still runs.
		try {
			// Perform initialization tasks
			doInit();

			// Process only if there are no pre-processing issues.
			if (jobStatus == 0)
				doProcess();

		} catch (Exception e) {
			// -1 marks the job as failed
			jobStatus = -1;
			e.printStackTrace();
		}
		doFinalize();
		log.debug("execute - End");
	}

	public void setJobStatus(int jobStatus) {
		this.jobStatus = jobStatus;
	}

	public int getJobStatus() {
		return jobStatus;
	}

	/**
	 * Loads the jndi properties file into the JNDI properties, applies an
	 * optional provider url override from the system properties and returns
	 * the detected application server environment.
	 */
	private String loadProperties() {

		log.debug("Loading ReadOnlySQLProperties...");

		// jndi.properties file
		String env = null;

		try {
			ResourceBundle bundle = ResourceBundle.getBundle(PROPERTY_FILE);

			String key = null;
			Enumeration enumItr = bundle.getKeys();

			while (enumItr.hasMoreElements()) {
				key = (String) enumItr.nextElement();

				if (key != null) {
					jndiProperties.setProperty(key, bundle.getString(key));
				}
			}

			// This is null when the bundle failed to load or lacks the initial context factory
			// key. Either case leads to JBOSS below.
			env = jndiProperties.getProperty(Context.INITIAL_CONTEXT_FACTORY);

		} catch (RuntimeException e) {
			log
					.error("Error loading jndi.property file. Please check whether properly configured jndi.properties file is available in the classpath.");
		}

		// The optional java environment variable to over-ride (instead of using
		// jndi.properties) the
		// jndi provider url when the JEE application server is using jndi
		// port-settings different
		// from the default port-
		// settings needed for which the provider url must be passed with custom
		// port as java system
		// property to the JVM running the JEE application server.

		String providerUrl = System.getProperty(PROVIDER_URL_PROPERTY);

		// A blank or whitespace-only system property keeps the provider url from the bundle.
		if (providerUrl != null && providerUrl.trim().length() > 0) {
			jndiProperties.setProperty(PROVIDER_URL_PROPERTY, providerUrl);
		}

		log.debug("**********  Finished Loading Properties  **********");

		// Only the exact factory name below, after trimming, maps to WEBSPHERE. Any other factory,
		// or none, maps to JBOSS.
		if (env != null) {
			env = env.trim();
			if ("com.ibm.websphere.naming.WsnInitialContextFactory".equals(env)) {
				env = WEBSPHERE;
			} else {
				env = JBOSS;
			}
		} else
			env = JBOSS;

		return env;
	}

	/**
	 * Returns the complex Object as a result on the basis of the params passed.
	 * 
	 * @param config
	 * @return PageResponse
	 */
	protected ReadOnlyPageResponse getDataForComplex(ReadOnlyConfig config)
			throws Exception {

		return obtainReadOnlyService().getReadOnlyComplex(config);
	}

	/**
	 * Returns the RowSetDynaClass object based on sql passed.
	 * 
	 * @param sql
	 * @return RowSetDynaClass
	 */
	protected RowSetDynaClass executeSQLReturnRS(String sql) throws Exception {

		return obtainReadOnlyService().executeSQLReturnRS(sql);
	}

	protected ReadOnly obtainReadOnlyService() throws Exception {
		// The reference is kept per instance, so only the first call does a JNDI lookup.
		if (null == readonly) {
			readonly = (ReadOnly) lookupService(ReadOnly.class);
		}
		return readonly;
	}

	/**
	 * Returns the generated sequence value. Used for primary key generation.
	 * 
	 * @param sequenceName
	 * @return long
	 */

	protected long getNextKey(String sequenceName) throws Exception {
		long nextValue = 0;
		nextValue = obtainPrimaryKeyService().getNextVal(sequenceName);
		log.debug(" Next Value for the sequenceName: " + sequenceName + " =  "
				+ nextValue);
		return nextValue;
	}

	protected PrimaryKeyGenerator obtainPrimaryKeyService() throws Exception {
		// A failed lookup goes to the caller and leaves the field null, so the next call tries the
		// lookup again.
		if (null == primaryKeyGenerator) {
			primaryKeyGenerator = (PrimaryKeyGenerator) lookupService(PrimaryKeyGenerator.class);
		}
		return primaryKeyGenerator;
	}

}
