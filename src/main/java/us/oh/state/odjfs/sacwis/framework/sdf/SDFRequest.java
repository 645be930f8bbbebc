/*
 * Serializable request holding only the service name; SyncObjServiceAgent uses it to find the
 * handler and the method to call.
 */
package us.oh.state.odjfs.sacwis.framework.sdf;

import java.io.Serializable;

public class SDFRequest
    implements Serializable {

  private String serviceName;
  
  public String getServiceName() {
    return serviceName;
  }
  
  public void setServiceName( String newServiceName ) {
    this.serviceName = newServiceName;
  }
}
