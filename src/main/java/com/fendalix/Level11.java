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
 * Letter puzzle with ten letter tiles and four answer slots. A slot whose text is "__" counts as
 * empty. The level is solved when the slots read H, I, R, O in that order.
 */
public class Level11 extends Activity implements View.OnClickListener{

	//Create integer variable called "flag"
	private int flag = 1;
	//Random value deciding whether the interstitial ad is shown
	private int adRandom;
	//names of the Buttons
	private Button level, reset;
	private String letter;
	private InterstitialAd interstitialAd;
	private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	private static final int[] idArrayLetter = {R.id.letter1, R.id.letter2, R.id.letter3, R.id.letter4, R.id.letter5, R.id.letter6, R.id.letter7, R.id.letter8, R.id.letter9, R.id.letter10};
	/**
	 * Each screen keeps its own tiles; setupVariables fills the array from the layout in onCreate.
	 */
	private final TextView[] letterView = new TextView[idArrayLetter.length];
	private static final int[] idArrayAnswer = {R.id.answer1, R.id.answer2, R.id.answer3, R.id.answer4};
	private final TextView[] answerView = new TextView[idArrayAnswer.length];
	/**
	 * The initial strings are never compared. correctOrWrong overwrites each entry with the text
	 * of the matching slot on every click.
	 */
	private static final String[] confirmAnswer = {"confirmAnswer1", "confirmAnswer2", "confirmAnswer3", "confirmAnswer4"};
	private static final String unlockValue = "hi";
	/**
	 * One Intent is shared and reused. Broadcasting sets the action and the extra again before
	 * each send.
	 */
	private static final Intent unlockIt = new Intent();
	
	//Resource IDs for raw sounds and the ad view
	private static final int[] rawFiles = {R.raw.coindrop4, R.raw.magicchime01, R.raw.button41, R.id.adView};
	
	Bundle basket;
	
