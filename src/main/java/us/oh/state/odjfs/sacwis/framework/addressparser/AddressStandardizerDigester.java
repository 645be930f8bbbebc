/*
 * Configures a Commons Digester that turns a standardizer XML document into an AddressStandardizer
 * holding lists of standard and variation entries. The constructor registers every rule, so a
 * caller only needs to call parse on a new instance and take the returned root object. Each entry
 * kind uses the same four-rule pattern: create the entry object, copy its value attribute, collect
 * each nested variation element's text, and hand the finished entry to the root object's add
 * method.
 */
package us.oh.state.odjfs.sacwis.framework.addressparser;

import org.apache.commons.digester.Digester;

public class AddressStandardizerDigester extends Digester
{
	/**
	 * Rules are registered here, before any parse, because Digester matches elements only against
	 * rules already added.
	 */
	public AddressStandardizerDigester()
	{
		addRules();
	}
	
	private void addRules()
	{
		
		// The root element's object stays at the bottom of the Digester stack, so every addSetNext
		// below calls its add method on that object, and parse returns it.
		addObjectCreate( "standardizer", AddressStandardizer.class );
		
		addObjectCreate( "standardizer/standard-form", StandardForm.class );
		addSetProperties( "standardizer/standard-form", "value", "value" );
		// Because setVariation appends rather than replaces, each variation element adds one
		// entry; for example value="Street" with variations St and Str yields value Street and
		// list [St, Str].
		addBeanPropertySetter( "standardizer/standard-form/variation", "variation" );
		addSetNext( "standardizer/standard-form", "addStandardForm" );
		
		addObjectCreate( "standardizer/suffix-variation", SuffixVariation.class );
		addSetProperties( "standardizer/suffix-variation", "value", "value" );
		addBeanPropertySetter( "standardizer/suffix-variation/variation", "variation" );
		addSetNext( "standardizer/suffix-variation", "addSuffixVariation" );
		
		addObjectCreate( "standardizer/standard-suffix", StandardSuffix.class );
		addSetProperties( "standardizer/standard-suffix", "value", "value" );
		addBeanPropertySetter( "standardizer/standard-suffix/variation", "variation" );
		addSetNext( "standardizer/standard-suffix", "addStandardSuffix" );
		
		addObjectCreate( "standardizer/unit-variation", UnitVariation.class );
		addSetProperties( "standardizer/unit-variation", "value", "value" );
		addBeanPropertySetter( "standardizer/unit-variation/variation", "variation" );
		addSetNext( "standardizer/unit-variation", "addUnitVariation" );
		
		addObjectCreate( "standardizer/standard-unit", StandardUnit.class );
		addSetProperties( "standardizer/standard-unit", "value", "value" );
		addBeanPropertySetter( "standardizer/standard-unit/variation", "variation" );
		addSetNext( "standardizer/standard-unit", "addStandardUnit" );
		
		addObjectCreate( "standardizer/direction-variation", DirectionVariation.class );
		addSetProperties( "standardizer/direction-variation", "value", "value" );
		addBeanPropertySetter( "standardizer/direction-variation/variation", "variation" );
		addSetNext( "standardizer/direction-variation", "addDirectionVariation" );
		
		addObjectCreate( "standardizer/standard-direction", StandardDirection.class );
		addSetProperties( "standardizer/standard-direction", "value", "value" );
		addBeanPropertySetter( "standardizer/standard-direction/variation", "variation" );
		addSetNext( "standardizer/standard-direction", "addStandardDirection" );
		
		addObjectCreate( "standardizer/abbreviation-variation", AbbreviationVariation.class );
		addSetProperties( "standardizer/abbreviation-variation", "value", "value" );
		addBeanPropertySetter( "standardizer/abbreviation-variation/variation", "variation" );
		addSetNext( "standardizer/abbreviation-variation", "addAbbreviationVariation" );
		
		addObjectCreate( "standardizer/special-variation", SpecialVariation.class );
		addSetProperties( "standardizer/special-variation", "value", "value" );
		addBeanPropertySetter( "standardizer/special-variation/variation", "variation" );
		addSetNext( "standardizer/special-variation", "addSpecialVariation" );
		
	}
	
}
