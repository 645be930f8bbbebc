/*
 * Looks up reference data through RDACacheManager and stores it, wrapped in a RefDataWrapper, as a
 * page attribute named by the tag id. Which of the four lookups runs depends on whether groupCode
 * and code are null. The tag body is never evaluated.
 */
package us.oh.state.odjfs.sacwis.framework.rda;

import java.util.Collection;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.log4j.Logger;

public class GetFromCacheTag extends TagSupport {
	protected static Logger logger = Logger.getLogger(GetFromCacheTag.class);

	
	/**
	 * Defaults to an empty string rather than null, and every lookup branch receives it.
	 */
	private String category = "";

	private String code = null;

	private String groupCode = null;

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}
	public void setGroupCode(String groupCode) {
		this.groupCode = groupCode;
	}

	public String getGroupCode() {
		return groupCode;
	}
	public int doStartTag() throws JspException {
		Collection myValue = null;
		try {
			RDACacheManager myRDACacheManager = new RDACacheManager();
			// Lookups without a code return active items only. Lookups with a code search active
			// and inactive items and return at most one item, or none if the code is absent.
			if (groupCode == null) {
				if (code == null) {
					myValue = myRDACacheManager.getReferenceData(category);
					logger.debug(" in if (groupCode == null) && if (code == null) category= " + category);
				} else {
					myValue = myRDACacheManager.getReferenceData(category, code);
					logger.debug(" in if (groupCode == null) && (code != null) category= " + category + " code =" + code);
				}
			} else {
				if (code == null) {
					myValue = myRDACacheManager.getReferenceDataByGroup(groupCode, category);
					logger.debug(" in if (groupCode != null) && if (code == null) category= " + category + "groupCode= " + groupCode);
				} else {
					myValue = myRDACacheManager.getReferenceDataByGroup(groupCode, category, code);
					logger.debug(" in if (groupCode != null) && if (code != null) category= " + category + "groupCode= " + groupCode + " code =" + code);

				}
			}
		} catch (Exception rdaCacheExp) {
			// Any failure, including a rejected null category, is logged and rethrown as a
			// JspException.
			logger.error("Error in the doStartTag. ",rdaCacheExp);
			throw new JspException(rdaCacheExp);
		}
		RefDataWrapper wrapper = new RefDataWrapper(myValue);
		pageContext.setAttribute(getId(), wrapper);
		return SKIP_BODY;
	}
}
