/*
 * Value object for one reference-data entry, holding a short and long description, a lookup code,
 * a group code and an inactive flag, each with a plain getter and setter. The typed accessors
 * getString, getInt, getDate, getDouble and getLong read any readable bean property by name
 * through BeanUtils.getProperty, which returns the value as a String, and then parse that String
 * into the requested type. Any exception inside them, whether from an unknown property or a failed
 * parse, is logged and rethrown as SACWISGenericException with the key REFERENCE_VO_GET_PROPERTY,
 * so callers handle a single exception type.
 */
package us.oh.state.odjfs.sacwis.framework.rda;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.log4j.Logger;

import us.oh.state.odjfs.sacwis.framework.exception.generic.SACWISGenericException;

public class ReferenceVO implements Serializable {

  private String shortDescription;
  private String longDescription;
  private String lookupCode;
  private String groupCode;
  private Boolean inactiveFlag;
  /**
   * Protected and static, so subclasses share this one logger, which is named after ReferenceVO.
   */
  protected static Logger logger = Logger.getLogger(ReferenceVO.class);

  public ReferenceVO() {
  }

  public void setShortDescription(String shortDesc) {
    this.shortDescription = shortDesc;
  }

  public void setLongDescription(String longDesc) {
    this.longDescription = longDesc;
  }

  public void setLookupCode(String lookUpCd) {
    this.lookupCode = lookUpCd;
  }

  public void setGroupCode(String setCode) {
    this.groupCode = setCode;
  }

  public void setInactiveFlag(Boolean setFlag) {
    this.inactiveFlag = setFlag;
  }

  public String getLookupCode() {
    return lookupCode;
  }

  public String getLongDescription() {
    return longDescription;
  }

  public String getShortDescription() {
    return shortDescription;
  }

  public String getGroupCode() {
    return groupCode;
  }

  public Boolean getInactiveFlag() {
    return inactiveFlag;
  }

  public String getString(String propertyName) throws
      SACWISGenericException {

    logger.debug("Entering  getString(String) ");
    String returnValue = null;

    try {
      // An unknown or unreadable property name throws here and becomes the generic exception,
      // while a property whose value is null comes back as null.
      returnValue = BeanUtils.getProperty(this, propertyName);
    }
    catch (Exception ex) {
      logger.error("Error in getString(String) ", ex);
      throw new SACWISGenericException("REFERENCE_VO_GET_PROPERTY");
    }
    logger.debug("Exiting  getString(String) ");

    return returnValue;

  }

  /**
   * This method returns int value of a property
   * @param propertyName property name whose value needs to be returned
   * @return the value of the property in integer format
   * @throws SACWISGenericException
   */

  public int getInt(String propertyName) throws SACWISGenericException {
    logger.debug("Entering  getInt(String) ");
    int returnInt = 0;

    try {
      String returnValue = BeanUtils.getProperty(this, propertyName);
      // Parses the String with new Integer, so "42" gives 42, while "4.2", an out-of-range number
      // or a null property value throws and is rethrown as the generic exception.
      returnInt = new Integer(returnValue).intValue();
    }
    catch (Exception ex) {
      logger.error("Error in getInt(String)", ex);
      throw new SACWISGenericException("REFERENCE_VO_GET_PROPERTY");
    }
    logger.debug("Exiting  getInt(String)");

    return returnInt;
  }

  public Date getDate(String propertyName) throws SACWISGenericException {

    logger.debug("Entering  getDate(String) ");
    Date returnDate = null;

    try {
      String returnValue = BeanUtils.getProperty(this, propertyName);
      logger.info("Date is " + returnValue);
      // Timestamp.valueOf needs the form yyyy-mm-dd hh:mm:ss with optional fractional seconds, so
      // "2004-03-15 10:30:00" parses, but a bare "2004-03-15" or a null value throws and becomes
      // the generic exception.
      returnDate = Timestamp.valueOf(returnValue);
    }
    catch (Exception ex) {
      logger.error("Error in getDate(String)", ex);
      throw new
          SACWISGenericException("REFERENCE_VO_GET_PROPERTY");
    }
    logger.debug("Exiting  getDate(String) ");

    return returnDate;
  }

  public double getDouble(String propertyName) throws SACWISGenericException {

    logger.debug("Entering  getDouble(String) ");
    double resultValue = 0;

    try {
      String returnedValue = BeanUtils.getProperty(this, propertyName);
      // new Double accepts forms like "12.5" or "1e3"; a null value raises a NullPointerException,
      // which the catch also turns into the generic exception.
      resultValue = new Double(returnedValue).doubleValue();
    }
    catch (Exception ex) {
      logger.error("Error in getDouble(String) ", ex);
      throw new SACWISGenericException("REFERENCE_VO_GET_PROPERTY");
    }
    logger.debug("Exiting  getDouble(String) ");

    return resultValue;
  }

  public long getLong(String propertyName) throws SACWISGenericException {

    logger.debug("Entering  getLong(String) ");
    // Needs no initial value because the catch block always throws, so the return is reached only
    // after a successful parse.
    long resultValue;

    try {
      String returnedValue = BeanUtils.getProperty(this, propertyName);
      resultValue = new Long(returnedValue).longValue();
    }
    catch (Exception ex) {
      logger.error("Error in getLong(String) ", ex);
      throw new SACWISGenericException("REFERENCE_VO_GET_PROPERTY");
    }
    logger.debug("Exiting  getLong(String) ");

    return resultValue;

  }

}
