/*
 * Greater-than-or-equal operator; the base class builds the full condition from it.
 */
package us.oh.state.odjfs.sacwis.framework.database.sql.where.operators;

public class WhereFieldGreaterThanEqual extends AbstractWhereFieldOperator {
    @Override
    protected String getSingleValue() {
        return ">=";
    }
}
