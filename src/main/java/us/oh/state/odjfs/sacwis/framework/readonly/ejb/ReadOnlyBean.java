/*
 * Serves read-only screens through the DbManager bean in two modes. With the iterator, the first
 * call reads only the row ids, keeps up to maxResults of them and loads full rows for the first
 * page; later page calls fetch full rows for the ids they pass. Without the iterator, one query
 * returns the rows themselves. Parameters come from the config, with any page ids after them.
 */
package us.oh.state.odjfs.sacwis.framework.readonly.ejb;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Local;
import javax.ejb.Stateless;

import org.apache.commons.beanutils.BasicDynaBean;
import org.apache.commons.beanutils.RowSetDynaClass;

import us.oh.state.odjfs.sacwis.framework.database.sql.ReadOnlySQLBuilder;
import us.oh.state.odjfs.sacwis.framework.dbmanager.ejb.DbManager;
import us.oh.state.odjfs.sacwis.framework.readonly.common.ReadOnlyConfig;
import us.oh.state.odjfs.sacwis.framework.readonly.common.ReadOnlyInitResponse;
import us.oh.state.odjfs.sacwis.framework.readonly.common.ReadOnlyPageRequest;
import us.oh.state.odjfs.sacwis.framework.readonly.common.ReadOnlyPageResponse;
import us.oh.state.odjfs.sacwis.framework.readonly.common.ReadOnlyPageRow;

/**
 * Session bean serving the read-only screens: the SQL of a ReadOnlyConfig's key
 * (ReadOnlySQLProperties, built by ReadOnlySQLBuilder) runs through the DbManager
 * bean, and its rows come back as ReadOnlyPageRows.
 */
@Stateless
@Local(ReadOnly.class)
public class ReadOnlyBean implements ReadOnly {

	@EJB
	private DbManager dbManager;

	/** the config's parameter values, followed by the ids when there are any */
	private static Object[] params(ReadOnlyConfig config, String[] ids) {
		// Config values come first and page ids after them, in the order given. With no config
		// values and no ids, the array is empty.
		List params = config.getParameterValues() == null ? new ArrayList() : config.getParameterValues();
		if (ids != null) {
			params.addAll(Arrays.asList(ids));
		}
		return params.toArray();
	}

	/**
	 * max caps the number of rows copied; Integer.MAX_VALUE takes them all.
	 */
	private static List pageRows(RowSetDynaClass rows, int max) {
		List pageRows = new ArrayList();
		for (int i = 0; i < rows.getRows().size() && i < max; i++) {
			pageRows.add(new ReadOnlyPageRow((BasicDynaBean) rows.getRows().get(i)));
		}
		return pageRows;
	}

	/**
	 * Runs the page SQL for these ids, with the config parameters plus the ids, and returns every
	 * row along with a copy of the ids as the id list.
	 */
	private ReadOnlyPageResponse page(ReadOnlyConfig config, String[] ids) throws Exception {
		ReadOnlyPageResponse response = new ReadOnlyPageResponse();
		RowSetDynaClass rows = dbManager.executeSQLPStmtRS(ReadOnlySQLBuilder.getPageSql(config, ids), params(config, ids));
		response.setSearchPageRows(pageRows(rows, Integer.MAX_VALUE));
		response.setIdList(new ArrayList(Arrays.asList(ids)));
		return response;
	}

	/**
	 * With the iterator: the ids of all rows (at most maxResults) and the rows of the first
	 * maxPerPage of them. Without it: the rows themselves, at most maxResults.
	 */
	public ReadOnlyInitResponse getReadOnlyInitResponse(ReadOnlyConfig config) throws Exception {
		ReadOnlyInitResponse response = new ReadOnlyInitResponse();
		response.setReadOnlyConfig(config);
		if (config.isUseIterator()) {
			RowSetDynaClass idRows = dbManager.executeSQLPStmtRS(ReadOnlySQLBuilder.getInitPageSql(config), params(config, null));
			// The id is read from the first column of each row, whatever its name, and kept as a
			// string.
			String idName = idRows.getDynaProperties()[0].getName();
			List ids = new ArrayList();
			for (int i = 0; i < idRows.getRows().size() && i < config.getMaxResults(); i++) {
				ids.add(String.valueOf(((BasicDynaBean) idRows.getRows().get(i)).get(idName)));
			}
			// The actual count is the full number of rows found, even beyond maxResults. For
			// example, 250 rows with maxResults 100 and maxPerPage 20 give a count of 250, keep
			// 100 ids, and load full rows for the first 20.
			response.setActualResultCount(idRows.getRows().size());
			response.setSearchIds(ids);
			List firstPage = ids.subList(0, Math.min(config.getMaxPerPage(), ids.size()));
			// The page query is skipped when no ids were found, which leaves the results empty.
			response.setResults(firstPage.isEmpty() ? new ArrayList()
				: page(config, (String[]) firstPage.toArray(new String[firstPage.size()])).getSearchPageRows());
		} else {
			RowSetDynaClass rows = dbManager.executeSQLPStmtRS(ReadOnlySQLBuilder.getPageSql(config), params(config, null));
			response.setActualResultCount(rows.getRows().size());
			response.setSearchIds(new ArrayList());
			// In this mode the search id list stays empty, and only the result rows are capped by
			// maxResults.
			response.setResults(pageRows(rows, config.getMaxResults()));
		}
		return response;
	}

	public ReadOnlyPageResponse getReadOnlyPageResults(ReadOnlyConfig config, ReadOnlyPageRequest request) throws Exception {
		return page(config, request.getPageIds());
	}

	public ReadOnlyPageResponse getSearchPageResults(ReadOnlyPageRequest request) throws Exception {
		return page(request.getSearchConfig(), request.getPageIds());
	}

	/**
	 * The rows of the config's complexSql when it is complex or a scalar function, of its
	 * read-only key's SQL otherwise.
	 */
	private ReadOnlyPageResponse rows(ReadOnlyConfig config) throws Exception {
		String complexSql = config.getComplexSql();
		// complexSql is used only when the config is complex or a scalar function and the text
		// holds something besides spaces; otherwise the key's page SQL runs.
		boolean custom = (config.isComplex() || config.isScalarFunction()) && complexSql != null
			&& complexSql.trim().length() > 0;
		String sql = custom ? complexSql : ReadOnlySQLBuilder.getPageSql(config);
		ReadOnlyPageResponse response = new ReadOnlyPageResponse();
		response.setSearchPageRows(pageRows(dbManager.executeSQLPStmtRS(sql, params(config, null)), Integer.MAX_VALUE));
		return response;
	}

	public ReadOnlyPageResponse getReadOnlyComplex(ReadOnlyConfig config) throws Exception {
		return rows(config);
	}

	public ReadOnlyPageResponse getDataForScalar(ReadOnlyConfig config) throws Exception {
		return rows(config);
	}

	/**
	 * Both overloads hand the SQL straight to the DbManager bean, the second with positional
	 * parameters.
	 */
	public RowSetDynaClass executeSQLReturnRS(String sql) throws Exception {
		return dbManager.executeSQLReturnRS(sql);
	}

	public RowSetDynaClass executeSQLReturnRS(String sql, Object[] param) throws Exception {
		return dbManager.executeSQLPStmtRS(sql, param);
	}
}
