/*
 * Gives callers a failure-tolerant front to the ReadOnly EJB for page searches, search
 * initialisation, complex and scalar data, and raw SQL. Each public method that reaches the bean
 * looks it up afresh through getReadOnly and forwards its argument to one bean method. Lookup
 * failures come back from getReadOnly as RuntimeException, so each caller's catch of Exception
 * turns them, like any bean error, into a logged error and a fallback result. That fallback is an
 * empty response object for the response methods and null for the RowSetDynaClass methods. The
 * boolean local overloads run the same steps inline when true and delegate to the one-argument
 * form when false, and no state is kept between calls.
 */
package us.oh.state.odjfs.sacwis.framework.readonly.common;

import java.io.Serializable;

import javax.ejb.CreateException;
import javax.naming.NamingException;

import org.apache.commons.beanutils.RowSetDynaClass;
import org.apache.log4j.Logger;

import us.oh.state.odjfs.sacwis.batch.ServiceLocator;
import us.oh.state.odjfs.sacwis.framework.readonly.ejb.ReadOnly;

public class ReadOnlyService implements ReadOnlyInterface, Serializable{
    /**
     * One logger is shared by every instance; the isDebugEnabled guards below skip building debug
     * messages when debug logging is off.
     */
    protected static Logger logger = Logger.getLogger(ReadOnlyService.class);	
    
    /**
     * Returns a ReadOnlyPageResponse for a given page/instance
     * 
     * @param request
     * @return response
     */
    public ReadOnlyPageResponse getSearchPageResponse(ReadOnlyPageRequest request) {
        // Starts as null, but every catch replaces it, so a failed lookup or bean call yields an
        // empty ReadOnlyPageResponse rather than null.
        ReadOnlyPageResponse response = null;
        try {
            // The bean is located on every call and not cached, so each request pays for a fresh
            // lookup.
            ReadOnly readOnly = getReadOnly();
            if (ReadOnlyService.logger.isDebugEnabled()) {
                ReadOnlyService.logger
                    .debug("Attempting to get ReadOnlyPageResponse...");
            }
            response = readOnly.getSearchPageResults(request);
            if (ReadOnlyService.logger.isDebugEnabled()) {
                ReadOnlyService.logger.debug("ReadOnlyPageResponse acquired.");
            }
        } catch (CreateException e) {
            ReadOnlyService.logger.error("Failed initializing bean access.", e);
            response = new ReadOnlyPageResponse();
        } catch (NamingException e) {
            ReadOnlyService.logger.error("Failed initializing bean access.", e);
            response = new ReadOnlyPageResponse();
        } catch (Exception e) {
            ReadOnlyService.logger.error("Unable to get ReadOnlyPageResponse.", e);
            response = new ReadOnlyPageResponse();
        }
        return response;
    }
    
	/**
	 * When local is true this runs the same lookup-and-call steps inline, with no separate
	 * CreateException branch because the Exception catch covers it; when false it delegates to the
	 * one-argument overload, so both paths give an empty response on failure.
	 */
	public ReadOnlyPageResponse getSearchPageResponse(ReadOnlyPageRequest request, boolean local){
		if(local){
	        ReadOnlyPageResponse response = null;
	        try {
	            ReadOnly readOnly = getReadOnly();
	            if (ReadOnlyService.logger.isDebugEnabled()) {
	                ReadOnlyService.logger.debug("Attempting to get ReadOnlyPageResponse...");
	            }
	            response = readOnly.getSearchPageResults(request);
	            if (ReadOnlyService.logger.isDebugEnabled()) {
	                ReadOnlyService.logger.debug("ReadOnlyPageResponse acquired.");
	            }
	        }  catch (NamingException e) {
	            ReadOnlyService.logger.error("Failed initializing bean access.", e);
	            response = new ReadOnlyPageResponse();
	        } catch (Exception e) {
	            ReadOnlyService.logger.error("Failed initializing bean access.", e);
	            response = new ReadOnlyPageResponse();
	        }
	        return response;			
		}else{
			return getSearchPageResponse(request);
		}
	}
    
    /**
     * Locates ReadOnly EJB
     * 
     * @see us.oh.state.odjfs.sacwis.framework.readonly.ejb.ReadOnly
     * @return ReadOnly EJB
     * @throws CreateException
     * @throws NamingException
     */
    private ReadOnly getReadOnly() throws CreateException,
        NamingException {
        if (ReadOnlyService.logger.isDebugEnabled()) {
            ReadOnlyService.logger.debug("Creating ReadOnly bean instance...");
        }
        ReadOnly readOnly = null;
        try {
            // A new ServiceLocator is built on each call, and the bean is looked up by its fully
            // qualified interface name; the cast is unchecked, so a wrongly bound name fails with
            // ClassCastException, which the catch below also wraps.
            ServiceLocator serviceLocator = new ServiceLocator();
            readOnly = (ReadOnly)serviceLocator.lookup("us.oh.state.odjfs.sacwis.framework.readonly.ejb.ReadOnly");
        } catch (Exception ex) {
            ReadOnlyService.logger.error("Cannot Find the EJB Reference"+ex.getMessage());
            ReadOnlyService.logger.error(ex);
            // Wrapping every lookup failure in RuntimeException means this step never raises the
            // declared CreateException or NamingException itself; callers see the failure only
            // through their catch of Exception.
            throw (new RuntimeException(ex));
        }
        if (ReadOnlyService.logger.isDebugEnabled()) {
            ReadOnlyService.logger.debug("ReadOnly bean instance created.");
        }
        return readOnly;
    }

