/*
 * Runs one word-building level in which ten tile views are tapped to fill six answer slots, and a
 * correct sequence moves on to Level26. onCreate inflates the layout, wires both buttons and every
 * tile to the single onClick, starts the banner and interstitial ad loads, draws adChance and
 * sends an analytics view. Each tile tap copies that tile's text into the first slot reading "__"
 * and hides the tile. Every click then runs correctOrWrong, which reads the slots back and, on a
 * match, calls nextLevel and sends a broadcast. The reset button restores all tiles and slots, and
 * the levels button opens LevelPages.
 */
package com.fendalix;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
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
 * Implementing OnClickListener lets one onClick handle both buttons and all ten tiles, told apart
 * by view ID.
 */
public class Level25 extends Activity implements View.OnClickListener{

/**
 * Ad unit ID that ad() sets on the interstitial; it has to be set before the interstitial's loadAd
 * call.
 */
private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
/**
 * Created and loaded in ad(); nextLevel and the levels button show it only when isLoaded() is true
 * and adChance is 1.
 */
private InterstitialAd interstitialAd;
	
// variable to hold the random generated number
private int adChance;
	
	    	Bundle basket;
	    	/**
	    	 * Set in onCreate; onStart and onStop fetch the tracker again through getInstance
	    	 * rather than reading this field.
	    	 */
	    	private EasyTracker easyTracker = null;
	    	
	    	/**
	    	 * Sent under the "unlockbtn" extra by Broadcasting().
	    	 */
	    	private static final String unlockValue = "hi";
	    	/**
	    	 * Index 0 is the levels button and index 1 the reset button, and setupVariables reads
	    	 * them by those positions.
	    	 */
	    	private static final int[] idButton = {
	    		R.id.btnLevels,
	    		R.id.btnReset,
	    	};	

	    	/**
	    	 * ad() reads index 3 as the banner's view ID, so no entry may be added or removed
	    	 * ahead of it.
	    	 */
	    	private static final int[] id = {
	    		R.raw.coindrop4,
	    		R.raw.magicchime01,
	    		R.raw.button41,
	    		R.id.adView
	    		};
	    	
