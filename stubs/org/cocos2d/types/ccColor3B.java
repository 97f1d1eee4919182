// Stand-in for cocos2d-android's ccColor3B (the engine is not served here): an RGB colour.
package org.cocos2d.types;

public class ccColor3B {
	public int r, g, b;

	public static ccColor3B ccc3(int r, int g, int b) {
		ccColor3B color = new ccColor3B();
		color.r = r;
		color.g = g;
		color.b = b;
		return color;
	}
}
