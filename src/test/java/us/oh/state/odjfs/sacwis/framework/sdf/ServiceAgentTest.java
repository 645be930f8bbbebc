/*
 * Tests the intake service agent from request to result. A request naming a service goes to the
 * factory's agent for the intake subsystem, and the handler bean's return value or exception comes
 * back to the caller. The tests also check that each subsystem constant gives a synchronous agent
 * with its own service definitions, and that the intake registry resolves services by name.
 */
package us.oh.state.odjfs.sacwis.framework.sdf;

import static org.junit.Assert.*;

import org.junit.Test;

import us.oh.state.odjfs.sacwis.framework.XMLRegistry;
import us.oh.state.odjfs.sacwis.framework.exception.ejb.SACWISEJBApplicationException;
import us.oh.state.odjfs.sacwis.framework.exception.ejb.SACWISEJBBusinessException;

public class ServiceAgentTest {

	/**
	 * Each call builds a fresh request whose only field set is the service name, so that name is
	 * the only input the agent gets here.
	 */
	private static Object execute(String service) throws Exception {
		SDFRequest request = new SDFRequest();
		request.setServiceName(service);
		return ServiceAgentFactory.getServiceAgent(SDFConstants.INTAKE_SUBSYSTEM).execute(request);
	}

	@Test
	public void dispatchesToTheHandler() throws Exception {
		assertEquals("handled echo", execute("echo"));
	}

	@Test
	public void handlerExceptions() throws Exception {
		try {
			execute("refuse");
			fail();
		} catch (SACWISEJBBusinessException e) {
			assertEquals("INTAKE_REFUSED", e.getMsgKey());
		}
		// A runtime exception from the handler does not surface as is: the agent reports it as an
		// application exception with the generic SDF message key.
		try {
			execute("crash");
			fail();
		} catch (SACWISEJBApplicationException e) {
			assertEquals(SDFConstants.SDF_GENERIC_EXCEPTION, e.getMsgKey());
		}
	}

	@Test
	public void agentsByArea() {
		String[][] areas = {
			{SDFConstants.INTAKE_SUBSYSTEM, SDFConstants.INTAKE_SERVICE_DEFINITONS},
			{SDFConstants.CASE_MANAGEMENT_SUBSYSTEM, SDFConstants.CASE_SERVICE_DEFINITONS},
			{SDFConstants.PROVIDER_SUBSYSTEM, SDFConstants.PROVIDER_SERVICE_DEFINITONS},
			{SDFConstants.ADMINISTRATION_SUBSYSTEM, SDFConstants.ADMIN_SERVICE_DEFINITONS},
			{SDFConstants.FINANCE_SUBSYSTEM, SDFConstants.FINANCE_SERVICE_DEFINITONS},
			{SDFConstants.GLOBAL_SUBSYSTEM, SDFConstants.GLOBAL_SERVICE_DEFINITONS}};
		for (int i = 0; i < areas.length; i++) {
			ServiceAgent agent = ServiceAgentFactory.getServiceAgent(areas[i][0]);
			assertTrue(agent instanceof SyncObjServiceAgent);
			assertEquals(areas[i][1], agent.getServiceDefinitions());
		}
		// A name that is not one of the subsystem constants yields null rather than an agent.
		assertNull(ServiceAgentFactory.getServiceAgent("intake"));
	}

	@Test
	public void registryLookups() throws Exception {
		XMLRegistry registry = new XMLRegistry(SDFConstants.INTAKE_SERVICE_DEFINITONS);
		// The intake definitions hold exactly three services.
		assertEquals(3, registry.getServices().getService().size());
		// Service names match regardless of case ("ECHO" finds IntakeEcho, "Crash" finds the crash
		// service), but reference names do not, as the null for "intakeecho" shows.
		assertEquals("IntakeEcho", registry.getRefNameweByServiceName("ECHO"));
		assertEquals("echo", registry.getServicesTypeByServiceName("IntakeEcho").getServicename());
		assertNull(registry.getServicesTypeByServiceName("intakeecho"));
		assertEquals(IntakeHandler.class.getName(), registry.getServiceRemoteHandleTypeByServiceName("Crash"));
		assertNull(registry.getServiceRemoteHandleTypeByServiceName("nothing"));
	}
}
