package us.oh.state.odjfs.sacwis.framework.propertymanager;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Loads a properties file from the class path. The name is dotted like a
 * class name: "a.b.Name" is the resource a/b/Name.properties.
 */
public class PropertyLoader {

	private static final String SUFFIX = ".properties";

	private PropertyLoader() {
	}

	/**
	 * @param name
	 *            the dotted name of the properties file, without ".properties"
	 * @return the loaded properties
	 * @throws IllegalArgumentException
	 *             when the file is not on the class path or can not be read
	 */
	public static Properties loadProperties(String name) {
		String resource = name.replace('.', '/') + SUFFIX;
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		if (loader == null) {
			loader = PropertyLoader.class.getClassLoader();
		}
		InputStream in = loader.getResourceAsStream(resource);
		if (in == null) {
			throw new IllegalArgumentException("could not load [" + resource + "] as a classloader resource");
		}
		Properties properties = new Properties();
		try {
			try {
				properties.load(in);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			throw new IllegalArgumentException("could not read [" + resource + "]: " + e.getMessage());
		}
		return properties;
	}
}
