package com.renvovik.bacteriawars;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.function.Predicate;

import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenuItemLabel;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the game from its launcher and plays it as a player would: touches on the game's view, at the points
 * where the game's own nodes stand, and game time moved on with the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
	MainActivity activity;
	View view;

	@Before
	public void startGame() {
		GameLayer.interstitial = null;
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	SharedPreferences levels() {
		return activity.getSharedPreferences("Levels", Context.MODE_PRIVATE);
	}

	static CCScene scene() {
		return CCDirector.sharedDirector().getRunningScene();
	}

	/** How many scenes the director holds, the running one and those beneath it. */
	static int scenesStacked() {
		try {
			Field scenes = CCDirector.class.getDeclaredField("scenes");
			scenes.setAccessible(true);
			return ((List<?>) scenes.get(CCDirector.sharedDirector())).size();
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** The first node of that class in the running scene, or null. */
	static <T> T find(Class<T> type) {
		return find(scene(), type, node -> true);
	}

	/** The running scene's menu item showing that text, or null. */
	static CCMenuItemLabel item(String text) {
		return find(scene(), CCMenuItemLabel.class, item -> item.getLabel().getString().equals(text));
	}

	private static <T> T find(CCNode node, Class<T> type, Predicate<T> wanted) {
		if (type.isInstance(node) && wanted.test(type.cast(node))) {
			return type.cast(node);
		}
		for (CCNode child : node.getChildren()) {
			T found = find(child, type, wanted);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/** Where a node stands on the screen. */
	static CGPoint onScreen(CCNode node) {
		CGPoint point = node.getPosition();
		for (CCNode parent = node.getParent(); parent != null; parent = parent.getParent()) {
			point = CGPoint.ccp(point.x + parent.getPosition().x, point.y + parent.getPosition().y);
		}
		return point;
	}

	void advance(double seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	/** A touch at a point in the game's space, y up. */
	void touch(int action, CGPoint point) {
		float height = CCDirector.sharedDirector().winSize().height;
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, point.x, height - point.y, 0));
	}

	void tap(CGPoint point) {
		touch(MotionEvent.ACTION_DOWN, point);
		touch(MotionEvent.ACTION_UP, point);
	}

	void tap(String itemText) {
		tap(onScreen(item(itemText)));
	}

	void drag(CGPoint from, CGPoint to) {
		touch(MotionEvent.ACTION_DOWN, from);
		touch(MotionEvent.ACTION_MOVE, from);
		touch(MotionEvent.ACTION_MOVE, to);
		touch(MotionEvent.ACTION_UP, to);
	}

	/** From the main menu, through level select, to the board of the level at that index. */
	GameLayer openLevel(int index) {
		tap("Start");
		LevelSelect select = find(LevelSelect.class);
		tap(select.levelNodes[index].getPosition());
		return find(GameLayer.class);
	}

	/** Drags from one bacterium of the board onto another. */
	void send(GameLayer game, int from, int to) {
		drag(game.bacteriaNodes[from].getPosition(), game.bacteriaNodes[to].getPosition());
	}
}
