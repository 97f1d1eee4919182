/*
 * Swipes through the Other Games screen and checks that its counter, tagged 0, stops at 1/3 and
 * 3/3, then taps the icon and expects a market page to be started.
 */
package com.renvovik.bacteriawars;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.cocos2d.opengl.CCBitmapFontAtlas;
import org.cocos2d.types.CGPoint;
import org.junit.Test;

public class MoreGamesTest extends GameTest {

	private static final CGPoint RIGHT = CGPoint.ccp(700, 240);
	private static final CGPoint LEFT = CGPoint.ccp(100, 240);

	@Test
	public void swipesChangeGameUpToTheEndsAndTheCentredIconOpensItsStorePage() {
		tap("Other Games");
		MoreGames more = find(MoreGames.class);
		CCBitmapFontAtlas counter = (CCBitmapFontAtlas) more.getChildByTag(0);

		// A left-to-right swipe on the first game keeps the counter at 1/3, and right-to-left
		// moves forward.
		drag(LEFT, RIGHT);
		assertEquals("1/3", counter.getString());
		drag(RIGHT, LEFT);
		assertEquals("2/3", counter.getString());
		drag(RIGHT, LEFT);
		drag(RIGHT, LEFT);
		assertEquals("3/3", counter.getString());
		drag(LEFT, RIGHT);
		assertEquals("2/3", counter.getString());

		// After a second of game time, with 2/3 showing, tapping where game1 stands must start
		// that game's market page.
		advance(1);
		tap(onScreen(more.game1));
		assertEquals("market://details?id=com.renvovik.survivorbirds2",
				shadowOf(activity).getNextStartedActivity().getData().toString());
	}
}
