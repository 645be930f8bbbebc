/*
 * Group operator that contributes no text: getValue returns an empty string.
 */
package us.oh.state.odjfs.sacwis.framework.database.sql.where.operators;

public class WhereGroupNull extends AbstractWhereGroupOperator {
    @Override
    public String getValue() {
        return "";
    }
}
