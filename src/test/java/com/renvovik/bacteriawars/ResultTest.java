/*
 * Drives levels to their end and checks the result screen's items, the saved HighestLevel and
 * SelectedLevel, that the shared interstitial was shown, and where each result item leads.
 */
package com.renvovik.bacteriawars;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class ResultTest extends GameTest {

	/** Takes level 1's neutral bacterium (20) with three groups: 5, 10 and 10. */
	private void winLevelOne(GameLayer game) {
		// The neutral goes 20, 15, 5 and then below zero with the last 10, which takes it; the
		// waits let each group land and the sender regrow.
		send(game, 0, 1);
		advance(8);
		send(game, 0, 1);
		advance(6);
		send(game, 0, 1);
		advance(8);
	}

	@Test
	public void winningLevelOneOpensTheNextAndShowsTheResultWithAnAd() {
		winLevelOne(openLevel(0));

		assertEquals(1, levels().getInt("HighestLevel", 0));
		assertNotNull(item("You beat this level!"));
		assertNotNull(item("Next level"));
		assertNotNull(item("Restart"));
		assertNotNull(item("Back to Main menu"));
		assertTrue(GameLayer.interstitial.wasShown());
	}

	@Test
	public void winningAnEarlierLevelAgainKeepsLaterLevelsOpen() {
		levels().edit().putInt("HighestLevel", 5).commit();
		winLevelOne(openLevel(0));

		assertNotNull(item("You beat this level!"));
		// HighestLevel is only raised, so an earlier win leaves the saved 5 in place.
		assertEquals(5, levels().getInt("HighestLevel", 0));
	}

	@Test
	public void theResultMenuLeadsBackToTheMainMenuToTheSameLevelOrToTheNext() {
		winLevelOne(openLevel(0));
		tap("Back to Main menu");
		assertNotNull(find(MainLayer.class));

		GameLayer first = openLevel(0);
		int stacked = scenesStacked();
		winLevelOne(first);
		tap("Restart");
		GameLayer again = find(GameLayer.class);
		assertNotSame(first, again);
		// Restart must replace the finished scene rather than push onto it, so the stack depth
		// stays the same and the board starts afresh.
		assertEquals("the finished game's scene is not kept beneath", stacked, scenesStacked());
		assertArrayEquals(new LevelOne().bacPop(2), again.bacPop);

		winLevelOne(again);
		tap("Next level");
		GameLayer next = find(GameLayer.class);
		// Next level saves SelectedLevel 1 and builds LevelTwo's three bacteria.
		assertEquals(1, levels().getInt("SelectedLevel", 0));
		assertArrayEquals(new LevelTwo().typeBacs(3), next.typeBac);
	}

	/** The opponent holds every bacterium, so it has nowhere to send until the result screen stops the level. */
	@Test
	public void losingShowsNoNextLevelAndSavesNothing() {
		levels().edit().putInt("HighestLevel", 1).commit();
		GameLayer game = openLevel(1);
		// Every bacterium is made type 1 before the direct aimove calls, and the loss that follows
		// must neither save progress nor offer Next level.
		Arrays.fill(game.typeBac, 1);
		for (int n = 0; n < 50; n++) {
			game.aimove(0.3f);
		}
		advance(1);

		assertNotNull(item("You lost!"));
		assertNull(item("Next level"));
		assertNotNull(item("Restart"));
		assertEquals(1, levels().getInt("HighestLevel", 0));
		assertTrue(GameLayer.interstitial.wasShown());
	}

	@Test
	public void theLastLevelHasNoNextLevel() {
		levels().edit().putInt("HighestLevel", 9).commit();
		GameLayer game = openLevel(9);
		// Owning every bacterium on the tenth level wins it, so HighestLevel becomes 10, one past
		// the last index, and no Next level is offered.
		Arrays.fill(game.typeBac, 0);
		advance(1);

		assertNotNull(item("You beat this level!"));
		assertNull(item("Next level"));
		assertEquals(10, levels().getInt("HighestLevel", 0));
	}
}
