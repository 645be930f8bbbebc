/*
 * Group operator text that supplies a space-padded NOT keyword.
 */
package us.oh.state.odjfs.sacwis.framework.database.sql.where.operators;

public class WhereGroupNot extends AbstractWhereGroupOperator {
    @Override
    public String getValue() {
        return " NOT ";
    }
}
