/*
 * Sets the environment system properties, then checks that PropertyManager resolves the sacwis
 * group's version with no unresolved ${ placeholder left. Missing keys and missing groups must
 * give null. SacwisEnvManager must report the same environment, instance and version.
 */
package us.oh.state.odjfs.sacwis.framework.propertymanager;

import static org.junit.Assert.*;

import org.junit.Test;

public class PropertyManagerTest {

	@Test
	public void loadsGroupsAndEnvironment() {
		// Set before either manager is asked for, since SacwisEnvManager is expected to report
		// these values.
		System.setProperty("instance_env", "QA");
		System.setProperty("instance_nbr", "2");
		PropertyManager manager = PropertyManager.getInstance();
		String version = manager.getProperty("sacwis", "version");
		assertNotNull(version);
		assertFalse(version.contains("${"));
		assertNull(manager.getProperty("sacwis", "missing"));
		assertNull(manager.getProperty("nogroup"));

		SacwisEnvManager env = SacwisEnvManager.getInstance();
		assertEquals("QA", env.getServerEnv());
		assertEquals("2", env.getServerInstance());
		assertEquals(version, env.getBuildVersion());
	}

	@Test(expected = IllegalArgumentException.class)
	public void missingFileIsRefused() {
		// An unknown resource name is refused with IllegalArgumentException.
		PropertyLoader.loadProperties("no.such.File");
	}
}
