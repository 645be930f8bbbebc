package us.oh.state.odjfs.sacwis.framework.database.sql.where;

import org.apache.log4j.Logger;

import us.oh.state.odjfs.sacwis.framework.database.sql.SqlTokenizer;
import us.oh.state.odjfs.sacwis.framework.database.sql.table.TableField;
import us.oh.state.odjfs.sacwis.framework.database.sql.where.operators.AbstractWhereFieldOperator;

/**
 * WhereField: a table field with an operator and a value for a WHERE condition
 */
public class WhereField extends TableField {

	private Object value;
	private AbstractWhereFieldOperator fieldOperator;
	
	protected static Logger logger = Logger.getLogger(WhereField.class);

	/**
	 * Default constructor
	 */
	protected WhereField() {
	}

	/**
	 * Constructor copying the values of the given TableField
	 */
	public WhereField(TableField tableField) {
		// Starts as "" so an unset value is written as "$$$$", not "$$null$$".
		value = "";
		setValues(tableField);
	}
	
	public void setWhereOperator(AbstractWhereFieldOperator fieldOperator) {
		this.fieldOperator = fieldOperator;
	}
	
	public void setValue(Object value) {
		this.value = value;
	}
	
	/**
	 * Generate the String representation of this table and append it 
	 * to the stringBuffer
	 * 
	 * @param sb StringBuffer to add this table's field to
	 */
	public void toString(StringBuffer sb) {
		
		logger.debug("WhereField.toString - Start");
		
		addWhere(sb);
		// setWhereOperator must be called first, otherwise this throws NullPointerException. The
		// value is written between "$$" markers, e.g. 5 becomes "$$5$$".
		sb.append(fieldOperator.getValue());
		sb.append("$$");
		sb.append(SqlTokenizer.escape(value));
		sb.append("$$");
		
		logger.debug("WhereField.toString - End");
	}
}
