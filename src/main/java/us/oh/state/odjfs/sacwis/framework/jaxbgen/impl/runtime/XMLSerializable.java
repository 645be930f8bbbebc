package us.oh.state.odjfs.sacwis.framework.jaxbgen.impl.runtime;

import org.xml.sax.SAXException;

/**
 * Every JAXB-generated class must implement this interface.
 *
 */
public interface XMLSerializable extends com.sun.xml.bind.JAXBObject {
    /**
     * Called when this object must serialize its body contents.
     *
     */
    void serializeBody(XMLSerializer target) throws SAXException;

    /**
     * Called when this object must serialize its attribute contents.
     *
     */
    void serializeAttributes(XMLSerializer target) throws SAXException;

    /**
     * Called when this object must serialize its namespace declarations.
     *
     */
    void serializeURIs(XMLSerializer target) throws SAXException;
}
