package us.oh.state.odjfs.sacwis.framework.database.sql;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

import us.oh.state.odjfs.sacwis.framework.readonly.common.ReadOnlyConfig;
import us.oh.state.odjfs.sacwis.framework.readonly.common.SqlPropertyReader;

/**
 * This class is used to build up necessary SQL statements.
 */
public class ReadOnlySQLBuilder
{
	/** Log4j Logger. */
	protected static Logger logger = Logger.getLogger(ReadOnlySQLBuilder.class);

	/** Instance to the SqlPropertyReader. */
	protected static SqlPropertyReader spr = SqlPropertyReader.getInstance();


	/**
	 * Builds up the nested SQL and returns it as a String.
	 * @param config the ReadOnlyConfig instance.
	 * @return the SQL to be used in querying all IDs for read only page.
	 */
	public static String getInitPageSql(ReadOnlyConfig config)
	{
		String baseSql =
			spr.getSql(config.getReadOnlyKey()).toUpperCase().trim().replaceAll(";",
				"");
		String initBaseSql = "";

		// FIRST: build up everything in the original sql from
		// the FROM clause and onward.
		if (((baseSql + " ").indexOf(" FROM ") != -1))
			initBaseSql = baseSql.substring((baseSql + " ").indexOf(" FROM ")).trim();

		StringBuffer sb = new StringBuffer("SELECT ");

		// if iterator is distinct we have to append the keyword "DISTINCT".
		if (config.isDistinct())
			sb.append("DISTINCT ");

		// second, trim the iterator key if it is not null and add it to
		// the SELECT clause statement
		String iterKey = config.getIteratorKey();
		if (iterKey != null)
			iterKey = iterKey.trim();
		sb.append(iterKey);

		// third, check distinct sort order and append it if we
		// need to.
		String distinctSort = config.getDistinctSortOrder();
		if (config.isDistinct() && distinctSort != null
			&& !distinctSort.trim().equals(""))
			sb.append(", ").append(distinctSort);

		// fourth, add the original base SQL
		sb.append(' ').append(initBaseSql).append(' ');

		// fifth, add dynamically appended SQL
		String dynamic = config.getDynamicSql();
		if (dynamic != null && !dynamic.trim().equals(""))
		{
			// dynamic sql --->
			dynamic = " " + dynamic.trim();

			String tempSQL = sb.toString();
			if (tempSQL.indexOf(" WHERE ") == -1)
				sb.append(" WHERE ");

			tempSQL = sb.toString();
			if (!tempSQL.endsWith(" AND ") && !tempSQL.endsWith(" WHERE "))
				sb.append(" AND ");

			tempSQL = sb.toString();
			if (dynamic.toUpperCase().startsWith(" AND ")
				&& (tempSQL.endsWith(" AND ") || tempSQL.endsWith(" WHERE ")))
				dynamic = dynamic.substring(" AND ".length());

			sb.append(dynamic).append(' ');
		} // if not null/not empty string

		// sixth, add sort order by clause if passed in
		// ensure that when concatenating in custom bits, we don't nest
		// many different wheres and ands.
		String orderBy = config.getSortOrder();
		if (orderBy != null && !orderBy.trim().equals(""))
		{
			String tempSQL = sb.toString();
			if (tempSQL.endsWith(" AND "))
			{
				logger.debug("tempSQL.length() = " + tempSQL.length()
					+ "; last index = "
					+ ((tempSQL.length() - " AND ".length())));

				sb.replace(tempSQL.length() - " AND ".length(), tempSQL.length(), "");

				logger.debug("After replace: " + sb.toString());
			}

			tempSQL = sb.toString();
			if (tempSQL.endsWith(" WHERE "))
			{
				logger.debug("tempSQL.length() = " + tempSQL.length()
					+ "; last index = "
					+ ((tempSQL.length() - " WHERE ".length())));

				sb.replace(tempSQL.length() - " WHERE ".length(), tempSQL.length(),
					"");

				logger.debug("After replace: " + sb.toString());
			}

			sb.append(" ORDER BY ").append(orderBy);
		}

		logger.info("INIT SQL: " + sb.toString());

		return sb.toString();
	}


