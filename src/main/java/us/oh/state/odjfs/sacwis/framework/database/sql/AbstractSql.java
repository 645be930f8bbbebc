package us.oh.state.odjfs.sacwis.framework.database.sql;

import java.io.Serializable;

/**
 * Base of the SQL fragments (where rows, groups and items): each writes its own
 * SQL text into a StringBuffer.
 */
public abstract class AbstractSql implements Serializable {

	/**
	 * Append the SQL text of this fragment to the given buffer
	 * 
	 * @param sb StringBuffer to add the SQL text to
	 */
	public abstract void toString(StringBuffer sb);

	public String toString() {
		StringBuffer sb = new StringBuffer();
		toString(sb);
		return sb.toString();
	}
}
