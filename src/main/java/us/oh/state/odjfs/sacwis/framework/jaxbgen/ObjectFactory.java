/*
 * ObjectFactory is a JAXB context and factory for the Services XML binding. Static maps record
 * which implementation class backs each binding interface and which Java type the root tag
 * "Services" maps to. Both maps are filled in the static block and handed to GrammarInfoImpl, and
 * each new ObjectFactory passes that shared grammar to DefaultJAXBContextImpl. The create methods
 * build the implementation objects directly, and the generic newInstance, getProperty and
 * setProperty calls go to the parent class.
 */
package us.oh.state.odjfs.sacwis.framework.jaxbgen;

import java.util.HashMap;

import javax.xml.bind.JAXBException;
import javax.xml.bind.PropertyException;
import javax.xml.namespace.QName;

import us.oh.state.odjfs.sacwis.framework.jaxbgen.impl.JAXBVersion;
import us.oh.state.odjfs.sacwis.framework.jaxbgen.impl.ServicesImpl;
import us.oh.state.odjfs.sacwis.framework.jaxbgen.impl.ServicesTypeImpl;
import us.oh.state.odjfs.sacwis.framework.jaxbgen.impl.runtime.DefaultJAXBContextImpl;
import us.oh.state.odjfs.sacwis.framework.jaxbgen.impl.runtime.GrammarInfo;
import us.oh.state.odjfs.sacwis.framework.jaxbgen.impl.runtime.GrammarInfoImpl;

public class ObjectFactory extends DefaultJAXBContextImpl
{
    /**
     * for unmarshaller, we need this map to determine the default
     * implementation of the interface.
     */
    private static HashMap defaultImplementations = new HashMap(16, (float) 0.75);
    
    /**
     * for unmarshaller, mapping from tag name to java content class.
     */
    private static HashMap rootTagMap = new HashMap();
    
    /**
     * for unmarshaller, reference to the grammar information object.
     */
    public final static GrammarInfo grammarInfo = new GrammarInfoImpl(rootTagMap, defaultImplementations, ObjectFactory.class);

    /**
     * static reference to the version info.
     */
    public final static Class version = JAXBVersion.class;

    static {
        // Implementations are stored as fully qualified class-name strings rather than Class
        // objects, and nested implementation classes are written with dots between the enclosing
        // class names.
        defaultImplementations.put(ServicesType.class, "us.oh.state.odjfs.sacwis.framework.jaxbgen.impl.ServicesTypeImpl");
        defaultImplementations.put(Services.class, "us.oh.state.odjfs.sacwis.framework.jaxbgen.impl.ServicesImpl");
        defaultImplementations.put(ServicesType.ServiceType.HandlerType.Remotehome.class, "us.oh.state.odjfs.sacwis.framework.jaxbgen.impl.ServicesTypeImpl.ServiceTypeImpl.HandlerTypeImpl.RemotehomeImpl");
        defaultImplementations.put(ServicesType.ServiceType.HandlerType.class, "us.oh.state.odjfs.sacwis.framework.jaxbgen.impl.ServicesTypeImpl.ServiceTypeImpl.HandlerTypeImpl");
        defaultImplementations.put(ServicesType.ServiceType.class, "us.oh.state.odjfs.sacwis.framework.jaxbgen.impl.ServicesTypeImpl.ServiceTypeImpl");
        // Only an element with an empty namespace and local name "Services" is registered as a
        // document root, so unmarshalling starts from a Services element.
        rootTagMap.put(new QName("", "Services"), us.oh.state.odjfs.sacwis.framework.jaxbgen.Services.class);
    }

    /**
     * Every instance shares the single static grammarInfo, so all contexts see the same tag and
     * implementation maps.
     */
    public ObjectFactory() {
        super(grammarInfo);
    }

    /**
     * newInstance, getProperty and setProperty add nothing and only pass the call to the parent
     * context.
     */
    public Object newInstance(java.lang.Class javaContentInterface)
        throws JAXBException
    {
        return super.newInstance(javaContentInterface);
    }

    public Object getProperty(String name)
        throws PropertyException
    {
        return super.getProperty(name);
    }

    public void setProperty(String name, Object value)
        throws PropertyException
    {
        super.setProperty(name, value);
    }

    /**
     * Each create method returns a fresh, empty implementation object and never reads the static
     * maps.
     */
    public ServicesType createServicesType()
        throws JAXBException
    {
        return new ServicesTypeImpl();
    }

    public Services createServices()
        throws JAXBException
    {
        return new ServicesImpl();
    }

    public ServicesType.ServiceType.HandlerType.Remotehome createServicesTypeServiceTypeHandlerTypeRemotehome()
        throws JAXBException
    {
        return new ServicesTypeImpl.ServiceTypeImpl.HandlerTypeImpl.RemotehomeImpl();
    }

    /**
     * The value string is passed straight to the RemotehomeImpl constructor, where it becomes the
     * element's text value.
     */
    public ServicesType.ServiceType.HandlerType.Remotehome createServicesTypeServiceTypeHandlerTypeRemotehome(java.lang.String value)
        throws JAXBException
    {
        return new ServicesTypeImpl.ServiceTypeImpl.HandlerTypeImpl.RemotehomeImpl(value);
    }

    public ServicesType.ServiceType.HandlerType createServicesTypeServiceTypeHandlerType()
        throws JAXBException
    {
        return new ServicesTypeImpl.ServiceTypeImpl.HandlerTypeImpl();
    }

    public ServicesType.ServiceType createServicesTypeServiceType()
        throws JAXBException
    {
        return new ServicesTypeImpl.ServiceTypeImpl();
    }

}
