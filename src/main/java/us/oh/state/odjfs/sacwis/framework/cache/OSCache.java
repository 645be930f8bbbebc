/*
 * Implements ICache over an OSCache GeneralCacheAdministrator held by a lazily created singleton.
 * Each put stores a two-element list of the object and its refresh period, and each get unwraps
 * it. The one-argument get first reads the stored period, then reads again with that period, so
 * staleness follows the period given at put time. A stale, flushed or missing entry makes the get
 * return null after releasing OSCache's update lock, while runtime failures become
 * SACWISGenericException.
 */
package us.oh.state.odjfs.sacwis.framework.cache;

import com.opensymphony.oscache.base.NeedsRefreshException;
import com.opensymphony.oscache.general.GeneralCacheAdministrator;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Category;

import us.oh.state.odjfs.sacwis.framework.exception.generic.SACWISGenericException;

/**
 * Implementation of the pluggable Cache Interface ICache for 
 * Open Symphony Cache.
 *
 */
public class OSCache implements ICache {

	private GeneralCacheAdministrator osCacheAdmin = null;
	/**
	 * Positions in the stored wrapper list; putObject and both getObject methods must agree on
	 * them.
	 */
	final static int CACHE_OBJ = 0;
	final static int REFRESH_PERIOD = 1;
	
	protected static Category logger = Category.getInstance("FRAMEWORK");
	
	/**
	 * The private Constructor, only accesible by the Holder class.
	 */
	private OSCache () {
		
		osCacheAdmin = new GeneralCacheAdministrator();
	}
	
	private static final class OSCacheHolder{
		/**
		 * Built once, on the first getInstance call, through class initialisation of this holder.
		 */
		static OSCache cacheInstance = new OSCache();	
	}
	
	/**
	 * The singleton accessor method.
	 * @return  the instance of OSCache
	 */
	public static OSCache getInstance() {
		return OSCacheHolder.cacheInstance;
	}


	/* (non-Javadoc)
	 * @see us.oh.state.odjfs.sacwis.framework.cache.ICache#getObject(java.lang.String, int)
	 */
	public Object getObject (String cacheKey, int refreshPeriod)
		throws SACWISGenericException {
		
		logger.debug("At the beggining of getObject(sting, int) method");
		List cacheObj;
		
		Object cacheFinalObj;
		try{
			// Throws NeedsRefreshException when the entry is absent, flushed, or older than
			// refreshPeriod seconds.
			cacheObj = (List) osCacheAdmin.getFromCache(cacheKey, refreshPeriod);
			cacheFinalObj = cacheObj.get(CACHE_OBJ);
		}catch(NeedsRefreshException nre){
	 		// OSCache holds an update lock on the key after that exception; cancelling releases it
	 		// so other readers of this key are not left waiting.
	 		osCacheAdmin.cancelUpdate(cacheKey);
	 		return null;
	 	}catch(RuntimeException ex){
			logger.error("Error in getObject. ", ex);
			throw new SACWISGenericException("CACHE_FRAMEWORK_GET_OBJECT");
		}
		
		logger.debug("Exiting  getObject(sting, int) method");
		return cacheFinalObj;
	}
	
	/* (non-Javadoc)
	 * @see us.oh.state.odjfs.sacwis.framework.cache.ICache#getObject(java.lang.String)
	 */
	public Object getObject (String cacheKey)
		throws SACWISGenericException {	
		
		logger.debug("At the beggining of getObject(sting) method");
		List cacheObj = null;
		Object cacheFinalObj;
			try{
				// Reads the wrapper without a period only to learn the period it was stored with.
				cacheObj = (List) osCacheAdmin.getFromCache(cacheKey);
				//read the refresh period from the object before it is forced to dirty
				int refreshPeriod = ((Integer)cacheObj.get(REFRESH_PERIOD)).intValue();
				// Example: a put with period 60 stores [obj, 60]; this re-read passes 60, so after
				// 60 seconds the inner call returns null.
				cacheFinalObj = getObject(cacheKey, refreshPeriod);
			}catch(NeedsRefreshException nre){
		 		osCacheAdmin.cancelUpdate(cacheKey);
		 		return null;
		 	}catch(RuntimeException ex){
				logger.error("Error in getObject. ", ex);
				throw new SACWISGenericException("CACHE_FRAMEWORK_GET_OBJECT");
			}
			
		logger.debug("Exiting  getObject(sting) method");	
		return cacheFinalObj;
	}

	/* (non-Javadoc)
	 * @see us.oh.state.odjfs.sacwis.framework.cache.ICache#putObject(java.lang.String, java.lang.Object)
	 */
	public void putObject(String cacheKey, Object cacheObj)
		throws SACWISGenericException {
			
		logger.debug("At the beggining of putObject(sting, object) method");	
			try{
				//Put the object in the cache with an indefinite expiration date.
				putObject(cacheKey, cacheObj, INDEFINITE_EXPIRY);
			}catch(RuntimeException ex){
				logger.error("Error in putObject. ", ex);
				throw new SACWISGenericException("CACHE_FRAMEWORK_PUT_OBJECT");
			}
			logger.debug("Exiting  putObject(sting, object) method");
			
	}

	/* (non-Javadoc)
	 * @see us.oh.state.odjfs.sacwis.framework.cache.ICache#putObject(java.lang.String, java.lang.Object, int)
	 */
	public void putObject(String cacheKey, Object cacheObj, int refreshPeriod)
		throws SACWISGenericException {
		
		logger.debug("At the beggining of putObject(sting, Object, int) method");
		// A put through the two-argument method stores INDEFINITE_EXPIRY here, which the
		// one-argument get later passes back to OSCache.
		List wrapObject = new ArrayList();
		Integer refreshPeriodObj = new Integer(refreshPeriod);
		wrapObject.add(CACHE_OBJ, cacheObj);
		wrapObject.add(REFRESH_PERIOD, refreshPeriodObj);
			
		try{
			osCacheAdmin.putInCache(cacheKey, wrapObject);
		}catch(RuntimeException ex){
			logger.error("Error in putObject. ", ex);
			throw new SACWISGenericException("CACHE_FRAMEWORK_PUT_OBJECT");
		}
		logger.debug("Exiting  putObject(sting, Object, int) method");		
	}
	/* (non-Javadoc)
	 * @see us.oh.state.odjfs.sacwis.framework.cache.ICache#putObject(java.lang.String, java.lang.Object, int, java.lang.Integer)
	 */
	public void putObject(String cacheKey, Object cacheObj, int refreshPeriod,
			Integer sharingPolicy) throws SACWISGenericException {
		
		// Stores exactly as the three-argument put does, wrapping object and period.
		putObject(cacheKey, cacheObj,refreshPeriod);	
	}
	
	/*
	 * (non-Javadoc)
	 * @see us.oh.state.odjfs.sacwis.framework.cache.ICache#flushAll()
	 */
	public void flushAll(){
	
		// After a flush, gets for the affected keys return null until they are put again.
		osCacheAdmin.flushAll();
	}
	
	/* 
	 * (non-Javadoc)
	 * @see us.oh.state.odjfs.sacwis.framework.cache.ICache#flushEntry(java.lang.String)
	 */
	public void flushEntry(String key){
		// Only this key is affected; other keys keep their stored wrapper.
		osCacheAdmin.flushEntry(key);
	}
		
}
