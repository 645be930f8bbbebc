/*
 * Declares the search service contract: one call answers a search-initialisation request and the
 * other returns a page of results for a page request.
 */
package us.oh.state.odjfs.sacwis.framework.search.ejb;

import us.oh.state.odjfs.sacwis.framework.search.common.SearchInitRequest;
import us.oh.state.odjfs.sacwis.framework.search.common.SearchInitResponse;
import us.oh.state.odjfs.sacwis.framework.search.common.SearchPageRequest;
import us.oh.state.odjfs.sacwis.framework.search.common.SearchPageResponse;

public interface SearchSvc
{
	
	public SearchInitResponse getSearchInitResponse(SearchInitRequest obj);
	
	public SearchPageResponse getSearchPageResults(SearchPageRequest obj);

}
