package us.oh.state.odjfs.sacwis.framework;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

import org.apache.log4j.Logger;

import us.oh.state.odjfs.sacwis.framework.cache.CacheFactory;
import us.oh.state.odjfs.sacwis.framework.cache.ICache;
import us.oh.state.odjfs.sacwis.framework.exception.generic.SACWISGenericException;
import us.oh.state.odjfs.sacwis.framework.jaxbgen.Services;
import us.oh.state.odjfs.sacwis.framework.jaxbgen.ServicesType.ServiceType;
import us.oh.state.odjfs.sacwis.framework.jaxbgen.ServicesType.ServiceType.HandlerType;
import us.oh.state.odjfs.sacwis.framework.jaxbgen.ServicesType.ServiceType.HandlerType.Remotehome;

/**
 * Holds the unmarshalled services document and answers lookups by service name. The document is
 * shared through the cache under the xml location key.
 */
public class XMLRegistry
{

	/**
	 * Set from the cache or from the XML file. It stays null until initialize runs, and the lookup
	 * methods below need it set.
	 */
	private Services myServices; // this is the deserialized object
	// representing the XML file

	private Logger sdfLogger = Logger.getLogger("XMLRegistry");

	/**
	 * initializes the XMLRegistry instance from the cache or, if the cache
	 * has no services, from the xml document.
	 * 
	 * @param xmlLocation
	 *            a String that specifies the location of the xml file
	 * @throws SACWISGenericException
	 */
	public XMLRegistry(String xmlLocation) throws SACWISGenericException
	{
		initialize(xmlLocation);
	}

	/**
	 * Note: at present, xmlLocation is only a relative filename. the
	 * unmarshalling will look for the file on the classpath.
	 * 
	 * Sets the path and name of the XML file. Must be called once (only-once)
	 * to identify the location of the XML file. *
	 * 
	 * @param xmlLocation
	 *            a String that specifies the location of the xml file
	 * @throws SACWISGenericException
	 */
	public void initialize(String xmlLocation) throws SACWISGenericException
	{
		if (xmlLocation == null)
			throw new NullPointerException(
					"XMLRegistry intialize(xmlLocation): XML location cannot be null.");
		sdfLogger.info("Begin: XMLRegistry intialize(\"" + xmlLocation + "\")");

		ICache iCache;

		try
		{
			// This also sets myServices from the cache, so the check below sees any cached
			// document.
			iCache = getSdfXmlCache(xmlLocation);
		}
		catch (RuntimeException e)
		{
			sdfLogger.error("Failed to acquire cache.", e);
			throw new SACWISGenericException(
					"ERROR_KEY_JAXB", e);
		}

		// The file is parsed only when the cache had no document or an empty service list. A
		// cached non-empty list is reused as is.
		if (myServices == null || myServices.getService() == null
				|| myServices.getService().size() == 0)
		{
			sdfLogger
					.info("XMLReg.init: No Service list available. Let's create one...");
			sdfLogger.debug("XMLReg.init: We're given the filename: "
					+ xmlLocation);
			// The location is resolved by the class loader, so it is a name relative to the
			// classpath root. The stream is closed once it is read or has failed.
			try (InputStream is = XMLRegistry.class.getClassLoader()
						.getResourceAsStream(xmlLocation))
			{
				sdfLogger.debug("XMLReg.init: InputStream acquired.");

				Unmarshaller u = getUnmarshaller();

				sdfLogger.debug("XMLReg.init: Attempting to unmarshal "
						+ xmlLocation + "...");
				myServices = (Services) u.unmarshal(is);
				sdfLogger.debug("XMLReg.init: File unmarshalled.");
			}
			catch (JAXBException | IOException jbe)
			{
				sdfLogger.error("Unmarshalling attempt failed.", jbe);
				throw new SACWISGenericException(
						"ERROR_KEY_JAXB", jbe);
			}
		}

		try
		{
			// The document is written back under the same key every time, even when it was just
			// read from the cache.
			iCache.putObject(xmlLocation, myServices, ICache.INDEFINITE_EXPIRY, ICache.NOT_SHARED);
		}
		catch (RuntimeException e)
		{
			sdfLogger.error("Failed to update cache.", e);
			throw new SACWISGenericException(
					"ERROR_KEY_JAXB", e);
		}

		sdfLogger.debug("XMLRegistry initialized.");
	}

