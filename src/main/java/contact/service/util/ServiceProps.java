/*
 * Loads service.properties from the class path once, at class initialisation, and answers key
 * lookups from it.
 */
package contact.service.util;

import java.io.IOException;
import java.io.InputStream;

import java.util.Properties;

/**
 * Reads the module's settings from service.properties on its class path.
 */
public class ServiceProps {

	public static String get(String key) {
		return _properties.getProperty(key);
	}

	private static final Properties _properties = new Properties();

	static {
		try (InputStream inputStream =
				ServiceProps.class.getClassLoader().getResourceAsStream(
					"service.properties")) {

			// A missing file leaves the properties empty, so get returns null for every key.
			if (inputStream != null) {
				_properties.load(inputStream);
			}
		}
		catch (IOException ioe) {
			throw new ExceptionInInitializerError(ioe);
		}
	}

}
