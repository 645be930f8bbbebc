/*
 * Serializable result holder for getSearchInitResponse, carrying a ReadOnlyConfig, an actual
 * result count, a list of search ids and a list of results. Every field starts as null or zero,
 * and the lists are stored and returned without copying.
 */
package us.oh.state.odjfs.sacwis.framework.readonly.common;

import java.io.Serializable;
import java.util.List;

public class ReadOnlyInitResponse implements Serializable {
  private ReadOnlyConfig readOnlyConfig;

  public int getActualResultCount() {
    return actualResultCount;
  }

  public List getSearchIds() {
    return searchIds;
  }

  public List getResults() {
    return results;
  }

  public ReadOnlyConfig getReadOnlyConfig() {
    return readOnlyConfig;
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

  public void setReadOnlyConfig(ReadOnlyConfig readOnlyConfig) {
    this.readOnlyConfig = readOnlyConfig;
  }

  private int actualResultCount;
  private List searchIds;
  private List results;

  public ReadOnlyInitResponse() {
  }

}
