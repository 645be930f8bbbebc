/*
 * Holds the string keys, pipe-separated value lists and one count that the Address Broker code
 * shares, grouped as host, test, production, message, request and response settings. The class has
 * only public static final fields and no methods, so each value is read directly by name. Because
 * they are compile-time constants, Java copies their values into the classes that use them, so
 * those classes must be rebuilt after a value changes.
 */
package us.oh.state.odjfs.sacwis.framework.addressbroker;

/**
 * <pre>
 *
 * This are common constants used across the Address Broker.
 * 
 * </pre>
 *
 * @see us.oh.state.odjfs.sacwis.framework.addressbroker.AddressBrokerRequest
 *
 */
public class SACWISAddressBrokerConstants
{
	// Host Parameters
	public static final String AB_HOST_NAME = "HOST_NAME";
	public static final String AB_COLON = "COLON";
	public static final String AB_PORT_NUMBER = "PORT_NUMBER";
	public static final String AB_TRANSPORT = "TRANSPORT";

	// Test Parameters
	public static final String TEST_AB_HOST_NAME = "TEST_HOST_NAME";
	/**
	 * The value equals that of TEST_AB_USER_ID below, so both names stand for the same key;
	 * AB_PASSWORD and TEST_AB_PASSWORD likewise share one value.
	 */
	public static final String AB_USER_ID = "TEST_USER_ID";
	public static final String AB_PASSWORD = "TEST_PASSWORD";

	//Test Parameter Values
	public static final String TEST_AB_USER_ID = "TEST_USER_ID";
	public static final String TEST_AB_PASSWORD = "TEST_PASSWORD";

	// Production Parameters
	public static final String PROD_AB_HOST_NAME = "PRODUCTION_HOST_NAME";
	public static final String PROD_AB_USER_ID = "PRODUCTION_USER_ID";
	public static final String PROD_AB_PASSWORD = "PRODUCTION_PASSWORD";
	
	/**
	 * Two host types, one per environment, matching the PROD_ and TEST_ prefixes of the host
	 * parameter names above.
	 */
	public static final String PROD_HOST_TYPE = "PROD";
	public static final String TEST_HOST_TYPE = "TEST";

	// Parameters of the Address Broker Message
	public static final String AB_MATCHCODE_ERROR = "addressbrokererror.";
	public static final String AB_INIT_LIST = "INIT_LIST";
	/**
	 * Seven names joined by a pipe with no trailing separator; Counties, OHCOUNTY, SCHDIST and
	 * BLOCKS00 reappear inside the polygonName keys further down.
	 */
	public static final String AB_INIT_LIST_PARAM = "GEOSTAN|GEOSTAN_Z9|Counties|STATES|SCHDIST|OHCOUNTY|BLOCKS00";
	public static final String AB_INPUTMODE = "INPUTMODE";
	public static final String AB_KEEP_MULTIMATCH = "Keep_multimatch";
	/**
	 * The only int constant here; every other field is a string.
	 */
	public static final int AB_MULTIMATCH_RESULTSET_COUNT = 100;
	public static final String AB_COORDINATE_TYPE = "Coordinate Type";

	//Address Broker Request Parameters
	public static final String AB_ADDRESSLINE1 = "addressline";
	/**
	 * Line one's key is plain addressline, without a digit, while line two's carries the 2.
	 */
	public static final String AB_ADDRESSLINE2 = "addressline2";
	public static final String AB_LASTLINE = "lastline";
	public static final String AB_CITY = "city";
	public static final String AB_STATE = "state";
	public static final String AB_ZIP = "zip";

	//Address Broker Response Parameters
	//Core Output Parameters
	public static final String AB_ZIP4 = "zip4";
	public static final String AB_ZIP9 = "zip9";
	public static final String AB_ZIP10 = "zip10";
	public static final String AB_HOUSENUMBER = "houseNumber";
	public static final String AB_UNITTYPE = "unitType";
	public static final String AB_UNTINUMBER = "unitNumber";
	public static final String AB_MATCHCODE = "matchCode";

	// Vanity
	public static final String AB_PREFIXDIRECTION = "prefixDirection";
	public static final String AB_POSTFIXDIRECTION = "postfixDirection";
	public static final String AB_COUNTYNAME = "countyName";
	public static final String AB_STREETNAME = "streetName";
	public static final String AB_STREETTYPE = "streetType";
	
	//Polygon Information
	public static final String AB_POLYGONNAME_COUNTIES = "polygonName[Counties]";
	/**
	 * The bracketed names repeat entries of AB_INIT_LIST_PARAM, with schdist written in lower case
	 * where that list has SCHDIST.
	 */
	public static final String AB_POLYGONSTATUS_COUNTIES = "polygonStatus[Counties]";
	public static final String AB_POLYGONNAME_OHCOUNTY = "polygonName[OHCOUNTY]";
	public static final String AB_SCHOOL_DISTRICT_CODE = "polygonName[schdist]";
	public static final String AB_CENSUSBLOCKID = "censusBlockID";
	public static final String AB_NEW_CENSUSBLOCKID = "polygonName[BLOCKS00]";

	//Basic Geocode
	public static final String AB_FIPSCOUNTYCODE = "fipsCountyCode";
	public static final String AB_LONGITUDE = "longitude";
	public static final String AB_LATITUDE = "latitude";
	public static final String AB_LOCATIONQUALITYCODE = "locationQualityCode";

	//Basic Delivery
	public static final String AB_RECORDTYPE = "recordType";

	// InputFieldList parameters
	public static final String AB_INPUTFIELDLIST = "INPUTFIELDLIST";
	/**
	 * Lists five of the request keys above, leaving out lastline, each with a capital first
	 * letter.
	 */
	public static final String AB_INPUTFIELDLIST_PARAM = "Addressline|Addressline2|City|State|Zip";

	// OutputFieldList parameters
	public static final String AB_OUTPUTFIELDLIST = "OUTPUTFIELDLIST";
	/**
	 * Twenty-nine pipe-separated names, each matching a request or response key above apart from
	 * letter case; the last name has no trailing pipe, so splitting on the pipe yields no empty
	 * final entry.
	 */
	public static final String AB_OUTPUTFIELDLIST_PARAM =
		"Addressline|" +
			"Addressline2|" +
			"Lastline|" +
			"City|" +
			"State|" +
			"Zip|" +
			"Zip4|" +
			"Zip9|" +
			"Zip10|" +
			"HouseNumber|" +
			"UnitType|" +
			"UnitNumber|" +
			"MatchCode|" +
			"PrefixDirection|" +
			"PostfixDirection|" +
			"CountyName|" +
			"StreetName|" +
			"StreetType|" +
			"polygonName[schdist]|" + 
			"PolygonName[Counties]|" +
			"PolygonStatus[Counties]|" +
			"polygonName[BLOCKS00]|" +
			"CensusBlockID|" +
			"FIPSCountyCode|" + 
			"Longitude|" +
			"Latitude|" +
			"LocationQualityCode|" +
			"PolygonName[OHCOUNTY]|" +
			"RecordType";
}
