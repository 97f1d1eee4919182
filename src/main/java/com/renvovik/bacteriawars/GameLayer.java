/*
 * Runs one level of a territory game. Bacteria sit at fixed points, each owned by a type code, and
 * grow over time. A bacterium can send half its population as a moving phage toward another
 * bacterium, where it merges with its own side or fights and may capture it. The constructor reads
 * the selected level and the bacterium count from the "Levels" preferences, builds the nodes and
 * square hit areas, and schedules four timers: growth, arrival detection, the AI move and the win
 * check. Touches choose player bacteria (type 0) as sources and a target, while an AI object picks
 * the opponent's moves. When every bacterium is the player's, or none is, a result scene offers
 * the next level, a restart or the main menu, and shows an interstitial ad.
 */
package com.renvovik.bacteriawars;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MotionEvent;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemLabel;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.opengl.CCBitmapFontAtlas;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

/**
 * Per-bacterium state lives in parallel arrays indexed 0 to numBacs-1. Per-phage state lives in
 * parallel arrays indexed by slot 0 to phageLimit-1, and a slot is in use while phageSlot is true.
 */
public class GameLayer extends CCLayer{	
	
	/**
	 * Set only by checkWin when every bacterium is type 0; showResult reads it to choose the
	 * message and whether to offer the next level.
	 */
	boolean didWin = false;
	
	/**
	 * Static so that ResultLayer can size its background. A GameLayer must be constructed before
	 * any ResultLayer.
	 */
	private static CGSize screenSize;
	
	/**
	 * Holds SelectedLevel, NumBacs and HighestLevel. Field initializers run in declaration order,
	 * so prefs is ready before numBacs is read, and numBacs is set before any array below is
	 * sized.
	 */
	SharedPreferences prefs = CCDirector.sharedDirector().getActivity().getSharedPreferences("Levels", Context.MODE_PRIVATE); 
	/**
	 * NumBacs must be stored before a GameLayer is built, as onNext does; every per-bacterium
	 * array takes this length, and 0 gives empty arrays.
	 */
	int numBacs = prefs.getInt("NumBacs", 0);
	
	/**
	 * Size of the phage slot pool; no more phages than this can be in flight at once.
	 */
	int phageLimit = 1000;
	
	float[] bacSize = new float [numBacs];
	CGPoint [] points = new CGPoint [numBacs];
	int[] bacPop = new int [numBacs];
	int[] bacCaps = new int [numBacs];
	CCSprite gray = CCSprite.sprite( "graycircle.png" );

	CGPoint startTouch = CGPoint.ccp( 0, 0);
	CCNode grayNode = CCNode.node();
	
	/**
	 * Owner code for each bacterium: 0 is the player's side, 2 does not grow in update, and any
	 * other code counts against the player in checkWin.
	 */
	int[] typeBac = new int [numBacs];
	/**
	 * Owner code copied from the sending bacterium when the phage is launched.
	 */
	int[] typePhage = new int [phageLimit];
	
	/**
	 * Arrow sprite and holder node per bacterium, created once in the constructor and attached to
	 * the layer only while that bacterium is aiming.
	 */
	CCSprite [] arrows = new CCSprite [numBacs];
	CCNode[] arrowNodes = new CCNode [numBacs];
	CCNode[] bacteriaNodes = new CCNode [numBacs];
	/**
	 * Square hit areas filled by setSpace, used both for touch picking and for phage arrival.
	 */
	CGRect[] bacteriaRecs = new CGRect [numBacs];
	
	/**
	 * arrowed marks a bacterium chosen as a source for the current gesture; snapped marks the
	 * bacterium under the finger, which becomes the target.
	 */
	boolean [] arrowed = new boolean [numBacs];
	boolean [] snapped = new boolean [numBacs];
	
	/**
	 * A slot's population, owner code, target index and node all sit at the same index in the
	 * arrays below.
	 */
	boolean [] phageSlot = new boolean [phageLimit];
	int[] phagePop = new int [phageLimit];
	
	AI ai = new AI ();
	
	int[] phageDestArray = new int [phageLimit];
	
	CCNode[] phageNodes = new CCNode [phageLimit];
	
	CCBitmapFontAtlas[] statusLabel = new CCBitmapFontAtlas [numBacs];
	
	/**
	 * Scales labels and menu items to the screen height against a 500-unit reference; a view 1000
	 * pixels high gives 2.
	 */
	float generalscalefactor = CCDirector.sharedDirector().winSize().height/500f;
	
	/**
	 * Touch timing in milliseconds: beginTime and endTime bracket a touch, and secondTime is the
	 * start of a touch that follows a short tap.
	 */
	long beginTime;
	long endTime;
	long secondTime;
	/**
	 * Set by ccTouchesEnded after a tap shorter than 300 ms, so the next touch can test for a
	 * double tap.
	 */
	boolean doubleTap;

