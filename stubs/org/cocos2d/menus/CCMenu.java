// Stand-in for cocos2d-android's CCMenu (the engine is not served here): a layer at the screen's centre holding
// menu items. A touch that begins and ends on the same item activates it.
package org.cocos2d.menus;

import android.view.MotionEvent;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

public class CCMenu extends CCLayer {
	private static final float PADDING = 5;

	private CCMenuItemLabel selected;

	public static CCMenu menu(CCMenuItemLabel... items) {
		CCMenu menu = new CCMenu();
		menu.setIsTouchEnabled(true);
		CGSize winSize = CCDirector.sharedDirector().winSize();
		menu.setPosition(winSize.width / 2, winSize.height / 2);
		for (CCMenuItemLabel item : items) {
			menu.addChild(item);
		}
		return menu;
	}

	/** Stacks the items top to bottom, centred on the menu, by their scaled heights. */
	public void alignItemsVertically() {
		float height = -PADDING;
		for (CCNode item : getChildren()) {
			height += item.getContentSize().height * item.getScaleY() + PADDING;
		}
		float top = height / 2;
		for (CCNode item : getChildren()) {
			float itemHeight = item.getContentSize().height * item.getScaleY();
			item.setPosition(0, top - itemHeight / 2);
			top -= itemHeight + PADDING;
		}
	}

	private CCMenuItemLabel itemAt(MotionEvent event) {
		CGPoint point = CCDirector.sharedDirector().convertToGL(CGPoint.ccp(event.getX(), event.getY()));
		for (CCNode item : getChildren()) {
			CGSize size = item.getContentSize();
			float width = size.width * item.getScaleX();
			float height = size.height * item.getScaleY();
			float x = getPosition().x + item.getPosition().x - item.getAnchorPoint().x * width;
			float y = getPosition().y + item.getPosition().y - item.getAnchorPoint().y * height;
			if (CGRect.containsPoint(CGRect.make(x, y, width, height), point)) {
				return (CCMenuItemLabel) item;
			}
		}
		return null;
	}

	@Override
	public boolean ccTouchesBegan(MotionEvent event) {
		selected = itemAt(event);
		return selected != null;
	}

	@Override
	public boolean ccTouchesEnded(MotionEvent event) {
		CCMenuItemLabel item = itemAt(event);
		boolean activated = item != null && item == selected;
		selected = null;
		if (activated) {
			item.activate();
		}
		return activated;
	}
}
