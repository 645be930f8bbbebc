/*
 * Tracks pending changes to keyed objects against an initial snapshot, using separate maps for
 * created, updated and deleted entries. Callers can read the merged current state or collect each
 * kind of change. A key from the initial data moves between the updated and deleted maps; a key
 * not in the initial data lives only in the created map, and deleting it simply drops it.
 */
package us.oh.state.odjfs.sacwis.framework.sdf;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class UpdateObjectCache {

  private final static String MSG_KEY_NOT_FOUND = "Key not found:";

  /**
   * The initial map is filled only by the constructor; the other three hold pending changes.
   */
  private Map                 initialObjects;
  private Map                 createObjects;
  private Map                 deleteObjects;
  private Map                 updateObjects;

  public UpdateObjectCache() {
    this.clearAllMaps();
  }

  /**
   * Copies the entries of initData into the initial map; null is rejected with
   * IllegalArgumentException.
   */
  public UpdateObjectCache(Map initData) {
    this.clearAllMaps();
    if ( initData != null )
      this.initialObjects.putAll(initData);
    else
      throw new IllegalArgumentException("Initial data cannot be null.");
  }

  private void clearAllMaps() {
    this.initialObjects = new HashMap();
    this.createObjects = new HashMap();
    this.updateObjects = new HashMap();
    this.deleteObjects = new HashMap();
  }

  /**
   * An initial key throws DuplicateKeyException even after it is deleted; calling update on that
   * key restores it instead.
   */
  public void create(Object key, Object value) {
    if (!this.isInInitial(key) && !this.isInCreated(key)) {
      this.createObjects.put(key, value);
    } else {
      throw new DuplicateKeyException("Duplicate key in cache:" + key);
    }
  }

  public Object delete(Object key) {
    // Deleting the same key twice returns the stored object instead of failing.
    if (this.isInDeleted(key))
      return this.deleteObjects.get(key);
    Object deletedObj = null;
    if (this.isInInitial(key)) {
      // The updated value, not the initial one, is recorded as deleted, and the key leaves the
      // update map.
      if (this.isInUpdated(key))
        deletedObj = this.move(key, this.updateObjects, this.deleteObjects);
      else {
        deletedObj = this.initialObjects.get(key);
        this.deleteObjects.put(key, deletedObj);
      }
    } else if (this.isInCreated(key)) {
      deletedObj = this.createObjects.get(key);
      this.createObjects.remove(key);
    }
    if (deletedObj != null)
      return deletedObj;
    // Keys found in neither the initial nor the created data end here.
    throw new KeyNotFoundException(MSG_KEY_NOT_FOUND + key);
  }

  /**
   * Returns live values views of the internal maps, so later changes show through.
   */
  public Collection getCreateCollection() {
    return this.createObjects.values();
  }

  public Collection getDeleteCollection() {
    return this.deleteObjects.values();
  }

  public Collection getUpdateCollection() {
    if (this.updateObjects.values() != null)
      return this.updateObjects.values();
    else
      return new ArrayList();
  }

  private boolean isInCreated(Object key) {
    return this.createObjects.containsKey(key);
  }

  private boolean isInDeleted(Object key) {
    return this.deleteObjects.containsKey(key);
  }

  private boolean isInInitial(Object key) {
    return this.initialObjects.containsKey(key);
  }

  private boolean isInUpdated(Object key) {
    return this.updateObjects.containsKey(key);
  }

  /**
   * Returns null and leaves both maps untouched when fromMap lacks the key.
   */
  private Object move(Object key, Map fromMap, Map toMap) {
    if (fromMap.containsKey(key)) {
      Object value = fromMap.get(key);
      toMap.put(key, value);
      fromMap.remove(key);
      return value;
    } else
      return null;
  }

  public Object retrieve(long key) {
    // Boxes to Long, so this matches only keys stored as Long; an Integer with the same number
    // does not match.
    return this.retrieve(new Long(key));
  }

  public Object retrieve(Object key) {
    if (this.isInInitial(key)) {
      // An initial key is never in both the updated and deleted maps, because delete moves it out
      // of updated and update clears deleted. So after update then delete, this throws
      // KeyNotFoundException.
      if (this.isInUpdated(key))
        return this.updateObjects.get(key);
      else if (this.isInDeleted(key))
        throw new KeyNotFoundException(MSG_KEY_NOT_FOUND + key);
      else
        return this.initialObjects.get(key);

    } else if (this.isInCreated(key)) {
      return this.createObjects.get(key);
    } else
      throw new KeyNotFoundException(MSG_KEY_NOT_FOUND + key);
  }

  public void update(Object key, Object value) {
    if (this.isInInitial(key)) {
      // Records the new value and cancels any pending delete of the initial key.
      this.updateObjects.put(key, value);
      if (this.isInDeleted(key))
        this.deleteObjects.remove(key);
    } else if (this.isInCreated(key)) {
      this.createObjects.put(key, value);
    } else if (this.isInDeleted(key)) {
      this.createObjects.put(key, value);
      this.deleteObjects.remove(key);
    } else
      throw new KeyNotFoundException(MSG_KEY_NOT_FOUND + key);
  }

  public Collection retrieveAll() {
    // Merges in a fixed order: initial, then creates, then updates, then deletes. Example: initial
    // {1:a, 2:b}, update 1 to c, delete 2 and create 3 as d gives the values c and d.
    Map all = new HashMap(this.initialObjects);
    this.addAllCreates(all);
    this.replaceAllUpdates(all);
    this.removeAllDeletes(all);
    return all.values();
  }

  private void addAllCreates(Map all) {
    all.putAll(this.createObjects);
  }

  private void replaceAllUpdates(Map values) {
    for (Iterator i = this.updateObjects.keySet().iterator(); i.hasNext();) {
      Object key = i.next();
      // Only keys already present are replaced, so an update never adds an entry on its own.
      if (values.containsKey(key))
        values.put(key, this.updateObjects.get(key));
    }
  }

  private void removeAllDeletes(Map values) {
    for (Iterator i = this.deleteObjects.keySet().iterator(); i.hasNext();) {
      Object key = i.next();
      if (values.containsKey(key)) {
        values.remove(key);
      }
    }

  }

}
