package com.normetix.framework.util;

public class StringKit {

	/**
	 * True for a non-null string that is not blank.
	 */
	public static boolean isValid(String str) {
		return str != null && !str.isBlank();
	}
}
