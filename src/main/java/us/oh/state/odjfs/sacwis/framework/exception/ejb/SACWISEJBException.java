package us.oh.state.odjfs.sacwis.framework.exception.ejb;

import us.oh.state.odjfs.childcare.exception.SacwisException;

/**
 * This class is used for handling EJB tier exception.
 */
public class SACWISEJBException extends SacwisException{
	
	
	/**
	 * Set only by the array constructor and stays false for the key-only and cause constructors.
	 */
	private boolean fArgs; // boolean as to if args exist
		
	/**
	 * The constructor with parameter message, message key
	 * 
	 * @param msgKey
	 *            The message key of the exception to lookup in Message.properties
	 * 
	 */
	public SACWISEJBException(String msgKey) {
		super(msgKey);
	}

	/**
	 * The constructor accepts errorKey or error string as argument
	 * 
	 * @param msgKey
	 *            The message key of the error to lookup in Message.properties 
	 * @param ex
	 *            The cause of this exception
	 * 
	 */
	public SACWISEJBException(String msgKey, Throwable ex) {
		super(msgKey, ex);
	}
	
	/**
	 * The constructor accepts errorKey or error string as argument
	 * 
	 * @param msgKey
	 *            The message key of the error to lookup in Message.properties              
	 * @param msgArray
	 *            An array of objects which may be used to inject values into message.
	 * 
	 */
	public SACWISEJBException(String msgKey, Object[] msgArray) {
		super(msgKey, msgArray );
		// Set after super, and set even when msgArray is null or empty, so it records which
		// constructor was used, not whether values exist.
		fArgs=true;
	}	
	
	/**
	 * Method to return string message key for this exception
	 */
	public String getMsgKey(){
		return super.getMessageKey();
	}
		
	/**
	 * Method to return an array objects that may be used to insert values into error message
	 */
	public Object[] getMessageArray(){
		return super.getValues();
	}
	
	/**
	 * Method to return original Exception/Throwable associated to this SacwisException, i.e. 
	 * that exception which caused instantiation of this exception.
	 */
	public Throwable getException(){
		return super.getCause();
	}
	
	/**
	 * TO determine as to if exception has args or not.
	 * @return true if the exception was created with an argument array
	 */
	public boolean hasArguments() {
		return fArgs;
	}
	
	/**
	 * Method to return Exception arguments as an array of objects.
	 * @return the message arguments
	 */
	public Object[] getArguments() {
		// Returns the same values as getMessageArray(), whether or not hasArguments() is true.
		return getValues();
	}

}
