/*
 * Runs a word-building level: the player taps ten letter tiles to fill eight answer slots, and the
 * level advances once the slots spell a fixed word. onCreate binds the levels button, the reset
 * button and every tile to onClick, collects the eight slot views, loads a banner and an
 * interstitial ad, draws randomNumber once and logs a screen view. Each tile tap writes that
 * tile's text into the first slot still showing "__" and hides the tile. Every click then ends in
 * correctOrWrong, which reads the slots and, on a match, broadcasts an unlock intent and moves to
 * Level19.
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

public class Level18 extends Activity implements View.OnClickListener {

	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	private com.google.android.gms.ads.InterstitialAd interstitialAd;
	private static final String strName = "hi";
	private Button level, reset;
	/**
	 * Index 0 is the levels button and index 1 the reset button; setupVariables relies on that
	 * order.
	 */
	private static final int idButton[] = { R.id.btnLevels, R.id.btnReset };
	/**
	 * A tile case writes this just before copying it into a slot, and no other method reads it.
	 */
	private String letter;
	/**
	 * Ten tile ids; letterView[i] is the view for idArrayLetter[i], so case letterN in onClick
	 * works with letterView[N-1].
	 */
	private static final int idArrayLetter[] = { R.id.letter1, R.id.letter2,
			R.id.letter3, R.id.letter4, R.id.letter5, R.id.letter6,
			R.id.letter7, R.id.letter8, R.id.letter9, R.id.letter10 };
	private final TextView letterView[] = new TextView[idArrayLetter.length];
	/**
	 * Eight slot ids in fill order: a tile tap fills the lowest index whose text is "__".
	 */
	private static final int idArrayAnswer[] = { R.id.answer1, R.id.answer2,
			R.id.answer3, R.id.answer4, R.id.answer5, R.id.answer6,
			R.id.answer7, R.id.answer8 };
	private final TextView answerView[] = new TextView[idArrayAnswer.length];
	/**
	 * Cached lengths, 10 and 8; the loops and the letter10 and last-slot indices are derived from
	 * them.
	 */
	private static final int idArrayLetterLength = idArrayLetter.length;
	private static final int idArrayAnswerLength = idArrayAnswer.length;
	/**
	 * One entry per slot; correctOrWrong overwrites all eight on each check before comparing, so
	 * these starting strings are never compared. Being static, the array is shared by every
	 * Level18 instance.
	 */
	private static final String confirmAnswer[] = { "confirmAnswer1",
			"confirmAnswer2", "confirmAnswer3", "confirmAnswer4",
			"confirmAnswer5", "confirmAnswer6", "confirmAnswer7",
			"confirmAnswer8", };
	/**
	 * Action string the unlock broadcast carries; a receiver must filter on this exact text.
	 */
	private static final String sendData = "receive data from Level19";
	/**
	 * Static Intent reused by every send; Broadcasting sets its action and extra again each time.
	 */
	private static final Intent unlockIt = new Intent();
	private int randomNumber;
	/**
	 * Only index 3 is read in this class: ad() uses it as the banner view id.
	 */
	private static final int rawFiles[] = { R.raw.coindrop4, R.raw.magicchime01,
			R.raw.button41, R.id.adView };
	Bundle basket;
	private int flag = 1;
	private EasyTracker easyTracker = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, otherwise Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.level_18);

		// setupVariables and ad look up views in the layout just set, so both must follow
		// setContentView.
		setupVariables();
		ad();
		RandomNumForAd randomGenerated = new RandomNumForAd();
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

	/**
	 * Loads a banner into the layout's ad view and starts loading the interstitial in the
	 * background. isLoaded() stays false until that load finishes, so an exit taken before then
	 * shows no interstitial.
	 */
	private void ad() {
		AdView mAdView = (AdView) findViewById(rawFiles[3]);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(AD_UNIT_ID);
		AdRequest interstitialAdRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(interstitialAdRequest);
	}

	private void Broadcasting() {
		unlockIt.setAction(sendData);
		unlockIt.putExtra("unlockbtn", strName);
		sendBroadcast(unlockIt);
	}

	/**
	 * Binds both buttons and all ten tiles to this activity's onClick, and keeps the slot views
	 * for reading and writing their text.
	 */
	private void setupVariables() {

		level = (Button) findViewById(idButton[0]);
		level.setOnClickListener(this);

		reset = (Button) findViewById(idButton[1]);
		reset.setOnClickListener(this);

		for (int i = 0; i < idArrayLetterLength; i++) {
			letterView[i] = (TextView) findViewById(idArrayLetter[i]);
			letterView[i].setOnClickListener(this);
		}

		// Slots get no listener, so tapping a filled slot does nothing and only reset clears them.
		for (int i = 0; i < idArrayAnswerLength; i++) {
			answerView[i] = (TextView) findViewById(idArrayAnswer[i]);
		}
	}

	/**
	 * Opens Level19 and finishes this activity so Back from Level19 skips this level. finish()
	 * does not end the method, so the interstitial check after it still runs.
	 */
	private void nextLevel() {
		Intent nextScreen = new Intent(Level18.this, Level19.class);
		startActivity(nextScreen);
		finish();
		if (interstitialAd.isLoaded() && randomNumber == 1) {
			interstitialAd.show();
		}
	}

	/**
	 * Copies the eight slot texts into confirmAnswer and compares each against a fixed letter. It
	 * broadcasts and advances only when all eight match in order. A blank slot reads "__", which
	 * equals no single letter, so the check fails until every slot is filled. Example: slots 0 to
	 * 6 are correct and slot 7 still shows "__", so the last comparison fails and nothing happens.
	 */
	public void correctOrWrong() {
		for (int i = 0; i < idArrayAnswerLength; i++) {
			confirmAnswer[i] = answerView[i].getText().toString();
		}
		if (confirmAnswer[0].equals("A") && confirmAnswer[1].equals("U")
				&& confirmAnswer[2].equals("N") && confirmAnswer[3].equals("T")
				&& confirmAnswer[4].equals("C") && confirmAnswer[5].equals("A")
				&& confirmAnswer[6].equals("S") && confirmAnswer[7].equals("S")) {

			// Here the broadcast is sent before nextLevel starts Level19 and finishes this
			// activity.
			Broadcasting();
			nextLevel();

		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.btnLevels:
			// Nothing calls finish here, so this level stays on the back stack under LevelPages.
			Intent nextScreen = new Intent(Level18.this, LevelPages.class);
			startActivity(nextScreen);
			// The interstitial shows only when loaded and randomNumber is 1. randomNumber is drawn once in onCreate.
			if (interstitialAd.isLoaded() && randomNumber == 1) {
				interstitialAd.show();
			}

			break;

		case R.id.btnReset:
			// Makes all ten tiles tappable again and puts "__" back in all eight slots, the blank
			// marker the tile cases search for. The correctOrWrong call after the switch then
			// finds no match.
			for (int i = 0; i < idArrayLetterLength; i++) {
				letterView[i].setVisibility(View.VISIBLE);
			}

			for (int j = 0; j < idArrayAnswerLength; j++) {
				answerView[j].setText("__");

			}

			break;

		// All ten tile cases follow one pattern. They test slots 0 to 6 in order and write the
		// tile's text into the first one still showing "__". If none of them is blank, the text
		// goes into slot 7. Example: slots 0 and 1 hold letters and slot 2 shows "__", so the text
		// lands in slot 2.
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

			} else if ("__".equals(answerView[3].getText().toString())) {
				letter = letterView[0].getText().toString();
				answerView[3].setText(letter);

			} else if ("__".equals(answerView[4].getText().toString())) {
				letter = letterView[0].getText().toString();
				answerView[4].setText(letter);

			} else if ("__".equals(answerView[5].getText().toString())) {
				letter = letterView[0].getText().toString();
				answerView[5].setText(letter);

			} else if ("__".equals(answerView[6].getText().toString())) {
				letter = letterView[0].getText().toString();
				answerView[6].setText(letter);

			} else {
				letter = letterView[0].getText().toString();
				// idArrayAnswer.length - 1 is 7, the eighth and last slot.
				answerView[idArrayAnswer.length - 1].setText(letter);
			}
			// Hiding the tile means each tile can be placed once per round; it stays invisible
			// until reset.
			letterView[0].setVisibility(View.INVISIBLE);
			if ("1".equals(flag)) {

				flag = 0;

			}
			break;

		// Same fill pattern as letter1, reading from letterView[1].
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

			} else if ("__".equals(answerView[5].getText().toString())) {
				letter = letterView[1].getText().toString();
				answerView[5].setText(letter);

			} else if ("__".equals(answerView[6].getText().toString())) {
				letter = letterView[1].getText().toString();
				answerView[6].setText(letter);

			} else {
				letter = letterView[1].getText().toString();
				answerView[idArrayAnswer.length - 1].setText(letter);
			}
			letterView[1].setVisibility(View.INVISIBLE);
			if ("1".equals(flag)) {

				flag = 0;

			}
			break;

		// Same fill pattern, reading from letterView[2].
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

			} else if ("__".equals(answerView[3].getText().toString())) {
				letter = letterView[2].getText().toString();
				answerView[3].setText(letter);

			} else if ("__".equals(answerView[4].getText().toString())) {
				letter = letterView[2].getText().toString();
				answerView[4].setText(letter);

			} else if ("__".equals(answerView[5].getText().toString())) {
				letter = letterView[2].getText().toString();
				answerView[5].setText(letter);

			} else if ("__".equals(answerView[6].getText().toString())) {
				letter = letterView[2].getText().toString();
				answerView[6].setText(letter);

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

			} else if ("__".equals(answerView[3].getText().toString())) {
				letter = letterView[3].getText().toString();
				answerView[3].setText(letter);

			} else if ("__".equals(answerView[4].getText().toString())) {
				letter = letterView[3].getText().toString();
				answerView[4].setText(letter);

			} else if ("__".equals(answerView[5].getText().toString())) {
				letter = letterView[3].getText().toString();
				answerView[5].setText(letter);

			} else if ("__".equals(answerView[6].getText().toString())) {
				letter = letterView[3].getText().toString();
				answerView[6].setText(letter);

			} else {
				letter = letterView[3].getText().toString();
				answerView[idArrayAnswer.length - 1].setText(letter);
			}
			letterView[3].setVisibility(View.INVISIBLE);
			if ("1".equals(flag)) {

				flag = 0;

			}
			break;

		// Same fill pattern, reading from letterView[4].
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

			} else if ("__".equals(answerView[3].getText().toString())) {
				letter = letterView[4].getText().toString();
				answerView[3].setText(letter);

			} else if ("__".equals(answerView[4].getText().toString())) {
				letter = letterView[4].getText().toString();
				answerView[4].setText(letter);

			} else if ("__".equals(answerView[5].getText().toString())) {
				letter = letterView[4].getText().toString();
				answerView[5].setText(letter);

			} else if ("__".equals(answerView[6].getText().toString())) {
				letter = letterView[4].getText().toString();
				answerView[6].setText(letter);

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

			} else if ("__".equals(answerView[3].getText().toString())) {
				letter = letterView[5].getText().toString();
				answerView[3].setText(letter);

			} else if ("__".equals(answerView[4].getText().toString())) {
				letter = letterView[5].getText().toString();
				answerView[4].setText(letter);

			} else if ("__".equals(answerView[5].getText().toString())) {
				letter = letterView[5].getText().toString();
				answerView[5].setText(letter);

			} else if ("__".equals(answerView[6].getText().toString())) {
				letter = letterView[5].getText().toString();
				answerView[6].setText(letter);

			} else {
				letter = letterView[5].getText().toString();
				answerView[idArrayAnswer.length - 1].setText(letter);
			}
			letterView[5].setVisibility(View.INVISIBLE);
			if ("1".equals(flag)) {

				flag = 0;

			}
			break;

		// Same fill pattern, reading from letterView[6].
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

			} else if ("__".equals(answerView[3].getText().toString())) {
				letter = letterView[6].getText().toString();
				answerView[3].setText(letter);

			} else if ("__".equals(answerView[4].getText().toString())) {
				letter = letterView[6].getText().toString();
				answerView[4].setText(letter);

			} else if ("__".equals(answerView[5].getText().toString())) {
				letter = letterView[6].getText().toString();
				answerView[5].setText(letter);

			} else if ("__".equals(answerView[6].getText().toString())) {
				letter = letterView[6].getText().toString();
				answerView[6].setText(letter);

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

			} else if ("__".equals(answerView[3].getText().toString())) {
				letter = letterView[7].getText().toString();
				answerView[3].setText(letter);

			} else if ("__".equals(answerView[4].getText().toString())) {
				letter = letterView[7].getText().toString();
				answerView[4].setText(letter);

			} else if ("__".equals(answerView[5].getText().toString())) {
				letter = letterView[7].getText().toString();
				answerView[5].setText(letter);

			} else if ("__".equals(answerView[6].getText().toString())) {
				letter = letterView[7].getText().toString();
				answerView[6].setText(letter);

			} else {
				letter = letterView[7].getText().toString();
				answerView[idArrayAnswer.length - 1].setText(letter);
			}
			letterView[7].setVisibility(View.INVISIBLE);
			if ("1".equals(flag)) {

				flag = 0;

			}
			break;

		// Same fill pattern, reading from letterView[8], the ninth tile.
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

			} else if ("__".equals(answerView[3].getText().toString())) {
				letter = letterView[8].getText().toString();
				answerView[3].setText(letter);

			} else if ("__".equals(answerView[4].getText().toString())) {
				letter = letterView[8].getText().toString();
				answerView[4].setText(letter);

			} else if ("__".equals(answerView[5].getText().toString())) {
				letter = letterView[8].getText().toString();
				answerView[5].setText(letter);

			} else if ("__".equals(answerView[6].getText().toString())) {
				letter = letterView[8].getText().toString();
				answerView[6].setText(letter);

			} else {
				letter = letterView[8].getText().toString();
				answerView[idArrayAnswer.length - 1].setText(letter);
			}
			letterView[8].setVisibility(View.INVISIBLE);
			if ("1".equals(flag)) {

				flag = 0;

			}
			break;

		// idArrayLetterLength - 1 is 9, so this case reads the tenth tile, letterView[9].
		case R.id.letter10:
			if ("__".equals(answerView[0].getText().toString())) {
				letter = letterView[idArrayLetterLength - 1].getText()
						.toString();
				answerView[0].setText(letter);

			} else if ("__".equals(answerView[1].getText().toString())) {
				letter = letterView[idArrayLetterLength - 1].getText()
						.toString();
				answerView[1].setText(letter);

			} else if ("__".equals(answerView[2].getText().toString())) {
				letter = letterView[idArrayLetterLength - 1].getText()
						.toString();
				answerView[2].setText(letter);

			} else if ("__".equals(answerView[3].getText().toString())) {
				letter = letterView[idArrayLetterLength - 1].getText()
						.toString();
				answerView[3].setText(letter);

			} else if ("__".equals(answerView[4].getText().toString())) {
				letter = letterView[idArrayLetterLength - 1].getText()
						.toString();
				answerView[4].setText(letter);

			} else if ("__".equals(answerView[5].getText().toString())) {
				letter = letterView[idArrayLetterLength - 1].getText()
						.toString();
				answerView[5].setText(letter);

			} else if ("__".equals(answerView[6].getText().toString())) {
				letter = letterView[idArrayLetterLength - 1].getText()
						.toString();
				answerView[6].setText(letter);

			} else {
				letter = letterView[idArrayLetterLength - 1].getText()
						.toString();
				answerView[idArrayAnswer.length - 1].setText(letter);
			}
			// Hides the tenth tile, the same index the text was read from above.
			letterView[idArrayLetterLength - 1].setVisibility(View.INVISIBLE);
			if ("1".equals(flag)) {

				flag = 0;

			}
			break;

		}
		// Runs after every click, whether a tile, reset or levels. Placing the eighth correct
		// letter therefore advances at once, with no separate submit step.
		correctOrWrong();
	}

}
