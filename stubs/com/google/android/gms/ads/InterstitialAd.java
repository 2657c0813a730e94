/*
 * Stand-in for the ad service's full-screen ad, which no registry here serves. No ad network is
 * reachable, so a request is filled at once: isLoaded() is true after loadAd(), and show()
 * displays nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	private String adUnitId;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	/**
	 * No ad unit id is needed here, whereas the real ad throws without one.
	 */
	public void loadAd(AdRequest request) {
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
	}
}
