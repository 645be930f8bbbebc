/*
 * SACWISWebException is the base web-tier exception built on SacwisException from a message key
 * plus either a cause or message arguments. It records whether arguments were given and exposes
 * the key and the cause. getMessage falls back to the raw key when resolving the parent's message
 * fails.
 */
package us.oh.state.odjfs.sacwis.framework.exception.web;

import us.oh.state.odjfs.childcare.exception.SacwisException;

public class SACWISWebException extends SacwisException
{
    /**
     * Set only by the argument-taking constructor, so it stays false when the key comes alone or
     * with a cause.
     */
    private boolean fArgs;
    
    public SACWISWebException(String msgKeyL)
    {
        super(msgKeyL);
    }

    public SACWISWebException(String msgKeyL, Throwable cause)
    {
        super(msgKeyL, cause);
    }

    public SACWISWebException(String msgKeyL, Object[] args)
    {
        super(msgKeyL, args);
        fArgs = true;
    }

    public boolean hasArguments()
    {
        return fArgs;
    }

    public String getMsgKey()
    {
        return super.getMessageKey();
    }

    public Throwable getException()
    {
        return super.getCause();
    }

    public String getMessage()
    {
        String msg = null;
        // Any exception raised while the parent builds the message is swallowed, and the caller
        // gets the message key instead.
        try
        {
        	msg = super.getMessage();
        }
        catch(Exception ex)
        {
        	msg = super.getMessageKey();
        }
        
        return msg;
    }    
}
