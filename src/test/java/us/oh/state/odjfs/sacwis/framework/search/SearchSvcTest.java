/*
 * Exercises the configuration-driven search service against a small person table. Class setup
 * creates the table and five rows and registers search key PERSON_TEST with its table, fields and
 * default order in the search configuration tables. It then looks up the service bean. Each test
 * builds where rows from groups of field conditions, runs an init search, and checks the ids,
 * counts and rows returned; one test also fetches a page of full rows for chosen ids.
 */
package us.oh.state.odjfs.sacwis.framework.search;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import us.oh.state.odjfs.sacwis.batch.ServiceLocator;
import us.oh.state.odjfs.sacwis.framework.database.sql.where.WhereGroup;
import us.oh.state.odjfs.sacwis.framework.database.sql.where.WhereRow;
import us.oh.state.odjfs.sacwis.framework.database.sql.where.operators.*;
import us.oh.state.odjfs.sacwis.framework.dbmanager.DbManager;
import us.oh.state.odjfs.sacwis.framework.search.common.SearchInitRequest;
import us.oh.state.odjfs.sacwis.framework.search.common.SearchInitResponse;
import us.oh.state.odjfs.sacwis.framework.search.common.SearchPageRequest;
import us.oh.state.odjfs.sacwis.framework.search.ejb.SearchSvc;

public class SearchSvcTest {

	/**
	 * Set once in configure, which JUnit runs before any test, so every test relies on it.
	 */
	private static SearchSvc search;

	@BeforeClass
	public static void configure() throws Exception {
		DbManager db = new DbManager();
		// The config row's 2 and 4 show up in the tests as two result rows and four ids, and its
		// default order is last name, then id. In the field rows, the first flag marks an
		// expression rather than a column (kind yields the literal Person), and the second flag
		// decides whether the field appears in result rows (city does not).
		db.executeSQLBatch(Arrays.asList(
			"CREATE TABLE SEARCH_PERSON (PERSON_ID NUMBER(10) PRIMARY KEY, FIRST_NAME VARCHAR2(20), LAST_NAME VARCHAR2(20), AGE NUMBER(3), CITY VARCHAR2(20))",
			"INSERT INTO SEARCH_PERSON VALUES (1, 'John', 'Smith', 30, 'Columbus')",
			"INSERT INTO SEARCH_PERSON VALUES (2, 'Jane', 'Smyth', 25, 'Dayton')",
			"INSERT INTO SEARCH_PERSON VALUES (3, 'Bob', 'Jones', 40, NULL)",
			"INSERT INTO SEARCH_PERSON VALUES (4, 'Alice', 'Smith', 35, 'Columbus')",
			"INSERT INTO SEARCH_PERSON VALUES (5, 'Tom', 'Brown', 50, 'Dayton')",
			"INSERT INTO SEARCH_CONFIG VALUES ('PERSON_TEST', 2, 4, 'p.PERSON_ID', NULL, NULL, 'p.LAST_NAME, p.PERSON_ID')",
			"INSERT INTO SEARCH_TABLE VALUES ('PERSON_TEST', 'p', 'SEARCH_PERSON', 'p')",
			"INSERT INTO SEARCH_FIELD VALUES ('PERSON_TEST', 'p', 'id', 'PERSON_ID', '0', '1')",
			"INSERT INTO SEARCH_FIELD VALUES ('PERSON_TEST', 'p', 'first', 'FIRST_NAME', '0', '1')",
			"INSERT INTO SEARCH_FIELD VALUES ('PERSON_TEST', 'p', 'last', 'LAST_NAME', '0', '1')",
			"INSERT INTO SEARCH_FIELD VALUES ('PERSON_TEST', 'p', 'age', 'AGE', '0', '1')",
			"INSERT INTO SEARCH_FIELD VALUES ('PERSON_TEST', 'p', 'city', 'CITY', '0', '0')",
			"INSERT INTO SEARCH_FIELD VALUES ('PERSON_TEST', 'p', 'kind', 'Person', '1', '1')",
			"INSERT INTO SEARCH_FIELD VALUES ('PERSON_TEST', 'p', 'agetext', 'TO_CHAR(AGE)', '1', '0')"));
		search = (SearchSvc) new ServiceLocator().lookup(SearchSvc.class.getName());
	}

	/**
	 * An empty order list falls back to the configured last name, id order.
	 */
	private static SearchInitResponse run(List where, List orderBy) {
		SearchInitRequest request = new SearchInitRequest();
		request.setSearchKey("PERSON_TEST");
		request.setWhereCustomList(where);
		request.setOrderByCustomList(orderBy);
		return search.getSearchInitResponse(request);
	}

	/** the ids found with one condition */
	private static List ids(String field, AbstractWhereFieldOperator operator, Object value) {
		// One condition in one group in one row, so the where clause is that condition alone.
		WhereGroup group = new WhereGroup();
		group.add(field, operator, value);
		WhereRow row = new WhereRow();
		row.add(group);
		return run(Arrays.asList(row), new ArrayList()).getSearchIds();
	}

