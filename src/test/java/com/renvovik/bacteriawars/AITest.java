/*
 * Runs ai.move and ai.from 1000 times each over five bacteria 100 apart with caps of 40, checking
 * which indices come back.
 */
package com.renvovik.bacteriawars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.cocos2d.types.CGPoint;
import org.junit.Test;

public class AITest {
	private final AI ai = new AI();
	private final CGPoint[] loc = {
			CGPoint.ccp(0, 0), CGPoint.ccp(100, 0), CGPoint.ccp(200, 0), CGPoint.ccp(300, 0), CGPoint.ccp(400, 0)};
	private final int[] caps = {40, 40, 40, 40, 40};

	@Test
	public void moveNeverTargetsTheSourcesOwnTypeAndFavoursAnEmptyHeap() {
		int[] type = {1, 1, 0, 2, 3};
		int[] pop = {20, 20, 0, 20, 20};
		int empty = 0;
		for (int n = 0; n < 1000; n++) {
			int dest = ai.move(pop, loc, type, caps, 0);
			assertNotEquals(1, type[dest]);
			if (dest == 2) {
				empty++;
			}
		}
		// Index 2, holding 0, must win over 900 of 1000 picks, and index 1, which shares the
		// source's type 1, must never come back.
		assertTrue(empty > 900);
	}

	@Test
	public void fromOnlyPicksOpponentsHoldingAtLeastThirtyPercentOfTheirCap() {
		int[] type = {0, 2, 1, 3, 4};
		int[] pop = {40, 40, 11, 12, 40};
		Set<Integer> picked = new HashSet<>();
		for (int n = 0; n < 1000; n++) {
			picked.add(ai.from(pop, loc, type, caps));
		}
		// With a cap of 40, index 3's 12 is exactly 30% and must appear, while index 2's 11 must
		// not; -1 must also turn up.
		assertEquals(Set.of(-1, 3, 4), picked);
	}
}
