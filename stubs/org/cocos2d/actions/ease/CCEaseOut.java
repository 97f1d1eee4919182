// Stand-in for cocos2d-android's CCEaseOut (the engine is not served here): runs another action's motion fast
// at first and slowing towards its end.
package org.cocos2d.actions.ease;

import org.cocos2d.actions.interval.CCIntervalAction;
import org.cocos2d.nodes.CCNode;

public class CCEaseOut extends CCIntervalAction {
	private final CCIntervalAction other;
	private final float rate;

	private CCEaseOut(CCIntervalAction other, float rate) {
		super(other.getDuration());
		this.other = other;
		this.rate = rate;
	}

	public static CCEaseOut action(CCIntervalAction other, float rate) {
		return new CCEaseOut(other, rate);
	}

	@Override
	public void start(CCNode target) {
		super.start(target);
		other.start(target);
	}

	@Override
	public void update(float t) {
		other.update((float) Math.pow(t, 1 / rate));
	}
}
