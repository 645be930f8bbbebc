package us.oh.state.odjfs.sacwis.framework.jaxbgen.impl.runtime;

import javax.xml.namespace.NamespaceContext;

/**
 * Adds namespace declaration to the read-only lookup. It reuses or creates a prefix for a URI, and
 * an empty URI yields an empty prefix without any declaration.
 */
public interface NamespaceContext2 extends NamespaceContext {
    /**
     * Returns a prefix assigned to the given namespace.
     *
     * <p>
     * In principle, if a prefix is already defined, then this method
     * returns that prefix. Otherwise it defines a new prefix and
     * returns that as a return value.
     *
     * <p>
     * If the namespaceUri is the empty string, then this method should
     * return the empty string without declaring a new prefix.
     *
     * @param uri
     *      must not be null. The namespace URI to be long to the given prefix.
     * @param preferedPrefix
     *      If a new prefix is declared, then this suggested prefix can be
     *      used to declare a new prefix. This parameter can be null. If the
     *      given prefix is already used in a different namespace, or if the
     *      namespaceUri is already bound to a different prefix, the implementation
     *      can silently ignore this suggestion.
     * @return
     *      must not be null, if the namespaceUri is non-empty.
     */
    String declareNamespace( String uri, String preferedPrefix, boolean requirePrefix );
}
