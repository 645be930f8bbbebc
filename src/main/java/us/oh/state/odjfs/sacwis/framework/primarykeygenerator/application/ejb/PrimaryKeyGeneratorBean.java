/*
 * Returns the next value of a database sequence as a long, reading it through the DbManager bean.
 */
package us.oh.state.odjfs.sacwis.framework.primarykeygenerator.application.ejb;

import java.sql.SQLException;

import javax.ejb.EJB;
import javax.ejb.Local;
import javax.ejb.Stateless;

import org.apache.commons.beanutils.BasicDynaBean;
import org.apache.commons.beanutils.RowSetDynaClass;

import us.oh.state.odjfs.sacwis.framework.dbmanager.ejb.DbManager;
import us.oh.state.odjfs.sacwis.framework.primarykeygenerator.PrimaryKeyGeneratorConstants;

/**
 * Session bean giving the next value of the sequence NAME_SEQ.
 */
@Stateless
@Local(PrimaryKeyGenerator.class)
public class PrimaryKeyGeneratorBean implements PrimaryKeyGenerator {

	@EJB
	private DbManager dbManager;

	public long getNextVal(String sequenceName) throws Exception {
		// The sequence name is wrapped in the prefix and suffix constants and set between the
		// select and next-value constants, so the name enters the SQL text as given.
		String sql = PrimaryKeyGeneratorConstants.SQL_SELECT + PrimaryKeyGeneratorConstants.SEQUENCE_PREFIX
			+ sequenceName + PrimaryKeyGeneratorConstants.SEQUENCE_SUFFIX + PrimaryKeyGeneratorConstants.SQL_NEXT_VAL;
		RowSetDynaClass rows = dbManager.executeSQLReturnRS(sql);
		if (rows.getRows().isEmpty()) {
			throw new SQLException("No value from " + sql);
		}
		BasicDynaBean row = (BasicDynaBean) rows.getRows().get(0);
		// The value comes from the first column of the first row, whatever its name, and must be a
		// Number.
		return ((Number) row.get(rows.getDynaProperties()[0].getName())).longValue();
	}
}
