package us.oh.state.odjfs.sacwis.framework.database.sql.table;

import java.io.Serializable;

import org.apache.commons.beanutils.BasicDynaBean;

import us.oh.state.odjfs.sacwis.framework.search.common.SearchUtility;

/**
 * This class helps to map actual table names to table key references
 * in an sql statement  
 */
public class TableField implements Serializable {


	private String fieldKey;
    private String tableAbbr;
    private String fieldName;
    private String fieldAlias;
    private boolean userDefined;
    private boolean includeInSelect;

	/**
	 * Default Constructor
	 */
	protected TableField() {
	}
	
	/**
	 * Constructor
	 */
	public TableField(String tableAbbr, BasicDynaBean basicDynaBean) {
		// FIELD_KEY serves as both key and alias. USER_DEFINED_FLAG has false and
		// INCLUDE_IN_SELECT_FLAG has true passed as fallbacks.
		setValues(SearchUtility.getValue(basicDynaBean, "FIELD_KEY")
				, SearchUtility.getValue(basicDynaBean, "FIELD_NAME")
				, SearchUtility.getValue(basicDynaBean, "FIELD_KEY")
				, tableAbbr
				, SearchUtility.getBoolValue(basicDynaBean, "USER_DEFINED_FLAG", false) 
				, SearchUtility.getBoolValue(basicDynaBean, "INCLUDE_IN_SELECT_FLAG", true));
	}

	/**
	 * Constructor
	 */
	protected TableField(String fieldKey, String fieldName, String tableAbbr, boolean isUserDefined, boolean isIncludedInSelect) {
		// The alias is always the fieldKey for fields built here.
		setValues(fieldKey, fieldName, fieldKey, tableAbbr, isUserDefined, isIncludedInSelect);
	}

	/**
	 * Copy the values of the given TableField into this field
	 */
	protected void setValues(TableField tableField) {
		// Copies every value, including the alias, so a WhereField keeps the source's alias and
		// table alias.
		setValues(tableField.fieldKey, tableField.fieldName, tableField.fieldAlias, tableField.tableAbbr, tableField.userDefined, tableField.includeInSelect);
	}

	/**
	 * Set all values of this field
	 */
	protected void setValues(String fieldKey, String fieldName, String fieldAlias, String tableAbbr, boolean isUserDefined, boolean isIncludedInSelect) {
		this.fieldKey = fieldKey;
		this.tableAbbr = tableAbbr;
		this.fieldName = fieldName;
		this.fieldAlias = fieldAlias;
		this.userDefined = isUserDefined;
		this.includeInSelect = isIncludedInSelect;
	}

	/**
	 * Generate the SQL statement for the SELECT portion of the SQL statement
	 */
	public void addSelect(StringBuffer sb) {
		// For a user-defined field, fieldName is not a column. It is written without a table
		// prefix.
		if(userDefined) {

			String temp = sb.toString();
			if(!temp.endsWith(",") && !temp.endsWith("SELECT ")) 
				sb.append(",");
								
			// Plain text is quoted as a literal: "Open" becomes 'Open'. Text containing "||" or
			// "TO_CHAR" is written as given, as an expression.
			if(fieldName.indexOf("||") == -1 && fieldName.indexOf("TO_CHAR") == -1) {
				sb.append("'");
				sb.append(fieldName);
				sb.append("'");
			}
			else {
				sb.append(fieldName);
			}
			
		} else {

			String temp = sb.toString(); 
			if(!temp.endsWith(",") && !temp.endsWith("SELECT ")) 
				sb.append(",");

			// With alias "o" and name "STATUS" this writes "o.STATUS"; with no alias it writes
			// only "STATUS".
			if (tableAbbr != null && !"".equals(tableAbbr)) {
				sb.append(tableAbbr);
				sb.append(".");
				sb.append(fieldName);
			}
			else {
				sb.append(fieldName);
			}
		}

		sb.append(" AS ");
		// A user-defined alias is double-quoted so its case is kept, e.g. 'Open' AS "status".
		// Other aliases are written bare.
		if(userDefined) {
			sb.append("\"");
			sb.append(fieldAlias);
			sb.append("\"");
		}
		else {
			sb.append(fieldAlias);
		}
	}
	
	/**
	 * Generate the SQL statement for the WHERE condition portion of the SQL statement
	 */
	public void addWhere(StringBuffer sb) {

		if (getTableAbbr() != null && !"".equals(getTableAbbr())) {
			// User-defined fields never get the table prefix in a WHERE condition.
			if(!isUserDefined()) {
				sb.append(getTableAbbr());
				sb.append(".");
			}
			sb.append(getFieldName());
		}
		else {
			sb.append(getFieldName());
		}		
	}
	
	/**
	 * Generate the SQL statement for the ORDER BY portion of the SQL statement
	 */
	public void addOrderBy(StringBuffer sb) {

		// As in addWhere, user-defined fields never get the table prefix.
		if (getTableAbbr() != null && !"".equals(getTableAbbr())) {
			if(!isUserDefined()) {
				sb.append(getTableAbbr());
				sb.append(".");
			}
			sb.append(getFieldName());
		}
		else {
			sb.append(getFieldName());
		}		
	}	
	

	/**
	 * @return Returns the fieldAlias.
	 */
	public String getFieldAlias() {
		return fieldAlias;
	}
	/**
	 * @return Returns the fieldKey.
	 */
	public String getFieldKey() {
		return fieldKey;
	}
	/**
	 * @return Returns the fieldName.
	 */
	public String getFieldName() {
		return fieldName;
	}
	/**
	 * @return Returns the tableAbbr.
	 */
	public String getTableAbbr() {
		return tableAbbr;
	}
	/**
	 * @return Returns the userDefined.
	 */
	public boolean isUserDefined() {
		return userDefined;
	}
	/**
	 * @return Returns the includeInSelect.
	 */
	public boolean isIncludeInSelect() {
		return includeInSelect;
	}
}
