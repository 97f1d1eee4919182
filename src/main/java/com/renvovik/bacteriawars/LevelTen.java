/*
 * Holds the fixed layout for one map of 25 bacteria on a 5 by 5 grid, with every spot starting at
 * 10 out of a capacity of 10. points gives each spot a position scaled to the current window size.
 * bacPop, bacCaps and typeBacs return arrays that run parallel to it, so index i in each describes
 * the same spot. Each method fills indices 0 to 24 directly, so numb must be at least 25. A
 * smaller value throws ArrayIndexOutOfBoundsException, and a larger one leaves the extra entries
 * null or 0.
 */
package com.renvovik.bacteriawars;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class LevelTen {
	
	/**
	 * This field is shared by every LevelTen instance and is overwritten on each call to points.
	 */
	private static CGSize screenSize;
	
	
		int numBacs () { 
			
			// This count matches the 25 entries that each array method fills.
			return 25;
		}
		
		CGPoint [] points (int numb) {
			// The window size is read on every call, so the positions follow whatever size the
			// director reports at that moment.
			screenSize = CCDirector.sharedDirector().winSize();
			CGPoint points [] = new CGPoint[numb];
			
			// Spots are laid out row by row from the bottom, five per row, so index = row*5 +
			// column. For example, in an 800 by 480 window, points[7] is row 1, column 2, which
			// gives (0.5*800, 0.3*480) = (400, 144).
			points[0]=CGPoint.ccp(screenSize.width*0.1f, screenSize.height*0.1f);
			points[1]=CGPoint.ccp(screenSize.width*0.3f, screenSize.height*0.1f);
			points[2]=CGPoint.ccp(screenSize.width*0.5f, screenSize.height*0.1f);
			points[3]=CGPoint.ccp(screenSize.width*0.7f, screenSize.height*0.1f);
			points[4]=CGPoint.ccp(screenSize.width*0.9f, screenSize.height*0.1f);
			points[5]=CGPoint.ccp(screenSize.width*0.1f, screenSize.height*0.3f);
			points[6]=CGPoint.ccp(screenSize.width*0.3f, screenSize.height*0.3f);
			points[7]=CGPoint.ccp(screenSize.width*0.5f, screenSize.height*0.3f);
			points[8]=CGPoint.ccp(screenSize.width*0.7f, screenSize.height*0.3f);
			points[9]=CGPoint.ccp(screenSize.width*0.9f, screenSize.height*0.3f);
			points[10]=CGPoint.ccp(screenSize.width*0.1f, screenSize.height*0.5f);
			points[11]=CGPoint.ccp(screenSize.width*0.3f, screenSize.height*0.5f);
			points[12]=CGPoint.ccp(screenSize.width*0.5f, screenSize.height*0.5f);
			points[13]=CGPoint.ccp(screenSize.width*0.7f, screenSize.height*0.5f);
			points[14]=CGPoint.ccp(screenSize.width*0.9f, screenSize.height*0.5f);
			points[15]=CGPoint.ccp(screenSize.width*0.1f, screenSize.height*0.7f);
			points[16]=CGPoint.ccp(screenSize.width*0.3f, screenSize.height*0.7f);
			points[17]=CGPoint.ccp(screenSize.width*0.5f, screenSize.height*0.7f);
			points[18]=CGPoint.ccp(screenSize.width*0.7f, screenSize.height*0.7f);
			points[19]=CGPoint.ccp(screenSize.width*0.9f, screenSize.height*0.7f);
			points[20]=CGPoint.ccp(screenSize.width*0.1f, screenSize.height*0.9f);
			points[21]=CGPoint.ccp(screenSize.width*0.3f, screenSize.height*0.9f);
			points[22]=CGPoint.ccp(screenSize.width*0.5f, screenSize.height*0.9f);
			points[23]=CGPoint.ccp(screenSize.width*0.7f, screenSize.height*0.9f);
			points[24]=CGPoint.ccp(screenSize.width*0.9f, screenSize.height*0.9f);
			return points;	
		}
		
		/**
		Set of different functions used to populate a particular number and 
		varieties of different bacteria with particular capacity of said 
		bacteria to each bacteria position
	
		@param numb no. of bacteria on a particular map
		*/ 

		int [] bacPop (int numb) {
			
			// Every spot starts at 10, the same value bacCaps gives it, so each one begins at its
			// capacity.
			int bacPops [] = new int [numb];
			bacPops[0]=10;
			bacPops[1]=10;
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
			bacPops[16]=10;
			bacPops[17]=10;
			bacPops[18]=10;
			bacPops[19]=10;
			bacPops[20]=10;
			bacPops[21]=10;
			bacPops[22]=10;
			bacPops[23]=10;
			bacPops[24]=10;
			return bacPops;
		}
		int [] bacCaps (int numb) {
			// All 25 capacities are equal, so no spot can hold more than another.
			int bacCaps [] = new int [numb];
			bacCaps[0]=10;
			bacCaps[1]=10;
			bacCaps[2]=10;
			bacCaps[3]=10;
			bacCaps[4]=10;
			bacCaps[5]=10;
			bacCaps[6]=10;
			bacCaps[7]=10;
			bacCaps[8]=10;
			bacCaps[9]=10;
			bacCaps[10]=10;
			bacCaps[11]=10;
			bacCaps[12]=10;
			bacCaps[13]=10;
			bacCaps[14]=10;
			bacCaps[15]=10;
			bacCaps[16]=10;
			bacCaps[17]=10;
			bacCaps[18]=10;
			bacCaps[19]=10;
			bacCaps[20]=10;
			bacCaps[21]=10;
			bacCaps[22]=10;
			bacCaps[23]=10;
			bacCaps[24]=10;
			return bacCaps;
		}
		
		/**
		Set of different functions used to populate a particular number and 
		varieties of different bacteria with particular capacity of said 
		bacteria to each bacteria position
	
		@param numb no. of bacteria on a particular map
		*/ 
		
		int [] typeBacs (int numb) {
		
			// Only the two opposite corners differ: index 0 at the bottom-left (0.1, 0.1) gets
			// type 0, and index 24 at the top-right (0.9, 0.9) gets type 1. Every other spot is
			// type 2.
			int typeBacs[]= new int [numb];
			typeBacs[0]=0;
			typeBacs[1]=2;
			typeBacs[2]=2;
			typeBacs[3]=2;
			typeBacs[4]=2;
			typeBacs[5]=2;
			typeBacs[6]=2;
			typeBacs[7]=2;
			typeBacs[8]=2;
			typeBacs[9]=2;
			typeBacs[10]=2;
			typeBacs[11]=2;
			typeBacs[12]=2;
			typeBacs[13]=2;
			typeBacs[14]=2;
			typeBacs[15]=2;
			typeBacs[16]=2;
			typeBacs[17]=2;
			typeBacs[18]=2;
			typeBacs[19]=2;
			typeBacs[20]=2;
			typeBacs[21]=2;
			typeBacs[22]=2;
			typeBacs[23]=2;
			typeBacs[24]=1;
			return typeBacs;
		}
}
