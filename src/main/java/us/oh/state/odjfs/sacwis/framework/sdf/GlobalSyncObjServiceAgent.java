/*
 * Sync service agent whose constructor calls init, pointing its service definitions at the global
 * definitions XML path.
 */
package us.oh.state.odjfs.sacwis.framework.sdf;

public class GlobalSyncObjServiceAgent
    extends SyncObjServiceAgent {
  
  public void init() {
    this.setServiceDefinitions(SDFConstants.GLOBAL_SERVICE_DEFINITONS);  
  }

  public GlobalSyncObjServiceAgent() {    
    this.init();
  }
}
