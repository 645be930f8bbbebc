/*
 * Standard unit entry; all state and matching come from BaseStandard.
 */
package us.oh.state.odjfs.sacwis.framework.addressparser;

public class StandardUnit extends BaseStandard
{
	public StandardUnit()
	{
		super();
	}
}
