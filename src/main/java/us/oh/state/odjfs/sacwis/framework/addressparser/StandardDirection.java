/*
 * Standard direction entry; all state and matching come from BaseStandard.
 */
package us.oh.state.odjfs.sacwis.framework.addressparser;

public class StandardDirection extends BaseStandard
{
	public StandardDirection()
	{
		super();
	}
}
