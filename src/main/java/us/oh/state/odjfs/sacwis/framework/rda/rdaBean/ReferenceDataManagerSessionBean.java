package us.oh.state.odjfs.sacwis.framework.rda.rdaBean;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.sql.DataSource;

import us.oh.state.odjfs.sacwis.framework.dbmanager.JdbcDAOUtils;
import us.oh.state.odjfs.sacwis.framework.dbmanager.SacwisDBConstants;
import us.oh.state.odjfs.sacwis.framework.rda.RDASearchCriteria;
import us.oh.state.odjfs.sacwis.framework.rda.ReferenceVO;

/**
 * Session bean reading the reference data of the REFERENCE_DATA table.
 */
@Stateless
@Local(ReferenceDataManagerSession.class)
@Resource(name = "jdbc/sacwis", type = DataSource.class)
public class ReferenceDataManagerSessionBean implements ReferenceDataManagerSession {

	private static final String SELECT = "SELECT CATEGORY, LOOKUP_CODE, SHORT_DESCRIPTION, LONG_DESCRIPTION, "
		+ "GROUP_CODE, INACTIVE_FLAG FROM REFERENCE_DATA";

	private static final String ORDER_BY = " ORDER BY CATEGORY, SHORT_DESCRIPTION";

	/**
	 * The items of the criteria's category, narrowed by its parent code and group code when set.
	 */
	public Collection getReferenceData(RDASearchCriteria criteria) throws SQLException {
		List args = new ArrayList();
		StringBuffer sql = new StringBuffer(SELECT).append(" WHERE CATEGORY = ?");
		args.add(criteria.getCategory() == null ? null : criteria.getCategory().trim());
		if (criteria.getParentCode() != null) {
			sql.append(" AND PARENT_CODE = ?");
			args.add(criteria.getParentCode().trim());
		}
		if (criteria.getGroupCode() != null) {
			sql.append(" AND GROUP_CODE = ?");
			args.add(criteria.getGroupCode().trim());
		}
		Map byCategory = read(sql.append(ORDER_BY).toString(), args);
		return byCategory.isEmpty() ? new ArrayList() : (Collection) byCategory.values().iterator().next();
	}

	/**
	 * Every category with its items.
	 */
	public Map getAllCategories() throws SQLException {
		return read(SELECT + ORDER_BY, new ArrayList());
	}

	/** @return the items of each category read, by the trimmed category */
	private Map read(String sql, List args) throws SQLException {
		Connection connection = JdbcDAOUtils.getConnection(SacwisDBConstants.DATA_SOURCE_LOOKUP);
		PreparedStatement statement = null;
		ResultSet rs = null;
		try {
			statement = connection.prepareStatement(sql);
			for (int i = 0; i < args.size(); i++) {
				statement.setObject(i + 1, args.get(i));
			}
			rs = statement.executeQuery();
			Map byCategory = new LinkedHashMap();
			while (rs.next()) {
				String category = rs.getString("CATEGORY").trim();
				List items = (List) byCategory.get(category);
				if (items == null) {
					items = new ArrayList();
					byCategory.put(category, items);
				}
				ReferenceVO vo = new ReferenceVO();
				vo.setLookupCode(rs.getString("LOOKUP_CODE"));
				vo.setShortDescription(rs.getString("SHORT_DESCRIPTION"));
				vo.setLongDescription(rs.getString("LONG_DESCRIPTION"));
				vo.setGroupCode(rs.getString("GROUP_CODE"));
				vo.setInactiveFlag(Boolean.valueOf("Y".equals(rs.getString("INACTIVE_FLAG"))));
				items.add(vo);
			}
			return byCategory;
		} finally {
			JdbcDAOUtils.closeResultSet(rs);
			JdbcDAOUtils.closePrepareStatement(statement);
			JdbcDAOUtils.closeConnection(connection);
		}
	}
}
