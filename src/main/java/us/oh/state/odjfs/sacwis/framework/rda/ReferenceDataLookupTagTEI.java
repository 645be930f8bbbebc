package us.oh.state.odjfs.sacwis.framework.rda;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

/**
 * TagExtraInfo for  ReferenceDataLookupTag.
 *
 * Can be set using tld extra-info tag or equivalent.
 */
public class ReferenceDataLookupTagTEI extends TagExtraInfo {

    /**
     * Declares the RefDataWrapper scripting variable named by the id of the
     * ReferenceDataLookupTag. It is made available to the calling page.
     * 
     * @param data
     * @return
     */
    public VariableInfo[] getVariableInfo(TagData data) {

        // Declares a new RefDataWrapper variable, named by the tag id and visible after the end
        // tag. It matches the attribute that doStartTag stores.
        return new VariableInfo[] { new VariableInfo(data.getId(), RefDataWrapper.class.getName(), true,
                VariableInfo.AT_END) };
    }
}
