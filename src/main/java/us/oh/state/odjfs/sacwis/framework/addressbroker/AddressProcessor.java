package us.oh.state.odjfs.sacwis.framework.addressbroker;

import org.apache.log4j.Logger;

import addressbroker.AddressBrokerClient;
import addressbroker.AddressBrokerException;

/**
 * AddressProcessor sends an address to the address broker and turns every
 * record it returns into an AddressDetail of the response.
 */
public class AddressProcessor
{
	/** Logger for this class */
	protected static Logger logger = Logger.getLogger(AddressProcessor.class);

	/**
	 * Validate the address of the request through the address broker.
	 * @param request
	 * 		the five address fields
	 * @return
	 * 		AddressBrokerResponse with one AddressDetail for each match
	 * @throws AddressBrokerSystemException
	 * 		when the address broker fails
	 */
	public AddressBrokerResponse processAddress(AddressBrokerRequest request)
	throws AddressBrokerSystemException
	{
		AddressBrokerResponse response = new AddressBrokerResponse();
		try
		{
			AddressBrokerClient broker = new AddressBrokerClient();
			broker.setProperty(SACWISAddressBrokerConstants.AB_INIT_LIST,
				SACWISAddressBrokerConstants.AB_INIT_LIST_PARAM);
			broker.setProperty(SACWISAddressBrokerConstants.AB_INPUTFIELDLIST,
				SACWISAddressBrokerConstants.AB_INPUTFIELDLIST_PARAM);
			broker.setProperty(SACWISAddressBrokerConstants.AB_OUTPUTFIELDLIST,
				SACWISAddressBrokerConstants.AB_OUTPUTFIELDLIST_PARAM);
			broker.setProperty(SACWISAddressBrokerConstants.AB_KEEP_MULTIMATCH,
				String.valueOf(SACWISAddressBrokerConstants.AB_MULTIMATCH_RESULTSET_COUNT));

			broker.setField(SACWISAddressBrokerConstants.AB_ADDRESSLINE1, request.getAddressLine1());
			broker.setField(SACWISAddressBrokerConstants.AB_ADDRESSLINE2, request.getAddressLine2());
			broker.setField(SACWISAddressBrokerConstants.AB_CITY, request.getCity());
			broker.setField(SACWISAddressBrokerConstants.AB_STATE, request.getState());
			broker.setField(SACWISAddressBrokerConstants.AB_ZIP, request.getZip());

			int count = broker.process();
			logger.debug("Address broker returned " + count + " record(s)");
			for (int i = 0; i < count; i++)
			{
				AddressDetail detail = new AddressDetail();
				detail.setAddressLine1(broker.getField(i, SACWISAddressBrokerConstants.AB_ADDRESSLINE1));
				detail.setAddressLine2(broker.getField(i, SACWISAddressBrokerConstants.AB_ADDRESSLINE2));
				detail.setCity(broker.getField(i, SACWISAddressBrokerConstants.AB_CITY));
				detail.setState(broker.getField(i, SACWISAddressBrokerConstants.AB_STATE));
				detail.setZip(broker.getField(i, SACWISAddressBrokerConstants.AB_ZIP));
				detail.setZip4(broker.getField(i, SACWISAddressBrokerConstants.AB_ZIP4));
				detail.setCountyName(broker.getField(i, SACWISAddressBrokerConstants.AB_COUNTYNAME));
				detail.setMatchCode(broker.getField(i, SACWISAddressBrokerConstants.AB_MATCHCODE));
				response.addressList.add(detail);
			}
		}
		catch (AddressBrokerException e)
		{
			logger.error("Address broker failed", e);
			throw new AddressBrokerSystemException(e.getMessage(), e);
		}
		return response;
	}
}
