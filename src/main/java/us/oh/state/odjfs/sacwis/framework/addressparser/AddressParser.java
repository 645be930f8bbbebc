package us.oh.state.odjfs.sacwis.framework.addressparser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.WordUtils;
import org.xml.sax.SAXException;

public class AddressParser
{
  private String streetNumber;

  private String preDirectional;

  private String streetName;

  private String streetSuffix;

  private String postDirectional;

  private String unitName;

  private String unitNumber;

  static String outputString = "";

  static AddressStandardizerDigester digester;

  static AddressStandardizer standardizer;

  private Vector tempParseTable = new Vector();
  
  public AddressParser()
  {
    clearParts();
  }

  /** Every part empty: a new parser, or one about to parse another address */
  private void clearParts()
  {
    streetNumber = "";
    preDirectional = "";
    streetName = "";
    streetSuffix = "";
    postDirectional = "";
    unitName = "";
    unitNumber = "";
  }

  public void setStreetNumber( String parmString )
  {

    streetNumber = parmString;
  }

  public String getStreetNumber()
  {

    return ( streetNumber );
  }

  public void setPreDirectional( String parmString )
  {

    preDirectional = parmString;
  }

  public String getPreDirectional()
  {

    return ( preDirectional );
  }

  public void setStreetName( String parmString )
  {

    streetName = parmString;
  }

  public String getStreetName()
  {

    return ( streetName );
  }

  public void setPostDirectional( String parmString )
  {

    postDirectional = parmString;
  }

  public String getPostDirectional()
  {

    return ( postDirectional );
  }

  public void setStreetSuffix( String parmString )
  {

    streetSuffix = parmString;
  }

  public String getStreetSuffix()
  {

    return ( streetSuffix );
  }

  public void setUnitName( String parmString )
  {

    unitName = parmString;
  }

  public String getUnitName()
  {

    return ( unitName );
  }

  public void setUnitNumber( String parmString )
  {

    unitNumber = parmString;
  }

  public String getUnitNumber()
  {

    return ( unitNumber );
  }

  private static boolean isValidDirectional( String inputString )
  {
    /*
     * -- True if found in the list
     */
    if( isDirectionFound( inputString ) )
      return ( true );
    else
    {
      return ( false );
    }
  }

  private static String standardizeDirectional( String inputString )
  { // Attempts to return a standardized version of the direction

    return ( standardizer.getStandardDirection( inputString ) );
  }

  private static boolean isValidSuffix( String inputString )
  {
    /*
     * -- True if found in the list
     */
    if( isSuffixFound( inputString ) )
      return ( true );
    else
    {
      return ( false );
    }
  }

  private static String standardizeSuffix( String inputString )
  { // Attempts to return a standardized version of the suffix

    return ( standardizer.getStandardSuffix( inputString ) );
  }

  private static String standardizeUnit( String inputString )
  { // Attempts to return a standardized version of the Unit

    return ( standardizer.getStandardUnit( inputString ) );
  }

  private static boolean isValidUnit( String inputString )
  { // Checks if the input is a valid apt type

    /*
     * -- True if found in the list
     */
    if( isUnitFound( inputString ) )
      return ( true );
    else
    {
      return ( false );
    }
  }

  /**
   * Returns the leading digits only, e.g. 229A gives 229. Returns an empty string when the first
   * character is not a digit.
   */
  private static String splitHouseNumber( String inputString )
  { // Return the House Number

    try
    {
      char ch;

      String tempHouseNumber = "";

      for( int i = 0; i < inputString.length(); i++ )
      {
        ch = inputString.charAt( i );
        if( !Character.isDigit( ch ) ) // Found first non-digit
        {
          return ( tempHouseNumber );
        }
        tempHouseNumber = tempHouseNumber + ch;
      } // End For

      return ( tempHouseNumber );
    }
    catch( Exception e )
    {
      return ( "Split House Number error" );
    }
  }