	CCSprite background = CCSprite.sprite("background1.png");
	
	
	/**
	 * Level data, nodes and hit areas are all set up before the timers are scheduled, because each
	 * timer reads them.
	 */
	public GameLayer() {  
		
		this.setIsTouchEnabled( true );
		
		screenSize = CCDirector.sharedDirector().winSize();
		
		generalscalefactor = CCDirector.sharedDirector().winSize().height/500f;
		
		// Scales the background to the screen width and pins its top-left corner to the top of the
		// screen. A 1280-wide screen with a 640-wide image gives scale 2, and any extra height
		// runs off the bottom.
		background.setScale(screenSize.width / background.getContentSize().width);
		background.setAnchorPoint(CGPoint.ccp(0, 1));
		background.setPosition(CGPoint.ccp(0, screenSize.height));
		this.addChild(background, -5);
		
		// Level index 0 to 9 picks LevelOne to LevelTen. Each level object supplies the four
		// per-bacterium arrays, replacing the ones made by the field initializers, and the loops
		// below read numBacs entries from them.
		int levelNum = prefs.getInt("SelectedLevel", 0);
		
		if (levelNum == 0){
			
			
			LevelOne level = new LevelOne();
			
			typeBac = level.typeBacs(numBacs);
			points = level.points(numBacs);
			bacPop = level.bacPop(numBacs);
			bacCaps = level.bacCaps(numBacs);
			
		}
		
		
			if (levelNum == 1){
			LevelTwo level = new LevelTwo();
			
			typeBac = level.typeBacs(numBacs);
			points = level.points(numBacs);
			bacPop = level.bacPop(numBacs);
			bacCaps = level.bacCaps(numBacs);
		
			}
			
		if (levelNum == 2){
			LevelThree level = new LevelThree();
			
			typeBac = level.typeBacs(numBacs);
			points = level.points(numBacs);
			bacPop = level.bacPop(numBacs);
			bacCaps = level.bacCaps(numBacs);
		
			}
		if (levelNum == 3){
			LevelFour level = new LevelFour();
			
			typeBac = level.typeBacs(numBacs);
			points = level.points(numBacs);
			bacPop = level.bacPop(numBacs);
			bacCaps = level.bacCaps(numBacs);
		
			}
		if (levelNum == 4){
			LevelFive level = new LevelFive();
			
			typeBac = level.typeBacs(numBacs);
			points = level.points(numBacs);
			bacPop = level.bacPop(numBacs);
			bacCaps = level.bacCaps(numBacs);
		
			}
		if (levelNum == 5){
			LevelSix level = new LevelSix();
			
			typeBac = level.typeBacs(numBacs);
			points = level.points(numBacs);
			bacPop = level.bacPop(numBacs);
			bacCaps = level.bacCaps(numBacs);
		
			}
		if (levelNum == 6){
			LevelSeven level = new LevelSeven();
			
			typeBac = level.typeBacs(numBacs);
			points = level.points(numBacs);
			bacPop = level.bacPop(numBacs);
			bacCaps = level.bacCaps(numBacs);
		
			}
		if (levelNum == 7){
			LevelEight level = new LevelEight();
			
			typeBac = level.typeBacs(numBacs);
			points = level.points(numBacs);
			bacPop = level.bacPop(numBacs);
			bacCaps = level.bacCaps(numBacs);
		
			}
		
		if (levelNum == 8){
			LevelNine level = new LevelNine();
			
			typeBac = level.typeBacs(numBacs);
			points = level.points(numBacs);
			bacPop = level.bacPop(numBacs);
			bacCaps = level.bacCaps(numBacs);
		
			}
		if (levelNum == 9){
			LevelTen level = new LevelTen();
			
			typeBac = level.typeBacs(numBacs);
			points = level.points(numBacs);
			bacPop = level.bacPop(numBacs);
			bacCaps = level.bacCaps(numBacs);
		
			}
		
			// Marks every phage slot free before any timer runs.
			for (int i=0;i<phageLimit;i++){    	 
		    	phageSlot[i] = false;
		    	
		    }
			
			
			// One node per bacterium at its level position; the sprite and the label are its
			// children, so clearing the node clears both.
			for (int i=0;i<numBacs;i++){
		    	
		    	bacteriaNodes[i] = CCNode.node(); 
		    	bacteriaNodes[i].setPosition( points[i] );
		    
		    	// Starts as "10" and is overwritten with the real population on the first growth
		    	// tick.
		    	statusLabel[i] = CCBitmapFontAtlas.bitmapFontAtlas( "10" , "bionic.fnt");
		    	statusLabel[i].setScale(0.5f*generalscalefactor);
		    	// Anchored at its top centre, so the number hangs just below the node's centre
		    	// point.
		    	statusLabel[i].setAnchorPoint(0.5f,1);
		    	bacteriaNodes[i].addChild(statusLabel[i], 5); 
		    	
		    	
		    		// All bacteria share size 0.3, which both the sprite scale and the hit square
		    		// in setSpace use.
		    		bacSize[i] = 0.3f;
		    	
		    	
		    	// Sprite chosen by owner code; code 2 uses the gray circle at half the size.
		    	if (typeBac[i]==0){
		    		CCSprite bacteria = CCSprite.sprite( "bac1.png" );
		    		
		    			bacteria.setAnchorPoint(0.5f,0.5f);
		    		bacteria.setScale(bacSize[i]);
		    		bacteriaNodes[i].addChild(bacteria);
		    	
		    		}
		    	
		    	if (typeBac[i]==1){
		    		CCSprite bacteria = CCSprite.sprite( "germ1a.png" );
		    		
		    			bacteria.setAnchorPoint(0.5f,0.5f);
		    		bacteria.setScale(bacSize[i]);
		    		bacteriaNodes[i].addChild(bacteria);
		    	
		    		}
		    	
		    	if (typeBac[i]==2){
		    		CCSprite bacteria = CCSprite.sprite( "graycircle.png" );
		    		
		    			bacteria.setAnchorPoint(0.5f,0.5f);
		    		bacteria.setScale(bacSize[i]*0.5f);
		    		bacteriaNodes[i].addChild(bacteria);
		    	
		    		}
		    	
		    	if (typeBac[i]==3){
		    		CCSprite bacteria = CCSprite.sprite( "germ1b.png" );
		    		
		    			bacteria.setAnchorPoint(0.5f,0.5f);
		    		bacteria.setScale(bacSize[i]);
		    		bacteriaNodes[i].addChild(bacteria);
		    	
		    		}
		    	
		    	if (typeBac[i]==4){
		    		CCSprite bacteria = CCSprite.sprite( "germ1c.png" );
		    		
		    			bacteria.setAnchorPoint(0.5f,0.5f);
		    		bacteria.setScale(bacSize[i]);
		    		bacteriaNodes[i].addChild(bacteria);
		    	
		    		}
		    	
		             
		             this.addChild(bacteriaNodes[i]);
		            
		             // The arrow node and sprite are created here, but attached only when a touch
		             // selects this bacterium.
		             arrowNodes[i] = CCNode.node(); 
		             
		             
		             arrows[i] = CCSprite.sprite("blue arrow.png");
		             
		    	
		    	arrowed[i] = false;   
		    	snapped[i] = false;
		    	
		    }    
		
		// Hit areas depend on the node positions set in the loop, so this must run after it.
		setSpace();
		

        // Periods are in seconds: growth every 0.5, arrival checks every 0.2, AI moves every 0.3
        // and the win check every 0.5.
        schedule( "update" , 0.5f);
        schedule( "detection" , 0.2f);
        schedule( "aimove" , 0.3f);
        schedule( "checkWin" , 0.5f);
		
	} 
	
