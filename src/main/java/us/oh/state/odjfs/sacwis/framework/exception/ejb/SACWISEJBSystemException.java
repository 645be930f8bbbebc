package us.oh.state.odjfs.sacwis.framework.exception.ejb;

/**
 * This class is used for handling system exception.
 */
public class SACWISEJBSystemException extends SACWISEJBException{



		/**
		 * The constructor with parameter message, message key
		 *
		 * @param msgKey
		 *            The message key of the exception to lookup in properties file
		 *
		 */
		public SACWISEJBSystemException(String msgKey) {
			// ExceptionUtil.invoke rethrows this type unchanged; hasArguments() stays false here.
			super(msgKey);
		}

		/**
		 * The constructor accepts errorKey or error string as argument
		 *
		 * @param msgKey
		 *            The message key of the error to lookup in properties file
		 * @param ex
		 *            The cause of this exception
		 *
		 */
		public SACWISEJBSystemException(String msgKey, Throwable ex) {
			super(msgKey, ex);
		}

		/**
		 * The constructor accepts errorKey or error string as argument
		 *
		 * @param msgKey
		 *            The message key of the error to lookup in properties file
		 * @param msgArray
		 *            An array of objects which may be used to inject values into message.
		 *
		 */
		public SACWISEJBSystemException(String msgKey, Object[] msgArray) {
			// Only this constructor makes hasArguments() true.
			super(msgKey, msgArray);
		}
}
