/*
 * Runs one word-puzzle level as a full-screen activity. Ten letter tiles can be tapped to drop
 * their letters into six answer slots, filled left to right. After every click, onClick calls
 * correctOrWrong, which copies the slot texts into confirmAnswer and compares them with a fixed
 * sequence; on a match it sends an unlock broadcast and moves on to Level9. The banner and
 * interstitial ads are requested in onCreate, and the interstitial is shown on leaving only if it
 * has loaded and randomNumber is 1. Reset shows every tile again and blanks every slot with "__",
 * the marker the fill logic looks for.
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

public class Level8 extends Activity implements View.OnClickListener {

	/**
	 * Given to the interstitial in ad() before it starts loading; the banner AdView from the
	 * layout is only passed a request there.
	 */
	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	private InterstitialAd interstitialAd;

	/**
	 * Set once in onCreate from RandomNumForAd; nextLevel and the levels button compare it with 1
	 * before showing the interstitial.
	 */
	int randomNumber;

	private static final String strName = "hi";
	/**
	 * Static, so every Level8 instance reuses one Intent; Broadcasting sets the same action and
	 * extra key on it before each send, so each send carries the same values.
	 */
	private static final Intent unlockIt = new Intent();
	Bundle basket;

	/**
	 * Tile ids in the order used by letterView: index 0 is letter1 through index 9 is letter10,
	 * which onClick reaches as idArrayLetter.length - 1.
	 */
	private static final int[] idArrayLetter = { R.id.letter1, R.id.letter2,
			R.id.letter3, R.id.letter4, R.id.letter5, R.id.letter6,
			R.id.letter7, R.id.letter8, R.id.letter9, R.id.letter10 };

	/**
	 * Slot ids from left to right; index 0 is filled first and index 5 (idArrayAnswer.length - 1)
	 * last, and correctOrWrong compares them in this order.
	 */
	private static final int[] idArrayAnswer = { R.id.answer1, R.id.answer2,
			R.id.answer3, R.id.answer4, R.id.answer5, R.id.answer6 };


	/**
	 * Each screen keeps its own views; setupVariables fills these arrays in onCreate.
	 */
	private final TextView[] letterView = new TextView[idArrayLetter.length];
	private final TextView[] answerView = new TextView[idArrayAnswer.length];


	private Button level, reset;
	private int flag = 1;
	/**
	 * Holds the tapped tile's text between reading it and writing it into a slot; every case
	 * assigns it before use, so nothing carries over between clicks.
	 */
	private String letter;
	/**
	 * Static and sized to match idArrayAnswer; correctOrWrong overwrites all six entries with the
	 * slot texts before comparing, so these initial strings are never what gets compared.
	 */
	private static final String[] confirmAnswer = { "confirmAnswer1",
			"confirmAnswer2", "confirmAnswer3", "confirmAnswer4",
			"confirmAnswer5", "confirmAnswer6" };

	private EasyTracker easyTracker = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// requestWindowFeature has to be called before setContentView, or Android throws; the
		// flags then hide the status bar.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.level_8);
		// Must follow setContentView, since findViewById only finds views once the level_8 layout
		// is inflated; ad() relies on the same layout for R.id.adView.
		setupVariables();

		ad();

		// The interstitial is shown only when randomNumber equals 1, so this value decides whether leaving
		// the level may show an ad.
		final RandomNumForAd randomGenerated = new RandomNumForAd();
		randomNumber = randomGenerated.RandomNumFormula();

		// Google Analytics
		easyTracker = EasyTracker.getInstance(this);
		easyTracker.send(MapBuilder.createAppView().build());

	}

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
	
	/**
	 * Builds two separate AdRequest objects, one for the banner view from the layout and one for
	 * the interstitial, which gets AD_UNIT_ID before loadAd; both loads start here and complete
	 * later.
	 */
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
	 * Sends the shared unlockIt intent as an implicit broadcast, so any receiver registered for
	 * the action "receive data from Level9" gets the unlockbtn extra set to strName.
	 */
	private void Broadcasting() {
		unlockIt.setAction("receive data from Level9"); // set up action
		unlockIt.putExtra("unlockbtn", strName); // id, strName as string value
		sendBroadcast(unlockIt);
	}

	// setupVariables method
	private void setupVariables() {

		// Both buttons route through this activity's onClick, which tells them apart by view id.
		level = (Button) findViewById(R.id.btnLevels);
		level.setOnClickListener(this);

		reset = (Button) findViewById(R.id.btnReset);
		reset.setOnClickListener(this);

		// Each tile gets the same listener; onClick maps the tile's id back to its letterView
		// index.
		for (int i = 0; i < idArrayLetter.length; i++) {
			letterView[i] = (TextView) findViewById(idArrayLetter[i]);
			letterView[i].setOnClickListener(this);
		}

		// Slots get no click listener, so tapping a filled slot does not clear it; only the reset
		// button does.
		for (int i = 0; i < idArrayAnswer.length; i++) {
			answerView[i] = (TextView) findViewById(idArrayAnswer[i]);
		}

	}

	// start the next level, possibly showing the interstitial
	private void nextLevel() {

		// finish() removes Level8 from the back stack, so Back from Level9 does not return to this
		// puzzle.
		Intent nextScreen = new Intent(this, Level9.class);
		startActivity(nextScreen);
		finish();

		// Showing is skipped when the ad has not finished loading yet, so a fast solve gets no
		// interstitial even when randomNumber is 1.
		if (interstitialAd.isLoaded() && randomNumber == 1)
			interstitialAd.show();

	}

	// check correct answer
	public void correctOrWrong() {

		// Reads every slot, including those still showing "__", so a partly filled answer fails
		// the comparison below.
		for (int i = 0; i < idArrayAnswer.length; i++) {
			confirmAnswer[i] = answerView[i].getText().toString();

		}

		// Matches only when the six slots read exactly B, A, Y, M, A, X in that order; each test
		// is a whole-string equals, so a slot must hold exactly one of these letters.
		if (confirmAnswer[0].equals("B") && confirmAnswer[1].equals("A")
				&& confirmAnswer[2].equals("Y") && confirmAnswer[3].equals("M")
				&& confirmAnswer[4].equals("A")
				&& confirmAnswer[idArrayAnswer.length - 1].equals("X")) {

			// The broadcast is sent before nextLevel finishes this activity.
			Broadcasting();
			nextLevel();

		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnLevels:
			// Starts LevelPages without finish(), so Level8 stays on the back stack and the player
			// can return to this puzzle.
			Intent nextScreen = new Intent(this,
					LevelPages.class);
			startActivity(nextScreen);

			if (interstitialAd.isLoaded() && randomNumber == 1)
				interstitialAd.show();

			break;

		case R.id.btnReset:
			// Shows all ten tiles again, so letters used earlier can be placed again.
			for (int i = 0; i < idArrayLetter.length; i++) {
				letterView[i].setVisibility(View.VISIBLE);
			}
			for (int i = 0; i < idArrayAnswer.length; i++) {
				// Writes back "__", the exact text the tile cases test to find an empty slot; any
				// other placeholder would make every slot look filled.
				answerView[i].setText("__");// reset answer
			}
			break;

		// Each tile case follows this pattern: the letter goes into the first slot whose text is
		// "__", scanning index 0 to 4; for example, with slots B, A, __, __, __, __ it lands in
		// index 2.
		case R.id.letter1:
			if ("__".equals(answerView[0].getText().toString())) {
				letter = letterView[0].getText().toString();
				answerView[0].setText(letter);

			} else if ("__".equals(answerView[1].getText().toString())) {
				letter = letterView[0].getText().toString();
				answerView[1].setText(letter);

			} else if ("__".equals(answerView[2].getText().toString())) {
				letter = letterView[0].getText().toString();
				answerView[2].setText(letter);

			}

			else if ("__".equals(answerView[3].getText().toString())) {
				letter = letterView[0].getText().toString();
				answerView[3].setText(letter);

			} else if ("__".equals(answerView[4].getText().toString())) {
				letter = letterView[0].getText().toString();
				answerView[4].setText(letter);

			} else {
				// Reached when slots 0 to 4 are all filled: the letter goes into the last slot
				// whether or not it is empty, replacing what was there, and the replaced letter's
				// tile stays hidden until reset.
				letter = letterView[0].getText().toString();
				answerView[idArrayAnswer.length - 1].setText(letter);

			}

			// An invisible view receives no clicks, so hiding the tile stops its letter from being
			// placed twice; only reset shows it again.
			letterView[0].setVisibility(View.INVISIBLE);

			if ("1".equals(flag)) {
				flag = 0;
			}
			break;

		// Same as letter1 but reads letterView[1]; letter3 to letter9 follow with indexes 2 to 8.
		case R.id.letter2:
			if ("__".equals(answerView[0].getText().toString())) {
				letter = letterView[1].getText().toString();
				answerView[0].setText(letter);

			} else if ("__".equals(answerView[1].getText().toString())) {
				letter = letterView[1].getText().toString();
				answerView[1].setText(letter);

			} else if ("__".equals(answerView[2].getText().toString())) {
				letter = letterView[1].getText().toString();
				answerView[2].setText(letter);

			} else if ("__".equals(answerView[3].getText().toString())) {
				letter = letterView[1].getText().toString();
				answerView[3].setText(letter);

			} else if ("__".equals(answerView[4].getText().toString())) {
				letter = letterView[1].getText().toString();
				answerView[4].setText(letter);

			} else {
				letter = letterView[1].getText().toString();
				answerView[idArrayAnswer.length - 1].setText(letter);

			}
			letterView[1].setVisibility(View.INVISIBLE);

			if ("1".equals(flag)) {
				flag = 0;
			}

			break;

		case R.id.letter3:
			if ("__".equals(answerView[0].getText().toString())) {
				letter = letterView[2].getText().toString();
				answerView[0].setText(letter);

			} else if ("__".equals(answerView[1].getText().toString())) {
				letter = letterView[2].getText().toString();
				answerView[1].setText(letter);

			} else if ("__".equals(answerView[2].getText().toString())) {
				letter = letterView[2].getText().toString();
				answerView[2].setText(letter);

			}

			else if ("__".equals(answerView[3].getText().toString())) {
				letter = letterView[2].getText().toString();
				answerView[3].setText(letter);

			} else if ("__".equals(answerView[4].getText().toString())) {
				letter = letterView[2].getText().toString();
				answerView[4].setText(letter);

			} else {
				letter = letterView[2].getText().toString();
				answerView[idArrayAnswer.length - 1].setText(letter);

			}

			letterView[2].setVisibility(View.INVISIBLE);

			if ("1".equals(flag)) {
				flag = 0;
			}
			break;
			
		case R.id.letter4:
			if ("__".equals(answerView[0].getText().toString())) {
				letter = letterView[3].getText().toString();
				answerView[0].setText(letter);

			} else if ("__".equals(answerView[1].getText().toString())) {
				letter = letterView[3].getText().toString();
				answerView[1].setText(letter);

			} else if ("__".equals(answerView[2].getText().toString())) {
				letter = letterView[3].getText().toString();
				answerView[2].setText(letter);

			}

			else if ("__".equals(answerView[3].getText().toString())) {
				letter = letterView[3].getText().toString();
				answerView[3].setText(letter);

			} else if ("__".equals(answerView[4].getText().toString())) {
				letter = letterView[3].getText().toString();
				answerView[4].setText(letter);

			} else {
				letter = letterView[3].getText().toString();
				answerView[idArrayAnswer.length - 1].setText(letter);

			}

			letterView[3].setVisibility(View.INVISIBLE);

			if ("1".equals(flag)) {
				flag = 0;
			}
			break;

		case R.id.letter5:
			if ("__".equals(answerView[0].getText().toString())) {
				letter = letterView[4].getText().toString();
				answerView[0].setText(letter);

			} else if ("__".equals(answerView[1].getText().toString())) {
				letter = letterView[4].getText().toString();
				answerView[1].setText(letter);

			} else if ("__".equals(answerView[2].getText().toString())) {
				letter = letterView[4].getText().toString();
				answerView[2].setText(letter);

			}

			else if ("__".equals(answerView[3].getText().toString())) {
				letter = letterView[4].getText().toString();
				answerView[3].setText(letter);

			} else if ("__".equals(answerView[4].getText().toString())) {
				letter = letterView[4].getText().toString();
				answerView[4].setText(letter);

			} else {
				letter = letterView[4].getText().toString();
				answerView[idArrayAnswer.length - 1].setText(letter);

			}

			letterView[4].setVisibility(View.INVISIBLE);

			if ("1".equals(flag)) {
				flag = 0;
			}
			break;

		case R.id.letter6:
			if ("__".equals(answerView[0].getText().toString())) {
				letter = letterView[5].getText().toString();
				answerView[0].setText(letter);

			} else if ("__".equals(answerView[1].getText().toString())) {
				letter = letterView[5].getText().toString();
				answerView[1].setText(letter);

			} else if ("__".equals(answerView[2].getText().toString())) {
				letter = letterView[5].getText().toString();
				answerView[2].setText(letter);

			}

			else if ("__".equals(answerView[3].getText().toString())) {
				letter = letterView[5].getText().toString();
				answerView[3].setText(letter);

			} else if ("__".equals(answerView[4].getText().toString())) {
				letter = letterView[5].getText().toString();
				answerView[4].setText(letter);

			} else {
				letter = letterView[5].getText().toString();
				answerView[idArrayAnswer.length - 1].setText(letter);

			}

			letterView[5].setVisibility(View.INVISIBLE);

			if ("1".equals(flag)) {
				flag = 0;
			}

			break;

		case R.id.letter7:
			if ("__".equals(answerView[0].getText().toString())) {
				letter = letterView[6].getText().toString();
				answerView[0].setText(letter);

			} else if ("__".equals(answerView[1].getText().toString())) {
				letter = letterView[6].getText().toString();
				answerView[1].setText(letter);

			} else if ("__".equals(answerView[2].getText().toString())) {
				letter = letterView[6].getText().toString();
				answerView[2].setText(letter);

			}

			else if ("__".equals(answerView[3].getText().toString())) {
				letter = letterView[6].getText().toString();
				answerView[3].setText(letter);

			} else if ("__".equals(answerView[4].getText().toString())) {
				letter = letterView[6].getText().toString();
				answerView[4].setText(letter);

			} else {
				letter = letterView[6].getText().toString();
				answerView[idArrayAnswer.length - 1].setText(letter);

			}

			letterView[6].setVisibility(View.INVISIBLE);

			if ("1".equals(flag)) {
				flag = 0;
			}

			break;

		case R.id.letter8:
			if ("__".equals(answerView[0].getText().toString())) {
				letter = letterView[7].getText().toString();
				answerView[0].setText(letter);

			} else if ("__".equals(answerView[1].getText().toString())) {
				letter = letterView[7].getText().toString();
				answerView[1].setText(letter);

			} else if ("__".equals(answerView[2].getText().toString())) {
				letter = letterView[7].getText().toString();
				answerView[2].setText(letter);

			}

			else if ("__".equals(answerView[3].getText().toString())) {
				letter = letterView[7].getText().toString();
				answerView[3].setText(letter);

			} else if ("__".equals(answerView[4].getText().toString())) {
				letter = letterView[7].getText().toString();
				answerView[4].setText(letter);

			} else {
				letter = letterView[7].getText().toString();
				answerView[idArrayAnswer.length - 1].setText(letter);

			}

			letterView[7].setVisibility(View.INVISIBLE);

			if ("1".equals(flag)) {
				flag = 0;
			}

			break;

		case R.id.letter9:
			if ("__".equals(answerView[0].getText().toString())) {
				letter = letterView[8].getText().toString();
				answerView[0].setText(letter);

			} else if ("__".equals(answerView[1].getText().toString())) {
				letter = letterView[8].getText().toString();
				answerView[1].setText(letter);

			} else if ("__".equals(answerView[2].getText().toString())) {
				letter = letterView[8].getText().toString();
				answerView[2].setText(letter);

			}

			else if ("__".equals(answerView[3].getText().toString())) {
				letter = letterView[8].getText().toString();
				answerView[3].setText(letter);

			} else if ("__".equals(answerView[4].getText().toString())) {
				letter = letterView[8].getText().toString();
				answerView[4].setText(letter);

			} else {
				letter = letterView[8].getText().toString();
				answerView[idArrayAnswer.length - 1].setText(letter);

			}

			letterView[8].setVisibility(View.INVISIBLE);

			if ("1".equals(flag)) {
				flag = 0;
			}

			break;

		// idArrayLetter.length - 1 is 9 for the ten ids above, so adding tiles to idArrayLetter
		// would change which view this case reads.
		case R.id.letter10:
			if ("__".equals(answerView[0].getText().toString())) {
				letter = letterView[idArrayLetter.length - 1].getText()
						.toString();
				answerView[0].setText(letter);

			} else if ("__".equals(answerView[1].getText().toString())) {
				letter = letterView[idArrayLetter.length - 1].getText()
						.toString();
				answerView[1].setText(letter);

			} else if ("__".equals(answerView[2].getText().toString())) {
				letter = letterView[idArrayLetter.length - 1].getText()
						.toString();
				answerView[2].setText(letter);

			}

			else if ("__".equals(answerView[3].getText().toString())) {
				letter = letterView[idArrayLetter.length - 1].getText()
						.toString();
				answerView[3].setText(letter);

			} else if ("__".equals(answerView[4].getText().toString())) {
				letter = letterView[idArrayLetter.length - 1].getText()
						.toString();
				answerView[4].setText(letter);

			} else {
				letter = letterView[idArrayLetter.length - 1].getText()
						.toString();
				answerView[idArrayAnswer.length - 1].setText(letter);

			}

			letterView[idArrayLetter.length - 1].setVisibility(View.INVISIBLE);

			if ("1".equals(flag)) {
				flag = 0;
			}

			break;

		}// end switch

		// Runs after the switch for every click, whatever the view; the reset case leaves every
		// slot at "__", so the check after it never matches.
		correctOrWrong();

	}// end onClick

}
