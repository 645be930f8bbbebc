/*
 * Direction variation entry; all state and matching come from BaseVariation.
 */
package us.oh.state.odjfs.sacwis.framework.addressparser;

public class DirectionVariation extends BaseVariation
{
	public DirectionVariation()
	{
		super();
	}
}
