/*
 * Builds one comparison term of a SQL WHERE clause into a caller's StringBuffer: the field text
 * from TableField.addWhere, then the subclass's operator text, then the value passed through
 * SqlTokenizer.escape and written between $$ markers. Subclasses supply only the operator text
 * through getSingleValue, or override constructCondition when they need another shape.
 */
package us.oh.state.odjfs.sacwis.framework.database.sql.where.operators;

import java.io.Serializable;

import org.apache.log4j.Logger;

import us.oh.state.odjfs.sacwis.framework.database.sql.SqlTokenizer;
import us.oh.state.odjfs.sacwis.framework.database.sql.table.TableField;

/**
 * This is the base class for all table operators.
 * 
 */
public abstract class AbstractWhereFieldOperator implements Serializable {
    /**
     * Static and named after this base class, so every subclass logs under the same category.
     */
    protected static Logger logger = Logger.getLogger(AbstractWhereFieldOperator.class);

    /**
     * Operator text placed between field and value; WhereFieldEqual returns "=", giving
     * <field>=$$<escaped value>$$.
     */
    protected abstract String getSingleValue();

    protected String getMultipleWhereValue() {
        throw new NoSuchMethodError("AbstractOperator.getMultipleWhereValue not implemented for this where type.");
    }

    /**
     * Returns getSingleValue unchanged, so subclasses change the text there.
     */
    public String getValue() {
        return getSingleValue();
    }

    public void constructCondition(StringBuffer sb, TableField tableField, Object value) {
        logger.debug("AbstractWhereFieldOperator.constructCondition - Start");
        // A null field is logged and rejected before anything is appended, so sb stays unchanged.
        if (tableField == null) {
            logger.error("tableField is NULL");
            throw new NullPointerException("tableField is NULL");
        }
        logger.debug("fieldKey:" + tableField.getFieldKey());
        logger.debug("fieldName:" + tableField.getFieldName());
        logger.debug("fieldAlias:" + tableField.getFieldAlias());
        logger.debug("fieldTableAbbr:" + tableField.getTableAbbr());
        tableField.addWhere(sb);
        logger.debug("WhereFieldOperator value=" + getValue());
        sb.append(getValue());
        logger.debug("Value sent:" + value);
        // Order matters: field, operator, opening $$, escaped value, closing $$; the buffer is
        // only appended to, never reset.
        sb.append("$$");
        sb.append(SqlTokenizer.escape(value));
        sb.append("$$");
        logger.debug("AbstractWhereFieldOperator.constructCondition - End");
    }
}
