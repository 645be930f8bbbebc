/*
 * Group operator text that joins conditions with a space-padded OR.
 */
package us.oh.state.odjfs.sacwis.framework.database.sql.where.operators;

public class WhereGroupOr extends AbstractWhereGroupOperator {
    @Override
    public String getValue() {
        return " OR ";
    }
}