    /**
     * Returns a ReadOnlyInitResponse
     * 
     * @param config
     * @return response
     */
    public ReadOnlyInitResponse getSearchInitResponse(ReadOnlyConfig config) {
        // Left unassigned here; the success path and each catch all assign it before the return,
        // which the compiler requires.
        ReadOnlyInitResponse response;
        try {
            ReadOnly readOnly = getReadOnly();
            if (ReadOnlyService.logger.isDebugEnabled()) {
                ReadOnlyService.logger
                    .debug("Attempting to get ReadOnlyInitResponse...");
            }
            response = readOnly.getReadOnlyInitResponse(config);
            if (ReadOnlyService.logger.isDebugEnabled()) {
                ReadOnlyService.logger.debug("ReadOnlyInitResponse acquired.");
            }
        } catch (CreateException e) {
            // As in the page search, every failure gives an empty ReadOnlyInitResponse, so callers
            // never receive null from a failed lookup.
            response = new ReadOnlyInitResponse();
            ReadOnlyService.logger.error("Failed initializing bean access.", e);
        } catch (NamingException e) {
            response = new ReadOnlyInitResponse();
            ReadOnlyService.logger.error("Failed initializing bean access.", e);
        } catch (Exception e) {
            response = new ReadOnlyInitResponse();
            ReadOnlyService.logger.error("Unable to get ReadOnlyInitResponse.",e);
        }
        return response;
    }
    /**
     * Same split as the page-search overload: inline lookup and call when local is true,
     * delegation to the one-argument form when false.
     */
    public ReadOnlyInitResponse getSearchInitResponse(ReadOnlyConfig config, boolean local){
		if(local){
	        ReadOnlyInitResponse response;
	        try {
	            ReadOnly readOnly = getReadOnly();
	            if (ReadOnlyService.logger.isDebugEnabled()) {
	                ReadOnlyService.logger
	                    .debug("Attempting to get ReadOnlyInitResponse...");
	            }
	            response = readOnly.getReadOnlyInitResponse(config);
	            if (ReadOnlyService.logger.isDebugEnabled()) {
	                ReadOnlyService.logger.debug("ReadOnlyInitResponse acquired.");
	            }
	        }  catch (NamingException e) {
	            response = new ReadOnlyInitResponse();
	            ReadOnlyService.logger.error("Failed initializing bean access.", e);
	        } catch (Exception e) {
	            response = new ReadOnlyInitResponse();
	            ReadOnlyService.logger.error("Failed initializing bean access.",e);
	        }
	        return response;
		}else{
			return getSearchInitResponse(config);
		}
    }

    /**
     * Returns null for any arguments without looking up or calling the bean.
     */
    public ReadOnlyPageResponse getSearchInitResponse(ReadOnlyConfig conf,ReadOnlyInitResponse initResponse) {
        return null;
    }


    /**
     * Returns a ReadOnlyPageResponse for a given config
     * 
     * @param config
     * @return readOnlyPageResponse
     */
    public ReadOnlyPageResponse getDataForComplex(ReadOnlyConfig config) {
        // Forwards the config to the bean's getReadOnlyComplex; unlike the search methods it
        // writes no debug log, and any failure yields an empty ReadOnlyPageResponse.
        ReadOnlyPageResponse readOnlyPageResponse = null;
        try {
            ReadOnly readOnly = getReadOnly();
            readOnlyPageResponse = readOnly.getReadOnlyComplex(config);
        } catch (CreateException e) {
            readOnlyPageResponse = new ReadOnlyPageResponse();
            ReadOnlyService.logger.error("Failed initializing bean access.", e);
        } catch (NamingException e) {
            readOnlyPageResponse = new ReadOnlyPageResponse();
            ReadOnlyService.logger.error("Failed initializing bean access.", e);
        } catch (Exception e) {
            readOnlyPageResponse = new ReadOnlyPageResponse();
            ReadOnlyService.logger.error("Couldn't get ReadOnlyPageResponse.",e);
        }
        return readOnlyPageResponse;
    }
    
