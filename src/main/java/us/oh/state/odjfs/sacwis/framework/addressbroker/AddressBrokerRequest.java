/*
 * Holds the five input address fields that AddressProcessor passes one by one to the address
 * broker client before it runs. The bean does no checking of its own, so a field left unset goes
 * to the broker as null.
 */
package us.oh.state.odjfs.sacwis.framework.addressbroker;

import java.io.Serializable;

/**
 * The five address fields sent to the address broker.
 */
public class AddressBrokerRequest implements Serializable
{
	private String addressLine1;
	private String addressLine2;
	private String city;
	private String state;
	private String zip;

	public String getAddressLine1()
	{
		return addressLine1;
	}

	public void setAddressLine1(String addressLine1)
	{
		this.addressLine1 = addressLine1;
	}

	public String getAddressLine2()
	{
		return addressLine2;
	}

	public void setAddressLine2(String addressLine2)
	{
		this.addressLine2 = addressLine2;
	}

	public String getCity()
	{
		return city;
	}

	public void setCity(String city)
	{
		this.city = city;
	}

	public String getState()
	{
		return state;
	}

	public void setState(String state)
	{
		this.state = state;
	}

	public String getZip()
	{
		return zip;
	}

	public void setZip(String zip)
	{
		this.zip = zip;
	}
}
