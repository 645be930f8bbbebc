/*
 * A SACWISWebException subtype for business-rule errors in the web tier; its constructors only
 * forward the message key, cause or arguments to the parent.
 */
package us.oh.state.odjfs.sacwis.framework.exception.web;

public class SACWISWebBusinessException extends SACWISWebException
{
    public SACWISWebBusinessException(String msgKey)
    {
    	super(msgKey);
    }
    
    public SACWISWebBusinessException(String msgKey, Throwable cause)
    {
    	super(msgKey, cause);
    }
    
    public SACWISWebBusinessException(String msgKey, Object[] msgArray)
    {
    	super(msgKey, msgArray);
    }
}
