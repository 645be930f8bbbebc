/*
 * Not-equal operator written as <>; the base class builds the condition.
 */
package us.oh.state.odjfs.sacwis.framework.database.sql.where.operators;

public class WhereFieldNotEqual extends AbstractWhereFieldOperator {
    @Override
    protected String getSingleValue() {
        return "<>";
    }
}
