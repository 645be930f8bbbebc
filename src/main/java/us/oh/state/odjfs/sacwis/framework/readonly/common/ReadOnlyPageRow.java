/*
 * Presents one BasicDynaBean row as a Map, with a lazily created HashMap of custom properties
 * layered on top. get and getValue check the custom properties first and then the bean, returning
 * null and logging at info level when the bean has no such property. put writes only to the custom
 * properties, so bean values never change. size and isEmpty count only the bean's declared
 * properties, and equals and hashCode look only at the bean, ignoring custom entries.
 */
package us.oh.state.odjfs.sacwis.framework.readonly.common;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.beanutils.BasicDynaBean;
import org.apache.log4j.Logger;

public class ReadOnlyPageRow implements Map, Serializable {
  protected static Logger logger = Logger.getLogger(ReadOnlyPageRow.class);

  /**
   * Stays null until the first put, and is checked before the bean in get, getValue and
   * containsKey.
   */
  private HashMap customProperties ;
  private BasicDynaBean basicDynaBean;


	/**
	 * Leaves the bean null; get then answers from custom properties or returns null, but size,
	 * isEmpty, and getValue or containsKey for a key that is not a custom property dereference the
	 * bean.
	 */
	public ReadOnlyPageRow() {
	}
	public ReadOnlyPageRow(BasicDynaBean nbasicDynaBean) {
		basicDynaBean=nbasicDynaBean;
	}

	public Object getValue(String key) {
		// Custom entries shadow bean columns of the same name: after put("STATUS", "X"), this
		// returns "X" even if the bean also has STATUS.
		if(customProperties!=null && customProperties.containsKey(key)){
    	return customProperties.get(key);
		}

		try{
			// BasicDynaBean.get throws IllegalArgumentException for a name its DynaClass does not
			// declare; that case is turned into a null result.
			return basicDynaBean.get(key);
		} catch(IllegalArgumentException e){
			if (logger.isInfoEnabled()){
				logger.info("Invalid poperty :"+key+" Add the filed "+key+" to your SQL ", e);
			}
			return null;
		}
	}

	/* (non-Javadoc)
	 * @see java.util.Map#hashCode()
	 */
	public int hashCode() {
		// Uses only the bean so it stays consistent with equals, which also ignores custom
		// properties.
		return basicDynaBean == null ? 0 : basicDynaBean.hashCode();
	}

	/* (non-Javadoc)
	 * @see java.util.Map#size()
	 */
	public int size() {
		// Counts declared bean properties only, so entries added through put do not change the
		// size.
		return basicDynaBean.getDynaClass().getDynaProperties().length;
	}

	/* (non-Javadoc)
	 * @see java.util.Map#clear()
	 */
	public void clear() {
		
	}

	/* (non-Javadoc)
	 * @see java.util.Map#isEmpty()
	 */
	public boolean isEmpty() {
		if(basicDynaBean.getDynaClass().getDynaProperties().length==0){
			return true;
		} else {
			return false;
		}
	}

	/* (non-Javadoc)
	 * @see java.util.Map#containsKey(java.lang.Object)
	 */
	public boolean containsKey(Object key) {
		// The key is cast to String when it is not a custom property, so a non-String key that
		// reaches the bean throws ClassCastException.
		if((customProperties!=null && customProperties.containsKey(key))
				|| basicDynaBean.getDynaClass().getDynaProperty((String)key)!=null){
			return true;
		} else {
			return false;
		}
	}

	/* (non-Javadoc)
	 * @see java.util.Map#containsValue(java.lang.Object)
	 */
	public boolean containsValue(Object value) {
		return false;
	}

	/* (non-Javadoc)
	 * @see java.util.Map#equals(java.lang.Object)
	 */
	public boolean equals(Object o) {
		// Two rows wrapping equal beans are equal even when their custom properties differ, and a
		// row with no bean equals only itself.
		return this == o || o instanceof ReadOnlyPageRow && basicDynaBean != null
			&& basicDynaBean.equals(((ReadOnlyPageRow) o).basicDynaBean);
	}

	/* (non-Javadoc)
	 * @see java.util.Map#values()
	 */
	public Collection values() {
		return null;
	}

	/* (non-Javadoc)
	 * @see java.util.Map#putAll(java.util.Map)
	 */
	public void putAll(Map t) {
		
	}

	/* (non-Javadoc)
	 * @see java.util.Map#entrySet()
	 */
	public Set entrySet() {
		return null;
	}

	/* (non-Javadoc)
	 * @see java.util.Map#keySet()
	 */
	public Set keySet() {
		return null;
	}

	/* (non-Javadoc)
	 * @see java.util.Map#get(java.lang.Object)
	 */
	public Object get(Object key) {
		if(customProperties!=null && customProperties.containsKey(key)){
    	return customProperties.get(key);
		}
		
		if(this.basicDynaBean!=null)
		{
			try{
				// Same lookup as getValue except for the null-bean guard above; a non-String key
				// that is not a custom property throws ClassCastException at this cast.
				return basicDynaBean.get((String)key);
			} catch(IllegalArgumentException e){
				if (logger.isInfoEnabled()){
					logger.info("***Invalid poperty :'"+key+"' Add the Column  "+key+" to your SQL , Or FIX This", e);
				}
				return null;
			}
		}
		else{
			return null;
		}
	}

	/* (non-Javadoc)
	 * @see java.util.Map#remove(java.lang.Object)
	 */
	public Object remove(Object key) {
		return "";
		
	}

	/* (non-Javadoc)
	 * @see java.util.Map#put(java.lang.Object, java.lang.Object)
	 */
	public Object put(Object key, Object value) {
		// The map is created on the first put; the method returns the value it was given rather
		// than any previous value for the key.
		if(customProperties==null){
			customProperties = new HashMap();
		}
		customProperties.put(key, value);
		return value;
	}

}
