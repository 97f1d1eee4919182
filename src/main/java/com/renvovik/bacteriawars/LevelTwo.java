package com.renvovik.bacteriawars;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class LevelTwo {
	
	private static CGSize screenSize;
	
		/**
		 * The arrays from points, bacPop, bacCaps and typeBacs are parallel and written at indices
		 * 0 to 2, so a numb below 3 throws ArrayIndexOutOfBoundsException.
		 */
		int numBacs () {
			
			return 3;
		}
		
		/**
			Array of co-ordinates for different bacteria representing 
			starting positions.
			@param numBac no. of bacteria on a particular map
		*/
		CGPoint [] points (int numBac) {

			screenSize = CCDirector.sharedDirector().winSize();
			
			CGPoint points [] = new CGPoint[numBac];
			// Bottom-left, top-right and centre, as fractions of the window.
			points[0]=CGPoint.ccp(screenSize.width*0.2f, screenSize.height*0.2f);
			points[1]=CGPoint.ccp(screenSize.width*0.8f, screenSize.height*0.8f);
			points[2]=CGPoint.ccp(screenSize.width*0.5f, screenSize.height*0.5f);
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
			bacPops[0]=20;
			// Index 1 starts at 5, lower than the other two.
			bacPops[1]=5;
			bacPops[2]=10;
			return bacPops;
		}
		int [] bacCaps (int numb) {
			int bacCaps [] = new int [numb];
			bacCaps[0]=30;
			bacCaps[1]=20;
			bacCaps[2]=20;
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
			return typeBacs;
		}
	
}