  /**
   * Digits before the first letter are dropped, and characters that are neither digit nor letter
   * are skipped. For example, 229-B gives B and 12A3 gives A3.
   */
  private static String splitApt( String inputString )
  { // Return the Apt Number

    boolean foundFirstLetter = false; // Set to true once the first letter
    // in the string has been found

    try
    {
      String tempHouseNumber = "";
      String tempApt = "";

      for( int i = 0; i < inputString.length(); i++ )
      {
        char ch = inputString.charAt( i );

        if( Character.isDigit( ch ) )
        {
          if( !foundFirstLetter ) // Still in the house number
          {
            tempHouseNumber = tempHouseNumber + ch;
          }
          else
            tempApt = tempApt + ch; // Building the Apt number
        }
        else if( Character.isLetter( ch ) ) // Char is a letter - set the flag
        {
          foundFirstLetter = true;
          tempApt = tempApt + ch;
        }
      } // End For

      return ( tempApt );
    }
    catch( Exception e )
    {
      return ( "Split Apt error" );
    }
  }

  private static String generalCleanup( String inputString )
  {

    try
    {
      String parmString = inputString;
      String outString = parmString;

      // Trim and uppercase all
      outString = outString.trim();
      outString = outString.toUpperCase();
      // Uppercasing first matters because the standard-form replacement is case-sensitive, so its
      // variations match only in uppercase. On any exception this method returns the error text
      // below, and the caller goes on to parse that text as the address.
      outString = getStandardFormat( outString );

      return ( outString );
    }
    catch( Exception e )
    {
      return ( "General cleanup error" );
    }
  }

  private static String lotCleanup( String inputString )
  {

    try
    {
      String parmString = inputString;
      String outString = parmString;

      // Put a space between lot and next character if that character is a
      // number character on LOT -- Example Lot123 is the same as Lot 123
      String tempFirst = "";

      // Spacing is added only when what follows LOT reads as a number. replaceAll then changes
      // every LOT in the string, and the second replace collapses the double space left where a
      // space already existed. For example, LOT12 becomes LOT 12, and LOT 12 becomes LOT  12 and
      // then LOT 12.
      if( outString.indexOf( "LOT" ) == 0
              || outString.indexOf( " LOT" ) >= 0
              || outString.indexOf( "//.LOT" ) >= 0 )
      {
        String tempStart = outString.substring( outString.indexOf( "LOT" ) + 3 );
        tempStart = tempStart.trim();

        if( tempStart.indexOf( " " ) >= 0 )
        {
          tempFirst = tempStart.substring( 0, tempStart.indexOf( " " ) );
        }
        else
        {
          tempFirst = tempStart;
        }

        if( StringUtils.isNumeric( tempFirst ) )
        {
          outString = outString.replaceAll( "LOT", "LOT " );
          outString = outString.replaceAll( "LOT  ", "LOT " );
        }
      }
      return ( outString );
    }
    catch( Exception e )
    {
      return ( "Lot cleanup error" );
    }
  }

  private static String suiteCleanup( String inputString )
  {

    try
    {
      String parmString = inputString;
      String outString = parmString;

      // Put a space between suite and next character if that character is a
      // number character on SUITE -- Example SUITE123 is the same as SUITE
      // 123
      String tempFirst = "";

      // Same rule as the lot cleanup, applied to SUITE.
      if( outString.indexOf( "SUITE" ) == 0
              || outString.indexOf( " SUITE" ) >= 0
              || outString.indexOf( "//.SUITE" ) >= 0 )
      {
        String tempStart = outString.substring( outString.indexOf( "SUITE" ) + 5 );
        tempStart = tempStart.trim();

        if( tempStart.indexOf( " " ) >= 0 )
        {
          tempFirst = tempStart.substring( 0, tempStart.indexOf( " " ) );
        }
        else
        {
          tempFirst = tempStart;
        }

        if( StringUtils.isNumeric( tempFirst ) )
        {
          outString = outString.replaceAll( "SUITE", "SUITE " );
          outString = outString.replaceAll( "SUITE  ", "SUITE " );
        }
      }
      return ( outString );
    }
    catch( Exception e )
    {
      return ( "Suite cleanup error" );
    }
  }

  private static String finalCleanup( String inputString )
  {

    try
    {
      // capitalizeFully lowercases all but the first letter of each word, so the abbreviation step
      // must run after it to restore uppercase. Its variations therefore match only in their
      // capitalized spelling.
      String parmString = inputString;
      String outString = parmString;

      // Trim the input string
      outString = outString.trim();

      // Remove double spaces
      outString = outString.replaceAll( "  ", " " );

      // Do a capitalize fully to formalize string
      outString = WordUtils.capitalizeFully( outString );

      // Replace abbreviation variations with their uppercase value
      outString = replaceAbbreviationVariation( outString );

      // Special cleanup for special words
      outString = replaceSpecialVariation( outString );

      return ( outString );
    }
    catch( Exception e )
    {
      return ( "Final cleanup error" );
    }
  }

