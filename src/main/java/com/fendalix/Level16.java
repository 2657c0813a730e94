/*
 * A letter-tile puzzle screen: each tap on one of ten letter tiles copies that tile's text into
 * the first of nine answer slots still showing "__" and hides the tile. After every click,
 * correctOrWrong reads all nine slots and compares them with a fixed spelling. A full match sends
 * a broadcast carrying an unlock extra, starts Level17 and finishes this activity. onCreate must
 * run setupVariables before any click can arrive, because onClick and correctOrWrong index the
 * view arrays it fills. ad() creates the interstitial that both navigation paths query, and
 * EasyTracker records the screen view and the start and stop lifecycle.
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
 * Registered as the click listener for both buttons and all ten letter tiles, so every tap on this
 * screen is routed through onClick.
 */
public class Level16 extends Activity implements View.OnClickListener {
	private Button level, reset;
	/**
	 * Order matters: letterView[i] is looked up from idArrayLetter[i], and each tile case in
	 * onClick reads its fixed index. For example, letter3 uses index 2 and letter10 uses length -
	 * 1 = 9.
	 */
	private static final int[] idArrayLetter = { R.id.letter1, R.id.letter2
			, R.id.letter3, R.id.letter4, R.id.letter5, R.id.letter6, R.id.letter7, R.id.letter8
			, R.id.letter9, R.id.letter10 };
	/**
	 * Slot order is the spelling order: correctOrWrong compares position 0 with the first expected
	 * letter through position 8 with the last, reached as length - 1 = 8.
	 */
	private static final int[] idArrayAnswer = { R.id.answer1, R.id.answer2
			, R.id.answer3, R.id.answer4, R.id.answer5, R.id.answer6, R.id.answer7, R.id.answer8
			, R.id.answer9 };
	/**
	 * Each screen keeps its own views; setupVariables fills these arrays in onCreate.
	 */
	private final TextView[] letterView = new TextView[idArrayLetter.length];
	private final TextView[] answerView = new TextView[idArrayAnswer.length];
	/**
	 * Holds the text of the tile just tapped; each case sets it and uses it right away, so no
	 * value carries over between clicks.
	 */
	private String letter;
	/**
	 * Static, so one array is shared by every instance of this activity. correctOrWrong overwrites
	 * all nine entries with the slot texts before comparing, so these starting strings never take
	 * part in a comparison.
	 */
	private static final String [] confirmAnswer = {"confirmAnswer1", "confirmAnswer2", "confirmAnswer3", "confirmAnswer4", "confirmAnswer5", 
		"confirmAnswer6", "confirmAnswer7", "confirmAnswer8", "confirmAnswer9" };
	/**
	 * A single static Intent is reused by every Broadcasting call; setAction and putExtra replace
	 * the same action and the same "unlockbtn" key each time rather than adding to them.
	 */
	private static final Intent unlockIt = new Intent();
	Bundle basket;
	/**
	 * Drawn once per creation in onCreate; both the Levels button and nextLevel show the
	 * interstitial only when this equals 1, so the roll holds for the activity's whole life.
	 */
	int adRoll;
	/**
	 * Created and told to load in ad(); callers check isLoaded before show, because loading runs
	 * in the background and may not be finished when the player leaves.
	 */
	private InterstitialAd interstitialAd;
	/**
	 * Passed to setAdUnitId in ad(), which happens before the interstitial's loadAd call, as the
	 * ads library requires.
	 */
	private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	/**
	 * Sent as the "unlockbtn" extra by Broadcasting.
	 */
	private static final String unlockValue = "hi";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		  // requestWindowFeature must come before setContentView, or the framework throws; the
		  // fullscreen flag is set at the same point, before the layout is inflated.
		  requestWindowFeature(Window.FEATURE_NO_TITLE);
	       getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.level_16);
		// setupVariables needs the inflated layout from setContentView, since findViewById returns
		// null for ids not yet in the view tree.
		setupVariables();
		// Loads the banner and starts loading the interstitial; neither call waits for the ad to
		// arrive.
		ad();
		RandomNumForAd randomGenerated  = new RandomNumForAd();
		// The roll is read only by the interstitial checks in onClick and nextLevel.
		adRoll = randomGenerated.RandomNumFormula();
		// Assigning here is safe even though the field's declaration below has a null initializer:
		// field initializers run at construction, before the framework calls onCreate.
		easyTracker = EasyTracker.getInstance(this);
		// Sends one screen-view hit per creation, separate from the activityStart and activityStop
		// calls made in onStart and onStop.
		easyTracker.send(MapBuilder.createAppView().build());
	}
	 @Override
		public void onStart() {
			super.onStart();
		// Paired with activityStop in onStop so each visible period of the screen is bracketed by
		// one start and one stop.
		EasyTracker.getInstance(this).activityStart(this);

		}
		@Override
		public void onStop() {
			super.onStop();
			EasyTracker.getInstance(this).activityStop(this);
 
		}
		private void ad(){
		     // The banner view must exist in level_16 under adView; the cast and loadAd run on
		     // whatever findViewById returns.
		     AdView mAdView = (AdView) findViewById(R.id.adView);
		     AdRequest adRequest = new AdRequest.Builder().build();
		     mAdView.loadAd(adRequest);
		 
		     // A new interstitial is built on every onCreate, so a recreated activity loads its
		     // own ad instead of reusing the previous one.
		     interstitialAd = new InterstitialAd(this);
		     interstitialAd.setAdUnitId(AD_UNIT_ID);
		 
		     AdRequest adRequest1 = new AdRequest.Builder().build();
		     interstitialAd.loadAd(adRequest1);
		}

	private void Broadcasting()
	{
		// Only receivers registered for this exact action string receive the broadcast.
		unlockIt.setAction("receive data from Level17");
		unlockIt.putExtra("unlockbtn", unlockValue);
		// sendBroadcast returns at once; delivery to receivers happens afterwards, carrying the
		// "unlockbtn" extra set just above.
		sendBroadcast(unlockIt);
	}

	private void setupVariables() {
		// Button
		level = (Button) findViewById(R.id.btnLevels);
		// Both buttons share this activity as their listener; onClick tells them apart by view id.
		level.setOnClickListener(this);

		reset = (Button) findViewById(R.id.btnReset);
		reset.setOnClickListener(this);

		// Letter Answer 

		for (int i = 0; i < idArrayLetter.length; i++) {
			// Only the tiles get listeners; the answer slots have none, so tapping a slot never
			// reaches onClick and a placed letter can be cleared only with reset.
			letterView[i] = (TextView) findViewById(idArrayLetter[i]);
			letterView[i].setOnClickListener(this);
		}
		for (int i = 0; i < idArrayAnswer.length; i++) {
			answerView[i] = (TextView) findViewById(idArrayAnswer[i]);
		}

	}
	 /**
	  * Starts null and is set in onCreate; onStart and onStop fetch the tracker through
	  * EasyTracker.getInstance rather than this field.
	  */
	 private EasyTracker easyTracker = null;
	private void nextLevel() {
		// Level17 is started before this screen finishes, so the back button from Level17 does not
		// return to the solved puzzle.
		Intent nextScreen = new Intent(Level16.this, Level17.class);
		startActivity(nextScreen);
		Level16.this.finish();
		// the interstitial is shown only when the random roll hits 1
		if (interstitialAd.isLoaded()&& adRoll==1) {
			interstitialAd.show();
		}
		

	}
	private int flag = 1;

	/**
	 * Public and called at the end of every onClick, including after reset and the Levels button.
	 * A slot still showing "__" fails its comparison, so a match needs all nine slots filled. For
	 * example, slots reading F,R,E,D,Z,I,L,L,A pass, while the same letters with slots 6 and 7
	 * swapped still pass because both hold "L".
	 */
	public void correctOrWrong() {
		for (int i = 0; i < idArrayAnswer.length; i++) {
			// getText returns a CharSequence; toString turns it into a String so equals can
			// compare it with the String literals below.
			confirmAnswer[i] = answerView[i].getText().toString();
		}

		// Each comparison is exact and case-sensitive, and the checks run in slot order; the first
		// mismatch ends the && chain.
		if (confirmAnswer[0].equals("F") && confirmAnswer[1].equals("R")
				&& confirmAnswer[2].equals("E")
				&& confirmAnswer[3].equals("D")
				&& confirmAnswer[4].equals("Z")
				&& confirmAnswer[5].equals("I")
				&& confirmAnswer[6].equals("L")
				&& confirmAnswer[7].equals("L")
				&& confirmAnswer[idArrayAnswer.length - 1].equals("A")) {
			// The broadcast goes out before nextLevel finishes this activity, so it is sent
			// while the context is still live.
			Broadcasting();
			// Runs after the broadcast has been sent.
			nextLevel();
		}
	}

	@Override
	public void onClick(View v) {

		// Dispatches on the clicked view's id; ids that match no case, of which there are none
		// among the registered listeners, would fall straight to correctOrWrong.
		switch (v.getId()) {
		// Button
		case R.id.btnLevels:
			// Opens LevelPages without finishing this activity, so the back button returns here
			// with the tiles and slots as they were left.
			Intent nextScreen = new Intent(Level16.this, LevelPages.class);
			startActivity(nextScreen);
			// Uses the same gate as nextLevel: the ad must have finished loading and the roll must
			// be 1.
			if (interstitialAd.isLoaded()&& adRoll==1) {
				interstitialAd.show();
			}
			break;
		// Makes all ten tiles visible again and puts "__" back in every slot. Because "__" is the
		// marker the tile cases search for, the next tile tap after a reset fills slot 0.
		case R.id.btnReset:
			for (int i = 0; i < idArrayLetter.length; i++) {
				// VISIBLE is a static constant of View; reading it through v gives the same value
				// as View.VISIBLE.
				letterView[i].setVisibility(v.VISIBLE);

			}
			for (int i = 0; i < idArrayAnswer.length; i++) {
				answerView[i].setText("__");
			}
			break;

		// Scans the slots from 0 to 8 and fills the first one reading "__". For example, if slots
		// 0 and 1 hold letters and slot 2 reads "__", this tile's text goes into slot 2. With all
		// nine slots filled, which happens on the tenth tap since there are ten tiles, the else
		// branch overwrites slot 8.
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
			} else if ("__".equals(answerView[7].getText().toString())) {
				letter = letterView[0].getText().toString();
				answerView[7].setText(letter);
			} else if ("__".equals(answerView[8].getText().toString())) {
				letter = letterView[0].getText().toString();
				answerView[8].setText(letter);
			} else { 
				letter = letterView[0].getText().toString();
				answerView[idArrayAnswer.length - 1].setText(letter);
			}
			// An invisible view receives no touch events, so this tile cannot be placed a second
			// time until reset makes it visible again.
			letterView[0].setVisibility(v.INVISIBLE);
			if ("1".equals(flag)) {

				flag = 0;
			}
			break;
		// Same slot search as letter1, using the second tile, index 1.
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
			} else if ("__".equals(answerView[7].getText().toString())) {
				letter = letterView[1].getText().toString();
				answerView[7].setText(letter);
			} else if ("__".equals(answerView[8].getText().toString())) {
				letter = letterView[1].getText().toString();
				answerView[8].setText(letter);
			} else { 
				letter = letterView[1].getText().toString();
				answerView[idArrayAnswer.length - 1].setText(letter);
			}
			letterView[1].setVisibility(v.INVISIBLE);
			if ("1".equals(flag)) {

				flag = 0;
			}
			break;
		// Same slot search, using the third tile, index 2.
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
			} else if ("__".equals(answerView[7].getText().toString())) {
				letter = letterView[2].getText().toString();
				answerView[7].setText(letter);
			} else if ("__".equals(answerView[8].getText().toString())) {
				letter = letterView[2].getText().toString();
				answerView[8].setText(letter);
			} else { 
				letter = letterView[2].getText().toString();
				answerView[idArrayAnswer.length - 1].setText(letter);
			}
			letterView[2].setVisibility(v.INVISIBLE);
			if ("1".equals(flag)) {

				flag = 0;
			}
			break;
		// Same slot search, using the fourth tile, index 3.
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
			} else if ("__".equals(answerView[7].getText().toString())) {
				letter = letterView[3].getText().toString();
				answerView[7].setText(letter);
			} else if ("__".equals(answerView[8].getText().toString())) {
				letter = letterView[3].getText().toString();
				answerView[8].setText(letter);
			} else { 
				letter = letterView[3].getText().toString();
				answerView[idArrayAnswer.length - 1].setText(letter);
			}
			letterView[3].setVisibility(v.INVISIBLE);
			if ("1".equals(flag)) {

				flag = 0;
			}
			break;
		// Same slot search, using the fifth tile, index 4.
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
			} else if ("__".equals(answerView[7].getText().toString())) {
				letter = letterView[4].getText().toString();
				answerView[7].setText(letter);
			} else if ("__".equals(answerView[8].getText().toString())) {
				letter = letterView[4].getText().toString();
				answerView[8].setText(letter);
			} else { 
				letter = letterView[4].getText().toString();
				answerView[idArrayAnswer.length - 1].setText(letter);
			}
			letterView[4].setVisibility(v.INVISIBLE);
			if ("1".equals(flag)) {

				flag = 0;
			}
			break;
		// Same slot search, using the sixth tile, index 5.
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
			} else if ("__".equals(answerView[7].getText().toString())) {
				letter = letterView[5].getText().toString();
				answerView[7].setText(letter);
			} else if ("__".equals(answerView[8].getText().toString())) {
				letter = letterView[5].getText().toString();
				answerView[8].setText(letter);
			} else { 
				letter = letterView[5].getText().toString();
				answerView[idArrayAnswer.length - 1].setText(letter);
			}
			letterView[5].setVisibility(v.INVISIBLE);
			if ("1".equals(flag)) {

				flag = 0;
			}
			break;
		// Same slot search, using the seventh tile, index 6.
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
			} else if ("__".equals(answerView[7].getText().toString())) {
				letter = letterView[6].getText().toString();
				answerView[7].setText(letter);
			} else if ("__".equals(answerView[8].getText().toString())) {
				letter = letterView[6].getText().toString();
				answerView[8].setText(letter);
			} else { 
				letter = letterView[6].getText().toString();
				answerView[idArrayAnswer.length - 1].setText(letter);
			}
			letterView[6].setVisibility(v.INVISIBLE);
			if ("1".equals(flag)) {

				flag = 0;
			}
			break;
		// Same slot search, using the eighth tile, index 7.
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
			} else if ("__".equals(answerView[7].getText().toString())) {
				letter = letterView[7].getText().toString();
				answerView[7].setText(letter);
			} else if ("__".equals(answerView[8].getText().toString())) {
				letter = letterView[7].getText().toString();
				answerView[8].setText(letter);
			} else { 
				letter = letterView[7].getText().toString();
				answerView[idArrayAnswer.length - 1].setText(letter);
			}
			letterView[7].setVisibility(v.INVISIBLE);
			if ("1".equals(flag)) {

				flag = 0;
			}
			break;
		// Same slot search, using the ninth tile, index 8.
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
			} else if ("__".equals(answerView[7].getText().toString())) {
				letter = letterView[8].getText().toString();
				answerView[7].setText(letter);
			} else if ("__".equals(answerView[8].getText().toString())) {
				letter = letterView[8].getText().toString();
				answerView[8].setText(letter);
			} else { 
				letter = letterView[8].getText().toString();
				answerView[idArrayAnswer.length - 1].setText(letter);
			}
			letterView[8].setVisibility(v.INVISIBLE);
			if ("1".equals(flag)) {

				flag = 0;
			}
			break;
		// The last tile is reached as idArrayLetter.length - 1, which is 9 for ten ids, so adding
		// a tile id would move this case to the new last tile.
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
			} else if ("__".equals(answerView[3].getText().toString())) {
				letter = letterView[idArrayLetter.length - 1].getText()
						.toString();
				answerView[3].setText(letter);
			} else if ("__".equals(answerView[4].getText().toString())) {
				letter = letterView[idArrayLetter.length - 1].getText()
						.toString();
				answerView[4].setText(letter);
			} else if ("__".equals(answerView[5].getText().toString())) {
				letter = letterView[idArrayLetter.length - 1].getText()
						.toString();
				answerView[5].setText(letter);
			} else if ("__".equals(answerView[6].getText().toString())) {
				letter = letterView[idArrayLetter.length - 1].getText()
						.toString();
				answerView[6].setText(letter);
			} else if ("__".equals(answerView[7].getText().toString())) {
				letter = letterView[idArrayLetter.length - 1].getText()
						.toString();
				answerView[7].setText(letter);
			} else if ("__".equals(answerView[8].getText().toString())) {
				letter = letterView[idArrayLetter.length - 1].getText()
						.toString();
				answerView[8].setText(letter);
			} else {
				letter = letterView[idArrayLetter.length - 1].getText()
						.toString();
				answerView[idArrayAnswer.length - 1].setText(letter);
			}
			// Hides the last tile, matching the other cases, so it stays untappable until reset.
			letterView[idArrayLetter.length - 1].setVisibility(v.INVISIBLE);
			if ("1".equals(flag)) {

				flag = 0;
			}
			break;

		}
		// Runs after every case, including reset, which leaves every slot at "__" and so can never
		// match.
		correctOrWrong();

	}
}
