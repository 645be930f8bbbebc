/*
 * Loads reference data into RDACacheManager once for the class and queries it by category, code,
 * group, search criteria and wrapper. The seed data gives COUNTY three active codes (012, 025,
 * 057) and an inactive 099. Inactive rows appear only through the includeInactive flag, by listing
 * their codes, or when the code is asked for directly. After each test, county 012's description
 * is restored in the table and the COUNTY entry is invalidated, so the next test reads the
 * restored row.
 */
package us.oh.state.odjfs.sacwis.framework.rda;

import static org.junit.Assert.*;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;

import org.apache.commons.beanutils.DynaBean;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import us.oh.state.odjfs.sacwis.framework.dbmanager.DbManager;

public class RDACacheManagerTest {

	@BeforeClass
	public static void loadAll() {
		// Loads the cache once before any test in the class.
		RDACacheManager.init();
	}

	@After
	public void restore() throws Exception {
		new DbManager().executeSQL("UPDATE REFERENCE_DATA SET SHORT_DESCRIPTION = 'Clark' WHERE LOOKUP_CODE = '012'");
		// Invalidation makes the next read reload COUNTY from the restored row instead of a
		// changed copy.
		new RDACacheManager().invalidate("COUNTY");
	}

	private static List codes(Collection items) {
		List codes = new ArrayList();
		for (Iterator i = items.iterator(); i.hasNext();) {
			// Keeps iteration order, so list equality checks ordering as well as membership.
			codes.add(((ReferenceVO) i.next()).getLookupCode());
		}
		return codes;
	}

	@Test
	public void readsCategoriesCodesAndGroups() throws Exception {
		assertEquals(Arrays.asList("012", "025", "057"), codes(RDACacheManager.getReferenceData("COUNTY")));
		// Asking for a single code returns it even though the plain category list leaves the
		// inactive code out.
		assertEquals(Arrays.asList("099"), codes(RDACacheManager.getReferenceData("COUNTY", "099")));
		// Group SW holds 012 and 057, and the three-argument form narrows the selection to one
		// code within group C.
		assertEquals(Arrays.asList("012", "057"), codes(RDACacheManager.getReferenceDataByGroup("SW", "COUNTY")));
		assertEquals(Arrays.asList("025"), codes(RDACacheManager.getReferenceDataByGroup("C", "COUNTY", "025")));

		RDASearchCriteria criteria = new RDASearchCriteria();
		criteria.setCategory("COUNTY");
		criteria.setIncludeInactive(Boolean.TRUE);
		assertEquals(4, RDACacheManager.getReferenceData(criteria).size());
		// init is called before each reuse, and the counts below rely on it clearing the previous
		// settings.
		criteria.init();
		criteria.setCategory("COUNTY");
		// "nope" matches no row and adds nothing.
		criteria.setIncludeInactiveCodes(Arrays.asList("099", "nope"));
		assertEquals(Arrays.asList("012", "025", "057", "099"), codes(RDACacheManager.getReferenceData(criteria)));
		criteria.init();
		criteria.setCategory("COUNTY");
		criteria.setParentCode("OH");
		assertEquals(3, RDACacheManager.getReferenceData(criteria).size());
		// a group of the same code is another selection
		assertTrue(RDACacheManager.getReferenceDataByGroup("OH", "COUNTY").isEmpty());
	}

	@Test
	public void servesFromCacheUntilInvalidated() throws Exception {
		// Changes the table but not the cache, so the cached description is served until
		// invalidate.
		new DbManager().executeSQL("UPDATE REFERENCE_DATA SET SHORT_DESCRIPTION = 'Changed' WHERE LOOKUP_CODE = '012'");
		ReferenceVO clark = (ReferenceVO) RDACacheManager.getReferenceData("COUNTY", "012").iterator().next();
		assertEquals("Clark", clark.getShortDescription());
		new RDACacheManager().invalidate("COUNTY");
		clark = (ReferenceVO) RDACacheManager.getReferenceData("COUNTY", "012").iterator().next();
		assertEquals("Changed", clark.getShortDescription());
	}

	@Test
	public void changedSeedRowSurvivesANewConnection() throws Exception {
		DbManager db = new DbManager();
		db.executeSQLPStmt("UPDATE REFERENCE_DATA SET SHORT_DESCRIPTION = ? WHERE CATEGORY = 'COUNTY' AND LOOKUP_CODE = '012'", new Object[] {"Clark (changed)"});
		// a new connection runs the schema script again
		try (Connection connection = DriverManager.getConnection(ResourceBundle.getBundle("jndi").getString("jdbc/sacwis.JdbcUrl"), "sa", "")) {
		}
		DynaBean row = (DynaBean) db.executeSQLReturnRS("SELECT SHORT_DESCRIPTION FROM REFERENCE_DATA WHERE LOOKUP_CODE = '012'").getRows().get(0);
		// The rerun schema script must leave the changed description of an existing row in place.
		assertEquals("Clark (changed)", row.get("short_description"));
	}

	@Test
	public void wrapperIsNarrowedToTheCode() throws Exception {
		RDASearchCriteria criteria = new RDASearchCriteria();
		criteria.setCategory("COUNTY");
		criteria.setCode("025");
		RefDataWrapper wrapper = RDACacheManager.getReferenceDataWrapper(criteria);
		assertEquals(Arrays.asList("025"), codes(wrapper.getItems()));
		// The lookup built for the narrowed wrapper holds just the one code.
		assertEquals(1, wrapper.getLookup().size());
		// the cached wrapper keeps every item
		assertEquals(3, RDACacheManager.getReferenceData("COUNTY").size());
	}

	@Test
	public void lookupTagKeepsItsAttributesAfterItsEnd() throws Exception {
		ReferenceDataLookupTag tag = new ReferenceDataLookupTag();
		tag.setCategory("COUNTY");
		tag.setProperty("county");
		// Called with no page context set, after which both attributes must still read back.
		tag.doEndTag();
		assertEquals("COUNTY", tag.getCategory());
		assertEquals("county", tag.getProperty());
	}
}
