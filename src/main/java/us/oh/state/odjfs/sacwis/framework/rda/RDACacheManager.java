package us.oh.state.odjfs.sacwis.framework.rda;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.naming.NamingException;

import org.apache.log4j.Logger;

import us.oh.state.odjfs.sacwis.batch.ServiceLocator;
import us.oh.state.odjfs.sacwis.framework.cache.CacheFactory;
import us.oh.state.odjfs.sacwis.framework.cache.ICache;
import us.oh.state.odjfs.sacwis.framework.exception.generic.SACWISGenericException;
import us.oh.state.odjfs.sacwis.framework.rda.rdaBean.ReferenceDataManagerSession;

public class RDACacheManager
{

    protected static Logger log = Logger.getLogger(RDACacheManager.class);

    /**
     * This key of the per-category map holds only items whose inactive flag is false.
     */
    private static final String ACTIVE_REF_DATA = "ACTIVE_REF_DATA";

    /**
     * This key holds every item read, whether active or not.
     */
    private static final String ACTIVE_AND_INACTIVE_REF_DATA = "ACTIVE_AND_INACTIVE_REF_DATA";

    /**
     * constructor.
     *
     */
    public RDACacheManager() throws SACWISGenericException
    {
    }

    /**
     * Loads all categories into the cache.
     */
    public static void init()
    {
        // Any failure is rethrown as a RuntimeException, so a failed load stops the caller.
        loadAllCategories();
    }

    /**
     * Reads every category and caches its active and inactive reference data.
     */
    private static void loadAllCategories()
    {
        try
        {
            ReferenceDataManagerSession myReferenceDataManager = getRefDataManagerSession();
            Map categories = myReferenceDataManager.getAllCategories();
            Iterator ite = categories.keySet().iterator();
            ICache iCache = CacheFactory.getCacheInstance();
            String key = null;
            Map refDataWrapperMap = null;
            while (ite.hasNext())
            {
                key = (String) ite.next(); // assumes trimmed category as key
                Collection refDataColl = (Collection) categories.get(key);
                refDataWrapperMap = splitActiveAndInactiveRefData(refDataColl);
                // Stored under the category key exactly as given. checkAndLoadCache trims its
                // keys, so an untrimmed key stored here would never be found.
                iCache.putObject(key, refDataWrapperMap);
            }
        }
        catch (SACWISGenericException e)
        {
            log.error(e);
            throw new RuntimeException(
                    "Could not load ref data collection into cache", e);
        }
        catch (Exception e)
        {
            log.error(e);
            throw new RuntimeException(
                    "Could not create ref data business object",e);
        }
    }

    /**
     * returns the collection of reference data based onthe category.
     *
     * @param category
     * @return
     * @throws SACWISGenericException
     */
    public static Collection getReferenceData(String category)
            throws SACWISGenericException
    {
        log.debug("Entering getReferenceData(String)");
        if (category == null)
        {
            throw new IllegalArgumentException("Invalid category is being passed " + category);
        }
        RDASearchCriteria criteria = new RDASearchCriteria();
        criteria.setCategory(category);
        // Active items only, so inactive codes never appear in this result.
        Map map = checkAndLoadCache(criteria);
        RefDataWrapper refDataWrapper =
            (RefDataWrapper) map.get(ACTIVE_REF_DATA);
        log.debug("Exiting getReferenceData(String)");
        // a copy, so callers cannot change the cached collection
        return new ArrayList(refDataWrapper.getItems());
    }

    /**
     * returns the collection of reference data  based on the code and category.
     *
     * @param category
     * @param itemCd
     * @return
     * @throws SACWISGenericException
     */
    public static Collection getReferenceData(String category, String itemCd)
            throws SACWISGenericException
    {
        // Category is not checked for null here. A null category gives no cache key, so the data
        // is read from the db on every call.
        RDASearchCriteria criteria = new RDASearchCriteria();
        criteria.setCategory(category);
        Map map = checkAndLoadCache(criteria);
        // Both active and inactive items are searched, so an inactive code still resolves. The
        // result holds zero or one item.
        RefDataWrapper refDataWrapper =
            (RefDataWrapper) map.get(ACTIVE_AND_INACTIVE_REF_DATA);
        Object obj = refDataWrapper.getLookup().get(itemCd);
        List returnList = new ArrayList();
        if(obj != null){
        	returnList.add(obj);
        }
        return returnList;
    }