	/**
	 * Creates and loads a new interstitial and shows it from the listener once loading finishes.
	 * ResultLayer calls this through runOnUiThread.
	 */
	public static void CreateAdmob(){
        GameLayer.interstitial = new InterstitialAd(CCDirector.sharedDirector().getActivity());
        GameLayer.interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        AdRequest interAdRequest = new AdRequest.Builder().build();
        GameLayer.interstitial.loadAd(interAdRequest);

        GameLayer.interstitial.setAdListener(new AdListener(){

            public void onAdLoaded(){
                GameLayer.displayInterstitial();
            }

        });
    }

    /**
     * Shows the ad only when it has loaded, so a call made earlier does nothing.
     */
    public static void displayInterstitial(){
        if(GameLayer.interstitial.isLoaded()){
            GameLayer.interstitial.show();
        }
    }
	
	/**
	 * Shared by all layers; each CreateAdmob call replaces it with a new ad.
	 */
	static InterstitialAd interstitial;
	
	/**
	 * won stays true only if every bacterium is type 0, and lost only if none is. A level with no
	 * bacteria sets both, and the lost test below then treats it as a loss.
	 */
	public void checkWin( float dt ) {
		
		boolean won = true;
		boolean lost = true;
		
		for (int i=0;i<numBacs;i++){    	   	   		
    			    		 
    		  if (typeBac[i]!=0) won = false;
    	      if (typeBac[i]==0) lost = false;
    				    	
    	}
		
		
		if ((won == true) || (lost == true)){
			
			
			int current = prefs.getInt("SelectedLevel", 0);
		  
		  if (lost == false) {
		    
		  SharedPreferences.Editor editor = prefs.edit();
		  
		  // Stores the level after the one just played: SelectedLevel 3 writes HighestLevel 4,
		  // unless a higher level is open already.
		  int levelNum = current+1;
		  
		  if (levelNum > prefs.getInt("HighestLevel", 0)) editor.putInt("HighestLevel", levelNum); 
		  
		  // Commit the edits!
		  editor.commit();  
		  
		  // Read by showResult, which runs next.
		  didWin = true;
		  
		  	}
		
		// Also runs on a loss, in which case didWin keeps its initial false.
		showResult();
		}
		
			
	}
	
