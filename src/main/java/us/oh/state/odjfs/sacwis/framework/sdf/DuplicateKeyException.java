package us.oh.state.odjfs.sacwis.framework.sdf;

/**
 * Thrown by UpdateObjectCache when a key is already in the cache.
 */
public class DuplicateKeyException extends RuntimeException {

	public DuplicateKeyException(String message) {
		super(message);
	}
}
