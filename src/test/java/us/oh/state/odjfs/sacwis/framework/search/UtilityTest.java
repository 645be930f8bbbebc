/*
 * Checks the row-reading helpers of ReadOnlyUtility and SearchUtility on a commons-beanutils
 * dynamic bean, and the parsing of order-by strings into SqlOrderBy entries with table key, field
 * key and direction.
 */
package us.oh.state.odjfs.sacwis.framework.search;

import static org.junit.Assert.*;

import java.util.List;

import org.apache.commons.beanutils.BasicDynaBean;
import org.apache.commons.beanutils.BasicDynaClass;
import org.apache.commons.beanutils.DynaProperty;
import org.junit.Test;

import us.oh.state.odjfs.sacwis.framework.database.sql.SqlOrderBy;
import us.oh.state.odjfs.sacwis.framework.readonly.common.ReadOnlyUtility;
import us.oh.state.odjfs.sacwis.framework.search.common.SearchUtility;

public class UtilityTest {

	@Test
	public void rowValuesWithDefaults() throws Exception {
		BasicDynaClass dynaClass = new BasicDynaClass("row", null, new DynaProperty[] {
			new DynaProperty("name", String.class), new DynaProperty("max", Object.class), new DynaProperty("flag", String.class)});
		BasicDynaBean row = (BasicDynaBean) dynaClass.newInstance();
		row.set("name", "x");
		row.set("max", new java.math.BigDecimal("25"));
		row.set("flag", " 1 ");
		// Property names match regardless of case, so NAME finds name; a missing property reads as
		// an empty string.
		assertEquals("x", ReadOnlyUtility.getValue(row, "NAME"));
		assertEquals("", ReadOnlyUtility.getValue(row, "missing"));
		// The BigDecimal 25 reads as 25, while the non-numeric "x" falls back to the default 7.
		assertEquals(25, ReadOnlyUtility.getIntValue(row, "MAX", 7));
		assertEquals(7, ReadOnlyUtility.getIntValue(row, "NAME", 7));
		// " 1 " is trimmed and read as true; "x" reads as false even with a true default, and only
		// a null row returns the default.
		assertTrue(ReadOnlyUtility.getBoolValue(row, "FLAG", false));
		assertFalse(ReadOnlyUtility.getBoolValue(row, "NAME", true));
		assertTrue(ReadOnlyUtility.getBoolValue(null, "FLAG", true));
		assertEquals(25, SearchUtility.getIntValue(row, "MAX", 7));
		assertEquals("", SearchUtility.getValue(row, "missing"));
	}

	@Test
	public void orderByStrings() {
		// Entries split on commas with or without a following space. Each entry is a table key, a
		// dot and a field key, plus an optional direction; a missing or unknown word, such as
		// sideways, becomes ASC.
		List orderBy = SearchUtility.getOrderByListFromString("p.last desc, p.first,p.age sideways");
		assertEquals(3, orderBy.size());
		SqlOrderBy first = (SqlOrderBy) orderBy.get(0);
		assertEquals("p", first.getTableKey());
		assertEquals("last", first.getFieldKey());
		assertEquals("DESC", first.getOrderByDirection());
		assertEquals("ASC", ((SqlOrderBy) orderBy.get(1)).getOrderByDirection());
		assertEquals("ASC", ((SqlOrderBy) orderBy.get(2)).getOrderByDirection());
		assertTrue(SearchUtility.getOrderByListFromString("").isEmpty());
		// The single-entry parser also accepts the short forms d and a.
		assertEquals("DESC", SearchUtility.getSingleOrderBy("cl.cases d").getOrderByDirection());
		assertEquals("ASC", SearchUtility.getSingleOrderBy("cl.cases a").getOrderByDirection());
	}
}
