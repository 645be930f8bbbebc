/*
 * Carries one address in two groups of fields: the broker's result fields, which AddressProcessor
 * fills for each record the broker returns, and the street parts of an address line. Every
 * property is a plain getter and setter pair with no checks. The bean is serializable, so a
 * response holding a list of these can be passed as a whole.
 */
package us.oh.state.odjfs.sacwis.framework.addressbroker;

import java.io.Serializable;

/**
 * One address: the fields the address broker returns for a match and the parts that AddressParser standardizes.
 */
public class AddressDetail implements Serializable
{
	/**
	 * AddressProcessor copies the eight fields from addressLine1 through matchCode out of each
	 * broker record by index, so each AddressDetail in a response reflects one match.
	 */
	private String addressLine1;
	private String addressLine2;
	private String city;
	private String state;
	private String zip;
	/**
	 * The ZIP extension is kept apart from zip, and nothing in this bean joins the two.
	 */
	private String zip4;
	private String countyName;
	private String matchCode;
	/**
	 * AddressProcessor sets none of the street parts, so they stay null on the details it builds.
	 */
	private String streetNumber;
	private String preDirectional;
	private String streetName;
	private String streetSuffix;
	private String postDirectional;
	private String unitName;
	private String unitNumber;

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

	public String getZip4()
	{
		return zip4;
	}

	public void setZip4(String zip4)
	{
		this.zip4 = zip4;
	}

	public String getCountyName()
	{
		return countyName;
	}

	public void setCountyName(String countyName)
	{
		this.countyName = countyName;
	}

	public String getMatchCode()
	{
		return matchCode;
	}

	public void setMatchCode(String matchCode)
	{
		this.matchCode = matchCode;
	}

	public String getStreetNumber()
	{
		return streetNumber;
	}

	public void setStreetNumber(String streetNumber)
	{
		this.streetNumber = streetNumber;
	}

	public String getPreDirectional()
	{
		return preDirectional;
	}

	public void setPreDirectional(String preDirectional)
	{
		this.preDirectional = preDirectional;
	}

	public String getStreetName()
	{
		return streetName;
	}

	public void setStreetName(String streetName)
	{
		this.streetName = streetName;
	}

	public String getStreetSuffix()
	{
		return streetSuffix;
	}

	public void setStreetSuffix(String streetSuffix)
	{
		this.streetSuffix = streetSuffix;
	}

	public String getPostDirectional()
	{
		return postDirectional;
	}

	public void setPostDirectional(String postDirectional)
	{
		this.postDirectional = postDirectional;
	}

	public String getUnitName()
	{
		return unitName;
	}

	public void setUnitName(String unitName)
	{
		this.unitName = unitName;
	}

	public String getUnitNumber()
	{
		return unitNumber;
	}

	public void setUnitNumber(String unitNumber)
	{
		this.unitNumber = unitNumber;
	}
}
