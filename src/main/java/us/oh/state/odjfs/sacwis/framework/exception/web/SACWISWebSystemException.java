/*
 * A SACWISWebException subtype for system-level web errors; its constructors only forward the key,
 * cause or message arguments to the parent.
 */
package us.oh.state.odjfs.sacwis.framework.exception.web;

public class SACWISWebSystemException extends SACWISWebException
{
    public SACWISWebSystemException(String msgKey)
    {
    	super(msgKey);
    }
    
    public SACWISWebSystemException(String msgKey, Throwable cause)
    {
    	super(msgKey, cause);
    }
    
    public SACWISWebSystemException(String msgKey, Object[] msgArray)
    {
    	super(msgKey, msgArray);
    }
}
