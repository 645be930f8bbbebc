/*
 * Group operator text that joins conditions with a space-padded AND.
 */
package us.oh.state.odjfs.sacwis.framework.database.sql.where.operators;

public class WhereGroupAnd extends AbstractWhereGroupOperator {
    @Override
    public String getValue() {
        return " AND ";
    }
}
