package us.oh.state.odjfs.sacwis.framework.sdf;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.apache.log4j.Category;

import us.oh.state.odjfs.childcare.exception.SacwisException;
import us.oh.state.odjfs.sacwis.framework.exception.ejb.SACWISEJBApplicationException;

/**
 * This is a utility class for invoking other classes using "ala Struts" Java
 * Reflection
 */
public class SDFUtil {
  private Category  sdfLogger;

  public SDFUtil() {
    sdfLogger = Category.getInstance("FRAMEWORKLOGGER");
  }

  /**
   * This method uses Java Reflection to call any method on any object.
   * 
   * @param c the Class of the instance to invoke.
   * @param obj instance of a class on which to invoke the Method specified in
   * <code>methodName</code>, or null if a static method is being invoked.
   * @param methodName name of the method to invoke.
   * @param paramsExist - true if there are parameters to invoke the methodName with.
   * @param reqObj if <code>paramsExist</code> is true, this parameter is the single parameter passed
   * to the invoked method
   * @throws java.lang.NullPointerException - if the <code>c</code> or <code>methodName</code> parameter is null.
   * @throws Exception - the invoked method's SacwisException, a SACWISEJBApplicationException
   * wrapping any other exception it throws, or a reflection failure
   * 
   * @return Object - result of method invocation
   */
  public Object invoke(Class c, Object obj, String methodName,
      boolean paramsExist, Object reqObj)
      throws Exception {
        
    // Check for required parameters
    if ( c == null )
      throw new NullPointerException( "SDFUtil.invoke: Class parameter cannot be null." );
    // c and methodName are both required. obj may be null only when the target method is static.
    if ( methodName == null )
      throw new NullPointerException( "SDFUtil.invoke: Name of method to invoke is null." );
    
    // Initialize variables based on whether there are parameters to
    // the method to invoke or not.
    Class[] paramTypes = null;
    // Left null when there are no parameters, so a no-argument method is looked up and called.
    Object[] objArray = null;
    // The lookup uses Object.class, so the target must declare exactly one parameter of type
    // Object. A method with a narrower parameter type is not found.
    if ( paramsExist ) {
      //for these object array declarations use Object as the type, so they match the method signature
      paramTypes = new Class[] { Object.class };
      objArray = new Object[] { reqObj };
    }    
    
    // Try to invoke the method.
    Object object = null;
    sdfLogger.info("SDFUtil: Using reflection to invoke " + methodName + " on instance of " + c );
    // Reflection failures such as NoSuchMethodException or IllegalAccessException are not caught
    // here. They reach the caller unchanged.
    try {
        // getMethod finds only public methods, inherited ones included.
        Method methodToCall = c.getMethod( methodName, paramTypes );
        object = methodToCall.invoke( obj, objArray );
    }
    // We want to get the "real" underlying exception in case there's something
    // the caller, or system might want to deal with specifically.
    catch (InvocationTargetException e) {
        Exception origEx = (Exception )e.getTargetException();
        sdfLogger.error( "SDFUtil.invoke threw exception.", origEx);        
        // A SacwisException is rethrown as is so callers can handle it specifically. Anything else
        // becomes a generic SACWISEJBApplicationException whose arguments are class, method and
        // original message. The original stack trace survives only in the log.
        if (origEx instanceof SacwisException) throw origEx;
        else {        	
        	sdfLogger.error("SDFUtil::getRemoteHome throwing SACWISEJBApplicationException :" + SDFConstants.SDF_GENERIC_EXCEPTION ) ;
      		Object[] oArray = {"SDFUtil", "invoke", origEx.getMessage()};
	  		throw new SACWISEJBApplicationException(SDFConstants.SDF_GENERIC_EXCEPTION, oArray);
        }       
	}
        
    
    sdfLogger.info("SDFUtil.invoke succeeded." );
    return object;
  }
}
