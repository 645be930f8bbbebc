/*
 * Sync service agent whose constructor runs the base setup and then init, which selects the case
 * definitions XML path.
 */
package us.oh.state.odjfs.sacwis.framework.sdf;

public class CaseSyncObjServiceAgent
    extends SyncObjServiceAgent {
  
  public void init() {
    this.setServiceDefinitions(SDFConstants.CASE_SERVICE_DEFINITONS);  
  }

  public CaseSyncObjServiceAgent() {
    super();
    this.init();
  }  

}
