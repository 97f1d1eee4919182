// Stand-in for the ad service's AdRequest (com.google.android.gms.ads, not served here): an empty request.
package com.google.android.gms.ads;

public class AdRequest {

	private AdRequest() {
	}

	public static class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
