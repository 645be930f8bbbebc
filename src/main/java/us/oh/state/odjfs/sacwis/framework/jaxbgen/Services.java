/*
 * Services is the root Services element: the ServicesType content marked as an XML element.
 */
package us.oh.state.odjfs.sacwis.framework.jaxbgen;

import javax.xml.bind.Element;

public interface Services
    extends Element, ServicesType
{


}
