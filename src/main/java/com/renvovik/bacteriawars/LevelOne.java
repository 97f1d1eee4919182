package com.renvovik.bacteriawars;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

/**
 * The arrays are parallel by index. numBacs must be at least 2.
 */
public class LevelOne 
{
	private static CGSize screenSize;


	
	/** NUMBER OF BACTERIA IN LEVEL 1 **/
	int numBacs()
	{
		return 2;
	}

	/** LOCATIONS OF BACTERIA IN LEVEL 1 **/
	CGPoint[] points(int numBacs)
	{
		screenSize=CCDirector.sharedDirector().winSize();

		CGPoint[] points=new CGPoint[numBacs];
		// Opposite corners, at 20% and 80% of each axis.
		points[0]=CGPoint.ccp(screenSize.width*0.2f,screenSize.height*0.2f);
		points[1]=CGPoint.ccp(screenSize.width*0.8f,screenSize.height*0.8f);
		return points;
	}

	/** BACTERIA COUNTS IN LEVEL 1**/
	int[] bacPop(int numBacs)
	{
		int bacPop[]=new int[numBacs];	
		bacPop[0]=10;
		// Index 1 starts at its cap of 20.
		bacPop[1]=20;
		return bacPop;
	}

	/** BACTERIA CAPS IN LEVEL 1**/
	int[] bacCaps(int numBacs)
	{
		int bacCaps[]=new int[numBacs];
		bacCaps[0]=20;
		bacCaps[1]=20;
		return bacCaps;
	}

	/** BACTERIA TYPES IN LEVEL 1**/
	int[] typeBacs(int numBacs)
	{
		int typeBacs[]=new int[numBacs];
		typeBacs[0]=0;
		typeBacs[1]=2;
		return typeBacs;
	}

	
	
}
