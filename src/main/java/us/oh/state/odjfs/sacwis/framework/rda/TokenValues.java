/*
 * Stores token-to-value pairs in a synchronized HashMap, so concurrent put and get calls lock on
 * that map; hashCode and equals both delegate to the inner map.
 */
package us.oh.state.odjfs.sacwis.framework.rda;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class TokenValues implements Serializable {

  private Map nameValuePairs = Collections.synchronizedMap(new HashMap());

  public void put(Object token, Object value) {
    nameValuePairs.put(token, value);
  }

  public Object get(Object token) {
    return this.nameValuePairs.get(token);
  }

  public int hashCode() {
    return this.nameValuePairs.hashCode();
  }

  public boolean equals(Object obj) {
    if (obj instanceof TokenValues) {
      return this.nameValuePairs.equals(((TokenValues) obj).nameValuePairs);
    }
    // Any other object, for example a plain Map with the same entries, is compared directly
    // against the inner map.
    return this.nameValuePairs.equals(obj);
  }
}
