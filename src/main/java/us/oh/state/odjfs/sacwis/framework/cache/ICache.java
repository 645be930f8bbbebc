package us.oh.state.odjfs.sacwis.framework.cache;

import us.oh.state.odjfs.sacwis.framework.exception.generic.SACWISGenericException;

/**
 * Interface for plug-gable Cache implementations.
 * Accessors and Data Access Objects could use the cache object 
 * instead of or in addition to JDBC.
 *
 */
public interface ICache {
	/**
	 * These are the sharing policy codes for the four-argument putObject. WebSphereCache maps them
	 * and rejects any other value, while OSCache ignores the argument. Map lookups use equals, so
	 * any Integer from 1 to 4 is accepted, not only these instances.
	 */
	final public static Integer NOT_SHARED = new Integer(1);
	final public static Integer SHARED_PUSH = new Integer(2);
	final public static Integer SHARED_PULL = new Integer(3);
	final public static Integer SHARED_PUSH_PULL = new Integer(4);

	/**
	 *	This value represents infinite duration for an entry
	 *	in the cache; once added, the entry is valid until removed.
	 */
	public static final int INDEFINITE_EXPIRY	= -1;

	/**
	 * Get the contents of cacheKey from cache
	 *
	 * @param cacheKey - The key to get for.
	 * @param refreshPeriod - The refresh period of the cache.
	 * @return java.lang.Object
	 * @throws us.oh.state.odjfs.sacwis.framework.exception.generic.SACWISGenericException
	 */
	public Object getObject(String cacheKey, int refreshPeriod) throws SACWISGenericException;
	
	/**
	 * Get the contents of cacheKey from cache.
	 *
	 * @param cacheKey - The key to get for.
	 * @return java.lang.Object
	 * @throws us.oh.state.odjfs.sacwis.framework.exception.generic.SACWISGenericException
	 */
	public Object getObject(String cacheKey) throws SACWISGenericException;
	
	/**
	 * Put content in to cache for given key.
	 * Uses indefinite cache expiration. Cache must be explicitly flushed 
	 * before the data changes. 
	 *
	 * @param cacheKey - key to create the cache objects with.
	 * @param cacheObj - Object to be cached.
	 * @throws SACWISGenericException
	 */
	public void putObject(String cacheKey, Object cacheObj) throws SACWISGenericException;

	/**
	 * Put content in to cache for given key.
	 * Uses refreshPeriod to make cache invalid/dirty.
	 *
	 * @param cacheKey - key to create cache object with.
	 * @param cacheObj - Object to be cached.
	 * @param refreshPeriod - time in seconds when cache become dirty.
	 * @throws SACWISGenericException
	 */
	public void putObject(String cacheKey, Object cacheObj, int refreshPeriod) throws SACWISGenericException;
	
	/**
	 * Put content in to cache for given key.
	 * Also specify sharing policy.
	 *
	 * @param cacheKey
	 * @param cacheObj
	 * @param refreshPeriod
	 * @param sharingPolicy
	 * @throws SACWISGenericException
	 */
	public void putObject(String cacheKey, Object cacheObj, int refreshPeriod, Integer sharingPolicy) throws SACWISGenericException; 
	
	/**
	 * Flush the whole Cache 
	 */
	public void flushAll();
	
	/**
	 * Flush the entries in the cache 
	 * @param key - Entry to flush 
	 */
	public void flushEntry(String key);
 
}