  private int parseString( String inputString )
  {

    try
    {
      // The tokens replace those of an earlier address. Splitting on single spaces means any
      // remaining double space yields an empty token.
      String[] tempParseString = inputString.split( " " );
      tempParseTable.clear();

      for( int i = 0; i < tempParseString.length; i++ )
      {
        tempParseTable.add( tempParseString[ i ] );
      }

      return ( tempParseString.length );
    }
    catch( Exception e )
    {
      System.out.println( "String parser error" );
      return ( 0 );
    }
  }

  public void parseAddressLine1( String inputAddress )
          throws SAXException, IOException
  {
    String myAddress = inputAddress;
    String tempString = "";

    // Reloads the standardizer on every call into static fields that all instances share. Every
    // static helper below reads them, so no parsing step may run before this.
    InputStream is = Thread.currentThread().getContextClassLoader()
            .getResourceAsStream(
                    "us/oh/state/odjfs/sacwis/framework/addressparser/address-standardizer.xml" );
    digester = new AddressStandardizerDigester();
    standardizer = ( AddressStandardizer ) digester.parse( is );

    // Null input stops here, after the load, and leaves every part with the value it already held.
    if( inputAddress != null )
    {
      // No part of an earlier address carries over
      clearParts();

      // Clean up the input string
      myAddress = generalCleanup( myAddress );
      // Each pass halves a run of spaces, rounding up. Two passes reduce runs of up to four spaces
      // to one (4 -> 2 -> 1), but a run of five only becomes two (5 -> 3 -> 2).
      myAddress = myAddress.replaceAll( "  ", " " ); //Remove double spaces
      myAddress = myAddress.replaceAll( "  ", " " ); //Remove double spaces
      System.out.println( "after general cleanup = " + myAddress );

      // Clean up the lot string
      myAddress = lotCleanup( myAddress );

      // Clean up the suite strings
      myAddress = suiteCleanup( myAddress );

      // String Parsing
      parseString( myAddress );

      // Check if first string is like 512 or 229 if so treat as street #
      // then pull out any other details
      tempString = ( String ) tempParseTable.get( 0 ); // Get the first
      // value

      // Must do this for half addresses
      if( tempString.indexOf( "1/2" ) > 0 )
      {
        // A token is split only when 1/2 comes after its first character. For example, 2291/2
        // becomes 229 with a separate 1/2 token at index 1, and the check further down appends
        // that token to the street number as 229 1/2.
        tempString = tempString.replaceAll( "1/2", "" );
        tempParseTable.set( 0, tempString );
        tempParseTable.add( 1, "1/2" );
      }
      tempString = ( String ) tempParseTable.get( 0 );

      if( StringUtils.isNotEmpty( tempString ) ) // Make sure it contains
      // something
      {
        // Taking the first character is safe because the token was just checked as non-empty.
        if( StringUtils.isNumeric( tempString.substring( 0, 1 ) ) )
        { // Check that its first position contains a number

          if( StringUtils.isNumeric( tempString ) ) // First string is a
          // number only
          {
            streetNumber = tempString;
            tempParseTable.remove( 0 );
          }
          else // First string is some combination number/character like
          // ie 229A or 229-1/2 or 229-B or 229C
          {
            String tempNumber = splitHouseNumber( tempString );

            String tempApt = splitApt( tempString );

            // An ordinal such as 21ST leaves ST here, so the token stays in the street name
            // instead of becoming house number 21 with apartment ST.
            if( tempApt.equals( "ST" ) || tempApt.equals( "ND" )
                    || tempApt.equals( "RD" ) || tempApt.equals( "TH" ) )
            {
              // skip fixing anything
            }
            else
            {
              unitName = "Apt";
              unitNumber = tempApt;
              streetNumber = tempNumber;
              tempParseTable.remove( 0 );
            }
          }
        }
      } // Done with first string checks

      // Must do this for half addresses (nothing is left after a lone house number)
      tempString = tempParseTable.isEmpty() ? "" : ( String ) tempParseTable.get( 0 );
      // Runs after the house number is removed, so a 1/2 token that follows it, whether typed
      // separately or split off above, joins the street number.
      if( tempString.equals( "1/2" ) )
      {
        streetNumber = streetNumber + " " + tempString;
        tempParseTable.remove( 0 );
      }
      // START OF LOGIC SECTION

      // Pre-directional
      if( tempParseTable.size() > 1 ) // Make sure there's something to work
      // with
      {
        String tempFirstWord = ( String ) tempParseTable.get( 0 );
        String tempSecondWord = ( String ) tempParseTable.get( 1 );

        // The next word must not be a suffix, so a direction directly before a suffix stays as a
        // street name word. Removing the direction moves the next word to index 0 for the later
        // steps.
        if( isValidDirectional( tempFirstWord ) && !isValidSuffix( tempSecondWord ) ) // Validate
        // it
        {
          // Don't treat the direction in a state name (e.g. North Carolina)
          // as a pre-directional
          String tempCheckState = tempSecondWord.toUpperCase();

          if( tempCheckState.equals( "CAROLINA" )
                  || tempCheckState.equals( "DAKOTA" )
                  || tempCheckState.equals( "VIRGINIA" ) )
          {
            ; // part of a state name, not a direction
          }
          else
          {
            preDirectional = standardizeDirectional( tempFirstWord );
            tempParseTable.remove( 0 );
          }
        }
      }

      // Single character unit
      if( tempParseTable.size() > 1 ) // Make sure there's something to work
      // with
      {
        String tempFirstWord = ( String ) tempParseTable.get( 0 );
        String tempSecondWord = ( String ) tempParseTable.get( 1 );

        // A single-character first word is taken as the unit only when the word after it is not a
        // suffix.
        if( tempFirstWord.length() == 1
                && !isValidSuffix( tempSecondWord ) ) // Only 1 character
        // in length
        {
          unitName = "Apt";
          unitNumber = tempFirstWord;
          tempParseTable.remove( 0 );
        }
      }

      // Pre-directional
      if( preDirectional.equals( "" ) ) // Only run this if not set before
        // and check the first character
        if( tempParseTable.size() > 1 ) // Make sure there's something to
          // work with
        {
          String tempFirstWord = ( String ) tempParseTable.get( 0 );
          String tempSecondWord = ( String ) tempParseTable.get( 1 );

          if( isValidDirectional( tempFirstWord )
                  && !isValidSuffix( tempSecondWord ) )
          { // Validate it
            String tempCheckState = tempSecondWord.toUpperCase();

            if( tempCheckState.equals( "CAROLINA" )
                    || tempCheckState.equals( "DAKOTA" )
                    || tempCheckState.equals( "VIRGINIA" ) )
            {
              ; // part of a state name, not a direction
            }
            else
            { // Regular directional verification
              preDirectional = standardizeDirectional( tempFirstWord );
              tempParseTable.remove( 0 );
            }
          }
        }

      // Backwards search of Unit Names
      if( tempParseTable.size() > 1 ) // Make sure there's something to
      // work with
      {
        // Searching from the end makes the rightmost unit word win, and the loop stops after the
        // first one taken. A unit word followed by a suffix is passed over.
        for( int i = tempParseTable.size() - 1; i >= 0; i-- )
        {
          String tempFirstWord = ( String ) tempParseTable.get( i );

          // The else below pairs with the inner if, so it runs only for a valid unit that is not
          // the last token. A token that is not a unit simply moves the loop to the previous
          // index.
          if( isValidUnit( tempFirstWord ) ) // Is a valid unit
            if( i >= ( tempParseTable.size() - 1 ) ) // Last item: no unit
            // number follows
          {
            unitName = standardizeUnit( tempFirstWord ); // Standard unit
            // name, no number to follow
            tempParseTable.remove( i );
            break;
          }
          else // Next to last search for Apt followed by a number
          {
            String tempSecondWord = ( String ) tempParseTable.get( i + 1 ); // Get
            // the info to the right

            if( isValidSuffix( tempSecondWord ) ) // Caught the trap
            // ie N 14th
            // N will be interpreted as a unit name
            {
              ; // skip it dont allow it
            }
            else
            {
              unitName = standardizeUnit( tempFirstWord ); // Set to the
              // standard version
              unitNumber = tempSecondWord; // This is the Apt or Unit
              // number
              tempParseTable.remove( i + 1 ); // Remove the number
              tempParseTable.remove( i ); // Remove the apt
              break;
            }
          }
        }
      }

      // REPEAT FOR POST DIRECTIONAL
      if( tempParseTable.size() > 1 ) // Make sure there's something to
      // work with
      {
        // Stops at index 1, so the first remaining word is never taken as a post-directional and
        // at least one word is left for the street name.
        for( int i = tempParseTable.size() - 1; i >= 1; i-- )
        {
          String tempFirstWord = ( String ) tempParseTable.get( i );

          if( i == ( tempParseTable.size() - 1 ) ) // No direction to
          // the right
          {
            if( isValidDirectional( tempFirstWord ) ) // Is a valid
            // direction
            {
              postDirectional = standardizeDirectional( tempFirstWord );
              tempParseTable.remove( i );
              break;
            }
          }
          else // Next to last search for Dir followed by our definition
            // of a proper address
          {
            String tempSecondWord = ( String ) tempParseTable.get( i + 1 );
            // Only a direction that is not followed by a suffix is taken. One that is followed by
            // a suffix stays in the street name.
            if( isValidDirectional( tempFirstWord ) ) // Caught the trap
            // ie N 14th N will be
            // non-directional
            {
              if( isValidSuffix( tempSecondWord ) )
              {
                ; // skip it dont allow it
              }
              else
              {
                postDirectional = standardizeDirectional( tempFirstWord );
                tempParseTable.remove( i ); // Remove the direction
                break;
              }
            }
          }
        }
      }

      // This segment finds the first suffix giving priority to the suffix
      // and then unit number
      if( tempParseTable.size() > 1 ) // Make sure there's something to
      // work
      // with
      {
        int counter = 0;

        // Count the suffixes
        for( int i = 1; i <= tempParseTable.size() - 1; i++ )
        {
          String tempFirstWord = ( String ) tempParseTable.get( i );

          // Note a suffix directly followed by APT is not counted
          if( i < ( tempParseTable.size() - 2 ) ) // At least two items
            // follow
          {
            if( isValidSuffix( tempFirstWord ) ) // Match on the
            // suffix
            {
              String tempSecondWord = ( String ) tempParseTable.get( i + 1 );
              if( tempSecondWord.equals( "APT" ) ) // Special
                // exclusion
                ; // Do nothing not a suffix
              else
                counter++;
            }
          }
          else
            // The last two items
            if( isValidSuffix( tempFirstWord ) ) // Match on the
              // suffix
              counter++;
        }

        // With exactly one suffix, the first suffix from index 1 on is taken. If exactly one token
        // followed it, that token becomes the unit: its standard unit name if it is a unit word,
        // otherwise Apt with the token as the number. For example, [ELM, ST, 4] gives Apt 4.
        if( counter == 1)
        {
          for( int i = 1; i <= tempParseTable.size() - 1; i++ ) // Element
          // 0 already tested
          {
            String tempFirstWord = ( String ) tempParseTable.get( i );

            if( isValidSuffix( tempFirstWord ) )
            {
              streetSuffix = standardizeSuffix( tempFirstWord );
              tempParseTable.remove( i );
              // The removal shifted the following token into index i, so it is the last token only
              // when exactly one token came after the suffix.
              if( i == ( tempParseTable.size() - 1 ) )
              { // we are now at the last item see if its a unit
                // number if so make it
                String tempSecondWord = ( String ) tempParseTable.get( i );
                if( isValidUnit( tempSecondWord ) ) // Is a
                // valid unit
                // type
                {
                  unitName = standardizeUnit( tempSecondWord );
                  tempParseTable.remove( i );
                }
                else
                // Check for remaining last element to take care of
                // x numb or 2 in 2a
                {
                  unitName = "Apt";
                  unitNumber = tempSecondWord;
                  tempParseTable.remove( i );
                }
              }
              break;
            }
          }
        }
        else if( counter > 1 )
        {
          // With several suffixes the last one wins, and the earlier ones stay in the street name.
          for( int i = tempParseTable.size() - 1; i >= 0; i-- )
          {
            String tempFirstWord = ( String ) tempParseTable.get( i );

            if( isValidSuffix( tempFirstWord ) )
            {
              streetSuffix = standardizeSuffix( tempFirstWord );
              tempParseTable.remove( i );
              break;
            }
          }
          System.out.println( "Multiple suffixes found" );
        }
        else
        {
          System.out.println( "No suffix found" );
        }
      }

      // Last Chance Check: Check for APTS with numbers to the right
      if( tempParseTable.size() > 1 && unitName.equals( "" ) ) // Nothing filled
      // in for any unit
      {
        String tempFirstWord = ( String ) tempParseTable.get( tempParseTable.size() - 2 );
        String tempSecondWord = ( String ) tempParseTable.get( tempParseTable.size() - 1 );

        // Only the number is removed, so APTS stays in the street name. A number of 11 or more
        // characters, or one containing REAR, is left in place.
        if( tempFirstWord.equals( "APTS" ) &&
                tempSecondWord.length() < 11 &&
                tempSecondWord.indexOf( "REAR" ) == -1 ) // To exclude REAR
        // values
        {
          unitName = "Apt";
          unitNumber = tempSecondWord;
          tempParseTable.remove( tempParseTable.size() - 1 ); // Remove the
          // unit number
        }
      }

      if( tempParseTable.size() > 0 )
      {
        Iterator theTable = tempParseTable.iterator();
        streetName = "";

        while( theTable.hasNext() )
        {
          // Each word is joined with a leading space, which finalCleanup trims away.
          streetName = streetName + " " + ( String ) theTable.next();
        }
      }

      // After all stages of processing do a final cleanup on string formats
      streetName = finalCleanup( streetName );

    }
  }