    /**
     * reads the reference data matching the criteria from the db.
     *
     * @param criteria
     * @return
     */
    private static Map readFromDb(RDASearchCriteria criteria)
    {
        try
        {
            ReferenceDataManagerSession myReferenceDataManager = getRefDataManagerSession();
            Collection results = myReferenceDataManager
                      .getReferenceData(criteria);
            return splitActiveAndInactiveRefData(results);
        }
        catch (Exception e)
        {
            log.error(e);
            throw new RuntimeException(
                    "Could not create ref data business object",
                    e);
        }
    }

    /**
     * Builds the two-entry map stored per cache key. The full wrapper uses the collection passed
     * in. The active one gets a new list that keeps the original order.
     */
    private static Map splitActiveAndInactiveRefData(Collection coll) {
        Map map = new HashMap();
        Collection activeRefDataColl = new ArrayList();
        for (Iterator ite = coll.iterator(); ite.hasNext();) {
            ReferenceVO refVO = (ReferenceVO) ite.next();
            if(!refVO.getInactiveFlag()) {
                activeRefDataColl.add(refVO);
            }
        }
        map.put(ACTIVE_AND_INACTIVE_REF_DATA, new RefDataWrapper(coll));
        map.put(ACTIVE_REF_DATA, new RefDataWrapper(activeRefDataColl));
        return map;
    }


    /**
     * @return
     * @throws NamingException
     * @throws CreateException
     * @throws RemoteException
     */
    private static ReferenceDataManagerSession getRefDataManagerSession()
            throws NamingException, CreateException, RemoteException
    {
        ReferenceDataManagerSession myReferenceDataManager = null;
        try
        {
            // Any lookup failure becomes a RuntimeException, so the declared checked exceptions do
            // not come from here.
            myReferenceDataManager = (ReferenceDataManagerSession) new ServiceLocator()
                    .lookup("us.oh.state.odjfs.sacwis.framework.rda.rdaBean.ReferenceDataManagerSession");
        }
        catch (Exception ex)
        {
            log
                    .error("Cannot Find the EJB Reference" + ex.getMessage());
            log.error(ex);
            throw new RuntimeException(ex);
        }
         return myReferenceDataManager;
    }

    /**
     * returns the collection of reference data based on the category and group code.
     *
     * @param category
     * @return
     * @throws SACWISGenericException
     */
    public static Collection getReferenceDataByGroup(String groupCode, String category)
            throws SACWISGenericException
    {
        log.debug("Entering getReferenceDataByGroup(String, String)");
        if (category == null)
        {
            throw new IllegalArgumentException("Invalid category is being passed " + category);
        }
        if (groupCode == null)
        {
            throw new IllegalArgumentException("Invalid group code is being passed " + groupCode);
        }
        RDASearchCriteria criteria = new RDASearchCriteria();
        criteria.setCategory(category);
        criteria.setGroupCode(groupCode);
        // Cached under category plus group code: category "AB" with group "C" gives key "AB|G|C".
        Map map = checkAndLoadCache(criteria);
        RefDataWrapper refDataWrapper =
            (RefDataWrapper) map.get(ACTIVE_REF_DATA);
        log.debug("Exiting getReferenceDataByGroup(String, String)");
        // a copy, so callers cannot change the cached collection
        return new ArrayList(refDataWrapper.getItems());
    }


