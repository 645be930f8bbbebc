package us.oh.state.odjfs.sacwis.framework.exception.generic;

import us.oh.state.odjfs.childcare.exception.SacwisException;

/**
 * This class is used for handling Generic user defined exceptions.
 */

public class SACWISGenericException extends SacwisException {

	/**
	 * The constructor with parameter message, message key
	 * 
	 * @param msgKey
	 *            The message key of the exception to lookup in Message.properties
	 * 
	 */
	public SACWISGenericException(String msgKey) {
		// Not an SACWISEJBException, so it has no hasArguments(). ExceptionUtil.invoke still
		// rethrows it unchanged through its SacwisException branch.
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
	public SACWISGenericException(String msgKey, Throwable ex) {
		super(msgKey, ex);
	}

	/**
	 * The constructor accepts errorKey or error string as argument
	 * 
	 * @param msgKey
	 *            The message key of the error to lookup in Message.properties
	 * @param msgArray
	 *            An array of objects which may be used to inject values into
	 *            message.
	 * 
	 */
	public SACWISGenericException(String msgKey, Object[] msgArray) {
		// The handler turns a non-empty msgArray into ActionError values and sends the user to the
		// input page.
		super(msgKey, msgArray);
	}

	/**
	 * Method to return an array objects that may be used to insert values into error message
	 */
	public Object[] getMessageArray() {
		// Returns the same values as getValues(). It exists only to match the accessor names of
		// SACWISEJBException.
		return super.getValues();
	}

	/**
	 * Method to return string message key for this exception
	 */
	public String getMsgKey() {
		return super.getMessageKey();
	}

	/**
	 * Method to return original Exception/Throwable associated to this
	 * SacwisException, i.e. that exception which caused instantiation of this
	 * exception.
	 */
	public Throwable getException() {
		// Returns the cause from the Throwable constructor. The key-only and array constructors
		// pass no cause here.
		return super.getCause();
	}

}
