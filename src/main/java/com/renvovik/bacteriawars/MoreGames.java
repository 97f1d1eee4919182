/*
 * Shows a swipeable carousel of three game pages, each with a title and an icon laid out one
 * screen width apart inside a single container node. Dragging shifts the container horizontally,
 * and releasing snaps it to the current page with an eased move while a corner label shows the
 * page number. A tap on the centred icon opens the store listing for the current page. The touch
 * handlers share the drag anchors, the page index and the static screen size set by the
 * constructor, so the constructor must run before any touch arrives.
 */
package com.renvovik.bacteriawars;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;

import org.cocos2d.actions.ease.CCEaseOut;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.opengl.CCBitmapFontAtlas;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;
import org.cocos2d.utils.CCFormatter;

public class MoreGames extends CCLayer {

	// SCENE FUNCTION AND CONTEXT
	public static CCScene scene() {
		// Wraps a fresh layer in its own scene so the director can show this screen directly.
		CCScene scene = CCScene.node();
		MoreGames layer = new MoreGames();
		scene.addChild(layer);
		return scene;
	}
	private static Context _cocos2dContext;
	/**
	 * Static, so it is shared by every instance and is overwritten by each constructor call.
	 */
	private static CGSize screenSize;

	// Labels
	final static private int PAGE_LABEL_TAG = 0;
	
	/**
	 * UI is sized for a 500-unit-tall screen, so a 720-pixel-tall screen gives a factor of 1.44
	 * for every label and icon.
	 */
	float generalscalefactor = CCDirector.sharedDirector().winSize().height /500.0f;
	/**
	 * Must match the number of pages built in the constructor and the snap positions built in
	 * ccTouchesEnded.
	 */
	int numGames = 3;
	CCSprite background = CCSprite.sprite("background1.png");
	
