/*
 * Converts between a services XML document and a tree of Java objects, using the JAXB
 * reference-implementation runtime. ServicesTypeImpl holds a list of ServiceTypeImpl items. Each
 * of those holds a servicename attribute, a refname text element and a list of HandlerTypeImpl
 * items, and each handler holds a type attribute plus mixed content of text and RemotehomeImpl
 * elements. Reading is done by one nested Unmarshaller per class, a state machine fed SAX-style
 * events: a parent spawns a child handler for a nested object, adds the new object to its list,
 * and names the state it continues in once the child hands control back. Writing runs top-down: a
 * parent's serializeBody opens the child's element and asks the child for namespace URIs, then
 * attributes, then body, in that order.
 */
package us.oh.state.odjfs.sacwis.framework.jaxbgen.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

import us.oh.state.odjfs.sacwis.framework.jaxbgen.ServicesType;
import us.oh.state.odjfs.sacwis.framework.jaxbgen.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import us.oh.state.odjfs.sacwis.framework.jaxbgen.impl.runtime.UnmarshallableObject;
import us.oh.state.odjfs.sacwis.framework.jaxbgen.impl.runtime.UnmarshallingContext;
import us.oh.state.odjfs.sacwis.framework.jaxbgen.impl.runtime.UnmarshallingEventHandler;
import us.oh.state.odjfs.sacwis.framework.jaxbgen.impl.runtime.Util;
import us.oh.state.odjfs.sacwis.framework.jaxbgen.impl.runtime.ValidatableObject;
import us.oh.state.odjfs.sacwis.framework.jaxbgen.impl.runtime.XMLSerializable;
import us.oh.state.odjfs.sacwis.framework.jaxbgen.impl.runtime.XMLSerializer;

/**
 * Root object: its only data is the list of Service entries, which both the unmarshaller and
 * serializeBody work on.
 */
