package us.oh.state.odjfs.sacwis.framework.sdf;

import org.apache.log4j.Logger;

import us.oh.state.odjfs.sacwis.framework.XMLRegistry;

public abstract class ServiceAgent {

  /**
   * Stays null until a subclass init or setServiceDefinitions sets it. Every lookup below depends
   * on it.
   */
  private String  serviceDefinitions;  
  protected Logger sdfLogger;
  
  public ServiceAgent() {
    sdfLogger = Logger.getLogger("FRAMEWORKLOGGER");
  }

  /**
   * Performs the necessary pre-protocol processing
   * 
   * @param obj 
   *   Object - the request object
   * @return Object
   *   the request object
   */
  public abstract Object preProcess(Object obj);

  /**
   * Performs the necessary post-protocol processing
   * 
   * @param obj 
   *   the result object of the protocol
   * @return Object
   */
  public abstract Object postProcess(Object obj);

  /**
   *  Performs the necessary protocol pattern implementation
   *  
   *  @param obj
   *    the request object
   *  @return Object
   *    the result object
   */  
  public abstract Object protocol(Object obj) throws Exception;    
  
  //template pattern
  public void init() {}
  
  /**
   *  template pattern function to encapsulate the different phases of the
   *  service request and provide a possible Template Method Pattern.
   *  Order of phases is pre-processing, protocol execution (service call) 
   *  and post-processing.
   *  @param obj
   *    the request object
   *  @return Object
   *    the result object of the template pattern implementation
   */
  public final Object execute(Object obj) throws Exception {
    // Each phase's result feeds the next one. An exception in any phase stops the chain. execute
    // is final, so subclasses change behaviour only through the three phases.
    Object returnObj = this.preProcess(obj);
    returnObj = this.protocol(returnObj);
    returnObj = this.postProcess(returnObj);
    return returnObj;           
  }
  
  /**
   * pull the xml file location from the member variable
   * 
   * @return 
   *   String - XML file name, including relative path
   */
  public String getServiceDefinitions() {
    // Logs three info lines on every call, and each lookup calls this.
    sdfLogger.info(">>ServiceAgent::getServiceDefinitions");
    sdfLogger.info("XML file   " + this.serviceDefinitions);
    sdfLogger.info("<<ServiceAgent::getServiceDefinitions");
    return this.serviceDefinitions;
  }

  /**
   * set the XML file in the member variable 
   * 
   * @param newServiceDefinitions 
   *   String - XML file name, including relative path
   */
  public void setServiceDefinitions( String newServiceDefinitions ) {
    sdfLogger.info(">>ServiceAgent::setServiceDefinitions");
    this.serviceDefinitions = newServiceDefinitions;
    sdfLogger.info("<<ServiceAgent::setServiceDefinitions");
  }
  
  /**
   * use the xml file to determine the name of the ejb handler.
   * the key of the xml is the unique service name.
   * 
   * @param serviceName
   *   String - the unique service name within an xml file used by this service agent
   * @return 
   *   String - name of the ejb handler
   * @throws 
   *   Exception
   */
  protected String getServiceHandlerHome( String serviceName )
                                throws Exception {
    sdfLogger.info(">>ServiceAgent::getServiceHandlerHome");
    // A new XMLRegistry is built on every call, for the file currently set.
    XMLRegistry myXMLReg = new XMLRegistry( this.getServiceDefinitions() );
    // The exit line is logged before the lookup runs, so it does not show that the lookup
    // succeeded.
    sdfLogger.info("<<ServiceAgent::getServiceHandlerHome");
    return myXMLReg.getServiceRemoteHandleTypeByServiceName( serviceName );
    
  }
  
  /**
   * Looks up the reference name for serviceName in the current definitions file.
   */
  protected String getReferenceName( String serviceName )
                                throws Exception {
    sdfLogger.info(">>ServiceAgent::getReferenceName");
    XMLRegistry myXMLReg = new XMLRegistry( this.getServiceDefinitions() );
    sdfLogger.info("<<ServiceAgent::getReferenceName");
    return myXMLReg.getRefNameweByServiceName( serviceName );
    
  } 
  
  /**
   * Looks up the handler type for serviceName in the current definitions file.
   */
  protected String getHandlerType( String serviceName )
                                throws Exception {
    sdfLogger.info(">>ServiceAgent::getHandlerType");
    XMLRegistry myXMLReg = new XMLRegistry( this.getServiceDefinitions() );
    sdfLogger.info("<<ServiceAgent::getHandlerType");
    return myXMLReg.getHanelerTypeByServiceName( serviceName );
    
  }
  
}
