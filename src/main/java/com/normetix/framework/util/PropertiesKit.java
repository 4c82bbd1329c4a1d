package com.normetix.framework.util;

import java.util.ResourceBundle;

public class PropertiesKit {

	/**
	 * The key's value in the classpath bundle bundleName, e.g. "config/article_config" for
	 * config/article_config.properties. A missing bundle or key throws MissingResourceException.
	 */
	public static String getBundleProperties(String bundleName, String key) {
		return ResourceBundle.getBundle(bundleName).getString(key);
	}
}
