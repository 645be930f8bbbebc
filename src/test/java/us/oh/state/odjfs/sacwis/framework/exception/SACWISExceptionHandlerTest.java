/*
 * Drives SACWISExceptionHandler.execute with a fixed ExceptionConfig and mapping, and a proxy
 * request that stores its attributes in a map, then inspects the forward and the stored
 * attributes. A SACWIS exception is expected to return to the mapping's input page, with an
 * ActionError built from its key and values and the exception itself stored under
 * Globals.EXCEPTION_KEY. Any other exception goes to the config's path and stores no error
 * messages.
 */
package us.oh.state.odjfs.sacwis.framework.exception;

import static org.junit.Assert.*;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.Globals;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.config.ExceptionConfig;
import org.junit.Test;

import us.oh.state.odjfs.sacwis.framework.exception.ejb.SACWISEJBBusinessException;
import us.oh.state.odjfs.sacwis.framework.exception.generic.SACWISExceptionHandler;

public class SACWISExceptionHandlerTest {

	/**
	 * JUnit creates a new test instance for each test method, so each test starts with an empty
	 * map.
	 */
	private final Map attributes = new HashMap();

	/** a request that keeps its attributes */
	private final HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
		new Class[] {HttpServletRequest.class}, new InvocationHandler() {
			// Only setAttribute and getAttribute act on the map; every other request method called
			// through the proxy returns null.
			public Object invoke(Object proxy, Method method, Object[] args) {
				if (method.getName().equals("setAttribute")) {
					return attributes.put(args[0], args[1]);
				}
				return method.getName().equals("getAttribute") ? attributes.get(args[0]) : null;
			}
		});

	private ActionForward handle(Exception ex) throws Exception {
		ExceptionConfig config = new ExceptionConfig();
		config.setPath("/error.jsp");
		config.setScope("request");
		config.setKey("error.unexpected");
		ActionMapping mapping = new ActionMapping();
		mapping.setInput("/addressBroker.jsp");
		// The form and the response are passed as null.
		return new SACWISExceptionHandler().execute(ex, config, mapping, null, request, null);
	}

	@Test
	public void sacwisExceptionGoesBackToInputWithItsError() throws Exception {
		Exception ex = new SACWISEJBBusinessException("INTAKE_REFUSED", new Object[] {"a"});
		assertEquals("/addressBroker.jsp", handle(ex).getPath());
		ActionMessages errors = (ActionMessages) attributes.get(Globals.ERROR_KEY);
		Iterator i = errors.get();
		ActionError error = (ActionError) i.next();
		assertEquals("INTAKE_REFUSED", error.getKey());
		assertArrayEquals(new Object[] {"a"}, error.getValues());
		assertSame(ex, attributes.get(Globals.EXCEPTION_KEY));
	}

	@Test
	public void otherExceptionGoesToTheConfiguredPath() throws Exception {
		assertEquals("/error.jsp", handle(new IllegalStateException("boom")).getPath());
		assertNull(attributes.get(Globals.ERROR_KEY));
	}
}
