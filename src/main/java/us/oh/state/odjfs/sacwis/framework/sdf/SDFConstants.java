/*
 * Shared string constants for the service framework: six subsystem names that ServiceAgentFactory
 * matches against, the definitions XML path each matching agent loads, XML element names, lookup
 * names and message keys.
 */
package us.oh.state.odjfs.sacwis.framework.sdf;

public class SDFConstants {  
  /**
   * Compared with equals, so case matters: "Intake" selects an agent, "intake" does not.
   */
  public static final String INTAKE_SUBSYSTEM = "Intake";
  public static final String CASE_MANAGEMENT_SUBSYSTEM = "Case";
  public static final String PROVIDER_SUBSYSTEM = "Provider";
  public static final String ADMINISTRATION_SUBSYSTEM = "Admin";  
  public static final String FINANCE_SUBSYSTEM = "Finance";
  public static final String GLOBAL_SUBSYSTEM = "Global";
  
  /**
   * Relative paths passed to setServiceDefinitions and later handed to XMLRegistry to resolve
   * handler names.
   */
  public static final String INTAKE_SERVICE_DEFINITONS = "xml/IntServiceDefinitions.xml";
  public static final String CASE_SERVICE_DEFINITONS = "xml/CaseServiceDefinitions.xml";  
  public static final String PROVIDER_SERVICE_DEFINITONS = "xml/ProviderServiceDefinitions.xml";
  public static final String ADMIN_SERVICE_DEFINITONS = "xml/AdminServiceDefinitions.xml";
  public static final String FINANCE_SERVICE_DEFINITONS = "xml/FinanceServiceDefinitions.xml";
  public static final String GLOBAL_SERVICE_DEFINITONS = "xml/GlobalServiceDefinitions.xml";
  
  public static final String ROOT_NODE_STRING = "Services";
  public static final String SERVICE_NODE_STRING = "Service";
  public static final String SERVICE_NAME_NODE_STRING = "name";  
  public static final String SERVICE_HANDLER_HOME_NODE_STRING = "handlerhome";
  public static final String SERVICE_HANDLER_NODE_STRING = "handler";
  
  public static final String SDF_LOCAL_SERVICE_EJB_REF = "SDFLocalServiceLocalHome";
  public static final String SDF_LOCAL_SERVICE_EJB_REMOTE_HOME = "us.oh.state.odjfs.sacwis.framework.sdf.application.ejb.sdfservice.SDFLocalServiceHome";
    
  
  public static final String ERROR_NEW_TEST = "ERROR_NEW_TEST";
  /**
   * Message key SDFUtil.invoke uses when wrapping a non-SacwisException thrown by the invoked
   * method.
   */
  public static final String SDF_GENERIC_EXCEPTION = "SDF_GENERIC_EXCEPTION";
  
  public static final String CACHE_KEY_FOR_SDF_XML_CONTENT = "JAXB_KEY_SERVICE";

}
