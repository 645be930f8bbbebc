/*
 * Page result made of a list of rows and a list of ids; the rows start as an empty list while the
 * ids start null, and setters store the given lists without copying.
 */
package us.oh.state.odjfs.sacwis.framework.readonly.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReadOnlyPageResponse implements Serializable{
	private List searchPageRows=new ArrayList();
	private List idList;

	public ReadOnlyPageResponse() {
	}

	public List getSearchPageRows() {
		return searchPageRows;
	}

	public List getIdList() {
		return idList;
	}

	public void setSearchPageRows(List list) {
		searchPageRows = list;
	}

	public void setIdList(List list) {
		idList = list;
	}

}
