package us.oh.state.odjfs.sacwis.framework.database.sql.table;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.beanutils.BasicDynaBean;

import us.oh.state.odjfs.sacwis.framework.search.common.SearchUtility;

/**
 * SqlTable: a table reference in an SQL statement together with its fields
 */
public class SqlTable implements Serializable {

	/**
	 * Key used by SqlTables and WhereGroupItem lookups. It is lowercased only when built from
	 * strings, and stored as read when built from a BasicDynaBean.
	 */
	private String tableKey;
	private String tableName;
	private String tableAbbr;
	private Map tableFields;

	/**
	 * Default constructor
	 */
	private SqlTable() {
	}
	/**
	 * Initialize a SqlTable object using the given BasicDynaBean object
	 */
	public SqlTable(BasicDynaBean basicDynaBean) {

		tableFields = new HashMap();
		
		// Values are kept exactly as read, with no case change, unlike setValues; lookups against
		// these keys must match the stored case.
		tableKey = SearchUtility.getValue(basicDynaBean, "TABLE_KEY");
		tableName = SearchUtility.getValue(basicDynaBean, "TABLE_NAME");
		tableAbbr = SearchUtility.getValue(basicDynaBean, "TABLE_ABBR");
	}

	/**
	 * Initialize a SqlTable object using the given tableKey and tableNames
	 */
	public SqlTable(String tableKey, String tableName) {
		setValues(tableKey, tableName, "");
	}

	/**
	 * Initialize a SqlTable object using the given tableKey, tableNames, and tableAbbr
	 */
	public SqlTable(String tableKey, String tableName, String tableAbbr) {
		setValues(tableKey, tableName, tableAbbr);
	}
	
	/**
	 * A null argument throws NullPointerException here. The two-argument constructor passes "",
	 * which leaves the table without an alias.
	 */
	private void setValues(String tableKey, String tableName, String tableAbbr) {

		tableFields = new HashMap();
		
		// Keys and alias are lowercased and the name uppercased, so "Orders", "ORDERS" and
		// "orders" all give key "orders" and name "ORDERS".
		this.tableKey = tableKey.toLowerCase();
		this.tableName = tableName.toUpperCase();
		this.tableAbbr = tableAbbr.toLowerCase();
	}	
	/**
	 * Return the field for given fieldKey
	 */	
	public TableField getTableField(String fieldKey) {
		// Returns null when no field has this exact key.
		TableField tableField = (TableField) tableFields.get(fieldKey);
		return tableField;
	}

	/**
	 * Adds a copy of the given TableField to this table
	 */
	public void addTableField(TableField tableField) {
		// Only the key, name and flags are copied. The copy gets this table's alias, not the
		// source's, and its alias becomes its fieldKey.
		addTableField(tableField.getFieldKey(), tableField.getFieldName(), tableField.isUserDefined(), tableField.isIncludeInSelect());
	}
	/**
	 * Adds a TableField built from the given values to this table
	 */
	public void addTableField(String fieldKey, String fieldName, boolean isUserDefined, boolean isIncludedInSelect) {
		TableField tableField = new TableField(fieldKey, fieldName, tableAbbr, isUserDefined, isIncludedInSelect);
		// A second field with the same key replaces the first.
		tableFields.put(fieldKey, tableField);
	}

	/**
	 * Return the tableAbbr for this table
	 */
	public String getTableAbbr() {
		return tableAbbr;
	}
	
	/**
	 * Return the tableKey for this table
	 */
	public String getTableKey() {
		return tableKey;
	}

	/**
	 * Return the tableName for this table
	 */
	public String getTableName() {
		return tableName;
	}
	
	/**
	 * Return the number of fields in this table
	 */
	public int getSize() {
		return tableFields.size();
	}
	
	/**
	 * Return the SELECT portion generated for this table
	 */
	public String toSelect() {
		StringBuffer sb = new StringBuffer();
		addSelect(sb);
		return sb.toString();
	}
		
	/**
	 * Generate the SQL statement for the SELECT portion of the SQL statement
	 */
	public void addSelect(StringBuffer sb) {
		// HashMap order, so the order of the columns is not fixed from one table to another.
		Object[] objs = tableFields.values().toArray();
		int cnt = objs.length;
		int includeInSelectCnt = 0; 
		for (int i = 0; i < cnt; i++) {
			TableField tableField = (TableField) objs[i];

			if (tableField.isIncludeInSelect()) {
				if (i >= 0 && includeInSelectCnt >= 0) {
					if (i != 0) {
						String sqlString = sb.toString(); 
						// Adds a separator unless the buffer already ends in a comma or in "SELECT
						// ". This keeps a doubled or leading comma from appearing before the first
						// column.
						if (!sqlString.endsWith(",") && !sqlString.endsWith("SELECT ")) {
							sb.append(",");
						}
					}
					includeInSelectCnt ++;
				}
				tableField.addSelect(sb);
			}

		}
	}	
	

	/**
	 * Generate the SQL statement for the FROM portion of the SQL statement
	 */
	public void addFrom(StringBuffer sb) {
		sb.append(tableName);
		// Table name "ORDERS" with alias "o" gives "ORDERS o"; with an empty alias only "ORDERS"
		// is written.
		if (tableAbbr != null && !"".equals(tableAbbr)) {
			sb.append(" ");
			sb.append(tableAbbr);
		}
	}
	/**
	 * Get the tableFields.
	 * @return Returns a Map
	 */
	public Map getTableFields() {
		// Returns the live map, so changes made through it change this table.
		return tableFields;
	}

	/**
	 * @return Returns a count of included tablefields
	 */
	public int getIncludedTableFieldsCount() {
		// SqlTables.addSelect uses this count to decide whether to add a separator after this
		// table's columns.
		int includedTableFieldsCount = 0;
		TableField tableField = null;
		Iterator itr = tableFields.values().iterator();

		while(itr.hasNext()){
			tableField = (TableField) itr.next();
			if (tableField.isIncludeInSelect())
				includedTableFieldsCount += 1;
		}
			
		return includedTableFieldsCount;
	}
	/**
	 * Set the tableFields.
	 * @param tableFields The tableFields to set
	 */
	public void setTableFields(Map tableFields) {
		// Replaces the map reference; later addTableField calls write into the given map.
		this.tableFields = tableFields;
	}

}