    /**
     * returns the collecction of reference data based on the groupCode,
     * category and the code.
     *
     * @param groupCode
     * @param category
     * @param code
     * @return
     * @throws SACWISGenericException
     */
    public static Collection getReferenceDataByGroup(String groupCode,
            String category, String code) throws SACWISGenericException
    {
        RDASearchCriteria criteria = new RDASearchCriteria();
        criteria.setGroupCode(groupCode);
        criteria.setCategory(category);
        // Same key as the two-argument form, but active and inactive items are both searched, so
        // the result is zero or one item.
        Map map = checkAndLoadCache(criteria);
        RefDataWrapper refDataWrapper =
            (RefDataWrapper) map.get(ACTIVE_AND_INACTIVE_REF_DATA);
        Object obj = refDataWrapper.getLookup().get(code);
        List returnList = new ArrayList();
        if(obj != null){
        	returnList.add(obj);
        }
        return returnList;
    }

    /**
     * returns the collecction of reference data vo based on the cirteria passed.
     *
     * NOTE: codes listed in includeInactiveCodes are added as inactive
     * reference data unless they are already in the list.
     * If a code is set and found, only that item is returned;
     * otherwise all items are returned.
     *
     * @param criteria
     * @return
     * @throws SACWISGenericException
     */
    public static Collection getReferenceData(RDASearchCriteria criteria)
            throws SACWISGenericException
    {
        RefDataWrapper refDataWrapper = null;
        try
        {

            Map map = checkAndLoadCache(criteria);
            // A null includeInactive counts as false.
            if(criteria.getIncludeInactive() != null && criteria.getIncludeInactive().booleanValue()){
                refDataWrapper =  (RefDataWrapper) map.get(ACTIVE_AND_INACTIVE_REF_DATA);
            }
            else {
                refDataWrapper =  (RefDataWrapper) map.get(ACTIVE_REF_DATA);
            }
            // add the requested inactive codes, unless already in the list
            if(criteria.getIncludeInactiveCodes() != null && criteria.getIncludeInactiveCodes().size() > 0){
                Map allValuesMap = ((RefDataWrapper) map.get(ACTIVE_AND_INACTIVE_REF_DATA)).getLookup();
                // Cloned before adding, so addItem copies the shared collections and the cached
                // wrapper stays unchanged.
                refDataWrapper = (RefDataWrapper) refDataWrapper.clone();
                for (Iterator codeIte = criteria.getIncludeInactiveCodes().iterator(); codeIte.hasNext();) {
                    ReferenceVO referenceVO = (ReferenceVO) allValuesMap.get(codeIte.next());
                    // Unknown codes and active codes are skipped, because active codes are already
                    // in either list.
                    if(referenceVO != null && referenceVO.getInactiveFlag()){
                        if(!refDataWrapper.getLookup().containsKey(referenceVO.getLookupCode())){
                            refDataWrapper.addItem(referenceVO);
                        }
                    }
                }
            }

        }
        catch (Exception ex)
        {
            log.error("Error in getReferenceData(criteria) ", ex);
            // The cause is only logged, and the caller gets just the message key.
            throw new SACWISGenericException("RDA_CACHE_MANAGER_GETDATA");
        }
        List returnList = new ArrayList();
        Object obj = null;
        // A code that is not found falls back to the whole list, not to an empty one.
        if(criteria.getCode() != null && (obj = refDataWrapper.getLookup().get(criteria.getCode())) != null) {
            returnList.add(obj);
        }
        else {
            // a copy, so callers cannot change the cached collection
            returnList.addAll(refDataWrapper.getItems());
        }

        return returnList;

    }