	/**
	 * Builds the result scene: a ResultLayer background at z 0, plus a vertical menu with the
	 * result line, a blank spacer, the next-level item, Restart and Back to Main menu.
	 */
	public void showResult(){
		 CCScene resultScene = CCScene.node(); 
		 
		 
		 // The spacer and the default next item carry a single space, so they fill rows without
		 // visible text. The next item is replaced with a real one only after a win below the last
		 // level.
		 CCBitmapFontAtlas resultLabel = CCBitmapFontAtlas.bitmapFontAtlas("", "bionic.fnt");
		 CCBitmapFontAtlas spacerLabel = CCBitmapFontAtlas.bitmapFontAtlas(" ", "bionic.fnt");
		 CCBitmapFontAtlas nextLabel = CCBitmapFontAtlas.bitmapFontAtlas(" ", "bionic.fnt");
		 
		 CCMenuItemLabel spacerItem = CCMenuItemLabel.item(spacerLabel, this, "onRestart");
		 CCMenuItemLabel nextItem = CCMenuItemLabel.item(nextLabel, this, "onRestart");
		 
		 spacerItem.setScale(1.0f*generalscalefactor);
		 nextItem.setScale(1.0f*generalscalefactor);
	    
	    resultScene.addChild(new ResultLayer(), 0); 
	   
	    if (didWin == true) resultLabel = CCBitmapFontAtlas.bitmapFontAtlas("You beat this level!", "bionic.fnt");
	    if (didWin == false) resultLabel = CCBitmapFontAtlas.bitmapFontAtlas("You lost!", "bionic.fnt");
	    
	    	// The result text is a menu item so that alignItemsVertically lays it out together
	    	// with the buttons.
	    	CCMenuItemLabel resultButton = CCMenuItemLabel.item(resultLabel, this, "");
	    	resultButton.setScale(1.5f*generalscalefactor);
	       
	    	// The scene goes to the director before the menu is added; the menu is added later to
	    	// the same scene object.
	    	CCDirector.sharedDirector().replaceScene(resultScene);  
	    	
	    	
			int current = prefs.getInt("SelectedLevel", 0);
			if (didWin == true){
			
			
			// no next level after the last one
			if (current != 9){
				 nextLabel = CCBitmapFontAtlas.bitmapFontAtlas("Next level", "bionic.fnt");
			      	// Only this item calls onNext; the placeholder it replaces is never added to
			      	// the menu.
			      	nextItem = CCMenuItemLabel.item(nextLabel, this, "onNext");   
			      	
			      	nextItem.setScale(1.0f*generalscalefactor);
			      	
			}
			}
			
	    	
	        CCBitmapFontAtlas restartLabel = CCBitmapFontAtlas.bitmapFontAtlas("Restart", "bionic.fnt");  
	      	CCMenuItemLabel restartItem = CCMenuItemLabel.item(restartLabel, this, "onNew");  
	      	restartItem.setScale(1.0f*generalscalefactor);
	      	
	      	
		      CCBitmapFontAtlas mainMenuLabel = CCBitmapFontAtlas.bitmapFontAtlas("Back to Main menu", "bionic.fnt");  
		      	CCMenuItemLabel mainMenuItem = CCMenuItemLabel.item(mainMenuLabel, this, "onLeave");  
		      	mainMenuItem.setScale(1.0f*generalscalefactor);
	       	
		     	
		          // alignItemsVertically stacks the items top to bottom in this order.
		          CCMenu menu = CCMenu.menu( resultButton, spacerItem, nextItem, restartItem, mainMenuItem );    
		          menu.alignItemsVertically();    
		          
		          resultScene.addChild( menu );	    	
	    
    }
	
	/**
	 * Returns to the main menu scene and leaves the preferences unchanged.
	 */
	public void onLeave (Object sender) {   
		
	      CCScene scene = MainLayer.scene();   
	      CCDirector.sharedDirector().replaceScene(scene);
	      
	      }
	
	/**
	 * Nothing is written to preferences, so the new layer reads the same SelectedLevel and NumBacs
	 * and replays the level.
	 */
	public void onNew (Object sender) {      
	      CCScene scene = GameLayer.scene();   
	      CCDirector.sharedDirector().replaceScene(scene);  
	      } 
	
