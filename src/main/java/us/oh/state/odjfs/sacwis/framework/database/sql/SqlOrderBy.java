/*
 * Holds one ORDER BY term as a table key, a field key and a direction limited to ASC or DESC. The
 * public constructors split a "table.field" string into the two keys. getOrderBy looks up the
 * table and then the field in the SqlTables it is given, lets the field write its own order-by
 * text, and adds the direction after a space.
 */
package us.oh.state.odjfs.sacwis.framework.database.sql;

import java.io.Serializable;

import us.oh.state.odjfs.sacwis.framework.database.sql.table.SqlTable;
import us.oh.state.odjfs.sacwis.framework.database.sql.table.SqlTables;
import us.oh.state.odjfs.sacwis.framework.database.sql.table.TableField;

public class SqlOrderBy implements Serializable
{

// ******************************************************************************************
// **
// ** PRIVATE DATA ....
// **
// ******************************************************************************************

	private String tableKey;
	private String fieldKey;
	private String orderByDirection;

// ******************************************************************************************
// **
// ** CONSTRUCTORS ....
// **
// ******************************************************************************************

	private SqlOrderBy()
	{
		super();
	}

// ******************************************************************************************
// **
// ** public constructor methods
// **
// ******************************************************************************************

	/**
	 * Constructor for SqlOrderBy.
	 */
	public SqlOrderBy(String tableKeyDotFieldKey)
	{
		super();
		// An empty direction is not ASC or DESC, so setOrderByDirection stores ASC.
		setValues(tableKeyDotFieldKey, "");
	}

	/**
	 * Constructor for SqlOrderBy.
	 */
	public SqlOrderBy(String tableKeyDotFieldKey, String orderByDirection)
	{
		super();
		setValues(tableKeyDotFieldKey, orderByDirection);
	}

	private void setValues(String tableKeyDotFieldKey, String orderByDirection)
	{
		// The split is at the first dot: "CASE.OPEN_DATE" gives table "CASE" and field
		// "OPEN_DATE", and "A.B.C" gives "A" and "B.C". Input with no dot gives an index of -1,
		// and substring(0, -1) throws StringIndexOutOfBoundsException.
		int x = tableKeyDotFieldKey.indexOf(".");
		setTableKey(tableKeyDotFieldKey.substring(0, x));
		setFieldKey(tableKeyDotFieldKey.substring(x + 1));
		setOrderByDirection(orderByDirection);
	}

	/**
	 * Sets the fieldKey.
	 * @param fieldKey
	 */
	public void setFieldKey(String fieldKey)
	{
		this.fieldKey = fieldKey;
	}

	/**
	 * This method should only be used if you intend to
	 * set your own orderbycondition.
	 * Use SqlConstants.SQL_ORDER_BY_ASC or SQL_ORDER_BY_DESC
	 * @param orderByDirection
	 */
	public void setOrderByDirection(String orderByDirection)
	{
		// Null becomes ASC. The comparison is exact and case-sensitive, so any other value, such
		// as "desc" or "", also becomes ASC.
		orderByDirection = orderByDirection != null ? orderByDirection : SqlConstants.SQL_ORDER_BY_ASC;
		orderByDirection =
			(!SqlConstants.SQL_ORDER_BY_ASC.equals(orderByDirection)
				&& !SqlConstants.SQL_ORDER_BY_DESC.equals(orderByDirection)) ? SqlConstants.SQL_ORDER_BY_ASC : orderByDirection;

		this.orderByDirection = orderByDirection;
	}

// ******************************************************************************************
// **
// ** public methods
// **
// ******************************************************************************************

	/**
	 * Returns the fieldKey.
	 * @return String
	 */
	public String getFieldKey()
	{
		return fieldKey;
	}

	/**
	 * Returns the orderByDirection.
	 * @return String
	 */
	public String getOrderByDirection()
	{
		return orderByDirection;
	}

	public String getOrderBy(SqlTables sqlTables)
	{
		StringBuffer sb = new StringBuffer();

		// Both keys must name entries in the SqlTables passed in here, not in any table set held
		// elsewhere.
		SqlTable sqlTable = sqlTables.getTable(tableKey);
		TableField tableField = sqlTable.getTableField(fieldKey);

		tableField.addOrderBy(sb);
		// The space separates the field text from the direction, as in "<field text> DESC".
		sb.append(" ");
		sb.append(getOrderByDirection());

		return sb.toString();
	}

	/**
	 * Returns the tableKey.
	 * @return String
	 */
	public String getTableKey()
	{
		return tableKey;
	}

	/**
	 * Sets the tableKey.
	 * @param tableKey The tableKey to set
	 */
	public void setTableKey(String tableKey)
	{
		this.tableKey = tableKey;
	}

}
