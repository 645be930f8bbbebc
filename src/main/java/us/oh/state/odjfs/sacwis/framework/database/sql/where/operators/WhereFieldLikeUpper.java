/*
 * Case-insensitive LIKE: the field is wrapped in UPPER(...) and the value is upper-cased in Java,
 * so "smith%" is sent as SMITH% and both sides compare in capitals. Wildcards are not added and
 * must already be in the value.
 */
package us.oh.state.odjfs.sacwis.framework.database.sql.where.operators;

import us.oh.state.odjfs.sacwis.framework.database.sql.SqlTokenizer;
import us.oh.state.odjfs.sacwis.framework.database.sql.table.TableField;

public class WhereFieldLikeUpper extends AbstractWhereFieldOperator {
    @Override
    protected String getSingleValue() {
        return " LIKE ";
    }

    /**
     * Creates a condition for WHERE statements
     * 
     * @param sb
     *            StringBuffer
     * @param tableField
     *            TableField
     * @param value
     *            Object
     */
    @Override
    public void constructCondition(StringBuffer sb, TableField tableField, Object value) {
        // Unlike the base method there is no null check or logging: a null tableField throws
        // NullPointerException after "UPPER(" has already been appended.
        sb.append("UPPER(");
        tableField.addWhere(sb);
        sb.append(")");
        sb.append(getValue());
        sb.append("$$");
        String strValue = "";
        // Only a String is kept; a null or any other type is replaced by an empty string before
        // escaping.
        if (value != null && value instanceof String) {
            strValue = ((String) value).toUpperCase();
        }
        sb.append(SqlTokenizer.escape(strValue));

        sb.append("$$");
    }
}
