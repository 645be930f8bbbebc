/*
 * Adds to serializable objects a way to report their primary interface and build a raw validator.
 */
package us.oh.state.odjfs.sacwis.framework.jaxbgen.impl.runtime;

import com.sun.msv.verifier.DocumentDeclaration;

public interface ValidatableObject extends XMLSerializable {
    Class getPrimaryInterface();
    DocumentDeclaration createRawValidator();
}
