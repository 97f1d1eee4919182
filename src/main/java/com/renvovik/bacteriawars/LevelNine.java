/*
 * Holds the fixed data for one level as four parallel arrays indexed by bacterium, filled for
 * indices 0 to 12. The layout uses the same centre-and-ring positions as LevelEight. Each array
 * method needs a numBacs of at least 13, the value numBacs() returns, or filling throws
 * ArrayIndexOutOfBoundsException.
 */
package com.renvovik.bacteriawars;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class LevelNine 
{
	/**
	 * Static and shared by all instances; each points() call overwrites it.
	 */
	private static CGSize screenSize;


	
	/** NUMBER OF BACTERIA IN LEVEL 9 **/
	int numBacs()
	{
		return 13;
	}

	/** LOCATIONS OF BACTERIA IN LEVEL 9 **/
	CGPoint[] points(int numBacs)
	{
		screenSize=CCDirector.sharedDirector().winSize();

		CGPoint[] points=new CGPoint[numBacs];
		points[0]=CGPoint.ccp(screenSize.width*0.5f,screenSize.height*0.5f);
		points[1]=CGPoint.ccp(screenSize.width*0.5f,screenSize.height*0.9f);
		points[2]=CGPoint.ccp(screenSize.width*0.5f,screenSize.height*0.1f);
		// The ring's horizontal offsets are scaled by height so the ring stays round. On 800x480,
		// index 3 is at (592, 240), 192 pixels right of the centre.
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

	/** BACTERIA COUNTS IN LEVEL 9**/
	int[] bacPop(int numBacs)
	{
		int bacPop[]=new int[numBacs];	
		// The centre bacterium starts at 300, six times its cap of 50; each of the twelve around
		// it starts at 8 with a cap of 40.
		bacPop[0]=300;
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

	/** BACTERIA CAPS IN LEVEL 9**/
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

	/** BACTERIA TYPES IN LEVEL 9**/
	int[] typeBacs(int numBacs)
	{
		int typeBacs[]=new int[numBacs];
		// Compared with LevelEight, the type codes are swapped: the centre is type 0 and the ring
		// is type 1.
		typeBacs[0]=0;
		typeBacs[1]=1;
		typeBacs[2]=1;
		typeBacs[3]=1;
		typeBacs[4]=1;
		typeBacs[5]=1;
		typeBacs[6]=1;
		typeBacs[7]=1;
		typeBacs[8]=1;
		typeBacs[9]=1;
		typeBacs[10]=1;
		typeBacs[11]=1;
		typeBacs[12]=1;

		
		
		return typeBacs;
	}

	
	
}
