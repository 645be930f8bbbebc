package us.oh.state.odjfs.sacwis.framework.rda;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 *
 * Bean for wrapping a collection of referencevo items with read-only, caching utilities.
 */
public class RefDataWrapper implements Serializable, Cloneable {
	private Collection items;
  	private Map lookup;
  	private String lastLookup;
    private boolean collectionCloned = false;

 	protected static Logger logger = Logger.getLogger(RefDataWrapper.class);

 	/**
 	 * The lookup is built once here, so later changes to the items collection are not seen by the
 	 * lookup.
 	 */
 	public RefDataWrapper(Collection items) {
 		logger.debug("Entering RefDataWrapper ");
 		if(items == null)
		{
  			logger.debug("RefDataWrapper items is null");
		}
 		this.items = items;
   		logger.debug("items.size() ="+items.size());
 		createMap();
   	}

 	private void createMap() {
 		logger.debug("Entering createMap");
   		// If items share a lookup code, the last one wins in the lookup, but all of them stay in
   		// items.
   		lookup = new HashMap(items.size());

 		Iterator i = items.iterator();
 		while (i.hasNext()) {
 			ReferenceVO next = (ReferenceVO) i.next();
 			lookup.put(next.getLookupCode(), next);
   			logger.debug("ReferenceVO :"+next.getLookupCode() + "next" + next.toString());
 		}

  	}

 	/**
 	 * @return Returns the items.
 	 */
 	public Collection getItems() {
   		return items;
  	}
 	/**
 	 * Returns the lookup map.
 	 * @return Map
 	 */
 	public Map getLookup() {
 		return lookup;
 	}

 	/**
 	 * Replaces the items of this wrapper only; a shallow clone's cached original keeps its own.
 	 */
 	public void setItems(Collection items) {
 		this.items = items;
  	}

 	/**
 	 * Replaces the lookup of this wrapper only; a shallow clone's cached original keeps its own.
 	 */
 	public void setLookup(Map lookup) {
 		this.lookup = lookup;
 	}

 	// this is the input method
	public void setLookupCode(Object code) {
		// String.valueOf turns a null code into the text "null". After that, getLookupCode does a
		// map lookup instead of returning null.
		lastLookup = String.valueOf(code);
 	}

	/**
	 * @return Returns the ReferenceVO associated with the key.
	 */
    // this is the output method
	public Object getLookupCode() {
		if(lastLookup == null){
			return null;
		}
		else {
			return getLookup().get(lastLookup);
		}
	}

    /*
     * Shallow copy; addItem copies the collections before the first change.
     */
    @Override
    public Object clone() throws CloneNotSupportedException
    {
        // collectionCloned is copied as well, so a clone of a wrapper that has already added items
        // shares those copied collections.
        return super.clone();
    }


    /**
     * @param obj
     */
    public void addItem(ReferenceVO obj)
    {
        {
            // Items without a code are ignored, since the lookup needs a key.
            if (obj != null && obj.getLookupCode() != null) {
                if(!collectionCloned ){
                    items = new ArrayList(items);
                    lookup = new HashMap(lookup);
                    collectionCloned = true;
                }
                items.add(obj);
                lookup.put(obj.getLookupCode(), obj);
            }
        }

    }
}
