/*
 * A checked-exception subtype of SACWISWebException for application-level web errors; each
 * constructor only passes its message key, cause or message arguments up to the parent.
 */
package us.oh.state.odjfs.sacwis.framework.exception.web;

public class SACWISWebApplicationException extends SACWISWebException
{
    public SACWISWebApplicationException(String msgKey)
    {
    	super(msgKey);
    }
    
    public SACWISWebApplicationException(String msgKey, Throwable cause)
    {
    	super(msgKey, cause);
    }
    
    public SACWISWebApplicationException(String msgKey, Object[] msgArray)
    {
    	super(msgKey, msgArray);
    }
}
