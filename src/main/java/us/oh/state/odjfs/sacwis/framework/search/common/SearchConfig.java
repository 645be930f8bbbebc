/*
 * Holds the settings for one search, read from the first row of a configuration result set, and
 * turns them into SQL through a SqlBuilder. The row constructor copies the key, page size and
 * result limit into fields, and puts the from, where, order-by and key-field text into the
 * builder. An empty result set or the no-argument constructor uses the defaults from init instead.
 * getIdsOnlySql and getPageSql hand their work to the builder, so replacing it with setSqlBuilder
 * changes the SQL they return.
 */
package us.oh.state.odjfs.sacwis.framework.search.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.beanutils.BasicDynaBean;
import org.apache.commons.beanutils.RowSetDynaClass;

import us.oh.state.odjfs.sacwis.framework.database.sql.SqlBuilder;

/**
 * Holds a snapshot of the application's searchConfig.  Everything except the results
 * themselves.  In other words, everything a Server needs to respond to an initSearch.
 */
public class SearchConfig implements Serializable {

    // ------------------------------- Member Variables ------------------------------- //
    
    /**
     * Used to initialize the Search 
     */
    private String searchKey;
    private int maxPerPage;
    private int maxResults;
    private List massagers;
    private SqlBuilder sqlBuilder;
    
    // ------------------------------- Constructors ------------------------------- //
	public SearchConfig() {
		init();
	}

	/**
	 * Only row 0 is read; any further rows in the result set are ignored.
	 */
	public SearchConfig(RowSetDynaClass rsdc) {
		// With no rows the defaults from init apply and the builder gets no from, where or
		// order-by text.
		if(rsdc.getRows().size() == 0) {
			init();
			return;
		}

		BasicDynaBean basicDynaBean = (BasicDynaBean)rsdc.getRows().get(0);
		
		this.searchKey = SearchUtility.getValue(basicDynaBean, SearchConstants.SEARCH_DB_SEARCH_KEY);
		// A null or non-numeric column falls back to the default: a null MAX_PER_PAGE becomes the
		// string "null", parseInt throws, and maxPerPage is set to 10.
		this.maxPerPage = SearchUtility.getIntValue
			(basicDynaBean, SearchConstants.SEARCH_DB_MAX_PER_PAGE, SearchConstants.SEARCH_DEFAULT_MAX_PER_PAGE);
		this.maxResults = SearchUtility.getIntValue
			(basicDynaBean, SearchConstants.SEARCH_DB_MAX_RESULTS, SearchConstants.SEARCH_DEFAULT_MAX_RESULTS);
		sqlBuilder = new SqlBuilder();
		// getValue turns a null or missing column into an empty string, so the builder never
		// receives null here.
		sqlBuilder.setFrom(SearchUtility.getValue
			(basicDynaBean, SearchConstants.SEARCH_DB_FROM));
		sqlBuilder.setWhere(SearchUtility.getValue(basicDynaBean, SearchConstants.SEARCH_DB_WHERE));
		sqlBuilder.setOrderBy(SearchUtility.getValue(basicDynaBean, SearchConstants.SEARCH_DB_ORDERBY));
		sqlBuilder.setKeyFieldName(SearchUtility.getValue(basicDynaBean, SearchConstants.SEARCH_DB_KEY_FIELD));
	}
	
	/**
	 * Defaults are an empty key, 10 rows per page, 500 results, an empty massager list and a fresh
	 * builder.
	 */
	private void init() {
		this.searchKey = "";
		this.maxPerPage = SearchConstants.SEARCH_DEFAULT_MAX_PER_PAGE;
		this.maxResults = SearchConstants.SEARCH_DEFAULT_MAX_RESULTS;
		this.massagers = new ArrayList();
		sqlBuilder = new SqlBuilder();
	}
    
    // ------------------------------- Public Methods ------------------------------- //
	
	public String getIdsOnlySql() {
		return sqlBuilder.getIdsOnlySql();
	}

	public String getPageSql(String[] currentPageIds, boolean isForStoredProcedure) {
		return sqlBuilder.getPageSql(currentPageIds, isForStoredProcedure);
	}
    
    // ------------------------------- Getters and Setters ------------------------------- //
    public SqlBuilder getSqlBuilder() {
        return this.sqlBuilder;
    }
    
    public void setSqlBuilder(SqlBuilder sqlBuilder) {
        this.sqlBuilder = sqlBuilder;
    }
    
    public String getSearchKey() {
        return this.searchKey;
    }

    public int getMaxResults() {
        return this.maxResults;
    }

    public int getMaxPerPage() {
        return this.maxPerPage;
    }
    
    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    } 
    
    public void setMaxResults(int maxResults) {
        this.maxResults = maxResults;
    }
    
    public void setMaxPerPage(int maxPerPage) {
        this.maxPerPage = maxPerPage;
    }
    
	public List getMassagers() {
		return massagers;
	}
	public void setMassagers(List massagers) {
		this.massagers = massagers;
	}
}