  /**
   * If the standard value already occurs, the token comes back unchanged. Otherwise only the first
   * variation found in list order is replaced, at all its occurrences. For example, RIVER RD with
   * variation RD and value ROAD gives RIVER ROAD.
   */
  public static String getStandardFormValue( StandardForm stdForm,
          String token )
  {
    String returnValue = token;

    // if 1) token.indexOf(stdForm.getValue()) >= 0
    // Then 1a) Replace token and return value

    // if 2) token.indexOf(stdForm.getValue()) < 0 and Exist Variation
    // Then 2a) Replace Variation and return value
    // if no match for either then return the token

    // Check the token for the presence of the value
    if( !( token.indexOf( stdForm.getValue() ) < 0 ) ) // Value already
    // pre-set
    {
      returnValue = StringUtils.replace( token, stdForm.getValue(),
              stdForm.getValue() );
    }
    else
    // Check the variation
    {
      List stdVariations;

      stdVariations = stdForm.getVariations();

      for( int v = 0; v <= stdVariations.size() - 1; v++ )
      {
        if( token.indexOf( ( String ) stdVariations.get( v ) ) >= 0 )
        {
          returnValue = StringUtils.replace( token, ( String ) stdVariations
                  .get( v ), stdForm.getValue() );
          return returnValue;
        }
      }
    }
    return returnValue;
  }

