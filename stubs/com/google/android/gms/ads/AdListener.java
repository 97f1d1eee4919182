// Stand-in for the ad service's AdListener (com.google.android.gms.ads, not served here): told when an ad loads.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}
}