public class ServicesTypeImpl implements ServicesType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Holds ServiceTypeImpl objects added during unmarshalling or by callers through getService();
     * it stays null until first requested, and the serialize methods treat null as zero entries.
     */
    protected ListImpl _Service;
    public static final Class version = JAXBVersion.class;
    private static Grammar schemaFragment;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return ServicesType.class;
    }

    /**
     * Creates the backing list on first use, so every later call, and the unmarshaller's add
     * calls, work on the same list.
     */
    protected ListImpl _getService() {
        if (_Service == null) {
            _Service = new ListImpl(new java.util.ArrayList());
        }
        return _Service;
    }

    /**
     * Returns the live list rather than a snapshot, so items a caller adds here are written by
     * serializeBody.
     */
    public List getService() {
        return _getService();
    }

    /**
     * Each call builds a fresh handler bound to this instance; the handler writes parsed Service
     * entries straight into this object's list.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ServicesTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes one Service element per list entry by opening the element and then letting the entry
     * supply its namespace declarations, attributes and body.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        // The length is read once before the loop, so entries added while serializing are not
        // written; a null list gives 0 and nothing is written.
        int len = ((_Service == null)? 0 :_Service.size());
        while (idx!= len) {
            context.startElement("", "Service");
            // Separate index copies let the URI and attribute passes read the same entry as the
            // body pass; for entries 0 and 1, all three calls use entry 0 first, and only the body
            // call moves idx to 1.
            int serviceUriIdx = idx;
            context.childAsURIs(((JAXBObject)_Service.get(serviceUriIdx++)), "Service");
            // endNamespaceDecls must follow the URI pass and endAttributes must follow the
            // attribute pass, because the serializer expects declarations, attributes and body in
            // that order.
            context.endNamespaceDecls();
            int serviceAttrIdx = idx;
            context.childAsAttributes(((JAXBObject)_Service.get(serviceAttrIdx++)), "Service");
            context.endAttributes();
            context.childAsBody(((JAXBObject)_Service.get(idx++)), "Service");
            context.endElement();
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int len = ((_Service == null)? 0 :_Service.size());
        int idx = 0;
        while (idx!= len) {
            idx += 1;
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int len = ((_Service == null)? 0 :_Service.size());
        int idx = 0;
        while (idx!= len) {
            idx += 1;
        }
    }

    public Class getPrimaryInterface() {
        return ServicesType.class;
    }

    /**
     * The grammar is deserialized on the first call and kept in the static field, so later calls
     * on any instance of this class reuse it and only wrap it in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * State machine for the root's content: 0 waits for the first Service element, 1 is inside a
     * Service start tag waiting for its servicename attribute, 2 is while a spawned
     * ServiceTypeImpl child is working, and 3 follows a closed Service element, where another
     * Service may start or control goes back to the parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Calls the public constructor first, so the base setup runs before the state is
         * overwritten with startState.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing ServicesTypeImpl, the object this handler fills.
         */
        public Object owner() {
            return ServicesTypeImpl.this;
        }

        /**
         * Starts Service elements and, in state 1, re-sends the event once the servicename
         * attribute has been consumed; anything not matched falls through to super.enterElement.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            switch (state) {
                case  0 :
                    // The == tests compare string references, so they match only when the parser
                    // passes interned name strings equal to these literals.
                    if (("Service" == ___local)&&("" == ___uri)) {
                        // The Service element's attributes are pushed so that later states can
                        // look up and consume servicename through the context.
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    break;
                // Unlike state 0, state 3 has already seen one Service, so a different element
                // means the list is finished and the event is handed back to the parent handler.
                case  3 :
                    if (("Service" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                // When servicename is still pending, consuming it comes first, and the element
                // event is passed to whichever handler the context now reports as current instead
                // of being handled here.
                case  1 :
                    int attIdx_1 = context.getAttribute("", "servicename");
                    if (attIdx_1 >= 0) {
                        context.consumeAttribute(attIdx_1);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    // With no servicename among the pushed attributes, state 1 cannot proceed, and
                    // the event goes to super.enterElement.
                    break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Closes Service elements and hands the close of the surrounding element back to the
         * parent once at least one Service has been read.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                // A closing tag in state 3 belongs to the enclosing element, so control returns to
                // the parent handler.
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                case  2 :
                    // Pops the attributes pushed when this Service opened, keeping the context's
                    // attribute stack balanced, then waits in state 3 for another Service or the
                    // end.
                    if (("Service" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  1 :
                    int attIdx_1 = context.getAttribute("", "servicename");
                    if (attIdx_1 >= 0) {
                        context.consumeAttribute(attIdx_1);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
            }
            // State 0 has no case here, so a closing tag before any Service reaches
            // super.leaveElement; an empty service list is therefore not accepted by this machine.
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                case  1 :
                    if (("servicename" == ___local)&&("" == ___uri)) {
                        // The servicename attribute starts a new ServiceTypeImpl child that reads
                        // the rest of this Service; it is appended to the list at once, and the
                        // argument 2 is the state this handler continues in when the child
                        // finishes.
                        ServicesTypeImpl.this._getService().add(((ServicesTypeImpl.ServiceTypeImpl) spawnChildFromEnterAttribute((ServicesTypeImpl.ServiceTypeImpl.class), 2, ___uri, ___local, ___qname)));
                        return ;
                    }
                    break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                case  1 :
                    int attIdx_1 = context.getAttribute("", "servicename");
                    if (attIdx_1 >= 0) {
                        context.consumeAttribute(attIdx_1);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Only states 1 and 3 act on text; in states 0 and 2 the text is dropped, because there is
         * no super call after the switch.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                switch (state) {
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                    case  1 :
                        // Text inside a Service start tag is re-sent to the current handler after
                        // servicename is consumed; without that attribute it is dropped.
                        int attIdx_1 = context.getAttribute("", "servicename");
                        if (attIdx_1 >= 0) {
                            context.consumeAttribute(attIdx_1);
                            context.getCurrentHandler().text(value);
                            break;
                        }
                        break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

    /**
     * One Service entry: the servicename attribute, one refname element and a list of handler
     * elements, written in that order by the serialize methods and read in that order by its
     * Unmarshaller.
     */
    public static class ServiceTypeImpl implements ServicesType .ServiceType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

        /**
         * HandlerTypeImpl objects in document order; null until first requested, and read as empty
         * by the serialize methods.
         */
        protected ListImpl _Handler;
        /**
         * Text of the refname child element, set from text events while the unmarshaller is in
         * state 4.
         */
        protected String _Refname;
        /**
         * Value of the servicename attribute, taken either from attribute events or straight from
         * the pushed attributes in state 0.
         */
        protected String _Servicename;
        public static final Class version = JAXBVersion.class;
        private static Grammar schemaFragment;

        private static final Class PRIMARY_INTERFACE_CLASS() {
            return ServicesType .ServiceType.class;
        }

        /**
         * Lazily creates the handler list so that getHandler() and the unmarshaller share the same
         * instance.
         */
        protected ListImpl _getHandler() {
            if (_Handler == null) {
                _Handler = new ListImpl(new java.util.ArrayList());
            }
            return _Handler;
        }

        public List getHandler() {
            return _getHandler();
        }

        public String getRefname() {
            return _Refname;
        }

        public void setRefname(String value) {
            _Refname = value;
        }

        public String getServicename() {
            return _Servicename;
        }

        public void setServicename(String value) {
            _Servicename = value;
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new ServicesTypeImpl.ServiceTypeImpl.Unmarshaller(context);
        }

        /**
         * Writes the refname element first and then one handler element per list entry, matching
         * the order the Unmarshaller expects when reading.
         */
        public void serializeBody(XMLSerializer context)
            throws SAXException
        {
            int idx = 0;
            int len = ((_Handler == null)? 0 :_Handler.size());
            // The refname element is written whether or not _Refname was set.
            context.startElement("", "refname");
            context.endNamespaceDecls();
            context.endAttributes();
            // A failure while printing the refname text is passed to
            // Util.handlePrintConversionException and does not stop the remaining output.
            try {
                context.text(_Refname, "Refname");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
            while (idx!= len) {
                // Each handler element is opened here; the HandlerTypeImpl then adds its own URIs,
                // its type attribute and its body, and only the body call advances idx.
                context.startElement("", "handler");
                int handlerUriIdx = idx;
                context.childAsURIs(((JAXBObject)_Handler.get(handlerUriIdx++)), "Handler");
                context.endNamespaceDecls();
                int handlerAttrIdx = idx;
                context.childAsAttributes(((JAXBObject)_Handler.get(handlerAttrIdx++)), "Handler");
                context.endAttributes();
                context.childAsBody(((JAXBObject)_Handler.get(idx++)), "Handler");
                context.endElement();
            }
        }

        /**
         * Called by the parent between its element start and endAttributes; writes the servicename
         * attribute on the enclosing Service element.
         */
        public void serializeAttributes(XMLSerializer context)
            throws SAXException
        {
            int idx = 0;
            int len = ((_Handler == null)? 0 :_Handler.size());
            context.startAttribute("", "servicename");
            try {
                // A failure while printing the attribute value is reported through
                // Util.handlePrintConversionException, and the attribute is still closed
                // afterwards.
                context.text(_Servicename, "Servicename");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
            while (idx!= len) {
                idx += 1;
            }
        }

        public void serializeURIs(XMLSerializer context)
            throws SAXException
        {
            int len = ((_Handler == null)? 0 :_Handler.size());
            int idx = 0;
            while (idx!= len) {
                idx += 1;
            }
        }

        public Class getPrimaryInterface() {
            return ServicesType .ServiceType.class;
        }

        /**
         * Same lazy, shared grammar cache as the root class, held in this class's own static
         * field.
         */
        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = SchemaDeserializer.deserialize("");
            }
            return new REDocumentDeclaration(schemaFragment);
        }

        /**
         * State machine for one Service: 0 start, 1 inside servicename, 2 after its text, 3 after
         * the attribute, 4 inside refname, 5 after its text, 6 after refname, 7 inside a handler
         * start tag, 8 while a HandlerTypeImpl child works, and 9 after a closed handler, where
         * another handler may follow or control returns to the parent.
         */
        public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl
        {


            public Unmarshaller(UnmarshallingContext context) {
                super(context, "----------");
            }

            protected Unmarshaller(UnmarshallingContext context, int startState) {
                this(context);
                state = startState;
            }

            public Object owner() {
                return ServicesTypeImpl.ServiceTypeImpl.this;
            }

            /**
             * The loop lets state 0 read servicename and then re-run the same event under state 3
             * via continue; every other path returns or breaks out to super.enterElement.
             */
            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
            {
                int attIdx;
                while (true) {
                    switch (state) {
                        // After a handler, another handler element goes round again; anything else
                        // ends this Service and is handed to the parent.
                        case  9 :
                            if (("handler" == ___local)&&("" == ___uri)) {
                                context.pushAttributes(__atts, true);
                                state = 7;
                                return ;
                            }
                            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        // refname must come right after the attribute; any other element in state
                        // 3 reaches super.enterElement.
                        case  3 :
                            if (("refname" == ___local)&&("" == ___uri)) {
                                context.pushAttributes(__atts, true);
                                state = 4;
                                return ;
                            }
                            break;
                        // State 6 requires a handler element and has no revert, so at least one
                        // handler must follow refname.
                        case  6 :
                            if (("handler" == ___local)&&("" == ___uri)) {
                                context.pushAttributes(__atts, true);
                                state = 7;
                                return ;
                            }
                            break;
                        // Inside a handler start tag, consuming the type attribute comes first,
                        // and the event is then passed to the handler the context now reports as
                        // current.
                        case  7 :
                            attIdx = context.getAttribute("", "type");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            }
                            break;
                        // If no attribute events arrived, servicename is read directly from the
                        // pushed attributes. For a start tag of refname it is stored, the state
                        // jumps to 3, and continue re-checks the same refname event, which then
                        // moves to state 4.
                        case  0 :
                            attIdx = context.getAttribute("", "servicename");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 3;
                                continue;
                            }
                            break;
                    }
                    break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
            }

            /**
             * Stores servicename text; any exception goes to handleParseConversionException.
             */
            private void eatText1(String value)
                throws SAXException
            {
                try {
                    ServicesTypeImpl.ServiceTypeImpl.this._Servicename = value;
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

            /**
             * Follows the same loop and state 0 fallback as enterElement, but matches closing
             * tags.
             */
            public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  9 :
                            revertToParentFromLeaveElement(___uri, ___local, ___qname);
                            return ;
                        // Closing refname pops the attributes pushed when it opened and moves to
                        // state 6, where a handler is required.
                        case  5 :
                            if (("refname" == ___local)&&("" == ___uri)) {
                                context.popAttributes();
                                state = 6;
                                return ;
                            }
                            break;
                        // Closing a handler pops its attributes and moves to state 9; the
                        // HandlerTypeImpl child has already reverted control by then.
                        case  8 :
                            if (("handler" == ___local)&&("" == ___uri)) {
                                context.popAttributes();
                                state = 9;
                                return ;
                            }
                            break;
                        // State 4 has no case here, so a refname closed before any text event
                        // reaches super.leaveElement.
                        case  7 :
                            attIdx = context.getAttribute("", "type");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return ;
                            }
                            break;
                        case  0 :
                            attIdx = context.getAttribute("", "servicename");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 3;
                                continue;
                            }
                            break;
                    }
                    break;
                }
                super.leaveElement(___uri, ___local, ___qname);
            }

            /**
             * Attribute start events move the servicename handling into state 1 and start handler
             * children; state 9 hands them back to the parent.
             */
            public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (state) {
                    case  9 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  7 :
                        if (("type" == ___local)&&("" == ___uri)) {
                            // The type attribute starts a new HandlerTypeImpl child, which is
                            // appended to the list at once; 8 is the state this handler continues
                            // in once the child finishes.
                            ServicesTypeImpl.ServiceTypeImpl.this._getHandler().add(((ServicesTypeImpl.ServiceTypeImpl.HandlerTypeImpl) spawnChildFromEnterAttribute((ServicesTypeImpl.ServiceTypeImpl.HandlerTypeImpl.class), 8, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break;
                    case  0 :
                        // Only the servicename attribute is expected first; its value arrives
                        // through the next text event in state 1.
                        if (("servicename" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
            }

            public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                int attIdx;
                while (true) {
                    switch (state) {
                        // Closing the servicename attribute after its text moves to state 3, ready
                        // for refname.
                        case  2 :
                            if (("servicename" == ___local)&&("" == ___uri)) {
                                state = 3;
                                return ;
                            }
                            break;
                        case  9 :
                            revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                            return ;
                        case  7 :
                            attIdx = context.getAttribute("", "type");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return ;
                            }
                            break;
                        case  0 :
                            attIdx = context.getAttribute("", "servicename");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 3;
                                continue;
                            }
                            break;
                    }
                    break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
            }

            /**
             * Text drives the two value fields: state 1 fills servicename and state 4 fills
             * refname. In states 2, 3, 5, 6 and 8 text is dropped, since those paths return
             * without a super call.
             */
            public void handleText(String value)
                throws SAXException
            {
                int attIdx;
                try {
                    while (true) {
                        switch (state) {
                            // After the handler list, text belongs to the enclosing element and
                            // goes back to the parent.
                            case  9 :
                                revertToParentFromText(value);
                                return ;
                            case  4 :
                                // refname takes its text from a single event; this is the only
                                // path to state 5, which is where the closing refname is accepted.
                                eatText2(value);
                                state = 5;
                                return ;
                            case  1 :
                                eatText1(value);
                                state = 2;
                                return ;
                            // Text inside a handler start tag is re-sent to the current handler
                            // once type is consumed; without that attribute it is dropped.
                            case  7 :
                                attIdx = context.getAttribute("", "type");
                                if (attIdx >= 0) {
                                    context.consumeAttribute(attIdx);
                                    context.getCurrentHandler().text(value);
                                    return ;
                                }
                                return ;
                            // As in the other events, servicename is read from the pushed
                            // attributes and the text is then re-checked under state 3, where it
                            // is dropped.
                            case  0 :
                                attIdx = context.getAttribute("", "servicename");
                                if (attIdx >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    eatText1(v);
                                    state = 3;
                                    continue;
                                }
                                return ;
                        }
                        return ;
                    }
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
            }

            /**
             * Stores refname text; a failure goes to handleParseConversionException.
             */
            private void eatText2(String value)
                throws SAXException
            {
                try {
                    ServicesTypeImpl.ServiceTypeImpl.this._Refname = value;
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

        }

        /**
         * One handler entry: a type attribute and a content list that mixes plain text with
         * RemotehomeImpl element objects in document order.
         */
        public static class HandlerTypeImpl implements ServicesType .ServiceType.HandlerType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

            /**
             * Value of the type attribute, set during unmarshalling in state 1 or from the pushed
             * attributes in state 0.
             */
            protected String _Type;
            /**
             * Mixed content: String items hold text and JAXBObject items such as RemotehomeImpl
             * hold child elements; the serialize methods branch on this type for every item.
             */
            protected ListImpl _Content;
            public static final Class version = JAXBVersion.class;
            private static Grammar schemaFragment;

            private static final Class PRIMARY_INTERFACE_CLASS() {
                return ServicesType .ServiceType.HandlerType.class;
            }

            public String getType() {
                return _Type;
            }

            public void setType(String value) {
                _Type = value;
            }

            /**
             * Creates the content list on first access so that text and elements appended by the
             * unmarshaller and by callers share one list.
             */
            protected ListImpl _getContent() {
                if (_Content == null) {
                    _Content = new ListImpl(new java.util.ArrayList());
                }
                return _Content;
            }

            public List getContent() {
                return _getContent();
            }

            public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
                return new ServicesTypeImpl.ServiceTypeImpl.HandlerTypeImpl.Unmarshaller(context);
            }

            /**
             * Writes content items in list order: element objects write their own element through
             * childAsBody, and strings are written as text.
             */
            public void serializeBody(XMLSerializer context)
                throws SAXException
            {
                int idx = 0;
                int len = ((_Content == null)? 0 :_Content.size());
                while (idx!= len) {
                    // The item is read first only to test its type; the branch that writes it
                    // reads it again and advances idx.
                    Object o = _Content.get(idx);
                    if (o instanceof JAXBObject) {
                        context.childAsBody(((JAXBObject)_Content.get(idx++)), "Content");
                    } else {
                        if (o instanceof String) {
                            try {
                                context.text(((String)_Content.get(idx++)), "Content");
                            } catch (Exception e) {
                                Util.handlePrintConversionException(this, e, context);
                            }
                        } else {
                            // Items that are neither a JAXBObject nor a String are reported
                            // through Util.handleTypeMismatchError.
                            Util.handleTypeMismatchError(context, this, "Content", o);
                        }
                    }
                }
            }

            /**
             * Writes the type attribute onto the enclosing handler element, then gives each
             * element item in the content list a chance to add attributes.
             */
            public void serializeAttributes(XMLSerializer context)
                throws SAXException
            {
                int idx = 0;
                int len = ((_Content == null)? 0 :_Content.size());
                // The type attribute is written whether or not _Type was set.
                context.startAttribute("", "type");
                try {
                    context.text(_Type, "Type");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
                context.endAttribute();
                while (idx!= len) {
                    Object o = _Content.get(idx);
                    if (o instanceof JAXBObject) {
                        context.childAsAttributes(((JAXBObject)_Content.get(idx++)), "Content");
                    } else {
                        if (o instanceof String) {
                            try {
                                idx += 1;
                            } catch (Exception e) {
                                Util.handlePrintConversionException(this, e, context);
                            }
                        } else {
                            Util.handleTypeMismatchError(context, this, "Content", o);
                        }
                    }
                }
            }

            /**
             * Lets element items in the content list declare namespace URIs before the parent
             * calls endNamespaceDecls; String items add none.
             */
            public void serializeURIs(XMLSerializer context)
                throws SAXException
            {
                int idx = 0;
                int len = ((_Content == null)? 0 :_Content.size());
                while (idx!= len) {
                    Object o = _Content.get(idx);
                    if (o instanceof JAXBObject) {
                        context.childAsURIs(((JAXBObject)_Content.get(idx++)), "Content");
                    } else {
                        if (o instanceof String) {
                            try {
                                idx += 1;
                            } catch (Exception e) {
                                Util.handlePrintConversionException(this, e, context);
                            }
                        } else {
                            Util.handleTypeMismatchError(context, this, "Content", o);
                        }
                    }
                }
            }

            public Class getPrimaryInterface() {
                return ServicesType .ServiceType.HandlerType.class;
            }

            /**
             * Same lazy grammar cache pattern, using this class's own static field.
             */
            public DocumentDeclaration createRawValidator() {
                if (schemaFragment == null) {
                    schemaFragment = SchemaDeserializer.deserialize("");
                }
                return new REDocumentDeclaration(schemaFragment);
            }

            /**
             * State machine for one handler: 0 start, 1 inside the type attribute, 2 after its
             * text, and 3 for content, where text is appended, remotehome elements spawn children,
             * and anything else goes back to the parent.
             */
            public class Unmarshaller
                extends AbstractUnmarshallingEventHandlerImpl
            {


                public Unmarshaller(UnmarshallingContext context) {
                    super(context, "----");
                }

                protected Unmarshaller(UnmarshallingContext context, int startState) {
                    this(context);
                    state = startState;
                }

                public Object owner() {
                    return ServicesTypeImpl.ServiceTypeImpl.HandlerTypeImpl.this;
                }

                /**
                 * The loop handles the case where type comes only from the pushed attributes:
                 * state 0 stores it, moves to 3 and re-runs the same event there.
                 */
                public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                    throws SAXException
                {
                    int attIdx;
                    while (true) {
                        switch (state) {
                            case  3 :
                                // A remotehome element spawns a RemotehomeImpl child that starts
                                // from this same start tag, appends it to the content list, and
                                // passes 3 so that more content may follow.
                                if (("remotehome" == ___local)&&("" == ___uri)) {
                                    ServicesTypeImpl.ServiceTypeImpl.HandlerTypeImpl.this._getContent().add(((ServicesTypeImpl.ServiceTypeImpl.HandlerTypeImpl.RemotehomeImpl) spawnChildFromEnterElement((ServicesTypeImpl.ServiceTypeImpl.HandlerTypeImpl.RemotehomeImpl.class), 3, ___uri, ___local, ___qname, __atts)));
                                    return ;
                                }
                                // Any other element ends this handler's content and is handed back
                                // to the ServiceTypeImpl handler.
                                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            case  0 :
                                attIdx = context.getAttribute("", "type");
                                if (attIdx >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    eatText1(v);
                                    state = 3;
                                    continue;
                                }
                                break;
                        }
                        break;
                    }
                    super.enterElement(___uri, ___local, ___qname, __atts);
                }

                private void eatText1(String value)
                    throws SAXException
                {
                    try {
                        ServicesTypeImpl.ServiceTypeImpl.HandlerTypeImpl.this._Type = value;
                    } catch (Exception e) {
                        handleParseConversionException(e);
                    }
                }

                /**
                 * A closing tag in state 3 is the end of the handler element, which the parent
                 * handles in its state 8.
                 */
                public void leaveElement(String ___uri, String ___local, String ___qname)
                    throws SAXException
                {
                    int attIdx;
                    while (true) {
                        switch (state) {
                            case  3 :
                                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                                return ;
                            case  0 :
                                attIdx = context.getAttribute("", "type");
                                if (attIdx >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    eatText1(v);
                                    state = 3;
                                    continue;
                                }
                                break;
                        }
                        break;
                    }
                    super.leaveElement(___uri, ___local, ___qname);
                }

                /**
                 * The type attribute moves to state 1 so the next text event becomes its value.
                 */
                public void enterAttribute(String ___uri, String ___local, String ___qname)
                    throws SAXException
                {
                    switch (state) {
                        case  3 :
                            revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                            return ;
                        case  0 :
                            if (("type" == ___local)&&("" == ___uri)) {
                                state = 1;
                                return ;
                            }
                            break;
                    }
                    super.enterAttribute(___uri, ___local, ___qname);
                }

                /**
                 * Closing the type attribute after its text moves to state 3, the content state.
                 */
                public void leaveAttribute(String ___uri, String ___local, String ___qname)
                    throws SAXException
                {
                    int attIdx;
                    while (true) {
                        switch (state) {
                            case  2 :
                                if (("type" == ___local)&&("" == ___uri)) {
                                    state = 3;
                                    return ;
                                }
                                break;
                            case  3 :
                                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                                return ;
                            case  0 :
                                attIdx = context.getAttribute("", "type");
                                if (attIdx >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    eatText1(v);
                                    state = 3;
                                    continue;
                                }
                                break;
                        }
                        break;
                    }
                    super.leaveAttribute(___uri, ___local, ___qname);
                }

                /**
                 * In state 3 each text event is appended to the content list as a separate String
                 * and the state stays at 3, so text can sit between remotehome elements. In state
                 * 1 text fills type; in state 2 it is dropped.
                 */
                public void handleText(String value)
                    throws SAXException
                {
                    int attIdx;
                    try {
                        while (true) {
                            switch (state) {
                                case  3 :
                                    eatText2(value);
                                    state = 3;
                                    return ;
                                case  1 :
                                    eatText1(value);
                                    state = 2;
                                    return ;
                                case  0 :
                                    attIdx = context.getAttribute("", "type");
                                    if (attIdx >= 0) {
                                        String v = context.eatAttribute(attIdx);
                                        eatText1(v);
                                        state = 3;
                                        continue;
                                    }
                                    return ;
                            }
                            return ;
                        }
                    } catch (RuntimeException e) {
                        handleUnexpectedTextException(value, e);
                    }
                }

                /**
                 * Appends one text chunk to the mixed content list; a failure goes to
                 * handleParseConversionException.
                 */
                private void eatText2(String value)
                    throws SAXException
                {
                    try {
                        ServicesTypeImpl.ServiceTypeImpl.HandlerTypeImpl.this._getContent().add(value);
                    } catch (Exception e) {
                        handleParseConversionException(e);
                    }
                }

            }

            /**
             * A remotehome element holding only a text value; RIElement lets the runtime ask this
             * object for the element name it writes and reads.
             */
            public static class RemotehomeImpl implements ServicesType .ServiceType.HandlerType.Remotehome, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

                protected String _Value;
                public static final Class version = JAXBVersion.class;
                private static Grammar schemaFragment;

                private static final Class PRIMARY_INTERFACE_CLASS() {
                    return ServicesType .ServiceType.HandlerType.Remotehome.class;
                }

                public RemotehomeImpl() {
                    super();
                }

                /**
                 * Sets the value at construction, so serializeBody can write it without a separate
                 * setValue call.
                 */
                public RemotehomeImpl(String value) {
                    super();
                    _Value = value;
                }

                public String ____jaxb_ri____getNamespaceURI() {
                    return "";
                }

                /**
                 * Returns the same local name that serializeBody writes and the Unmarshaller
                 * matches.
                 */
                public String ____jaxb_ri____getLocalName() {
                    return "remotehome";
                }

                public String getValue() {
                    return _Value;
                }

                public void setValue(String value) {
                    _Value = value;
                }

                public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
                    return new ServicesTypeImpl.ServiceTypeImpl.HandlerTypeImpl.RemotehomeImpl.Unmarshaller(context);
                }

                /**
                 * Writes the complete remotehome element itself, because the parent's
                 * serializeBody calls only childAsBody for element items.
                 */
                public void serializeBody(XMLSerializer context)
                    throws SAXException
                {
                    context.startElement("", "remotehome");
                    context.endNamespaceDecls();
                    context.endAttributes();
                    try {
                        // A failure while printing _Value goes to
                        // Util.handlePrintConversionException, and the element is still closed
                        // afterwards.
                        context.text(_Value, "Value");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                    context.endElement();
                }

                public void serializeAttributes(XMLSerializer context)
                    throws SAXException
                {
                }

                public void serializeURIs(XMLSerializer context)
                    throws SAXException
                {
                }

                public Class getPrimaryInterface() {
                    return ServicesType .ServiceType.HandlerType.Remotehome.class;
                }

                /**
                 * Same lazy grammar cache pattern, using this class's own static field.
                 */
                public DocumentDeclaration createRawValidator() {
                    if (schemaFragment == null) {
                        schemaFragment = SchemaDeserializer.deserialize("");
                    }
                    return new REDocumentDeclaration(schemaFragment);
                }

                /**
                 * State machine for one remotehome element: 0 waits for its start tag, 1 waits for
                 * its text, 2 waits for its close, and 3 hands every further event back to the
                 * HandlerTypeImpl handler.
                 */
                public class Unmarshaller
                    extends AbstractUnmarshallingEventHandlerImpl
                {


                    public Unmarshaller(UnmarshallingContext context) {
                        super(context, "----");
                    }

                    protected Unmarshaller(UnmarshallingContext context, int startState) {
                        this(context);
                        state = startState;
                    }

                    public Object owner() {
                        return ServicesTypeImpl.ServiceTypeImpl.HandlerTypeImpl.RemotehomeImpl.this;
                    }

                    public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                        throws SAXException
                    {
                        switch (state) {
                            case  3 :
                                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            case  0 :
                                // The spawning parent passes on the same start tag, so this child
                                // begins by matching remotehome and pushing its attributes.
                                if (("remotehome" == ___local)&&("" == ___uri)) {
                                    context.pushAttributes(__atts, true);
                                    state = 1;
                                    return ;
                                }
                                break;
                        }
                        super.enterElement(___uri, ___local, ___qname, __atts);
                    }

                    public void leaveElement(String ___uri, String ___local, String ___qname)
                        throws SAXException
                    {
                        switch (state) {
                            case  3 :
                                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                                return ;
                            case  2 :
                                // Closing remotehome after its text pops the pushed attributes and
                                // moves to state 3, after which the parent receives the following
                                // events.
                                if (("remotehome" == ___local)&&("" == ___uri)) {
                                    context.popAttributes();
                                    state = 3;
                                    return ;
                                }
                                break;
                        }
                        // State 1 has no case here, so a remotehome closed before any text event
                        // reaches super.leaveElement.
                        super.leaveElement(___uri, ___local, ___qname);
                    }

                    public void enterAttribute(String ___uri, String ___local, String ___qname)
                        throws SAXException
                    {
                        switch (state) {
                            case  3 :
                                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                                return ;
                        }
                        super.enterAttribute(___uri, ___local, ___qname);
                    }

                    public void leaveAttribute(String ___uri, String ___local, String ___qname)
                        throws SAXException
                    {
                        switch (state) {
                            case  3 :
                                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                                return ;
                        }
                        super.leaveAttribute(___uri, ___local, ___qname);
                    }

                    /**
                     * Only the first text event in state 1 is stored; text in states 0 and 2 is
                     * dropped, since no super call follows the switch.
                     */
                    public void handleText(String value)
                        throws SAXException
                    {
                        try {
                            switch (state) {
                                case  3 :
                                    revertToParentFromText(value);
                                    return ;
                                case  1 :
                                    eatText1(value);
                                    state = 2;
                                    break;
                            }
                        } catch (RuntimeException e) {
                            handleUnexpectedTextException(value, e);
                        }
                    }

                    /**
                     * Stores the element text in _Value; a failure goes to
                     * handleParseConversionException.
                     */
                    private void eatText1(String value)
                        throws SAXException
                    {
                        try {
                            ServicesTypeImpl.ServiceTypeImpl.HandlerTypeImpl.RemotehomeImpl.this._Value = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                    }

                }

            }

        }

    }

}
