package us.oh.state.odjfs.sacwis.framework.database.sql.where;

import java.util.ArrayList;
import java.util.List;

import us.oh.state.odjfs.sacwis.framework.database.sql.AbstractSql;
import us.oh.state.odjfs.sacwis.framework.database.sql.table.SqlTables;
import us.oh.state.odjfs.sacwis.framework.database.sql.where.operators.AbstractWhereGroupOperator;
import us.oh.state.odjfs.sacwis.framework.database.sql.where.operators.WhereGroupNull;

/**
 * WhereRow: a list of WhereGroups, wrapped in parentheses when it holds more than one
 */
public class WhereRow extends AbstractSql {

	/**
	 * Written once before the first group, outside the parentheses.
	 */
	private AbstractWhereGroupOperator groupOperator; 
	private List groups;
	
	/**
	 * Default constructor
	 */
	public WhereRow() {
	
		groupOperator = new WhereGroupNull();
		groups = new ArrayList();
	}
	
	/**
	 * Constructor
	 * 
	 * @param groupOperator the operator to use 
	 */
	public WhereRow(AbstractWhereGroupOperator groupOperator) {
	
		this.groupOperator = groupOperator;
		groups = new ArrayList();
	}
	
	/**
	 * Add the group to the group list.  Set the group with a WhereGroupNull
	 * operator since there isn't a previous group in this where row.
	 * 
	 * @param group the whereGroup to be used
	 */
	public void add(WhereGroup group) {
		// Overwrites any operator already set on this group object, which is changed in place, not
		// copied.
		group.setGroupOperator(new WhereGroupNull());
		groups.add(group);
	}
	
	/**
	 * Add the group to the group list.  Set the group a group operator
	 * 
	 * @param whereGroupOperator the operator use for this group
	 * @param group the whereGroup to be used
	 */
	public void add(AbstractWhereGroupOperator whereGroupOperator, WhereGroup group) {
		group.setGroupOperator(whereGroupOperator);
		groups.add(group);
	}
	
	/**
	 * Generate the String representation of this class
	 * 
	 * @param sb StringBuffer to add returned String to 
	 */
	public void toString(StringBuffer sb, SqlTables sqlTables) {
	
		// The row operator comes first, then "(" when there are two or more groups, and each group
		// writes its own operator. An empty row writes nothing, not even its operator.
		int groupCnt = groups.size();
		boolean wrapGroup = groupCnt > 1;
		
		for(int i = 0; i < groupCnt; i++) {
			WhereGroup whereGroup = (WhereGroup)groups.get(i);
			
			if(i == 0) {
				sb.append(groupOperator.getValue());
			}
			
			if(i == 0 && wrapGroup) {
				sb.append("(");
			}

			whereGroup.toString(sb, sqlTables);
		}

		if(wrapGroup) {
			sb.append(")");
		}
	}
	
	@Override
	public void toString(StringBuffer sb) {
	
		// Same layout as above, using the groups' raw, lookup-free output.
		int groupCnt = groups.size();
		boolean wrapGroup = groupCnt > 1;
		
		for(int i = 0; i < groupCnt; i++) {
			WhereGroup whereGroup = (WhereGroup)groups.get(i);
			
			if(i == 0) {
				sb.append(groupOperator.getValue());
			}
			
			if(i == 0 && wrapGroup) {
				sb.append("(");
			}

			whereGroup.toString(sb);
		}

		if(wrapGroup) {
			sb.append(")");
		}
	}
}
