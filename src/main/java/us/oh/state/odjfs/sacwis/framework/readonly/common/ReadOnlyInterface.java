/*
 * Declares the search operations: building page or init responses from a ReadOnlyConfig, and
 * running SQL strings into RowSetDynaClass results. getSearchInitResponse yields a
 * ReadOnlyInitResponse, and one overload accepts that response back together with a config to
 * produce a ReadOnlyPageResponse.
 */
package us.oh.state.odjfs.sacwis.framework.readonly.common;

import org.apache.commons.beanutils.RowSetDynaClass;

/**
 * Search service contract. Most operations have an overload that takes a local flag.
 */
public interface ReadOnlyInterface {
	public ReadOnlyPageResponse getSearchPageResponse(ReadOnlyPageRequest searchRequest) ;
	public ReadOnlyPageResponse getSearchPageResponse(ReadOnlyPageRequest searchRequest, boolean local) ;
	public ReadOnlyInitResponse getSearchInitResponse(ReadOnlyConfig searchInfo) ;
	public ReadOnlyInitResponse getSearchInitResponse(ReadOnlyConfig searchInfo, boolean local) ;
	/**
	 * Unlike the other two overloads of this name, this one returns a page response and takes an
	 * existing init response in place of a local flag.
	 */
	public ReadOnlyPageResponse getSearchInitResponse(ReadOnlyConfig searchInfo, ReadOnlyInitResponse initResp);

  public ReadOnlyPageResponse getDataForComplex(ReadOnlyConfig searchConfig);
  public ReadOnlyPageResponse getDataForComplex(ReadOnlyConfig searchConfig, boolean local);

  public ReadOnlyPageResponse getDataForScalar(ReadOnlyConfig searchConfig);
 	public ReadOnlyPageResponse getDataForScalar(ReadOnlyConfig searchConfig, boolean local);

  public RowSetDynaClass executeSQLReturnRS(String sql);
  /**
   * Takes an array of parameter values instead of the local flag; no overload accepts both.
   */
  public RowSetDynaClass executeSQLReturnRS(String sql,Object[] params);
  public RowSetDynaClass executeSQLReturnRS(String sql, boolean local);
}