	    	/**
	    	 * Index i here matches letterView[i] and the onClick case for the matching tile ID;
	    	 * for example, the letter5 case reads letterView[4].
	    	 */
	    	private static final int[] idArrayLetter = {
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
	    	 * Index order is the order in which onClick fills the slots and the order in which
	    	 * correctOrWrong compares them, so reordering these IDs changes both.
	    	 */
	    	private static final int[] idArrayAnswer = {
	    		R.id.answer1,
	    		R.id.answer2,
	    		R.id.answer3,
	    		R.id.answer4,
	    		R.id.answer5,
	    		R.id.answer6
	    	};
	    	
	    	// Array Pieces
	    	private static final int idArrayLetterLength = idArrayLetter.length;
	    	/**
	    	 * Loop bounds of 10 tiles and 6 slots; the letter10 case uses idArrayLetterLength - 1,
	    	 * which is 9.
	    	 */
	    	private static final int idArrayAnswerLength = idArrayAnswer.length;
	    	/**
	    	 * This screen's own tiles, filled in setupVariables().
	    	 */
	    	private final TextView[] letterView = new TextView[idArrayLetter.length];
	    	/**
	    	 * Like letterView; it holds this screen's answer slots from setupVariables().
	    	 */
	    	private final TextView[] answerView = new TextView[idArrayAnswer.length];
	    	/**
	    	 * Holds the slot texts that correctOrWrong reads back. The starting strings are
	    	 * overwritten on each check, and final only fixes the array reference, not its
	    	 * elements. Being static, the array is shared by every instance of this activity.
	    	 */
	    	private static final String[] confirmAnswer = {
	    		"confirmAnswer1",
	    		"confirmAnswer2",
	    		"confirmAnswer3",
	    		"confirmAnswer4",
	    		"confirmAnswer5",
	    		"confirmAnswer6"
	    	};
	    	
	    	// GLOBAL INTENT
	    	private static final Intent unlockIt = new Intent();

	    	// other variables
			private Button level;
			private Button reset;
			private MediaPlayer winningSound;
			private MediaPlayer buttonSoundPressed;
			private MediaPlayer clearBtnSnd;
			/**
			 * Scratch holder for the tapped tile's text; every tile case reassigns it before
			 * writing it into a slot.
			 */
			private String letter;
	        private int flag = 1;
	    	
	      	@Override
	    	protected void onCreate(Bundle savedInstanceState) {
	    		super.onCreate(savedInstanceState);
	    		// requestWindowFeature has to run before setContentView or Android throws; the
	    		// fullscreen flag hides the status bar.
	    		requestWindowFeature(Window.FEATURE_NO_TITLE);
	    	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    		setContentView(R.layout.level_25);
	    		// Runs after setContentView because findViewById returns null until the layout is
	    		// inflated, and the casts and listener calls would then fail.
	    		setupVariables();
	    		// ad() also needs the inflated layout in order to find the banner view.
	    		ad();
	    		
	    		RandomNumForAd randomGenerated = new RandomNumForAd();
	    		// Drawn once per creation, so adChance stays fixed for this activity. Only the
	    		// value 1 lets the interstitial show.
	    		adChance = randomGenerated.RandomNumFormula();
	    		
	    		// Reference to Google Analytics
	    		easyTracker = EasyTracker.getInstance(this);
	    		// One app-view hit is sent each time the activity is created, separate from the
	    		// start and stop reports below.
	    		easyTracker.send(MapBuilder
						.createAppView()
						.build());
	    	}
	    	
	    	@Override
	    	public void onStart() {
	    	   // activityStart here and activityStop in onStop bracket the visible period for
	    	   // analytics and are kept paired.
	    	   super.onStart();
	    	   // Report the activity start to Analytics
	    	   EasyTracker.getInstance(this).activityStart(this);
	    	}
	    	
	    	@Override
	    	public void onStop() {
	    	  super.onStop();
	    	  // Stop the analytics tracking
	    	  EasyTracker.getInstance(this).activityStop(this);
	    	}
	    	
	        // 1. ADVERTISEMENT
	    	private void ad() {
	    		// The cast assumes the view under id[3] in the layout is an AdView; the banner
	    		// request is sent straight away.
	    		AdView mAdView = (AdView) findViewById(id[3]);
	    		AdRequest adRequest = new AdRequest.Builder().build();
	    		mAdView.loadAd(adRequest);
	    		
	    		// Create the interstitial and set the adUnitId.
	            interstitialAd = new InterstitialAd(this);
	            interstitialAd.setAdUnitId(AD_UNIT_ID);
	           
	            // Create ad request from the Ad Request Builder class
	            AdRequest adRequest1 = new AdRequest.Builder().build();
	            // loadAd returns before the ad arrives, so isLoaded() stays false for a while. A
	            // screen change made before then skips the interstitial.
	            interstitialAd.loadAd(adRequest1);
	    	}
	    	  	
	    	/**
	    	 * Reuses the one static intent: each call sets the same action and extra again, then
	    	 * broadcasts it to any receiver registered for that action.
	    	 */
	    	private void Broadcasting() {
	    		unlockIt.setAction("receive data from Level26");
	    		unlockIt.putExtra("unlockbtn", unlockValue);
	    		sendBroadcast(unlockIt);
	    	}
	    	
	    	
	    	
	    	// setup variables
	    	private void setupVariables() {
	          
	    		// call buttons
	    		level = (Button) findViewById(idButton[0]);
	    		// Both buttons and all the tiles share this activity as their listener.
	    		level.setOnClickListener(this);
	    		reset = (Button) findViewById(idButton[1]);
	    		reset.setOnClickListener(this);
	    		
	    		for (int i = 0; i < idArrayLetterLength; i++) {
	    			letterView[i] = (TextView) findViewById(idArrayLetter[i]);
	    			letterView[i].setOnClickListener(this);
	    		}
	    		
	    		// Slots get no listener, so tapping a filled slot does not give its letter back;
	    		// only the reset button clears them.
	    		for (int i = 0; i < idArrayAnswerLength; i++) { 
	    			answerView[i] = (TextView) findViewById(idArrayAnswer[i]);
	    			
	    		}
	    	}
			
	    	/**
	    	 * Opens Level26 and finishes this screen, then
	    	 * may show the interstitial over it.
	    	 */
	    	private void nextLevel() {
	    	
	    		Intent nextScreen = new Intent(Level25.this, Level26.class);
				startActivity(nextScreen);
				// finish() does not end this method. The interstitial check below still runs, and
				// so does the Broadcasting() call that follows nextLevel in correctOrWrong.
				finish();
				
				if(interstitialAd.isLoaded() && adChance == 1)
				{
					interstitialAd.show();
				}	
	    	}

			//method that checks if the answer is right or wrong
		    public void correctOrWrong() {
		       
		        // Copies each slot's current text, including any "__" placeholder, into
		        // confirmAnswer so the check compares plain strings.
		        for (int i = 0; i < idArrayAnswerLength; i++) {
		        	confirmAnswer[i] = answerView[i].getText().toString();
		     	}
		        
		        // All six slots must match in index order, and confirmAnswer[idArrayAnswer.length
		        // - 1] is index 5. A slot still reading "__" fails its test, so the check cannot
		        // pass until every slot is filled.
		        if(confirmAnswer[0].equals("G") && confirmAnswer[1].equals("E")
		        		&& confirmAnswer[2].equals("R") && confirmAnswer[3].equals("S")
		        		&& confirmAnswer[4].equals("O") && confirmAnswer[idArrayAnswer.length - 1].equals("N"))
		        {
		        	// nextLevel runs first, so Level26 is started and this screen is finishing
		        	// before the broadcast goes out.
		        	nextLevel();
		        	Broadcasting();
		        }
		    }
		    
	    	// this method makes each letter do something when pressed
		    @Override
		    public void onClick(View v) {
		    	
		    	// Each case handles one view ID; correctOrWrong runs after the switch for every
		    	// click, including the two buttons.
		    	switch(v.getId()) {

		    		// Opens LevelPages without calling finish(), so this screen and its slot
		    		// contents are kept.
		    		case R.id.btnLevels:
		    			Intent nextScreen = new Intent(Level25.this, LevelPages.class);
		    			startActivity(nextScreen);
		    			
		    			if(interstitialAd.isLoaded() && adChance == 1)
		    			{
		    				interstitialAd.show();
		    			}	
		    			break;
		    		
		    		// Makes every tile visible again and writes "__" into each slot, the text the
		    		// tile cases treat as empty. The check after the switch then cannot match.
		    		case R.id.btnReset:
		    			
		    			for (int i = 0; i < idArrayLetterLength; i++) {
		        			letterView[i].setVisibility(View.VISIBLE);
		        		}
		        		
		        		for (int i = 0; i < idArrayAnswerLength; i++) { 
		        			answerView[i].setText("__");
		        		}
		    			
		    			break;
		    			
		    		// Every tile case follows this pattern with its own index. It scans slots 0 to
		    		// 4 for the first one reading "__" and writes the tile's text there, otherwise
		    		// it writes into slot 5. It then hides the tile so the tile cannot be picked
		    		// twice before a reset.
		    		case R.id.letter1:
		                 // Example: with slots 0 and 1 filled and the rest reading "__", this test
		                 // and the next fail, and the text lands in slot 2.
		                 if("__".equals(answerView[0].getText().toString())) {
		                 	letter = letterView[0].getText().toString();
		                      answerView[0].setText(letter);
		                 } 
		                 
		                 //fill up the 2nd space
		                 else if("__".equals(answerView[1].getText().toString())) {
		                 	letter = letterView[0].getText().toString();
		                 	answerView[1].setText(letter);
		                 }
		                 
		                 //fill up the 3rd space
		                 else if("__".equals(answerView[2].getText().toString())) {
		                 	letter = letterView[0].getText().toString();
		                 	answerView[2].setText(letter);
		                 }
		                 
		                 //fill up the 4th space
		                 else if("__".equals(answerView[3].getText().toString())) {
		                 	letter = letterView[0].getText().toString();
		                 	answerView[3].setText(letter);
		                 }
		                 
		                 //fill up the 5th space
		                 else if("__".equals(answerView[4].getText().toString())) {
		                 	letter = letterView[0].getText().toString();
		                 	answerView[4].setText(letter);
		                 }
		                 
		                 //fill up the 6th space
		                 else  {
		                 	
		                 	// Reached only when slots 0 to 4 are all filled. Slot 5 is written
		                 	// whether or not it already holds a letter, so a seventh tap without a
		                 	// reset replaces that letter.
		                 	letter = letterView[0].getText().toString();
		                 	answerView[idArrayAnswer.length - 1].setText(letter);
		                 }
		                 
		                 // clear the char from the selection
		                 letterView[0].setVisibility(View.INVISIBLE);
		                 
		                 if("1".equals(flag)){flag = 0;}
		                 break;
		           
		             // Same steps as letter1, reading letterView[1].
		             case R.id.letter2:
		                 if("__".equals(answerView[0].getText().toString())) {
		                 	letter = letterView[1].getText().toString();
		                      answerView[0].setText(letter);
		                 } 
		                 
		                 //fill up the 2nd space
		                 else if("__".equals(answerView[1].getText().toString())) {
		                 	letter = letterView[1].getText().toString();
		                 	answerView[1].setText(letter);
		                 }
		                 
		                 //fill up the 3rd space
		                 else if("__".equals(answerView[2].getText().toString())) {
		                 	letter = letterView[1].getText().toString();
		                 	answerView[2].setText(letter);
		                 }
		                 
		                 //fill up the 4th space
		                 else if("__".equals(answerView[3].getText().toString())) {
		                 	letter = letterView[1].getText().toString();
		                 	answerView[3].setText(letter);
		                 }
		                 
		                 //fill up the 5th space
		                 else if("__".equals(answerView[4].getText().toString())) {
		                 	letter = letterView[1].getText().toString();
		                 	answerView[4].setText(letter);
		                 }
		                 
		                 //fill up the 6th space
		                 else  {
		                 	
		                 	letter = letterView[1].getText().toString();
		                 	answerView[idArrayAnswer.length - 1].setText(letter);
		                 }
		                 
		                 // clear the char from the selection
		                 letterView[1].setVisibility(View.INVISIBLE);
		                
		                 if("1".equals(flag)){flag = 0;}
		                 break;
		             // Same steps, reading letterView[2].
		             case R.id.letter3:
		                 if("__".equals(answerView[0].getText().toString())) {
		                 	letter = letterView[2].getText().toString();
		                      answerView[0].setText(letter);
		                 } 
		                 
		                 //fill up the 2nd space
		                 else if("__".equals(answerView[1].getText().toString())) {
		                 	letter = letterView[2].getText().toString();
		                 	answerView[1].setText(letter);
		                 }
		                 
		                 //fill up the 3rd space
		                 else if("__".equals(answerView[2].getText().toString())) {
		                 	letter = letterView[2].getText().toString();
		                 	answerView[2].setText(letter);
		                 }
		                 
		                 //fill up the 4th space
		                 else if("__".equals(answerView[3].getText().toString())) {
		                 	letter = letterView[2].getText().toString();
		                 	answerView[3].setText(letter);
		                 }
		                 
		                 //fill up the 5th space
		                 else if("__".equals(answerView[4].getText().toString())) {
		                 	letter = letterView[2].getText().toString();
		                 	answerView[4].setText(letter);
		                 }
		                 
		                 //fill up the 6th space
		                 else  {
		                 	
		                 	letter = letterView[2].getText().toString();
		                 	answerView[idArrayAnswer.length - 1].setText(letter);
		                 }
		                 
		                 // clear the char from the selection
		                 letterView[2].setVisibility(View.INVISIBLE);
		                 
		                 if("1".equals(flag)){flag = 0;}
		                 break;
		             case R.id.letter4:
		                 if("__".equals(answerView[0].getText().toString())) {
		                 	letter = letterView[3].getText().toString();
		                      answerView[0].setText(letter);
		                 } 
		                 
		                 //fill up the 2nd space
		                 else if("__".equals(answerView[1].getText().toString())) {
		                 	letter = letterView[3].getText().toString();
		                 	answerView[1].setText(letter);
		                 }
		                 
		                 //fill up the 3rd space
		                 else if("__".equals(answerView[2].getText().toString())) {
		                 	letter = letterView[3].getText().toString();
		                 	answerView[2].setText(letter);
		                 }
		                 
		                 //fill up the 4th space
		                 else if("__".equals(answerView[3].getText().toString())) {
		                 	letter = letterView[3].getText().toString();
		                 	answerView[3].setText(letter);
		                 }
		                 
		                 //fill up the 5th space
		                 else if("__".equals(answerView[4].getText().toString())) {
		                 	letter = letterView[3].getText().toString();
		                 	answerView[4].setText(letter);
		                 }
		                 
		                 //fill up the 6th space
		                 else  {
		                 	
		                 	letter = letterView[3].getText().toString();
		                 	answerView[idArrayAnswer.length - 1].setText(letter);
		                 }
		                 
		                 // clear the char from the selection
		                 letterView[3].setVisibility(View.INVISIBLE);
		                 
		                 if("1".equals(flag)){flag = 0;}
		                 break;
		             // Same steps, reading letterView[4].
		             case R.id.letter5:
		                 if("__".equals(answerView[0].getText().toString())) {
		                 	letter = letterView[4].getText().toString();
		                      answerView[0].setText(letter);
		                 } 
		                 
		                 //fill up the 2nd space
		                 else if("__".equals(answerView[1].getText().toString())) {
		                 	letter = letterView[4].getText().toString();
		                 	answerView[1].setText(letter);
		                 }
		                 
		                 //fill up the 3rd space
		                 else if("__".equals(answerView[2].getText().toString())) {
		                 	letter = letterView[4].getText().toString();
		                 	answerView[2].setText(letter);
		                 }
		                 
		                 //fill up the 4th space
		                 else if("__".equals(answerView[3].getText().toString())) {
		                 	letter = letterView[4].getText().toString();
		                 	answerView[3].setText(letter);
		                 }
		                 
		                 //fill up the 5th space
		                 else if("__".equals(answerView[4].getText().toString())) {
		                 	letter = letterView[4].getText().toString();
		                 	answerView[4].setText(letter);
		                 }
		                 
		                 //fill up the 6th space
		                 else  {
		                 	
		                 	letter = letterView[4].getText().toString();
		                 	answerView[idArrayAnswer.length - 1].setText(letter);
		                 }
		                 
		                 // clear the char from the selection
		                 letterView[4].setVisibility(View.INVISIBLE);
		                 
		                 if("1".equals(flag)){flag = 0;}
		                 break;
			        case R.id.letter6:
			                 if("__".equals(answerView[0].getText().toString())) {
			                 	letter = letterView[5].getText().toString();
			                      answerView[0].setText(letter);
			                 } 
			                 
			                 //fill up the 2nd space
			                 else if("__".equals(answerView[1].getText().toString())) {
			                 	letter = letterView[5].getText().toString();
			                 	answerView[1].setText(letter);
			                 }
			                 
			                 //fill up the 3rd space
			                 else if("__".equals(answerView[2].getText().toString())) {
			                 	letter = letterView[5].getText().toString();
			                 	answerView[2].setText(letter);
			                 }
			                 
			                 //fill up the 4th space
			                 else if("__".equals(answerView[3].getText().toString())) {
			                 	letter = letterView[5].getText().toString();
			                 	answerView[3].setText(letter);
			                 }
			                 
			                 //fill up the 5th space
			                 else if("__".equals(answerView[4].getText().toString())) {
			                 	letter = letterView[5].getText().toString();
			                 	answerView[4].setText(letter);
			                 }
			                 
			                 //fill up the 6th space
			                 else  {
			                 	
			                 	letter = letterView[5].getText().toString();
			                 	answerView[idArrayAnswer.length - 1].setText(letter);
			                 }
			                 
			                 // clear the char from the selection
			                 letterView[5].setVisibility(View.INVISIBLE);
			               
			                 if("1".equals(flag)){flag = 0;}
			                 break;
			        // Same steps, reading letterView[6].
			        case R.id.letter7:
			                 if("__".equals(answerView[0].getText().toString())) {
			                 	letter = letterView[6].getText().toString();
			                      answerView[0].setText(letter);
			                 } 
			                 
			                 //fill up the 2nd space
			                 else if("__".equals(answerView[1].getText().toString())) {
			                 	letter = letterView[6].getText().toString();
			                 	answerView[1].setText(letter);
			                 }
			                 
			                 //fill up the 3rd space
			                 else if("__".equals(answerView[2].getText().toString())) {
			                 	letter = letterView[6].getText().toString();
			                 	answerView[2].setText(letter);
			                 }
			                 
			                 //fill up the 4th space
			                 else if("__".equals(answerView[3].getText().toString())) {
			                 	letter = letterView[6].getText().toString();
			                 	answerView[3].setText(letter);
			                 }
			                 
			                 //fill up the 5th space
			                 else if("__".equals(answerView[4].getText().toString())) {
			                 	letter = letterView[6].getText().toString();
			                 	answerView[4].setText(letter);
			                 }
			                 
			                 //fill up the 6th space
			                 else  {
			                 	
			                 	letter = letterView[6].getText().toString();
			                 	answerView[idArrayAnswer.length - 1].setText(letter);
			                 }
			                 
			                 // clear the char from the selection
			                 letterView[6].setVisibility(View.INVISIBLE);
			                 
			                 if("1".equals(flag)){flag = 0;}
			                 break;
			        case R.id.letter8:
			                 if("__".equals(answerView[0].getText().toString())) {
			                 	letter = letterView[7].getText().toString();
			                      answerView[0].setText(letter);
			                 } 
			                 
			                 //fill up the 2nd space
			                 else if("__".equals(answerView[1].getText().toString())) {
			                 	letter = letterView[7].getText().toString();
			                 	answerView[1].setText(letter);
			                 }
			                 
			                 //fill up the 3rd space
			                 else if("__".equals(answerView[2].getText().toString())) {
			                 	letter = letterView[7].getText().toString();
			                 	answerView[2].setText(letter);
			                 }
			                 
			                 //fill up the 4th space
			                 else if("__".equals(answerView[3].getText().toString())) {
			                 	letter = letterView[7].getText().toString();
			                 	answerView[3].setText(letter);
			                 }
			                 
			                 //fill up the 5th space
			                 else if("__".equals(answerView[4].getText().toString())) {
			                 	letter = letterView[7].getText().toString();
			                 	answerView[4].setText(letter);
			                 }
			                 
			                 //fill up the 6th space
			                 else  {
			                 	
			                 	letter = letterView[7].getText().toString();
			                 	answerView[idArrayAnswer.length - 1].setText(letter);
			                 }
			                 
			                 // clear the char from the selection
			                 letterView[7].setVisibility(View.INVISIBLE);
			                 
			                 if("1".equals(flag)){flag = 0;}
			                 break;
			        case R.id.letter9:
			                 if("__".equals(answerView[0].getText().toString())) {
			                 	letter = letterView[8].getText().toString();
			                      answerView[0].setText(letter);
			                 } 
			                 
			                 //fill up the 2nd space
			                 else if("__".equals(answerView[1].getText().toString())) {
			                 	letter = letterView[8].getText().toString();
			                 	answerView[1].setText(letter);
			                 }
			                 
			                 //fill up the 3rd space
			                 else if("__".equals(answerView[2].getText().toString())) {
			                 	letter = letterView[8].getText().toString();
			                 	answerView[2].setText(letter);
			                 }
			                 
			                 //fill up the 4th space
			                 else if("__".equals(answerView[3].getText().toString())) {
			                 	letter = letterView[8].getText().toString();
			                 	answerView[3].setText(letter);
			                 }
			                 
			                 //fill up the 5th space
			                 else if("__".equals(answerView[4].getText().toString())) {
			                 	letter = letterView[8].getText().toString();
			                 	answerView[4].setText(letter);
			                 }
			                 
			                 //fill up the 6th space
			                 else  {
			                 	
			                 	letter = letterView[8].getText().toString();
			                 	answerView[idArrayAnswer.length - 1].setText(letter);
			                 }
			                 
			                 // clear the char from the selection
			                 letterView[8].setVisibility(View.INVISIBLE);
			                 
			                 if("1".equals(flag)){flag = 0;}
			                 break;
			        // Uses idArrayLetterLength - 1, which is 9, for the last tile and, in the
			        // fallback branch, idArrayAnswerLength - 1, which is 5, for the last slot.
			        case R.id.letter10:
			                 if("__".equals(answerView[0].getText().toString())) {
			                 	letter = letterView[idArrayLetterLength - 1].getText().toString();
			                      answerView[0].setText(letter);
			                 } 
			                 
			                 //fill up the 2nd space
			                 else if("__".equals(answerView[1].getText().toString())) {
			                 	letter = letterView[idArrayLetterLength - 1].getText().toString();
			                 	answerView[1].setText(letter);
			                 }
			                 
			                 //fill up the 3rd space
			                 else if("__".equals(answerView[2].getText().toString())) {
			                 	letter = letterView[idArrayLetterLength - 1].getText().toString();
			                 	answerView[2].setText(letter);
			                 }
			                 
			                 //fill up the 4th space
			                 else if("__".equals(answerView[3].getText().toString())) {
			                 	letter = letterView[idArrayLetterLength - 1].getText().toString();
			                 	answerView[3].setText(letter);
			                 }
			                 
			                 //fill up the 5th space
			                 else if("__".equals(answerView[4].getText().toString())) {
			                 	letter = letterView[idArrayLetterLength - 1].getText().toString();
			                 	answerView[4].setText(letter);
			                 }
			                 
			                 //fill up the 6th space
			                 else  {
			                 	
			                 	letter = letterView[idArrayLetterLength - 1].getText().toString();
			                 	answerView[idArrayAnswerLength - 1].setText(letter);
			                 }
			                 
			                 // clear the char from the selection
			                 letterView[idArrayLetterLength - 1].setVisibility(View.INVISIBLE);
			                 
			                 if("1".equals(flag)){flag = 0;}
			                 break;
		    	}
		    	// Runs after every click, so after a tile tap it sees the slot that was just
		    	// filled.
		    	correctOrWrong();
		    }
	    }
