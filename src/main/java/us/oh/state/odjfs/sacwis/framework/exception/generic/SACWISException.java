package us.oh.state.odjfs.sacwis.framework.exception.generic;

import us.oh.state.odjfs.childcare.exception.SacwisException;

/**
 * This class is used for handling Web/Middle tier exception.
 */

public class SACWISException extends SacwisException {

	/**
	 * The constructor with parameter message, message key
	 * 
	 * @param msgKey
	 *            The message key of the exception to lookup in Message.properties
	 * 
	 */
	public SACWISException(String msgKey) {
		// SACWISExceptionHandler treats this as a SacwisException and sends the user back to the
		// action's input page.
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
	public SACWISException(String msgKey, Throwable ex) {
		// This class has no array constructor.
		super(msgKey, ex);
	}
}
