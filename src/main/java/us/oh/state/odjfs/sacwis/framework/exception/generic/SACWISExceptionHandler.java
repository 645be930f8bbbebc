package us.oh.state.odjfs.sacwis.framework.exception.generic;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.Globals;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ExceptionHandler;
import org.apache.struts.config.ExceptionConfig;

import us.oh.state.odjfs.childcare.exception.SacwisException;
import us.oh.state.odjfs.childcare.exception.SacwisSystemException;
import us.oh.state.odjfs.sacwis.framework.exception.util.ExceptionUtil;

/**
 * This class is used for handling any exception that occurs on the APP tier. It
 * extends the Struts ExceptionHandler and overrides the execute() method.
 */
public class SACWISExceptionHandler extends ExceptionHandler {

	/**
	 * This method is used handle various types of Java Exceptions and then
	 * associate a Error Key and a Error Message with each type of exception
	 * that occurred. These error message are then displayed on the JSP that the
	 * exception occurred on (Navigates back to the Mapping InputJsp).
	 * 
	 * @param ex
	 *            java.lang.Exception
	 * @param config
	 *            org.apache.struts.config.ExceptionConfig
	 * @param mapping
	 *            org.apache.struts.action.ActionMapping
	 * @param formInstance
	 *            org.apache.struts.action.ActionForm
	 * @param request
	 *            javax.servlet.http.HttpServletRequest
	 * @param response
	 *            javax.servlet.http.HttpServletResponse
	 * @return org.apache.struts.action.ActionForward
	 * @exception javax.servlet.ServletException
	 *                The exception description.
	 */
	public ActionForward execute(Exception ex, ExceptionConfig config, ActionMapping mapping,
			ActionForm formInstance, HttpServletRequest request, HttpServletResponse response)
			throws ServletException {

		ActionForward forward = null;
		ActionError error = null;
		String forwardJspName = null;

		Logger logger = Logger.getLogger("AppTier");
		logger.info("************  Entering SACWISExceptionHandler.execute()  ***********");
		logger.info("Exception type =  " + ex.getClass());
		logger.info("Exception Occurred =  " + ExceptionUtil.getStackTrace(ex));

		// Only the SACWIS base types produce an ActionError. Any other exception leaves error null
		// and forwards to the configured path.
		if (ex instanceof SacwisException || ex instanceof SacwisSystemException) {

			// A wrapped exception logs its cause's message, otherwise its own message is logged.
			if (ex.getCause() != null)
				logger.info("Original Exception (contained w/in thrown Exception) is: "
					+ ex.getCause().getMessage());
			else
				logger.info("Original Exception is: " + ex.getMessage());

			String messageKey = null;
			Object[] messageValues = null;

			// Determine the error key of the exception. Also grab
			// a Object array that may be used to inject values into
			// error message
			if (ex instanceof SacwisException) {
				messageKey = ((SacwisException) ex).getMessageKey();
				messageValues = ((SacwisException) ex).getValues();
			} else {
				messageKey = ((SacwisSystemException) ex).getMessageKey();
				messageValues = ((SacwisSystemException) ex).getValues();
			}

			// Values go into the message only when the array is non-empty, so null and empty
			// arrays both give a key-only ActionError.
			if (messageValues != null && messageValues.length > 0)
				error = new ActionError(messageKey, messageValues);
			else
				error = new ActionError(messageKey);

			// A SacwisException returns the user to the action's input page, and a
			// SacwisSystemException goes to the path configured for this handler.
			if (ex instanceof SacwisException)
				forwardJspName = mapping.getInput();
			else
				forwardJspName = config.getPath();

			logger.info(" forwardJspName : " + forwardJspName);

		} else {
			if (ex instanceof Throwable) {
				logger.info(" Entering  java.lang.Throwable ");
			}

		}

		// Covers non-SACWIS exceptions and also a mapping whose input is null, so every request
		// ends at the configured path.
		if (forwardJspName == null) {
			forwardJspName = config.getPath();
		}

		if (forward == null) {
			forward = new ActionForward(forwardJspName);
			logger.info(" forward : " + forward);
		}

		// The exception is stored under the Struts key in every case, including those with no
		// ActionError.
		request.setAttribute(Globals.EXCEPTION_KEY, ex);
		logger.debug(" At storeException(request, error.getKey(), error, forward, config.getScope()) ");
		// only SACWIS exceptions carry an error message to store
		if (error != null) {
			this.storeException(request, error.getKey(), error, forward, config.getScope());
		}

		logger.info("************** Exiting SACWISExceptionHandler.execute()  **************");
		return forward;

	}
}
