/*
 * STAND-IN for IBM WebSphere's dynamic cache service interface
 * com.ibm.websphere.cache.DistributedMap, which is not served by any public
 * registry. It holds only the three members that WebSphereCache calls; the
 * in-memory implementation is InMemoryDistributedMap beside it.
 */
package com.ibm.websphere.cache;

public interface DistributedMap {

	/**
	 * @return the value stored under the key, or null when there is none or it expired
	 */
	Object get(Object key);

	/**
	 * Store a value for timeToLive seconds (-1: until invalidated), tagged with
	 * the given dependency ids.
	 *
	 * @return the value previously stored under the key, or null
	 */
	Object put(Object key, Object value, int priority, int timeToLive, int sharingPolicy, Object[] dependencyIds);

	/**
	 * Remove the entry stored under the id, or every entry tagged with the id
	 * as a dependency id.
	 */
	void invalidate(Object id, boolean waitOnInvalidation);
}
