/*
 * Adds nothing to BaseVariation; its one constructor only calls the parent's.
 */
package us.oh.state.odjfs.sacwis.framework.addressparser;

public class AbbreviationVariation extends BaseVariation
{
	public AbbreviationVariation()
	{
		super();
	}
}
