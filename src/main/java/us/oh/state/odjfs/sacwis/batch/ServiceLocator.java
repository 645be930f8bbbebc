/*
 * Looks up a JNDI name with a new InitialContext on each call. A CommunicationException triggers
 * exactly one retry on a fresh context, and a null lookup result is reported as a
 * CommunicationException.
 */
package us.oh.state.odjfs.sacwis.batch;

import java.io.Serializable;

import javax.naming.CommunicationException;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.log4j.Logger;

public class ServiceLocator implements Serializable {

	protected static Logger logger = Logger.getLogger(ServiceLocator.class);

	private static final long serialVersionUID = 1L;

	/**
	 * default no-arg constructor.
	 */
	public ServiceLocator() {
	}

	/**
	 * lookup an object by providing a name param. A failed communication is
	 * retried once with a new context.
	 */
	public Object lookup(String name) throws NamingException {

		Object o = null;
		InitialContext initialContext = null;
		try {

			initialContext = new InitialContext();
			o = initialContext.lookup(name);
		} catch (javax.naming.CommunicationException cex) {
			// Closes the failed context before it is replaced. A second failure propagates to the
			// caller.
			if (initialContext != null) initialContext.close();
			initialContext = new InitialContext();
			o = initialContext.lookup(name);
		} finally {
			// Closes whichever context is current, whether the lookup succeeded or threw.
			if (initialContext != null) initialContext.close();
		}

		if (o == null) {
			logger
					.debug("ServiceLocator - null reference found after a valid lookup of bean: "
							+ name);

			throw new CommunicationException(
					"ServiceLocator - Context did not contain a deployed bean but instead returned null");
		}
		return o;
	}
}
