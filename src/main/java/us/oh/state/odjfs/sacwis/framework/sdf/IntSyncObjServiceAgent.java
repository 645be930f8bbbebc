/*
 * Sync service agent that, when constructed, sets its service definitions to the intake XML path
 * and logs entry to and exit from init.
 */
package us.oh.state.odjfs.sacwis.framework.sdf;

public class IntSyncObjServiceAgent
    extends SyncObjServiceAgent {
    
  public void init() {
    sdfLogger.info(">>IntSyncObjServiceAgent::init()");
    this.setServiceDefinitions(SDFConstants.INTAKE_SERVICE_DEFINITONS);
    sdfLogger.info("<<IntSyncObjServiceAgent::init()");
  }

  public IntSyncObjServiceAgent() {
    super();
    this.init();
  }
}
