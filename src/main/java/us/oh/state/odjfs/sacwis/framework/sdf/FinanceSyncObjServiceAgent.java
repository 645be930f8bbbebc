/*
 * Sync service agent whose constructor calls init, pointing its service definitions at the finance
 * definitions XML path.
 */
package us.oh.state.odjfs.sacwis.framework.sdf;

public class FinanceSyncObjServiceAgent
    extends SyncObjServiceAgent {
  
  public void init() {
    this.setServiceDefinitions(SDFConstants.FINANCE_SERVICE_DEFINITONS);  
  }

  public FinanceSyncObjServiceAgent() {    
    this.init();
  }

}