	/**
	 * Advances SelectedLevel by one and looks up the new level's bacterium count. Both values are
	 * committed before the new layer is built, because GameLayer's field initializers read NumBacs
	 * from preferences. After level index 3, for example, SelectedLevel becomes 4 and NumBacs
	 * comes from LevelFive.
	 */
	public void onNext (Object sender) {  
		int current = prefs.getInt("SelectedLevel", 0); 
		
		  SharedPreferences.Editor editor = prefs.edit();
		  
		  int levelNum = current+1;
		  
		 
		  // store new level
		  editor.putInt("SelectedLevel", levelNum); 
		  
		  // Stays 0 if levelNum matches none of the ten levels; showResult offers onNext only
		  // below index 9.
		  int numBacs = 0;
		  
		  
		  if (levelNum == 0){
				
				LevelOne level = new LevelOne();
				
				numBacs = level.numBacs();
				
			}
			
			
				if (levelNum == 1){
				LevelTwo level = new LevelTwo();
				
				numBacs = level.numBacs();
				
				
				}
				
				if (levelNum == 2){
					LevelThree level = new LevelThree();
					
					numBacs = level.numBacs();
					
				
					}
				if (levelNum == 3){
					LevelFour level = new LevelFour();
					
					numBacs = level.numBacs();
					
				
					}
				if (levelNum == 4){
					LevelFive level = new LevelFive();
					
					numBacs = level.numBacs();
					
				
					}
				if (levelNum == 5){
					LevelSix level = new LevelSix();
					
					numBacs = level.numBacs();
					
				
					}
				if (levelNum == 6){
					LevelSeven level = new LevelSeven();
					
					numBacs = level.numBacs();
					
				
					}
				if (levelNum == 7){
					LevelEight level = new LevelEight();
					
					numBacs = level.numBacs();
					
				
					}
				
				if (levelNum == 8){
					LevelNine level = new LevelNine();
					
					numBacs = level.numBacs();
					
				
					}
				if (levelNum == 9){
					LevelTen level = new LevelTen();
					
					numBacs = level.numBacs();
					
				
					}

		  editor.putInt("NumBacs", numBacs);
		  
		  // commit writes synchronously, so both values are stored before GameLayer.scene() reads
		  // them.
		  editor.commit(); 
	      CCScene scene = GameLayer.scene();   
	      CCDirector.sharedDirector().replaceScene(scene);  
	      }
	
	
	
	/**
	 * Each AI tick makes at most one move. ai.from picks a source and ai.move a target, both from
	 * the live population, position, owner and cap arrays.
	 */
	public void aimove( float dt ) { 
        
		int nextSource = ai.from(bacPop,points,typeBac,bacCaps);
		// ai.from returns -1 when there is no move to make, and ai.move when there is no target,
		// as when every bacterium is the source's type.
		int nextDest = nextSource == -1 ? -1 : ai.move(bacPop,points,typeBac,bacCaps,nextSource);
		if (nextDest != -1){
		
		// Sets the same flags a player drag would for the duration of the move, then clears
		// arrowed and restores the player's snapped value, so a drag in progress keeps its target.
		arrowed[nextSource] = true;
		 boolean playerSnapped = snapped[nextDest];
		 snapped[nextDest] = true;
		 
		 movePhages(nextDest,nextSource);
		 arrowed[nextSource] = false;
		 snapped[nextDest] = playerSnapped;
        
		}

}
	
	/**
	 * Each bacterium below its cap and not code 2 gains 1 per half second, so one at 10 with cap
	 * 50 fills in 20 seconds. Only the increment depends on the test; every label is refreshed.
	 */
	public void update( float dt ) { 
        		    	
		
		for (int i=0;i<numBacs;i++){    	  	    		
			if (bacPop[i]<bacCaps[i]&&typeBac[i]!=2) 
    		
    			bacPop[i]+=1;
    			
    		statusLabel[i].setString("" + bacPop[i]);
		}
		
		
	}
	
