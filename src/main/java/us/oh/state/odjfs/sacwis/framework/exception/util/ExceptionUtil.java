package us.oh.state.odjfs.sacwis.framework.exception.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.apache.log4j.Logger;

import us.oh.state.odjfs.childcare.exception.SacwisException;
import us.oh.state.odjfs.sacwis.framework.exception.ejb.SACWISEJBApplicationException;
import us.oh.state.odjfs.sacwis.framework.exception.ejb.SACWISEJBBusinessException;
import us.oh.state.odjfs.sacwis.framework.exception.ejb.SACWISEJBException;
import us.oh.state.odjfs.sacwis.framework.exception.ejb.SACWISEJBSystemException;

/**
 * This class is used for handling any exception that occurs inside an EJB or from
 * an entity from within an EJB.
 */

public class ExceptionUtil {	
	  protected static Logger logger = Logger.getLogger("EjbTier");	

	 private static final String SDF_GENERIC_EXCEPTION = "SDF_GENERIC_EXCEPTION";

	  /**
	   * This method acts as the central invoking method used
	   * by all the methods in an EJB, and is capable of invoking
	   * a method on the fly from a session bean or some other
	   * object by using reflection.  This method catches and
	   * hanldes any exceptions in a centralized fashion.
	   *
	   * @param sourceClass java.lang.Class
	   * @param theObj java.lang.Object
	   * @param method java.lang.String
	   * @param paramExists boolean
	   * @param reqObj java.lang.Object
	   * @return java.lang.Object
	   */
	  public Object invoke(Class sourceClass, Object theObj,
							String method, boolean paramExists, Object reqObj) throws Exception  {
		logger.info(">>ExceptionUtil::invoke:: Method Name="+method);
	    Object retObj = null;
	    Exception origEx = null;
	    try {
	      Method m;
	      // getMethod requires a public method taking exactly one Object parameter. A method
	      // declared with a narrower type is not found, and the NoSuchMethodException comes out as
	      // SDF_GENERIC_EXCEPTION.
	      if (paramExists) {
	        Class[] methodParams = {Object.class};
	        m = sourceClass.getMethod(method, methodParams);
	        Object[] params = {reqObj};
	        retObj = m.invoke(theObj, params);

	      } else {
	        Class[] methodParams = {};
	        m = sourceClass.getMethod(method, methodParams);
	        // Method.invoke treats a null argument array as an empty one.
	        retObj = m.invoke(theObj, null);

	      }
	    } catch (Exception ex) {
	    	origEx = ex;
	    	// Unwraps the reflection wrapper so callers see the exception the target method threw,
	    	// not InvocationTargetException.
	    	if(ex instanceof InvocationTargetException)
	    	{
	    	  InvocationTargetException itex = (InvocationTargetException)ex;
	    	  // an Error is carried in an Exception, so it is logged and wrapped like the others
    	  origEx = itex.getTargetException() instanceof Exception ? (Exception)itex.getTargetException()
    	    : new Exception(itex.getTargetException());
	    	}
	    	logger.info("OriginalException ="+origEx);
	    	logger.info(ExceptionUtil.getStackTrace(origEx));
			// Every SacwisException subtype is rethrown as is. Changing the order of these
			// branches changes only which one matches, not the result.
			if(origEx instanceof SACWISEJBApplicationException)
			{
			  throw origEx;	               
			}
			else if(origEx instanceof SACWISEJBBusinessException)
			{
			  throw origEx;
			}
			else if(origEx instanceof SACWISEJBSystemException)
			{
				throw origEx;
			}
			else if(origEx instanceof SACWISEJBException)
			{
				throw origEx;
			}
			else if(origEx instanceof SacwisException)
			{
				throw origEx;
			}else 
			{
					logger.info("ExceptionUtil::getRemoteHome throwing SACWISEJBApplicationException :"+SDF_GENERIC_EXCEPTION);
					 // for unexpected exceptions, create App Ex with key of SDF_GENERIC_EXCEPTION which
					 // contains 3 fields of params - classname, methodname, original exception message
					 Object args[] = { "ExceptionUtil", "invoke", origEx.getMessage() };
					 // ExceptionUtil.invoke wraps every exception outside the SACWIS hierarchy in
					 // this class, under key SDF_GENERIC_EXCEPTION with three arguments.
					 throw new SACWISEJBApplicationException(
					 		SDF_GENERIC_EXCEPTION, args);
			}
	    }

		// Reached only when the target method returned normally.
		logger.info("<<ExceptionUtil::invoke:: Method Name="+method);
	    return retObj;
	  }
	/**
	 * Falls back to "/" when the line.separator property is absent.
	 */
	private static String lineSep =
			    System.getProperty("line.separator", "/");

		  /**
		   * Gives frames only, without the message or the cause chain. For example, two frames
		   * give sep, "    at A", sep, "    at B", sep. A null ex throws NullPointerException.
		   */
		  public static String getStackTrace(Throwable ex) {
		    StringBuffer sb = new StringBuffer();

		    StackTraceElement[] ste = ex.getStackTrace();
		    sb.append(lineSep);
		    for (int i = 0; i < ste.length; i++) {
		      StackTraceElement em = ste[i];
		      sb.append("    at ");
		      sb.append(em.toString());
		      sb.append(lineSep);
		    }

		    return sb.toString();
		  }

}
