/*
 * Feeds single address lines to AddressParser and compares the parsed parts joined with bars in a
 * fixed order: number, pre-directional, name, suffix, post-directional, unit name and unit number.
 * Directionals and suffixes come back as capital abbreviations, while unit names keep only a
 * leading capital.
 */
package us.oh.state.odjfs.sacwis.framework.addressparser;

import static org.junit.Assert.*;

import org.junit.Test;

public class AddressParserTest {

	private String parse(String address) throws Exception {
		AddressParser parser = new AddressParser();
		parser.parseAddressLine1(address);
		return parts(parser);
	}

	private static String parts(AddressParser parser) {
		// The expected strings assume that an empty part comes back as an empty string, since a
		// null part would print as null; for example, a bare house number gives "123||||||".
		return parser.getStreetNumber() + "|" + parser.getPreDirectional() + "|" + parser.getStreetName() + "|"
			+ parser.getStreetSuffix() + "|" + parser.getPostDirectional() + "|" + parser.getUnitName() + "|"
			+ parser.getUnitNumber();
	}

	@Test
	public void parsesAddressParts() throws Exception {
		assertEquals("1600|N|High|ST||Apt|4", parse("1600 North High Street Apt 4"));
		// A letter joined to the house number becomes an Apt unit, and "Lot9" below splits into
		// unit name Lot and number 9.
		assertEquals("229|W|Main|ST||Apt|A", parse("229A W. Main St"));
		assertEquals("229 1/2|E|Fifth|AVE|||", parse("229 1/2 East Fifth Avenue"));
		assertEquals("77||Oak|DR|SW|Ste|100", parse("77 oak drive southwest suite 100"));
		assertEquals("12||21st|ST|||", parse("12 21st Street"));
		assertEquals("5||Elm|ST||Lot|9", parse("5 Elm St Lot9"));
	}

	@Test
	public void capitalizesAfterSpecialVariation() throws Exception {
		assertEquals("19||Old McDonald|RD|||", parse("19 Old Mcdonald Rd"));
		assertEquals("19||McDonald|RD|||", parse("19 Mcdonald Rd"));
	}

	@Test
	public void houseNumberAloneAndAParserUsedTwice() throws Exception {
		assertEquals("123||||||", parse("123"));
		AddressParser parser = new AddressParser();
		parser.parseAddressLine1("1600 North High Street Apt 4");
		// The second parse must clear the parts left by the first, so Apt 4 must not carry over.
		parser.parseAddressLine1("5 Elm St");
		assertEquals("5||Elm|ST|||", parts(parser));
	}
}
