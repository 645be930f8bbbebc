/*
 * Stateless local bean whose three methods each end differently: echo returns "handled " plus the
 * request's service name, refuse throws a business exception keyed INTAKE_REFUSED, and crash
 * throws an unchecked IllegalStateException.
 */
package us.oh.state.odjfs.sacwis.framework.sdf;

import javax.ejb.Local;
import javax.ejb.Stateless;

import us.oh.state.odjfs.sacwis.framework.exception.ejb.SACWISEJBBusinessException;

@Stateless
@Local(IntakeHandler.class)
public class IntakeHandlerBean implements IntakeHandler {

	public Object echo(Object request) {
		// The argument must be an SDFRequest; for service "echo" this returns "handled echo".
		return "handled " + ((SDFRequest) request).getServiceName();
	}

	public Object refuse(Object request) throws Exception {
		throw new SACWISEJBBusinessException("INTAKE_REFUSED");
	}

	public Object crash(Object request) {
		throw new IllegalStateException("handler crashed");
	}
}
