/*
 * Contract for reading reference data: a collection matching an RDASearchCriteria, and a map of
 * all categories; either call may throw any Exception.
 */
package us.oh.state.odjfs.sacwis.framework.rda.rdaBean;

import java.util.Collection;
import java.util.Map;

import us.oh.state.odjfs.sacwis.framework.rda.RDASearchCriteria;

public interface ReferenceDataManagerSession {

  public Collection getReferenceData(RDASearchCriteria searchValue) throws Exception;

  public Map getAllCategories() throws Exception;
}
