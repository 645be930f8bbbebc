package us.oh.state.odjfs.sacwis.framework.cache;

import com.ibm.websphere.cache.DistributedMap;

import java.util.HashMap;
import java.util.Map;

import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.log4j.Category;

import us.oh.state.odjfs.sacwis.framework.exception.generic.SACWISGenericException;


/**
 * Implementation of the pluggable Cache Interface ICache for 
 * IBM's Websphere Dynamic Cache Service.
 * This Cache implementation uses Cache Service for storing dat in cache
 * and implements scheduled invalidation of cache.
 *
 */
public class WebSphereCache implements ICache {
	
	
	/**
	 * Set by getInstance before the singleton is handed out, so instance methods can rely on it
	 * being present.
	 */
	private static DistributedMap map = null;
	private static final String SACWIS_CACHE_LOOKUP_NAME = "services/cache/SACWISCache";
	protected static Category logger = Category.getInstance("FRAMEWORK");
	private static final String DEPENDENCY_ID = "SACWISID";
	/**
	 * Every entry is tagged with this single dependency id, which lets flushAll invalidate
	 * everything this class stored in one call.
	 */
	private static final Object [] DEPENDENCY_ID_ARRAY = new String[] {DEPENDENCY_ID};
	private static final Map sharingPolicyMap = new HashMap();


	/**
	 * Holder of the lazily created singleton instance.
	 */
	
	private static final class WebSphereCacheHolder{
		static ICache cacheInstance = new WebSphereCache();	
	}
	
	/**
	 * Constructor which has sharingPolicy declarations
	 */
	private WebSphereCache(){
		
		// Maps the ICache sharing policies to the WebSphere sharing policy values.
		sharingPolicyMap.put(ICache.NOT_SHARED, new Integer(1));
		// sharingPolicyMap is static but filled here; the holder runs this constructor only once.
		sharingPolicyMap.put(ICache.SHARED_PUSH, new Integer(2));
		sharingPolicyMap.put(ICache.SHARED_PULL, new Integer(3));
		sharingPolicyMap.put(ICache.SHARED_PUSH_PULL, new Integer(4));
	}
	
	/**
	 * The singleton accessor method.
	 * @return  the instance of WebSphereCache
	 * @throws NamingException 
	 */
	public static ICache getInstance() throws NamingException {
		if(map == null){
			InitialContext ic = new InitialContext();
			// If the lookup throws, map stays null and the next call retries. CacheFactory turns
			// the NamingException into a RuntimeException.
			map = (DistributedMap) ic.lookup(SACWIS_CACHE_LOOKUP_NAME);
		}
		return WebSphereCacheHolder.cacheInstance;
	}
	
	/*
	 * (non-Javadoc)
	 * @see us.oh.state.odjfs.sacwis.framework.cache.ICache#getObject(java.lang.String, int)
	 */
	public Object getObject (String cacheKey, int refreshPeriod)
		throws SACWISGenericException {
			// The refreshPeriod argument is ignored. Expiry was fixed at put time and is enforced
			// by the distributed map, which returns null once the entry is gone.
			return getObject(cacheKey);
	}

	/*
	 * (non-Javadoc)
	 * @see us.oh.state.odjfs.sacwis.framework.cache.ICache#getObject(java.lang.String)
	 */
	public Object getObject (String cacheKey)
		throws SACWISGenericException{
		
		return map.get(cacheKey);
	}

	/*
	 * (non-Javadoc)
	 * @see us.oh.state.odjfs.sacwis.framework.cache.ICache#putObject(java.lang.String, java.lang.Object)
	 */
	public void putObject(String cacheKey, Object cacheObj)
		throws SACWISGenericException{
		
			// INDEFINITE_EXPIRY (-1) is passed as the time-to-live, so the entry stays until it is
			// invalidated.
			putObject(cacheKey, cacheObj, INDEFINITE_EXPIRY);
	}

	/*
	 * (non-Javadoc)
	 * @see us.oh.state.odjfs.sacwis.framework.cache.ICache#putObject(java.lang.String, java.lang.Object, int)
	 */
	public void putObject(String cacheKey, Object cacheObj, int refreshPeriod)
		throws SACWISGenericException{
		
		logger.debug("At the beggining of putObject(sting, Object, int) method");
		
		// Priority 1, shared push policy (2).
		map.put(cacheKey, cacheObj, 1,refreshPeriod,2,DEPENDENCY_ID_ARRAY);
		
		logger.debug("Exiting  putObject(sting, Object, int) method");
	}

	/* (non-Javadoc)
	 * @see us.oh.state.odjfs.sacwis.framework.cache.ICache#putObject(java.lang.String, java.lang.Object, int, java.lang.Integer)
	 */
	public void putObject(String cacheKey, Object cacheObj, int refreshPeriod,
			Integer sharingPolicy) throws SACWISGenericException {
		
		logger.debug("At the beggining of putObject(sting, Object, int) method");
		
		// A null value or anything other than the four ICache codes fails before anything is
		// stored.
		if(!sharingPolicyMap.containsKey(sharingPolicy)){
			throw new IllegalArgumentException("Invalid Sharing Policy is being passed");
		}
		// The mapped values currently equal the ICache codes, e.g. SHARED_PULL (3) maps to 3.
		int websphereSharingPolicy = ((Integer)sharingPolicyMap.get(sharingPolicy)).intValue();
		map.put(cacheKey, cacheObj, 1,refreshPeriod,websphereSharingPolicy,DEPENDENCY_ID_ARRAY);
		
		logger.debug("Exiting  putObject(sting, Object, int) method");
	}

	/*
	 * (non-Javadoc)
	 * @see us.oh.state.odjfs.sacwis.framework.cache.ICache#flushAll()
	 */
	public void flushAll (){
		
		// Invalidates by the shared dependency id, removing every entry put through this class.
		// true waits until the invalidation finishes.
		map.invalidate(DEPENDENCY_ID, true);
	}

	/*
	 * (non-Javadoc)
	 * @see us.oh.state.odjfs.sacwis.framework.cache.ICache#flushEntry(java.lang.String)
	 */
	public void flushEntry (String key){
		
		// true waits until the entry is invalidated before returning.
		map.invalidate(key, true);
	}

}