	/**
	 * Builds up the nested SQL and returns it as a String.  The caller must
	 * use the PreparedStatement's setter methods to set the values of the
	 * parameters to their values.
	 * @param config the ReadOnlyConfig instance.
	 * @param currentPageIds the String[] that contains list of IDs on the
	 *         current page.
	 * @return the SQL to be used in querying a page of IDs.
	 */
	public static String getPageSql(ReadOnlyConfig config, String[] currentPageIds)
	{
		String baseSql =
			spr.getSql(config.getReadOnlyKey()).toUpperCase().trim().replaceAll(";",
				"");

		StringBuffer sb = new StringBuffer(baseSql);
		sb.append(" ");

		String tempSQL = sb.toString();

		String dynamic = config.getDynamicSql();
		boolean dynIsEmpty = dynamic == null || dynamic.trim().equals("");
		boolean dynHasQ = false;

		if (!dynIsEmpty)
		{
			dynamic = " " + dynamic.trim();
			dynHasQ = dynamic.indexOf('?') != -1;
		}

		if (!dynIsEmpty && !dynHasQ && tempSQL.indexOf('?') == -1)
		{
			// the condition needs a WHERE before it
			if (tempSQL.indexOf(" WHERE ") == -1)
			{
				sb.append(" WHERE ");
				tempSQL = sb.toString();
			}

			if (dynamic.toUpperCase().startsWith(" AND "))
			{
				if (tempSQL.endsWith(" AND ") || tempSQL.endsWith(" WHERE "))
					dynamic = dynamic.substring(" AND ".length());
			}
			else
			{
				if (!tempSQL.endsWith(" AND ") && !tempSQL.endsWith(" WHERE "))
					sb.append(" AND ");
			}

			sb.append(dynamic).append(' ');
		} // if !dynIsEmpty && !dynamicSQL has '?' && !base SQL has '?'

		// there is no WHERE in the SQL yet
		// append a WHERE
		tempSQL = sb.toString();
		if (tempSQL.indexOf(" WHERE ") == -1)
			sb.append(" WHERE ");

		// we have a '?' in the dynamic SQL
		// append the dynamic sql but check first
		// dynamic sql ---->>
		tempSQL = sb.toString();
		if (dynHasQ)
		{
			if (dynamic.toUpperCase().startsWith(" AND "))
			{
				if (tempSQL.endsWith(" AND ") || tempSQL.endsWith(" WHERE "))
					dynamic = dynamic.substring(" AND ".length());
			}
			else
			{
				if (!tempSQL.endsWith(" AND ") && !tempSQL.endsWith(" WHERE "))
					sb.append(" AND ");
			}
			sb.append(dynamic).append(' ');
		} // if there is a '?' in dynamic sql

		// append the id collection clause incl. IN
		// check for " AND " or " WHERE " first
		tempSQL = sb.toString();
		if (!tempSQL.endsWith(" AND ") && !tempSQL.endsWith(" WHERE "))
			sb.append(" AND ");
		String iterKey = config.getIteratorKey();
		if (iterKey != null)
			iterKey = iterKey.trim();
		sb.append(iterKey);
		sb.append(" IN (");
		buildInClause(currentPageIds, sb);
		sb.append(") ").append(' ');

		String orderBy = config.getSortOrder();
		if (orderBy != null && !orderBy.trim().equals(""))
			sb.append(" ORDER BY ").append(config.getSortOrder());

		logger.info("PAGE SQL: " + sb.toString());

		return sb.toString();
	}


	/**
	 * Builds up the page query SQL without having
	 * to pass in via String[] of IDs.
	 * @param config the ReadOnlyConfig instance.
	 * @return the SQL to be used in querying a page of IDs.
	 */
	public static String getPageSql(ReadOnlyConfig config)
	{
		String baseSql =
			spr.getSql(config.getReadOnlyKey()).toUpperCase().trim().replaceAll(";",
				"");

		StringBuffer sb = new StringBuffer(baseSql);
		sb.append(" ");

		String tempSQL = sb.toString();

		String dynamic = config.getDynamicSql();
		boolean dynIsEmpty = dynamic == null || dynamic.trim().equals("");
		boolean dynHasQ = false;

		if (!dynIsEmpty)
		{
			dynamic = " " + dynamic.trim();
			dynHasQ = dynamic.indexOf('?') != -1;
		}

		if (!dynIsEmpty && !dynHasQ && tempSQL.indexOf('?') == -1)
		{
			// the condition needs a WHERE before it
			if (tempSQL.indexOf(" WHERE ") == -1)
			{
				sb.append(" WHERE ");
				tempSQL = sb.toString();
			}

			// there is a WHERE in the SQL now
			// append the dynamic SQL
			if (dynamic.toUpperCase().startsWith(" AND "))
			{
				if (tempSQL.endsWith(" AND ") || tempSQL.endsWith(" WHERE "))
					dynamic = dynamic.substring(" AND ".length());
			}
			else
			{
				if (!tempSQL.endsWith(" AND ") && !tempSQL.endsWith(" WHERE "))
					sb.append(" AND ");
			}

			sb.append(dynamic).append(' ');
		} // if !dynIsEmpty && !dynamicSQL has '?' && !base SQL has '?'

		// there is no WHERE in the SQL yet
		// append a WHERE
		tempSQL = sb.toString();
		if (tempSQL.indexOf(" WHERE ") == -1 && StringUtils.isNotEmpty(dynamic))
			sb.append(" WHERE ");

		// we have a '?' in the dynamic SQL
		// append the dynamic sql but check first
		// dynamic sql ---->>
		tempSQL = sb.toString();
		if (dynHasQ)
		{
			if (dynamic.toUpperCase().startsWith(" AND "))
			{
				if (tempSQL.endsWith(" AND ") || tempSQL.endsWith(" WHERE "))
					dynamic = dynamic.substring(" AND ".length());
			}
			else
			{
				if (!tempSQL.endsWith(" AND ") && !tempSQL.endsWith(" WHERE "))
					sb.append(" AND ");
			}

			sb.append(dynamic).append(' ');
		} // if there is a '?' in dynamic sql
		// not yet appended above only when the base SQL has a '?'
		else if (!dynIsEmpty && baseSql.indexOf('?') != -1)
		{
			tempSQL = sb.toString();
			if (!tempSQL.endsWith(" AND ") && !tempSQL.endsWith(" WHERE ") && !dynamic.toUpperCase().startsWith(" AND "))
			{
				sb.append(" AND ");
			}

			sb.append(dynamic).append(' ');
		}

		String orderBy = config.getSortOrder();
		if (orderBy != null && !orderBy.trim().equals(""))
			sb.append(" ORDER BY ").append(config.getSortOrder());

		logger.info("PAGE SQL: " + sb.toString());

		return sb.toString();
	}


	/**
	 * Accepts a collection of IDs and builds up the IN portion of the SQL query.
	 * @param currentPageIds
	 * @param sb
	 */
	static void buildInClause(String[] currentPageIds, StringBuffer sb)
	{
		for (int i = 0; i < currentPageIds.length; i++)
		{
			// if this is the first ?, simply use a question mark
			// otherwise, we must delimit by ", " then the question mark
			// for the parameter.
			if (i > 0)
				sb.append(", ?");
			else
				sb.append("?");
		}
	}

}
