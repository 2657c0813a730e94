/*
 * A quiz level screen with four letter choices. Tapping letter1 opens Level15, finishes this
 * screen and sends an unlock broadcast. The other three letters open TryAgain, and the levels
 * button opens LevelPages. onCreate loads a banner and an interstitial ad, and draws randomNum
 * once. After each navigation the interstitial appears only if it has loaded and randomNum is 1.
 * Analytics records an app view on creation and tracks start and stop.
 */
package com.fendalix;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Level14 extends Activity implements View.OnClickListener {

	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	private InterstitialAd interstitialAd;
	/**
	 * Set once in onCreate; every ad check compares it with 1.
	 */
	private int randomNum;
	private EasyTracker easyTracker = null;

	private static final String strName = "hi";

	static AlertDialog.Builder alertDlg;
	static AlertDialog.Builder alertDlgWrg;

	Bundle basket;

	private Button level;

	/**
	 * onClick treats letter1 as the only correct choice.
	 */
	private static final int[] idArrayLetter = {R.id.letter1, R.id.letter2,
			R.id.letter6, R.id.letter7};

	/**
	 * Each screen keeps its own choices; setupVariables fills the array in onCreate.
	 */
	private final TextView[] letterView = new TextView[idArrayLetter.length];
	/**
	 * Static, so all instances share it; each Broadcasting call resets its action and extra.
	 */
	private static final Intent unlockIt = new Intent();

	private static final int[] rawFiles = { R.raw.coindrop4, R.raw.magicchime01,
			R.raw.button41, R.id.adView };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android requires window features to be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Must come before setupVariables and ad, since both look up views in this layout.
		setContentView(R.layout.level_14);
		setupVariables();
		ad();
		// Drawn once per creation, so the same ad decision holds for every tap on this screen.
		RandomNumForAd randomGenerated = new RandomNumForAd();
		randomNum = randomGenerated.RandomNumFormula();
		easyTracker = EasyTracker.getInstance(this);
		easyTracker.send(MapBuilder.createAppView().build());
	}

	@Override
	public void onStart() {
		super.onStart();
		// Start the analytics tracking
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		// Stop the analytics tracking
		EasyTracker.getInstance(this).activityStop(this);
	}

	/**
	 * TryAgain opens without finishing this activity, so going back returns to the same question.
	 */
	private void wrongAnswer() {
		Intent nextScreen = new Intent(this, TryAgain.class);
		startActivity(nextScreen);
		// isLoaded stays false until loading completes, so a quick tap skips the ad.
		if (interstitialAd.isLoaded() && randomNum == 1) {
		interstitialAd.show();
			}
	}

	private void ad() {
		// This is for the banner ad
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		// Create the interstitial.
		interstitialAd = new InterstitialAd(this);
		// The unit id must be set before loadAd is called.
		interstitialAd.setAdUnitId(AD_UNIT_ID);
		// Create ad request.
		AdRequest adRequest1 = new AdRequest.Builder().build();
		// Begin loading your interstitial.
		interstitialAd.loadAd(adRequest1);
	}

	private void Broadcasting() {
		unlockIt.setAction("receive data from Level15");
		unlockIt.putExtra("unlockbtn", strName);
		sendBroadcast(unlockIt);
	}

	private void setupVariables() {
		level = (Button) findViewById(R.id.btnLevels);
		level.setOnClickListener(this);

		for (int i = 0; i < idArrayLetter.length; i++) {
			letterView[i] = (TextView) findViewById(idArrayLetter[i]);
			letterView[i].setOnClickListener(this);

		}
	}

	/**
	 * Finishing here means going back from Level15 skips this level.
	 */
	private void nextLevel() {
		Intent nextScreen = new Intent(this, Level15.class);
		startActivity(nextScreen);
		finish();
		if (interstitialAd.isLoaded() && randomNum == 1) {
		interstitialAd.show();
			}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.letter1:
			nextLevel();
			// Runs after nextLevel, so the unlock broadcast is sent while this activity is
			// already finishing.
			Broadcasting();
			break;
		case R.id.letter2:
			wrongAnswer();
			break;
		case R.id.letter6:
			wrongAnswer();
			break;
		case R.id.letter7:
			wrongAnswer();
			break;
		// The level list opens without finishing this screen.
		case R.id.btnLevels:
			Intent nextScreen = new Intent(this, LevelPages.class);
			startActivity(nextScreen);
			if (interstitialAd.isLoaded() && randomNum == 1) {
			interstitialAd.show();
				}
			break;
		}
	}
}
