/*
 * Runs one word-building quiz screen. onCreate sets a full-screen layout, wires ten letter tiles
 * and two buttons to onClick, loads a banner and an interstitial ad, draws a number that gates the
 * interstitial, and logs an analytics view. Each tile click copies its text into the first of four
 * answer slots still showing "__" and hides the tile. After every click, correctOrWrong() reads
 * the slots, and when they spell F, R, E, D it broadcasts an unlock intent and opens Level11. The
 * Reset button restores all tiles and blanks, and the Levels button opens LevelPages.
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

public class Level10 extends Activity implements View.OnClickListener {
	Bundle basket;

	/**
	 * Drawn once in onCreate by RandomNumForAd; both places that may show the interstitial require
	 * it to equal 1, so that outcome holds for the whole life of this activity.
	 */
	private int randomNumber;
	private int flag=1;
	private EasyTracker easyTracker = null;
	
	/**
	 * Index 3 is the banner view's id, which ad() passes to findViewById; the other three entries
	 * are not read anywhere in this class.
	 */
	private final static int[] rawFiles = {
		R.raw.coindrop4,
		R.raw.magicchime01,
		R.raw.button41,
		R.id.adView
	};
	
	// below is for letter which lets user pick to solve quiz
	private final static int[] idArrayLetter = {
			R.id.letter1,
			R.id.letter2,
			R.id.letter3,
			R.id.letter4,
			R.id.letter5,
			R.id.letter6,
			R.id.letter7,
			R.id.letter8,
			R.id.letter9,
			R.id.letter10
	};
	
	/**
	 * Each screen keeps its own views; setupVariables() fills them in onCreate.
	 */
	private final TextView[] letterView = new TextView [idArrayLetter.length];
	private String letter;

	/**
	 * Ids of the four answer slots in the order they are filled and checked, so index 0 must end
	 * up "F" and index 3 "D".
	 */
	private final static int[] idArrayAnswer = {
		R.id.answer1,
		R.id.answer2,
		R.id.answer3,
		R.id.answer4
	};
	
	private final TextView[] answerView = new TextView [idArrayAnswer.length];
	
	/**
	 * Index 0 is the Levels button and index 1 the Reset button; onClick tells them apart by view
	 * id, not by this order.
	 */
	private final static int[] idButton = {
		R.id.btnLevels,
		R.id.btnReset
	};
	
	//below is for broadcast to unlock the next level 
		private final static String sendData = "receive data from Level11";
		private final static String strName = "hi";
		/**
		 * One static Intent is shared by every instance of this class; Broadcasting() sets its
		 * action and extra again before each send.
		 */
		private final static Intent unlockIt = new Intent();
	
	
	private Button level;
	private Button reset;
	
	private final static int idArrayLetterLength = idArrayLetter.length;
	private final static int idArrayAnswerLength = idArrayAnswer.length;
	/**
	 * correctOrWrong() overwrites all four entries with the slot texts before comparing, so these
	 * initial strings are never compared.
	 */
	private final static String[] confirmAnswer =    {
		"confirmAnswer1",
		"confirmAnswer2",
		"confirmAnswer3",
		"confirmAnswer4"
	};
	
	//Ad id for admob
	private final static String AD_UNIT_ID ="ca-app-pub-0000000000000000/0000000000";
	//admob interstitial
	private InterstitialAd interstitialAd;
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView or Android throws, so the title bar
		// is removed and the window made full screen before the layout is inflated.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		setContentView(R.layout.level_10);
		// setupVariables() and ad() look views up with findViewById, so they only work after
		// setContentView has inflated level_10; a missing id would return null and fail with a
		// NullPointerException on the next listener or load call.
		setupVariables();
		
		//its for admob
		ad();
		RandomNumForAd randomGenerated = new RandomNumForAd();
			randomNumber = randomGenerated.RandomNumFormula();
		//it is for google analytics
		easyTracker = EasyTracker.getInstance(Level10.this);
		// Sends one screen-view hit each time the activity is created, separate from the start and
		// stop calls made in onStart and onStop.
		easyTracker.send(MapBuilder
				.createAppView()
				.build());
			}
	
	@Override
	public void onStart() {
		super.onStart();
		// Paired with activityStop in onStop, so the tracker sees both when this screen becomes
		// visible and when it stops.
		EasyTracker.getInstance(this).activityStart(this);
		}
	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
		}
	
	private void ad(){
		// The banner is requested at once; the interstitial is only requested here and is shown
		// later, from nextLevel() or the Levels button, if it has loaded by then.
		AdView mAdView = (AdView)  findViewById(Level10.rawFiles[3]);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
	    
	    interstitialAd = new InterstitialAd(this);
        //Set the Ad UNit ID
        interstitialAd.setAdUnitId(AD_UNIT_ID);
	    AdRequest adRequest1 = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest1);
	}
	
	/**
	 * Sends the shared intent with action sendData and extra "unlockbtn" set to strName; any
	 * receiver registered for that action gets it.
	 */
	private void Broadcasting(){
        unlockIt.setAction(sendData);
        unlockIt.putExtra("unlockbtn",strName);
        
        sendBroadcast(unlockIt);
	}
	
	
	/**
	 * Registers this activity as click listener for both buttons and all ten tiles; the answer
	 * slots get no listener, so tapping a filled slot does nothing and only Reset clears them.
	 */
	private void setupVariables(){
		level= (Button) findViewById(idButton[0]);
		level.setOnClickListener(this);
		
		reset= (Button) findViewById(idButton[1]);
		reset.setOnClickListener(this);
			
		for(int i=0; i<idArrayLetterLength; i++){
			letterView[i]=(TextView) findViewById(idArrayLetter[i]);
			letterView[i].setOnClickListener(this);
		}
		for(int i=0; i<idArrayAnswerLength; i++){
			answerView[i]=(TextView) findViewById(idArrayAnswer[i]);
		}
	}
	    
	/**
	 * finish() takes this screen off the back stack, so Back from Level11 does not return to it;
	 * the interstitial check that follows still runs within the same call.
	 */
	private void nextLevel(){
		Intent nextScreen = new Intent(this, Level11.class);
        startActivity(nextScreen);
        finish();
        
        	        
        //if admob loaded and random number is 1, then call to show admob
        if (interstitialAd.isLoaded()){
        	if (randomNumber == 1){
        		interstitialAd.show();
        	}
        }
	}
	

	/**
	 * Called after every click, whatever the view, and succeeds only when the four slots hold
	 * exactly "F", "R", "E", "D" in that order, case-sensitive. Example: slots F, R, E, __ fail on
	 * the last test, so nothing happens until a fourth tile fills the blank.
	 */
	public void correctOrWrong(){	
		for(int i=0; i<idArrayAnswerLength; i++){
			// Each slot's text replaces the matching entry, so a slot still reading "__" compares
			// unequal to any letter.
			confirmAnswer[i]=answerView[i].getText().toString();
		}
		if (confirmAnswer[0].equals("F")&&confirmAnswer[1].equals("R")&&confirmAnswer[2].equals("E")&&confirmAnswer[3].equals("D")){
			// The unlock broadcast is sent before nextLevel() because nextLevel() finishes
			// this activity.
			Broadcasting();
			nextLevel();
		}
		}
	
	
	
