/*
 * STAND-IN for WebSphere's dynamic cache service: an in-memory DistributedMap,
 * a singleton bean that binds itself at start-up at services/cache/SACWISCache,
 * the name of the cache instance WebSphereCache looks up. Entries expire after their
 * time-to-live in seconds (0 or less: until invalidated) and are invalidated by
 * key or by dependency id; priority and sharing policy have no effect in one JVM.
 */
package com.ibm.websphere.cache;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;
import javax.ejb.Local;
import javax.ejb.SessionContext;
import javax.ejb.Singleton;
import javax.ejb.Startup;
import javax.naming.InitialContext;
import javax.naming.NamingException;

@Singleton
@Startup
@Local(DistributedMap.class)
public class InMemoryDistributedMap implements DistributedMap {

	private static final String JNDI_NAME = "services/cache/SACWISCache";

	@Resource
	private SessionContext context;

	@PostConstruct
	public void bind() throws NamingException {
		new InitialContext().rebind(JNDI_NAME, context.getBusinessObject(DistributedMap.class));
	}

	private static final class Entry {
		final Object value;
		final long expires;
		final List dependencyIds;

		Entry(Object value, int timeToLive, Object[] dependencyIds) {
			this.value = value;
			this.expires = timeToLive > 0 ? System.currentTimeMillis() + timeToLive * 1000L : Long.MAX_VALUE;
			this.dependencyIds = dependencyIds == null ? Arrays.asList() : Arrays.asList(dependencyIds);
		}
	}

	private final Map entries = new HashMap();

	public Object get(Object key) {
		Entry entry = (Entry) entries.get(key);
		if (entry != null && entry.expires <= System.currentTimeMillis()) {
			entries.remove(key);
			entry = null;
		}
		return entry == null ? null : entry.value;
	}

	public Object put(Object key, Object value, int priority, int timeToLive, int sharingPolicy, Object[] dependencyIds) {
		Object previous = get(key);
		entries.put(key, new Entry(value, timeToLive, dependencyIds));
		return previous;
	}

	public void invalidate(Object id, boolean waitOnInvalidation) {
		entries.remove(id);
		for (Iterator i = entries.values().iterator(); i.hasNext();) {
			if (((Entry) i.next()).dependencyIds.contains(id)) {
				i.remove();
			}
		}
	}
}