  // Evaluates all rows as to whether this is a valid suffix row
  private static boolean isSuffixFound( String inputString )
  { // Will tell if the
    // Suffix is found
    boolean returnValue = false;

    // Go through the Suffix Variations
    List suffixVariations = standardizer.getSuffixVariations();

    // A token is valid when it matches a variation in full, ignoring case. Standardizing uses the
    // separate standard-suffix list instead, which returns the token unchanged when no entry
    // handles it.
    for( Iterator i = suffixVariations.iterator(); i.hasNext(); )
    {
      // Get the variations for this suffix
      SuffixVariation suffixVariation = ( SuffixVariation ) i.next();

      List stdVariations = null;

      // Cycle through the Suffix Variations
      stdVariations = suffixVariation.getVariations();

      for( int v = 0; v <= stdVariations.size() - 1; v++ )
      {
        // Check if they have a match
        if( inputString.equalsIgnoreCase( ( String ) stdVariations.get( v ) ) )
        {
          returnValue = true;
          return returnValue;
        }

      }
    }
    return returnValue;
  }

  /**
   * Every variation is replaced wherever it occurs, inside longer words too, and forms are applied
   * in list order, so each form sees the text as already changed by the earlier ones.
   */
  private static String getStandardFormat( String inputString )
  { // This function will return a version of the input according
    // to the standard form

    // ie River Rd -> River Road

    String returnValue = inputString;

    Iterator i;

    List stdForms = standardizer.getStandardForms();

    // Cycle through the Standard Forms
    for( i = stdForms.iterator(); i.hasNext(); )
    {
      // Get the standard format
      StandardForm stdForm = ( StandardForm ) i.next();

      List stdVariations;

      // Cycle through the Standard Form Variations
      stdVariations = stdForm.getVariations();

      for( int v = 0; v <= stdVariations.size() - 1; v++ )
      {
        // Replace any match with the standard value
        returnValue = StringUtils.replace( returnValue, ( String ) stdVariations
                .get( v ), stdForm.getValue() );
      }
    }
    return ( returnValue );
  }

