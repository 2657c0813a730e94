package com.fendalix;

import java.util.Random;

/**
 * Draws the number that decides whether a level shows its interstitial: the levels show it only
 * when the number is 1, so about one exit in three shows an ad.
 */
public class RandomNumForAd {

	private static final int min = 1;
	private static final int max = 3;

	public int RandomNumFormula() {
		Random r = new Random();
		// nextInt(3) gives 0 to 2, and adding min gives 1 to 3, each equally likely.
		return r.nextInt(max - min + 1) + min;
	}
}
