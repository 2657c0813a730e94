/*
 * Runs a word puzzle screen where each tap on a letter tile copies its text into the first empty
 * answer slot (shown as "__") and hides the tile, and the Reset button undoes all of this.
 * setupVariables binds the tiles, the slots and the two buttons to onClick, which updates the
 * slots and then calls correctOrWrong after every tap. When the six slots read W, A, S, A, B, I,
 * the screen sends an unlock broadcast and hands over to Level6. The slot texts and tile
 * visibility are the only game state, and they live in the views themselves. A banner and an
 * interstitial are requested in onCreate, and the interstitial appears on leaving only if it has
 * loaded and randomNumber is 1.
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

public class Level5 extends Activity implements View.OnClickListener {
    /**
     * Only the interstitial built in ad() gets this unit id; the banner found at R.id.adView
     * receives none here.
     */
    private final static String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    /**
     * Order matters: letterView[i] is bound to idArrayLetter[i], and each onClick case hard-codes
     * that index, so letter1 is index 0 and letter10 is index 9.
     */
    private final static int[] idArrayLetter = { R.id.letter1,
	    R.id.letter2, R.id.letter3, R.id.letter4, R.id.letter5,
	    R.id.letter6, R.id.letter7, R.id.letter8, R.id.letter9,
	    R.id.letter10 };
    /**
     * The six slots are read in this order by correctOrWrong and filled in this order by onClick;
     * index idArrayAnswer.length - 1 (5) is the slot that takes every overflow write.
     */
    private final static int[] idArrayAnswer = { R.id.answer1,
	    R.id.answer2, R.id.answer3, R.id.answer4, R.id.answer5,
	    R.id.answer6 };
    /**
     * Both view arrays stay filled with nulls until setupVariables runs in onCreate, so no click
     * handling can work before then.
     */
    private final TextView[] letterView = new TextView[idArrayLetter.length];
    private final TextView[] answerView = new TextView[idArrayAnswer.length];
    /**
     * The array is static, so all Level5 instances share it. Its starting strings are overwritten
     * in correctOrWrong before any comparison reads them. Its length must be at least
     * idArrayAnswer.length, or that copy loop throws ArrayIndexOutOfBoundsException.
     */
    private final static String[] confirmAnswer = { "confirmAnswer1",
	    "confirmAnswer2", "confirmAnswer3", "confirmAnswer4",
	    "confirmAnswer5", "confirmAnswer6" };
    private Button reset;
    /**
     * Holds the text of the tile tapped last; each case sets it and then reads it right away.
     */
    private String letter;
    private Button level;
    /**
     * Value put into the unlock broadcast under the key "unlockbtn".
     */
    private final static String strName = "hi";
    /**
     * One shared static Intent; Broadcasting sets its action and extra again on every call before
     * sending.
     */
    private final static Intent unlockIt = new Intent();
    private InterstitialAd interstitialAd;
    private int flag = 1;
    /**
     * Set once in onCreate; the value 1 lets the interstitial show on each exit path of this
     * instance.
     */
    int randomNumber;
    Bundle basket;
    private EasyTracker easyTracker = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	/**
	 * Hide the title bar.
	 */

	super.onCreate(savedInstanceState);
	// requestWindowFeature must come before setContentView, because the platform rejects feature
	// requests once content has been added.
	requestWindowFeature(Window.FEATURE_NO_TITLE);
	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		WindowManager.LayoutParams.FLAG_FULLSCREEN);
	// The layout has to be inflated before setupVariables and ad(), since both look up views with
	// findViewById and would get null otherwise.
	setContentView(R.layout.level_5);

	// Setup variables
	setupVariables();

	// Ad
	ad();

	// Random Number
	RandomNumForAd randomGenerated = new RandomNumForAd();
	// The roll happens once per creation of the screen, so every exit from this instance uses the
	// same ad decision.
	randomNumber = randomGenerated.RandomNumFormula();

	// Track the App
	easyTracker = EasyTracker.getInstance(this);
	// Sends one app-view hit per creation; onStart and onStop separately mark when the screen is
	// visible.
	easyTracker.send(MapBuilder.createAppView().build());
    }

    @Override
    public void onStart() {
	super.onStart();
	// Paired with activityStop in onStop so the tracker can measure how long the screen is
	// visible.
	EasyTracker.getInstance(this).activityStart(this);
    }

    @Override
    public void onStop() {
	super.onStop();
	EasyTracker.getInstance(this).activityStop(this);
    }

    private void ad() {
	// The banner request starts as soon as the screen is created; loading happens in the
	// background.
	AdView mAdView = (AdView) findViewById(R.id.adView);
	AdRequest adRequest = new AdRequest.Builder().build();
	mAdView.loadAd(adRequest);

	// Create the interstitial.
	interstitialAd = new InterstitialAd(this);
	// The unit id is set before loadAd. Loading is asynchronous, so isLoaded() may still be false
	// when the player leaves, and then nothing is shown.
	interstitialAd.setAdUnitId(AD_UNIT_ID);

	// Create ad request.
	AdRequest adRequest1 = new AdRequest.Builder().build();

	// Begin loading your interstitial.
	interstitialAd.loadAd(adRequest1);

    }

    private void Broadcasting() {
	// A receiver has to register for this exact action string and read the value under the key
	// "unlockbtn".
	unlockIt.setAction("receive data from Level6");
	unlockIt.putExtra("unlockbtn", strName);
	// sendBroadcast returns at once; delivery to receivers happens later.
	sendBroadcast(unlockIt);

    }

    // Find and set variables to components
    private void setupVariables() {
	// Both buttons route their taps to this activity's onClick, where their IDs pick the case.
	level = (Button) findViewById(R.id.btnLevels);
	level.setOnClickListener(this);
	reset = (Button) findViewById(R.id.btnReset);
	reset.setOnClickListener(this);

	/*
	 * Finds the view with ID letter, which is inside the array and
	 * initialises the onClickListener.
	 */
	for (int i = 0; i < idArrayLetter.length; i++) {
	    // Each tile gets this activity as its listener, and a tile hidden later stops taking taps
	    // until Reset shows it again.
	    letterView[i] = (TextView) findViewById(idArrayLetter[i]);
	    letterView[i].setOnClickListener(this);
	}

	/*
	 * Finds the view with ID answer, which is inside the array and sets
	 * it to the TextView.
	 */
	for (int i = 0; i < idArrayAnswer.length; i++) {
	    // The slots get no listener, so tapping a filled slot does nothing; only Reset clears the
	    // slots.
	    answerView[i] = (TextView) findViewById(idArrayAnswer[i]);
	}
    }

    // Calls class Level6 to continue after Level 5
    private void nextLevel() {
	// Starts Level6 and closes this screen so Back does not return to a finished level. The
	// interstitial is shown after that, only if it is loaded and randomNumber is 1.
	Intent nextScreen = new Intent(Level5.this, Level6.class);
	startActivity(nextScreen);
	finish();
	if (interstitialAd.isLoaded() && randomNumber == 1)
	    interstitialAd.show();

    }

    /**
     * Checks whether the output was correct or wrong. If the output was correct
     * then the next level is unlocked and the user is directed to the next
     * screen.
     */

    public void correctOrWrong() {
	// Copies the current text of all six slots into the shared array, including any slot still
	// showing "__".
	for (int i = 0; i < idArrayAnswer.length; i++)
	    confirmAnswer[i] = answerView[i].getText().toString();
	// The check passes only when every slot holds exactly its letter; for example, after five
	// correct taps slot 5 still reads "__" and nothing happens.
	if (confirmAnswer[0].equals("W") && confirmAnswer[1].equals("A")
		&& confirmAnswer[2].equals("S")
		&& confirmAnswer[3].equals("A")
		&& confirmAnswer[4].equals("B")
		&& confirmAnswer[idArrayAnswer.length - 1].equals("I")) {

	    // The unlock is broadcast while this activity is still running, before nextLevel starts
	    // Level6 and finishes this screen.
	    Broadcasting();
	    nextLevel();

	}

    }

    /**
     * Every branch falls through to correctOrWrong after the switch, so the answer is checked
     * after any tap, including Levels and Reset; after a Reset every slot reads "__", so that
     * check fails.
     */
    @Override
    public void onClick(View v) {
	/*
	 * Gets the ID of the clicked view. Then does some actions, such as
	 * getting the text values and setting values to another TextView.
	 */
	switch (v.getId()) {
	// LevelPages is started without finish(), so Back returns here with the slots and tiles as
	// they were.
	case R.id.btnLevels:
	    Intent nextScreen = new Intent(Level5.this, LevelPages.class);
	    startActivity(nextScreen);
	    if (interstitialAd.isLoaded() && randomNumber == 1)
		interstitialAd.show();

	    break;
	// Makes every tile visible again and puts "__" in every slot, which is the marker the letter
	// cases search for.
	case R.id.btnReset:
	    for (int i = 0; i < idArrayLetter.length; i++) {
		letterView[i].setVisibility(View.VISIBLE);
	    }
	    for (int i = 0; i < idArrayAnswer.length; i++) {
		answerView[i].setText("__");
	    }
	    break;
	// Slots 0 to 4 are checked in order and the first one reading "__" takes the tile's text; for
	// example, with slots 0 and 1 filled, tapping letter1 writes slot 2. If slots 0 to 4 are all
	// filled, the text goes into slot 5 and replaces whatever is there.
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

	    } else {
		letter = letterView[0].getText().toString();
		answerView[idArrayAnswer.length - 1].setText(letter);

	    }
	    // INVISIBLE keeps the tile's layout space, so the other tiles do not shift; a hidden tile
	    // also takes no taps, so each tile can be placed only once per round.
	    letterView[0].setVisibility(View.INVISIBLE);

	    if ("1".equals(flag)) {
		flag = 0;

	    }
	    break;
	// Same slot search as letter1, but it uses tile index 1.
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
	// Same slot search, tile index 2.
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

	    } else {
		letter = letterView[2].getText().toString();
		answerView[idArrayAnswer.length - 1].setText(letter);

	    }
	    letterView[2].setVisibility(View.INVISIBLE);

	    if ("1".equals(flag)) {
		flag = 0;

	    }
	    break;
	// Same slot search, tile index 3.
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

	    } else {
		letter = letterView[3].getText().toString();
		answerView[idArrayAnswer.length - 1].setText(letter);

	    }
	    letterView[3].setVisibility(View.INVISIBLE);

	    if ("1".equals(flag)) {
		flag = 0;

	    }
	    break;
	// Same slot search, tile index 4.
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

	    } else {
		letter = letterView[4].getText().toString();
		answerView[idArrayAnswer.length - 1].setText(letter);

	    }
	    letterView[4].setVisibility(View.INVISIBLE);

	    if ("1".equals(flag)) {
		flag = 0;

	    }
	    break;
	// Same slot search, tile index 5.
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

	    } else {
		letter = letterView[5].getText().toString();
		answerView[idArrayAnswer.length - 1].setText(letter);

	    }
	    letterView[5].setVisibility(View.INVISIBLE);

	    if ("1".equals(flag)) {
		flag = 0;

	    }
	    break;
	// Same slot search, tile index 6.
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

	    } else {
		letter = letterView[6].getText().toString();
		answerView[idArrayAnswer.length - 1].setText(letter);

	    }
	    letterView[6].setVisibility(View.INVISIBLE);

	    if ("1".equals(flag)) {
		flag = 0;

	    }
	    break;
	// Same slot search, tile index 7.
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

	    } else {
		letter = letterView[7].getText().toString();
		answerView[idArrayAnswer.length - 1].setText(letter);

	    }
	    letterView[7].setVisibility(View.INVISIBLE);

	    if ("1".equals(flag)) {
		flag = 0;

	    }
	    break;
	// Same slot search, tile index 8.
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

	    } else {
		letter = letterView[8].getText().toString();
		answerView[idArrayAnswer.length - 1].setText(letter);

	    }
	    letterView[8].setVisibility(View.INVISIBLE);

	    if ("1".equals(flag)) {
		flag = 0;

	    }
	    break;
	// The last tile is reached with idArrayLetter.length - 1, which is 9 while the array holds ten
	// IDs; adding IDs changes which tile this case reads.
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

	    } else {
		letter = letterView[idArrayLetter.length - 1].getText()
			.toString();
		answerView[idArrayAnswer.length - 1].setText(letter);

	    }
	    letterView[idArrayLetter.length - 1]
		    .setVisibility(View.INVISIBLE);

	    if ("1".equals(flag)) {
		flag = 0;

	    }
	    break;

	}

	/*
	 * method is called to check whether the output was correct or not.
	 */
	correctOrWrong();
    }
}
