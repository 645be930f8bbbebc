/*
 * Service agent that passes the request unchanged through pre- and post-processing (preProcess
 * also logs it), while protocol returns null, so the inherited execute always yields null.
 */
package us.oh.state.odjfs.sacwis.framework.sdf;

import org.apache.log4j.Logger;

public class AsyncObjServiceAgent
    extends ServiceAgent {
  
  protected static Logger  logger = Logger.getLogger("EjbTier");

  public AsyncObjServiceAgent() {
  
  }
  
  public Object preProcess(Object obj) {
    logger.info("AsyncObjServiceAgent::preProcess");
    return obj;
  }

  public Object postProcess(Object obj) {
    return obj;
  }

  public Object protocol(Object obj) throws Exception {
    return null;
  }  
}
