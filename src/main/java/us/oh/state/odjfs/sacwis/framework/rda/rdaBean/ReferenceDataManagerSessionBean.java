/*
 * Reads reference data items from REFERENCE_DATA through the DbManager bean and turns each row
 * into a ReferenceVO grouped under its trimmed category. Both public methods share read, which
 * keeps the categories in the order the query returns them.
 */
package us.oh.state.odjfs.sacwis.framework.rda.rdaBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJB;
import javax.ejb.Local;
import javax.ejb.Stateless;

import org.apache.commons.beanutils.BasicDynaBean;

import us.oh.state.odjfs.sacwis.framework.dbmanager.ejb.DbManager;
import us.oh.state.odjfs.sacwis.framework.rda.RDASearchCriteria;
import us.oh.state.odjfs.sacwis.framework.rda.ReferenceVO;

/**
 * Session bean reading the reference data of the REFERENCE_DATA table.
 */
@Stateless
@Local(ReferenceDataManagerSession.class)
public class ReferenceDataManagerSessionBean implements ReferenceDataManagerSession {

	@EJB
	private DbManager dbManager;

	private static final String SELECT = "SELECT CATEGORY, LOOKUP_CODE, SHORT_DESCRIPTION, LONG_DESCRIPTION, "
		+ "GROUP_CODE, INACTIVE_FLAG FROM REFERENCE_DATA";

	private static final String ORDER_BY = " ORDER BY CATEGORY, SHORT_DESCRIPTION";

	/**
	 * The items of the criteria's category, narrowed by its parent code and group code when set.
	 */
	public Collection getReferenceData(RDASearchCriteria criteria) throws Exception {
		List args = new ArrayList();
		StringBuffer sql = new StringBuffer(SELECT).append(" WHERE CATEGORY = ?");
		// A null category is bound as null, and because CATEGORY = NULL matches no row in SQL, the
		// result is then empty.
		args.add(criteria.getCategory() == null ? null : criteria.getCategory().trim());
		// Parent and group codes narrow the query only when set. Each adds its condition, and its
		// trimmed value to args, in the same order as the placeholders.
		if (criteria.getParentCode() != null) {
			sql.append(" AND PARENT_CODE = ?");
			args.add(criteria.getParentCode().trim());
		}
		if (criteria.getGroupCode() != null) {
			sql.append(" AND GROUP_CODE = ?");
			args.add(criteria.getGroupCode().trim());
		}
		Map byCategory = read(sql.append(ORDER_BY).toString(), args);
		// All rows share the one category, so the first list is the whole result. With no rows, an
		// empty list is returned.
		return byCategory.isEmpty() ? new ArrayList() : (Collection) byCategory.values().iterator().next();
	}

	/**
	 * Every category with its items.
	 */
	public Map getAllCategories() throws Exception {
		return read(SELECT + ORDER_BY, new ArrayList());
	}

	/** @return the items of each category read, by the trimmed category */
	private Map read(String sql, List args) throws Exception {
		List rows = dbManager.executeSQLPStmtRS(sql, args.toArray()).getRows();
		Map byCategory = new LinkedHashMap();
		for (int i = 0; i < rows.size(); i++) {
			BasicDynaBean row = (BasicDynaBean) rows.get(i);
			// Row properties are the lower-case column names. Trimming the category merges rows
			// whose stored category differs only by surrounding spaces.
			String category = ((String) row.get("category")).trim();
			List items = (List) byCategory.get(category);
			if (items == null) {
				items = new ArrayList();
				byCategory.put(category, items);
			}
			ReferenceVO vo = new ReferenceVO();
			vo.setLookupCode((String) row.get("lookup_code"));
			vo.setShortDescription((String) row.get("short_description"));
			vo.setLongDescription((String) row.get("long_description"));
			vo.setGroupCode((String) row.get("group_code"));
			// Only the exact string "Y" makes the flag true; null or any other value gives false.
			vo.setInactiveFlag(Boolean.valueOf("Y".equals(row.get("inactive_flag"))));
			items.add(vo);
		}
		return byCategory;
	}
}
