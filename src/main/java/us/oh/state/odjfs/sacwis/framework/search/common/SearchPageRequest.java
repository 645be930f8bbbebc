package us.oh.state.odjfs.sacwis.framework.search.common;

import java.io.Serializable;

/**
 * Holds all info for a Sort, Nav to a new page and/or a new MaxPerPage.  
 */
public class SearchPageRequest implements Serializable {
    
    // ------------------------------- Member Variables ------------------------------- //
    /** The ids to be queried for a single page. */
    private String[] pageIds;
    
    private SearchConfig searchConfig;
    
    // ------------------------------- Constructors ------------------------------- //
    public SearchPageRequest(SearchConfig searchConfig, String[] pageIds) {
        this.searchConfig = searchConfig;
        this.pageIds = pageIds;
    }

	/**
	 * Leaves searchConfig and pageIds null, and both must be set before getPageSql is called.
	 */
	public SearchPageRequest() {
	   	
    }
	
	/**
	 * Builds the page SQL from the ids held here. A null searchConfig throws a
	 * NullPointerException.
	 */
	public String getPageSql(boolean isForStoredProcedure) {
        return this.searchConfig.getPageSql(this.pageIds, isForStoredProcedure);
    }

    // ------------------------------- Getters and Setters ------------------------------- //
    public String[] getPageIds() {
        return pageIds;
    }
    
    public void setPageIds(String[] pageIds) {
        this.pageIds = pageIds;
    }
    
    public SearchConfig getSearchConfig() {
        return this.searchConfig;
    }
    
    public void setSearchConfig(SearchConfig searchConfig) {
        this.searchConfig = searchConfig;
    }
}