  private static boolean isUnitFound( String inputString )
  { // Will tell if unit found

    boolean returnValue = false;

    // Go through the Unit Variations
    List unitVariations = standardizer.getUnitVariations();

    // Uses the same whole-token, case-insensitive match as the suffix check, against the unit
    // variations.
    for( Iterator i = unitVariations.iterator(); i.hasNext(); )
    {
      // Get the variations for this standard Unit
      UnitVariation unitVariation = ( UnitVariation ) i.next();

      List stdUnits = null;

      // Cycle through the Unit Variations
      stdUnits = unitVariation.getVariations();

      for( int v = 0; v <= stdUnits.size() - 1; v++ )
      {
        // Check if they have a match
        if( inputString.equalsIgnoreCase( ( String ) stdUnits.get( v ) ) )
        {
          returnValue = true;
          return returnValue;
        }
      }
    }
    return returnValue;
  }

  private static boolean isDirectionFound( String inputString )
  { // Will tell if the
    // direction is found
    boolean returnValue = false;

    // Go through the Direction Variations
    List directionVariations = standardizer.getDirectionVariations();

    // Uses the same whole-token, case-insensitive match as the suffix check, against the direction
    // variations.
    for( Iterator i = directionVariations.iterator(); i.hasNext(); )
    {
      // Get the variations for this direction
      DirectionVariation directionVariation = ( DirectionVariation ) i.next();

      List stdDirections = null;

      // Cycle through the Direction Variations
      stdDirections = directionVariation.getVariations();

      for( int v = 0; v <= stdDirections.size() - 1; v++ )
      {
        // Check if they have a match
        if( inputString.equalsIgnoreCase( ( String ) stdDirections.get( v ) ) )
        {
          returnValue = true;
          return returnValue;
        }
      }
    }
    return returnValue;
  }

