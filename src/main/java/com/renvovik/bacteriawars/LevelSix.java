package com.renvovik.bacteriawars;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

/**
 * Level data as parallel arrays. Entry i of points, bacPop, bacCaps and typeBacs describes the
 * same bacterium, so all four must keep the same order and length.
 */
public class LevelSix {
	
	private static CGSize screenSize;
	
		/**
		 * Every array method writes indices 0 to 15 directly. A numb below 16 throws
		 * ArrayIndexOutOfBoundsException, and one above 16 leaves the trailing entries null or 0.
		 */
		int numBacs () {
			
			return 16;
		}
		
		CGPoint [] points (int numb) {
			// Positions are fractions of the window, so they scale with the screen. For example,
			// 0.3 of an 800-wide window gives x=240.
			screenSize = CCDirector.sharedDirector().winSize();
		
			CGPoint points [] = new CGPoint[numb];
			
			// Four 2x2 clusters, one per corner: indices 0-3 bottom-left, 4-7 bottom-right, 8-11
			// top-left, 12-15 top-right.
			points[0]=CGPoint.ccp(screenSize.width*0.1f, screenSize.height*0.1f);
			points[1]=CGPoint.ccp(screenSize.width*0.3f, screenSize.height*0.1f);
			points[2]=CGPoint.ccp(screenSize.width*0.1f, screenSize.height*0.3f);
			points[3]=CGPoint.ccp(screenSize.width*0.3f, screenSize.height*0.3f);
			points[4]=CGPoint.ccp(screenSize.width*0.7f, screenSize.height*0.1f);
			points[5]=CGPoint.ccp(screenSize.width*0.9f, screenSize.height*0.1f);
			points[6]=CGPoint.ccp(screenSize.width*0.7f, screenSize.height*0.3f);
			points[7]=CGPoint.ccp(screenSize.width*0.9f, screenSize.height*0.3f);
			points[8]=CGPoint.ccp(screenSize.width*0.1f, screenSize.height*0.7f);
			points[9]=CGPoint.ccp(screenSize.width*0.3f, screenSize.height*0.7f);
			points[10]=CGPoint.ccp(screenSize.width*0.1f, screenSize.height*0.9f);
			points[11]=CGPoint.ccp(screenSize.width*0.3f, screenSize.height*0.9f);
			points[12]=CGPoint.ccp(screenSize.width*0.7f, screenSize.height*0.7f);
			points[13]=CGPoint.ccp(screenSize.width*0.9f, screenSize.height*0.7f);
			points[14]=CGPoint.ccp(screenSize.width*0.7f, screenSize.height*0.9f);
			points[15]=CGPoint.ccp(screenSize.width*0.9f, screenSize.height*0.9f);
			return points;	
		}
		
		/**
		Set of different functions used to populate a particular number and 
		varieties of different bacteria with particular capacity of said 
		bacteria to each bacteria position
	
		@param numb no. of bacteria on a particular map
		*/ 

		int [] bacPop (int numb) {
			
			int bacPops [] = new int [numb];
			// Only the first two entries start at 30; every capacity is 40.
			bacPops[0]=30;
			bacPops[1]=30;
			bacPops[2]=10;
			bacPops[3]=10;
			bacPops[4]=10;
			bacPops[5]=10;
			bacPops[6]=10;
			bacPops[7]=10;
			bacPops[8]=10;
			bacPops[9]=10;
			bacPops[10]=10;
			bacPops[11]=10;
			bacPops[12]=10;
			bacPops[13]=10;
			bacPops[14]=10;
			bacPops[15]=10;
			return bacPops;
		}
		int [] bacCaps (int numb) {
			int bacCaps [] = new int [numb];
			bacCaps[0]=40;
			bacCaps[1]=40;
			bacCaps[2]=40;
			bacCaps[3]=40;
			bacCaps[4]=40;
			bacCaps[5]=40;
			bacCaps[6]=40;
			bacCaps[7]=40;
			bacCaps[8]=40;
			bacCaps[9]=40;
			bacCaps[10]=40;
			bacCaps[11]=40;
			bacCaps[12]=40;
			bacCaps[13]=40;
			bacCaps[14]=40;
			bacCaps[15]=40;
			return bacCaps;
		}
		
		/**
		Set of different functions used to populate a particular number and 
		varieties of different bacteria with particular capacity of said 
		bacteria to each bacteria position
	
		@param numb no. of bacteria on a particular map
		*/ 
		
		int [] typeBacs (int numb) {
		
			int typeBacs[]= new int [numb];
			// Types follow the clusters, except the bottom-left cluster, which splits into type 0
			// at 0-1 and type 2 at 2-3.
			typeBacs[0]=0;
			typeBacs[1]=0;
			typeBacs[2]=2;
			typeBacs[3]=2;
			typeBacs[4]=1;
			typeBacs[5]=1;
			typeBacs[6]=1;
			typeBacs[7]=1;
			typeBacs[8]=3;
			typeBacs[9]=3;
			typeBacs[10]=3;
			typeBacs[11]=3;
			typeBacs[12]=4;
			typeBacs[13]=4;
			typeBacs[14]=4;
			typeBacs[15]=4;
			return typeBacs;
		}
}
