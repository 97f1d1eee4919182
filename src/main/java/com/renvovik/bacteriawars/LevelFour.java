/*
 * Holds the data for a five-bacterium level as parallel arrays indexed by bacterium. It places one
 * bacterium in the centre and four near the corners.
 */
package com.renvovik.bacteriawars;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class LevelFour 
{
	private static CGSize screenSize;


	
	/** NUMBER OF BACTERIA IN LEVEL 4 **/
	int numBacs()
	{
		return 5;
	}

	/** LOCATIONS OF BACTERIA IN LEVEL 4 **/
	CGPoint[] points(int numBacs)
	{
		screenSize=CCDirector.sharedDirector().winSize();

		CGPoint[] points=new CGPoint[numBacs];
		// The corners sit at 20% and 80% of each axis, and index 2 sits in the centre.
		points[0]=CGPoint.ccp(screenSize.width*0.2f,screenSize.height*0.2f);
		points[1]=CGPoint.ccp(screenSize.width*0.8f,screenSize.height*0.8f);
		points[2]=CGPoint.ccp(screenSize.width*0.5f,screenSize.height*0.5f);
		points[3]=CGPoint.ccp(screenSize.width*0.2f,screenSize.height*0.8f);
		points[4]=CGPoint.ccp(screenSize.width*0.8f,screenSize.height*0.2f);
		return points;
	}

	/** BACTERIA COUNTS IN LEVEL 4**/
	int[] bacPop(int numBacs)
	{
		int bacPop[]=new int[numBacs];	
		bacPop[0]=20;
		bacPop[1]=10;
		bacPop[2]=10;
		bacPop[3]=10;
		bacPop[4]=10;
		
		
		return bacPop;
	}

	/** BACTERIA CAPS IN LEVEL 4**/
	int[] bacCaps(int numBacs)
	{
		int bacCaps[]=new int[numBacs];
		// Only index 0 gets a cap of 40; the other four are capped at 20.
		bacCaps[0]=40;
		bacCaps[1]=20;
		bacCaps[2]=20;
		bacCaps[3]=20;
		bacCaps[4]=20;
		

		return bacCaps;
	}

	/** BACTERIA TYPES IN LEVEL 4**/
	int[] typeBacs(int numBacs)
	{
		int typeBacs[]=new int[numBacs];
		// Each of the five bacteria gets a different type code, 0 to 4.
		typeBacs[0]=0;
		typeBacs[1]=1;
		typeBacs[2]=2;
		typeBacs[3]=3;
		typeBacs[4]=4;
		
		
		return typeBacs;
	}

	
	
}
