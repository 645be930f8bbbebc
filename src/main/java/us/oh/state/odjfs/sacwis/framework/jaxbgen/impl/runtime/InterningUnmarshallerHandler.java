package us.oh.state.odjfs.sacwis.framework.jaxbgen.impl.runtime;

import com.sun.xml.bind.unmarshaller.InterningXMLReader;

import javax.xml.bind.JAXBException;
import javax.xml.bind.ValidationEvent;

import org.xml.sax.SAXException;

/**
 * This {@link UnmarshallerHandler} wraps around the main
 * UnmarshallerHandler object and adds string interning.
 *
 * Since {@link UnmarshallerHandler} is just
 * an interface, we just wrap around it and provide
 * an extra string-interning function.
 * 
 */
final class InterningUnmarshallerHandler extends InterningXMLReader implements SAXUnmarshallerHandler {

    private final SAXUnmarshallerHandler core;

    /**
     * SAX events reach core through this content handler, after the interning reader has interned
     * their strings.
     */
    InterningUnmarshallerHandler(SAXUnmarshallerHandler core) {
        setContentHandler(core);
        this.core = core;
    }

    /**
     * Validation events skip the interning reader and go straight to core.
     */
    public void handleEvent(ValidationEvent event, boolean canRecover) throws SAXException {
        core.handleEvent(event, canRecover);
    }

    public Object getResult() throws JAXBException, IllegalStateException {
        return core.getResult();
    }
}
