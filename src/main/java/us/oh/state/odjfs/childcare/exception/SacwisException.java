package us.oh.state.odjfs.childcare.exception;

/**
 * Base checked exception of the SACWIS applications. It carries the message key
 * of the error (looked up in the message resources) and the values that may be
 * injected into that message.
 */
public class SacwisException extends Exception {

	private final String messageKey;

	private final Object[] values;

	public SacwisException(String messageKey) {
		this(messageKey, (Object[]) null);
	}

	public SacwisException(String messageKey, Throwable cause) {
		super(messageKey, cause);
		this.messageKey = messageKey;
		this.values = null;
	}

	public SacwisException(String messageKey, Object[] values) {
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
