/*
 * Runs a configured search in two steps. getSearchInitResponse reads the search's configuration,
 * tables and fields by search key, applies the request's custom where and order-by lists to the
 * config's SqlBuilder, runs the ids-only SQL and keeps up to maxResults ids. It then loads the
 * first page through getSearchPageResults, which later calls also use with their own page ids. All
 * queries go through query, which turns checked failures into IllegalStateException.
 */
package us.oh.state.odjfs.sacwis.framework.search.ejb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Local;
import javax.ejb.Stateless;

import org.apache.commons.beanutils.BasicDynaBean;
import org.apache.commons.beanutils.RowSetDynaClass;

import us.oh.state.odjfs.sacwis.framework.database.sql.SqlBuilder;
import us.oh.state.odjfs.sacwis.framework.database.sql.SqlTokenizer;
import us.oh.state.odjfs.sacwis.framework.database.sql.table.SqlTable;
import us.oh.state.odjfs.sacwis.framework.database.sql.table.SqlTables;
import us.oh.state.odjfs.sacwis.framework.database.sql.table.TableField;
import us.oh.state.odjfs.sacwis.framework.dbmanager.ejb.DbManager;
import us.oh.state.odjfs.sacwis.framework.search.common.SearchConfig;
import us.oh.state.odjfs.sacwis.framework.search.common.SearchConstants;
import us.oh.state.odjfs.sacwis.framework.search.common.SearchInitRequest;
import us.oh.state.odjfs.sacwis.framework.search.common.SearchInitResponse;
import us.oh.state.odjfs.sacwis.framework.search.common.SearchPageRequest;
import us.oh.state.odjfs.sacwis.framework.search.common.SearchPageResponse;
import us.oh.state.odjfs.sacwis.framework.search.common.SearchPageRow;
import us.oh.state.odjfs.sacwis.framework.search.common.SearchUtility;

/**
 * Session bean running the dynamic searches configured in the SEARCH_CONFIG,
 * SEARCH_TABLE and SEARCH_FIELD tables.
 */
@Stateless
@Local(SearchSvc.class)
public class SearchSvcBean implements SearchSvc {

	/**
	 * Each of the three configuration queries takes the search key as its only parameter.
	 */
	private static final String CONFIG_SQL = "SELECT SEARCH_KEY, MAX_PER_PAGE, MAX_RESULTS, SEARCH_KEY_FIELD, "
		+ "SEARCH_FROM, SEARCH_WHERE, SEARCH_ORDERBY FROM SEARCH_CONFIG WHERE SEARCH_KEY = ?";

	private static final String TABLES_SQL = "SELECT TABLE_KEY, TABLE_NAME, TABLE_ABBR FROM SEARCH_TABLE WHERE SEARCH_KEY = ?";

	private static final String FIELDS_SQL = "SELECT TABLE_KEY, FIELD_KEY, FIELD_NAME, USER_DEFINED_FLAG, "
		+ "INCLUDE_IN_SELECT_FLAG FROM SEARCH_FIELD WHERE SEARCH_KEY = ?";

	@EJB
	private DbManager dbManager;

	/**
	 * Runtime exceptions pass through unchanged. Any checked exception from the DbManager bean is
	 * wrapped with its message and cause, so callers of this bean see only unchecked failures.
	 */
	private RowSetDynaClass query(String sql, Object[] params) {
		try {
			return dbManager.executeSQLPStmtRS(sql, params);
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new IllegalStateException(e.getMessage(), e);
		}
	}

	/** The configuration of the search key, its tables and their fields */
	private SearchConfig readConfig(String searchKey) {
		Object[] key = {searchKey};
		SearchConfig config = new SearchConfig(query(CONFIG_SQL, key));
		SqlTables sqlTables = new SqlTables(query(TABLES_SQL, key));
		List fields = query(FIELDS_SQL, key).getRows();
		for (int i = 0; i < fields.size(); i++) {
			BasicDynaBean field = (BasicDynaBean) fields.get(i);
			// Each field row is attached to the table whose key it names, and it takes that
			// table's abbreviation.
			SqlTable sqlTable = sqlTables.getTable(SearchUtility.getValue(field, SearchConstants.SEARCH_DB_TABLE_KEY));
			sqlTable.addTableField(new TableField(sqlTable.getTableAbbr(), field));
		}
		config.getSqlBuilder().setSqlTables(sqlTables);
		return config;
	}

