/*
 * Standard suffix entry; all state and matching come from BaseStandard.
 */
package us.oh.state.odjfs.sacwis.framework.addressparser;

public class StandardSuffix extends BaseStandard
{
	public StandardSuffix()
	{
		super();
	}
}
