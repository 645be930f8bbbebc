/*
 * ServicesType and its nested interfaces describe the Services document. It holds a list of
 * services, each service holds a list of handlers plus refname and servicename strings, and each
 * handler holds a type, mixed content and optional Remotehome elements.
 */
package us.oh.state.odjfs.sacwis.framework.jaxbgen;

import java.util.List;

import javax.xml.bind.Element;

public interface ServicesType {

    /**
     * The untyped List is the live content list, so items are added by changing the returned list.
     */
    List getService();

    public interface ServiceType {

        List getHandler();
        String getRefname();
        void setRefname(String value);
        String getServicename();
        void setServicename(String value);

        public interface HandlerType {

            String getType();
            void setType(String value);
            List getContent();

            public interface Remotehome
                extends Element
            {


                String getValue();
                void setValue(String value);

            }
        }
    }
}
