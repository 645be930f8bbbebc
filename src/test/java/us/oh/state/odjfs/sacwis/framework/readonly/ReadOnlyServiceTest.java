/*
 * Runs ReadOnlyService against named SQL held by SqlPropertyReader, mostly
 * REFERENCE_DATA_BY_CATEGORY bound to one category. Iterator mode first fetches up to maxResults
 * ids and the first page of rows, then fetches later pages by passing ids back. Other tests cover
 * non-iterator mode with extra dynamic SQL, complex, scalar and plain SQL, and an unknown key.
 * Rows come back as maps keyed by lower-case column names.
 */
package us.oh.state.odjfs.sacwis.framework.readonly;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.beanutils.DynaBean;
import org.junit.Test;

import us.oh.state.odjfs.sacwis.framework.readonly.common.ReadOnlyConfig;
import us.oh.state.odjfs.sacwis.framework.readonly.common.ReadOnlyInitResponse;
import us.oh.state.odjfs.sacwis.framework.readonly.common.ReadOnlyPageRequest;
import us.oh.state.odjfs.sacwis.framework.readonly.common.ReadOnlyPageResponse;
import us.oh.state.odjfs.sacwis.framework.readonly.common.ReadOnlyService;
import us.oh.state.odjfs.sacwis.framework.readonly.common.SqlPropertyReader;

public class ReadOnlyServiceTest {

	private final ReadOnlyService service = new ReadOnlyService();

	private static ReadOnlyConfig config(String category) {
		// Sorts and iterates on R.LOOKUP_CODE with one parameter; tests that add a ? in dynamic
		// SQL replace the parameter list.
		ReadOnlyConfig config = new ReadOnlyConfig();
		config.setReadOnlyKey("REFERENCE_DATA_BY_CATEGORY");
		config.setParameterValues(Arrays.asList(category));
		config.setIteratorKey("R.LOOKUP_CODE");
		config.setSortOrder("R.LOOKUP_CODE");
		return config;
	}

	private static List codes(List rows) {
		List codes = new ArrayList();
		for (Iterator i = rows.iterator(); i.hasNext();) {
			codes.add(((Map) i.next()).get("lookup_code"));
		}
		return codes;
	}

	@Test
	public void initWithIteratorGivesIdsAndFirstPage() {
		ReadOnlyConfig config = config("COUNTY");
		config.setUseIterator(true);
		config.setMaxPerPage(2);
		config.setMaxResults(3);
		ReadOnlyInitResponse response = service.getSearchInitResponse(config);
		// All four COUNTY rows, inactive 099 included, are counted, but ids stop at maxResults 3
		// and the first page holds maxPerPage 2.
		assertEquals(4, response.getActualResultCount());
		assertEquals(Arrays.asList("012", "025", "057"), response.getSearchIds());
		assertEquals(Arrays.asList("012", "025"), codes(response.getResults()));
		// The second row must not equal the first, so indexOf finds it at position 1.
		assertEquals(1, response.getResults().indexOf(response.getResults().get(1)));

		// A later page is fetched by passing back ids taken from getSearchIds.
		ReadOnlyPageResponse page = service.getSearchPageResponse(new ReadOnlyPageRequest(config, new String[] {"057"}));
		assertEquals(Arrays.asList("057"), codes(page.getSearchPageRows()));
		assertEquals(Arrays.asList("057"), page.getIdList());
	}

	@Test
	public void initWithoutIteratorAndDynamicSql() {
		ReadOnlyConfig config = config("COUNTY");
		// The dynamic SQL is appended after the base query's own condition, and its ? takes the
		// second parameter value, SW.
		config.setDynamicSql("AND R.GROUP_CODE = ?");
		config.setParameterValues(Arrays.asList("COUNTY", "SW"));
		config.setSortOrder("R.LOOKUP_CODE DESC");
		ReadOnlyInitResponse response = service.getSearchInitResponse(config);
		assertEquals(Arrays.asList("057", "012"), codes(response.getResults()));
		assertEquals(2, response.getActualResultCount());
		// maxResults also caps the rows returned when no iterator is used: 2 matches drop to 1.
		config.setMaxResults(1);
		assertEquals(Arrays.asList("057"), codes(service.getSearchInitResponse(config).getResults()));
	}

	@Test
	public void complexScalarAndPlainSql() {
		ReadOnlyConfig config = config("STATE");
		// With complex off, getDataForComplex runs the named query and returns all three STATE
		// rows.
		assertEquals(3, service.getDataForComplex(config).getSearchPageRows().size());
		config.setComplex(true);
		config.setComplexSql("SELECT LOOKUP_CODE FROM REFERENCE_DATA WHERE CATEGORY = ? AND GROUP_CODE = 'MW' ORDER BY LOOKUP_CODE");
		// complexSql replaces the named query, and group MW gives IN and OH in code order.
		assertEquals(Arrays.asList("IN", "OH"), codes(service.getDataForComplex(config).getSearchPageRows()));
		config.setComplex(false);
		config.setScalarFunction(true);
		// The scalar query returns one row whose TOTAL column is read back as the key total.
		config.setComplexSql("SELECT COUNT(*) AS TOTAL FROM REFERENCE_DATA WHERE CATEGORY = ?");
		Map row = (Map) service.getDataForScalar(config).getSearchPageRows().get(0);
		assertEquals(3, ((Number) row.get("total")).intValue());

		List rows = service.executeSQLReturnRS("SELECT SHORT_DESCRIPTION FROM REFERENCE_DATA WHERE LOOKUP_CODE = ?", new Object[] {"KY"}).getRows();
		assertEquals("Kentucky", ((DynaBean) rows.get(0)).get("short_description"));
		// Seven rows in all: three STATE plus four COUNTY.
		assertEquals(7, service.executeSQLReturnRS("SELECT * FROM REFERENCE_DATA").getRows().size());
	}

	@Test
	public void dynamicSqlWithoutParametersOnABaseWithoutWhere() throws Exception {
		// Puts an entry into the reader's private sqlMap by reflection; its base SQL has no WHERE
		// and no parameters are set, so the dynamic SQL supplies the only condition.
		Field sqlMap = SqlPropertyReader.class.getDeclaredField("sqlMap");
		sqlMap.setAccessible(true);
		((Map) sqlMap.get(SqlPropertyReader.getInstance())).put("ALL_CODES", "SELECT R.LOOKUP_CODE FROM REFERENCE_DATA R");
		ReadOnlyConfig config = new ReadOnlyConfig();
		config.setReadOnlyKey("ALL_CODES");
		config.setDynamicSql("R.CATEGORY = 'STATE'");
		config.setIteratorKey("R.LOOKUP_CODE");
		config.setSortOrder("R.LOOKUP_CODE");
		assertEquals(Arrays.asList("IN", "KY", "OH"), codes(service.getDataForComplex(config).getSearchPageRows()));
		config.setUseIterator(true);
		config.setMaxPerPage(2);
		config.setMaxResults(10);
		// The same key in iterator mode returns only the first page of two codes.
		assertEquals(Arrays.asList("IN", "KY"), codes(service.getSearchInitResponse(config).getResults()));
	}

	@Test
	public void unknownKeyGivesEmptyResponse() {
		ReadOnlyConfig config = config("STATE");
		// An unknown key yields a response with null results rather than an exception.
		config.setReadOnlyKey("NO_SUCH_KEY");
		ReadOnlyInitResponse response = service.getSearchInitResponse(config);
		assertNotNull(response);
		assertNull(response.getResults());
	}
}