	/**
	 * Launches a phage from sender toward phageDest. It claims the first free slot, takes half the
	 * sender's population and starts a move; detection handles the arrival.
	 */
	public void movePhages (int phageDest,int sender){
		
CGPoint phagePoint = CGPoint.ccp( bacteriaNodes[phageDest].getPosition().x , bacteriaNodes[phageDest].getPosition().y );

		
int k = -1;
boolean found = false;

// take the first free phage slot
for (int g=0;g<phageLimit;g++){

	
	if (phageSlot[g] == false){ 
				
		if (found == false){
				found = true; 
				k=g;
				
				phageSlot[g] = true;
			}} 
	

	}  



phageDestArray[k] = phageDest;


typePhage[k] = typeBac[sender];
		
// Truncates: a sender of 15 sends 7 and keeps 8, while a sender of 1 sends 0.
phagePop[k] = (int) (bacPop[sender]*0.5f);

CCBitmapFontAtlas phageLabel = CCBitmapFontAtlas.bitmapFontAtlas("", "bionic.fnt");


phageLabel.setString("" + phagePop[k]);
phageLabel.setScale(0.6f);

bacPop[sender] -= phagePop[k];

statusLabel[sender].setString(""+bacPop[sender]);

	

CGPoint bacLoc = CGPoint.ccp( bacteriaNodes[sender].getPosition().x , bacteriaNodes[sender].getPosition().y ); 

float distX = phagePoint.x - bacLoc.x;
float distY = phagePoint.y - bacLoc.y;    

float sizeFactor = 0.9f+(phagePop[k]/30f);
float time = (((float)(Math.sqrt( (distX*distX) + (distY*distY) ))/100f)*sizeFactor);

CCSprite phage = CCSprite.sprite( "redcircle.png" );

phage.setScale(0.1f);
phage.setAnchorPoint(0.5f,0.5f);
 
 phageNodes[k] = CCNode.node();
 
 // Starts at the sender's centre, at z 2 above the bacteria.
 phageNodes[k].setPosition(bacLoc);
 
 phageNodes[k].addChild(phage);
 phageNodes[k].addChild(phageLabel, 2);
 this.addChild( phageNodes[k], 2 );
  

    
	 // The move ends at the target's centre, inside its hit square, so detection registers the
	 // arrival on its first tick after the phage enters the square.
	 CCMoveTo act = CCMoveTo.action(time, phagePoint);
	  
	 this.phageNodes[k].runAction(act);
		
	}
	


/**
 * Checks each in-flight phage only against the hit square of its own target, so a phage passing
 * over other bacteria has no effect on them. On contact the phage node is removed and its slot
 * freed.
 */
public void detection( float dt ) { 
    
	
	for (int i=0;i<numBacs;i++){

    	for (int g=0;g<phageLimit;g++){
    		
    		if (phageSlot[g] == true){ 
    			if (phageDestArray[g] == i){
    		
    		if (CGRect.containsPoint(bacteriaRecs[i], phageNodes[g].getPosition())){
    			
    			phageNodes[g].removeAllChildren(true);
    			this.removeChild(phageNodes[g], true);
    			
    			
			// When the owners match, the populations add. Otherwise they subtract, and a result
			// below zero flips ownership.
			if (typePhage[g] == typeBac[i]) {
				
			bacPop[i]+=phagePop[g];
			}
			else
			{
				bacPop[i]-=phagePop[g];
				// the attacking side takes over the bacterium
				if (bacPop[i] < 0){ 
					
					typeBac[i] = typePhage[g];
					// The surplus becomes the new garrison: a defender of 5 hit by 8 ends at -3,
					// so the attacker's side takes it with 3. An exact 0 leaves the defender in
					// place with 0.
					bacPop[i] = bacPop[i]*-1;
					
					// Also removes the old status label, which is why a new label is built and
					// attached below.
					bacteriaNodes[i].removeAllChildren(true);
		        	

			    	if (typePhage[g]==0){
			    		
			    		CCSprite bacteria = CCSprite.sprite( "bac1.png" );
			    		
			    		bacteria.setAnchorPoint(0.5f,0.5f);
			    		bacteria.setScale(bacSize[i]);
			    		// Placed at z -1 so it stays under the label at z 5.
			    		bacteriaNodes[i].addChild(bacteria,-1);  
		    		
			    		}
			    	
			    	if (typePhage[g]==1){
			    		
				    		CCSprite bacteria = CCSprite.sprite( "germ1a.png" );
				    		
				    			bacteria.setAnchorPoint(0.5f,0.5f);
				    		bacteria.setScale(bacSize[i]);
				    		bacteriaNodes[i].addChild(bacteria,-1); 
			    		
			    		}
			    	

					if (typePhage[g]==3){
			    		
				    		CCSprite bacteria = CCSprite.sprite( "germ1b.png" );
				    		
				    			bacteria.setAnchorPoint(0.5f,0.5f);
				    		bacteria.setScale(bacSize[i]);
				    		bacteriaNodes[i].addChild(bacteria,-1); 
			    		
			    		}

					if (typePhage[g]==4){
			    		
				    		CCSprite bacteria = CCSprite.sprite( "germ1c.png" );
				    		
				    			bacteria.setAnchorPoint(0.5f,0.5f);
				    		bacteria.setScale(bacSize[i]);
				    		bacteriaNodes[i].addChild(bacteria,-1); 
			    		
			    		}
					
					
					statusLabel[i] = CCBitmapFontAtlas.bitmapFontAtlas( "" + bacPop[i] , "bionic.fnt");
			    	statusLabel[i].setAnchorPoint(0.5f,1);
			    	statusLabel[i].setScale(0.5f*generalscalefactor);
			    	bacteriaNodes[i].addChild(statusLabel[i], 5); 

		        	
				}
				}
			
			// Runs after both a merge and a fight.
			statusLabel[i].setString(""+bacPop[i]);
    		
    		// Freeing the slot lets movePhages reuse it for a later launch.
    		phageSlot[g] = false;

    		}//end intersect
    		}
    			
    	}
    	
    	 
    	}//end phage control
    	
    }//end bacteria control 
	 
}//end function  
	
