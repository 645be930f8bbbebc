/*
 * Sync service agent whose constructor runs the base setup and then init, which selects the
 * provider definitions XML path.
 */
package us.oh.state.odjfs.sacwis.framework.sdf;

public class ProviderSyncObjServiceAgent
    extends SyncObjServiceAgent {
  
  public void init() {
    this.setServiceDefinitions(SDFConstants.PROVIDER_SERVICE_DEFINITONS);  
  }

  public ProviderSyncObjServiceAgent() {
    super();
    this.init();
  }
}
