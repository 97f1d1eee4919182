/*
 * Plays level one, and levels two and six where marked, by drags and taps, checking counts,
 * labels, group slots and destinations as game time runs; each send takes half of the sender.
 */
package com.renvovik.bacteriawars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.cocos2d.types.CGPoint;
import org.junit.Test;

/** Level 1: a player bacterium (index 0) at 10 of 20, a neutral one (index 1) at its cap of 20. */
public class PlayTest extends GameTest {

	@Test
	public void playerBacteriaGrowToTheirCapWhileNeutralsStay() {
		GameLayer game = openLevel(0);
		send(game, 0, 1);
		advance(12);

		assertEquals(20, game.bacPop[0]);
		assertEquals("20", game.statusLabel[0].getString());
		// The 5 left at home regrows to the cap of 20, while the neutral does not grow, loses the
		// landed 5 and rests at 15.
		assertEquals(15, game.bacPop[1]);
		assertEquals("15", game.statusLabel[1].getString());
	}

	@Test
	public void aDragShowsAnArrowAndSendsHalfAsAGroupThatLandsAfterItsTravelTime() {
		GameLayer game = openLevel(0);
		CGPoint from = game.bacteriaNodes[0].getPosition();
		CGPoint to = game.bacteriaNodes[1].getPosition();
		touch(MotionEvent.ACTION_DOWN, from);
		touch(MotionEvent.ACTION_MOVE, from);
		touch(MotionEvent.ACTION_MOVE, to);
		assertSame(game.arrowNodes[0], game.arrows[0].getParent());
		assertSame(game, game.arrowNodes[0].getParent());

		touch(MotionEvent.ACTION_UP, to);
		assertNull(game.arrows[0].getParent());
		// Half of 10 leaves as a group of 5 in slot 0, bound for index 1.
		assertEquals(5, game.bacPop[0]);
		assertEquals(5, game.phagePop[0]);
		assertEquals(1, game.phageDestArray[0]);

		// The group is still travelling at 4 seconds and has landed by 7.
		advance(4);
		assertTrue(game.phageSlot[0]);
		assertEquals(20, game.bacPop[1]);
		advance(3);
		assertFalse(game.phageSlot[0]);
		assertEquals(15, game.bacPop[1]);
	}

	@Test
	public void aSenderHoldingUnderTwoSendsNothing() {
		GameLayer game = openLevel(0);
		// At 1, below two, the drag must send nothing and leave slot 0 free.
		game.bacPop[0] = 1;
		send(game, 0, 1);

		assertEquals(1, game.bacPop[0]);
		assertFalse(game.phageSlot[0]);
	}

	/** Level 6: player bacteria at indices 0 and 1 with 30 each, neutral ones at 2 and 3 with 10. */
	@Test
	public void aDoubleTapSendsFromEveryPlayerBacterium() {
		levels().edit().putInt("HighestLevel", 5).commit();
		GameLayer game = openLevel(5);
		CGPoint target = game.bacteriaNodes[3].getPosition();
		// A tap and then a second touch on index 3 make the double tap: both 30s halve to 15 and
		// aim at 3.
		tap(target);
		touch(MotionEvent.ACTION_DOWN, target);
		touch(MotionEvent.ACTION_MOVE, target);
		touch(MotionEvent.ACTION_UP, target);

		assertEquals(15, game.bacPop[0]);
		assertEquals(15, game.bacPop[1]);
		assertEquals(3, game.phageDestArray[0]);
		assertEquals(3, game.phageDestArray[1]);
	}

	@Test
	public void aFriendlyGroupReinforcesAndAHostileTargetThatDropsBelowZeroIsTaken() {
		levels().edit().putInt("HighestLevel", 5).commit();
		GameLayer game = openLevel(5);
		// A group landing on a fellow player bacterium adds to it, even past its cap.
		send(game, 0, 1);
		advance(3);
		assertEquals(0, game.typeBac[1]);
		assertTrue(game.bacPop[1] > game.bacCaps[1]);

		// Half of that sum overruns neutral 3's 10, so it flips to type 0, and its label, still
		// under its node, shows the new count.
		send(game, 1, 3);
		advance(3);
		assertEquals(0, game.typeBac[3]);
		assertSame(game.bacteriaNodes[3], game.statusLabel[3].getParent());
		assertEquals(String.valueOf(game.bacPop[3]), game.statusLabel[3].getString());
	}

	/** No growth here (caps 0), so only landings change the counts. */
	@Test
	public void anExactHitKeepsTheDefenderAndAnyMoreTakesItWithTheSurplus() {
		GameLayer game = openLevel(0);
		game.bacCaps[0] = 0;
		game.bacCaps[1] = 0;
		// 40 sends 20 onto the neutral's 20, an exact hit, so it stays type 2 at 0.
		game.bacPop[0] = 40;
		send(game, 0, 1);
		advance(10);
		assertEquals(2, game.typeBac[1]);
		assertEquals(0, game.bacPop[1]);

		// 14 then sends 7 onto that 0, which takes it with 7 to spare.
		game.bacPop[0] = 14;
		send(game, 0, 1);
		advance(8);
		assertEquals(0, game.typeBac[1]);
		assertEquals(7, game.bacPop[1]);
		assertEquals("7", game.statusLabel[1].getString());
	}

	/** Level 2: an opponent (index 1) at 5 of 20 beside the player and a neutral. */
	@Test
	public void opponentsSendOverTime() {
		levels().edit().putInt("HighestLevel", 1).commit();
		GameLayer game = openLevel(1);
		// After 20 seconds some slot must hold a type-1 group, and none may be bound for index 1
		// itself.
		advance(20);

		boolean sent = false;
		for (int k = 0; k < game.phageLimit; k++) {
			if (game.phageNodes[k] != null && game.typePhage[k] == 1) {
				sent = true;
				assertTrue(game.phageDestArray[k] != 1);
			}
		}
		assertTrue(sent);
	}
}
