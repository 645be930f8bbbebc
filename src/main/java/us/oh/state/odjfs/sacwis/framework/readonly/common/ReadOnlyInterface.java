package us.oh.state.odjfs.sacwis.framework.readonly.common;

import org.apache.commons.beanutils.RowSetDynaClass;

/**
 * Search service contract. Most operations have an overload that takes a removeFromDB flag.
 */
public interface ReadOnlyInterface {
	public ReadOnlyPageResponse getSearchPageResponse(ReadOnlyPageRequest searchRequest) ;
	public ReadOnlyPageResponse getSearchPageResponse(ReadOnlyPageRequest searchRequest, boolean removeFromDB) ;
	public ReadOnlyInitResponse getSearchInitResponse(ReadOnlyConfig searchInfo) ;
	public ReadOnlyInitResponse getSearchInitResponse(ReadOnlyConfig searchInfo, boolean removeFromDB) ;
	/**
	 * Unlike its namesakes, this overload takes an init response and returns a page response.
	 */
	public ReadOnlyPageResponse getSearchInitResponse(ReadOnlyConfig searchInfo, ReadOnlyInitResponse initResp);

  public ReadOnlyPageResponse getDataForComplex(ReadOnlyConfig searchConfig);
  public ReadOnlyPageResponse getDataForComplex(ReadOnlyConfig searchConfig, boolean removeFromDB);

  public ReadOnlyPageResponse getDataForScalar(ReadOnlyConfig searchConfig);
 	public ReadOnlyPageResponse getDataForScalar(ReadOnlyConfig searchConfig, boolean removeFromDB);

  public RowSetDynaClass executeSQLReturnRS(String searchKey);
  public RowSetDynaClass executeSQLReturnRS(String searchKey,Object[] params);
  public RowSetDynaClass executeSQLReturnRS(String searchKey, boolean removeFromDB);
}
