/*
 * Runs a one-choice puzzle screen with four letter tiles. Tapping letter2 opens Level7, closes
 * this screen and broadcasts an unlock; tapping any other bound tile opens TryAgain. The Levels
 * button opens LevelPages. onCreate binds the views, requests a banner and an interstitial, and
 * rolls randomNumber, and each exit shows the interstitial only if it has loaded and randomNumber
 * is 1.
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

public class Level6 extends Activity implements View.OnClickListener {
    private final static String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    /**
     * Only these four IDs get a listener, so letter3 to letter5, if the layout has them, do not
     * reach onClick.
     */
    private final static int[] idArrayLetter = { R.id.letter1,
	    R.id.letter2, R.id.letter6, R.id.letter7 };
    private final TextView[] letterView = new TextView[idArrayLetter.length];
    private Button level;
    private int randomNumber;
    private final static String strName = "hi";
    /**
     * A shared static Intent whose action and extra are set again on each Broadcasting call.
     */
    private final static Intent unlockIt = new Intent();
    Bundle basket;
    static AlertDialog.Builder alertDlg, alertDlgWrg;
    private final static int[] rawFiles = { R.raw.coindrop4,
	    R.raw.magicchime01, R.raw.button41, R.id.adView };
    private InterstitialAd interstitialAd;
    private EasyTracker easyTracker = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	/**
	 * Hide the title bar.
	 */

	super.onCreate(savedInstanceState);
	requestWindowFeature(Window.FEATURE_NO_TITLE);
	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		WindowManager.LayoutParams.FLAG_FULLSCREEN);
	setContentView(R.layout.level_6);

	// Setup variables
	setupVariables();

	// Ad call
	ad();

	// Random Number
	RandomNumForAd randomGenerated = new RandomNumForAd();
	// Rolled once per creation; the value 1 lets the interstitial show from any of the three exit
	// paths.
	randomNumber = randomGenerated.RandomNumFormula();

	// Track the App
	easyTracker = EasyTracker.getInstance(this);
	easyTracker.send(MapBuilder.createAppView().build());
    }

    @Override
    public void onStart() {
	super.onStart();
	EasyTracker.getInstance(this).activityStart(this);
    }

    @Override
    public void onStop() {
	super.onStop();
	EasyTracker.getInstance(this).activityStop(this);
    }

    // Opens the try-again screen after a wrong answer
    private void wrongAnswer() {
	// TryAgain is started without finish(), so this screen stays underneath and Back returns to
	// it.
	Intent nextScreen = new Intent(Level6.this, TryAgain.class);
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
	AdRequest adRequest1 = new AdRequest.Builder().build();

	// Begin loading your interstitial.
	interstitialAd.loadAd(adRequest1);

    }

    private void Broadcasting() {
	// A receiver has to register for this exact action and read the "unlockbtn" extra.
	unlockIt.setAction("receive data from Level7");
	unlockIt.putExtra("unlockbtn", strName);
	sendBroadcast(unlockIt);

    }

    // Find and set variables to components
    private void setupVariables() {
	level = (Button) findViewById(R.id.btnLevels);
	level.setOnClickListener(this);
	/*
	 * Finds the view with ID letter, which is inside the array and
	 * initialises the onClickListener.
	 */
	for (int i = 0; i < idArrayLetter.length; i++) {
	    letterView[i] = (TextView) findViewById(idArrayLetter[i]);
	    letterView[i].setOnClickListener(this);
	}

    }

    // Calls class Level7 to continue after Level 6
    private void nextLevel() {
	Intent nextScreen = new Intent(Level6.this, Level7.class);
	startActivity(nextScreen);
	// finish() removes this screen from the back stack so Back from Level7 does not come back
	// here.
	finish();
	if (interstitialAd.isLoaded() && randomNumber == 1)
	    interstitialAd.show();

    }

    @Override
    public void onClick(View v) {
	/*
	 * Gets the ID of the clicked view. Only letter2 is the correct
	 * answer; the other letters lead to the try-again screen.
	 */
	switch (v.getId()) {
	case R.id.btnLevels:
	    Intent nextScreen = new Intent(Level6.this, LevelPages.class);
	    startActivity(nextScreen);
	    if (interstitialAd.isLoaded() && randomNumber == 1)
		interstitialAd.show();

	    break;

	case R.id.letter1:
	    wrongAnswer();
	    break;
	// nextLevel runs first, but finish() only schedules the close, so Broadcasting still runs and
	// sends from this instance.
	case R.id.letter2:
	    nextLevel();
	    Broadcasting();
	    break;
	case R.id.letter6:
	    wrongAnswer();

	    break;
	case R.id.letter7:
	    wrongAnswer();
	    break;
	}

    }
}
