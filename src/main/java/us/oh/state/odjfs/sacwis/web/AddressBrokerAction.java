/*
 * Handles the address broker page for a Struts mapping. An init mapping forwards straight to
 * "success". Otherwise, when the "action" request parameter is "Submit", the address fields on the
 * form are sent to the address service, and the first address returned overwrites the form's
 * fields. The form bean is the shared state: processAddress changes it in place, so the same
 * "success" page shows either the returned address or the values as entered. A service failure
 * becomes a global error message saved on the request.
 */
package us.oh.state.odjfs.sacwis.web;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessages;
import org.xml.sax.SAXException;

import us.oh.state.odjfs.sacwis.framework.addressbroker.AddressBrokerRequest;
import us.oh.state.odjfs.sacwis.framework.addressbroker.AddressBrokerResponse;
import us.oh.state.odjfs.sacwis.framework.addressbroker.AddressBrokerSystemException;
import us.oh.state.odjfs.sacwis.framework.addressbroker.AddressDetail;
import us.oh.state.odjfs.sacwis.framework.addressbroker.AddressService;

public class AddressBrokerAction extends Action
	{
	public ActionForward execute(ActionMapping actionMapping, ActionForm actionForm, 	HttpServletRequest servletRequest, HttpServletResponse servletResponse) throws IOException,SAXException,AddressBrokerSystemException
	{
		AddressBrokerActionForm form = (AddressBrokerActionForm)actionForm; 
		String submitValue = servletRequest.getParameter("action");
		// The init check runs first, so an init mapping ignores the "action" parameter entirely.
		if ("BROKER_ACTION_INIT".equals(actionMapping.getParameter()))
		{ 			
			return actionMapping.findForward("success");
		}
		else if ( "Submit".equals(submitValue))
		{
			try
			{
				processAddress(form);
				return actionMapping.findForward("success");
			}
			catch(AddressBrokerSystemException abse)
			{
				// the page shows why, with the form as entered
				ActionErrors errors = new ActionErrors();
				// The exception's message is passed as the argument to the "error.addressBroker"
				// message key.
				errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionError("error.addressBroker", abse.getMessage()));
				saveErrors(servletRequest, errors);
			}
		}
		// Reached after a failed submit, or when "action" is anything other than "Submit"; in both
		// cases the form is left as the user entered it.
		return actionMapping.findForward("success");
	}

	   private void processAddress(AddressBrokerActionForm form)throws AddressBrokerSystemException,SAXException,IOException
	    {
		
        try
        {
            // The request is built before any form field is overwritten, so it carries the user's
            // original input.
            AddressBrokerRequest addressRequest = createAddressBrokerRequest(form);
            AddressDetail addressDetail= new AddressDetail();
            AddressService abs = new AddressService();
            AddressBrokerResponse addressResponse = abs.validateAddress( addressRequest );
            // An empty list leaves every form field unchanged, so the page shows what was entered.
            if(addressResponse.addressList.size() > 0)
            {
                // Only the first returned address is copied into the form fields; the full list is
                // kept for the page.
                addressDetail = (AddressDetail)addressResponse.addressList.get(0);
                form.setAddressLine1(addressDetail.getAddressLine1());
                form.setAddressLine2(addressDetail.getAddressLine2());
                form.setCity(addressDetail.getCity());
                form.setState(addressDetail.getState());
                form.setZip(addressDetail.getZip());
                form.setAddressList(addressResponse.addressList);
                // standardizeAddress gets the same request built from the original input, not the
                // values just copied from the first match.
                form.addressDetail = abs.standardizeAddress(addressRequest);
            }

        }
        catch(AddressBrokerSystemException ee)
        {
            // The new exception keeps the original message and cause, so execute can show the
            // message.
            throw new AddressBrokerSystemException(ee.getMessage(), ee);
        }

	    }
	    
	    private AddressBrokerRequest createAddressBrokerRequest(AddressBrokerActionForm form)
	    {
            AddressBrokerRequest abReqObj = new AddressBrokerRequest();
            abReqObj.setAddressLine1(form.getAddressLine1());
            abReqObj.setAddressLine2(form.getAddressLine2());
            abReqObj.setCity(form.getCity());
            abReqObj.setState(form.getState());
            abReqObj.setZip(form.getZip());
            return abReqObj;
	    }

}
