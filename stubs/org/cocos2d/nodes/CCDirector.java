// Stand-in for cocos2d-android's CCDirector (the engine is not served here). It keeps the scene stack, ticks
// the running scene's schedules and actions on the main looper about 60 times a second, and hands touches to
// its touch-enabled layers. Nothing is rendered.
package org.cocos2d.nodes;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class CCDirector {
	private static final long FRAME_MILLIS = 16;
	private static CCDirector sharedDirector;

	private Activity activity;
	private CGSize winSize;
	private final List<CCScene> scenes = new ArrayList<>();
	private final Runnable tick = this::tick;
	private Handler handler;
	private long lastTick;

	public static CCDirector sharedDirector() {
		if (sharedDirector == null) {
			sharedDirector = new CCDirector();
		}
		return sharedDirector;
	}

	/** The activity and the window size come from the view, before it is laid out. */
	public void attachInView(View view) {
		activity = (Activity) view.getContext();
		DisplayMetrics metrics = view.getResources().getDisplayMetrics();
		winSize = CGSize.make(metrics.widthPixels, metrics.heightPixels);
	}

	public Activity getActivity() {
		return activity;
	}

	public CGSize winSize() {
		return CGSize.make(winSize.width, winSize.height);
	}

	/** From view coordinates, y down, to the game's, y up. */
	public CGPoint convertToGL(CGPoint point) {
		return CGPoint.ccp(point.x, winSize.height - point.y);
	}

	public void runWithScene(CCScene scene) {
		scenes.clear();
		scenes.add(scene);
		if (handler != null) {
			handler.removeCallbacks(tick);
		}
		handler = new Handler(Looper.getMainLooper());
		lastTick = SystemClock.uptimeMillis();
		handler.postDelayed(tick, FRAME_MILLIS);
	}

	/** The running scene stops beneath the new one. */
	public void pushScene(CCScene scene) {
		scenes.add(scene);
	}

	public void replaceScene(CCScene scene) {
		scenes.set(scenes.size() - 1, scene);
	}

	public CCScene getRunningScene() {
		return scenes.get(scenes.size() - 1);
	}

	private void tick() {
		long now = SystemClock.uptimeMillis();
		float dt = (now - lastTick) / 1000f;
		lastTick = now;
		CCScene scene = getRunningScene();
		for (CCNode node : nodesOf(scene, new ArrayList<>())) {
			node.tick(dt, scene);
		}
		handler.postDelayed(tick, FRAME_MILLIS);
	}

	/** Down, move and up go to every touch-enabled layer of the running scene. */
	public void onTouch(MotionEvent event) {
		CCScene scene = getRunningScene();
		for (CCNode node : nodesOf(scene, new ArrayList<>())) {
			if (getRunningScene() != scene) {
				return;
			}
			if (!(node instanceof CCLayer) || !((CCLayer) node).isTouchEnabled()) {
				continue;
			}
			CCLayer layer = (CCLayer) node;
			switch (event.getActionMasked()) {
				case MotionEvent.ACTION_DOWN:
					layer.ccTouchesBegan(event);
					break;
				case MotionEvent.ACTION_MOVE:
					layer.ccTouchesMoved(event);
					break;
				case MotionEvent.ACTION_UP:
					layer.ccTouchesEnded(event);
					break;
			}
		}
	}

	private static List<CCNode> nodesOf(CCNode node, List<CCNode> nodes) {
		nodes.add(node);
		for (CCNode child : node.getChildren()) {
			nodesOf(child, nodes);
		}
		return nodes;
	}
}
