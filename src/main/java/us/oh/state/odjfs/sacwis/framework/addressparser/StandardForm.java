/*
 * Holds a standard-form value and its variations from the standardizer XML, with the same matching
 * as BaseStandard but no shared base class.
 */
package us.oh.state.odjfs.sacwis.framework.addressparser;

import java.util.ArrayList;
import java.util.List;

public class StandardForm
{
	private String		value;
	private List		variations		= new ArrayList();
	
	public void setVariation( String variation )
	{
		variations.add( variation );
	}
	
	public List getVariations()
	{
		return variations;
	}
	
	public void setValue( String value )
	{
		this.value = value;	
	}
	
	public String getValue()
	{
		return value;		
	}
	
	public boolean handles( String token )
	{
		if ( token == null ) return false;
		
		// Variations are matched case-sensitively, unlike value.
		if ( token.equalsIgnoreCase( value ) )
			return true;
		else			
			return variations.contains( token );
	}	

}
