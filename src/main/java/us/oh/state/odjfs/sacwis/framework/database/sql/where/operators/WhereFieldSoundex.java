package us.oh.state.odjfs.sacwis.framework.database.sql.where.operators;

import org.apache.commons.codec.language.DoubleMetaphone;

import us.oh.state.odjfs.sacwis.framework.database.sql.SqlTokenizer;
import us.oh.state.odjfs.sacwis.framework.database.sql.table.TableField;

/**
 * This implementation provides a "folding" approach to searching for name
 * strings that sound alike, using the DOUBLE_METAPHONE database function.
 * 
 */
public class WhereFieldSoundex extends AbstractWhereFieldOperator {
    @Override
    protected String getSingleValue() {
        return " = ";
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
        sb.append("DOUBLE_METAPHONE( ");
        tableField.addWhere(sb);
        sb.append(") ");
        sb.append(getValue());
        sb.append("DOUBLE_METAPHONE( ");
        sb.append("$$");
        String strValue = "";
        if (value != null && value instanceof String) {
            strValue = ((String) value).toUpperCase();
        }
        sb.append(SqlTokenizer.escape(strValue));

        sb.append("$$");
        sb.append(") ");
    }

    /**
     * The DOUBLE_METAPHONE database function (an H2 alias in sacwis-schema.sql).
     */
    public static String doubleMetaphone(String value) {
        return value == null ? null : new DoubleMetaphone().doubleMetaphone(value);
    }
}
