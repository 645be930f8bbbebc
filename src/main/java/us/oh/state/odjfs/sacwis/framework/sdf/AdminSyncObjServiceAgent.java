/*
 * Sync service agent whose constructor calls init, pointing its service definitions at the admin
 * definitions XML path.
 */
package us.oh.state.odjfs.sacwis.framework.sdf;

public class AdminSyncObjServiceAgent
    extends SyncObjServiceAgent {
  
  public void init() {
    this.setServiceDefinitions(SDFConstants.ADMIN_SERVICE_DEFINITONS);  
  }

  public AdminSyncObjServiceAgent() {    
    this.init();
  }

}