	/**
	 * Must run after the nodes are positioned; the squares are stored, not recomputed when read.
	 */
	public void setSpace() {
    	
    	// square hit area centred on each bacterium
    	for (int i=0;i<numBacs;i++){    	   		
    		
    		 // With bacSize 0.3 the square is 90 units wide, so a bacterium at (200, 300) covers
    		 // (155, 255) to (245, 345).
    		 bacteriaRecs[i] = CGRect.make(bacteriaNodes[i].getPosition().x-(((bacSize[i]*0.5f)*300f)), bacteriaNodes[i].getPosition().y-(((bacSize[i]*0.5f)*300f)), bacSize[i]*300, bacSize[i]*300);
    				    	
    	}
    	
    }
	
	/**
	 * Records the press time. If the previous touch was a short tap and this one starts within 300
	 * ms of its release, every player bacterium is armed as a source at once.
	 */
	public boolean ccTouchesBegan( MotionEvent event ) {  
        
        // convertToGL turns the view's top-left touch coordinates into the layer's bottom-left
        // coordinate system.
        CGPoint location = CCDirector.sharedDirector().convertToGL( CGPoint.ccp( event.getX(), event.getY() ) );
        
        beginTime = System.currentTimeMillis();
        	// a quick second tap arms every player bacterium
        	if (doubleTap){
        		secondTime = System.currentTimeMillis();
        	if (secondTime-endTime<300){
        		for (int i=0;i<numBacs;i++){ 
	        	if (typeBac[i]==0){	
	    	
	    		arrowNodes[i].setPosition(bacteriaNodes[i].getPosition().x, bacteriaNodes[i].getPosition().y);
	    	
	    		arrows[i].setAnchorPoint(0f,0.5f);
	    	
	    		// Scale 0 hides the arrow until ccTouchesMoved sets its length.
	    		arrows[i].setScale(0f); 
	     
	    		arrowNodes[i].addChild(arrows[i]);
	    		
	    		addChild(arrowNodes[i]);
	    		
	    		arrowed[i] = true;
	    		
	    	}
        	}
      }
      }
	
		
	startTouch = CGPoint.ccp(location.x, location.y) ;
      
        
        return true;  
    }  
	
