package us.oh.state.odjfs.sacwis.framework.database.sql.where.operators;

import us.oh.state.odjfs.sacwis.framework.database.sql.table.TableField;

public class WhereFieldIsNull extends AbstractWhereFieldOperator {
    @Override
    protected String getSingleValue() {
        return " IS NULL";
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
        tableField.addWhere(sb);
        sb.append(getValue());
    }
}
