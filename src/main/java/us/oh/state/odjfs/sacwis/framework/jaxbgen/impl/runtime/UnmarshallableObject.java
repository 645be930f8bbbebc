/*
 * Lets an object supply the handler that unmarshals its content within a given context.
 */
package us.oh.state.odjfs.sacwis.framework.jaxbgen.impl.runtime;

public interface UnmarshallableObject {
    UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context);
}
