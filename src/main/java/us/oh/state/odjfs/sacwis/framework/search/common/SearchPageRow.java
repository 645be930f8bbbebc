package us.oh.state.odjfs.sacwis.framework.search.common;

import java.util.HashMap;

import org.apache.commons.beanutils.BasicDynaBean;
import org.apache.commons.beanutils.DynaProperty;

/**
 * The results for a single row of a search, represented as a Map of Columns to field values.
 */
public class SearchPageRow extends HashMap {
    
    // ------------------------------- Constructors ------------------------------- //
    private SearchPageRow() {
        
    }

    /**
     * The map can only be built from a bean because the no-argument constructor is private.
     */
    public SearchPageRow(BasicDynaBean basicDynaBean) {
        fillMap(basicDynaBean);
    }
    
    /**
     * Fills the Map from a BasicDynaBean
     */
    private void fillMap(BasicDynaBean basicDynaBean) {
        
        DynaProperty[] dynaProps = basicDynaBean.getDynaClass().getDynaProperties();
        
        for (int i = 0; i < dynaProps.length; i++) {

            String key = dynaProps[i].getName();
            
            // Keys are stored in lowercase, so callers must look up columns with lowercase names.
            // Two columns that differ only by case share one entry, and the later one wins.
            key = key.toLowerCase();

            Object obj = basicDynaBean.get(key);

            put(key, obj);
        } 
    }
}