	private ICache getSdfXmlCache(String xmlLocation)
			throws SACWISGenericException
	{

		sdfLogger.debug("Getting cache instance...");
		ICache iCache = CacheFactory.getCacheInstance();
		sdfLogger.debug("Cache acquired.");

		sdfLogger.debug("Getting SDF XML Service...");
		myServices = (Services) iCache.getObject(xmlLocation);

		sdfLogger.info("SDF XML Service acquired.");
		return iCache;
	}

	private Unmarshaller getUnmarshaller() throws JAXBException
	{
		sdfLogger.debug("Creating JAXBContext...");
		// The context is built from the generated package with this class's loader, so the
		// generated classes must be visible to that loader.
		JAXBContext jc = JAXBContext
				.newInstance(
						"us.oh.state.odjfs.sacwis.framework.jaxbgen",
						this.getClass().getClassLoader());
		sdfLogger.debug("JAXBContext created.");

		sdfLogger.debug("Creating Unmarshaller...");
		Unmarshaller u = jc.createUnmarshaller();
		sdfLogger.debug("Unmarshaller created.");
		return u;
	}

	// ***************************************************************************************
	// New methods added to support the xmlRegistry
	// ***************************************************************************************

	public Services getServices()
	{
		return myServices;

	}

	public ServiceType getServicesTypeByServiceName(String serviceName)
	{
		// This matches refname exactly and case-sensitively, unlike the other lookups, which match
		// servicename ignoring case. It returns null when nothing matches.
		Iterator iter = myServices.getService().iterator();
		while (iter.hasNext())
		{
			ServiceType tempmysvc = (ServiceType) iter.next();
			if (tempmysvc.getRefname().equals(serviceName))
			{
				return tempmysvc;
			}
		}
		return null;
	}

	/**
	 * This method will return for that Service type is of Remote Home value.
	 * 
	 * @param serviceName
	 * @return
	 */
	public String getServiceRemoteHandleTypeByServiceName(String serviceName)
	{
		Iterator iter = myServices.getService().iterator();
		while (iter.hasNext())
		{
			ServiceType tempmysvc = (ServiceType) iter.next();
			// The first matching service that has a handler of type "Remote", in any case, wins.
			// That handler's first content item must be a Remotehome.
			if (tempmysvc.getServicename().equalsIgnoreCase(serviceName))
			{
				Iterator innerIter = tempmysvc.getHandler().iterator();
				while (innerIter.hasNext())
				{
					HandlerType hndlType = (HandlerType) innerIter.next();
					if (hndlType.getType().equalsIgnoreCase("Remote"))
					{
						Remotehome remoteHome = (Remotehome) hndlType
								.getContent().get(0);
						return remoteHome.getValue();
					}
				}
			}

		}
		return null;
	}

	/**
	 * this method will return the Refname for the service name passed in
	 * 
	 * @param serviceName
	 */
	public String getRefNameweByServiceName(String serviceName)
	{
		Iterator iter = myServices.getService().iterator();
		while (iter.hasNext())
		{
			ServiceType tempmysvc = (ServiceType) iter.next();

			// The first service whose name matches, ignoring case, wins. It returns null if none
			// matches.
			if (tempmysvc.getServicename().equalsIgnoreCase(serviceName))
			{
				return tempmysvc.getRefname();
			}
		}
		return null;
	}

	/**
	 * Future CLient need to return wehter he is calling using Java or same
	 * method will return for Webservice. This wil be used in creating SDFServic
	 * interface. not implemented for now.
	 * 
	 * @param serviceName
	 * @return
	 */
	public String getHanelerTypeByServiceName(String serviceName)
	{
		// Always returns "remote", whatever name is passed.
		return "remote";
	}

}
