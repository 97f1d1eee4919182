/*
 * Builds the main menu screen: a background scaled to the screen width and a vertical menu with a
 * title, two blank spacers, and Start, Tutorial and Other Games buttons. Start and Other Games
 * push new scenes on top of this one, and scene() wraps a fresh layer in a CCScene.
 */
package com.renvovik.bacteriawars;

import android.content.Context;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemLabel;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.opengl.CCBitmapFontAtlas;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

/**
MainLayer is the class that sets up the main menu and buttons
*/ 

public class MainLayer extends CCLayer {
	
	private static CGSize screenSize;
	private static Context _cocos2dContext;
	/**
	 * Sizes are scaled against a 500-pixel-tall reference. For example, a height of 1000 gives 2,
	 * so the title is drawn at scale 4.
	 */
	float generalscalefactor = CCDirector.sharedDirector().winSize().height/500;
	CCSprite background=CCSprite.sprite("background1.png");
		
	public MainLayer () {
		setIsTouchEnabled(true);
		screenSize=CCDirector.sharedDirector().winSize();
		
		CCBitmapFontAtlas blanklabel1 = CCBitmapFontAtlas.bitmapFontAtlas(" ","bionic.fnt");
		// The blank items only add vertical space between the title and the buttons.
		CCMenuItemLabel blank1 = CCMenuItemLabel.item(blanklabel1, this, "");
		blank1.setScale(1.5f*generalscalefactor);

		//Scales wallpaper to size of screen
		
		background.setScale((screenSize.width)/background.getContentSize().width);
		
		// The top-left anchor pins the top edge of the background to the top of the screen. A
		// shorter image leaves a gap at the bottom, and a taller one runs off the bottom.
		background.setAnchorPoint(CGPoint.ccp(0,1));
		background.setPosition(CGPoint.ccp(0,screenSize.height));
		// A z of -5 keeps the background behind the menu, which is added at 5.
		addChild(background,-5);
						
		CCBitmapFontAtlas titleLabel = CCBitmapFontAtlas.bitmapFontAtlas("Bacteria Wars", "bionic.fnt");
		CCMenuItemLabel titleItem = CCMenuItemLabel.item(titleLabel,this,"");
		titleItem.setScale(2*generalscalefactor);
		
		CCBitmapFontAtlas blanklabel = CCBitmapFontAtlas.bitmapFontAtlas("","bionic.fnt");
		CCMenuItemLabel blank = CCMenuItemLabel.item(blanklabel,this,"");
		blank.setScale(1.5f*generalscalefactor);
										
		// Start
		
		CCBitmapFontAtlas startLabel = CCBitmapFontAtlas.bitmapFontAtlas("Start", "bionic.fnt");
		// The selector is looked up by name on this layer, so renaming onNew means changing this
		// string too.
		CCMenuItemLabel startItem = CCMenuItemLabel.item(startLabel, this, "onNew");
		startItem.setScale(1*generalscalefactor);
		
		CCBitmapFontAtlas tutorialLabel = CCBitmapFontAtlas.bitmapFontAtlas("Tutorial", "bionic.fnt");
		CCMenuItemLabel tutorialItem = CCMenuItemLabel.item(tutorialLabel, this, "onTutorial");
		tutorialItem.setScale(1*generalscalefactor);
		
		// Add More games
		
		CCBitmapFontAtlas otherLabel = CCBitmapFontAtlas.bitmapFontAtlas("Other Games", "bionic.fnt");
		CCMenuItemLabel otherItem = CCMenuItemLabel.item(otherLabel, this, "onOther");
		otherItem.setScale(1*generalscalefactor);
						
		// alignItemsVertically stacks the items in this order, from top to bottom.
		CCMenu menu = CCMenu.menu(titleItem,blank,blank1,
				startItem,tutorialItem,otherItem);

		menu.alignItemsVertically();
		addChild(menu,5);
	}

	/**
	On pushing start, goes to level select screen
	*/ 
	public void onNew(Object sender) {
		// pushScene keeps the menu on the scene stack, so popping the pushed scene returns here.
		CCDirector.sharedDirector().pushScene(LevelSelect.scene());
	}
	
	/**
	On pushing tutorial, nothing happens yet
	*/
	public void onTutorial(Object sender) {
		
	}
	
	/**
	On pushing other games, goes to the more games screen
	*/
	public void onOther(Object sender) {
		CCDirector.sharedDirector().pushScene(MoreGames.scene());
	}

	public static CCScene scene ()
	{
		CCScene scene = CCScene.node ();
		CCLayer layer = new MainLayer ();
		scene.addChild (layer, 1, 1);
		return scene;
	}
}
