/*
 * Checks the address service's validate and standardize paths with requests built by one helper.
 * Validation is expected to return a list of candidate AddressDetail matches, which may be empty.
 * When neither an address line nor a locality is usable, it throws AddressBrokerSystemException
 * with one line per missing part. Standardizing is expected to split the street and unit lines
 * into number, directional, name, suffix and unit parts.
 */
package us.oh.state.odjfs.sacwis.framework.addressbroker;

import static org.junit.Assert.*;

import org.junit.Test;

public class AddressServiceTest {

	private AddressBrokerRequest request(String line1, String city, String state, String zip) {
		AddressBrokerRequest request = new AddressBrokerRequest();
		request.setAddressLine1(line1);
		// Line two is always blanked here, so a test that needs a second line sets it after
		// calling the helper, as standardizesBothLines does.
		request.setAddressLine2("");
		request.setCity(city);
		request.setState(state);
		request.setZip(zip);
		return request;
	}

	@Test
	public void validatesThroughTheBroker() throws Exception {
		AddressBrokerResponse response = new AddressService().validateAddress(request("30 e. broad st", "Columbus", "OH", ""));
		assertEquals(2, response.addressList.size());
		AddressDetail first = (AddressDetail) response.addressList.get(0);
		assertEquals("30 E BROAD ST", first.getAddressLine1());
		assertEquals("43215", first.getZip());
		assertEquals("FRANKLIN", first.getCountyName());
		assertEquals("STE 100", ((AddressDetail) response.addressList.get(1)).getAddressLine2());

		// A zip alone, with no city or state, is enough to validate; an unknown street gives an
		// empty list rather than an exception.
		assertEquals(1, new AddressService().validateAddress(request("123 Main St", "", "", "45402")).addressList.size());
		assertEquals(0, new AddressService().validateAddress(request("9 Nowhere Rd", "Columbus", "OH", "")).addressList.size());
	}

	@Test
	public void refusesAnIncompleteAddress() {
		try {
			// A line1 of one space counts as empty, and a city without a state does not satisfy
			// City/State. The two messages are joined with CRLF.
			new AddressService().validateAddress(request(" ", "Columbus", "", ""));
			fail();
		} catch (AddressBrokerSystemException e) {
			assertEquals("Both Line1 and Line2 are empty\r\nBoth City/State and Zip are empty", e.getMessage());
		}
	}

	@Test
	public void standardizesBothLines() throws Exception {
		AddressBrokerRequest request = request("30 East Broad Street", "Columbus", "OH", "");
		request.setAddressLine2("Suite 100");
		AddressDetail detail = new AddressService().standardizeAddress(request);
		assertEquals("30", detail.getStreetNumber());
		assertEquals("E", detail.getPreDirectional());
		assertEquals("Broad", detail.getStreetName());
		assertEquals("ST", detail.getStreetSuffix());
		assertEquals("Ste", detail.getUnitName());
		assertEquals("100", detail.getUnitNumber());
	}
}