	@Test
	public void eachFieldOperator() {
		assertEquals(Arrays.asList("1"), ids("p.age", new WhereFieldEqual(), "30"));
		// Results follow the default order: Brown 5, Jones 3, Smith 4, Smyth 2; only id 1, age 30,
		// drops out.
		assertEquals(Arrays.asList("5", "3", "4", "2"), ids("p.age", new WhereFieldNotEqual(), "30"));
		assertEquals(Arrays.asList("2"), ids("p.age", new WhereFieldLessThan(), "30"));
		assertEquals(Arrays.asList("1", "2"), ids("p.age", new WhereFieldLessThanEqual(), "30"));
		assertEquals(Arrays.asList("5"), ids("p.age", new WhereFieldGreaterThan(), "40"));
		assertEquals(Arrays.asList("5", "3"), ids("p.age", new WhereFieldGreaterThanEqual(), "40"));
		assertEquals(Arrays.asList("1", "4", "2"), ids("p.last", new WhereFieldLike(), "Sm%"));
		assertEquals(Arrays.asList("1", "4", "2"), ids("p.last", new WhereFieldLikeUpper(), "sm%"));
		assertEquals(Arrays.asList("3"), ids("p.last", new WhereFieldUpper(), "jones"));
		// Bob's city was inserted as NULL, so only id 3 matches.
		assertEquals(Arrays.asList("3"), ids("p.city", new WhereFieldIsNull(), null));
		// Soundex finds Smyth along with both Smiths.
		assertEquals(Arrays.asList("1", "4", "2"), ids("p.last", new WhereFieldSoundex(), "smith"));
		// a "$" stays in its value, and an empty value keeps its place
		assertEquals(Arrays.asList(), ids("p.last", new WhereFieldUpper(), "jones$"));
		assertEquals(Arrays.asList(), ids("p.last", new WhereFieldLikeUpper(), "$$sm%"));
		assertEquals(Arrays.asList(), ids("p.first", new WhereFieldEqual(), ""));
	}

	@Test
	public void groupsOrderPagesAndCap() {
		// (city = Columbus OR city = Dayton) AND NOT first = John
		WhereGroup cities = new WhereGroup();
		cities.add("p.city", new WhereFieldEqual(), "Columbus");
		cities.add(new WhereGroupOr(), "p.city", new WhereFieldEqual(), "Dayton");
		WhereGroup notJohn = new WhereGroup();
		notJohn.add(new WhereGroupAnd(), "p.first", new WhereFieldEqual(), "John");
		WhereRow row = new WhereRow();
		row.add(cities);
		// NOT on the second group removes John (1) from the Columbus and Dayton rows, leaving 2, 4
		// and 5.
		row.add(new WhereGroupNot(), notJohn);
		SearchInitResponse response = run(Arrays.asList(row), Arrays.asList("p.age d"));
		// "p.age d" sorts by age descending: Tom 50, Alice 35, Jane 25.
		assertEquals(Arrays.asList("5", "4", "2"), response.getSearchIds());
		assertEquals(3, response.getActualResultCount());
		// All three are counted, but only two full rows come back because of the configured row
		// cap.
		assertEquals(2, response.getResults().size());
		Map first = (Map) response.getResults().get(0);
		assertEquals("Tom", first.get("first"));
		assertEquals("Person", first.get("kind"));
		// city is configured not to appear in result rows.
		assertFalse(first.containsKey("city"));

		// no condition: five found, four kept
		response = run(new ArrayList(), new ArrayList());
		assertEquals(5, response.getActualResultCount());
		// In last name, id order, the cap of four keeps Brown 5, Jones 3, Smith 1 and Smith 4 and
		// cuts Smyth 2.
		assertEquals(Arrays.asList("5", "3", "1", "4"), response.getSearchIds());
		// a user-defined field orders without the table alias
		assertEquals(Arrays.asList("2", "1", "4", "3"), run(new ArrayList(), Arrays.asList("p.agetext a")).getSearchIds());
		// A page request takes the config from an earlier response plus the ids to load; the
		// second row is id 4, Alice.
		List page = search.getSearchPageResults(new SearchPageRequest(response.getSearchConfig(), new String[] {"1", "4"})).getSearchPageRows();
		assertEquals("Alice", ((Map) page.get(1)).get("first"));
	}

	@Test
	public void unknownSearchKeyFindsNothing() {
		SearchInitRequest request = new SearchInitRequest();
		request.setSearchKey("NO_SUCH_SEARCH");
		SearchInitResponse response = search.getSearchInitResponse(request);
		// An unknown key gives an empty response with a zero count rather than an exception.
		assertEquals(0, response.getActualResultCount());
		assertTrue(response.getResults().isEmpty());
	}
}
