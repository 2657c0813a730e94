/*
 * Runs one word-puzzle screen. Tapping any of ten letter tiles moves that tile's letter into the
 * next blank of five answer slots and hides the tile. Every tap goes through onClick, which then
 * calls correctOrWrong; when the slots spell Y, O, K, A, I, it sends a broadcast carrying an
 * unlock extra, opens Level25 and closes this screen. A reset button restores all tiles and blanks
 * the slots, and a levels button opens LevelPages. onCreate wires the views before any tap can
 * arrive, loads a banner and an interstitial ad, and rolls adRoll, which decides whether the
 * interstitial appears when the player leaves.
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
 * Acts as its own click listener for both buttons and all ten letter tiles, so every tap in the
 * layout goes into onClick.
 */
public class Level24 extends Activity implements View.OnClickListener {

	/**
	 * Index i of this array pairs with letterView[i]; letter10's id is the last entry, so
	 * letterView[idArrayLetter.length - 1] is tile ten.
	 */
	private static final int[] idArrayLetter = { R.id.letter1, R.id.letter2,
			R.id.letter3, R.id.letter4, R.id.letter5, R.id.letter6,
			R.id.letter7, R.id.letter8, R.id.letter9, R.id.letter10 };
	/**
	 * Five slots in fill order; slot i pairs with answerView[i] and confirmAnswer[i], and index 4
	 * is the slot a tap writes into once slots 0 to 3 are filled.
	 */
	private static final int[] idArrayAnswer = { R.id.answer1, R.id.answer2,
			R.id.answer3, R.id.answer4, R.id.answer5 };
	/**
	 * These view arrays belong to this screen and are filled by setupVariables in onCreate.
	 */
	private final TextView[] letterView = new TextView[idArrayLetter.length];
	private final TextView[] answerView = new TextView[idArrayAnswer.length];
	/**
	 * Static, so one array is shared by every instance; correctOrWrong replaces these initial
	 * strings with the current slot texts before comparing them.
	 */
	private static final String[] confirmAnswer = { "confirmAnswer1",
			"confirmAnswer2", "confirmAnswer3", "confirmAnswer4",
			"confirmAnswer5" };
	/**
	 * Holds the text of the tile tapped most recently; it is read only within the same onClick
	 * case that sets it.
	 */
	private String letter;
	private Button level;
	private Button reset;
	private int flag = 1;
	/**
	 * Value put under the "unlockbtn" extra of the broadcast sent when the puzzle is solved.
	 */
	private static final String UNLOCK_VALUE = "hi";
	/**
	 * One Intent object is reused for every broadcast, and Broadcasting sets its action and extra
	 * again before each send.
	 */
	private static final Intent unlockIt = new Intent();
	private EasyTracker easyTracker = null;
	private InterstitialAd interstitialAd;
	/**
	 * Set once in onCreate; the interstitial is shown only when this equals 1 and the ad has
	 * finished loading.
	 */
	int adRoll;

