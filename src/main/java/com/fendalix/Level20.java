/*
 * Runs a four-letter word puzzle. onCreate binds the ten tiles and four slots, loads a banner and
 * an interstitial, and draws one random number that gates the interstitial for this screen's life.
 * Every click goes through onClick, which updates tiles or slots and then always calls
 * correctOrWrong. A match sends the unlock broadcast before opening the next level, so the level
 * list can record the unlock while it is not on screen.
 */
package com.fendalix;

import android.app.Activity;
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

/**
 * Letter puzzle for level 20: a tapped tile hides and its letter fills the first slot still
 * showing "__". After every click the four slots are checked against the answer.
 */
public class Level20 extends Activity implements View.OnClickListener {

	private InterstitialAd interstitialAd;

	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

	/**
	 * Tile ids in view order; letterView[i] holds the view for idArrayLetter[i], so both arrays
	 * keep the same length and order.
	 */
	private static final int[] idArrayLetter = new int[] { R.id.letter1,
			R.id.letter2, R.id.letter3, R.id.letter4, R.id.letter5,
			R.id.letter6, R.id.letter7, R.id.letter8, R.id.letter9,
			R.id.letter10, };
	/**
	 * Slot ids read left to right; their joined text is compared with answer, so four slots hold
	 * the four letters of answer.
	 */
	private static final int[] idArrayAnswer = new int[] { R.id.answer1,
			R.id.answer2, R.id.answer3, R.id.answer4, };

	private final TextView[] letterView = new TextView[idArrayLetter.length];
	private final TextView[] answerView = new TextView[idArrayAnswer.length];

	private static final String answer = "HERO";

	private Button level, reset;

	/**
	 * Shared by every instance of this screen; Broadcasting sets its action and extra again before
	 * each send.
	 */
	private static final Intent unlockIt = new Intent();
	/**
	 * The level list only checks that the "unlockbtn" extra is present, so any non-null value
	 * unlocks.
	 */
	private static final String unlockValue = "hi";

	private EasyTracker easyTracker = null;
	/**
	 * A value from 1 to 3 from RandomNumForAd, drawn once in onCreate and reused by both exits
	 * that may show the interstitial.
	 */
	int randomNumber;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView, or the framework throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.level_20);

		setupVariables();
		ad();

		RandomNumForAd randomGenerated = new RandomNumForAd();
		randomNumber = randomGenerated.RandomNumFormula();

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

	private void ad() {
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(AD_UNIT_ID);

		AdRequest adRequest1 = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest1);
	}

	/**
	 * The level list parses this action: the part after "receive data from Level" becomes the
	 * saved key, here "Level21".
	 */
	private void Broadcasting() {
		unlockIt.setAction("receive data from Level21");
		unlockIt.putExtra("unlockbtn", unlockValue);
		sendBroadcast(unlockIt);
	}

	private void setupVariables() {
		level = (Button) findViewById(R.id.btnLevels);
		level.setOnClickListener(this);
		reset = (Button) findViewById(R.id.btnReset);
		reset.setOnClickListener(this);

		for (int i = 0; i < idArrayLetter.length; i++) {
			letterView[i] = (TextView) findViewById(idArrayLetter[i]);
			letterView[i].setOnClickListener(this);
		}
		for (int i = 0; i < idArrayAnswer.length; i++) {
			answerView[i] = (TextView) findViewById(idArrayAnswer[i]);
		}
	}

	/**
	 * Starts Level21 and finishes this screen; the interstitial shows only when loaded and
	 * randomNumber is 1.
	 */
	private void nextLevel() {
		Intent nextScreen = new Intent(this, Level21.class);
		startActivity(nextScreen);
		finish();
		if (interstitialAd.isLoaded() && (randomNumber == 1)) {
			interstitialAd.show();
		}
	}

	public void correctOrWrong() {
		StringBuilder confirmAnswer = new StringBuilder();
		for (int i = 0; i < idArrayAnswer.length; i++) {
			confirmAnswer.append(answerView[i].getText().toString());
		}
		// A slot still showing "__" makes the text longer than the answer, so it never matches.
		if (answer.equals(confirmAnswer.toString())) {
			Broadcasting();
			nextLevel();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// The level list opens without finish, so this puzzle stays below it on the back stack.
		case R.id.btnLevels:
			Intent nextScreen = new Intent(this, LevelPages.class);
			startActivity(nextScreen);
			if (interstitialAd.isLoaded() && (randomNumber == 1)) {
				interstitialAd.show();
			}
			break;
		case R.id.btnReset:
			// Reset makes every tile visible and empties every slot, so each letter can be used
			// again.
			for (int i = 0; i < idArrayLetter.length; i++) {
				letterView[i].setVisibility(View.VISIBLE);
			}
			for (int i = 0; i < idArrayAnswer.length; i++) {
				answerView[i].setText("__");
			}
			break;
		default:
			// A letter tile: its letter goes to the first empty slot, and the tile hides until
			// Reset.
			for (int i = 0; i < idArrayLetter.length; i++) {
				if (v.getId() == idArrayLetter[i]) {
					// If all four slots are already filled, the tapped letter is not placed, but
					// the tile still hides.
					for (int j = 0; j < idArrayAnswer.length; j++) {
						if ("__".equals(answerView[j].getText().toString())) {
							answerView[j].setText(letterView[i].getText());
							break;
						}
					}
					letterView[i].setVisibility(View.INVISIBLE);
				}
			}
			break;
		}
		// Runs after every branch, so a solve is detected on the same tap that fills the last
		// slot.
		correctOrWrong();
	}
}
