/*
 * Serializable request holder: a search key that defaults to an empty string, an optional dynamic
 * SQL string, and two lists for custom where and order-by entries. Unlike ReadOnlyConfig, it keeps
 * the caller's list as is, so the list is shared rather than copied.
 */
package us.oh.state.odjfs.sacwis.framework.readonly.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReadOnlyInitRequest implements Serializable {
  private String searchKey = "";
  private String dynamicSQL;
  /**
   * Both lists start empty and non-null, but passing null to a setter makes the matching getter
   * return null.
   */
  private List whereCustomList = new ArrayList();
  private List orderByCustomList = new ArrayList();

  public List getOrderByCustomList() {
    return orderByCustomList;
  }

  public String getSearchKey() {
    return searchKey;
  }

  public List getWhereCustomList() {
    return whereCustomList;
  }

  public String getDynamicSQL() {
    return dynamicSQL;
  }








  public void setOrderByCustomList(List orderByCustomList) {
    this.orderByCustomList = orderByCustomList;
  }

  public void setSearchKey(String searchKey) {
    this.searchKey = searchKey;
  }




  public void setWhereCustomList(List list) {
    whereCustomList = list;
  }

  public void setDynamicSQL(String dynamicSQL) {
    this.dynamicSQL = dynamicSQL;
  }

}
