/*
 * Runs one word puzzle screen. Tapping a letter tile copies its text into the first answer slot
 * still showing "__" and hides that tile. After every click, the seven slots are compared with a
 * fixed letter sequence. On a match, the screen sends an unlock broadcast, opens Level22 and
 * finishes itself. The reset button brings back all tiles and blanks the slots, and the levels
 * button opens LevelPages without finishing. Banner and interstitial ads are requested in
 * onCreate. The interstitial is only shown on navigation, when it has loaded and randomNumber is
 * 1. Analytics receive a screen view on create and start/stop events from onStart and onStop.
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

public class Level21 extends Activity implements View.OnClickListener {

	/**
	 * Created and loaded in ad(). It is shown from nextLevel and the levels button, and each call
	 * checks isLoaded first, so an ad still loading is skipped rather than waited for.
	 */
	private InterstitialAd interstitialAd;

	/**
	 * Used only for the interstitial built in ad().
	 */
	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

	/**
	 * Ten tile ids. Index i here is the same index in letterView, and the onClick case for letterN
	 * works on letterView[N-1].
	 */
	private static final int[] idArrayLetter = new int[] { R.id.letter1,
			R.id.letter2, R.id.letter3, R.id.letter4, R.id.letter5,
			R.id.letter6, R.id.letter7, R.id.letter8, R.id.letter9,
			R.id.letter10, };
	/**
	 * Seven slot ids in fill order: a tapped tile always goes to the lowest index whose text is
	 * still "__".
	 */
	private static final int[] idArrayAnswer = new int[] { R.id.answer1,
			R.id.answer2, R.id.answer3, R.id.answer4, R.id.answer5,
			R.id.answer6, R.id.answer7, };

	/**
	 * These view arrays belong to this screen and are filled from its layout in setupVariables.
	 */
	private final TextView[] letterView = new TextView[idArrayLetter.length];
	private final TextView[] answerView = new TextView[idArrayAnswer.length];

	private Button level, reset;
	private String letter;
	private int flag = 1;

	/**
	 * One entry per answer slot. correctOrWrong overwrites every entry with the slot's current
	 * text before comparing, so the initial strings are never compared.
	 */
	private static final String[] confirmAnswer = new String[] {
			"confirmAnswer1", "confirmAnswer2", "confirmAnswer3",
			"confirmAnswer4", "confirmAnswer5", "confirmAnswer6",
			"confirmAnswer7", };

	/**
	 * One Intent shared by every Broadcasting call. Each call sets the same action again and
	 * replaces the "unlockbtn" extra.
	 */
	private static final Intent unlockIt = new Intent();
	private static final String unlockValue = "hi";

	Bundle basket;
	private EasyTracker easyTracker = null;
	/**
	 * Set once in onCreate from RandomNumForAd. Both places that show the interstitial require it
	 * to equal 1, so the choice holds for the whole life of this screen.
	 */
	int randomNumber;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView, or Android throws at runtime.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.level_21);

		// Both calls look up views with findViewById, so they must follow setContentView. Before
		// that, the lookups return null and the listener and loadAd calls would fail.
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

	@SuppressWarnings("deprecation")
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
	 * Receivers registered for this action string get the unlockbtn extra. It is sent just before
	 * nextLevel, so it goes out while this screen is still alive.
	 */
	private void Broadcasting() {
		unlockIt.setAction("receive data from Level22");
		unlockIt.putExtra("unlockbtn", unlockValue);
		sendBroadcast(unlockIt);
	}

	/**
	 * Clicks are only wired to the two buttons and the ten tiles. The answer slots get no
	 * listener, so tapping a placed letter does not take it back; only reset clears them.
	 */
	private void setupVariables() {
		// buttons
		level = (Button) findViewById(R.id.btnLevels);
		level.setOnClickListener(this);
		reset = (Button) findViewById(R.id.btnReset);
		reset.setOnClickListener(this);

		// letters
		for (int i = 0; i < idArrayLetter.length; i++) {
			letterView[i] = (TextView) findViewById(idArrayLetter[i]);
			// This activity is the shared listener, and onClick tells tiles apart by view id.
			letterView[i].setOnClickListener(this);
		}

		// answers
		for (int i = 0; i < idArrayAnswer.length; i++) {
			answerView[i] = (TextView) findViewById(idArrayAnswer[i]);

		}
	}

	/**
	 * finish() removes this level from the back stack, so pressing back from Level22 does not
	 * return to a solved puzzle. The interstitial check runs after both calls, in the same method
	 * invocation.
	 */
	private void nextLevel() {
		Intent nextScreen = new Intent(this, Level22.class);
		startActivity(nextScreen);
		finish();

		if (interstitialAd.isLoaded() && (randomNumber == 1)) {
			interstitialAd.show();

		}

	}

	/**
	 * A slot still showing "__" fails its comparison, so nothing happens until all seven hold the
	 * expected letters in order.
	 */
	public void correctOrWrong() {

		for (int i = 0; i < idArrayAnswer.length; i++) {
			confirmAnswer[i] = answerView[i].getText().toString(); // convert
			// the
			// answers
			// to
			// string
		}

		if (confirmAnswer[0].equals("T") && confirmAnswer[1].equals("A")
				&& confirmAnswer[2].equals("D") && confirmAnswer[3].equals("A")
				&& confirmAnswer[4].equals("S") && confirmAnswer[5].equals("H")
				&& confirmAnswer[idArrayAnswer.length - 1].equals("I")) {

			// Broadcast first, then navigate. nextLevel finishes the activity, and this order
			// keeps the broadcast ahead of it.
			Broadcasting();
			nextLevel();

		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnLevels:
			// Opens LevelPages on top of this screen.
			Intent nextScreen = new Intent(this, LevelPages.class);
			startActivity(nextScreen);
			

			// The same ad gate as in nextLevel. Here the activity is not finished, so going
			// back returns to this level with its letters still placed.
			if (interstitialAd.isLoaded() && (randomNumber == 1)) {
				interstitialAd.show();

			}
			break;
		case R.id.btnReset:
			// Restores the start state: all ten tiles tappable again, and every slot showing "__",
			// the empty marker that the tile cases and correctOrWrong both test for.
			for (int i = 0; i < idArrayLetter.length; i++) {
				letterView[i].setVisibility(View.VISIBLE);
			}
			for (int i = 0; i < idArrayAnswer.length; i++) {
				answerView[i].setText("__");

			}
			break;
		// Each of the ten tile cases follows the same pattern. It walks slots 0 to 5 and writes
		// the tile's text into the first one showing "__". For example, with slots 0 and 1 filled
		// and slot 2 empty, the text lands in slot 2.
		case R.id.letter1:
			if ("__".equals(answerView[0].getText().toString())) {

				letter = letterView[0].getText().toString();
				answerView[0].setText(letter);
			}

			else if ("__".equals(answerView[1].getText().toString())) {
				letter = letterView[0].getText().toString();
				answerView[1].setText(letter);

			}

			else if ("__".equals(answerView[2].getText().toString())) {

				letter = letterView[0].getText().toString();
				answerView[2].setText(letter);
			}

			else if ("__".equals(answerView[3].getText().toString())) {
				letter = letterView[0].getText().toString();
				answerView[3].setText(letter);

			}

			else if ("__".equals(answerView[4].getText().toString())) {

				letter = letterView[0].getText().toString();
				answerView[4].setText(letter);
			}

			else if ("__".equals(answerView[5].getText().toString())) {
				letter = letterView[0].getText().toString();
				answerView[5].setText(letter);

			}

			else {
				letter = letterView[0].getText().toString();
				answerView[idArrayAnswer.length - 1].setText(letter);
			}
			// Hiding the tile stops the same letter from being placed twice. INVISIBLE keeps its
			// space in the layout, so the other tiles do not shift.
			letterView[0].setVisibility(View.INVISIBLE);
			if ("1".equals(flag)) {
				flag = 0;
			}

			break;
		// Same slot search as the letter1 case, using letterView[1].
		case R.id.letter2:
			if ("__".equals(answerView[0].getText().toString())) {

				letter = letterView[1].getText().toString();
				answerView[0].setText(letter);
			}

			else if ("__".equals(answerView[1].getText().toString())) {
				letter = letterView[1].getText().toString();
				answerView[1].setText(letter);

			}

			else if ("__".equals(answerView[2].getText().toString())) {

				letter = letterView[1].getText().toString();
				answerView[2].setText(letter);
			}

			else if ("__".equals(answerView[3].getText().toString())) {
				letter = letterView[1].getText().toString();
				answerView[3].setText(letter);

			}

			else if ("__".equals(answerView[4].getText().toString())) {

				letter = letterView[1].getText().toString();
				answerView[4].setText(letter);
			}

			else if ("__".equals(answerView[5].getText().toString())) {
				letter = letterView[1].getText().toString();
				answerView[5].setText(letter);

			}

			else {
				letter = letterView[1].getText().toString();
				answerView[idArrayAnswer.length - 1].setText(letter);
			}
			letterView[1].setVisibility(View.INVISIBLE);
			if ("1".equals(flag)) {
				flag = 0;
			}

			break;
		// Same slot search as the letter1 case, using letterView[2].
		case R.id.letter3:
			if ("__".equals(answerView[0].getText().toString())) {

				letter = letterView[2].getText().toString();
				answerView[0].setText(letter);
			}

			else if ("__".equals(answerView[1].getText().toString())) {
				letter = letterView[2].getText().toString();
				answerView[1].setText(letter);

			}

			else if ("__".equals(answerView[2].getText().toString())) {

				letter = letterView[2].getText().toString();
				answerView[2].setText(letter);
			}

			else if ("__".equals(answerView[3].getText().toString())) {
				letter = letterView[2].getText().toString();
				answerView[3].setText(letter);

			}

			else if ("__".equals(answerView[4].getText().toString())) {

				letter = letterView[2].getText().toString();
				answerView[4].setText(letter);
			}

			else if ("__".equals(answerView[5].getText().toString())) {
				letter = letterView[2].getText().toString();
				answerView[5].setText(letter);

			}

			else {
				letter = letterView[2].getText().toString();
				answerView[idArrayAnswer.length - 1].setText(letter);
			}
			letterView[2].setVisibility(View.INVISIBLE);
			if ("1".equals(flag)) {
				flag = 0;
			}

			break;
		// Same slot search as the letter1 case, using letterView[3].
		case R.id.letter4:
			if ("__".equals(answerView[0].getText().toString())) {

				letter = letterView[3].getText().toString();
				answerView[0].setText(letter);
			}

			else if ("__".equals(answerView[1].getText().toString())) {
				letter = letterView[3].getText().toString();
				answerView[1].setText(letter);

			}

			else if ("__".equals(answerView[2].getText().toString())) {

				letter = letterView[3].getText().toString();
				answerView[2].setText(letter);
			}

			else if ("__".equals(answerView[3].getText().toString())) {
				letter = letterView[3].getText().toString();
				answerView[3].setText(letter);

			}

			else if ("__".equals(answerView[4].getText().toString())) {

				letter = letterView[3].getText().toString();
				answerView[4].setText(letter);
			}

			else if ("__".equals(answerView[5].getText().toString())) {
				letter = letterView[3].getText().toString();
				answerView[5].setText(letter);

			}

			else {
				letter = letterView[3].getText().toString();
				answerView[idArrayAnswer.length - 1].setText(letter);
			}
			letterView[3].setVisibility(View.INVISIBLE);
			if ("1".equals(flag)) {
				flag = 0;
			}

			break;
		// Same slot search as the letter1 case, using letterView[4].
		case R.id.letter5:
			if ("__".equals(answerView[0].getText().toString())) {

				letter = letterView[4].getText().toString();
				answerView[0].setText(letter);
			}

			else if ("__".equals(answerView[1].getText().toString())) {
				letter = letterView[4].getText().toString();
				answerView[1].setText(letter);

			}

			else if ("__".equals(answerView[2].getText().toString())) {

				letter = letterView[4].getText().toString();
				answerView[2].setText(letter);
			}

			else if ("__".equals(answerView[3].getText().toString())) {
				letter = letterView[4].getText().toString();
				answerView[3].setText(letter);

			}

			else if ("__".equals(answerView[4].getText().toString())) {

				letter = letterView[4].getText().toString();
				answerView[4].setText(letter);
			}

			else if ("__".equals(answerView[5].getText().toString())) {
				letter = letterView[4].getText().toString();
				answerView[5].setText(letter);

			}

			else {
				letter = letterView[4].getText().toString();
				answerView[idArrayAnswer.length - 1].setText(letter);
			}
			letterView[4].setVisibility(View.INVISIBLE);
			if ("1".equals(flag)) {
				flag = 0;
			}

			break;
		// Same slot search as the letter1 case, using letterView[5].
		case R.id.letter6:
			if ("__".equals(answerView[0].getText().toString())) {

				letter = letterView[5].getText().toString();
				answerView[0].setText(letter);
			}

			else if ("__".equals(answerView[1].getText().toString())) {
				letter = letterView[5].getText().toString();
				answerView[1].setText(letter);

			}

			else if ("__".equals(answerView[2].getText().toString())) {

				letter = letterView[5].getText().toString();
				answerView[2].setText(letter);
			}

			else if ("__".equals(answerView[3].getText().toString())) {
				letter = letterView[5].getText().toString();
				answerView[3].setText(letter);

			}

			else if ("__".equals(answerView[4].getText().toString())) {

				letter = letterView[5].getText().toString();
				answerView[4].setText(letter);
			}

			else if ("__".equals(answerView[5].getText().toString())) {
				letter = letterView[5].getText().toString();
				answerView[5].setText(letter);

			}

			else {
				letter = letterView[5].getText().toString();
				answerView[idArrayAnswer.length - 1].setText(letter);
			}
			letterView[5].setVisibility(View.INVISIBLE);
			if ("1".equals(flag)) {
				flag = 0;
			}

			break;
		// Same slot search as the letter1 case, using letterView[6].
		case R.id.letter7:
			if ("__".equals(answerView[0].getText().toString())) {

				letter = letterView[6].getText().toString();
				answerView[0].setText(letter);
			}

			else if ("__".equals(answerView[1].getText().toString())) {
				letter = letterView[6].getText().toString();
				answerView[1].setText(letter);

			}

			else if ("__".equals(answerView[2].getText().toString())) {

				letter = letterView[6].getText().toString();
				answerView[2].setText(letter);
			}

			else if ("__".equals(answerView[3].getText().toString())) {
				letter = letterView[6].getText().toString();
				answerView[3].setText(letter);

			}

			else if ("__".equals(answerView[4].getText().toString())) {

				letter = letterView[6].getText().toString();
				answerView[4].setText(letter);
			}

			else if ("__".equals(answerView[5].getText().toString())) {
				letter = letterView[6].getText().toString();
				answerView[5].setText(letter);

			}

			else {
				letter = letterView[6].getText().toString();
				answerView[idArrayAnswer.length - 1].setText(letter);
			}
			letterView[6].setVisibility(View.INVISIBLE);
			if ("1".equals(flag)) {
				flag = 0;
			}

			break;
		// Same slot search as the letter1 case, using letterView[7].
		case R.id.letter8:
			if ("__".equals(answerView[0].getText().toString())) {

				letter = letterView[7].getText().toString();
				answerView[0].setText(letter);
			}

			else if ("__".equals(answerView[1].getText().toString())) {
				letter = letterView[7].getText().toString();
				answerView[1].setText(letter);

			}

			else if ("__".equals(answerView[2].getText().toString())) {

				letter = letterView[7].getText().toString();
				answerView[2].setText(letter);
			}

			else if ("__".equals(answerView[3].getText().toString())) {
				letter = letterView[7].getText().toString();
				answerView[3].setText(letter);

			}

			else if ("__".equals(answerView[4].getText().toString())) {

				letter = letterView[7].getText().toString();
				answerView[4].setText(letter);
			}

			else if ("__".equals(answerView[5].getText().toString())) {
				letter = letterView[7].getText().toString();
				answerView[5].setText(letter);

			}

			else {
				letter = letterView[7].getText().toString();
				answerView[idArrayAnswer.length - 1].setText(letter);
			}
			letterView[7].setVisibility(View.INVISIBLE);
			if ("1".equals(flag)) {
				flag = 0;
			}

			break;
		// Same slot search as the letter1 case, using letterView[8].
		case R.id.letter9:
			if ("__".equals(answerView[0].getText().toString())) {

				letter = letterView[8].getText().toString();
				answerView[0].setText(letter);
			}

			else if ("__".equals(answerView[1].getText().toString())) {
				letter = letterView[8].getText().toString();
				answerView[1].setText(letter);

			}

			else if ("__".equals(answerView[2].getText().toString())) {

				letter = letterView[8].getText().toString();
				answerView[2].setText(letter);
			}

			else if ("__".equals(answerView[3].getText().toString())) {
				letter = letterView[8].getText().toString();
				answerView[3].setText(letter);

			}

			else if ("__".equals(answerView[4].getText().toString())) {

				letter = letterView[8].getText().toString();
				answerView[4].setText(letter);
			}

			else if ("__".equals(answerView[5].getText().toString())) {
				letter = letterView[8].getText().toString();
				answerView[5].setText(letter);

			}

			else {
				letter = letterView[8].getText().toString();
				answerView[idArrayAnswer.length - 1].setText(letter);
			}
			letterView[8].setVisibility(View.INVISIBLE);
			if ("1".equals(flag)) {
				flag = 0;
			}

			break;
		// Same slot search as the letter1 case. The last tile is addressed as idArrayLetter.length
		// - 1, which is index 9.
		case R.id.letter10:
			if ("__".equals(answerView[0].getText().toString())) {

				letter = letterView[idArrayLetter.length - 1].getText()
						.toString();
				answerView[0].setText(letter);
			}

			else if ("__".equals(answerView[1].getText().toString())) {
				letter = letterView[idArrayLetter.length - 1].getText()
						.toString();
				answerView[1].setText(letter);

			}

			else if ("__".equals(answerView[2].getText().toString())) {

				letter = letterView[idArrayLetter.length - 1].getText()
						.toString();
				answerView[2].setText(letter);
			}

			else if ("__".equals(answerView[3].getText().toString())) {
				letter = letterView[idArrayLetter.length - 1].getText()
						.toString();
				answerView[3].setText(letter);

			}

			else if ("__".equals(answerView[4].getText().toString())) {

				letter = letterView[idArrayLetter.length - 1].getText()
						.toString();
				answerView[4].setText(letter);
			}

			else if ("__".equals(answerView[5].getText().toString())) {
				letter = letterView[idArrayLetter.length - 1].getText()
						.toString();
				answerView[5].setText(letter);

			}

			else {
				letter = letterView[idArrayLetter.length - 1].getText()
						.toString();
				answerView[idArrayAnswer.length - 1].setText(letter);
			}
			// With all ten tiles hidden and only seven slots, the last three taps each land in the
			// final slot and replace what it held.
			letterView[idArrayLetter.length - 1]
					.setVisibility(View.INVISIBLE);
			if ("1".equals(flag)) {
				flag = 0;
			}

			break;
		}

		// Runs after every click, including reset and the levels button. A reset leaves every slot
		// at "__", so the check cannot pass right after one.
		correctOrWrong();
	}
}
