/*
 * A holder class whose version constant marks the JAXB binding generation the generated classes
 * were built against.
 */
package us.oh.state.odjfs.sacwis.framework.jaxbgen.impl;

public class JAXBVersion {
    public static final java.lang.String version = "1.0.3";
}
