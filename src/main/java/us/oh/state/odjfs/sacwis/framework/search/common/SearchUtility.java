package us.oh.state.odjfs.sacwis.framework.search.common;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.apache.commons.beanutils.BasicDynaBean;

import us.oh.state.odjfs.sacwis.framework.database.sql.SqlConstants;
import us.oh.state.odjfs.sacwis.framework.database.sql.SqlOrderBy;

/**
 * Provides search utility methods.
 */
public class SearchUtility {
	
	// ------------------------------- Public Methods ------------------------------- //
	/**
	 * Gets the value of a String field from a <code>BasicDynaBean</code>.
	 *
	 * @param basicDynaBean the <code>BasicDynaBean</code>
	 * @param name The field name.
	 * @return The field's string value.
	 */
	public static String getValue(BasicDynaBean basicDynaBean, String name) {
		// A null value, a missing field or a value that is not a String gives "", never null.
		String result = "";
		try {
			// bean enforces all lowercase db field names.
			result = (String)basicDynaBean.get(name.toLowerCase());
			result = (result == null) ? "" : result;
		} catch (Exception ex) {
			result = "";
		}
		return result;
	}

	/**
	 * Gets the value of an int field from a <code>BasicDynaBean</code>.
	 *
	 * @param basicDynaBean the <code>BasicDynaBean</code>
	 * @param name The field name.
	 * @param defaultValue The default value if an error occurs or the field is null.
	 * @return The field's int value.
	 */
	public static int getIntValue(BasicDynaBean basicDynaBean, String name, int defaultValue) {
        
        int result = defaultValue;
        
		try {
			// A null value becomes the text "null", which fails parsing and returns the default.
			// For example, 25 gives 25, while null or "abc" gives defaultValue.
			String strValue = String.valueOf(basicDynaBean.get(name.toLowerCase()));
			result = Integer.parseInt(strValue);
		} catch (Exception ex) {
			result = defaultValue;
		}
		return result;
	}	

	public static boolean getBoolValue(BasicDynaBean basicDynaBean, String name, boolean defaultValue) {
		boolean result = defaultValue;
		try {
			// Only "1" after trimming counts as true. A null value becomes "null" and gives false,
			// not the default, because the default applies only when get throws.
			String strValue = String.valueOf(basicDynaBean.get(name.toLowerCase()));
			result = "1".equals(strValue.trim());
		} catch (Exception ex) {
			result = defaultValue;
		}
		return result;
	}
	
	/**
	 * @param orderByString string must be in the format "table_key.field_key a|d" 
	 * For example, 
	 * Should Look like: "Person.Last_Name a"
	 * NOT like        : "Person.First_Name, a", "a,Person.First_Name", or "a Person.First_Name"
	 * @return a SqlOrderBy instance, or null if the string is invalid.
	 */
	public static SqlOrderBy getSingleOrderBy(String orderByString) {
		// A null or blank string gives null, so callers can skip it without an error.
		if(orderByString == null || "".equals(orderByString.trim())) {
			return null;
		}
		String tableKeyDotFieldKey;
		String orderByDirection;
		orderByString = orderByString.trim();
		int indexOfSpace = orderByString.indexOf(" ");
		// With no space, only the field is given and the direction is left to SqlOrderBy.
		if(indexOfSpace == -1) {
			tableKeyDotFieldKey = orderByString;
			return new SqlOrderBy(tableKeyDotFieldKey);
		}
		// The string is split at the first space. For example, "Person.Last_Name d" gives field
		// "Person.Last_Name" and direction DESC; "a", like any other, gives ASC in SqlOrderBy.
		tableKeyDotFieldKey = orderByString.substring(0, indexOfSpace);
		orderByDirection = orderByString.substring(indexOfSpace + 1).toUpperCase();
		if("D".equals(orderByDirection)) {
			orderByDirection = SqlConstants.SQL_ORDER_BY_DESC;
		}
		return new SqlOrderBy(tableKeyDotFieldKey, orderByDirection);
	}

	/**
	 * Converts a comma delimited string of sortLevels, each in TABLE_KEY.FIELD_KEY plus
	 * a or d, to a List of SqlOrderBy instances.
	 *
	 * @param sortListString
	 * @return a List of SqlOrderBy
	 */
	public static List getOrderByListFromString(String sortListString) {
		List orderByList = new ArrayList();
		// Null or "" gives an empty list, never null.
		if(sortListString == null || "".equals(sortListString)) {
			return orderByList;
		}
		// Tokens are trimmed inside getSingleOrderBy, so "A.x a, B.y d" gives two entries. Blank
		// tokens produce null and are dropped, and the order of the tokens is kept.
		StringTokenizer stComma = new StringTokenizer(sortListString, ",");
		while(stComma.hasMoreTokens()) {
			String orderByString = stComma.nextToken();
			SqlOrderBy sqlOrderBy = getSingleOrderBy(orderByString);
			if(sqlOrderBy != null) {
				orderByList.add(sqlOrderBy);
			}
		}
		return orderByList;
	}
}
