/*
 * Holds one WHERE condition and renders it in one of two ways. toString(sb, sqlTables) looks up
 * the table and field by key, then hands the text-building to the field operator. The one-argument
 * toString writes the raw keys without any lookup. WhereGroup appends getGroupItemOperator's value
 * before rendering each item.
 */
package us.oh.state.odjfs.sacwis.framework.database.sql.where;

import org.apache.log4j.Logger;

import us.oh.state.odjfs.sacwis.framework.database.sql.AbstractSql;
import us.oh.state.odjfs.sacwis.framework.database.sql.table.SqlTable;
import us.oh.state.odjfs.sacwis.framework.database.sql.table.SqlTables;
import us.oh.state.odjfs.sacwis.framework.database.sql.table.TableField;
import us.oh.state.odjfs.sacwis.framework.database.sql.where.operators.AbstractWhereFieldOperator;
import us.oh.state.odjfs.sacwis.framework.database.sql.where.operators.AbstractWhereGroupOperator;

/**
 * WhereGroupItem: a single "tableKey.fieldKey operator value" condition within a WhereGroup
 */
public class WhereGroupItem extends AbstractSql {

	/**
	 * Joins this item to the previous one; WhereGroup writes it first.
	 */
	private AbstractWhereGroupOperator groupItemOperator;
	private String tableKey;
	private String fieldKey;
	private AbstractWhereFieldOperator whereOperator;
	private Object value;

	protected static Logger logger = Logger.getLogger(WhereGroupItem.class);

	/**
	 * Private default constructor
	 */
	private WhereGroupItem() {
	}

	/**
	 * Constructor; splits tableKeyDotFieldKey at the first "." into tableKey and fieldKey
	 */
	public WhereGroupItem(AbstractWhereGroupOperator groupItemOperator, String tableKeyDotFieldKey, AbstractWhereFieldOperator whereOperator, Object value) {
		
		this.groupItemOperator = groupItemOperator;
		
		// The key must contain a dot, or substring(0, -1) throws. It splits at the first dot, so
		// "a.b.c" gives tableKey "a" and fieldKey "b.c".
		int x = tableKeyDotFieldKey.indexOf(".");
		tableKey = tableKeyDotFieldKey.substring(0, x);
		fieldKey = tableKeyDotFieldKey.substring(x + 1);
		this.whereOperator = whereOperator;
		this.value = value;
	}

	/**
	 * Generate the String representation of this class
	 * 
	 * @param sb StringBuffer to add returned String to 
	 */
	public void toString(StringBuffer sb, SqlTables sqlTables) {
		
		// The lookup is an exact map match against the keys the tables were stored under.
		SqlTable sqlTable = sqlTables.getTable(tableKey);
		
		if(sqlTable == null) {
			String msg = "WhereGroupItem.toString: Can NOT find Table for tableKey:" + tableKey;
			logger.error(msg);

			// Lists every known table key in the log to help spot the mismatch.
			Object[] tableKeys = sqlTables.getTables().keySet().toArray();
			for(int i = 0; i < tableKeys.length; i++) {
				logger.error(" - " + tableKeys[i]);
			}

			throw new RuntimeException(msg);
		}

		TableField tableField = sqlTable.getTableField(fieldKey);
		// A missing field is only logged, and null is still passed to the operator.
		if (tableField == null) {
			String msg = "\n*************************************\n" +
										"Table Field is NULL\n" +
										"tableKey=" + tableKey + "\n" +
										"fieldKey=" + fieldKey + "\n" +
										"*************************************\n";
		logger.error(msg);
		}
		
		whereOperator.constructCondition(sb, tableField, value);
	}
	
	@Override
	public void toString(StringBuffer sb) {
		// Writes the value with no escaping; a null value appears as "null".
		sb.append(tableKey + "." + fieldKey);
		sb.append(whereOperator.getValue());
		sb.append(value);
	}
	
	/**
	 * @return AbstractWhereGroupOperator
	 */
	public AbstractWhereGroupOperator getGroupItemOperator() {
		return groupItemOperator;
	}
}
