/*
 * Selects the WebSphere cache through the CacheType system property before any test runs. It then
 * checks timed expiry, single and full flushes, and that a sharing value other than the ICache
 * constants is refused.
 */
package us.oh.state.odjfs.sacwis.framework.cache;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

public class WebSphereCacheTest {

	@BeforeClass
	public static void selectWebSphere() {
		// The value carries a trailing space, and the instanceof check below shows the factory
		// still picks WebSphereCache.
		System.setProperty("CacheType", "WebSphere ");
	}

	@Test
	public void distributedMapCache() throws Exception {
		ICache cache = CacheFactory.getCacheInstance();
		assertTrue(cache instanceof WebSphereCache);
		cache.putObject("short", "S", 1);
		cache.putObject("a", "A");
		cache.putObject("b", "B", -1, ICache.NOT_SHARED);
		assertEquals("S", cache.getObject("short", 99));
		Thread.sleep(1100);
		assertNull(cache.getObject("short"));
		cache.flushEntry("a");
		assertNull(cache.getObject("a"));
		assertEquals("B", cache.getObject("b"));
		cache.flushAll();
		assertNull(cache.getObject("b"));
		try {
			// An Integer that is none of the ICache sharing constants must raise
			// IllegalArgumentException.
			cache.putObject("c", "C", -1, new Integer(9));
			fail();
		} catch (IllegalArgumentException expected) {
		}
	}
}
