package us.oh.state.odjfs.sacwis.framework.sdf;

/**
 * Business interface of the test's SDF handler: one method a service.
 */
public interface IntakeHandler {

	Object echo(Object request);

	Object refuse(Object request) throws Exception;

	Object crash(Object request);
}
