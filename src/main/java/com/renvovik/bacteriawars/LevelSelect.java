/*
 * Builds the level-picker screen: a background, a title and ten buttons laid out in two rows of
 * five. Levels up to the saved "HighestLevel" index show their number; later levels show a lock. A
 * touch inside an unlocked button's 40x40 rectangle calls send(). send() stores the chosen index
 * and that level's bacterium count in the "Levels" preferences, then swaps the running scene for
 * GameLayer's.
 */
package com.renvovik.bacteriawars;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.view.MotionEvent;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenuItemLabel;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.opengl.CCBitmapFontAtlas;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

public class LevelSelect extends CCLayer
{
	float generalscalefactor=CCDirector.sharedDirector().winSize().height/500.0f;
	private static CGSize screenSize;

	CCSprite background=CCSprite.sprite("background1.png");
	/**
	 * Flags per button index, set in the constructor; ccTouchesBegan only acts on entries that are
	 * true.
	 */
	boolean[] levels=new boolean[10];
	CCNode[] levelNodes=new CCNode[10];
	private static Context _cocos2dContext;
	CCBitmapFontAtlas[] label=new CCBitmapFontAtlas[10];
	CCMenuItemLabel[] item=new CCMenuItemLabel[10];
	CGRect[] rects=new CGRect[10];



	
	public LevelSelect()
	{
		setIsTouchEnabled(true);
		screenSize=CCDirector.sharedDirector().winSize();

		// Scales the background to the full screen width, keeping its aspect ratio through the
		// uniform scale.
		background.setScale(screenSize.width/background.getContentSize().width);

		// With the anchor at the top-left corner placed at the top of the screen, any extra height
		// runs off the bottom.
		background.setAnchorPoint(CGPoint.ccp(0, 1));
		background.setPosition(CGPoint.ccp(0, screenSize.height));
		this.addChild(background,-5);

		CCBitmapFontAtlas title=CCBitmapFontAtlas.bitmapFontAtlas("Level select", "bionic.fnt");
		title.setScale(3.0f);
		title.setPosition(screenSize.width*0.5f, screenSize.height*0.8f);
		this.addChild(title);



		levelNodes[0]=CCNode.node();
		levelNodes[0].setPosition(screenSize.width*0.1f,screenSize.height*0.5f);

		levelNodes[1]=CCNode.node();
		levelNodes[1].setPosition(screenSize.width*0.3f,screenSize.height*0.5f);

		levelNodes[2]=CCNode.node();
		levelNodes[2].setPosition(screenSize.width*0.5f,screenSize.height*0.5f);

		levelNodes[3]=CCNode.node();
		levelNodes[3].setPosition(screenSize.width*0.7f,screenSize.height*0.5f);

		levelNodes[4]=CCNode.node();
		levelNodes[4].setPosition(screenSize.width*0.9f,screenSize.height*0.5f);

		levelNodes[5]=CCNode.node();
		levelNodes[5].setPosition(screenSize.width*0.1f,screenSize.height*0.2f);

		levelNodes[6]=CCNode.node();
		levelNodes[6].setPosition(screenSize.width*0.3f,screenSize.height*0.2f);

		levelNodes[7]=CCNode.node();
		levelNodes[7].setPosition(screenSize.width*0.5f,screenSize.height*0.2f);

		levelNodes[8]=CCNode.node();
		levelNodes[8].setPosition(screenSize.width*0.7f,screenSize.height*0.2f);

		levelNodes[9]=CCNode.node();
		levelNodes[9].setPosition(screenSize.width*0.9f,screenSize.height*0.2f);
		
		
		

		/** Get levels available **/
		Activity activity=CCDirector.sharedDirector().getActivity();
		SharedPreferences prefs=activity.getSharedPreferences("Levels", Activity.MODE_PRIVATE);
		// The stored value is a 0-based index, so the default of 0 unlocks only the first button.
		int highestLevel=prefs.getInt("HighestLevel", 0);
		
		
		for(int i=0;i<10;i++)
		{
			// Each label shows i+1, so button index 0 reads "1".
			label[i]=CCBitmapFontAtlas.bitmapFontAtlas((i+1)+"", "bionic.fnt");
			label[i].setScale(2.0f);
			// Levels up to and including highestLevel show their number. The rest show a lock and
			// ignore touches.
			if(i<=highestLevel)
			{
				levelNodes[i].addChild(label[i]);
				levels[i]=true;
			}
			else
			{
				CCSprite lock=CCSprite.sprite("lock.png");
				lock.setScale(0.5f);
				levelNodes[i].addChild(lock);
				levels[i]=false;
			}
			
			this.addChild(levelNodes[i]);
		}

for(int i=0;i<10;i++)
{
		// The hit box is 40x40 and centred on the node's position. These rectangles must be built
		// after the nodes are positioned, because they copy those positions.
		rects[i]=CGRect.make(levelNodes[i].getPosition().x-20, levelNodes[i].getPosition().y-20, 40, 40);
	}

	}

