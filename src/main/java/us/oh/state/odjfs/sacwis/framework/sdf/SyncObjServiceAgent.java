/*
 * Service agent whose protocol step reads the service name from an SDFRequest and looks up the
 * handler name in the definitions file set by a subclass. It fetches that name from JNDI, then
 * reflectively calls the method named after the service on the looked-up object, passing the whole
 * request. Pre- and post-processing only log and pass the object through.
 */
package us.oh.state.odjfs.sacwis.framework.sdf;

import javax.naming.InitialContext;

public class SyncObjServiceAgent
    extends ServiceAgent {
  
  private SDFUtil sdfUtil = new SDFUtil();
  
  public SyncObjServiceAgent() {
    super();
  }
  
  public Object preProcess(Object obj) {
    sdfLogger.info(">>SyncObjServiceAgent::preProcess");
    return obj;
  }

  public Object postProcess(Object obj) {
    sdfLogger.info(">>SyncObjServiceAgent::postProcess");
    return obj;
  }

  public Object protocol(Object obj) 
      throws Exception {        
    
    sdfLogger.info("Beginning SyncObjServiceAgent protocol(Object)...");
    sdfLogger.debug("Casting parameter as SDFRequest...");
    // Any argument that is not an SDFRequest fails here with ClassCastException.
    SDFRequest sdfRequest = (SDFRequest) obj;
    String svcName = sdfRequest.getServiceName();    
    // Depends on init having set the definitions path; the same handler name is used as the JNDI
    // name and as a class name for Class.forName.
    String svcHandlerHomeName = this.getServiceHandlerHome( svcName );
    try {      
        sdfLogger.info (" Before invoking the create method on " + svcHandlerHomeName + " interface " ); 
        InitialContext ic = new InitialContext();        
	  	Object ejbLookUpObject = ic.lookup(svcHandlerHomeName);
        sdfLogger.info ("Before invoking the method " + svcName + " on remote service bean");
        return sdfUtil.invoke( 
        		Class.forName(svcHandlerHomeName),
				ejbLookUpObject, 
				svcName, 
				true,
				obj );
    } catch ( Exception ex ) {
    	throw ex;
    }
  }  
}
