/*
 * Checks level select, reached through Start: each of its ten level nodes shows a number up to the
 * saved HighestLevel and a lock past it, and tapping an unlocked number saves the choice and lays
 * out LevelOne's board, while tapping a lock leaves everything as it was.
 */
package com.renvovik.bacteriawars;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.opengl.CCBitmapFontAtlas;
import org.cocos2d.types.CGPoint;
import org.junit.Test;

public class LevelSelectTest extends GameTest {

	@Test
	public void levelsUpToTheSavedHighestShowTheirNumberAndTheRestALock() {
		levels().edit().putInt("HighestLevel", 3).commit();
		tap("Start");

		LevelSelect select = find(LevelSelect.class);
		for (int i = 0; i < 10; i++) {
			// With HighestLevel 3, indices 0 to 3 are open and their first child reads 1 to 4; the
			// later ones hold a lock sprite.
			assertEquals(i <= 3, select.levels[i]);
			Object shown = select.levelNodes[i].getChildren().get(0);
			if (i <= 3) {
				assertEquals(String.valueOf(i + 1), ((CCBitmapFontAtlas) shown).getString());
			} else {
				assertTrue(shown instanceof CCSprite);
			}
		}
	}

	@Test
	public void anUnlockedNumberOpensItsLevelAndALockDoesNothing() {
		tap("Start");
		LevelSelect select = find(LevelSelect.class);
		CCScene selectScene = scene();

		// With nothing saved, index 1 is locked, so this tap must neither change the scene nor
		// write SelectedLevel.
		tap(select.levelNodes[1].getPosition());
		assertSame(selectScene, scene());
		assertFalse(levels().contains("SelectedLevel"));

		tap(select.levelNodes[0].getPosition());
		assertEquals(0, levels().getInt("SelectedLevel", -1));
		assertEquals(2, levels().getInt("NumBacs", -1));
		GameLayer game = find(GameLayer.class);
		LevelOne level = new LevelOne();
		// NumBacs 2 means the board must equal LevelOne asked for two bacteria, node for node.
		assertArrayEquals(level.bacPop(2), game.bacPop);
		assertArrayEquals(level.bacCaps(2), game.bacCaps);
		assertArrayEquals(level.typeBacs(2), game.typeBac);
		for (int i = 0; i < 2; i++) {
			CGPoint expected = level.points(2)[i];
			CGPoint position = game.bacteriaNodes[i].getPosition();
			assertEquals(expected.x, position.x, 0);
			assertEquals(expected.y, position.y, 0);
			assertTrue(game.bacteriaNodes[i].getChildren().stream().anyMatch(child -> child instanceof CCSprite));
		}
	}
}
