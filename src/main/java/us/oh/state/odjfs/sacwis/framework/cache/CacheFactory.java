package us.oh.state.odjfs.sacwis.framework.cache;

import javax.naming.NamingException;

import org.apache.log4j.Category;

/**
 * Factory class that returns implementation of ICache interface.
 * If cache type is websphere you will get an instance of ICache that
 * is actually a (websphere) distributed map.  Distributed map supports
 * scheduled cache refresh which in case of OSCache is done manually by
 * caller.
 *
 */
public final class CacheFactory {
	private static Category logger = Category.getInstance("FRAMEWORK");

	private static ICache cacheInstance;
	//Private Constructor, not instantiable.
	private CacheFactory(){

	}
	private static void initialize() {
		// Only "websphere", trimmed and in any case, selects WebSphereCache. Any other value, or
		// an unset property, falls back to OSCache.
		String cacheType = System.getProperty("CacheType");
		logger.debug("Creating cacheType :" + cacheType);
		try {
			if(cacheType != null && cacheType.trim().equalsIgnoreCase("websphere")){				
				logger.debug("Before WebSphereCache Instance creation.");
				cacheInstance = WebSphereCache.getInstance();
				logger.debug("After WebSphereCache Instance creation.");
			}else {
				logger.debug("Before OSCache Instance creation.");
				cacheInstance = OSCache.getInstance();
				logger.debug("After OSCache Instance creation.");
			}	
		 } catch (NamingException ne) {
			logger.error("Cache Initialisation failed for cacheType : " + cacheType);
			// A failed JNDI lookup becomes an unchecked exception, so callers of getCacheInstance
			// see no checked exception.
			throw new RuntimeException("Cache Resource Name Not found." + ne.getMessage());
		}
		
	}
	/**
	 * Return an instance of the pluggable cache implementation.
	 * @return ICache
	 */
	public static ICache getCacheInstance(){
		logger.debug("Entering getCacheInstance() ");
		// CacheType is read only on the first call. After that the stored instance is returned
		// without rechecking the property.
		if (cacheInstance == null){
			initialize();
		}
		
		return cacheInstance;
	}

}
