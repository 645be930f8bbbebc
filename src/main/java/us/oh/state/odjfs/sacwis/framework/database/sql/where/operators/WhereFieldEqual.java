/*
 * Equality operator; the base class writes <field>=$$<value>$$.
 */
package us.oh.state.odjfs.sacwis.framework.database.sql.where.operators;

public class WhereFieldEqual extends AbstractWhereFieldOperator {
    @Override
    protected String getSingleValue() {
        return "=";
    }
}
