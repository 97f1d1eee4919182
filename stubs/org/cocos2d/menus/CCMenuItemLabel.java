// Stand-in for cocos2d-android's CCMenuItemLabel (the engine is not served here): a label that calls its
// target's method when the menu activates it.
package org.cocos2d.menus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.opengl.CCBitmapFontAtlas;
import org.cocos2d.types.CGSize;

public class CCMenuItemLabel extends CCNode {
	private CCBitmapFontAtlas label;
	private Object target;
	private Method selector;

	/** The selector names a public method of the target taking one Object; with no such method the item is inert. */
	public static CCMenuItemLabel item(CCBitmapFontAtlas label, Object target, String selector) {
		CCMenuItemLabel item = new CCMenuItemLabel();
		item.label = label;
		item.target = target;
		try {
			item.selector = target.getClass().getMethod(selector, Object.class);
		} catch (NoSuchMethodException e) {
			item.selector = null;
		}
		return item;
	}

	public CCBitmapFontAtlas getLabel() {
		return label;
	}

	@Override
	public CGSize getContentSize() {
		return label.getContentSize();
	}

	public void activate() {
		if (selector == null) {
			return;
		}
		try {
			selector.invoke(target, this);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e.getCause());
		}
	}
}
