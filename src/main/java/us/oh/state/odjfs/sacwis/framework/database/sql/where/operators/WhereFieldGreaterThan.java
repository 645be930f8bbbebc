/*
 * Strict greater-than operator; the base class builds the full condition.
 */
package us.oh.state.odjfs.sacwis.framework.database.sql.where.operators;

public class WhereFieldGreaterThan extends AbstractWhereFieldOperator {
    @Override
    protected String getSingleValue() {
        return ">";
    }
}
