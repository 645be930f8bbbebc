package us.oh.state.odjfs.childcare.exception;

/**
 * Base unchecked exception of the SACWIS applications for system failures. It
 * carries the message key of the error and the values for that message.
 */
public class SacwisSystemException extends RuntimeException {

	private final String messageKey;

	private final Object[] values;

	public SacwisSystemException(String messageKey) {
		this(messageKey, (Object[]) null);
	}

	public SacwisSystemException(String messageKey, Throwable cause) {
		super(messageKey, cause);
		this.messageKey = messageKey;
		this.values = null;
	}

	public SacwisSystemException(String messageKey, Object[] values) {
		super(messageKey);
		this.messageKey = messageKey;
		this.values = values;
	}

	public String getMessageKey() {
		return messageKey;
	}

	public Object[] getValues() {
		return values;
	}
}
