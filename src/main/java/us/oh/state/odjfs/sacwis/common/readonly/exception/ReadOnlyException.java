package us.oh.state.odjfs.sacwis.common.readonly.exception;

/**
 * SDF Exception class
 *
 */
public class ReadOnlyException extends Exception {
	/**
	 * Creates a new <code>ReadOnlyException</code> instance.
	 */
	public ReadOnlyException() {
		super();
	}

	/**
	 * Creates a new <code>ReadOnlyException</code> instance.
	 *
	 * @param input
	 *            a message
	 */
	public ReadOnlyException(String input) {
		super(input);
	}

	/**
	 * Creates a new <code>ReadOnlyException</code> instance.
	 *
	 * @param input
	 *            a throwable
	 */
	public ReadOnlyException(Throwable input) {
		// As with any Exception(Throwable), the message becomes the cause's toString, or null if
		// the cause is null.
		super(input);
	}

	/**
	 * Creates a new <code>ReadOnlyException</code> instance.
	 *
	 * @param message
	 *            a message
	 * @param cause
	 *            a throwable
	 */
	public ReadOnlyException(String message, Throwable cause) {
		// Message and cause are kept separately, and the message is not derived from the cause.
		super(message, cause);
	}
}
