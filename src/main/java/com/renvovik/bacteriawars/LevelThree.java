package com.renvovik.bacteriawars;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class LevelThree {
	
	private static CGSize screenSize;
	
	
		/**
		 * Must match the range filled by points, bacPop, bacCaps and typeBacs, which write indices
		 * 0 to 3 directly.
		 */
		int numBacs () {
			return 4;
		}
		
		/**
			Array of co-ordinates for different bacteria representing 
			starting positions.
			@param numBac no. of bacteria on a particular map
		*/
		CGPoint [] points (int numBac) {

			screenSize = CCDirector.sharedDirector().winSize();
			
			CGPoint points [] = new CGPoint[numBac];
			// Same first three positions as LevelTwo, plus a fourth at the top-left.
			points[0]=CGPoint.ccp(screenSize.width*0.2f, screenSize.height*0.2f);
			points[1]=CGPoint.ccp(screenSize.width*0.8f, screenSize.height*0.8f);
			points[2]=CGPoint.ccp(screenSize.width*0.5f, screenSize.height*0.5f);
			points[3]=CGPoint.ccp(screenSize.width*0.2f, screenSize.height*0.8f);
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
			// Only index 0 starts above 10, holding 20 of a 30 capacity. The rest hold 10 of 20.
			bacPops[0]=20;
			bacPops[1]=10;
			bacPops[2]=10;
			bacPops[3]=10;
			return bacPops;
		}
		int [] bacCaps (int numb) {
			int bacCaps [] = new int [numb];
			bacCaps[0]=30;
			bacCaps[1]=20;
			bacCaps[2]=20;
			bacCaps[3]=20;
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
			typeBacs[0]=0;
			typeBacs[1]=1;
			typeBacs[2]=2;
			typeBacs[3]=3;
			return typeBacs;
		}
}