	// YOUR AD UNIT ID
	private static final String AD_UNIT_ID = "YOUR_AD_UNIT_ID";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A title-bar request must be made before setContentView, so it comes first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.level_24);
		// Views are looked up and listeners attached here, before ads load and before any tap can
		// reach onClick.
		setupVariables();
		ad();
		// The roll is made in each onCreate, so a recreated screen rolls again.
		RandomNumForAd randomGenerated = new RandomNumForAd();
		adRoll = randomGenerated.RandomNumFormula();
		// Sends one app-view hit per creation of the screen; onStart and onStop add the activity
		// start and stop tracking.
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

	/**
	 * The banner and the interstitial each get their own request. Loading is asynchronous, so
	 * isLoaded can still be false when the player leaves, and then no interstitial is shown.
	 */
	private void ad() {

		// Look up the AdView as a resource and load a request.
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		// Create an ad.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(AD_UNIT_ID);

		// Create ad request.
		AdRequest adRequest1 = new AdRequest.Builder().build();

		// Begin loading your interstitial.
		interstitialAd.loadAd(adRequest1);
	}

	/**
	 * Called only from correctOrWrong on a full match, and before nextLevel, so the broadcast is
	 * sent before navigation starts.
	 */
	private void Broadcasting() {
		unlockIt.setAction("receive data from Level25");
		unlockIt.putExtra("unlockbtn", UNLOCK_VALUE);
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

		// Answer slots get no listener, so tapping a slot does not give its letter back; only
		// reset clears them.
		for (int i = 0; i < idArrayAnswer.length; i++) {
			answerView[i] = (TextView) findViewById(idArrayAnswer[i]);

		}
	}

	// Go on to the next level
	private void nextLevel() {
		// Starts Level25 and finishes this screen, so pressing back does not return to the solved
		// puzzle; any interstitial is shown after that.
		Intent nextScreen = new Intent(this, Level25.class);
		this.startActivity(nextScreen);
		finish();
		//show advertisement
		if (interstitialAd.isLoaded() && adRoll == 1) {
			interstitialAd.show();
		}
	}

	// Check whether or not your answer is correct or not
	public void correctOrWrong() {

		// Reads all five slots, including blanks that show "__", so a partly filled answer fails
		// the comparison below.
		for (int i = 0; i < idArrayAnswer.length; i++) {
			confirmAnswer[i] = answerView[i].getText().toString();
		}
		if (confirmAnswer[0].equals("Y") && confirmAnswer[1].equals("O")
				&& confirmAnswer[2].equals("K") && confirmAnswer[3].equals("A")
				&& confirmAnswer[idArrayAnswer.length - 1].equals("I")) {
			Broadcasting();
			nextLevel();
		}
	}

	// Set Keyboard or letter button function
	@Override
	public void onClick(View v) {

		// After any case the switch ends and correctOrWrong runs, so even the level and reset
		// buttons trigger an answer check.
		switch (v.getId()) {
		case R.id.btnLevels:
			// Opens the level list without finishing this screen, so pressing back returns here
			// with the slots as they were.
			Intent nextScreen = new Intent(this, LevelPages.class);
			this.startActivity(nextScreen);
			//show advertisement
			if (interstitialAd.isLoaded() && adRoll == 1) {
				interstitialAd.show();
			}
			break;

		case R.id.btnReset:
			// Shows all ten tiles again and puts every slot back to the "__" blank that the letter
			// cases look for.
			for (int i = 0; i < idArrayLetter.length; i++) {
				letterView[i].setVisibility(View.VISIBLE);

			}

			for (int i = 0; i < idArrayAnswer.length; i++) {
				answerView[i].setText("__");
			}
			break;

		// The ten letter cases differ only in the tile index: the letter goes into the first slot
		// still showing "__", checked from slot 0 to slot 3. Example: with slots reading Y, O, __,
		// __, __, tapping a tile that reads K fills slot 2.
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

			else {
				// When slots 0 to 3 are all filled, the letter goes into the last slot whether or
				// not it is blank, replacing any letter already there; the tile that placed the
				// replaced letter stays hidden.
				letter = letterView[0].getText().toString();
				answerView[idArrayAnswer.length - 1].setText(letter);
			}

			// Hides the tile so the same letter cannot be placed twice before a reset.
			letterView[0].setVisibility(View.INVISIBLE);

			if ("1".equals(flag)) {
				flag = 0;
			}
			break;

		// Same placement as letter1, reading tile index 1.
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

			else {
				letter = letterView[1].getText().toString();
				answerView[idArrayAnswer.length - 1].setText(letter);
			}

			letterView[1].setVisibility(View.INVISIBLE);

			if ("1".equals(flag)) {
				flag = 0;
			}
			break;

		// Same placement as letter1, reading tile index 2.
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

			else {
				letter = letterView[2].getText().toString();
				answerView[idArrayAnswer.length - 1].setText(letter);
			}

			letterView[2].setVisibility(View.INVISIBLE);

			if ("1".equals(flag)) {
				flag = 0;
			}
			break;

		// Same placement as letter1, reading tile index 3.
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

			else {
				letter = letterView[3].getText().toString();
				answerView[idArrayAnswer.length - 1].setText(letter);
			}

			letterView[3].setVisibility(View.INVISIBLE);

			if ("1".equals(flag)) {
				flag = 0;
			}
			break;

		// Same placement as letter1, reading tile index 4.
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

			else {
				letter = letterView[4].getText().toString();
				answerView[idArrayAnswer.length - 1].setText(letter);
			}

			letterView[4].setVisibility(View.INVISIBLE);

			if ("1".equals(flag)) {
				flag = 0;
			}
			break;

		// Same placement as letter1, reading tile index 5.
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

			else {
				letter = letterView[5].getText().toString();
				answerView[idArrayAnswer.length - 1].setText(letter);
			}

			letterView[5].setVisibility(View.INVISIBLE);

			if ("1".equals(flag)) {
				flag = 0;
			}
			break;

		// Same placement as letter1, reading tile index 6.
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

			else {
				letter = letterView[6].getText().toString();
				answerView[idArrayAnswer.length - 1].setText(letter);
			}

			letterView[6].setVisibility(View.INVISIBLE);

			if ("1".equals(flag)) {
				flag = 0;
			}
			break;

		// Same placement as letter1, reading tile index 7.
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

			else {
				letter = letterView[7].getText().toString();
				answerView[idArrayAnswer.length - 1].setText(letter);
			}

			letterView[7].setVisibility(View.INVISIBLE);

			if ("1".equals(flag)) {
				flag = 0;
			}
			break;

		// Same placement as letter1, reading tile index 8.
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

			else {
				letter = letterView[8].getText().toString();
				answerView[idArrayAnswer.length - 1].setText(letter);
			}

			letterView[8].setVisibility(View.INVISIBLE);

			if ("1".equals(flag)) {
				flag = 0;
			}
			break;

		case R.id.letter10:

			if ("__".equals(answerView[0].getText().toString())) {
				// Tile ten is addressed as idArrayLetter.length - 1, which is index 9 for the
				// ten-entry array.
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

			else {
				letter = letterView[idArrayLetter.length - 1].getText()
						.toString();
				answerView[idArrayAnswer.length - 1].setText(letter);
			}

			// Hides tile ten after its letter is placed, as the other cases do for their own
			// tiles.
			letterView[idArrayLetter.length - 1].setVisibility(View.INVISIBLE);

			if ("1".equals(flag)) {
				flag = 0;
			}
			break;
		}
		// Runs after every tap, so placing the fifth correct letter broadcasts and moves to
		// Level25 at once.
		correctOrWrong();
	}

}
