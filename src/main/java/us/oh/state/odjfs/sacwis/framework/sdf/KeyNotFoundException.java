package us.oh.state.odjfs.sacwis.framework.sdf;

/**
 * Thrown by UpdateObjectCache when a key is not in the cache.
 */
public class KeyNotFoundException extends RuntimeException {

	public KeyNotFoundException(String message) {
		super(message);
	}
}
