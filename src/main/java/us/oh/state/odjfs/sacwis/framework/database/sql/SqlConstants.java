package us.oh.state.odjfs.sacwis.framework.database.sql;

public class SqlConstants
{
	// -- MARKER USED TO TOKENIZE SQLS WITH PARMS INTO PREPARED STATEMENTS ....
	public static final String SQL_PS_VALUE_TOKEN = "$$";

	// -- SELECT ....
	public static final String SQL_SELECT = "SELECT ";
	public static final String SQL_SELECT_AS = " AS ";
	public static final String SQL_SELECT_CONCAT = "||";
	public static final String SQL_SELECT_TO_CHAR = "TO_CHAR";

	// -- FROM ....
	public static final String SQL_FROM = " FROM ";

	// -- WHERE ....
	public static final String SQL_WHERE = " WHERE ";
	public static final String SQL_WHERE_AND = " AND ";

	// -- IN clause ....
	public static final String SQL_WHERE_IN_LEFT = " IN (";
	public static final String SQL_WHERE_IN_RIGHT = ") ";

	// -- SQL_SOUNDEX used for dynamic sql ....
	// -- adjust appropriately per Db vendor
	public static final String SQL_SOUNDEX_LEFT = "DOUBLE_METAPHONE( ";
	public static final String SQL_SOUNDEX_RIGHT = ") ";

	// -- ORDER_BY ....
	public static final String SQL_ORDER_BY = " ORDER BY ";
	public static final String SQL_ORDER_BY_ASC = "ASC";
	public static final String SQL_ORDER_BY_DESC = "DESC";

	// -- WHERE UPPER ....
	public static final String SQL_WHERE_UPPER_LEFT = "UPPER(";
	public static final String SQL_WHERE_UPPER_RIGHT = ")";

	// -- DISTINCT ....
	public static final String SQL_DISTINCT = "DISTINCT ";

	private SqlConstants()
	{
		super();
	}
}
