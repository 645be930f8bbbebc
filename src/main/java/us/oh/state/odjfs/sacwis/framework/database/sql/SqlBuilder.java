/*
 * Builds SELECT statements from a key field, a FROM source, a plain where string or custom where
 * rows, and a plain order-by string or a list of SqlOrderBy terms. getBaseSql writes the select
 * list and FROM; getIdsOnlySql selects only the key field and adds WHERE and ORDER BY; getPageSql
 * extends the base select with a condition that limits the key field to a list of page ids. A
 * non-blank from string takes the place of the FROM text that SqlTables would write, and a
 * non-empty custom order-by list takes the place of the plain order-by string. getPageSql reads
 * only the plain where string, not the custom where rows. The setters only store what they are
 * given, so whatever was set before a getter runs decides its output.
 */
package us.oh.state.odjfs.sacwis.framework.database.sql;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import us.oh.state.odjfs.sacwis.framework.database.sql.table.SqlTables;
import us.oh.state.odjfs.sacwis.framework.database.sql.where.WhereRow;

public class SqlBuilder implements Serializable
{

// ******************************************************************************************
// **
// ** PRIVATE DATA ....
// **
// ******************************************************************************************

	private String keyFieldName = "";
	private String from = "";
	private String where = "";
	private String orderBy = "";
	private SqlTables sqlTables = new SqlTables();

	// -- WHERE
	private List whereCustom = new ArrayList();
	// -- ORDER BY
	private List orderByCustom = new ArrayList();

// ******************************************************************************************
// **
// ** SQL BUILDER METHODS ....
// **
// ******************************************************************************************

	private void addFrom(StringBuffer sb)
	{
		// A null or blank from string falls back to the FROM text that the table set writes.
		if (from != null && !"".equals(from.trim()))
		{
			sb.append(from);
		}
		else
		{
			sqlTables.addFrom(sb);
		}
	}


	public String getBaseSql()
	{
		StringBuffer sb = new StringBuffer();
		sb.append(SqlConstants.SQL_SELECT);

		// A key field such as "DISTINCT C.ID" goes first in the select list, followed by a comma,
		// so the statement reads "SELECT DISTINCT C.ID, ...".
		if (keyFieldName.startsWith(SqlConstants.SQL_DISTINCT))
		{
			sb.append(keyFieldName);
			sb.append(",");
		}

		sqlTables.addSelect(sb);

		// A trailing comma, such as the one after the DISTINCT key when nothing follows it, is
		// overwritten with a space so that FROM does not follow a comma.
		if (sb.toString().endsWith(","))
		{
			sb.setCharAt(sb.length() - 1, ' ');
		}

		sb.append(SqlConstants.SQL_FROM);
		addFrom(sb);
		return sb.toString();
	}


	public String getIdsOnlySql()
	{
		StringBuffer sb = new StringBuffer();
		sb.append(SqlConstants.SQL_SELECT);
		sb.append(keyFieldName);
		sb.append(SqlConstants.SQL_FROM);
		addFrom(sb);
		sb.append(getWhere(sqlTables));
		sb.append(getOrderBy(sqlTables));
		return sb.toString();
	}


	public String getPageSql(String[] currentPageIds, boolean isForStoredProcedure)
	{
		StringBuffer sb = new StringBuffer();

		sb.append(getBaseSql());
		// WHERE is always written because the IN condition below always follows. The plain where
		// string goes in parentheses so that any OR inside it does not bind with the IN condition:
		// where "A=1 OR B=2", key "ID" and ids {"5","7"} give " WHERE (A=1 OR B=2) AND ID IN (5,7)
		// ".
		sb.append(SqlConstants.SQL_WHERE);

		if (where.length() > 0)
		{
			sb.append("(");
			sb.append(where);
			sb.append(")");
			sb.append(SqlConstants.SQL_WHERE_AND);
		}

		String newkeyFieldName = null;

		// The IN condition needs a bare column, so a "DISTINCT " prefix is removed: "DISTINCT
		// C.ID" becomes "C.ID".
		if (keyFieldName.startsWith(SqlConstants.SQL_DISTINCT))
		{
			newkeyFieldName =
				keyFieldName.substring(keyFieldName
					.indexOf(SqlConstants.SQL_DISTINCT)
					+ SqlConstants.SQL_DISTINCT.length());
			newkeyFieldName = newkeyFieldName.trim();
		}
		else
		{
			newkeyFieldName = keyFieldName;
		}

		sb.append(newkeyFieldName);
		sb.append(SqlConstants.SQL_WHERE_IN_LEFT);

		// With isForStoredProcedure each id becomes a "?" for the caller to bind, in array order;
		// otherwise the id strings are written into the SQL as they are. An empty array gives " IN
		// () ".
		for (int i = 0; i < currentPageIds.length; i++)
		{
			if (i > 0)
			{
				sb.append(",");
			}

			if (isForStoredProcedure)
			{
				sb.append("?");
			}
			else
			{
				sb.append(currentPageIds[i]);
			}
		}

		sb.append(SqlConstants.SQL_WHERE_IN_RIGHT);
		sb.append(getOrderBy(sqlTables));
		return sb.toString();
	}

// ******************************************************************************************
// **
// ** HELPER METHODS - INTERNAL ....
// **
// ******************************************************************************************

