/*
 * Declares the read-only data operations an implementation must provide: paged search results, an
 * init response and page results driven by a ReadOnlyConfig, complex and scalar reads, and raw SQL
 * execution. Each method declares throws Exception, so callers must handle failures generically.
 */
package us.oh.state.odjfs.sacwis.framework.readonly.ejb;

import org.apache.commons.beanutils.RowSetDynaClass;

import us.oh.state.odjfs.sacwis.framework.readonly.common.ReadOnlyConfig;
import us.oh.state.odjfs.sacwis.framework.readonly.common.ReadOnlyInitResponse;
import us.oh.state.odjfs.sacwis.framework.readonly.common.ReadOnlyPageRequest;
import us.oh.state.odjfs.sacwis.framework.readonly.common.ReadOnlyPageResponse;

public interface ReadOnly {

    public ReadOnlyPageResponse getSearchPageResults(ReadOnlyPageRequest request)
        throws Exception;

    public ReadOnlyInitResponse getReadOnlyInitResponse(ReadOnlyConfig config)
        throws Exception;

    public ReadOnlyPageResponse getReadOnlyPageResults(ReadOnlyConfig config,
        ReadOnlyPageRequest request)
        throws Exception;
    
    public ReadOnlyPageResponse getReadOnlyComplex(ReadOnlyConfig config)
    throws Exception;
    
    public ReadOnlyPageResponse getDataForScalar(ReadOnlyConfig config)
    throws Exception;

    /**
     * Runs the given SQL and returns the rows as a Commons BeanUtils RowSetDynaClass; the overload
     * below also passes an Object array of parameters.
     */
    public RowSetDynaClass executeSQLReturnRS (String sql) throws Exception;

    public RowSetDynaClass executeSQLReturnRS (String sql, Object[ ] param) throws Exception;

}