@Override
public void onClick(View v) {
	// break only leaves the switch, so every branch, Levels and Reset included, falls through to
	// correctOrWrong() at the end.
	switch (v.getId()) {
	case R.id.btnLevels: 
		// LevelPages is started without finish(), so this screen stays on the back stack with its
		// filled slots.
		Intent nextScreen = new Intent(this, LevelPages.class);

        startActivity(nextScreen);
	              
    //if admob is loaded and randomNumber is 1, then show admob
  		 if (interstitialAd.isLoaded()){
  	        	if (randomNumber == 1){
  	        		 interstitialAd.show();
  		          }
  	          }
		break;
	case R.id.btnReset: 
		// Makes every tile visible and sets every slot back to "__", the marker that tile clicks
		// search for; this also restores a tile whose letter was dropped because all four slots
		// were already full.
		for(int i=0; i<idArrayLetterLength; i++){
			letterView[i].setVisibility(View.VISIBLE);
		}
		for (int i=0; i<idArrayAnswerLength; i++){
			answerView[i].setText("__");
		}
		break;
    case R.id.letter1:
    	// Slots are scanned in order from 0 to 3, and the first one reading "__" gets the tile's
    	// text. Example: with slots F, __, __, __ and this tile reading R, slot 0 fails the test,
    	// slot 1 matches and becomes R, and the rest stay blank.
    	if ("__".equals(answerView[0].getText().toString())){
    		letter = letterView[0].getText().toString();
    		answerView[0].setText(letter);
   		}
    	else if ("__".equals(answerView[1].getText().toString())){
    		letter = letterView[0].getText().toString();
    		answerView[1].setText(letter);
     	}
    	else if ("__".equals(answerView[2].getText().toString())){
        	letter = letterView[0].getText().toString();
    		answerView[2].setText(letter);
      	}
    	else if ("__".equals(answerView[3].getText().toString())){
    		letter = letterView[0].getText().toString();
    		answerView[3].setText(letter);
    	}
    	// The tile is hidden even when no slot was blank, so with four filled slots a tap discards
    	// its letter until Reset.
    	letterView[0].setVisibility(View.INVISIBLE);
    	if("1".equals(flag)){
    		
    		flag=0;
    	}            
	break;
    // Same scan as letter1 using tile index 1; the ten cases differ only in which letterView index
    // they read and hide.
    case R.id.letter2:
    	if ("__".equals(answerView[0].getText().toString())){
        	letter = letterView[1].getText().toString();
    		answerView[0].setText(letter);
      	}
    	else if ("__".equals(answerView[1].getText().toString())){
        	letter = letterView[1].getText().toString();
    		answerView[1].setText(letter);
    	}
    	else if ("__".equals(answerView[2].getText().toString())){
        	letter = letterView[1].getText().toString();
    		answerView[2].setText(letter);
     	}
    	else if ("__".equals(answerView[3].getText().toString())){
        	letter = letterView[1].getText().toString();
    		answerView[3].setText(letter);
   		}
    	letterView[1].setVisibility(View.INVISIBLE);
    	if("1".equals(flag)){
    		
    		flag=0;
    	}            
	break;
    case R.id.letter3:
    	if ("__".equals(answerView[0].getText().toString())){
        	letter = letterView[2].getText().toString();
    		answerView[0].setText(letter);
    	}
    	else if ("__".equals(answerView[1].getText().toString())){
        	letter = letterView[2].getText().toString();
    		answerView[1].setText(letter);
    	}
    	else if ("__".equals(answerView[2].getText().toString())){
        	letter = letterView[2].getText().toString();
    		answerView[2].setText(letter);
    	}
    	else if ("__".equals(answerView[3].getText().toString())){
        	letter = letterView[2].getText().toString();
    		answerView[3].setText(letter);
    	}
    	letterView[2].setVisibility(View.INVISIBLE);
    	if("1".equals(flag)){
    		
    		flag=0;
    	}            
	break;
    case R.id.letter4:
    	if ("__".equals(answerView[0].getText().toString())){
        	letter = letterView[3].getText().toString();
    		answerView[0].setText(letter);
    	}
    	else if ("__".equals(answerView[1].getText().toString())){
        	letter = letterView[3].getText().toString();
    		answerView[1].setText(letter);
    	}
    	else if ("__".equals(answerView[2].getText().toString())){
        	letter = letterView[3].getText().toString();
    		answerView[2].setText(letter);
    	}
    	else if ("__".equals(answerView[3].getText().toString())){
        	letter = letterView[3].getText().toString();
    		answerView[3].setText(letter);
    	}
    	letterView[3].setVisibility(View.INVISIBLE);
    	if("1".equals(flag)){
    		
    		flag=0;
    	}            
	break;
    case R.id.letter5:
    	if ("__".equals(answerView[0].getText().toString())){
        	letter = letterView[4].getText().toString();
    		answerView[0].setText(letter);
    	}
    	else if ("__".equals(answerView[1].getText().toString())){
        	letter = letterView[4].getText().toString();
    		answerView[1].setText(letter);
    	}
    	else if ("__".equals(answerView[2].getText().toString())){
        	letter = letterView[4].getText().toString();
    		answerView[2].setText(letter);
    	}
    	else if ("__".equals(answerView[3].getText().toString())){
        	letter = letterView[4].getText().toString();
    		answerView[3].setText(letter);
    	}
    	letterView[4].setVisibility(View.INVISIBLE);
    	if("1".equals(flag)){
    		
    		flag=0;
    	}            
	break;
    case R.id.letter6:
    	if ("__".equals(answerView[0].getText().toString())){
        	letter = letterView[5].getText().toString();
    		answerView[0].setText(letter);
    	}
    	else if ("__".equals(answerView[1].getText().toString())){
        	letter = letterView[5].getText().toString();
    		answerView[1].setText(letter);
    	}
    	else if ("__".equals(answerView[2].getText().toString())){
        	letter = letterView[5].getText().toString();
    		answerView[2].setText(letter);
    	}
    	else if ("__".equals(answerView[3].getText().toString())){
        	letter = letterView[5].getText().toString();
    		answerView[3].setText(letter);
    	}
    	letterView[5].setVisibility(View.INVISIBLE);
    	if("1".equals(flag)){
    		
    		flag=0;
    	}            
    break;
    case R.id.letter7:
    	if ("__".equals(answerView[0].getText().toString())){
        	letter = letterView[6].getText().toString();
    		answerView[0].setText(letter);
    	}
    	else if ("__".equals(answerView[1].getText().toString())){
        	letter = letterView[6].getText().toString();
    		answerView[1].setText(letter);
    	}
    	else if ("__".equals(answerView[2].getText().toString())){
        	letter = letterView[6].getText().toString();
    		answerView[2].setText(letter);
    	}
    	else if ("__".equals(answerView[3].getText().toString())){
        	letter = letterView[6].getText().toString();
    		answerView[3].setText(letter);
    	}
    	letterView[6].setVisibility(View.INVISIBLE);
    	if("1".equals(flag)){
    		
    		flag=0;
    	}            
    break;
    case R.id.letter8:
    	if ("__".equals(answerView[0].getText().toString())){
        	letter = letterView[7].getText().toString();
    		answerView[0].setText(letter);
    	}
    	else if ("__".equals(answerView[1].getText().toString())){
        	letter = letterView[7].getText().toString();
    		answerView[1].setText(letter);
    	}
    	else if ("__".equals(answerView[2].getText().toString())){
        	letter = letterView[7].getText().toString();
    		answerView[2].setText(letter);
    	}
    	else if ("__".equals(answerView[3].getText().toString())){
        	letter = letterView[7].getText().toString();
    		answerView[3].setText(letter);
    	}
    	letterView[7].setVisibility(View.INVISIBLE);
    	if("1".equals(flag)){
    		
    		flag=0;
    	}            
    break;
    case R.id.letter9:
    	if ("__".equals(answerView[0].getText().toString())){
        	letter = letterView[8].getText().toString();
    		answerView[0].setText(letter);
    	}
    	else if ("__".equals(answerView[1].getText().toString())){
        	letter = letterView[8].getText().toString();
    		answerView[1].setText(letter);
    	}
    	else if ("__".equals(answerView[2].getText().toString())){
        	letter = letterView[8].getText().toString();
    		answerView[2].setText(letter);
    	}
    	else if ("__".equals(answerView[3].getText().toString())){
        	letter = letterView[8].getText().toString();
    		answerView[3].setText(letter);
    	}
    	letterView[8].setVisibility(View.INVISIBLE);
    	if("1".equals(flag)){
    		
    		flag=0;
    	}            
    break;
    case R.id.letter10:
    	if ("__".equals(answerView[0].getText().toString())){
        	// idArrayLetterLength-1 is 9, the last tile, the same index the other cases would
        	// write as a literal.
        	letter = letterView[idArrayLetterLength-1].getText().toString();
    		answerView[0].setText(letter);
    	}
    	else if ("__".equals(answerView[1].getText().toString())){
        	letter = letterView[idArrayLetterLength-1].getText().toString();
    		answerView[1].setText(letter);
    	}
    	else if ("__".equals(answerView[2].getText().toString())){
        	letter = letterView[idArrayLetterLength-1].getText().toString();
    		answerView[2].setText(letter);
    	}
    	else if ("__".equals(answerView[3].getText().toString())){
        	letter = letterView[idArrayLetterLength-1].getText().toString();
    		answerView[3].setText(letter);
    	}
    	letterView[idArrayLetterLength-1].setVisibility(View.INVISIBLE);
    	if("1".equals(flag)){
    		
    		flag=0;
    	}            
    break;
	}
	//correctOrWrong() is for confirming entered answer is correct or not
	correctOrWrong();
}

}