    // returns a clone of the cached wrapper so callers do not mutate the cache
    protected static RefDataWrapper getReferenceDataWrapper(RDASearchCriteria criteria)
            throws SACWISGenericException
    {
        RefDataWrapper refDataWrapper = null;
        try {
            // Same selection as getReferenceData(criteria), without the includeInactiveCodes step.
            Map map = checkAndLoadCache(criteria);
            if(criteria.getIncludeInactive() != null && criteria.getIncludeInactive().booleanValue()){
                refDataWrapper =  (RefDataWrapper) map.get(ACTIVE_AND_INACTIVE_REF_DATA);
            }
            else {
                refDataWrapper =  (RefDataWrapper) map.get(ACTIVE_REF_DATA);
            }
            // Shallow clone: items and lookup stay the cached ones until addItem copies them or
            // setItems/setLookup replace them on the clone, so the cached wrapper is untouched.
            refDataWrapper = (RefDataWrapper) refDataWrapper.clone();
            Object obj = null;
            if (criteria.getCode() != null) {
                if ((obj = refDataWrapper.getLookup().get(criteria.getCode())
					) != null) {
                    List list = new ArrayList(1);
                    Map lookup = new HashMap();
                    list.add(obj);
                    lookup.put(criteria.getCode(), obj);
                    refDataWrapper.setItems(list);
                    refDataWrapper.setLookup(lookup);
                }
            }
            return refDataWrapper;

        }
        catch (Exception ex)
        {
            log.error("Error in getReferenceDataWrapper(criteria) ", ex);
            throw new SACWISGenericException("RDA_CACHE_MANAGER_GETDATA");
        }
    }


    /**
     * implements the cache retrieval.
     * Criteria without a usable cache key are read from the db every time.
     *
     * @param criteria
     * @return
     * @throws SACWISGenericException
     */
    private static Map checkAndLoadCache(RDASearchCriteria criteria)
            throws SACWISGenericException
    {
        Map map = null;
        String key = null;
        // Builds the cache key. Category " X " alone gives "X". With parent "P" it gives "XP", and
        // with group "G" it gives "X|G|G", so a group and a parent of the same code stay apart. A
        // null category, or both parent and group set, leaves the key null.
        if (criteria.getCategory() != null
                && criteria.getParentCode() == null
                && criteria.getGroupCode() == null)
        {
            key = criteria.getCategory().trim();
        }
        else if (criteria.getCategory() != null
                && criteria.getParentCode() != null
                && criteria.getGroupCode() == null)
        {
            key = criteria.getCategory().trim() + criteria.getParentCode().trim();
        }
        else if (criteria.getCategory() != null && criteria.getGroupCode() != null
                && criteria.getParentCode() == null)
        {
            key = criteria.getCategory().trim() + "|G|" + criteria.getGroupCode().trim();
        }

        // Without a key, the result is read from the db and is never cached.
        if(key != null) {
            ICache iCache = CacheFactory.getCacheInstance();
            map = (Map) iCache.getObject(key);
            // A miss reads the db and stores the map, so the next call with the same key is served
            // from the cache.
            if (map == null)
            {
                map = readFromDb(criteria);
                iCache.putObject(key, map);
            }
        }
        else {
            map = readFromDb(criteria);
        }
        return map;
    }

    /**
     * Flushes the cache entry of the category.
     *
     */
    public void invalidate(String category)
    {
        // Only the plain category key is flushed. Entries keyed with a parent or group code stay
        // until the other forms flush them.
        if( category == null ){

            throw new IllegalArgumentException("Null argument to invalidate");
        }
        ICache iCache = CacheFactory.getCacheInstance();
        iCache.flushEntry(category.trim());
    }

    public void invalidateByGroup(String category, String groupCode)
    {
        // Flushes both the plain category entry and the category plus group entry.
        if( category != null && groupCode != null) {

            ICache iCache = CacheFactory.getCacheInstance();
            iCache.flushEntry(category.trim());
            iCache.flushEntry(category.trim() + "|G|" + groupCode.trim());
        }
        else {
            throw new IllegalArgumentException("Null argument to invalidate");
        }
    }

    public void invalidate(String category, String parentCode)
    {
        // Same two flushes as invalidateByGroup, with the parent code appended instead.
        if( category != null && parentCode != null){
            ICache iCache = CacheFactory.getCacheInstance();
            iCache.flushEntry(category.trim());
            iCache.flushEntry(category.trim() + parentCode.trim());
        }
        else {
            throw new IllegalArgumentException("Null argument to invalidate");
        }
    }

}
