/*
 * Pairs a ReadOnlyConfig with an array of page ids for getSearchPageResponse. The array is stored
 * and returned as the same reference, so later changes to it show up here.
 */
package us.oh.state.odjfs.sacwis.framework.readonly.common;

import java.io.Serializable;

public class ReadOnlyPageRequest implements Serializable {
  private ReadOnlyConfig searchConfig;

	public ReadOnlyPageRequest() {
	}

	public ReadOnlyPageRequest(ReadOnlyConfig searchConfig, String[] pageIds) {
		this.searchConfig=searchConfig;
		this.pageIds=pageIds;
	}

  public String[] getPageIds() {
    return this.pageIds;
  }

  public void setPageIds(String[] pageIds) {
    this.pageIds = pageIds;
  }

  private String[] pageIds;

  public ReadOnlyConfig getSearchConfig() {
    return searchConfig;
  }

  public void setSearchConfig(ReadOnlyConfig searchConfig) {
    this.searchConfig = searchConfig;
  }
}
