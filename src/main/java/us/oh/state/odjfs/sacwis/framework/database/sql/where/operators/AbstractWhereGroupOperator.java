package us.oh.state.odjfs.sacwis.framework.database.sql.where.operators;

import java.io.Serializable;

/**
 * This is the base class for all group operators.
 * 
 */
public abstract class AbstractWhereGroupOperator implements Serializable {
    public abstract String getValue();
}