	private String getWhere(SqlTables sqlTables)
	{
		// Each where row writes its own text, the plain where string is then put in front of that
		// text, and " WHERE " is added last, only when anything was written, so with no conditions
		// the result is empty.
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < whereCustom.size(); i++)
		{
			WhereRow whereRow = (WhereRow) whereCustom.get(i);
			whereRow.toString(sb, sqlTables);
		}

		// "where" clause is put in front of the custom where rows
		if (!"".equals(where))
		{
			sb.insert(0, where);
		}

		// if we have an immediate where clause...
		// add it
		if (sb.length() > 0)
		{
			sb.insert(0, SqlConstants.SQL_WHERE);
		}

		return sb.toString();
	}


	/**
	 * Method getOrderBy.
	 * @param sqlTables
	 * @return String
	 */
	public String getOrderBy(SqlTables sqlTables)
	{
		StringBuffer sb = new StringBuffer();

		// A non-empty custom list returns early, so the plain orderBy string is ignored. Terms are
		// joined by commas and each entry must be a SqlOrderBy.
		if (orderByCustom.size() > 0)
		{
			sb.append(SqlConstants.SQL_ORDER_BY);

			for (int i = 0; i < orderByCustom.size(); i++)
			{
				if (i > 0)
				{
					sb.append(",");
				}

				SqlOrderBy sob = (SqlOrderBy) orderByCustom.get(i);
				sb.append(sob.getOrderBy(sqlTables));
			}
			return sb.toString();
		}

		// With no custom terms, an empty orderBy string gives an empty result, so no ORDER BY is
		// written.
		if (!"".equals(orderBy))
		{
			sb.append(SqlConstants.SQL_ORDER_BY);
			sb.append(orderBy);
		}

		return sb.toString();
	}

// ******************************************************************************************
// **
// ** SETTERS ....
// **
// ******************************************************************************************

	/**
	 * Method setWhere.
	 * @param where
	 */
	public void setWhere(String where)
	{
		this.where = where;
	}


	/**
	 * Method setOrderBy.
	 * @param orderBy
	 */
	public void setOrderBy(String orderBy)
	{
		this.orderBy = orderBy;
	}


	/**
	 * Method setKeyFieldName.
	 * @param keyFieldName
	 */
	public void setKeyFieldName(String keyFieldName)
	{
		this.keyFieldName = keyFieldName;
	}


	/**
	 * Method setOrderByCustom.
	 * @param orderByCustom
	 */
	public void setOrderByCustom(List orderByCustom)
	{
		this.orderByCustom = orderByCustom;
	}


	/**
	 * Method setWhereCustom.
	 * @param whereCustom
	 */
	public void setWhereCustom(List whereCustom)
	{
		this.whereCustom = whereCustom;
	}

// ******************************************************************************************
// **
// ** GETTERS
// **
// ******************************************************************************************

	/**
	 * Method getWhereCustom.
	 * @return List
	 */
	public List getWhereCustom()
	{
		return whereCustom;
	}


	/**
	 * Method getOrderByCustom.
	 * @return List
	 */
	public List getOrderByCustom()
	{
		return orderByCustom;
	}


	/**
	 * Method getKeyFieldName.
	 * @return String
	 */
	public String getKeyFieldName()
	{
		return keyFieldName;
	}


	/**
	 * Method setFrom.
	 * @param from
	 */
	public void setFrom(String from)
	{
		this.from = from;
	}


	/**
	 * Method setSqlTables.
	 * @param sqlTables
	 */
	public void setSqlTables(SqlTables sqlTables)
	{
		this.sqlTables = sqlTables;
	}

}
