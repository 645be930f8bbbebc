/*
 * Serializable response type with no fields or methods of its own.
 */
package us.oh.state.odjfs.sacwis.framework.sdf;

import java.io.Serializable;

public class SDFResponse
    implements Serializable {
}