    /**
     * When local is true the complex lookup runs inline; otherwise it delegates to the
     * one-argument getDataForComplex, with the same empty-response fallback either way.
     */
    public ReadOnlyPageResponse getDataForComplex(ReadOnlyConfig config, boolean local){
		if(local){
	        ReadOnlyPageResponse readOnlyPageResponse = null;
	        try {
	            ReadOnly readOnly = getReadOnly();
	            readOnlyPageResponse = readOnly.getReadOnlyComplex(config);
	        }  catch (NamingException e) {
	            readOnlyPageResponse = new ReadOnlyPageResponse();
	            ReadOnlyService.logger.error("Failed initializing bean access.", e);
	        } catch (Exception e) {
	            readOnlyPageResponse = new ReadOnlyPageResponse();
	            ReadOnlyService.logger.error("Failed initializing bean access.",e);
	        }
	        return readOnlyPageResponse;			
		}else{
			return getDataForComplex(config);
		}    	
    }
    
    
    /**
     * Returns a ReadOnlyPageResponse for a given config
     * 
     * @param conf
     * @return readOnlyPageResponse
     */
    public ReadOnlyPageResponse getDataForScalar(ReadOnlyConfig conf) {
        // Forwards the config to the bean's getDataForScalar; any lookup or bean failure is logged
        // and replaced by an empty ReadOnlyPageResponse.
        ReadOnlyPageResponse readOnlyPageResponse = null;
        try {
            ReadOnly readOnly = getReadOnly();
            readOnlyPageResponse = readOnly.getDataForScalar(conf);
        } catch (CreateException e) {
            readOnlyPageResponse = new ReadOnlyPageResponse();
            ReadOnlyService.logger.error("Failed initializing bean access.", e);
        } catch (NamingException e) {
            readOnlyPageResponse = new ReadOnlyPageResponse();
            ReadOnlyService.logger.error("Failed initializing bean access.", e);
        } catch (Exception e) {
            readOnlyPageResponse = new ReadOnlyPageResponse();
            ReadOnlyService.logger.error("Couldn't get ReadOnlyPageResponse.",e);
        }
        return readOnlyPageResponse;
    }
    
    /**
     * When local is true the scalar fetch runs inline; otherwise it delegates to the one-argument
     * getDataForScalar.
     */
    public ReadOnlyPageResponse getDataForScalar(ReadOnlyConfig conf, boolean local){
		if(local){
	        ReadOnlyPageResponse readOnlyPageResponse = null;
	        try {
	            ReadOnly readOnly = getReadOnly();
	            readOnlyPageResponse = readOnly.getDataForScalar(conf);
	        }  catch (NamingException e) {
	            readOnlyPageResponse = new ReadOnlyPageResponse();
	            ReadOnlyService.logger.error("Failed initializing bean access.", e);
	        } catch (Exception e) {
	            readOnlyPageResponse = new ReadOnlyPageResponse();
	            ReadOnlyService.logger.error("Failed initializing bean access.",e);
	        }
	        return readOnlyPageResponse;			
		}else{
			return getDataForScalar(conf);
		}    	
    }

    
    
    public RowSetDynaClass executeSQLReturnRS(String sql) {
        // Stays null on any failure, so unlike the response methods a caller must test for null
        // rather than for an empty result.
        RowSetDynaClass rsdc=null;
        try {
            ReadOnly readOnly = getReadOnly();
            if (ReadOnlyService.logger.isDebugEnabled()) {
                ReadOnlyService.logger
                    .debug("Attempting to get ReadOnlyPageResponse...");
            }
            // The SQL text is passed unchanged to the bean, which runs it and returns the rows as
            // a RowSetDynaClass.
            rsdc = readOnly.executeSQLReturnRS(sql);
        } catch (NamingException e) {
            ReadOnlyService.logger.error("Failed initializing bean access.", e);
        } catch (Exception e) {
            ReadOnlyService.logger.error("Unable to get ReadOnlyPageResponse.", e);
        }
        return rsdc;
    }    
    
    /**
     * Same flow as the one-argument form, but the params array is forwarded to the bean together
     * with the SQL; null is still returned on failure.
     */
    public RowSetDynaClass executeSQLReturnRS(String sql, Object[] params) {
        RowSetDynaClass rsdc=null;
        try {
            ReadOnly readOnly = getReadOnly();
            if (ReadOnlyService.logger.isDebugEnabled()) {
                ReadOnlyService.logger
                    .debug("Attempting to get ReadOnlyPageResponse...");
            }
            rsdc = readOnly.executeSQLReturnRS(sql, params);
        } catch (NamingException e) {
            ReadOnlyService.logger.error("Failed initializing bean access.", e);
        } catch (Exception e) {
            ReadOnlyService.logger.error("Unable to get ReadOnlyPageResponse.", e);
        }
        return rsdc;
    }
    
    /**
     * When local is true the query runs inline; otherwise it delegates to the one-argument
     * executeSQLReturnRS, and both paths return null on failure.
     */
    public RowSetDynaClass executeSQLReturnRS(String sql, boolean local){
		if(local){
	        RowSetDynaClass rsdc=null;
	        try {
	            ReadOnly readOnly = getReadOnly();
	            if (ReadOnlyService.logger.isDebugEnabled()) {
	                ReadOnlyService.logger
	                    .debug("Attempting to get ReadOnlyPageResponse...");
	            }
	            rsdc = readOnly.executeSQLReturnRS(sql);
	        }  catch (NamingException e) {
	            ReadOnlyService.logger.error("Failed initializing bean access.", e);
	        } catch (Exception e) {
	            ReadOnlyService.logger.error("Failed initializing bean access.",e);
	        }
	        return rsdc;			
		}else{
			return executeSQLReturnRS(sql);
		}     	
    }

}