  /**
   * Matching is case-sensitive and by substring, so a variation is also uppercased inside longer
   * words.
   */
  private static String replaceAbbreviationVariation( String outString )
  { // This function will replace Abbreviation variations with
    // the uppercase version

    String returnValue = outString;

    Iterator i;
    List abbreviationVariations = standardizer.getAbbreviationVariations();

    // Cycle through the Abbreviation forms
    for( i = abbreviationVariations.iterator(); i.hasNext(); )
    {
      // Get the variation
      AbbreviationVariation abbreviationVariation = ( AbbreviationVariation ) i.next();

      List stdAbbreviations;

      // Cycle through the Abbreviation Variations
      stdAbbreviations = abbreviationVariation.getVariations();

      for( int v = 0; v <= stdAbbreviations.size() - 1; v++ )
      {
        // Replace any match with its uppercase version
        returnValue = StringUtils.replace( returnValue, ( String ) stdAbbreviations.get( v ),
                ( ( String ) stdAbbreviations.get( v ) ).toUpperCase() );
      }
    }

    return returnValue;
  }

  private static String replaceSpecialVariation( String outString )
  { // When a special variation is found, keeps the string up to its end
    // and fully capitalizes the rest of the string

    String returnValue = outString;

    Iterator i;
    List specialVariations = standardizer.getSpecialVariations();

    // Cycle through the Special forms
    for( i = specialVariations.iterator(); i.hasNext(); )
    {
      // Get the variation
      SpecialVariation specialVariation = ( SpecialVariation ) i.next();

      List stdAbbreviations;

      // Cycle through the Special Variations
      stdAbbreviations = specialVariation.getVariations();

      for( int v = 0; v <= stdAbbreviations.size() - 1; v++ )
      {
        // Check if they have a match
        String variation = ( String ) stdAbbreviations.get( v );
        int found = returnValue.indexOf( variation );
        if( found > -1 )
        {
          // Re-capitalizes the string from just after the variation, so the next character starts
          // a new word. For example, Old Mcdonald becomes Old McDonald.
          int end = found + variation.length();
          returnValue = returnValue.substring( 0, end ) + WordUtils.capitalizeFully( returnValue.substring( end ) );
        }
      }
    }

    return returnValue;
  }
}