	private EasyTracker easyTracker = null;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
    	// requestWindowFeature has to run before setContentView, or the window no longer accepts
    	// the feature.
    	super.onCreate(savedInstanceState);
    	requestWindowFeature(Window.FEATURE_NO_TITLE);
    	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.level_11);
    	
	    	//Initialize variables in another method call "setupVariables"
	    	setupVariables();
	    	ad();
	    	// The interstitial is shown only when this value equals 1, so it decides per visit
	    	// whether an ad may appear.
	    	RandomNumForAd randomGenerated = new RandomNumForAd();
	    	adRandom = randomGenerated.RandomNumFormula();
	    	
	    	//Google Analytics initialization
			easyTracker = EasyTracker.getInstance(this);
	        easyTracker.send(MapBuilder.createAppView().build());
    }
    
  //google analytics start
    public void onStart() {
      super.onStart();
      EasyTracker.getInstance(this).activityStart(this);
    }

  //google analytics stop
    public void onStop() {
      super.onStop();
      EasyTracker.getInstance(this).activityStop(this);
    }
    
    /**
     * The banner and the interstitial load in the background. If the level is solved before the
     * interstitial finishes loading, isLoaded() is false and no ad is shown.
     */
    private void ad()
    {
    	// Look up the AdView as a resource and load a request.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        
        //Interstitial part of the ad
        
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AD_UNIT_ID);
        
        AdRequest adRequest1 = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest1);
    }
    
    private void Broadcasting()
    {
    	// Receivers match on this exact action string and read the value under the key
    	// "unlockbtn". Renaming either breaks the unlock.
    	unlockIt.setAction("receive data from Level12");
    	unlockIt.putExtra("unlockbtn", unlockValue);
    	sendBroadcast(unlockIt);
    }
    
    /**
     * Must run after setContentView, because every findViewById here looks up views in the
     * level_11 layout.
     */
    private void setupVariables()
    {
    	//get button as view
    	level = (Button) findViewById(R.id.btnLevels);
    	//add button listener
    	level.setOnClickListener(this);
    	reset = (Button) findViewById(R.id.btnReset);
    	reset.setOnClickListener(this);
    	for(int i = 0; i < idArrayLetter.length; i++)
	    	{
		    	letterView[i] = (TextView) findViewById(idArrayLetter[i]);
		    	//add text view listener
		    	letterView[i].setOnClickListener(this);
	    	}
	    for(int i = 0; i < idArrayAnswer.length; i++)
	    	{
	    		answerView[i] = (TextView) findViewById(idArrayAnswer[i]);
	    	}
    }
    
    /**
     * Starts Level12, then calls finish() so this solved level is taken off the back stack. The
     * interstitial, if any, is shown after the switch has been requested.
     */
    private void nextLevel()
    {
    	//Go on to the next level
		final Intent nextScreen = new Intent(this, Level12.class);
        startActivity(nextScreen);
        finish();
        
        if(interstitialAd.isLoaded() && adRandom == 1)
    	{
    		interstitialAd.show();
    	}
    }
    
    public void correctOrWrong()
    {
    	for(int i = 0; i < idArrayAnswer.length; i++)
    	{
    		// The slots are re-read from the screen on every call. Partly filled or reset slots
    		// still hold "__", so they fail the check below.
    		confirmAnswer[i] = answerView[i].getText().toString();
    	}
    	/* if condition to check either user has been
    	 * answer the answer is correct, then go to next activity */
    	if(confirmAnswer[0].equals("H") && confirmAnswer[1].equals("I") && confirmAnswer[2].equals("R") && confirmAnswer[3].equals("O"))
    	{
    		// The unlock broadcast goes out before the level changes, so the next level is marked
    		// open as the player reaches it.
    		Broadcasting();
    		nextLevel();
    	}
    }
    
    @Override
	public void onClick(View v) {
		switch (v.getId())
		{
		// This activity is not finished here, so pressing back from the level list returns to this
		// puzzle.
		case R.id.btnLevels:
			//go back to the Level Pages activity
			
			final Intent nextScreen = new Intent(this, LevelPages.class);
	        startActivity(nextScreen);
	        if(interstitialAd.isLoaded() && adRandom == 1)
        	{
        		interstitialAd.show();
        	}
			break;
		case R.id.btnReset:
			for(int i = 0; i < idArrayLetter.length; i++)
	    	{
		    	letterView[i].setVisibility(View.VISIBLE);
	    	}
			for(int i = 0; i < idArrayAnswer.length; i++)
	    	{
	    		// "__" has to stay identical to the empty marker tested in the letter cases. Any
	    		// other text would make those slots look full.
	    		answerView[i].setText("__");
	    	}
			break;
		case R.id.letter1:
			//put the letter into the 1st answer slot if it is empty
			if("__".equals(answerView[0].getText().toString())){
				letter = letterView[0].getText().toString();   //storing the clicked letter inside String variable "letter".
				answerView[0].setText(letter);
				}
			/* else if statements: if this slot is
			 * occupied, then try the next slot.
			 */
			else if("__".equals(answerView[1].getText().toString())){
				letter = letterView[0].getText().toString();
				answerView[1].setText(letter);
				}
			else if("__".equals(answerView[2].getText().toString())){
				letter = letterView[0].getText().toString();
				answerView[2].setText(letter);
				}
			else if("__".equals(answerView[3].getText().toString())){
				letter = letterView[0].getText().toString();
				answerView[3].setText(letter);
				}
			letterView[0].setVisibility(View.INVISIBLE);   //once clicked, the letter will disappear from the screen.
			if("1".equals(flag))
			       {
					flag=0;
			       }
			break;
		case R.id.letter2:
			//put the letter into the 1st answer slot if it is empty
			if("__".equals(answerView[0].getText().toString())){
				letter = letterView[1].getText().toString();   //storing the clicked letter inside String variable "letter".
				answerView[0].setText(letter);
				}
			/* else if statements: if this slot is
			 * occupied, then try the next slot.
			 */
			else if("__".equals(answerView[1].getText().toString())){
				letter = letterView[1].getText().toString();
				answerView[1].setText(letter);
				}
			else if("__".equals(answerView[2].getText().toString())){
				letter = letterView[1].getText().toString();
				answerView[2].setText(letter);
				}
			else if("__".equals(answerView[3].getText().toString())){
				letter = letterView[1].getText().toString();
				answerView[3].setText(letter);
				}
			letterView[1].setVisibility(View.INVISIBLE);   //once clicked, the letter will disappear from the screen.
			if("1".equals(flag))
			       {
					flag=0;
			       }
			break;
		case R.id.letter3:
			//put the letter into the 1st answer slot if it is empty
			if("__".equals(answerView[0].getText().toString())){
				letter = letterView[2].getText().toString();   //storing the clicked letter inside String variable "letter".
				answerView[0].setText(letter);
				}
			/* else if statements: if this slot is
			 * occupied, then try the next slot.
			 */
			else if("__".equals(answerView[1].getText().toString())){
				letter = letterView[2].getText().toString();
				answerView[1].setText(letter);
				}
			else if("__".equals(answerView[2].getText().toString())){
				letter = letterView[2].getText().toString();
				answerView[2].setText(letter);
				}
			else if("__".equals(answerView[3].getText().toString())){
				letter = letterView[2].getText().toString();
				answerView[3].setText(letter);
				}
			letterView[2].setVisibility(View.INVISIBLE);   //once clicked, the letter will disappear from the screen.
			if("1".equals(flag))
			       {
					flag=0;
			       }
			break;
		case R.id.letter4:
			//put the letter into the 1st answer slot if it is empty
			if("__".equals(answerView[0].getText().toString())){
				letter = letterView[3].getText().toString();   //storing the clicked letter inside String variable "letter".
				answerView[0].setText(letter);
				}
			/* else if statements: if this slot is
			 * occupied, then try the next slot.
			 */
			else if("__".equals(answerView[1].getText().toString())){
				letter = letterView[3].getText().toString();
				answerView[1].setText(letter);
				}
			else if("__".equals(answerView[2].getText().toString())){
				letter = letterView[3].getText().toString();
				answerView[2].setText(letter);
				}
			else if("__".equals(answerView[3].getText().toString())){
				letter = letterView[3].getText().toString();
				answerView[3].setText(letter);
				}
			letterView[3].setVisibility(View.INVISIBLE);   //once clicked, the letter will disappear from the screen.
			if("1".equals(flag))
			       {
					flag=0;
			       }
			break;
		case R.id.letter5:
			//put the letter into the 1st answer slot if it is empty
			if("__".equals(answerView[0].getText().toString())){
				letter = letterView[4].getText().toString();   //storing the clicked letter inside String variable "letter".
				answerView[0].setText(letter);
				}
			/* else if statements: if this slot is
			 * occupied, then try the next slot.
			 */
			else if("__".equals(answerView[1].getText().toString())){
				letter = letterView[4].getText().toString();
				answerView[1].setText(letter);
				}
			else if("__".equals(answerView[2].getText().toString())){
				letter = letterView[4].getText().toString();
				answerView[2].setText(letter);
				}
			else if("__".equals(answerView[3].getText().toString())){
				letter = letterView[4].getText().toString();
				answerView[3].setText(letter);
				}
			letterView[4].setVisibility(View.INVISIBLE);   //once clicked, the letter will disappear from the screen.
			if("1".equals(flag))
			       {
					flag=0;
			       }
			break;
		case R.id.letter6:
			//put the letter into the 1st answer slot if it is empty
			if("__".equals(answerView[0].getText().toString())){
				letter = letterView[5].getText().toString();   //storing the clicked letter inside String variable "letter".
				answerView[0].setText(letter);
				}
			/* else if statements: if this slot is
			 * occupied, then try the next slot.
			 */
			else if("__".equals(answerView[1].getText().toString())){
				letter = letterView[5].getText().toString();
				answerView[1].setText(letter);
				}
			else if("__".equals(answerView[2].getText().toString())){
				letter = letterView[5].getText().toString();
				answerView[2].setText(letter);
				}
			else if("__".equals(answerView[3].getText().toString())){
				letter = letterView[5].getText().toString();
				answerView[3].setText(letter);
				}
			letterView[5].setVisibility(View.INVISIBLE);   //once clicked, the letter will disappear from the screen.
			if("1".equals(flag))
			       {
					flag=0;
			       }
			break;
		case R.id.letter7:
			//put the letter into the 1st answer slot if it is empty
			if("__".equals(answerView[0].getText().toString())){
				letter = letterView[6].getText().toString();   //storing the clicked letter inside String variable "letter".
				answerView[0].setText(letter);
				}
			/* else if statements: if this slot is
			 * occupied, then try the next slot.
			 */
			else if("__".equals(answerView[1].getText().toString())){
				letter = letterView[6].getText().toString();
				answerView[1].setText(letter);
				}
			else if("__".equals(answerView[2].getText().toString())){
				letter = letterView[6].getText().toString();
				answerView[2].setText(letter);
				}
			else if("__".equals(answerView[3].getText().toString())){
				letter = letterView[6].getText().toString();
				answerView[3].setText(letter);
				}
			letterView[6].setVisibility(View.INVISIBLE);   //once clicked, the letter will disappear from the screen.
			if("1".equals(flag))
			       {
					flag=0;
			       }
			break;
		case R.id.letter8:
			//put the letter into the 1st answer slot if it is empty
			if("__".equals(answerView[0].getText().toString())){
				letter = letterView[7].getText().toString();   //storing the clicked letter inside String variable "letter".
				answerView[0].setText(letter);
				}
			/* else if statements: if this slot is
			 * occupied, then try the next slot.
			 */
			else if("__".equals(answerView[1].getText().toString())){
				letter = letterView[7].getText().toString();
				answerView[1].setText(letter);
				}
			else if("__".equals(answerView[2].getText().toString())){
				letter = letterView[7].getText().toString();
				answerView[2].setText(letter);
				}
			else if("__".equals(answerView[3].getText().toString())){
				letter = letterView[7].getText().toString();
				answerView[3].setText(letter);
				}
			letterView[7].setVisibility(View.INVISIBLE);   //once clicked, the letter will disappear from the screen.
			if("1".equals(flag))
			       {
					flag=0;
			       }
			break;
		case R.id.letter9:
			//put the letter into the 1st answer slot if it is empty
			if("__".equals(answerView[0].getText().toString())){
				letter = letterView[8].getText().toString();   //storing the clicked letter inside String variable "letter".
				answerView[0].setText(letter);
				}
			/* else if statements: if this slot is
			 * occupied, then try the next slot.
			 */
			else if("__".equals(answerView[1].getText().toString())){
				letter = letterView[8].getText().toString();
				answerView[1].setText(letter);
				}
			else if("__".equals(answerView[2].getText().toString())){
				letter = letterView[8].getText().toString();
				answerView[2].setText(letter);
				}
			else if("__".equals(answerView[3].getText().toString())){
				letter = letterView[8].getText().toString();
				answerView[3].setText(letter);
				}
			letterView[8].setVisibility(View.INVISIBLE);   //once clicked, the letter will disappear from the screen.
			if("1".equals(flag))
			       {
					flag=0;
			       }
			break;
		case R.id.letter10:
			//put the letter into the 1st answer slot if it is empty
			if("__".equals(answerView[0].getText().toString())){
				letter = letterView[9].getText().toString();   //storing the clicked letter inside String variable "letter".
				answerView[0].setText(letter);
				}
			/* else if statements: if this slot is
			 * occupied, then try the next slot.
			 */
			else if("__".equals(answerView[1].getText().toString())){
				letter = letterView[9].getText().toString();
				answerView[1].setText(letter);
				}
			else if("__".equals(answerView[2].getText().toString())){
				letter = letterView[9].getText().toString();
				answerView[2].setText(letter);
				}
			else if("__".equals(answerView[3].getText().toString())){
				letter = letterView[9].getText().toString();
				answerView[3].setText(letter);
				}
			letterView[9].setVisibility(View.INVISIBLE);   //once clicked, the letter will disappear from the screen.
			if("1".equals(flag))
			       {
					flag=0;
			       }
			break;
		}
		// Runs after every click, including the level-list and reset buttons. After a reset all
		// slots read "__", so nothing matches.
		correctOrWrong();
	}
}
