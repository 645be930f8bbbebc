package us.oh.state.odjfs.sacwis.framework.database.sql.table;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.beanutils.BasicDynaBean;
import org.apache.commons.beanutils.RowSetDynaClass;

public class SqlTables implements Serializable {

	private Map tables = new HashMap();

	/**
	 * Default construtor
	 */
	public SqlTables() {
	}
	/**
	 * Builds one SqlTable for each row of the given RowSetDynaClass
	 */
	public SqlTables(RowSetDynaClass rsdc) {
		
		// A result with no rows leaves the collection empty.
		int rowCount = rsdc.getRows().size();
		
		if(rowCount == 0) {
			return;
		}
		
		for(int i = 0; i < rowCount; i++) {
			BasicDynaBean basicDynaBean = (BasicDynaBean) rsdc.getRows().get(i);
			SqlTable sqlTable = new SqlTable(basicDynaBean);
			// Rows with the same TABLE_KEY overwrite one another, so the last row wins.
			addTable(sqlTable);
		}
	}	

	/**
	 * Add a new table to the tables Collection using the specified sqlTable
	 */
	public void addTable(SqlTable sqlTable) {
		// Keyed by getTableKey, so WhereGroupItem must use the same case to find the table.
		tables.put(sqlTable.getTableKey(), sqlTable);
	}
	
	/**
	 * Returns the SqlTable associated with the specified tableAlias.
	 * A tableAlias is the key added for each table when it added
	 * to this collection.
	 *
	 * @param tableAlias the alias that when the table was added to this collection
	 * @return the SqlTable associated with the specified tableAlias 
	 */
	public SqlTable getTable(String tableAlias) {
		// Returns null for an unknown alias; WhereGroupItem turns that into a RuntimeException.
		SqlTable sqlTable = (SqlTable) tables.get(tableAlias);
		return sqlTable;
	}

	/**
	 * Returns the number of SqlTables currently in this collection
	 *
	 * @return the number of SqlTables currently in this collection
	 */
	public int getSize() {
		return tables.size();
	}
	
	/**
	 * Generate the SQL statement for the SELECT portion of the SQL statement
	 */
	public void addSelect(StringBuffer sb) {

		// HashMap order, so the order of the tables in the SELECT is not fixed.
		Object[] tableObjs = tables.values().toArray();

		for(int i = 0; i < tableObjs.length; i++) {
			SqlTable sqlTable = (SqlTable)tableObjs[i];
			
			sqlTable.addSelect(sb);

			// After each table but the first that has included columns, a comma is appended unless
			// one is already there. The next column's own separator check then adds nothing.
			if (i > 0) {
				if (sqlTable.getIncludedTableFieldsCount() > 0) {
					String lastIndex = sb.toString();
					if (!lastIndex.endsWith(","))
						sb.append(",");
				}
			}
			
		}
	}	
	
	/**
	 * Generate the SQL statement for the FROM portion of the SQL statement
	 */
	public void addFrom(StringBuffer sb) {
		Object[] tableObjs = tables.values().toArray();
		for (int i = 0; i < tableObjs.length; i++) {
			// Tables are joined with commas, e.g. "ORDERS o,ITEMS i", in HashMap order.
			if(i > 0 ) { 
				String lastIndex = sb.toString();
				if(!lastIndex.endsWith(",")) sb.append(",");
			}

			SqlTable sqlTable = (SqlTable)tableObjs[i];
			sqlTable.addFrom(sb);
		}
	}
	/**
	 * Get the tables.
	 * @return Returns a Map
	 */
	public Map getTables() {
		// Returns the live map, not a copy.
		return tables;
	}
}
