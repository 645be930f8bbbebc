/*
 * ServicesImpl turns the ServicesType content into the root element named "Services" with an empty
 * namespace. When writing, it wraps the parent class's URIs, attributes and body in that start and
 * end tag. When reading, its inner Unmarshaller runs a state machine over SAX events. It matches
 * the Services start tag, hands the Service content to the ServicesTypeImpl unmarshaller, matches
 * the end tag and then returns control to the parent handler. createRawValidator supplies a
 * validation declaration built from a grammar that is deserialized once and cached.
 */
package us.oh.state.odjfs.sacwis.framework.jaxbgen.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

import us.oh.state.odjfs.sacwis.framework.jaxbgen.Services;
import us.oh.state.odjfs.sacwis.framework.jaxbgen.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import us.oh.state.odjfs.sacwis.framework.jaxbgen.impl.runtime.UnmarshallableObject;
import us.oh.state.odjfs.sacwis.framework.jaxbgen.impl.runtime.UnmarshallingContext;
import us.oh.state.odjfs.sacwis.framework.jaxbgen.impl.runtime.UnmarshallingEventHandler;
import us.oh.state.odjfs.sacwis.framework.jaxbgen.impl.runtime.ValidatableObject;
import us.oh.state.odjfs.sacwis.framework.jaxbgen.impl.runtime.XMLSerializable;
import us.oh.state.odjfs.sacwis.framework.jaxbgen.impl.runtime.XMLSerializer;

public class ServicesImpl
    extends us.oh.state.odjfs.sacwis.framework.jaxbgen.impl.ServicesTypeImpl
    implements Services, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    public final static java.lang.Class version = JAXBVersion.class;
    private static Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (Services.class);
    }

    /**
     * These two methods give the element's qualified name; serializeBody and the Unmarshaller use
     * the same empty namespace and "Services" local name, so all of them must change together.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "Services";
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ServicesImpl.Unmarshaller(context);
    }

    /**
     * The calls must keep this order: start tag, namespace declarations, closing the declarations,
     * attributes, closing the attributes, then body and end tag, because the serializer expects
     * each section closed before the next begins.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "Services");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * This is left empty because the element's own attributes are already written inside
     * serializeBody through the parent class, so a container asking for attributes gets none from
     * this element.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return (Services.class);
    }

    /**
     * The grammar is deserialized only on the first call and kept in the static field; each call
     * then wraps that same grammar in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller resume parsing at a chosen state instead of state 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            return (ServicesImpl.this);
        }

        /**
         * The states run 0, expecting the Services start tag; 1, inside Services; 2, waiting for
         * the Services end tag; 3, finished. Any event that no state accepts falls through to the
         * parent-class handler.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, Attributes __atts)
            throws SAXException
        {
            outer : while (true) {
                switch (state) {
                    case  3 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  1 :
                        // The names are compared by reference with ==, so this matches only when
                        // the parser passes String instances identical to these literals.
                        if (("Service" == ___local)&&("" == ___uri)) {
                            // The Service content is handed to a new ServicesTypeImpl unmarshaller
                            // on this same object, and 2 is the state this handler takes up again
                            // when that handler hands control back.
                            spawnHandlerFromEnterElement((((us.oh.state.odjfs.sacwis.framework.jaxbgen.impl.ServicesTypeImpl)ServicesImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    case  0 :
                        if (("Services" == ___local)&&("" == ___uri)) {
                            // The attributes pushed here are popped when the matching end tag
                            // arrives in state 2, so the push and the pop must stay paired.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            outer : while (true) {
                switch (state) {
                    case  2 :
                        if (("Services" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        // Once the element is complete, any further event belongs to the enclosing
                        // content and goes back to the parent handler.
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            outer : while (true) {
                switch (state) {
                    case  3 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            outer : while (true) {
                switch (state) {
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text is accepted only in state 3, where it goes to the parent; in every other state it
         * is silently ignored.
         */
        public void handleText(java.lang.String value)
            throws SAXException
        {
            try {
                outer : while (true) {
                    switch (state) {
                        case  3 :
                            revertToParentFromText(value);
                            return ;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                // A RuntimeException thrown while handling the text is passed to
                // handleUnexpectedTextException together with the text that caused it.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
