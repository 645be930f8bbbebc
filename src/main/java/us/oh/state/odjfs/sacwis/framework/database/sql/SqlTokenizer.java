package us.oh.state.odjfs.sacwis.framework.database.sql;

import java.util.StringTokenizer;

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
		StringTokenizer st = new StringTokenizer(sqlWithTokens, SqlConstants.SQL_PS_VALUE_TOKEN);
		int tokenCount = st.countTokens();
		int paramCount = tokenCount / 2;
		params = new Object[paramCount];

		int paramId = 0;
		while (st.hasMoreTokens())
		{
			String sql = st.nextToken();
			sb.append(sql);
			if (st.hasMoreTokens())
			{
				params[paramId++] = st.nextToken();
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
