// Stand-in for cocos2d-android's CCIntervalAction (the engine is not served here): an action that runs on its
// node over a duration of game time.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCNode;

public abstract class CCIntervalAction {
	private final float duration;
	protected CCNode target;
	private float elapsed;

	protected CCIntervalAction(float duration) {
		this.duration = duration;
	}

	public float getDuration() {
		return duration;
	}

	public void start(CCNode target) {
		this.target = target;
		elapsed = 0;
	}

	public void step(float dt) {
		elapsed += dt;
		update(duration > 0 ? Math.min(1, elapsed / duration) : 1);
	}

	public boolean isDone() {
		return elapsed >= duration;
	}

	/** Sets the node as it stands at t, from 0 at the start to 1 at the end. */
	public abstract void update(float t);
}