	@Override
	public boolean ccTouchesBegan(MotionEvent event) {
		// Android reports touches with the origin at the top-left, while node positions use the GL
		// bottom-left origin, so the point is converted before the hit test.
		CGPoint point=CCDirector.sharedDirector().convertToGL(CGPoint.ccp(event.getX(), event.getY()));
		
		for(int i=0;i<10;i++)
		{

			// The loop does not stop at the first hit; with buttons 20% of the width apart, the
			// boxes only overlap on screens narrower than 200.
			if(CGRect.containsPoint(rects[i],point)&&levels[i]==true)
			{
				send(i);
			}
		}

		return true;
	}
	public void send(int levelNum)
	{
		int numBacs = 0;
		// Maps the 0-based button index to its level class; for any index outside 0 to 9, numBacs
		// stays 0.
		if(levelNum==0)
		{
			LevelOne level=new LevelOne();
			numBacs=level.numBacs();
		}
		else if (levelNum==1)
		{
			LevelTwo level=new LevelTwo();
			numBacs=level.numBacs();
		}
		else if(levelNum==2)
		{
			LevelThree level=new LevelThree();
			numBacs=level.numBacs();
		}
		else if(levelNum==3)
		{
			LevelFour level=new LevelFour();
			numBacs=level.numBacs();
		}
		else if(levelNum==4)
		{
			LevelFive level=new LevelFive();
			numBacs=level.numBacs();
		}
		else if(levelNum==5)
		{
			LevelSix level=new LevelSix();
			numBacs=level.numBacs();
		}
		else if(levelNum==6)
		{
			LevelSeven level=new LevelSeven();
			numBacs=level.numBacs();
		}
		else if(levelNum==7)
		{
			LevelEight level=new LevelEight();
			numBacs=level.numBacs();
		}
		else if(levelNum==8)
		{
			LevelNine level=new LevelNine();
			numBacs=level.numBacs();
		}
		else if(levelNum==9)
		{
			LevelTen level=new LevelTen();
			numBacs=level.numBacs();
		}
		// The selection is committed before the scene is replaced, so both keys are already saved
		// when the new scene is built.
		Activity activity  = CCDirector.sharedDirector().getActivity();
		SharedPreferences prefs=activity.getSharedPreferences("Levels", Activity.MODE_PRIVATE);
		Editor editor = prefs.edit();
		editor.putInt("SelectedLevel", levelNum);
		editor.putInt("NumBacs", numBacs);
		editor.commit();
		
		CCDirector.sharedDirector().replaceScene(GameLayer.scene());
	}
	
	public static CCScene scene ()
	{
		 
	        CCScene scene = CCScene.node();
	        CCLayer layer = new LevelSelect();
	        // The layer is added with z-order 1 and tag 1.
	        scene.addChild(layer, 1, 1);
	        return scene;
	 
	}

}
