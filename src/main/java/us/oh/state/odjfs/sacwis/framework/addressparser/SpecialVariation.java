/*
 * Special variation entry; all state and matching come from BaseVariation.
 */
package us.oh.state.odjfs.sacwis.framework.addressparser;

public class SpecialVariation extends BaseVariation
{
	public SpecialVariation()
	{
		super();
	}
}
