/*
 * Holds the lookup tables for standardizing addresses: lists of standard forms, suffixes, units
 * and directions, plus lists of suffix, unit, direction, abbreviation and special variations. An
 * instance is filled through the add methods and then queried. The get-standard methods scan one
 * list and turn a raw token into that list's standard value. The variation lists are only stored
 * and handed out whole; no method in this class searches them.
 */
package us.oh.state.odjfs.sacwis.framework.addressparser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * <code>AddressStandardizer</code> Provides support for setting, accessing, and retaining 
 * information used in the standardization of addresses.
 * 
 */
public class AddressStandardizer {

    /**
     * Each list keeps the order entries were added in. The lookups scan from the front, so if two
     * entries handle the same token, the one added first wins.
     */
    private List standardForms = new ArrayList();
    private List standardSuffixes = new ArrayList();
    private List suffixVariations = new ArrayList();
    private List standardUnits = new ArrayList();
    private List unitVariations = new ArrayList();

    private List standardDirections = new ArrayList();
    private List directionVariations = new ArrayList();

    /**
     * No method here reads the entries of these two lists; callers iterate them through their
     * getters.
     */
    private List abbreviationVariations = new ArrayList();
    private List specialVariations = new ArrayList();

    /**
     * Each count is the size of the matching list, and is zero until something has been added to
     * it.
     */
    public int standardFormsCount(){
        return standardForms.size();
    }
    public int standardSuffixesCount(){
        return standardSuffixes.size();
    }
    public int suffixVariationsCount(){
        return suffixVariations.size();
    }

    public int standardUnitsCount(){
        return standardUnits.size();
    }
    public int unitVariationsCount(){
        return unitVariations.size();
    }

    public int standardDirectionsCount(){
        return standardDirections.size();
    }
    public int directionVariationsCount(){
        return directionVariations.size();
    }

    public int abbreviationVariationsCount(){
        return abbreviationVariations.size();
    }

    public int specialVariationsCount(){
        return specialVariations.size();
    }

    /**
     * Appends without checking for duplicates, so adding the same form twice leaves two entries in
     * the list.
     */
    public void addStandardForm( StandardForm stdForm ) {
        standardForms.add( stdForm );
    }

    public void addStandardSuffix( StandardSuffix stdSuffix ) {
        standardSuffixes.add( stdSuffix );
    }

    public void addSuffixVariation( SuffixVariation suffixVariation ) {
        suffixVariations.add( suffixVariation );
    }

    public void addStandardUnit( StandardUnit stdUnit ) {
        standardUnits.add( stdUnit );
    }

    public void addUnitVariation( UnitVariation unitVariation ) {
        unitVariations.add( unitVariation );
    }

    public void addStandardDirection( StandardDirection stdDirection ) {
        standardDirections.add( stdDirection );
    }

    public void addDirectionVariation( DirectionVariation directionVariation ) {
        directionVariations.add( directionVariation );
    }

    public void addAbbreviationVariation( AbbreviationVariation abbreviationVariation ) {
        abbreviationVariations.add( abbreviationVariation );
    }

    public void addSpecialVariation( SpecialVariation specialVariation ) {
        specialVariations.add( specialVariation );
    }

    /**
     * Each getter returns the field's own list, not a copy. Anything a caller adds or removes
     * through it changes what later lookups and counts see.
     */
    public List getStandardForms() {
        return( standardForms );
    }

    public List getStandardSuffixes() {
        return( standardSuffixes );
    }

    public List getSuffixVariations() {
        return( suffixVariations );
    }

    public List getStandardUnits() {
        return( standardUnits );
    }

    public List getUnitVariations() {
        return( unitVariations );
    }

    public List getStandardDirections() {
        return( standardDirections );
    }

    public List getDirectionVariations() {
        return( directionVariations );
    }

    public List getAbbreviationVariations() {
        return( abbreviationVariations );
    }

    public List getSpecialVariations() {
        return( specialVariations );
    }

    /**
     * Returns the value of the first form whose handles accepts the token. With no match, or an
     * empty list, the token itself comes back unchanged, so a token no form handles is returned
     * as-is.
     */
    public String getStandardForm( String token ) {
        String returnValue = token;
        for( Iterator i = standardForms.iterator(); i.hasNext(); ) {
            StandardForm stdForm = (StandardForm)i.next();
            if ( stdForm.handles( token ) ) {
                returnValue = stdForm.getValue();
                break;
            }
        }
        return returnValue;
    }

     /**
      * Consults only the standard suffixes list, never the suffix variations list. It uses the
      * same first-match rule and gives back the unchanged token when nothing matches.
      */
     public String getStandardSuffix( String token ) {
        String returnValue = token;
        for( Iterator i = standardSuffixes.iterator(); i.hasNext(); ) {
            StandardSuffix stdSuffix = (StandardSuffix)i.next();
            if ( stdSuffix.handles( token ) ) {
                returnValue = stdSuffix.getValue();
                break;
            }
        }
        return returnValue;
    }

     /**
      * Follows the same first-match scan over the standard units, returning the token unchanged
      * when no unit handles it.
      */
     public String getStandardUnit( String token ) {
        String returnValue = token;
        for( Iterator i = standardUnits.iterator(); i.hasNext(); ) {
            StandardUnit stdUnit = (StandardUnit)i.next();
            if ( stdUnit.handles( token ) ) {
                returnValue = stdUnit.getValue();
                break;
            }
        }
        return returnValue;
    }

      /**
       * Follows the same first-match scan over the standard directions; an unmatched token is
       * returned unchanged.
       */
      public String getStandardDirection( String token ) {
        String returnValue = token;
        for( Iterator i = standardDirections.iterator(); i.hasNext(); ) {
            StandardDirection stdDirection = (StandardDirection)i.next();
            if ( stdDirection.handles( token ) ) {
                returnValue = stdDirection.getValue();
                break;
            }
        }
        return returnValue;
    }


}
