package us.oh.state.odjfs.sacwis.framework.database.sql;

import java.util.regex.Pattern;

public class SqlTokenizer
{

// ******************************************************************************************
// **
// ** PRIVATE DATA ....
// **
// ******************************************************************************************

	private String sqlForPreparedStatement;
	private Object[] params;

// ******************************************************************************************
// **
// ** CONSTRUCTORS ....
// **
// ******************************************************************************************

	private SqlTokenizer()
	{
		super();
	}

// ******************************************************************************************
// **
// ** public constructor methods
// **
// ******************************************************************************************

	/**
	 * create a sql using the sqlWithTokens that you can pass to a PreparedStatement
	 * @param sqlWithTokens
	 */
	public SqlTokenizer(String sqlWithTokens)
	{
		super();
		setValues(sqlWithTokens);
	}

	private void setValues(String sqlWithTokens)
	{
		StringBuffer sb = new StringBuffer();
		// split on the whole token and keep empty pieces, so SQL and values alternate
		String[] st = sqlWithTokens.split(Pattern.quote(SqlConstants.SQL_PS_VALUE_TOKEN), -1);
		int tokenCount = st.length;
		int paramCount = tokenCount / 2;
		params = new Object[paramCount];

		int paramId = 0;
		for (int i = 0; i < tokenCount; i++)
		{
			String sql = st[i];
			sb.append(sql);
			if (i + 1 < tokenCount)
			{
				params[paramId++] = st[++i].replace("$\\", "$");
				sb.append("?");
			}
		}

		sqlForPreparedStatement = sb.toString();
	}

// ******************************************************************************************
// **
// ** public methods
// **
// ******************************************************************************************
	/**
	 * the value as it is written between two tokens: a backslash follows each "$", so a value
	 * never holds the token and never ends in "$"; the tokenizer takes those backslashes out.
	 * @param value
	 * @return String
	 */
	public static String escape(Object value)
	{
		return String.valueOf(value).replace("$", "$\\");
	}

	/**
	 * use this sql vs. the original passed in sql object 
	 * to send to a PreparedStatement. simply use the 
	 * params from getParamsForPreparedStatement to set values
	 * in the preparedStatement.
	 * @return String
	 */
	public String getSqlForPreparedStatement()
	{
		return sqlForPreparedStatement;
	}

	/**
	 * returns those values as tokensized in the Sql vs. 
	 * concatenating them to the sql.
	 * @return Object[] 
	 */
	public Object[] getParamsForPreparedStatement()
	{
		return params;
	}

}
