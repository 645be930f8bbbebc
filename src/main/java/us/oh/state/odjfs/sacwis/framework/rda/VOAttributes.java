/*
 * Bean property names as strings; the first three match ReferenceVO's properties and can be passed
 * to its by-name getters such as getString.
 */
package us.oh.state.odjfs.sacwis.framework.rda;

public interface VOAttributes {
	public static final String LONG_DESCRIPTION = "longDescription";
	public static final String SHORT_DESCRIPTION = "shortDescription";
	public static final String LOOKUP_CODE = "lookupCode";
	public static final String RATE = "rate";
	public static final String EFFECTIVE_DATE = "effectiveDate";
	public static final String UNIQUE_ID = "uniqueId";

}
