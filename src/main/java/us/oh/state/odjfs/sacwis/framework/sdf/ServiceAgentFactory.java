/*
 * Maps a subsystem name to a new sync service agent whose constructor has already set its
 * definitions file. Any name outside the six subsystem constants returns null, so callers must
 * check the result.
 */
package us.oh.state.odjfs.sacwis.framework.sdf;

import org.apache.log4j.Logger;

/**
 * This class is responsible for the Service Agent Instantiation.
 */
public class ServiceAgentFactory {

  public ServiceAgentFactory() {
    super();
  }
  
  public static ServiceAgent getServiceAgent( String functionalArea ) {
    ServiceAgent agent = null;
    Logger sdfLogger = Logger.getLogger("FRAMEWORKLOGGER");
    
    sdfLogger.info(">>ServiceAgentFactory::getServiceAgent");
    // functionalArea must not be null, because equals is called on it. Matching is exact:
    // "Finance" gives a FinanceSyncObjServiceAgent, while "FINANCE" falls through to null.
    if ( functionalArea.equals(SDFConstants.INTAKE_SUBSYSTEM) ) {
      agent = new IntSyncObjServiceAgent();
    } else if ( functionalArea.equals(SDFConstants.CASE_MANAGEMENT_SUBSYSTEM) ) {
      agent = new CaseSyncObjServiceAgent();
    } else if ( functionalArea.equals(SDFConstants.PROVIDER_SUBSYSTEM) ) {
      agent = new ProviderSyncObjServiceAgent();
    } else if ( functionalArea.equals(SDFConstants.ADMINISTRATION_SUBSYSTEM) ) {
      agent = new AdminSyncObjServiceAgent();
    } else if ( functionalArea.equals(SDFConstants.FINANCE_SUBSYSTEM) ) {
      agent = new FinanceSyncObjServiceAgent();
    } else if ( functionalArea.equals(SDFConstants.GLOBAL_SUBSYSTEM) ) {
      agent = new GlobalSyncObjServiceAgent();
    }
    
    sdfLogger.info("<<ServiceAgentFactory::getServiceAgent");
    // Each call builds a new agent; none is cached or shared.
    return agent;
   
  }
}
