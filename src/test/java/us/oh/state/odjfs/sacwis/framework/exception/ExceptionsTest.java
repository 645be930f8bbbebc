/*
 * Checks that the exception classes keep their message key, argument values and cause, and that
 * MessageBuilder fills {0}-style placeholders. It also checks that ExceptionUtil.invoke calls a
 * named method reflectively. SACWIS exceptions pass through invoke unchanged, while any other
 * failure, including an unknown method name, becomes a SACWISEJBApplicationException with the
 * generic key. Target supplies one method each for success, business failure and runtime failure.
 */
package us.oh.state.odjfs.sacwis.framework.exception;

import static org.junit.Assert.*;

import org.junit.Test;

import us.oh.state.odjfs.sacwis.framework.exception.ejb.SACWISEJBApplicationException;
import us.oh.state.odjfs.sacwis.framework.exception.ejb.SACWISEJBBusinessException;
import us.oh.state.odjfs.sacwis.framework.exception.generic.MessageBuilder;
import us.oh.state.odjfs.sacwis.framework.exception.generic.SACWISGenericException;
import us.oh.state.odjfs.sacwis.framework.exception.util.ExceptionUtil;
import us.oh.state.odjfs.sacwis.framework.exception.web.SACWISWebException;

public class ExceptionsTest {

	@Test
	public void keysValuesAndArguments() {
		Object[] values = {"x"};
		SACWISEJBBusinessException withArgs = new SACWISEJBBusinessException("KEY", values);
		assertEquals("KEY", withArgs.getMsgKey());
		assertArrayEquals(values, withArgs.getMessageArray());
		assertTrue(withArgs.hasArguments());
		RuntimeException cause = new RuntimeException("boom");
		SACWISEJBBusinessException withCause = new SACWISEJBBusinessException("KEY", cause);
		// The cause constructor sets no arguments, so hasArguments is false and getValues is null.
		assertFalse(withCause.hasArguments());
		assertSame(cause, withCause.getException());
		assertNull(withCause.getValues());
		assertTrue(new SACWISWebException("W", values).hasArguments());
		assertEquals("W", new SACWISWebException("W").getMessage());
		assertArrayEquals(values, new SACWISGenericException("G", values).getMessageArray());
	}

	@Test
	public void messageBuilderFormats() {
		assertEquals("Field age is not valid", MessageBuilder.buildErrorMsg("Field {0} is not valid", new String[] {"age"}));
		// With an empty argument array the text comes back unchanged, doubled quote included.
		assertEquals("It''s", MessageBuilder.buildErrorMsg("It''s", new String[0]));
		// A blank pattern gives null rather than the blank text.
		assertNull(MessageBuilder.buildErrorMsg(" ", new String[0]));
	}

	/**
	 * Public, with public methods, so invoke can reach them by reflection.
	 */
	public static class Target {
		public Object echo(Object request) {
			return request;
		}

		public Object business(Object request) throws Exception {
			throw new SACWISEJBBusinessException("BUSINESS");
		}

		public Object fail(Object request) {
			throw new IllegalStateException("broken");
		}
	}

	@Test
	public void invokePassesSacwisExceptionsAndWrapsOthers() throws Exception {
		ExceptionUtil util = new ExceptionUtil();
		Target target = new Target();
		// echo returns its argument, so invoke hands back the invoked method's result.
		assertEquals("in", util.invoke(Target.class, target, "echo", true, "in"));
		try {
			util.invoke(Target.class, target, "business", true, null);
			fail();
		} catch (SACWISEJBBusinessException e) {
			assertEquals("BUSINESS", e.getMsgKey());
		}
		try {
			util.invoke(Target.class, target, "fail", true, null);
			fail();
		} catch (SACWISEJBApplicationException e) {
			assertEquals("SDF_GENERIC_EXCEPTION", e.getMsgKey());
			// The wrapped exception's arguments carry the original message at index 2.
			assertEquals("broken", e.getArguments()[2]);
		}
		try {
			// A method name Target does not have is also turned into the generic application
			// exception.
			util.invoke(Target.class, target, "missing", false, null);
			fail();
		} catch (SACWISEJBApplicationException e) {
			assertEquals("SDF_GENERIC_EXCEPTION", e.getMsgKey());
		}
	}
}