	CCSprite game0 = CCSprite.sprite("icon.png");
	CCSprite game1 = CCSprite.sprite("sb2icon.png");
	CCSprite game2 = CCSprite.sprite("highicon.png");
	CCNode gameNodes = CCNode.node();
	/**
	 * Zero-based page index, kept between 0 and numGames-1 by ccTouchesEnded.
	 */
	int currentGame = 0;
	CGPoint nodePos0;
	/**
	 * positionholder is the last x seen during a drag, and startTouch is the x where the drag
	 * began.
	 */
	float positionholder, startTouch;

	
	public MoreGames() {
		
		setIsTouchEnabled(true);		
		generalscalefactor = CCDirector.sharedDirector().winSize().height /500.0f;
		screenSize = CCDirector.sharedDirector().winSize();
		// Centre of the screen; the first page sits at the container origin, so it appears
		// centred.
		CGPoint nodePos0 = CGPoint.ccp(screenSize.width*0.5f, screenSize.height*0.5f);
		// Labels HERE
		final CCBitmapFontAtlas pageLabel = CCBitmapFontAtlas.bitmapFontAtlas("1/"+numGames, "bionic.fnt");
		pageLabel.setScale(0.8f*generalscalefactor);
		pageLabel.setAnchorPoint(1,0);
		pageLabel.setColor( ccColor3B.ccc3(50, 205, 50));
		pageLabel.setPosition(CGPoint.ccp(screenSize.width-25.0f*generalscalefactor, screenSize.height-30.0f*generalscalefactor));
		// The tag lets ccTouchesEnded find this label again to update its text.
		addChild(pageLabel, -2,PAGE_LABEL_TAG);

		// Scales the background to the screen width and pins its top-left corner to the top-left
		// of the screen.
		background.setScale(screenSize.width/background.getContentSize().width);
		background.setAnchorPoint(CGPoint.ccp(0, 1));
		background.setPosition(CGPoint.ccp(0, screenSize.height));
		addChild(background, -5);
		
		gameNodes.setPosition(nodePos0);
		addChild(gameNodes);
		
		CCBitmapFontAtlas gamelabel0 = CCBitmapFontAtlas.bitmapFontAtlas("Survivor Birds 1", "bionic.fnt");
		gamelabel0.setScale(1.3f*generalscalefactor);
		gamelabel0.setAnchorPoint(0.5f,0.5f);

		gamelabel0.setColor( ccColor3B.ccc3(50, 205, 50));
		gamelabel0.setPosition(0.0f, screenSize.height*0.35f);
		gameNodes.addChild(gamelabel0);	
		
		CCBitmapFontAtlas gamelabel1 = CCBitmapFontAtlas.bitmapFontAtlas("Survivor Birds 2: Feeding Frenzy", "bionic.fnt");
		gamelabel1.setScale(1.3f*generalscalefactor);
		gamelabel1.setAnchorPoint(0.5f,0.5f);
		gamelabel1.setColor( ccColor3B.ccc3(50, 205, 50));
		// Each page is offset by one screen width inside the container, so moving the container by
		// -width brings the next page to the centre.
		gamelabel1.setPosition(screenSize.width, screenSize.height*0.35f);
		gameNodes.addChild(gamelabel1);


		CCBitmapFontAtlas gamelabel2 = CCBitmapFontAtlas.bitmapFontAtlas("Nets Logic Puzzle", "bionic.fnt");
		gamelabel2.setScale(1.3f*generalscalefactor);
		gamelabel2.setAnchorPoint(0.5f,0.5f);
		gamelabel2.setColor( ccColor3B.ccc3(50, 205, 50));
		gamelabel2.setPosition(screenSize.width*2.0f, screenSize.height*0.35f);
		gameNodes.addChild(gamelabel2);	

		
		
		game0.setAnchorPoint(0.5f,0.5f);
		game0.setScale(0.5f*generalscalefactor);
		game1.setAnchorPoint(0.5f,0.5f);
		game1.setScale(0.5f*generalscalefactor);
		game2.setAnchorPoint(0.5f,0.5f);
		game2.setScale(0.5f*generalscalefactor);
		
		// Icons sit 10% of the screen height below the container's centre, at 40% of the screen
		// height on screen.
		game0.setPosition(0.0f,-screenSize.height*0.1f);
		game1.setPosition(screenSize.width,-screenSize.height*0.1f);
		game2.setPosition(screenSize.width*2.0f,-screenSize.height*0.1f);
		gameNodes.addChild(game0);
		gameNodes.addChild(game1);
		gameNodes.addChild(game2);
		
	}

	
	@Override
	public boolean ccTouchesBegan(MotionEvent event) {
		// Android touch coordinates have y pointing down, so they are converted to OpenGL
		// coordinates before comparing with node positions.
		CGPoint touchPoint = CCDirector.sharedDirector().convertToGL(CGPoint.ccp(event.getX(), event.getY()));	
		
		// tapping the centred icon opens the store page of the current game
		CGRect rectGame = CGRect.make(screenSize.width*0.5f-game0.getContentSize().width*0.25f*generalscalefactor, screenSize.height*0.4f-game0.getContentSize().height*0.25f*generalscalefactor, game0.getContentSize().width*0.5f*generalscalefactor, game0.getContentSize().height*0.5f*generalscalefactor);
		// The rectangle matches the centred icon drawn at half scale. It uses game0's size for
		// every page, so all icons are assumed to be the same size.
		if(CGRect.containsPoint(rectGame, touchPoint)){
			if(currentGame == 0){
				try 
				{
					// The market scheme opens the store app. If no activity can handle it, the
					// catch opens the same listing as a web page instead.
					CCDirector.sharedDirector().getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.renvovik.helicopterclassic")));
				}
				catch ( ActivityNotFoundException e ) {
				    CCDirector.sharedDirector().getActivity().startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("http://play.google.com/store/apps/details?id=com.renvovik.helicopterclassic")));
				}
			}
			if(currentGame == 1){
				try 
				{
					CCDirector.sharedDirector().getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.renvovik.survivorbirds2")));
				}
				catch ( ActivityNotFoundException e ) {
				    CCDirector.sharedDirector().getActivity().startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("http://play.google.com/store/apps/details?id=com.renvovik.survivorbirds2")));
				}
			}
			if(currentGame == 2){
				try 
				{
					CCDirector.sharedDirector().getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.renvovik.netslogicpuzzle")));
				}
				catch ( ActivityNotFoundException e ) {
				    CCDirector.sharedDirector().getActivity().startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("http://play.google.com/store/apps/details?id=com.renvovik.netslogicpuzzle")));
				}
			}
		}
		// Both anchors start at the touch-down x so the first move event computes a delta from
		// this point.
		positionholder = touchPoint.x;
		startTouch = touchPoint.x;
		
		return true;
	}
	
	
	@Override
	public boolean ccTouchesMoved(MotionEvent event) {
		CGPoint touchPoint = CCDirector.sharedDirector().convertToGL(CGPoint.ccp(event.getX(), event.getY()));	
		
		//update x position
		gameNodes.setPosition(CGPoint.ccp(gameNodes.getPosition().x+(touchPoint.x-positionholder)*1.4f,gameNodes.getPosition().y));
		
		// Storing the last x makes each move apply only its own increment rather than the total
		// drag.
		positionholder = touchPoint.x;
		return true;
	}
	
	@Override
	public boolean ccTouchesEnded(MotionEvent event) {
		final CCBitmapFontAtlas pageLabel = (CCBitmapFontAtlas)this.getChildByTag(PAGE_LABEL_TAG);

		CGPoint endPoint = CCDirector.sharedDirector().convertToGL(CGPoint.ccp(event.getX(), event.getY()));	
		CCEaseOut easemove;
		// Snap target for page i is x = 0.5w - i*w, which brings page i's local x of i*w to the
		// screen centre.
		CGPoint[] posarr = new CGPoint[numGames];
		posarr[0] = CGPoint.ccp(screenSize.width*0.5f, screenSize.height*0.5f);
		posarr[1] = CGPoint.ccp(-screenSize.width*0.5f, screenSize.height*0.5f);
		posarr[2] = CGPoint.ccp(-screenSize.width*1.5f, screenSize.height*0.5f);
		// The drag is scaled by 1.4 to match the movement shown on screen. For an 800-wide screen,
		// a right swipe of more than about 286 pixels goes back one page, and the index is clamped
		// at zero.
		if((endPoint.x-startTouch)*1.4f > screenSize.width*0.5f){
			currentGame--;
			if(currentGame == -1) currentGame = 0;
		}
		// A left swipe past the same threshold advances one page, clamped at the last page.
		// Shorter drags leave the index unchanged, so the carousel springs back.
		if((startTouch-endPoint.x)*1.4f > screenSize.width*0.5f ){
			currentGame++;
			if(currentGame == numGames) currentGame = numGames-1;
		}
		// Shows the one-based page, so index 1 displays as 2/3.
		pageLabel.setString(CCFormatter.format("%01d/" + numGames, currentGame+1));
		// Eases out with rate 3 over half a second, starting fast and slowing as it reaches the
		// snap position from wherever the drag left the container.
		easemove = CCEaseOut.action(CCMoveTo.action(0.5f, posarr[currentGame]), 3.0f);
		gameNodes.runAction(easemove);
		return true;
	}
}
