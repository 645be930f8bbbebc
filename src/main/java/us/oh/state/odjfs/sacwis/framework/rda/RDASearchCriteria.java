package us.oh.state.odjfs.sacwis.framework.rda;

import java.io.Serializable;
import java.util.Collection;

/**
 * Criteria of a reference data search: the category, and optionally a code,
 * a group code or a parent code, whether inactive items are included and which
 * inactive codes are added to the active ones.
 */
public class RDASearchCriteria implements Serializable {

	private String category;
	private String code;
	private String groupCode;
	private String parentCode;
	private Boolean includeInactive;
	private Collection includeInactiveCodes;

	/**
	 * Clear every criterion
	 */
	public void init() {
		category = null;
		code = null;
		groupCode = null;
		parentCode = null;
		includeInactive = null;
		includeInactiveCodes = null;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getGroupCode() {
		return groupCode;
	}

	public void setGroupCode(String groupCode) {
		this.groupCode = groupCode;
	}

	public String getParentCode() {
		return parentCode;
	}

	public void setParentCode(String parentCode) {
		this.parentCode = parentCode;
	}

	public Boolean getIncludeInactive() {
		return includeInactive;
	}

	public void setIncludeInactive(Boolean includeInactive) {
		this.includeInactive = includeInactive;
	}

	public Collection getIncludeInactiveCodes() {
		return includeInactiveCodes;
	}

	public void setIncludeInactiveCodes(Collection includeInactiveCodes) {
		this.includeInactiveCodes = includeInactiveCodes;
	}
}
