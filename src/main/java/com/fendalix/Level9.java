/*
 * Runs a multiple-choice level in which four tappable letter views act as answers, and only
 * letter1 counts as correct. A correct tap starts Level10, finishes this activity and sends an
 * unlock broadcast; any other answer opens TryAgain while this level stays open. The ads and
 * randomNumber are set up in onCreate as in Level8, and the interstitial is shown on leaving only
 * if it has loaded and randomNumber is 1.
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

public class Level9 extends Activity implements View.OnClickListener{

	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	private InterstitialAd interstitialAd;
	
	private int randomNumber;
	
	private static final String strName = "hi";
	private static final Intent unlockIt = new Intent();
	Bundle basket;

	static AlertDialog.Builder alertDlg,alertDlgWrg;

	/**
	 * Only these four of the layout's letter ids are wired; letterView index 0 is letter1, the one
	 * answer onClick treats as right.
	 */
	private static final int[] idArrayLetter = { R.id.letter1, R.id.letter2, 
		R.id.letter6, R.id.letter7 };
	
	private final TextView[] letterView = new TextView[idArrayLetter.length];

	private static final int[] rawFiles = { R.raw.coindrop4, R.raw.magicchime01, R.raw.button41, R.id.adView };

	
	private Button level;

	private EasyTracker easyTracker = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.level_9);
		setupVariables();
		
		ad();
		
		final RandomNumForAd randomGenerated = new RandomNumForAd();

		randomNumber = randomGenerated.RandomNumFormula();
		
		// Google Analytics
		easyTracker = EasyTracker.getInstance(this);
		easyTracker.send(MapBuilder.createAppView().build());

	}// end onCreate

	@Override
	public void onStart() {
		super.onStart();
		// GOOGLE ANALYTICS
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		// GOOGLE ANALYTICS
		EasyTracker.getInstance(this).activityStop(this);
	}

	// wrong answer: open the try-again screen
	private void wrongAnswer() {

		// TryAgain is started without finish(), so this level stays on the back stack beneath it.
		Intent nextScreen = new Intent(this, TryAgain.class);
		startActivity(nextScreen);
		
		if (interstitialAd.isLoaded() && randomNumber == 1)
			interstitialAd.show();

	}

	private void ad() {

		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		// Create the interstitial.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(AD_UNIT_ID);

		// Create ad request.
		AdRequest adRequest2 = new AdRequest.Builder().build();

		// Begin loading your interstitial.
		interstitialAd.loadAd(adRequest2);
	}

	/**
	 * Follows the same shared static intent pattern as Level8, but with the action "receive data
	 * from Level10", so it reaches only receivers registered for that action.
	 */
	private void Broadcasting() {
		unlockIt.setAction("receive data from Level10"); // set up action
		unlockIt.putExtra("unlockbtn", strName); // id, strName as string value
		sendBroadcast(unlockIt);
	}

	// setupVariables method
	private void setupVariables() {

		level = (Button) findViewById(R.id.btnLevels);
		level.setOnClickListener(this);
		
		for (int i = 0; i < idArrayLetter.length; i++) {
			letterView[i] = (TextView) findViewById(idArrayLetter[i]);
			letterView[i].setOnClickListener(this);
		}

	}// end setupVariables method

	// correct answer: go to the next level
	private void nextLevel() {

		// finish() drops Level9 from the back stack, so Back from Level10 skips the solved level.
		Intent nextScreen = new Intent(this, Level10.class);
		startActivity(nextScreen);
		finish();

		if (interstitialAd.isLoaded() && randomNumber == 1)
			interstitialAd.show();

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		
		case R.id.btnLevels:
			// Starts LevelPages without finishing, which leaves this level open to return to.
			Intent nextScreen = new Intent(this, LevelPages.class);
			startActivity(nextScreen);
			
			if (interstitialAd.isLoaded() && randomNumber == 1)
				interstitialAd.show();
			
			break;

		// nextLevel finishes the activity before the broadcast is sent; finish() only schedules
		// the close, so sendBroadcast still runs afterwards.
		case R.id.letter1:

			nextLevel();
			Broadcasting();

			break;
		// letter2, letter6 and letter7 all lead to wrongAnswer; which view counts as correct is
		// decided only by these case labels, not by the letters shown.
		case R.id.letter2:
			wrongAnswer();

			break;

		case R.id.letter6:
			wrongAnswer();

			break;

		case R.id.letter7:

			wrongAnswer();

			break;

		}// end switch
	}// end onClick method

}// end Level 9 class
