/*
 * Builds SQL for a one-table person model and checks the text SqlBuilder produces for id-only and
 * page queries. Where conditions name fields by logical, alias-qualified names such as p.age and
 * come out as column names such as p.AGE. Values are written as $$value$$ tokens, which
 * SqlTokenizer turns into ? placeholders with a matching parameter array. Most comparisons strip
 * all whitespace, so only the order of tokens is checked.
 */
package us.oh.state.odjfs.sacwis.framework.database.sql;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

import us.oh.state.odjfs.sacwis.framework.database.sql.table.SqlTable;
import us.oh.state.odjfs.sacwis.framework.database.sql.table.SqlTables;
import us.oh.state.odjfs.sacwis.framework.database.sql.where.WhereGroup;
import us.oh.state.odjfs.sacwis.framework.database.sql.where.WhereRow;
import us.oh.state.odjfs.sacwis.framework.database.sql.where.operators.*;

public class SqlBuilderTest {

	private SqlBuilder builder() {
		// Alias p over the person table with three logical fields mapped to columns. The key field
		// and default order make every id query end with ORDER BY p.LAST_NAME unless a custom
		// order is given.
		SqlTable person = new SqlTable("p", "person", "p");
		person.addTableField("id", "PERSON_ID", false, true);
		person.addTableField("name", "LAST_NAME", false, true);
		person.addTableField("age", "AGE", false, true);
		SqlTables tables = new SqlTables();
		tables.addTable(person);
		SqlBuilder builder = new SqlBuilder();
		builder.setSqlTables(tables);
		builder.setKeyFieldName("p.PERSON_ID");
		builder.setOrderBy("p.LAST_NAME");
		return builder;
	}

	@Test
	public void writesEachFieldOperator() {
		// Pairs each operator with its expected fragment; IS NULL is the one case with no value
		// token.
		Object[][] cases = {
			{new WhereFieldEqual(), " p.AGE = $$1$$"}, {new WhereFieldNotEqual(), " p.AGE <> $$1$$"},
			{new WhereFieldLessThan(), " p.AGE < $$1$$"}, {new WhereFieldLessThanEqual(), " p.AGE <= $$1$$"},
			{new WhereFieldGreaterThan(), " p.AGE > $$1$$"}, {new WhereFieldGreaterThanEqual(), " p.AGE >= $$1$$"},
			{new WhereFieldLike(), " p.AGE LIKE $$1$$"}, {new WhereFieldIsNull(), " p.AGE IS NULL"}};
		for (int i = 0; i < cases.length; i++) {
			SqlBuilder builder = builder();
			WhereGroup group = new WhereGroup();
			group.add("p.age", (AbstractWhereFieldOperator) cases[i][0], "1");
			WhereRow row = new WhereRow();
			row.add(group);
			builder.setWhereCustom(Arrays.asList(new Object[] {row}));
			String sql = builder.getIdsOnlySql().replaceAll("\\s+", "");
			// Worked example: " p.AGE = $$1$$" stripped becomes "p.AGE=$$1$$", and substring(2)
			// drops "p.". The result is prefixed to give "WHEREp.AGE=$$1$$ORDERBYp.LAST_NAME",
			// which the generated SQL must end with.
			String expected = "WHEREp." + ((String) cases[i][1]).replaceAll("\\s+", "").substring(2) + "ORDERBYp.LAST_NAME";
			assertTrue(sql + " lacks " + expected, sql.endsWith(expected));
		}
	}

	@Test
	public void groupsConditionsAndTokenizesValues() {
		SqlBuilder builder = builder();
		builder.setWhere("p.AGE > 0");
		WhereGroup names = new WhereGroup();
		names.add("p.name", new WhereFieldUpper(), "SMITH");
		// The second condition joins with OR inside the group, which is written as one
		// parenthesized pair.
		names.add(new WhereGroupOr(), "p.name", new WhereFieldLikeUpper(), "JO%");
		// The row's AND connector joins it to the plain where text set above.
		WhereRow row = new WhereRow(new WhereGroupAnd());
		row.add(names);
		WhereGroup soundex = new WhereGroup();
		soundex.add(new WhereGroupAnd(), "p.name", new WhereFieldSoundex(), "smyth");
		// NOT is applied to the soundex group, which wraps both the column and the value in
		// DOUBLE_METAPHONE.
		row.add(new WhereGroupNot(), soundex);
		builder.setWhereCustom(Arrays.asList(new Object[] {row}));
		builder.setOrderByCustom(Arrays.asList(new Object[] {new SqlOrderBy("p.age", "DESC")}));

		SqlTokenizer tokenizer = new SqlTokenizer(builder.getIdsOnlySql());
		String sql = tokenizer.getSqlForPreparedStatement().replaceAll("\\s+", "");
		// Parameters come out in the order their tokens appear, with "smyth" upper-cased to SMYTH.
		assertEquals(Arrays.asList(new Object[] {"SMITH", "JO%", "SMYTH"}),
			Arrays.asList(tokenizer.getParamsForPreparedStatement()));
		assertEquals("SELECTp.PERSON_IDFROMPERSONpWHEREp.AGE>0AND((UPPER(p.LAST_NAME)=?ORUPPER(p.LAST_NAME)LIKE?)"
			+ "ANDNOTDOUBLE_METAPHONE(p.LAST_NAME)=DOUBLE_METAPHONE(?))ORDERBYp.AGEDESC", sql);

		// Ids 7 and 9 give one ? each in an IN list on the key field, and the plain where text is
		// wrapped in parentheses.
		String page = builder.getPageSql(new String[] {"7", "9"}, true).replaceAll("\\s+", " ");
		assertTrue(page, page.contains("WHERE (p.AGE > 0) AND p.PERSON_ID IN (?,?)"));
		assertTrue(page, page.endsWith("ORDER BY p.AGE DESC"));
	}

	@Test
	public void tokenizerWithoutTokensKeepsSql() {
		// SQL with no tokens passes through unchanged and yields an empty parameter array.
		SqlTokenizer tokenizer = new SqlTokenizer("SELECT 1 FROM DUAL");
		assertEquals("SELECT 1 FROM DUAL", tokenizer.getSqlForPreparedStatement());
		assertEquals(0, tokenizer.getParamsForPreparedStatement().length);
	}
}
