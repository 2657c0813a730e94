package com.fendalix;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Level22 extends Activity implements OnClickListener {

	/**
	 * Value carried as the "unlockbtn" extra in Broadcasting.
	 */
	private static final String strName = "hi";
	Bundle basket;
	/**
	 * Tile ids in tile order: index i here is letterView[i] and matches case R.id.letter(i+1) in
	 * onClick, so this array and the switch must be changed together.
	 */
	private static final int[] 	idArrayLetter = {R.id.letter1, R.id.letter2, R.id.letter3,
												 R.id.letter4, R.id.letter5, R.id.letter6,
												 R.id.letter7, R.id.letter8, R.id.letter9,
												 R.id.letter10};
	/**
	 * Filled with this screen's views in onCreate, before any click can arrive.
	 */
	private final TextView[] 	letterView = new TextView[idArrayLetter.length];
	private String letter;
	private Button level;
	private Button reset;
	/**
	 * The five answer slots; correctOrWrong uses the same index range on confirmAnswer, so this
	 * length must not exceed confirmAnswer's five entries.
	 */
	private static final int[] idArrayAnswer =   {R.id.answer1, R.id.answer2, R.id.answer3,
											      R.id.answer4, R.id.answer5};
	private final TextView[] answerView = new TextView[idArrayAnswer.length];
	/**
	 * Static, so every instance of this activity shares it; each check overwrites all five entries
	 * before reading them, so the initial strings are never compared.
	 */
	private static final String[] confirmAnswer = {"confirmAnswer1", "confirmAnswer2", "confirmAnswer3",
				    "confirmAnswer4", "confirmAnswer5",};
	private int flag = 1;
	/**
	 * One Intent shared by all instances; Broadcasting resets its action and overwrites the same
	 * extra key each time, so every send carries the same content.
	 */
	private static final Intent unlockIt = new Intent();
	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	private InterstitialAd interstitialAd;
	private int randomNumber;
	private EasyTracker easyTracker = null;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature must run before setContentView, or Android throws; the fullscreen
		// flag hides the status bar on this screen.
		super.onCreate(savedInstanceState);    
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  
	    		  WindowManager.LayoutParams.FLAG_FULLSCREEN); 
		setContentView(R.layout.level_22);
		// Both calls look views up by id, so they must come after setContentView or findViewById
		// returns null.
		setupVariables();
		ad();
		RandomNumForAd randomGenerated = new RandomNumForAd();
		// randomNumber is drawn once per activity instance, and interstitials are shown only when it equals
		// 1.
		randomNumber = randomGenerated.RandomNumFormula();
		
		//Google Analytics
		easyTracker = EasyTracker.getInstance(this);
		// Records one screen view per onCreate call.
		easyTracker.send(MapBuilder.createAppView().build());
	}
	
	@Override
	public void onStart() {
	    super.onStart();
	    // activityStart here and activityStop in onStop bracket the time this activity is visible
	    // for the tracker.
	    EasyTracker.getInstance(this).activityStart(this);  
	}

	@Override
	public void onStop() {
	    super.onStop();
	    EasyTracker.getInstance(this).activityStop(this);
	}
	
	/**AD**/
	private void ad() {	
		// The banner and the interstitial each get their own request. The interstitial loads in
		// the background and may still be loading when the user leaves; isLoaded() is then false
		// and no interstitial appears.
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
				.build();
		mAdView.loadAd(adRequest);

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(AD_UNIT_ID);
		AdRequest adRequest1 = new AdRequest.Builder()
		    			.build();
		interstitialAd.loadAd(adRequest1);
	}
	

	
	/**
	 * Sends the unlock broadcast through the shared unlockIt Intent; receivers registered for this
	 * action string get strName under "unlockbtn".
	 */
	private void Broadcasting(){
		/*Broadcasting*/
		unlockIt.setAction("receive data from Level23");
		unlockIt.putExtra("unlockbtn", strName);
		sendBroadcast(unlockIt);	
	}

	/**SETUP**/
	private void setupVariables() {
		// The tiles and the two buttons send clicks to onClick. The answer slots get no listener,
		// so a filled slot cannot be cleared by tapping it; only Reset clears slots.
		level = (Button) findViewById(R.id.btnLevels);
		level.setOnClickListener(this);
		reset = (Button) findViewById(R.id.btnReset);
		reset.setOnClickListener(this);
		int i;
		for(i = 0; i < idArrayLetter.length; i++){
			letterView[i] = (TextView) findViewById(idArrayLetter[i]);
			letterView[i].setOnClickListener(this);
		}
		
		for(i = 0; i < idArrayAnswer.length; i++){
			answerView[i] = (TextView) findViewById(idArrayAnswer[i]);
		}
	}
	
	/**Opens the next level**/
	private void nextLevel() {
		
		// Finishes this screen after starting Level23, so Back does not return to the solved
		// puzzle; the interstitial check comes after this.
		Intent nextScreen = new Intent(Level22.this, Level23.class);
	   	startActivity(nextScreen);
	   	finish();
	   	if (interstitialAd.isLoaded() && randomNumber == 1) {
	   		interstitialAd.show();	   		
	   	}
		
	}
	/**Checks whether the answer slots spell the solution**/
	public void correctOrWrong(){
		
       for(int i = 0; i < idArrayAnswer.length; i++){ 
    	   confirmAnswer[i] = answerView[i].getText().toString();    	   	  	    	   
       }
       
      	// Comparison is exact and case-sensitive: each slot must hold exactly this upper-case
      	// string, in this position.
      	if (confirmAnswer[0].equals("M")&&confirmAnswer[1].equals("O")&&
      				 confirmAnswer[2].equals("C")&&confirmAnswer[3].equals("H")&&confirmAnswer[4].equals("I")){ 
  				// The broadcast is sent before nextLevel starts Level23 and finishes this
  				// activity.
  				Broadcasting();
				nextLevel();         	
           } 		
		} 		
	
	/**Handles clicks on the buttons and letters**/
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnLevels:
			// Opens the level list without finishing, so Back from there returns to this puzzle
			// with its slots and hidden tiles unchanged.
			Intent nextScreen = new Intent(Level22.this, LevelPages.class);
			startActivity(nextScreen);
			if (interstitialAd.isLoaded() && randomNumber == 1) {
		   		interstitialAd.show();	   		
		   	}
			break;
			
		case R.id.btnReset:
			// Makes every tile visible again and writes "__" into every slot, the empty-slot
			// marker the letter cases look for.
			for(int i = 0; i < idArrayLetter.length; i++){
				 letterView[i].setVisibility(View.VISIBLE);
			 }
			
			for(int i = 0; i < idArrayAnswer.length; i++){
				 answerView[i].setText("__");
				
			 }
			 break;	
		
		// Puts tile 1's text in the first slot still showing "__", scanning from left to right.
		// For example, with slots M, __, __, __, __ it lands in the second slot. If all five slots
		// are full the text is not placed, but the tile is still hidden, and only Reset brings it
		// back.
		case R.id.letter1:

			 if ("__".equals(answerView[0].getText().toString())){								
				 letter = letterView[0].getText().toString();
				 answerView[0].setText(letter);								
			 } else if ("__".equals(answerView[1].getText().toString())){
				 letter = letterView[0].getText().toString();
				 answerView[1].setText(letter);
			 } else if ("__".equals(answerView[2].getText().toString())){
				 letter = letterView[0].getText().toString();
				 answerView[2].setText(letter);
			 } else if ("__".equals(answerView[3].getText().toString())){
				 letter = letterView[0].getText().toString();
				 answerView[3].setText(letter);
			 } else if ("__".equals(answerView[4].getText().toString())){
				 letter = letterView[0].getText().toString();
				 answerView[4].setText(letter);
			 } 
			 letterView[0].setVisibility(View.INVISIBLE);
			 if ("1".equals(flag)) {
				 flag = 0;
			 }
			break;
			
		// Same placement as letter1, using tile 2 (letterView[1]); the remaining cases differ only
		// in the tile index.
		case R.id.letter2:

			 if ("__".equals(answerView[0].getText().toString())){								
				 letter = letterView[1].getText().toString();
				 answerView[0].setText(letter);								
			 } else if ("__".equals(answerView[1].getText().toString())){
				 letter = letterView[1].getText().toString();
				 answerView[1].setText(letter);
			 } else if ("__".equals(answerView[2].getText().toString())){
				 letter = letterView[1].getText().toString();
				 answerView[2].setText(letter);
			 } else if ("__".equals(answerView[3].getText().toString())){
				 letter = letterView[1].getText().toString();
				 answerView[3].setText(letter);
			 } else if ("__".equals(answerView[4].getText().toString())){
				 letter = letterView[1].getText().toString();
				 answerView[4].setText(letter);
			 } 
			 letterView[1].setVisibility(View.INVISIBLE);
			 if ("1".equals(flag)) {
				 flag = 0;
			 }
			break;
			
		case R.id.letter3:

			 if ("__".equals(answerView[0].getText().toString())){								
				 letter = letterView[2].getText().toString();
				 answerView[0].setText(letter);								
			 } else if ("__".equals(answerView[1].getText().toString())){
				 letter = letterView[2].getText().toString();
				 answerView[1].setText(letter);
			 } else if ("__".equals(answerView[2].getText().toString())){
				 letter = letterView[2].getText().toString();
				 answerView[2].setText(letter);
			 } else if ("__".equals(answerView[3].getText().toString())){
				 letter = letterView[2].getText().toString();
				 answerView[3].setText(letter);
			 } else if ("__".equals(answerView[4].getText().toString())){
				 letter = letterView[2].getText().toString();
				 answerView[4].setText(letter);
			 } 
			 letterView[2].setVisibility(View.INVISIBLE);
			 if ("1".equals(flag)) {
				 flag = 0;
			 }
			break;
			
		case R.id.letter4:

			 if ("__".equals(answerView[0].getText().toString())){								
				 letter = letterView[3].getText().toString();
				 answerView[0].setText(letter);								
			 } else if ("__".equals(answerView[1].getText().toString())){
				 letter = letterView[3].getText().toString();
				 answerView[1].setText(letter);
			 } else if ("__".equals(answerView[2].getText().toString())){
				 letter = letterView[3].getText().toString();
				 answerView[2].setText(letter);
			 } else if ("__".equals(answerView[3].getText().toString())){
				 letter = letterView[3].getText().toString();
				 answerView[3].setText(letter);
			 } else if ("__".equals(answerView[4].getText().toString())){
				 letter = letterView[3].getText().toString();
				 answerView[4].setText(letter);
			 } 
			 letterView[3].setVisibility(View.INVISIBLE);
			 if ("1".equals(flag)) {
				 flag = 0;
			 }
			break;
			
		case R.id.letter5:

			 if ("__".equals(answerView[0].getText().toString())){								
				 letter = letterView[4].getText().toString();
				 answerView[0].setText(letter);								
			 } else if ("__".equals(answerView[1].getText().toString())){
				 letter = letterView[4].getText().toString();
				 answerView[1].setText(letter);
			 } else if ("__".equals(answerView[2].getText().toString())){
				 letter = letterView[4].getText().toString();
				 answerView[2].setText(letter);
			 } else if ("__".equals(answerView[3].getText().toString())){
				 letter = letterView[4].getText().toString();
				 answerView[3].setText(letter);
			 } else if ("__".equals(answerView[4].getText().toString())){
				 letter = letterView[4].getText().toString();
				 answerView[4].setText(letter);
			 } 
			 letterView[4].setVisibility(View.INVISIBLE);
			 if ("1".equals(flag)) {
				 flag = 0;
			 }
			break;
			
		case R.id.letter6:

			 if ("__".equals(answerView[0].getText().toString())){								
				 letter = letterView[5].getText().toString();
				 answerView[0].setText(letter);								
			 } else if ("__".equals(answerView[1].getText().toString())){
				 letter = letterView[5].getText().toString();
				 answerView[1].setText(letter);
			 } else if ("__".equals(answerView[2].getText().toString())){
				 letter = letterView[5].getText().toString();
				 answerView[2].setText(letter);
			 } else if ("__".equals(answerView[3].getText().toString())){
				 letter = letterView[5].getText().toString();
				 answerView[3].setText(letter);
			 } else if ("__".equals(answerView[4].getText().toString())){
				 letter = letterView[5].getText().toString();
				 answerView[4].setText(letter);
			 } 
			 letterView[5].setVisibility(View.INVISIBLE);
			 if ("1".equals(flag)) {
				 flag = 0;
			 }
			break;
			
		case R.id.letter7:

			 if ("__".equals(answerView[0].getText().toString())){								
				 letter = letterView[6].getText().toString();
				 answerView[0].setText(letter);								
			 } else if ("__".equals(answerView[1].getText().toString())){
				 letter = letterView[6].getText().toString();
				 answerView[1].setText(letter);
			 } else if ("__".equals(answerView[2].getText().toString())){
				 letter = letterView[6].getText().toString();
				 answerView[2].setText(letter);
			 } else if ("__".equals(answerView[3].getText().toString())){
				 letter = letterView[6].getText().toString();
				 answerView[3].setText(letter);
			 } else if ("__".equals(answerView[4].getText().toString())){
				 letter = letterView[6].getText().toString();
				 answerView[4].setText(letter);
			 } 
			 letterView[6].setVisibility(View.INVISIBLE);
			 if ("1".equals(flag)) {
				 flag = 0;
			 }
			break;

			
		case R.id.letter8:

			 if ("__".equals(answerView[0].getText().toString())){								
				 letter = letterView[7].getText().toString();
				 answerView[0].setText(letter);								
			 } else if ("__".equals(answerView[1].getText().toString())){
				 letter = letterView[7].getText().toString();
				 answerView[1].setText(letter);
			 } else if ("__".equals(answerView[2].getText().toString())){
				 letter = letterView[7].getText().toString();
				 answerView[2].setText(letter);
			 } else if ("__".equals(answerView[3].getText().toString())){
				 letter = letterView[7].getText().toString();
				 answerView[3].setText(letter);
			 } else if ("__".equals(answerView[4].getText().toString())){
				 letter = letterView[7].getText().toString();
				 answerView[4].setText(letter);
			 } 
			 letterView[7].setVisibility(View.INVISIBLE);
			 if ("1".equals(flag)) {
				 flag = 0;
			 }
			break;
			
		case R.id.letter9:

			 if ("__".equals(answerView[0].getText().toString())){								
				 letter = letterView[8].getText().toString();
				 answerView[0].setText(letter);								
			 } else if ("__".equals(answerView[1].getText().toString())){
				 letter = letterView[8].getText().toString();
				 answerView[1].setText(letter);
			 } else if ("__".equals(answerView[2].getText().toString())){
				 letter = letterView[8].getText().toString();
				 answerView[2].setText(letter);
			 } else if ("__".equals(answerView[3].getText().toString())){
				 letter = letterView[8].getText().toString();
				 answerView[3].setText(letter);
			 } else if ("__".equals(answerView[4].getText().toString())){
				 letter = letterView[8].getText().toString();
				 answerView[4].setText(letter);
			 } 
			 letterView[8].setVisibility(View.INVISIBLE);
			 if ("1".equals(flag)) {
				 flag = 0;
			 }
			break;
			
		// Last tile, letterView[9]; adding a tile needs a new case here as well as an id in
		// idArrayLetter.
		case R.id.letter10:

			 if ("__".equals(answerView[0].getText().toString())){								
				 letter = letterView[9].getText().toString();
				 answerView[0].setText(letter);								
			 } else if ("__".equals(answerView[1].getText().toString())){
				 letter = letterView[9].getText().toString();
				 answerView[1].setText(letter);
			 } else if ("__".equals(answerView[2].getText().toString())){
				 letter = letterView[9].getText().toString();
				 answerView[2].setText(letter);
			 } else if ("__".equals(answerView[3].getText().toString())){
				 letter = letterView[9].getText().toString();
				 answerView[3].setText(letter);
			 } else if ("__".equals(answerView[4].getText().toString())){
				 letter = letterView[9].getText().toString();
				 answerView[4].setText(letter);
			 } 
			 letterView[9].setVisibility(View.INVISIBLE);
			 if ("1".equals(flag)) {
				 flag = 0;
			 }
			break;
		}
		
		// Runs after every click, including Levels and Reset; after Reset every slot reads "__",
		// so the check cannot pass.
		correctOrWrong();
	}
}
