package us.oh.state.odjfs.sacwis.framework.search.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds results for a single page of a search.
 */
public class SearchPageResponse implements Serializable {  
    
    // ------------------------------- Member Variables ------------------------------- //
    /** Rows for the current page. */
    private List searchPageRows;

    // ------------------------------- Constructors ------------------------------- //
    public SearchPageResponse() { 
        // Starts as an empty list, so a page with no rows is returned as empty rather than null.
        this.searchPageRows = new ArrayList();
    }
    
    // ------------------------------- Getters and Setters ------------------------------- //
    public List getSearchPageRows() {
        return this.searchPageRows;
    }
    
    public void setSearchPageRows(List searchPageRows) {
        this.searchPageRows = searchPageRows;
    }
}
