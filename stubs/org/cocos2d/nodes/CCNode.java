// Stand-in for cocos2d-android's CCNode (the engine is not served here). Nothing is drawn, but the tree,
// positions, actions and schedules work: the director ticks them while the node's scene is running.
package org.cocos2d.nodes;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.cocos2d.actions.interval.CCIntervalAction;
import org.cocos2d.layers.CCScene;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class CCNode {
	private static final int NO_TAG = -1;

	private final List<CCNode> children = new ArrayList<>();
	private CCNode parent;
	private int zOrder;
	private int tag = NO_TAG;
	private CGPoint position = CGPoint.ccp(0, 0);
	private CGPoint anchorPoint = CGPoint.ccp(0.5f, 0.5f);
	private float scaleX = 1, scaleY = 1, rotation;
	private final List<CCIntervalAction> actions = new ArrayList<>();
	private final List<Timer> timers = new ArrayList<>();

	public static CCNode node() {
		return new CCNode();
	}

	public void addChild(CCNode child) {
		addChild(child, 0, NO_TAG);
	}

	public void addChild(CCNode child, int z) {
		addChild(child, z, NO_TAG);
	}

	/** Children are kept in z order; one added again is moved to its new place. */
	public void addChild(CCNode child, int z, int tag) {
		if (child.parent != null) {
			child.parent.children.remove(child);
		}
		child.parent = this;
		child.zOrder = z;
		child.tag = tag;
		int index = 0;
		while (index < children.size() && children.get(index).zOrder <= z) {
			index++;
		}
		children.add(index, child);
	}

	public CCNode getChildByTag(int tag) {
		for (CCNode child : children) {
			if (child.tag == tag) {
				return child;
			}
		}
		return null;
	}

	public List<CCNode> getChildren() {
		return children;
	}

	public CCNode getParent() {
		return parent;
	}

	/** A node that is not a child is left alone. */
	public void removeChild(CCNode child, boolean cleanup) {
		if (children.remove(child)) {
			child.parent = null;
		}
	}

	public void removeAllChildren(boolean cleanup) {
		for (CCNode child : children) {
			child.parent = null;
		}
		children.clear();
	}

	public void setPosition(CGPoint position) {
		setPosition(position.x, position.y);
	}

	public void setPosition(float x, float y) {
		position = CGPoint.ccp(x, y);
	}

	public CGPoint getPosition() {
		return CGPoint.ccp(position.x, position.y);
	}

	public void setAnchorPoint(CGPoint anchorPoint) {
		setAnchorPoint(anchorPoint.x, anchorPoint.y);
	}

	public void setAnchorPoint(float x, float y) {
		anchorPoint = CGPoint.ccp(x, y);
	}

	public CGPoint getAnchorPoint() {
		return CGPoint.ccp(anchorPoint.x, anchorPoint.y);
	}

	public void setScale(float scale) {
		scaleX = scale;
		scaleY = scale;
	}

	public void setScaleX(float scaleX) {
		this.scaleX = scaleX;
	}

	public float getScaleX() {
		return scaleX;
	}

	public float getScaleY() {
		return scaleY;
	}

	public void setRotation(float rotation) {
		this.rotation = rotation;
	}

	public CGSize getContentSize() {
		return CGSize.make(0, 0);
	}

	public void runAction(CCIntervalAction action) {
		action.start(this);
		actions.add(action);
	}

	/** Calls this node's public method of that name, taking a float, every interval seconds of game time. */
	public void schedule(String selector, float interval) {
		try {
			timers.add(new Timer(getClass().getMethod(selector, float.class), interval));
		} catch (NoSuchMethodException e) {
			throw new IllegalArgumentException("No method " + selector + "(float) in " + getClass().getName(), e);
		}
	}

	/** One frame of game time, while scene is the running one. */
	void tick(float dt, CCScene scene) {
		for (Timer timer : new ArrayList<>(timers)) {
			if (CCDirector.sharedDirector().getRunningScene() == scene) {
				timer.tick(dt);
			}
		}
		if (CCDirector.sharedDirector().getRunningScene() != scene) {
			return;
		}
		for (CCIntervalAction action : new ArrayList<>(actions)) {
			action.step(dt);
			if (action.isDone()) {
				actions.remove(action);
			}
		}
	}

	private class Timer {
		private final Method method;
		private final float interval;
		private float elapsed;

		Timer(Method method, float interval) {
			this.method = method;
			this.interval = interval;
		}

		void tick(float dt) {
			elapsed += dt;
			if (elapsed < interval) {
				return;
			}
			float delta = elapsed;
			elapsed -= interval;
			try {
				method.invoke(CCNode.this, delta);
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			} catch (InvocationTargetException e) {
				throw new RuntimeException(e.getCause());
			}
		}
	}
}
