/*
 * Checks that UpdateObjectCache, seeded with a map of initial entries, keeps separate create,
 * update and delete collections beside its live view. It also checks that the cache rejects a
 * create of an existing key and a retrieve or delete of an absent one.
 */
package us.oh.state.odjfs.sacwis.framework.sdf;

import static org.junit.Assert.*;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class UpdateObjectCacheTest {

	private UpdateObjectCache cache() {
		Map init = new HashMap();
		init.put("a", "A");
		init.put("b", "B");
		return new UpdateObjectCache(init);
	}

	@Test
	public void tracksCreatesUpdatesAndDeletes() {
		UpdateObjectCache cache = cache();
		cache.create("c", "C");
		cache.update("a", "A2");
		assertEquals("B", cache.delete("b"));
		assertEquals("A2", cache.retrieve("a"));
		assertEquals("C", cache.retrieve("c"));
		// Two initial entries, plus one created, minus one deleted, leaves 2 live entries: A2 and
		// C.
		assertEquals(2, cache.retrieveAll().size());
		assertTrue(cache.retrieveAll().contains("A2"));
		assertTrue(cache.getCreateCollection().contains("C"));
		assertTrue(cache.getUpdateCollection().contains("A2"));
		assertTrue(cache.getDeleteCollection().contains("B"));
		// a created entry that is deleted leaves no trace
		cache.delete("c");
		assertTrue(cache.getCreateCollection().isEmpty());
		// an update brings a deleted initial entry back
		cache.update("b", "B2");
		assertEquals("B2", cache.retrieve("b"));
		assertTrue(cache.getDeleteCollection().isEmpty());
	}

	@Test
	public void refusesDuplicateAndUnknownKeys() {
		UpdateObjectCache cache = cache();
		try {
			cache.create("a", "X");
			fail();
		} catch (DuplicateKeyException expected) {
		}
		// Once deleted, a key counts as absent, so retrieving it fails just as an unknown key
		// would.
		cache.delete("a");
		try {
			cache.retrieve("a");
			fail();
		} catch (KeyNotFoundException expected) {
		}
		try {
			cache.delete("zz");
			fail();
		} catch (KeyNotFoundException expected) {
		}
	}
}
