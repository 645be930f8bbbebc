/*
 * Unit variation entry; all state and matching come from BaseVariation.
 */
package us.oh.state.odjfs.sacwis.framework.addressparser;

public class UnitVariation extends BaseVariation
{
	public UnitVariation()
	{
		super();
	}
}
