/*
 * Holds the data for a seven-bacterium level as parallel arrays indexed by bacterium. It places
 * one bacterium at the top centre, one at the bottom centre and a row of five across the middle.
 */
package com.renvovik.bacteriawars;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class LevelSeven 
{
	private static CGSize screenSize;


	
	/** NUMBER OF BACTERIA IN LEVEL 7 **/
	int numBacs()
	{
		return 7;
	}

	/** LOCATIONS OF BACTERIA IN LEVEL 7 **/
	CGPoint[] points(int numBacs)
	{
		screenSize=CCDirector.sharedDirector().winSize();

		CGPoint[] points=new CGPoint[numBacs];
		// Indices 0 and 1 sit at 80% and 20% of the height on the centre line. Indices 2 to 6 are
		// spread from 10% to 90% of the width at half height.
		points[0]=CGPoint.ccp(screenSize.width*0.5f,screenSize.height*0.8f);
		points[1]=CGPoint.ccp(screenSize.width*0.5f,screenSize.height*0.2f);
		points[2]=CGPoint.ccp(screenSize.width*0.1f,screenSize.height*0.5f);
		points[3]=CGPoint.ccp(screenSize.width*0.3f,screenSize.height*0.5f);
		points[4]=CGPoint.ccp(screenSize.width*0.5f,screenSize.height*0.5f);
		points[5]=CGPoint.ccp(screenSize.width*0.7f,screenSize.height*0.5f);
		points[6]=CGPoint.ccp(screenSize.width*0.9f,screenSize.height*0.5f);
		return points;
	}

	/** BACTERIA COUNTS IN LEVEL 7**/
	int[] bacPop(int numBacs)
	{
		int bacPop[]=new int[numBacs];	
		// The top and bottom bacteria start at 30 and 25; the middle row starts at 10 each, all
		// capped at 40.
		bacPop[0]=30;
		bacPop[1]=25;
		bacPop[2]=10;
		bacPop[3]=10;
		bacPop[4]=10;
		bacPop[5]=10;
		bacPop[6]=10;
		
		
		return bacPop;
	}

	/** BACTERIA CAPS IN LEVEL 7**/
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
		

		return bacCaps;
	}

	/** BACTERIA TYPES IN LEVEL 7**/
	int[] typeBacs(int numBacs)
	{
		int typeBacs[]=new int[numBacs];
		// The top, bottom and middle row each get their own type code: 0, 1 and 2.
		typeBacs[0]=0;
		typeBacs[1]=1;
		typeBacs[2]=2;
		typeBacs[3]=2;
		typeBacs[4]=2;
		typeBacs[5]=2;
		typeBacs[6]=2;

		
		
		return typeBacs;
	}

	
	
}
