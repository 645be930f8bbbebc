package us.oh.state.odjfs.sacwis.web;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

import us.oh.state.odjfs.sacwis.framework.addressbroker.AddressDetail;

/**
 * Struts form bean for the address broker page. It holds the five address fields entered by the
 * user, plus the match list and detail that the action fills in after a submit. addressList and
 * addressDetail are public, and the action writes addressDetail directly rather than through its
 * setter.
 */
public class AddressBrokerActionForm extends ActionForm
{
	private String addressLine1;
	private String addressLine2;
	private String city;
	private String state;
	private String zip;
	public List addressList;
	public AddressDetail addressDetail;

	public String getAddressLine1()
	{
		return addressLine1;
	}

	public String getCity()
	{
		return city;
	}

	public String getAddressLine2()
	{
		return addressLine2;
	}

	public String getZip()
	{
		return zip;
	}

	public void setState(String s)
	{
		state = s;
		return;
	}

	public void setAddressLine1(String l1)
	{
		addressLine1 = l1;
		return;
	}

	public void setCity(String ct)
	{
		city = ct;
		return;
	}

	public void setAddressLine2(String l2)
	{
		addressLine2 = l2;
		return;
	}

	public void setZip(String z)
	{
		zip = z;
		return;
	}

	public String getState()
	{
		return state;
	}

	public List getAddressList()
	{
		return addressList;
	}

	public void setAddressList(List al)
	{
		addressList = al;
		return;
	}

	/**
	 * addressList is set only after a submit that returned addresses; before that it is null and
	 * this call throws NullPointerException.
	 */
	public int getAddressListSize()
	{
		int size = 0;
		size = addressList.size();
		return size;
	}

	/**
	 * Returning an empty ActionErrors means Struts never rejects input here, so every submit
	 * reaches the action.
	 */
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request)
	{
		ActionErrors errors = new ActionErrors();
		return errors;
	}

	public AddressDetail getAddressDetail()
	{
		return addressDetail;
	}

	public void setAddressDetail(AddressDetail ad)
	{
		addressDetail = ad;
		return;
	}
}
