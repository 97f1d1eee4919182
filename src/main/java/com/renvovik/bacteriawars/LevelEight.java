/*
 * Holds the fixed data for one level as four parallel per-bacterium arrays: positions, starting
 * populations, caps and type codes. The same index in all four arrays describes one bacterium.
 * Each array method fills indices 0 to 12, so it needs a numBacs of at least 13, the value
 * numBacs() returns; a smaller value throws ArrayIndexOutOfBoundsException.
 */
package com.renvovik.bacteriawars;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class LevelEight 
{
	/**
	 * Static, so all instances share it, and each points() call overwrites it with the current
	 * window size.
	 */
	private static CGSize screenSize;


	
	/** NUMBER OF BACTERIA IN LEVEL 8 **/
	int numBacs()
	{
		return 13;
	}

	/** LOCATIONS OF BACTERIA IN LEVEL 8 **/
	CGPoint[] points(int numBacs)
	{
		screenSize=CCDirector.sharedDirector().winSize();

		CGPoint[] points=new CGPoint[numBacs];
		// Index 0 sits at the centre and the other twelve form a ring around it.
		points[0]=CGPoint.ccp(screenSize.width*0.5f,screenSize.height*0.5f);
		points[1]=CGPoint.ccp(screenSize.width*0.5f,screenSize.height*0.9f);
		points[2]=CGPoint.ccp(screenSize.width*0.5f,screenSize.height*0.1f);
		// Horizontal offsets are scaled by height, not width, so the ring stays round on wide
		// screens. On 800x480, index 3 lands at (592, 240), 192 from the centre, and index 9 at
		// (568, 336), about 193 away.
		points[3]=CGPoint.ccp(screenSize.width*0.5f+screenSize.height*0.4f,screenSize.height*0.5f);
		points[4]=CGPoint.ccp(screenSize.width*0.5f-screenSize.height*0.4f,screenSize.height*0.5f);
		points[5]=CGPoint.ccp(screenSize.width*0.5f+screenSize.height*0.2f,screenSize.height*0.85f);
		points[6]=CGPoint.ccp(screenSize.width*0.5f-screenSize.height*0.2f,screenSize.height*0.85f);
		points[7]=CGPoint.ccp(screenSize.width*0.5f+screenSize.height*0.2f,screenSize.height*0.15f);
		points[8]=CGPoint.ccp(screenSize.width*0.5f-screenSize.height*0.2f,screenSize.height*0.15f);
		points[9]=CGPoint.ccp(screenSize.width*0.5f+screenSize.height*0.35f,screenSize.height*0.7f);
		points[10]=CGPoint.ccp(screenSize.width*0.5f-screenSize.height*0.35f,screenSize.height*0.7f);
		points[11]=CGPoint.ccp(screenSize.width*0.5f+screenSize.height*0.35f,screenSize.height*0.3f);
		points[12]=CGPoint.ccp(screenSize.width*0.5f-screenSize.height*0.35f,screenSize.height*0.3f);
		return points;
	}

	/** BACTERIA COUNTS IN LEVEL 8**/
	int[] bacPop(int numBacs)
	{
		int bacPop[]=new int[numBacs];	
		// Index 0 starts at 250, above the cap of 50 that bacCaps gives it; the twelve others
		// start at 8.
		bacPop[0]=250;
		bacPop[1]=8;
		bacPop[2]=8;
		bacPop[3]=8;
		bacPop[4]=8;
		bacPop[5]=8;
		bacPop[6]=8;
		bacPop[7]=8;
		bacPop[8]=8;
		bacPop[9]=8;
		bacPop[10]=8;
		bacPop[11]=8;
		bacPop[12]=8;
		return bacPop;
	}

	/** BACTERIA CAPS IN LEVEL 8**/
	int[] bacCaps(int numBacs)
	{
		int bacCaps[]=new int[numBacs];
		bacCaps[0]=50;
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
		return bacCaps;
	}

	/** BACTERIA TYPES IN LEVEL 8**/
	int[] typeBacs(int numBacs)
	{
		int typeBacs[]=new int[numBacs];
		// Only index 0 has type 1; the other twelve share type 0.
		typeBacs[0]=1;
		typeBacs[1]=0;
		typeBacs[2]=0;
		typeBacs[3]=0;
		typeBacs[4]=0;
		typeBacs[5]=0;
		typeBacs[6]=0;
		typeBacs[7]=0;
		typeBacs[8]=0;
		typeBacs[9]=0;
		typeBacs[10]=0;
		typeBacs[11]=0;
		typeBacs[12]=0;

		
		
		return typeBacs;
	}

	
	
}