	/**
	 * For each bacterium, arms it if the finger is over one the player owns, snaps the touch to
	 * any bacterium under it, then points and stretches that bacterium's arrow toward the aim
	 * point.
	 */
	public boolean ccTouchesMoved( MotionEvent event ) { 
    	    	
    	CGPoint currentTouch = CCDirector.sharedDirector().convertToGL( CGPoint.ccp( event.getX(), event.getY() ) );
    	
    	for (int i=0;i<numBacs;i++){    	   		
    		
    		 if (CGRect.containsPoint(bacteriaRecs[i], currentTouch)){
    			 
    			 // The arrowed guard adds each arrow node to the layer only once per gesture.
    			 // ccTouchesEnded detaches the arrows and their nodes and clears the flag.
    			 if (arrowed[i]== false&&typeBac[i]==0){
    				 

    					arrowNodes[i].setPosition(bacteriaNodes[i].getPosition().x, bacteriaNodes[i].getPosition().y);
    			    	
    		    		arrows[i].setAnchorPoint(0f,0.5f);
    		    	
    		    		arrows[i].setScale(0f); 
    		    		arrowNodes[i].addChild(arrows[i]);
    		    		
    		    		addChild(arrowNodes[i]);
    		    		
    		    		arrowed[i] = true;
    		    		
    							}
    			 
    		 	}
    		 
    		 
    		 // snap the touch point onto a bacterium under it
    		 for (int g=0;g<numBacs;g++){
    		
    		
    		// Over a bacterium, the aim point becomes its centre and it is marked as the target;
    		// snapped is rewritten for every bacterium on each move event.
    		if (CGRect.containsPoint(bacteriaRecs[g], currentTouch)){ 
    		    			 
    			currentTouch = CGPoint.ccp( bacteriaNodes[g].getPosition().x , bacteriaNodes[g].getPosition().y );
    			snapped[g] = true;
    		}else{
    			snapped[g] = false;
    		} 
    		
    	}
    		 
    		float dx =  currentTouch.x - bacteriaNodes[i].getPosition().x;
    		float dy = currentTouch.y - bacteriaNodes[i].getPosition().y;
    		  		        		
    		float distance = (float) (Math.sqrt((dx*dx) + (dy*dy)) );
    			   	  		
    		// atan of dx/dy measures the angle from the vertical, and the branches below turn it
    		// into a clockwise rotation from the +x axis, the direction the left-anchored arrow
    		// points. A touch 100 right and 100 up gives 45, then 45 - 90 = -45, tilting the arrow
    		// up and right. A dy of 0 makes dx/dy infinite, which still ends at 0 or 180.
    		float d = (float) (Math.atan(dx/dy));    		
    		float angle = (float) (180*d/Math.PI);    		

    		    		 
    			   		if (angle>0){ 
    			   			if (dx<0){
    			    		    angle=angle+90;
    			    		}
    			    		else{
    			    		    angle=angle-90;
    			    		}
    			   		} else
    			   		
    			   		{if (dx>0) angle = angle + 90;
    			   		else {if (dx==0&&dy>0) angle = angle + 270;
    			   		else {if (dx==0&&dy<0) angle = angle - 270;
    			   		else {
    			   			angle = angle + 270; 
    			   		}
    			   		}
    			    		
    			   		}

    		
    		}
    		// Every arrow is rotated and scaled, including ones not attached to the layer.
    		arrows[i].setRotation(angle);
    		
    		// Length grows with distance, so 280 units gives scaleX 1. Opacity grows too: 280
    		// units gives alpha 56.
    		float arrowSize = (distance/280f);
    		
    		int alpha = ((int) distance)/5;
    		
    			arrows[i].setOpacity(alpha);
    			// setScale sets both axes, so setScaleX must come after it to keep the length,
    			// while the height stays at 0.3.
    			arrows[i].setScale(0.3f);
    			arrows[i].setScaleX(arrowSize);
              	 
    	}    
    	

return true;


}

	
     

	/**
	 * Marks the touch as a tap or not, finds the target, and sends a phage from every armed
	 * bacterium other than the target.
	 */
	public boolean ccTouchesEnded( MotionEvent event ) { 
   
    	CGPoint currentTouch = CCDirector.sharedDirector().convertToGL( CGPoint.ccp( event.getX(), event.getY() ) );
    	
    	 endTime = System.currentTimeMillis();
    	 
    	 
    	 long tapTime = endTime - beginTime;
    	 // a short tap may start a double tap
    	 if (tapTime < 300){
    		 
    		 doubleTap = true;
    		
    	 }else{  
    		 
    		 doubleTap = false;  
    	 
    	 }
    	 
    	
		// The highest snapped index wins. snapped is not reset on release, so it keeps whatever
		// the final move event left.
		int dest = -1;
    	
    	for (int i=0;i<numBacs;i++){
    		
    		
    		if (snapped[i] == true){
    		   			  
    			dest = i;
    					
    		}
    	}
		
		for (int i=0;i<numBacs;i++){
			
			
				// Skips the target itself, and a source needs at least 2 so that the phage has at
				// least 1 member.
				if ((arrowed[i] == true)&&(snapped[i] == false)&&(dest != -1)){
			
					if(bacPop[i]>=2) {
			
			movePhages (dest,i);
			
			
					}
				
				}
			}

    	
    	// Detaches every arrow and clears arrowed, so the next gesture starts with no sources.
    	for (int i=0;i<numBacs;i++){    	  	    		
	    		arrowNodes[i].removeAllChildren(true);
	    		removeChild(arrowNodes[i], true);
	        	arrowed[i] = false;  
	        	arrows[i].setOpacity(0);
    	}
    	
      
        return true;  
    }
	
	/**
	 * Creating the layer reads the current preferences, so callers must store SelectedLevel and
	 * NumBacs first.
	 */
	public static CCScene scene() {  
        CCScene scene = CCScene.node();  
        CCLayer layer = new GameLayer();  
        scene.addChild(layer);   
        return scene;  
    }

    static class ResultLayer extends CCLayer{   
    
public ResultLayer(){
	
	final CCSprite background = CCSprite.sprite("background1.png");
	
	
	background.setScale(screenSize.width / background.getContentSize().width);
	background.setAnchorPoint(CGPoint.ccp(0, 1));
	background.setPosition(CGPoint.ccp(0, screenSize.height));
	this.addChild(background, -5);
	
	// runOnUiThread moves ad creation onto the Android main thread, where the Mobile Ads SDK
	// expects its calls. The ad then shows over the result scene once it has loaded.
	CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable(){

        public void run() {

            CreateAdmob();

        }

    });
}
    }  

    

}
