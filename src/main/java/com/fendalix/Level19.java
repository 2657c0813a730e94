/*
 * Runs one level of a letter-picking word puzzle. The player taps ten letter tiles, and each tap
 * copies the tile's text into the first empty one of six answer slots and hides that tile. After
 * every click, correctOrWrong reads the six slots. When they spell the target word exactly, it
 * broadcasts an unlock message and then starts Level20. onCreate must wire the views and load the
 * ads before any click, because onClick relies on letterView, answerView, interstitialAd and
 * randomNumber being set. A banner ad, a randomly shown interstitial and Google Analytics hits run
 * alongside the game.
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

public class Level19 extends Activity implements View.OnClickListener{
	
  //initialize variables for the data to pass to the next level
	private static final String sendData = "receive data from Level20";
	/**
	 * Sent as the "unlockbtn" extra of the broadcast, together with the action in sendData.
	 */
	private static final String strName = "hi";
	
	/**
	 * Index 0 is the levels button and index 1 is the reset button, as setupVariables reads them.
	 */
	private static final int[] idButton = new int[]{
			
		R.id.btnLevels,
		R.id.btnReset
	};
	
	/**
	 * Each position here matches the same position in letterView, so tile letterN is
	 * letterView[N-1].
	 */
	private static final int[] idArrayLetter = new int[]{
			
		 R.id.letter1, R.id.letter2, R.id.letter3, R.id.letter4, R.id.letter5,
		 R.id.letter6, R.id.letter7, R.id.letter8, R.id.letter9, R.id.letter10
		};
		
	/**
	 * The six answer slots, filled from left to right; index 5 is the last slot and also the
	 * fallback that gets overwritten.
	 */
	private static final int[] idArrayAnswer = new int[]{
			
		 R.id.answer1, R.id.answer2, R.id.answer3, R.id.answer4, R.id.answer5,
		 R.id.answer6			
		};
		
	/**
	 * Cached length (10) that bounds every loop over the letter tiles and gives index 9 for
	 * letter10.
	 */
	private static final int idArrayLetterLength = idArrayLetter.length;
	
	/**
	 * Cached length (6) that bounds every loop over the answer slots.
	 */
	private static  final int idArrayAnswerLength = idArrayAnswer.length;
	
	private Button level, reset;
	
	/**
	 * Scratch value holding the tapped tile's text just before it is copied into a slot.
	 */
	private String letter;
	
	/**
	 * Each screen keeps its own views; setupVariables fills these arrays in onCreate.
	 */
	private final TextView[] letterView = new TextView[idArrayLetter.length];
	/**
	 * An empty slot is recognised by the exact text "__", which reset writes into every slot.
	 */
	private final TextView[] answerView = new TextView[idArrayAnswer.length];
	
	/**
	 * Static, so one array is shared by every instance of this screen; correctOrWrong overwrites
	 * all six entries before it reads them, so the initial strings are never compared.
	 */
	private static final String[] confirmAnswer = new String[]{
		
		"confirmAnswer1",
		"confirmAnswer2",
		"confirmAnswer3",
		"confirmAnswer4",
		"confirmAnswer5",
		"confirmAnswer6",
	};
	
	//initialization of an interstitial ad
	private InterstitialAd interstitialAd;
	//Ad Unit ID
	private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	
	//EasyTracker for Google Analytics
	private EasyTracker easyTracker = null;
	
	/**
	 * Set once per onCreate, so the same value decides the interstitial for the whole visit; the
	 * ad is shown only when it equals 1.
	 */
	private int randomNumber;
	
	//Intent for passing the data (broadcasting)
	private static final Intent unlockIt = new Intent();
	
	private int flag = 1;
	
	//sound files and the id of the banner ad view
	private static final int[] rawFiles = new int[]{
		
		R.raw.coindrop4,
		R.raw.magicchime01,
		R.raw.button41,
		R.id.adView
		
	};
	
	Bundle basket;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android requires window features to be requested before setContentView adds content, so
		// this call must stay above it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.level_19);
		
		// setupVariables and ad both use findViewById, so they must run after setContentView;
		// before it they would get null views.
		setupVariables();	
		ad();
		
		//Generate for the chance of ad to be displayed, the interstitial
		RandomNumForAd randomGenerated = new RandomNumForAd();
		//generate a random number from the class "RandomNumForAd"
		randomNumber = randomGenerated.RandomNumFormula();
		
		//for Google Analytics
	    easyTracker = EasyTracker.getInstance(Level19.this);
		//send a hit to google analytics
		easyTracker.send(MapBuilder.createAppView().build());
        
	}
	
	@Override
    public void onStart() {
        // activityStart here and activityStop in onStop are paired so analytics records the period
        // the screen is visible.
        super.onStart();
        // Google Analytics
        EasyTracker.getInstance(this).activityStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Google Analytics
        EasyTracker.getInstance(this).activityStop(this);

    }
    
    /**
     * Loads the banner found through rawFiles[3] and creates the interstitial early, so it has
     * time to load; callers show it only when isLoaded() is true.
     */
    private void ad(){
    	
    	//enable the adView for the bottom ad
    	AdView mAdView = (AdView) findViewById(rawFiles[3]);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        
        //Interstitial
    	// Create an interstitial ad and set its ad unit id.
        interstitialAd = new InterstitialAd(this);
        // The ad unit id has to be set before loadAd is called on the interstitial.
        interstitialAd.setAdUnitId(AD_UNIT_ID);
      
        // Create ad request.
        AdRequest adRequest1 = new AdRequest.Builder().build();
      
        // Begin loading your interstitial.
        interstitialAd.loadAd(adRequest1);
  
    }
	
	//method to broadcast (pass the data to Level20 (next level))
	 private void Broadcasting() {

	        // Receivers must register for this exact action string. The Intent is a shared static,
	        // but each call sets the same action and extra, so repeated broadcasts carry the same
	        // content.
	        unlockIt.setAction(sendData);
	        unlockIt.putExtra("unlockbtn",strName);
	        sendBroadcast(unlockIt);

	    }
	 
	/**
	 * Registers this activity as click listener on both buttons and on all ten tiles; answer slots
	 * get no listener, so tapping a slot does nothing here.
	 */
	private void setupVariables(){
		
		level = (Button) findViewById(idButton[0]);
		level.setOnClickListener(this);
		
		reset = (Button) findViewById(idButton[1]);
		reset.setOnClickListener(this);
		
		for (int i = 0; i < idArrayLetterLength; i++){
			
			letterView[i] = (TextView) findViewById(idArrayLetter[i]);
			letterView[i].setOnClickListener(this);
			
		}
		for (int i = 0; i < idArrayAnswerLength; i++) {
			answerView[i] = (TextView) findViewById(idArrayAnswer[i]);
	
		}
		
	}
	
	/**
	 * Called only from correctOrWrong after a full correct answer.
	 */
	private void nextLevel(){	
		
		//if the answer is correct, go on to the next level
		Intent nextScreen = new Intent(Level19.this, Level20.class);

		startActivity(nextScreen);
		// Finishing removes this level from the back stack, so Back from Level20 does not return
		// to the solved puzzle.
		finish(); 
		//if the random number generated for this level is 1
		if(interstitialAd.isLoaded() && randomNumber == 1){
			// Shown only if the ad finished loading and this visit's random value is 1; otherwise
			// leaving has no interstitial.
			interstitialAd.show(); }
		
		}
	
	//method for checking if the answers are correct or wrong
	public void correctOrWrong(){
		
		for(int i = 0; i < idArrayAnswerLength; i++){
			
			// Snapshot of the visible slot text, including "__" for slots still empty.
			confirmAnswer[i] = answerView[i].getText().toString();
			
		}
		
		// Case-sensitive, exact match on all six slots. For example, slots R,O,B,E,R,T pass, while
		// R,O,B,E,R,__ fail, because "__" is not "T".
		if (confirmAnswer[0].equals("R")
		&& confirmAnswer[1].equals("O")
		&& confirmAnswer[2].equals("B")
		&& confirmAnswer[3].equals("E")
		&& confirmAnswer[4].equals("R")
		&& confirmAnswer[idArrayAnswer.length - 1].equals("T")) {
		   			
			//pass the data to the next level
			Broadcasting();
			// The broadcast is sent before nextLevel finishes this activity, so listeners are told
			// about the unlock first.
			nextLevel();
		}
		
			
	}

	@Override
	public void onClick(View v) {
		
		
		// Only one case runs per click, but correctOrWrong at the end runs after every case,
		// including the two buttons.
		switch(v.getId()){
		 
		case R.id.btnLevels:
			  
			  Intent nextScreen = new Intent(Level19.this, LevelPages.class);
				
			// This activity is not finished here, so it stays on the back stack under LevelPages.
			startActivity(nextScreen);
			
			//if the random number generated for this level is 1
			if(interstitialAd.isLoaded() && randomNumber == 1){
			// Same ad condition as nextLevel: loaded and the random value equals 1.
			interstitialAd.show(); }
			
			break;
			
        case R.id.btnReset:
        	
        	// Reset makes every tile tappable again; the correctOrWrong call after the switch then
        	// sees only "__" and does nothing.
        	for (int i = 0; i < idArrayLetterLength; i++){
			
			letterView[i].setVisibility(View.VISIBLE);
      	
        	}
        	for (int i = 0; i < idArrayAnswerLength; i++){
    			
        		// Writing "__" is what marks each slot as empty for the letter cases.
        		answerView[i].
        		setText("__");
          	
            	}
        	
			break;	
       
		// Each letter case scans slots 0 to 4 for the first "__" and puts the tile's text there.
		// If none of those is empty, it writes to slot 5 even if slot 5 already holds a letter.
		// Example: with slots R,O,__,__,__,__ a tap fills index 2. With slots 0 to 5 all full, a
		// seventh tap replaces the letter in slot 5.
		case R.id.letter1:
				
			//if the answer slot is equal to "__"
			if ("__".equals(answerView[0].getText().toString())){
				
				letter  = letterView[0].getText().toString();
				answerView[0].setText(letter);
				
			} else if ("__".equals(answerView[1].getText().toString())){
				
				letter = letterView[0].getText().toString();
				answerView[1].setText(letter);
				
			}else if("__".equals(answerView[2].getText().toString())){
				
				letter = letterView[0].getText().toString();
				answerView[2].setText(letter);
				
			}else if("__".equals(answerView[3].getText().toString())){
				
				letter = letterView[0].getText().toString();
				answerView[3].setText(letter);
				
			}else if("__".equals(answerView[4].getText().toString())){
					
				letter = letterView[0].getText().toString();
				answerView[4].setText(letter);
					
			}else{
				letter  = letterView[0].getText().toString();
				// Fallback reached when slots 0 to 4 are all filled; it fills or overwrites the
				// last slot.
				answerView[idArrayAnswer.length - 1].setText(letter);
			
			}
							
			// Hiding the tile stops the same letter being used twice until reset makes it visible
			// again.
			letterView[0].setVisibility(View.INVISIBLE);	
			
			if ("1".equals(flag)){
	 			flag = 0;
	 		}
	 			
							
			break;
			
		// Same placement as letter1, using tile index 1.
		case R.id.letter2:
			
			//if the answer slot is equal to "__"
			if ("__".equals(answerView[0].getText().toString())){
				
				letter  = letterView[1].getText().toString();
				answerView[0].setText(letter);
				
			} else if ("__".equals(answerView[1].getText().toString())){
				
				letter = letterView[1].getText().toString();
				answerView[1].setText(letter);
							
			}else if("__".equals(answerView[2].getText().toString())){
				
				letter = letterView[1].getText().toString();
				answerView[2].setText(letter);
							
			}else if("__".equals(answerView[3].getText().toString())){
				
				letter = letterView[1].getText().toString();
				answerView[3].setText(letter);
								
			}else if("__".equals(answerView[4].getText().toString())){
					
				letter = letterView[1].getText().toString();
				answerView[4].setText(letter);
															
			}else{
				letter  = letterView[1].getText().toString();
				answerView[idArrayAnswer.length - 1].setText(letter);
											
			}
							
			letterView[1].setVisibility(View.INVISIBLE);
			
			if ("1".equals(flag)){
	 			flag = 0;
	 		}
			
			break;
			
        // Same placement as letter1, using tile index 2.
        case R.id.letter3:
			
        	//if the answer slot is equal to "__"
			if ("__".equals(answerView[0].getText().toString())){
				
				letter  = letterView[2].getText().toString();
				answerView[0].setText(letter);
				
			} else if ("__".equals(answerView[1].getText().toString())){
				
				letter = letterView[2].getText().toString();
				answerView[1].setText(letter);
							
			}else if("__".equals(answerView[2].getText().toString())){
				
				letter = letterView[2].getText().toString();
				answerView[2].setText(letter);
							
			}else if("__".equals(answerView[3].getText().toString())){
				
				letter = letterView[2].getText().toString();
				answerView[3].setText(letter);
								
			}else if("__".equals(answerView[4].getText().toString())){
					
				letter = letterView[2].getText().toString();
				answerView[4].setText(letter);
															
			}else{
				letter  = letterView[2].getText().toString();
				answerView[idArrayAnswer.length - 1].setText(letter);
											
			}
							
			letterView[2].setVisibility(View.INVISIBLE);	
			
			if ("1".equals(flag)){
	 			flag = 0;
	 		}
			
			break;

        // Same placement as letter1, using tile index 3.
        case R.id.letter4:
 					 			
 			//if the answer slot is equal to "__"
 			if ("__".equals(answerView[0].getText().toString())){
 				
 				letter  = letterView[3].getText().toString();
 				answerView[0].setText(letter);
 				
 			} else if ("__".equals(answerView[1].getText().toString())){
 				
 				letter = letterView[3].getText().toString();
 				answerView[1].setText(letter);
 							
 			}else if("__".equals(answerView[2].getText().toString())){
 				
 				letter = letterView[3].getText().toString();
 				answerView[2].setText(letter);
 							
 			}else if("__".equals(answerView[3].getText().toString())){
 				
 				letter = letterView[3].getText().toString();
 				answerView[3].setText(letter);
 								
 			}else if("__".equals(answerView[4].getText().toString())){
 					
 				letter = letterView[3].getText().toString();
 				answerView[4].setText(letter);
 															
 			}else{
 				letter = letterView[3].getText().toString();
 				answerView[idArrayAnswer.length - 1].setText(letter);
 											
 			}
 							
 			letterView[3].setVisibility(View.INVISIBLE);	
 			
 			if ("1".equals(flag)){
 	 			flag = 0;
 	 		}
 			
 			
 			break;	
   		
        // Same placement as letter1, using tile index 4.
        case R.id.letter5:
 					 			
 			//if the answer slot is equal to "__"
 			if ("__".equals(answerView[0].getText().toString())){
 				
 				letter  = letterView[4].getText().toString();
 				answerView[0].setText(letter);
 				
 			} else if ("__".equals(answerView[1].getText().toString())){
 				
 				letter = letterView[4].getText().toString();
 				answerView[1].setText(letter);
 							
 			}else if("__".equals(answerView[2].getText().toString())){
 				
 				letter = letterView[4].getText().toString();
 				answerView[2].setText(letter);
 							
 			}else if("__".equals(answerView[3].getText().toString())){
 				
 				letter = letterView[4].getText().toString();
 				answerView[3].setText(letter);
 								
 			}else if("__".equals(answerView[4].getText().toString())){
 					
 				letter = letterView[4].getText().toString();
 				answerView[4].setText(letter);
 															
 			}else{
 				letter = letterView[4].getText().toString();
 				answerView[idArrayAnswer.length - 1].setText(letter);
 											
 			}
 							
 			letterView[4].setVisibility(View.INVISIBLE);	
 			
 			if ("1".equals(flag)){
 	 			flag = 0;
 	 		}
 			
 			
 			break;
		
        // Same placement as letter1, using tile index 5.
        case R.id.letter6:
 					 			
 			//if the answer slot is equal to "__"
 			if ("__".equals(answerView[0].getText().toString())){
 				
 				letter  = letterView[5].getText().toString();
 				answerView[0].setText(letter);
 				
 			} else if ("__".equals(answerView[1].getText().toString())){
 				
 				letter = letterView[5].getText().toString();
 				answerView[1].setText(letter);
 							
 			}else if("__".equals(answerView[2].getText().toString())){
 				
 				letter = letterView[5].getText().toString();
 				answerView[2].setText(letter);
 							
 			}else if("__".equals(answerView[3].getText().toString())){
 				
 				letter = letterView[5].getText().toString();
 				answerView[3].setText(letter);
 								
 			}else if("__".equals(answerView[4].getText().toString())){
 					
 				letter = letterView[5].getText().toString();
 				answerView[4].setText(letter);
 															
 			}else{
 				letter = letterView[5].getText().toString();
 				answerView[idArrayAnswer.length - 1].setText(letter);
 											
 			}
 							
 			letterView[5].setVisibility(View.INVISIBLE);	
 			
 			if ("1".equals(flag)){
 	 			flag = 0;
 	 		}
 			
 			
 			break;
   	
        // Same placement as letter1, using tile index 6.
        case R.id.letter7:
 					 			
 			//if the answer slot is equal to "__"
 			if ("__".equals(answerView[0].getText().toString())){
 				
 				letter  = letterView[6].getText().toString();
 				answerView[0].setText(letter);
 				
 			} else if ("__".equals(answerView[1].getText().toString())){
 				
 				letter = letterView[6].getText().toString();
 				answerView[1].setText(letter);
 							
 			}else if("__".equals(answerView[2].getText().toString())){
 				
 				letter = letterView[6].getText().toString();
 				answerView[2].setText(letter);
 							
 			}else if("__".equals(answerView[3].getText().toString())){
 				
 				letter = letterView[6].getText().toString();
 				answerView[3].setText(letter);
 								
 			}else if("__".equals(answerView[4].getText().toString())){
 					
 				letter = letterView[6].getText().toString();
 				answerView[4].setText(letter);
 															
 			}else{
 				letter = letterView[6].getText().toString();
 				answerView[idArrayAnswer.length - 1].setText(letter);
 											
 			}
 							
 			letterView[6].setVisibility(View.INVISIBLE);	
 			
 			if ("1".equals(flag)){
 	 			flag = 0;
 	 		}
 			
 			
 			break;

        // Same placement as letter1, using tile index 7.
        case R.id.letter8:
 					 			
 			//if the answer slot is equal to "__"
 			if ("__".equals(answerView[0].getText().toString())){
 				
 				letter  = letterView[7].getText().toString();
 				answerView[0].setText(letter);
 				
 			} else if ("__".equals(answerView[1].getText().toString())){
 				
 				letter = letterView[7].getText().toString();
 				answerView[1].setText(letter);
 							
 			}else if("__".equals(answerView[2].getText().toString())){
 				
 				letter = letterView[7].getText().toString();
 				answerView[2].setText(letter);
 							
 			}else if("__".equals(answerView[3].getText().toString())){
 				
 				letter = letterView[7].getText().toString();
 				answerView[3].setText(letter);
 								
 			}else if("__".equals(answerView[4].getText().toString())){
 					
 				letter = letterView[7].getText().toString();
 				answerView[4].setText(letter);
 															
 			}else{
 				letter = letterView[7].getText().toString();
 				answerView[idArrayAnswer.length - 1].setText(letter);
 											
 			}
 							
 			letterView[7].setVisibility(View.INVISIBLE);	
 			
 			if ("1".equals(flag)){
 	 			flag = 0;
 	 		}
 			
 			
 			break;
		
        // Same placement as letter1, using tile index 8.
        case R.id.letter9:
 					 			
 			//if the answer slot is equal to "__"
 			if ("__".equals(answerView[0].getText().toString())){
 				
 				letter  = letterView[8].getText().toString();
 				answerView[0].setText(letter);
 				
 			} else if ("__".equals(answerView[1].getText().toString())){
 				
 				letter = letterView[8].getText().toString();
 				answerView[1].setText(letter);
 							
 			}else if("__".equals(answerView[2].getText().toString())){
 				
 				letter = letterView[8].getText().toString();
 				answerView[2].setText(letter);
 							
 			}else if("__".equals(answerView[3].getText().toString())){
 				
 				letter = letterView[8].getText().toString();
 				answerView[3].setText(letter);
 								
 			}else if("__".equals(answerView[4].getText().toString())){
 					
 				letter = letterView[8].getText().toString();
 				answerView[4].setText(letter);
 															
 			}else{
 				letter = letterView[8].getText().toString();
 				answerView[idArrayAnswer.length - 1].setText(letter);
 											
 			}
 							
 			letterView[8].setVisibility(View.INVISIBLE);	
 			
 			if ("1".equals(flag)){
 	 			flag = 0;
 	 		}
 			
 			
 			break;
        
        // Same placement as letter1; idArrayLetterLength - 1 is 9, the last tile.
        case R.id.letter10:
 					 			
 			//if the answer slot is equal to "__"
 			if ("__".equals(answerView[0].getText().toString())){
 				
 				letter  = letterView[idArrayLetterLength - 1].getText().toString();
 				answerView[0].setText(letter);
 				
 			} else if ("__".equals(answerView[1].getText().toString())){
 				
 				letter = letterView[idArrayLetterLength - 1].getText().toString();
 				answerView[1].setText(letter);
 							
 			}else if("__".equals(answerView[2].getText().toString())){
 				
 				letter = letterView[idArrayLetterLength - 1].getText().toString();
 				answerView[2].setText(letter);
 							
 			}else if("__".equals(answerView[3].getText().toString())){
 				
 				letter = letterView[idArrayLetterLength - 1].getText().toString();
 				answerView[3].setText(letter);
 								
 			}else if("__".equals(answerView[4].getText().toString())){
 					
 				letter = letterView[idArrayLetterLength - 1].getText().toString();
 				answerView[4].setText(letter);
 															
 			}else{
 				letter = letterView[idArrayLetterLength - 1].getText().toString();
 				// idArrayAnswerLength - 1 is 5, the same last slot the other cases reach through
 				// idArrayAnswer.length - 1.
 				answerView[idArrayAnswerLength - 1].setText(letter);
 											
 			}
 							
 			// Hides the tapped tile so this letter cannot be placed again until reset.
 			letterView[idArrayLetterLength - 1].setVisibility(View.INVISIBLE);	
 			
 			if ("1".equals(flag)){
 	 			flag = 0;
 	 		}
 			
 			
 			break;	
		
		}

	  // Checking after every click means the move that fills the sixth slot correctly advances the
	  // level at once, with no separate submit step.
	  correctOrWrong();

	}
	
}
