/*
 * Carries what a caller sends to start a search: a search key plus lists of custom where and
 * order-by entries. The constructor gives each field an empty value, so the getters return
 * non-null until a setter stores something else. Setters keep the reference passed in.
 */
package us.oh.state.odjfs.sacwis.framework.search.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A searchInit from the user.
 */
public class SearchInitRequest implements Serializable {
    
    // ------------------------------- Member Variables ------------------------------- //
    private String searchKey;
    private List whereCustomList;
    private List orderByCustomList;
    
    // ------------------------------- Constructor ------------------------------- //
    public SearchInitRequest() { 
        this.searchKey = "";
        this.whereCustomList = new ArrayList();
        this.orderByCustomList = new ArrayList();
    }
    
    // ------------------------------- Getters and Setters ------------------------------- //
    public List getOrderByCustomList() {
        return this.orderByCustomList;
    }

    public String getSearchKey() {
        return this.searchKey;
    }

    public List getWhereCustomList() {
        return this.whereCustomList;
    }
    
    public void setOrderByCustomList(List orderByCustomList) {
        this.orderByCustomList = orderByCustomList;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public void setWhereCustomList(List whereCustomList) {
        this.whereCustomList = whereCustomList;
    }
    
    /**
     * whereCustomList has toString called on it directly, so it must be non-null here; the
     * order-by list goes through string concatenation, which prints null for a null list.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("SearchInitRequest:\n");
        sb.append("\tsearchKey: " + this.searchKey + "\n");
        sb.append("\twhereCustomList: " + this.whereCustomList.toString() + "\n");
        sb.append("\torderByCustomList: " + this.orderByCustomList);
        return sb.toString();
    }
}
