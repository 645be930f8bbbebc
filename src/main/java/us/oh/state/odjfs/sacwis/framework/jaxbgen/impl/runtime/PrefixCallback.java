package us.oh.state.odjfs.sacwis.framework.jaxbgen.impl.runtime;

import org.xml.sax.SAXException;

/**
 * Told of each new prefix binding. An empty prefix stands for the default namespace.
 */
public interface PrefixCallback {
    /**
     * Called when a prefix mapping is established.
     * @param prefix
     *      Can be empty to represent the default namespace.
     * @param namespaceUri
     *      The namespace URI that this prefix binds to.
     *      Never be null.
     */
    void onPrefixMapping(String prefix, String namespaceUri) throws SAXException;
}