	/** the order-by list, its "tableKey.fieldKey asc|desc" strings turned into SqlOrderBys */
	private static List orderBy(List orderByCustom) {
		List orderBy = new ArrayList();
		for (int i = 0; orderByCustom != null && i < orderByCustom.size(); i++) {
			Object item = orderByCustom.get(i);
			// A String item is parsed into one or more SqlOrderBy entries, and any other item is
			// kept as it is. A null list gives an empty list.
			orderBy.addAll(item instanceof String ? SearchUtility.getOrderByListFromString((String) item) : Collections.singletonList(item));
		}
		return orderBy;
	}

	private static List pageRows(RowSetDynaClass rows) {
		List pageRows = new ArrayList();
		for (int i = 0; i < rows.getRows().size(); i++) {
			pageRows.add(new SearchPageRow((BasicDynaBean) rows.getRows().get(i)));
		}
		return pageRows;
	}

	/**
	 * The ids of the search (at most maxResults) and the rows of the first maxPerPage of them.
	 */
	public SearchInitResponse getSearchInitResponse(SearchInitRequest request) {
		SearchConfig config = readConfig(request.getSearchKey());
		SearchInitResponse response = new SearchInitResponse();
		response.setSearchConfig(config);
		response.setSearchIds(new ArrayList());
		response.setResults(new ArrayList());
		// When the configuration read back has an empty search key, the response returns with the
		// empty lists set above and no search query is run.
		if ("".equals(config.getSearchKey())) {
			return response;
		}
		SqlBuilder sqlBuilder = config.getSqlBuilder();
		// These are set on the builder before the ids-only SQL is read from the config.
		sqlBuilder.setWhereCustom(request.getWhereCustomList());
		sqlBuilder.setOrderByCustom(orderBy(request.getOrderByCustomList()));

		// The tokenizer splits the ids-only SQL into prepared-statement text and its parameter
		// values.
		SqlTokenizer tokenizer = new SqlTokenizer(config.getIdsOnlySql());
		List idRows = query(tokenizer.getSqlForPreparedStatement(), tokenizer.getParamsForPreparedStatement()).getRows();
		List ids = new ArrayList();
		// Each id is the first column of its row, as a string, and no more than maxResults are
		// kept.
		for (int i = 0; i < idRows.size() && i < config.getMaxResults(); i++) {
			BasicDynaBean idRow = (BasicDynaBean) idRows.get(i);
			ids.add(String.valueOf(idRow.get(idRow.getDynaClass().getDynaProperties()[0].getName())));
		}
		// The actual count is every id row found, so it can exceed the ids kept. For example, 500
		// rows with maxResults 200 and maxPerPage 25 keep 200 ids and load full rows for the first
		// 25.
		response.setActualResultCount(idRows.size());
		response.setSearchIds(ids);
		if (!ids.isEmpty()) {
			List firstPage = ids.subList(0, Math.min(config.getMaxPerPage(), ids.size()));
			String[] pageIds = (String[]) firstPage.toArray(new String[firstPage.size()]);
			response.setResults(getSearchPageResults(new SearchPageRequest(config, pageIds)).getSearchPageRows());
		}
		return response;
	}

	/**
	 * The rows of the request's page ids.
	 */
	public SearchPageResponse getSearchPageResults(SearchPageRequest request) {
		SearchPageResponse response = new SearchPageResponse();
		// The page SQL comes from the request, called with true, and the page ids are its
		// prepared-statement parameters in order.
		response.setSearchPageRows(pageRows(query(request.getPageSql(true), request.getPageIds())));
		return response;
	}
}
