/*
 * Bundles the outcome of starting a search: the SearchConfig used, a result count, a list of
 * search ids and a list of result rows. It has no logic of its own. Callers fill it through the
 * setters after the no-argument constructor, which leaves the three references null and the count
 * zero until they are set.
 */
package us.oh.state.odjfs.sacwis.framework.search.common;

import java.io.Serializable;
import java.util.List;

/**
 * The results of an initSearch.  Holds everything needed for the caller
 * to render its first page of results.
 */
public class SearchInitResponse implements Serializable {

    // ------------------------------- Member Variables ------------------------------- //
    private SearchConfig searchConfig;
    /**
     * Set on its own; nothing here ties it to the size of searchIds or results.
     */
    private int actualResultCount;
    private List searchIds;
    private List results;
    
    // ------------------------------- Constructors ------------------------------- //
    public SearchInitResponse() { }
    
    // ------------------------------- Getters and Setters ------------------------------- //
    public SearchConfig getSearchConfig() {
        return this.searchConfig;
    }
    
    public int getActualResultCount() {
        return this.actualResultCount;
    }
    
    public List getSearchIds() {
        return this.searchIds;
    }
    
    public List getResults() {
        return this.results;
    }
    
    public void setSearchConfig(SearchConfig searchConfig) {
        this.searchConfig = searchConfig;
    }
    
    public void setActualResultCount(int actualResultCount) {
        this.actualResultCount = actualResultCount;
    }
    
    public void setSearchIds(List searchIds) {
        this.searchIds = searchIds;
    }
    
    public void setResults(List results) {
        this.results = results;
    }
}
