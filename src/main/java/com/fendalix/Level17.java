/*
 * Runs a multiple-choice level with four letter views, of which only letter2 advances: it opens
 * Level18, finishes this screen and broadcasts an unlock intent. letter1, letter6 and letter7 open
 * TryAgain, and the levels button opens LevelPages. onCreate binds every letter view and the
 * button to onClick, loads a banner and an interstitial ad, and reports a screen view. Each exit
 * starts the next screen first, then shows the interstitial if it is loaded and randomNumber is 1.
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

public class Level17 extends Activity implements View.OnClickListener {

	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	private com.google.android.gms.ads.InterstitialAd interstitialAd;
	private static final String strName = "hi";
	static AlertDialog.Builder alertDlg;
	static AlertDialog.Builder alertDlgWrg;
	private Button level;
	/**
	 * setupVariables binds letterView[i] to idArrayLetter[i], so both arrays keep the same order.
	 */
	private static final int idArrayLetter[] = { R.id.letter1, R.id.letter2,
			R.id.letter6, R.id.letter7 };
	private final TextView letterView[] = new TextView[idArrayLetter.length];
	/**
	 * Static, so one Intent is shared by every instance; Broadcasting sets its action and extra
	 * again before each send.
	 */
	private static final Intent unlockIt = new Intent();
	private int randomNumber;
	private static final int rawFiles[] = { R.raw.coindrop4, R.raw.magicchime01,
			R.raw.button41, R.id.adView };
	Bundle basket;
	private EasyTracker easyTracker = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, otherwise Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.level_17);
		// Both calls look up views in the layout just set, so they must come after setContentView.
		setupVariables();
		ad();
		RandomNumForAd randomGenerated = new RandomNumForAd();
		// randomNumber is drawn once per onCreate, so every exit from this visit shares the same ad decision.
		randomNumber = randomGenerated.RandomNumFormula();
		/*
		 * Get easy tracker
		 */
		easyTracker = EasyTracker.getInstance(this);
		easyTracker.send(MapBuilder.createAppView().build());

	}

	@Override
	public void onStart() {
		super.onStart();
		// Paired with activityStop in onStop so analytics sees when this screen is visible.
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}

	private void wrongAnswer() {
		Intent nextScreen = new Intent(Level17.this, TryAgain.class);
		startActivity(nextScreen);
		// The interstitial shows only when it has finished loading and randomNumber is 1; otherwise the
		// screen change happens with no ad.
		if (interstitialAd.isLoaded() && randomNumber == 1) {
			interstitialAd.show();
		}
	}

	private void ad() {
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(AD_UNIT_ID);
		AdRequest interstitialAdRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(interstitialAdRequest);
	}

	private void Broadcasting() {
		unlockIt.setAction("receive data from Level18");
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
	 * finish() removes this level from the back stack, so Back from Level18 does not return here.
	 * It does not end the method, so the ad check below still runs.
	 */
	private void nextLevel() {
		Intent nextScreen = new Intent(Level17.this, Level18.class);
		startActivity(nextScreen);
		finish();
		if (interstitialAd.isLoaded() && randomNumber == 1) {
			interstitialAd.show();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.letter1:
			wrongAnswer();

			break;

		case R.id.letter2:
			// nextLevel finishes the activity first, but the broadcast is still sent because
			// finish only schedules the close.
			nextLevel();
			Broadcasting();

			break;

		case R.id.letter6:
			wrongAnswer();

			break;

		case R.id.letter7:
			wrongAnswer();

			break;

		case R.id.btnLevels:
			// Nothing calls finish here, so this level stays under LevelPages on the back stack.
			Intent nextScreen = new Intent(Level17.this, LevelPages.class);
			startActivity(nextScreen);
			if (interstitialAd.isLoaded() && randomNumber == 1) {
				interstitialAd.show();
			}

			break;

		}

	}

}
