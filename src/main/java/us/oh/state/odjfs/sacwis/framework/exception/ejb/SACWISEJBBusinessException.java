package us.oh.state.odjfs.sacwis.framework.exception.ejb;

/**
 * This class is used for handling business exception.
 */
public class SACWISEJBBusinessException extends SACWISEJBException{



		/**
		 * The constructor with parameter message, message key
		 *
		 * @param msgKey
		 *            The message key of the exception to lookup in properties file
		 *
		 */
		public SACWISEJBBusinessException(String msgKey) {
			// ExceptionUtil.invoke rethrows this type unchanged instead of wrapping it.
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
		public SACWISEJBBusinessException(String msgKey, Throwable ex) {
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
		public SACWISEJBBusinessException(String msgKey, Object[] msgArray) {
			// Goes through the array constructor of SACWISEJBException, so hasArguments() reports
			// true; the other two constructors leave it false.
			super(msgKey, msgArray);
		}
}
