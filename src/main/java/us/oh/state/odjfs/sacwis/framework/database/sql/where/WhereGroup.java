package us.oh.state.odjfs.sacwis.framework.database.sql.where;

import java.util.ArrayList;
import java.util.List;

import us.oh.state.odjfs.sacwis.framework.database.sql.AbstractSql;
import us.oh.state.odjfs.sacwis.framework.database.sql.table.SqlTables;
import us.oh.state.odjfs.sacwis.framework.database.sql.where.operators.AbstractWhereFieldOperator;
import us.oh.state.odjfs.sacwis.framework.database.sql.where.operators.AbstractWhereGroupOperator;
import us.oh.state.odjfs.sacwis.framework.database.sql.where.operators.WhereGroupNull;

/**
 * WhereGroup: a group of WHERE conditions, wrapped in parentheses when it holds more than one
 */
public class WhereGroup extends AbstractSql {

	private AbstractWhereGroupOperator groupOperator; 
	private List groupItems;
	
	/**
	 * Default constructor
	 */
	public WhereGroup() {
		
		// A new group starts with WhereGroupNull; WhereRow.add replaces this operator.
		groupOperator = new WhereGroupNull();
		groupItems = new ArrayList();
	}
	
	/**
	 * Add a sql group item that has a WhereGroupNull group item operator and no value.
	 * 
	 * @param tableKeyDotFieldKey is the fully qualified name for the table reference
	 * and the field reference (String)
	 */
	public void add(String tableKeyDotFieldKey, AbstractWhereFieldOperator whereFieldOperator) {
		// The item's value is null.
		add(new WhereGroupNull(), tableKeyDotFieldKey, whereFieldOperator, null);
	}
	
	
	/**
	 * Add a sql group item that has a WhereGroupNull group item operator.
	 * 
	 * @param tableKeyDotFieldKey is the fully qualified name for the table reference
	 * and the field reference (String)
	 * 
	 * @param whereFieldOperator the actual operator for the tableReference.fieldReference
	 * 
	 * @param value the value the operator should use..for example, DateField EQUAL_TO fromDate
	 */
	public void add(String tableKeyDotFieldKey, AbstractWhereFieldOperator whereFieldOperator, Object value) {
		add(new WhereGroupNull(), tableKeyDotFieldKey, whereFieldOperator, value);
	}

	/**
	 * Add a sql group item grouped with the specified tableKeyDotFieldKey
	 * 
	 * @param tableKeyDotFieldKey is the fully qualified name for the table reference
	 * and the field reference (String)
	 */
	public void add(AbstractWhereGroupOperator groupItemOperator, String tableKeyDotFieldKey, AbstractWhereFieldOperator whereFieldOperator, Object value) {
		// The constructor splits the key at its first ".", so a key without a dot throws here, at
		// add time.
		WhereGroupItem whereGroupItem = new WhereGroupItem(groupItemOperator, tableKeyDotFieldKey, whereFieldOperator, value);
		groupItems.add(whereGroupItem);
	}
	
	/**
	 * Set the groupOperator for this WhereGroup.  Default is: WhereGroupNull
	 */
	public void setGroupOperator(AbstractWhereGroupOperator groupOperator) {
		this.groupOperator = groupOperator;
	}
	
	/**
	 * Generate the String representation of this class
	 * 
	 * @param sb StringBuffer to add returned String to 
	 */
	public void toString(StringBuffer sb, SqlTables sqlTables) {
		
		// Order of output: each item's own operator, then the group operator before the first
		// item, then "(" when there are two or more items. Two items give op0 + groupOp + "(" +
		// item0 + op1 + item1 + ")". A single item is not wrapped, and an empty group writes
		// nothing, not even its operator.
		int itemCnt = groupItems.size();
		boolean wrapGroup = itemCnt > 1;
		
		for(int i = 0; i < itemCnt; i++) {
			WhereGroupItem whereGroupItem = (WhereGroupItem)groupItems.get(i);
			
			sb.append(whereGroupItem.getGroupItemOperator().getValue());

			if(i == 0) {
				sb.append(groupOperator.getValue());
			}
			
			if(i == 0 && wrapGroup) {
				sb.append("(");
			}

			whereGroupItem.toString(sb, sqlTables);
		}

		if(wrapGroup) {
			sb.append(")");
		}
	}
	
	@Override
	public void toString(StringBuffer sb) {
		
		// Same layout as above, but the items are written by their raw keys, with no table lookup.
		int itemCnt = groupItems.size();
		boolean wrapGroup = itemCnt > 1;
		
		for(int i = 0; i < itemCnt; i++) {
			WhereGroupItem whereGroupItem = (WhereGroupItem)groupItems.get(i);
			
			sb.append(whereGroupItem.getGroupItemOperator().getValue());

			if(i == 0) {
				sb.append(groupOperator.getValue());
			}
			
			if(i == 0 && wrapGroup) {
				sb.append("(");
			}

			whereGroupItem.toString(sb);
		}

		if(wrapGroup) {
			sb.append(")");
		}
	}
}
