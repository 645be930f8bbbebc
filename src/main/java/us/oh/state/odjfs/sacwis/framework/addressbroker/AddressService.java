package us.oh.state.odjfs.sacwis.framework.addressbroker;

import java.io.IOException;

import org.apache.log4j.Logger;
import org.xml.sax.SAXException;

import us.oh.state.odjfs.sacwis.framework.addressparser.AddressParser;

/**
 * AddressService validates and standardizes an address.
 * Validate Address passes the request to the address processor.
 * Standardize Address parses the address lines into the different parts
 * (street number, directions, street name, suffix, unit).
 */
public class AddressService
{
	/** Logger for this class */
	protected static Logger logger = Logger.getLogger(AddressService.class);

	/** Why the last request failed isInputValidated */
	private String errorMessage = "";

	/**
	 * This method is called to validate Address.
	 * @param request
	 * 		Request componentpassed to AB
	 * @return
	 * 		AddressBrokerResponse
	 * @throws AddressBrokerSystemException
	 */
	public AddressBrokerResponse validateAddress(AddressBrokerRequest request)
	throws AddressBrokerSystemException
	{
		// An incomplete address is refused before the broker is asked.
		if (!isInputValidated(request))
		{
			throw new AddressBrokerSystemException(errorMessage);
		}
		// A new processor is built for every call, so no processor instance is shared between
		// requests.
		AddressProcessor abProcessor = new AddressProcessor();
		return abProcessor.processAddress(request);
	}

	/**
	 * This method is called to standardize Address.
	 * @param request
	 * 		Request component passed to AB
	 * @return
	 * 		AddressDetail Address details
	 * @throws AddressBrokerSystemException
	 * 		Exception
	 */
	public AddressDetail standardizeAddress(AddressBrokerRequest request)
	throws AddressBrokerSystemException, IOException, SAXException
	{
		String inputAddress =" ";
		AddressDetail addressDetail = new AddressDetail();
		// Both lines are joined with one space and parsed as one string, e.g. "123 Main St" and
		// "Apt 4" become "123 Main St Apt 4", so a unit on line 2 can still be found.
		inputAddress =request.getAddressLine1() + " " 
		+ request.getAddressLine2();
		AddressParser addressParser = new AddressParser();
		addressParser.parseAddressLine1(inputAddress);
		addressDetail.setStreetNumber(addressParser.getStreetNumber());
		addressDetail.setPreDirectional(addressParser.getPreDirectional());
		addressDetail.setStreetName(addressParser.getStreetName());
		addressDetail.setStreetSuffix(addressParser.getStreetSuffix());
		addressDetail.setPostDirectional(addressParser.getPostDirectional());
		addressDetail.setUnitName(addressParser.getUnitName());
		addressDetail.setUnitNumber(addressParser.getUnitNumber());
		return addressDetail;
	}

	/**
	 * This method is called to validate the values of the address request.
	 * @param request
	 * 		Request component for AB
	 * @return
	 * 		boolean
	 * 		Returns true if line1 or line2 is not blank AND either both
	 * 		city and state or zip are not blank.
	 */
	private boolean isInputValidated(AddressBrokerRequest request)
	{
		boolean fieldLine1Line2AreOK = false;
		// Because & binds tighter than ||, the last-line check reads (city and state) or zip: a
		// zip alone passes, a city alone does not.
		boolean fieldCityStateZipAreOK = false;
		errorMessage = "";

		//This variable will be "true" if anyone of the Address fields is not blank.
		fieldLine1Line2AreOK = request.getAddressLine1().trim().length() > 0 ||
			request.getAddressLine2().trim().length() > 0;

		// Set error message if needed
		if (!fieldLine1Line2AreOK)
		{
			// The trailing line break separates this message from the city, state and zip message
			// appended below.
			errorMessage = "Both Line1 and Line2 are empty\r\n";
		}

		// This variable will be "true" if both city and state, or the zip, are not blank.
		fieldCityStateZipAreOK = 
			request.getCity().trim().length() > 0 & 
			request.getState().trim().length() > 0 ||
			request.getZip().trim().length() > 0;

		// Set error message if needed
		if (!fieldCityStateZipAreOK)
		{
			errorMessage += "Both City/State and Zip are empty";
		}

		// Valid only if both the address line and the last line checks pass.
		return  fieldLine1Line2AreOK & fieldCityStateZipAreOK;
	}
}
