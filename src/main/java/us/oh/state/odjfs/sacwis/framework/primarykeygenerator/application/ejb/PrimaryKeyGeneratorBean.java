package us.oh.state.odjfs.sacwis.framework.primarykeygenerator.application.ejb;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.annotation.Resource;
import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.sql.DataSource;

import us.oh.state.odjfs.sacwis.framework.dbmanager.JdbcDAOUtils;
import us.oh.state.odjfs.sacwis.framework.dbmanager.SacwisDBConstants;
import us.oh.state.odjfs.sacwis.framework.primarykeygenerator.PrimaryKeyGeneratorConstants;

/**
 * Session bean giving the next value of the sequence NAME_SEQ.
 */
@Stateless
@Local(PrimaryKeyGenerator.class)
@Resource(name = "jdbc/sacwis", type = DataSource.class)
public class PrimaryKeyGeneratorBean implements PrimaryKeyGenerator {

	public long getNextVal(String sequenceName) throws Exception {
		String sql = PrimaryKeyGeneratorConstants.SQL_SELECT + PrimaryKeyGeneratorConstants.SEQUENCE_PREFIX
			+ sequenceName + PrimaryKeyGeneratorConstants.SEQUENCE_SUFFIX + PrimaryKeyGeneratorConstants.SQL_NEXT_VAL;
		Connection connection = JdbcDAOUtils.getConnection(SacwisDBConstants.DATA_SOURCE_LOOKUP);
		Statement statement = null;
		ResultSet rs = null;
		try {
			statement = connection.createStatement();
			rs = statement.executeQuery(sql);
			if (!rs.next()) {
				throw new SQLException("No value from " + sql);
			}
			return rs.getLong(1);
		} finally {
			JdbcDAOUtils.closeResultSet(rs);
			JdbcDAOUtils.closeStatement(statement);
			JdbcDAOUtils.closeConnection(connection);
		}
	}
}
