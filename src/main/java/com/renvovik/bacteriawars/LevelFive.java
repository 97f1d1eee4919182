/*
 * Holds the fixed data for one level as four parallel arrays indexed by bacterium, each filled for
 * indices 0 to 10. The numBacs passed to each array method must be at least 11, the value
 * numBacs() returns, or filling throws ArrayIndexOutOfBoundsException.
 */
package com.renvovik.bacteriawars;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class LevelFive 
{
	private static CGSize screenSize;


	
	/** NUMBER OF BACTERIA IN LEVEL 5 **/
	int numBacs()
	{
		return 11;
	}

	/** LOCATIONS OF BACTERIA IN LEVEL 5 **/
	CGPoint[] points(int numBacs)
	{
		screenSize=CCDirector.sharedDirector().winSize();

		CGPoint[] points=new CGPoint[numBacs];
		// Indices 0 to 9 form two rows of five, at 20% and 40% of the height. Index 10 sits alone
		// at the top centre; on 800x480 it lands at (400, 384).
		points[0]=CGPoint.ccp(screenSize.width*0.1f,screenSize.height*0.2f);
		points[1]=CGPoint.ccp(screenSize.width*0.3f,screenSize.height*0.2f);
		points[2]=CGPoint.ccp(screenSize.width*0.5f,screenSize.height*0.2f);
		points[3]=CGPoint.ccp(screenSize.width*0.7f,screenSize.height*0.2f);
		points[4]=CGPoint.ccp(screenSize.width*0.9f,screenSize.height*0.2f);
		points[5]=CGPoint.ccp(screenSize.width*0.1f,screenSize.height*0.4f);
		points[6]=CGPoint.ccp(screenSize.width*0.3f,screenSize.height*0.4f);
		points[7]=CGPoint.ccp(screenSize.width*0.5f,screenSize.height*0.4f);
		points[8]=CGPoint.ccp(screenSize.width*0.7f,screenSize.height*0.4f);
		points[9]=CGPoint.ccp(screenSize.width*0.9f,screenSize.height*0.4f);
		points[10]=CGPoint.ccp(screenSize.width*0.5f,screenSize.height*0.8f);
		return points;
	}

	/** BACTERIA COUNTS IN LEVEL 5**/
	int[] bacPop(int numBacs)
	{
		int bacPop[]=new int[numBacs];	
		bacPop[0]=10;
		bacPop[1]=10;
		bacPop[2]=20;
		bacPop[3]=10;
		bacPop[4]=10;
		bacPop[5]=10;
		bacPop[6]=10;
		bacPop[7]=10;
		bacPop[8]=10;
		bacPop[9]=10;
		// The lone top bacterium starts at 80 and the middle of the bottom row at 20; all others
		// start at 10, and every cap is 40.
		bacPop[10]=80;
		
		
		return bacPop;
	}

	/** BACTERIA CAPS IN LEVEL 5**/
	int[] bacCaps(int numBacs)
	{
		int bacCaps[]=new int[numBacs];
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
		

		return bacCaps;
	}

	/** BACTERIA TYPES IN LEVEL 5**/
	int[] typeBacs(int numBacs)
	{
		int typeBacs[]=new int[numBacs];
		// Three type codes are used: 1 for the top bacterium, 0 for index 2 and 2 for the rest.
		typeBacs[0]=2;
		typeBacs[1]=2;
		typeBacs[2]=0;
		typeBacs[3]=2;
		typeBacs[4]=2;
		typeBacs[5]=2;
		typeBacs[6]=2;
		typeBacs[7]=2;
		typeBacs[8]=2;
		typeBacs[9]=2;
		typeBacs[10]=1;

		
		
		return typeBacs;
	}

	
	
}
