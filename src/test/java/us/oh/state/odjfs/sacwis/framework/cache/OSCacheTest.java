/*
 * Checks that the default cache from CacheFactory is an OSCache, that an entry given a one-second
 * life expires, and that untimed entries stay until flushed singly or all at once.
 */
package us.oh.state.odjfs.sacwis.framework.cache;

import static org.junit.Assert.*;

import org.junit.Test;

public class OSCacheTest {

	@Test
	public void defaultCacheExpiresAndFlushes() throws Exception {
		ICache cache = CacheFactory.getCacheInstance();
		assertTrue(cache instanceof OSCache);
		cache.putObject("short", "S", 1);
		cache.putObject("long", "L");
		cache.putObject("other", "O", -1, ICache.SHARED_PULL);
		assertEquals("S", cache.getObject("short"));
		assertEquals("S", cache.getObject("short", 60));
		// Sleeps over two seconds so the one-second entry has expired; the read with 60 above did
		// not extend its life.
		Thread.sleep(2100);
		assertNull(cache.getObject("short"));
		assertEquals("L", cache.getObject("long"));
		cache.flushEntry("long");
		assertNull(cache.getObject("long"));
		assertEquals("O", cache.getObject("other"));
		cache.flushAll();
		assertNull(cache.getObject("other"));
	}
}
