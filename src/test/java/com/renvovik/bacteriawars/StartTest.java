/*
 * Checks that the launcher opens the main menu with its title and three items, and that tapping
 * Tutorial leaves the running scene unchanged.
 */
package com.renvovik.bacteriawars;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.cocos2d.layers.CCScene;
import org.junit.Test;

public class StartTest extends GameTest {

	@Test
	public void theLauncherShowsTheMainMenu() {
		assertNotNull(find(MainLayer.class));
		for (String text : new String[] {"Bacteria Wars", "Start", "Tutorial", "Other Games"}) {
			assertNotNull(text, item(text));
		}
		System.out.println("Main menu is up: Bacteria Wars, Start, Tutorial, Other Games");

		CCScene menu = scene();
		tap("Tutorial");
		assertSame(menu, scene());
	}

}
