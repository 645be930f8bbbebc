package us.oh.state.odjfs.sacwis.framework.addressbroker;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The matches of an address broker request, as AddressDetail items.
 */
public class AddressBrokerResponse implements Serializable
{
	public List addressList = new ArrayList();
}
