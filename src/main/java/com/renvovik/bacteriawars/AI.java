/*
 * Picks moves for a computer-controlled side from parallel arrays of heap population, location,
 * type and capacity, all sharing one index. from picks a source heap; move then picks a target for
 * that source by weighted random choice.
 */
package com.renvovik.bacteriawars;

import org.cocos2d.types.CGPoint;

public class AI {

	int move(int[] pop, CGPoint[] loc, int[] type, int[] caps, int source){
		
		int dest = -1;
		double cumulative = 0;
		double[] distArray = new double[type.length];
		double[] probArray = new double[type.length];
		
		//Calculate the probability of invading each heap
		for(int i = 0; i < type.length; i++){
			//Distance
			distArray[i] = Math.sqrt(((loc[i].x-loc[source].x)*(loc[i].x-loc[source].x)) + ((loc[i].y-loc[source].y)*(loc[i].y-loc[source].y)));
			// Weight falls with distance and population: distance 50 and population 20 give 2 × 5
			// = 10. Infinite results for the source itself or an empty heap are replaced by the
			// overrides below.
			probArray[i] = (100/distArray[i]) * (100/(double)pop[i]);
			//Type
			if(type[i] == type[source]){
				probArray[i] = 0;
			}
			//Empty
			if(pop[i] == 0){
				probArray[i] = 1000;
			}
			//Neutral
			if(type[i] == 2){
				// Runs after the empty override, so an empty neutral heap weighs 3000.
				probArray[i] = probArray[i] * 3;
			}
			//Append
			cumulative = cumulative + probArray[i];
		}
		
		//Regularize the array
		for(int i = 0; i < type.length; i++){
			probArray[i] = probArray[i] / cumulative;
		}
		
		//Create the roulette wheel
		double[] cumulDist = new double[type.length];	
		double ongoingSum = 0;
		for(int i = 0; i < type.length; i++){
			ongoingSum = ongoingSum + probArray[i];
			cumulDist[i] = ongoingSum;
		}
		
		//Spin the wheel
		double ran = Math.random();
		// Scanning downward leaves dest at the lowest index whose running sum exceeds ran. If
		// every weight is zero, the sums are NaN and dest stays -1.
		for(int i = type.length-1; i > -1; i--){
			if(ran < cumulDist[i]){
				dest = i;
			}
		}
		
		return dest;
	}
	
	int from(int[] pop, CGPoint[] loc, int[] type, int[] caps){
		
		int from = -1;
		
		for(int i = 0; i< type.length; i++){
			
			// Each heap of type 1, 3 or 4 holding at least 30% of its capacity passes with 20%
			// chance. The last one that passes wins, or -1 if none does.
			if(pop[i] >= (0.3f*caps[i]) && (type[i] == 1 || type[i] == 3 || type[i] == 4) && (Math.random() < 0.2)){
				from = i;
			}
		}
		
		return from;
	}
	
}
