/*
 * Extends the standard unmarshaller handler with a callback that receives validation events raised
 * during SAX parsing, each flagged as recoverable or not.
 */
package us.oh.state.odjfs.sacwis.framework.jaxbgen.impl.runtime;

import javax.xml.bind.UnmarshallerHandler;
import javax.xml.bind.ValidationEvent;

import org.xml.sax.SAXException;

/**
 * SAX based UnmarshallerHandler extension for error-handling purposes
 *
 */
public interface SAXUnmarshallerHandler extends UnmarshallerHandler {
    void handleEvent(ValidationEvent event, boolean recoverable) throws SAXException;
}
