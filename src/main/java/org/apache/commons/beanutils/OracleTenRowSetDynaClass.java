/*
 * Builds an in-memory row set from a JDBC result set, where each row becomes a BasicDynaBean whose
 * property types come from column metadata. createDynaProperty names each property from its column
 * and maps Double columns to BigDecimal and Oracle CLOB or BLOB columns to String. copy then walks
 * every row, reading Timestamp properties with getTimestamp, turning Clob and Blob values into
 * Strings, and storing any other value unchanged.
 */
package org.apache.commons.beanutils;

import java.io.BufferedInputStream;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;

public class OracleTenRowSetDynaClass extends RowSetDynaClass {
	
	public OracleTenRowSetDynaClass(ResultSet rs) throws SQLException {
		super(rs, true);
	}

	public OracleTenRowSetDynaClass(ResultSet rs, boolean lowerCase) throws SQLException {
		super(rs, lowerCase);
	}
	
	/**
	 * Overrriding the copy method to take care of Timestamp and CLOB/BLOB issues.
	 */
	protected void copy(ResultSet rs) throws SQLException
	{
		while (rs.next())
		{
			BasicDynaBean bean = new BasicDynaBean(this);
			
			for (int i = 0; i < properties.length; i++)
			{
				String name = properties[i].getName();
				
				// The choice rests on the declared property type, not on the runtime value's
				// class.
				if ("java.sql.Timestamp".equals(properties[i].getType().getName()))
				{
					bean.set(name, rs.getTimestamp(name));					
				}
				else
				{
					Object obj = rs.getObject(name);
					if (obj instanceof Clob)
					{
						//	If CLOB, make it a String
						Clob clob = (Clob) obj;
						long len = clob.length();
						// Clob positions start at 1, so a length of 5 reads characters 1 through
						// 5, the whole text.
						String s = clob.getSubString(1, (int) len);
						bean.set(name, s);
					} 
					else if (obj instanceof Blob)
					{
//						 If BLOB, make it a String
						Blob blob = (Blob) obj;
						try (BufferedInputStream bin = new BufferedInputStream(blob.getBinaryStream()))
						{
							int c = 0;
							StringBuffer strBuf = new StringBuffer();
							while ((c = bin.read()) != -1)
							{
								// Each byte read, from 0 to 255, becomes one char with the same
								// code.
								strBuf.append((char) c);
							}

							bean.set(name, strBuf.toString());

						} 
						catch (Exception ex)
						{
							ex.printStackTrace();
							String msg = "Could NOT retrieve Blob value\n"+ ex.toString();
							// Any stream error becomes an SQLException, which ends the copy for
							// all remaining rows.
							throw new SQLException(msg);
						}

					}
					else	//	Any other type is copied as is
					{
						bean.set(name, rs.getObject(name));
					}
				}
			}

			rows.add(bean);
		}		
	}

	protected DynaProperty createDynaProperty(ResultSetMetaData rsmd, int i) throws SQLException
	{
		// Identify the property name
		String name = null;
		
		if (lowerCase)
			name = rsmd.getColumnName(i).toLowerCase();
		
		else
			name = rsmd.getColumnName(i);

		String className = null;

		// A failing getColumnClassName leaves className null, so the property falls back to
		// Object.
		try
		{
			className = rsmd.getColumnClassName(i);
		}
		catch (SQLException ex)
		{
			// Suppress any exception
		}

		Class clazz = Object.class;

		if (className != null)
		{
			if ("java.lang.Double".equals(className))
			{
				// Double columns are typed as BigDecimal.
				className = "java.math.BigDecimal";
			}
			else if ("oracle.sql.CLOB".equals(className))
			{
				className = "java.lang.String";
			}
			else if ("oracle.sql.BLOB".equals(className))
			{
				className = "java.lang.String";
			}
			clazz = loadClass(className);
		}

		return new DynaProperty(name, clazz);
	}

}
