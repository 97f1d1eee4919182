// Stand-in for cocos2d-android's CCFormatter (the engine is not served here).
package org.cocos2d.utils;

public class CCFormatter {
	public static String format(String format, Object... args) {
		return String.format(format, args);
	}
}
