/*
 * Mutable, serializable settings passed to ReadOnlyInterface calls and carried inside
 * ReadOnlyPageRequest and ReadOnlyInitResponse. Fields are set one by one through setters: the
 * search key starts as an empty string, the SQL and sort strings start null, and the three flags
 * and useIterator start false. The parameter list is the one field that is copied, on the way in
 * and on the way out, so a caller cannot change the stored list through a list it passed in or got
 * back.
 */
package us.oh.state.odjfs.sacwis.framework.readonly.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Settings for one read-only search. It starts with the ReadOnlyConstants defaults of 10 rows per
 * page and 500 results.
 */
public class ReadOnlyConfig implements Serializable {
  /**
   * Starts as an empty string rather than null, so getReadOnlyKey never returns null unless a
   * caller sets null.
   */
  private String readOnlyKey = "";
  private int maxPerPage = ReadOnlyConstants.READONLY_DEFAULT_MAX_PER_PAGE;
  private int maxResults = ReadOnlyConstants.READONLY_DEFAULT_MAX_RESULTS;
  private String dynamicSql = null;
  private String iteratorKey = null;
  private String sortOrder = null;
  private String distinctSortOrder = null;
  private String complexSql = null;
  private boolean useIterator = false;
  private boolean distinct = false;
  private boolean complex = false;
  private boolean scalarFunction = false;
  /**
   * Null and empty stay distinct: null means no list was set, while an empty list is kept and
   * copied like any other.
   */
  private List parameterValues = null;



  public ReadOnlyConfig() {
  }

/**
* @return readOnlyKey
*/
  public String getReadOnlyKey() {
    return readOnlyKey;
  }

  public int getMaxResults() {
    return maxResults;
  }

  /**
   * @return maxPerPage
   */
  public int getMaxPerPage() {
    return maxPerPage;
  }

   /**
   * @param searchKey String of SQL Key to be used to lookup info.
   */
  public void setReadOnlyKey(String searchKey) {
    readOnlyKey = searchKey;
  }

  public void setMaxResults(int maxResults) {
    this.maxResults = maxResults;
  }


  public void setMaxPerPage(int maxPerPage) {
    this.maxPerPage = maxPerPage;
  }

  public String getSortOrder() {
    return sortOrder;
  }

  public String getDynamicSql() {
    return dynamicSql;
  }

  public boolean isUseIterator() {
    return useIterator;
  }

  public String getIteratorKey() {
		return iteratorKey;
	}


	public List getParameterValues() {
		if(parameterValues==null) {
			return null;
		} else {
			// Each call builds a fresh ArrayList, so edits to the returned list leave this config
			// untouched; the elements themselves are shared, not copied.
			List parmas= new ArrayList(parameterValues);
			return parmas;
		}
	}

	public String getComplexSql() {
		return complexSql;
	}

	public boolean isComplex() {
		return complex;
	}

	public boolean isDistinct() {
		return distinct;
	}

	public boolean isScalarFunction() {
		return scalarFunction;
	}

	public String getDistinctSortOrder() {
		return distinctSortOrder;
	}

	public void setSortOrder(String sortOrder) {
		this.sortOrder = sortOrder;
	}

  public void setDynamicSql(String dynamicSql) {
    this.dynamicSql = dynamicSql;
  }

	public void setUseIterator(boolean useIterator) {
		this.useIterator = useIterator;
	}


	public void setIteratorKey(String iteratorKey) {
		this.iteratorKey = iteratorKey;
	}

  public void setParameterValues(List parameterValues) {
  	if(parameterValues==null){
  		this.parameterValues=null;
  	} else {
  		// Copies the caller's list so later changes to it do not reach this config; for example,
  		// clearing the original after the call leaves the stored copy intact.
  		List parmas= new ArrayList(parameterValues);
  		this.parameterValues=parmas;
  	}

  }

	public void setComplexSql(String complexSql) {
		this.complexSql = complexSql;
	}

	public void setComplex(boolean complex) {
		this.complex = complex;
	}

	public void setDistinct(boolean distinct) {
		this.distinct = distinct;
	}

	public void setScalarFunction(boolean scalarFunction) {
		this.scalarFunction = scalarFunction;
	}

	public void setDistinctSortOrder(String distinctSortOrder) {
		this.distinctSortOrder = distinctSortOrder;
	}
}
