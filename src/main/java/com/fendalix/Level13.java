/*
 * Runs one word-puzzle screen: tapping a letter tile copies its text into the first empty answer
 * slot and hides the tile, a reset button restores every tile and blanks every slot, and another
 * button opens the level list. onCreate binds the tiles, slots and buttons, loads a banner and an
 * interstitial ad, and draws a number that decides whether the interstitial may be shown. After
 * every click, onClick calls correctOrWrong. When the ten slots spell the expected word, it sends
 * an unlock broadcast, starts Level14 and closes this screen. EasyTracker records the screen view
 * and the start and stop of the activity for analytics.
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
  * The activity is its own click listener, so the tiles and both buttons share the single onClick
  * dispatch below.
  */
 public class Level13 extends Activity implements View.OnClickListener 
{
 /**
  * Set once in onCreate from RandomNumForAd; the interstitial is shown only when this equals 1,
  * both when leaving through the level list and when moving to the next level.
  */
 int randomResult;
 Bundle basket;
 private Button level, reset;
 /**
  * Created and loaded in ad(), then read in nextLevel and in the level-list branch of onClick
  * through isLoaded().
  */
 private InterstitialAd interstitialAd;
 /**
  * Scratch holder for the text of the tapped tile, overwritten on every tile click.
  */
 private String letter;
 private int flag=1;
 private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	 
 /**
  * Ten tile ids; position i here matches letterView[i] and the tile index used by each letter case
  * in onClick.
  */
 private static final int []idArrayLetter = {	
		R.id.letter1, R.id.letter2,
		R.id.letter3, R.id.letter4,
		R.id.letter5, R.id.letter6, R.id.letter7
		, R.id.letter8, R.id.letter9,
		R.id.letter10};

/**
 * Ten answer-slot ids in reading order; correctOrWrong compares slot i with the i-th letter of the
 * solution, so reordering these ids changes the word that is accepted.
 */
private static final int []idArrayAnswer = {	
	R.id.answer1,R.id.answer2, R.id.answer3,R.id.answer4
	,R.id.answer5,R.id.answer6, R.id.answer7,
	R.id.answer8,R.id.answer9, R.id.answer10};
/**
 * Each screen keeps its own views; setupVariables fills these arrays in onCreate.
 */
private final TextView [] letterView = new TextView[idArrayLetter.length];
private final TextView [] answerView = new TextView[idArrayAnswer.length];
/**
 * Filled by correctOrWrong with the current slot texts before each comparison, so the initial
 * strings are replaced on the first check. Its length must be at least idArrayAnswer.length or the
 * copy loop goes out of bounds.
 */
private static final String [] confirmAnswer = {"confirmAnswer1", "confirmAnswer2",
		"confirmAnswer3","confirmAnswer4","confirmAnswer5","confirmAnswer6","confirmAnswer7",
	 "confirmAnswer8","confirmAnswer9","confirmAnswer10"};
/**
 * Put into the unlock broadcast under the key "unlockbtn".
 */
private static final String UNLOCK_VALUE = "hi";

/**
 * One Intent is reused for every unlock broadcast; Broadcasting sets the same action and extra on
 * it each time before sending.
 */
private static final Intent unlockIt = new Intent();
	//Analytics tool 
private EasyTracker easyTracker = null;
	
	
@Override
protected void onCreate(Bundle savedInstanceState) 
{
	super.onCreate(savedInstanceState);
	// Android requires window features to be requested before content is set, so this call must
	// stay ahead of setContentView.
	requestWindowFeature(Window.FEATURE_NO_TITLE) ;
	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN ,WindowManager.LayoutParams.FLAG_FULLSCREEN);
	// The layout must be in place before setupVariables and ad(), because both look up their views
	// with findViewById.
	setContentView(R.layout.level_13);
		//Retrieving the values of textview ids'
	setupVariables();
	// Loads the banner, and starts loading the interstitial early so it has a chance to be ready
	// by the time a level-list or next-level transition checks isLoaded().
	ad();

	RandomNumForAd randomGenerated = new RandomNumForAd();
	// Drawn once per screen instance. Every later ad decision reads this same value, so a given
	// visit either allows both interstitial paths or neither.
	randomResult = randomGenerated.RandomNumFormula();

			//Analytics tool
	easyTracker = EasyTracker.getInstance(this);
	// Sends one app-view hit when the screen is created, separate from the start and stop calls in
	// onStart and onStop.
	easyTracker.send(MapBuilder.createAppView().build());
}
public void onStart() 
{
    super.onStart();
    // Paired with activityStop in onStop so the analytics library can track when this screen
    // becomes visible and when it stops.
    EasyTracker.getInstance(this).activityStart(this);  
}
	
public void onStop() 
{
    super.onStop();
    EasyTracker.getInstance(this).activityStop(this);  
}
	private void ad()
  	{
  		// Requires an AdView with id adView in level_13; without it findViewById returns null and
  		// loadAd throws.
  		AdView mAdView = (AdView) findViewById(R.id.adView);
  		AdRequest adRequest = new AdRequest.Builder().build();
  		mAdView.loadAd(adRequest);

  		 // The interstitial is built per activity with this context and the fixed ad unit id, then
  		 // loaded with a fresh request that is separate from the banner's request.
  		 interstitialAd = new InterstitialAd(this);
         interstitialAd.setAdUnitId(AD_UNIT_ID);
         AdRequest adRequest1 = new AdRequest.Builder().build();
         interstitialAd.loadAd(adRequest1);
  	}
	//Broadcast the data to Level14.java class to unlock it
	private void Broadcasting() 
	{
		// The action string names Level14; any receiver must register for this exact action to get
		// the unlock extra.
		unlockIt.setAction("receive data from Level14");
		unlockIt.putExtra("unlockbtn", UNLOCK_VALUE);
		// Only called from correctOrWrong after all ten slots match, so the unlock goes out at
		// most once per solved check.
		sendBroadcast(unlockIt);
	}
/**Getting the ids for all variables
*/
private void setupVariables()
{
	// The level button and the reset button both route into onClick, which also ends in a
	// correctOrWrong check.
	level = (Button) findViewById(R.id.btnLevels);
	level.setOnClickListener(this);
	reset = (Button) findViewById(R.id.btnReset);
	reset.setOnClickListener(this);
			
	// Binds each tile and registers this activity as its listener; a tile id missing from the
	// layout would make setOnClickListener throw on null.
	for(int i = 0; i<idArrayLetter.length;i++)
	{
		letterView[i] = (TextView)findViewById(idArrayLetter[i]);
		letterView[i].setOnClickListener(this);
	}
	// Answer slots are only bound, not given listeners, so tapping a slot does nothing; only the
	// reset button clears slots.
	for(int i = 0; i<idArrayAnswer.length;i++)
	{
		answerView[i]= (TextView)findViewById(idArrayAnswer[i]);
				
	}
			
}
			/**Change the view and move to next activity
			*/
			private void nextLevel()
			{
				// Opens Level14 and finishes this screen, so Back from the next level does not
				// return here.
				Intent nextScreen = new Intent(Level13.this, Level14.class);
				startActivity(nextScreen);
				finish();
				// The interstitial appears only if loading has finished and the random draw was 1;
				// otherwise the transition happens with no ad.
				if(interstitialAd.isLoaded()&&randomResult==1)
				interstitialAd.show();
			}
			/**
			 * Checks whether the filled answer slots spell the solution
			 */
	public void correctOrWrong()
	{
		// Copies the text of every slot into confirmAnswer; an unfilled slot still reads "__" and
		// so fails its letter test.
		for(int i =0; i<idArrayAnswer.length;i++)
		{
			confirmAnswer[i]= answerView[i].getText().toString();
		}
				// All ten slots must match exactly and in order: G,O,G,O,T,O,M,A,G,O. For example,
				// if slot 9 still holds "__", the last test fails and nothing happens. The
				// comparison is case-sensitive and ignores how the letters got there, so any tiles
				// that produce the right texts in the right slots pass.
				if(confirmAnswer[0].equals("G")&&confirmAnswer[1].equals("O")&&confirmAnswer[2].equals("G")&&
						confirmAnswer[3].equals("O")&&confirmAnswer[4].equals("T")&&confirmAnswer[5].equals("O")&&
						confirmAnswer[6].equals("M")&&confirmAnswer[7].equals("A")&&confirmAnswer[8].equals("G")&&
						confirmAnswer[idArrayAnswer.length-1].equals("O"))
				{
					// The broadcast goes out before this screen is finished in nextLevel, so
					// the unlock is sent while the activity is still active.
					Broadcasting();
					nextLevel();
				}
			}
		
			//The following is oreder as per the index
			@Override
	public void onClick(View v) 
	 {
		 // Each tile case follows the same steps: scan the slots from 0 to 9 for the first one
		 // still showing "__", write the tile's text there, then hide the tile. The check in
		 // correctOrWrong runs after the switch, whichever branch was taken.
		 switch(v.getId())
		 {
		 case R.id.letter1:
			 // Filling order: with slots "G","O","__",... a tap on this tile writes into slot 2,
			 // because slots 0 and 1 are no longer "__".
			 if("__".equals(answerView[0].getText().toString()))
			 {
				 letter =letterView[0].getText().toString();
				 answerView[0].setText(letter);
			 }
			 else if("__".equals(answerView[1].getText().toString()))
			 {
				 letter =letterView[0].getText().toString();
				 answerView[1].setText(letter);
			 }
			 else if("__".equals(answerView[2].getText().toString()))
			 {
				 letter =letterView[0].getText().toString();
				 answerView[2].setText(letter);
			 }
			 else if("__".equals(answerView[3].getText().toString()))
			 {
				 letter =letterView[0].getText().toString();
				 answerView[3].setText(letter);
			 }
			 else if("__".equals(answerView[4].getText().toString()))
			 {
				 letter =letterView[0].getText().toString();
				 answerView[4].setText(letter);
			 }
			 else if("__".equals(answerView[5].getText().toString()))
			 {
				 letter =letterView[0].getText().toString();
				 answerView[5].setText(letter);
			 }
			 else if("__".equals(answerView[6].getText().toString()))
			 {
				 letter =letterView[0].getText().toString();
				 answerView[6].setText(letter);
			 }
			 else if("__".equals(answerView[7].getText().toString()))
			 {
				 letter =letterView[0].getText().toString();
				 answerView[7].setText(letter);
			 }
			 else if("__".equals(answerView[8].getText().toString()))
			 {
				 letter = letterView[0].getText().toString();
				 answerView[8].setText(letter);
			 }
			 else if("__".equals(answerView[9].getText().toString()))
			 {
				 letter = letterView[0].getText().toString();
				 answerView[9].setText(letter);
			 }
			 else
			 {
				 // Reached only when all ten slots are filled; the tile's text then overwrites the
				 // last slot instead of being dropped.
				 letter = letterView[0].getText().toString();
				 answerView[idArrayAnswer.length-1].setText(letter);
			 }	 
			 // Hiding, rather than disabling, keeps the tile from being placed twice until reset
			 // makes it visible again.
			 letterView[0].setVisibility(View.INVISIBLE);
			 if("1".equals(flag))
			 {
				 flag = 0;
			 }
			 break;
		 // Same placement as letter1, using tile index 1.
		 case R.id.letter2:
			 if("__".equals(answerView[0].getText().toString()))
			 {
				 letter = letterView[1].getText().toString();
				 answerView[0].setText(letter);
			 }
			 else if("__".equals(answerView[1].getText().toString()))
			 {
				 letter = letterView[1].getText().toString();
				 answerView[1].setText(letter);
			 }
			 else if("__".equals(answerView[2].getText().toString()))
			 {
				 letter = letterView[1].getText().toString();
				 answerView[2].setText(letter);
			 }
			 else if("__".equals(answerView[3].getText().toString()))
			 {
				 letter = letterView[1].getText().toString();
				 answerView[3].setText(letter);
			 }
			 else if("__".equals(answerView[4].getText().toString()))
			 {
				 letter = letterView[1].getText().toString();
				 answerView[4].setText(letter);
			 }
			 else if("__".equals(answerView[5].getText().toString()))
			 {
				 letter = letterView[1].getText().toString();
				 answerView[5].setText(letter);
			 }
			 else if("__".equals(answerView[6].getText().toString()))
			 {
				 letter = letterView[1].getText().toString();
				 answerView[6].setText(letter);
			 }
			 else if("__".equals(answerView[7].getText().toString()))
			 {
				 letter = letterView[1].getText().toString();
				 answerView[7].setText(letter);
			 }
			 else if("__".equals(answerView[8].getText().toString()))
			 {
				 letter = letterView[1].getText().toString();
				 answerView[8].setText(letter);
			 }
			 else if("__".equals(answerView[9].getText().toString()))
			 {
				 letter = letterView[1].getText().toString();
				 answerView[9].setText(letter);
			 }
			 else
			 {
				 letter = letterView[1].getText().toString();
				 answerView[idArrayAnswer.length-1].setText(letter);
			 }
			 letterView[1].setVisibility(View.INVISIBLE);
			 if("1".equals(flag))
			 {
				 flag = 0;
			 }
			 break;
			 // Same placement as letter1, using tile index 2.
			 case R.id.letter3:
				 if("__".equals(answerView[0].getText().toString()))
				 {
					 letter = letterView[2].getText().toString();
					 answerView[0].setText(letter);
				 }
				 else if("__".equals(answerView[1].getText().toString()))
				 {
					 letter = letterView[2].getText().toString();
					 answerView[1].setText(letter);
				 }
				 else if("__".equals(answerView[2].getText().toString()))
				 {
					 letter = letterView[2].getText().toString();
					 answerView[2].setText(letter);
				 }
				 else if("__".equals(answerView[3].getText().toString()))
				 {
					 letter = letterView[2].getText().toString();
					 answerView[3].setText(letter);
				 }
				 else if("__".equals(answerView[4].getText().toString()))
				 {
					 letter = letterView[2].getText().toString();
					 answerView[4].setText(letter);
				 }
				 else if("__".equals(answerView[5].getText().toString()))
				 {
					 letter = letterView[2].getText().toString();
					 answerView[5].setText(letter);
				 }
				 else if("__".equals(answerView[6].getText().toString()))
				 {
					 letter = letterView[2].getText().toString();
					 answerView[6].setText(letter);
				 }
				 else if("__".equals(answerView[7].getText().toString()))
				 {
					 letter = letterView[2].getText().toString();
					 answerView[7].setText(letter);
				 }
				 else if("__".equals(answerView[8].getText().toString()))
				 {
					 letter = letterView[2].getText().toString();
					 answerView[8].setText(letter);
				 }
				 else if("__".equals(answerView[9].getText().toString()))
				 {
					 letter = letterView[2].getText().toString();
					 answerView[9].setText(letter);
				 }
				 else
				 {
					 letter = letterView[2].getText().toString();
					 answerView[idArrayAnswer.length-1].setText(letter);
				 }
				 letterView[2].setVisibility(View.INVISIBLE);
				 if("1".equals(flag))
				 {
					 flag = 0;
				 } 
				 break;
			 // Same placement as letter1, using tile index 3.
			 case R.id.letter4:
				 if("__".equals(answerView[0].getText().toString()))
				 {
					 letter = letterView[3].getText().toString();
					 answerView[0].setText(letter);
				 }
				 else if("__".equals(answerView[1].getText().toString()))
				 {
					 letter = letterView[3].getText().toString();
					 answerView[1].setText(letter);
				 }
				 else if("__".equals(answerView[2].getText().toString()))
				 {
					 letter = letterView[3].getText().toString();
					 answerView[2].setText(letter);
				 }
				 else if("__".equals(answerView[3].getText().toString()))
				 {
					 letter = letterView[3].getText().toString();
					 answerView[3].setText(letter);
				 }
				 else if("__".equals(answerView[4].getText().toString()))
				 {
					 letter = letterView[3].getText().toString();
					 answerView[4].setText(letter);
				 }
				 else if("__".equals(answerView[5].getText().toString()))
				 {
					 letter = letterView[3].getText().toString();
					 answerView[5].setText(letter);
				 }
				 else if("__".equals(answerView[6].getText().toString()))
				 {
					 letter = letterView[3].getText().toString();
					 answerView[6].setText(letter);
				 }
				 else if("__".equals(answerView[7].getText().toString()))
				 {
					 letter = letterView[3].getText().toString();
					 answerView[7].setText(letter);
				 }
				 else if("__".equals(answerView[8].getText().toString()))
				 {
					 letter = letterView[3].getText().toString();
					 answerView[8].setText(letter);
				 }
				 else if("__".equals(answerView[9].getText().toString()))
				 {
					 letter = letterView[3].getText().toString();
					 answerView[9].setText(letter);
				 }
				 else
				 {
					 letter = letterView[3].getText().toString();
					 answerView[idArrayAnswer.length-1].setText(letter);
				 }
				 
				 letterView[3].setVisibility(View.INVISIBLE);
				 if("1".equals(flag))
				 {
					 flag = 0;
				 }
				 break;
			 // Same placement as letter1, using tile index 4.
			 case R.id.letter5:
				 if("__".equals(answerView[0].getText().toString()))
				 {
					 letter = letterView[4].getText().toString();
					 answerView[0].setText(letter);
				 }
				 else if("__".equals(answerView[1].getText().toString()))
				 {
					 letter = letterView[4].getText().toString();
					 answerView[1].setText(letter);
				 }
				 else if("__".equals(answerView[2].getText().toString()))
				 {
					 letter = letterView[4].getText().toString();
					 answerView[2].setText(letter);
				 }
				 else if("__".equals(answerView[3].getText().toString()))
				 {
					 letter = letterView[4].getText().toString();
					 answerView[3].setText(letter);
				 }
				 else if("__".equals(answerView[4].getText().toString()))
				 {
					 letter = letterView[4].getText().toString();
					 answerView[4].setText(letter);
				 }
				 else if("__".equals(answerView[5].getText().toString()))
				 {
					 letter = letterView[4].getText().toString();
					 answerView[5].setText(letter);
				 }
				 else if("__".equals(answerView[6].getText().toString()))
				 {
					 letter = letterView[4].getText().toString();
					 answerView[6].setText(letter);
				 }
				 else if("__".equals(answerView[7].getText().toString()))
				 {
					 letter = letterView[4].getText().toString();
					 answerView[7].setText(letter);
				 }
				 else if("__".equals(answerView[8].getText().toString()))
				 {
					 letter = letterView[4].getText().toString();
					 answerView[8].setText(letter);
				 }
				 else if("__".equals(answerView[9].getText().toString()))
				 {
					 letter = letterView[4].getText().toString();
					 answerView[9].setText(letter);
				 }
				 else
				 {
					 letter = letterView[4].getText().toString();
					 answerView[idArrayAnswer.length-1].setText(letter);
				 }
				 letterView[4].setVisibility(View.INVISIBLE);
				 if("1".equals(flag))
				 {
					 flag = 0;
				 }
				 break;
			 // Same placement as letter1, using tile index 5.
			 case R.id.letter6: 
				 if("__".equals(answerView[0].getText().toString()))
				 {
					 letter = letterView[5].getText().toString();
					 answerView[0].setText(letter);
				 }
				 else if("__".equals(answerView[1].getText().toString()))
				 {
					 letter = letterView[5].getText().toString();
					 answerView[1].setText(letter);
				 }
				 else if("__".equals(answerView[2].getText().toString()))
				 {
					 letter = letterView[5].getText().toString();
					 answerView[2].setText(letter);
				 }
				 else if("__".equals(answerView[3].getText().toString()))
				 {
					 letter = letterView[5].getText().toString();
					 answerView[3].setText(letter);
				 }
				 else if("__".equals(answerView[4].getText().toString()))
				 {
					 letter = letterView[5].getText().toString();
					 answerView[4].setText(letter);
				 }
				 else if("__".equals(answerView[5].getText().toString()))
				 {
					 letter = letterView[5].getText().toString();
					 answerView[5].setText(letter);
				 }
				 else if("__".equals(answerView[6].getText().toString()))
				 {
					 letter = letterView[5].getText().toString();
					 answerView[6].setText(letter);
				 }
				 else if("__".equals(answerView[7].getText().toString()))
				 {
					 letter = letterView[5].getText().toString();
					 answerView[7].setText(letter);
				 }
				 else if("__".equals(answerView[8].getText().toString()))
				 {
					 letter = letterView[5].getText().toString();
					 answerView[8].setText(letter);
				 }
				 else if("__".equals(answerView[9].getText().toString()))
				 {
					 letter = letterView[5].getText().toString();
					 answerView[9].setText(letter);
				 }
				 else{
					 letter = letterView[5].getText().toString();
					 answerView[idArrayAnswer.length-1].setText(letter);
				 }
				 
				 letterView[5].setVisibility(View.INVISIBLE);
				 if("1".equals(flag))
				 {
					 flag = 0;
				 }
				 break;
			 // Same placement as letter1, using tile index 6.
			 case R.id.letter7: 
				 if("__".equals(answerView[0].getText().toString()))
				 {
					 letter = letterView[6].getText().toString();
					 answerView[0].setText(letter);
				 }
				 else if("__".equals(answerView[1].getText().toString()))
				 {
					 letter = letterView[6].getText().toString();
					 answerView[1].setText(letter);
				 }
				 else if("__".equals(answerView[2].getText().toString()))
				 {
					 letter = letterView[6].getText().toString();
					 answerView[2].setText(letter);
				 }
				 else if("__".equals(answerView[3].getText().toString()))
				 {
					 letter = letterView[6].getText().toString();
					 answerView[3].setText(letter);
				 }
				 else if("__".equals(answerView[4].getText().toString()))
				 {
					 letter = letterView[6].getText().toString();
					 answerView[4].setText(letter);
				 }
				 else if("__".equals(answerView[5].getText().toString()))
				 {
					 letter = letterView[6].getText().toString();
					 answerView[5].setText(letter);
				 }
				 else if("__".equals(answerView[6].getText().toString()))
				 {
					 letter = letterView[6].getText().toString();
					 answerView[6].setText(letter);
				 }
				 else if("__".equals(answerView[7].getText().toString()))
				 {
					 letter = letterView[6].getText().toString();
					 answerView[7].setText(letter);
				 }
				 else if("__".equals(answerView[8].getText().toString()))
				 {
					 letter = letterView[6].getText().toString();
					 answerView[8].setText(letter);
				 }
				 else if("__".equals(answerView[9].getText().toString()))
				 {
					 letter = letterView[6].getText().toString();
					 answerView[9].setText(letter);
				 }
				 else
				 {
					 letter = letterView[6].getText().toString();
					 answerView[idArrayAnswer.length-1].setText(letter);
				 }
				 letterView[6].setVisibility(View.INVISIBLE);
				 if("1".equals(flag))
				 {
					 flag = 0;
				 }
				 break;
			 // Same placement as letter1, using tile index 7.
			 case R.id.letter8: 
				 if("__".equals(answerView[0].getText().toString()))
				 {
					 letter = letterView[7].getText().toString();
					 answerView[0].setText(letter);
				 }
				 else if("__".equals(answerView[1].getText().toString()))
				 {
					 letter = letterView[7].getText().toString();
					 answerView[1].setText(letter);
				 }
				 else if("__".equals(answerView[2].getText().toString()))
				 {
					 letter = letterView[7].getText().toString();
					 answerView[2].setText(letter);
				 }
				 else if("__".equals(answerView[3].getText().toString()))
				 {
					 letter = letterView[7].getText().toString();
					 answerView[3].setText(letter);
				 }
				 else if("__".equals(answerView[4].getText().toString()))
				 {
					 letter = letterView[7].getText().toString();
					 answerView[4].setText(letter);
				 }
				 else if("__".equals(answerView[5].getText().toString()))
				 {
					 letter = letterView[7].getText().toString();
					 answerView[5].setText(letter);
				 }
				 else if("__".equals(answerView[6].getText().toString()))
				 {
					 letter = letterView[7].getText().toString();
					 answerView[6].setText(letter);
				 }
				 else if("__".equals(answerView[7].getText().toString()))
				 {
					 letter =letterView[7].getText().toString();
					 answerView[7].setText(letter);
				 }
				 
				 else if("__".equals(answerView[8].getText().toString()))
				 {
					 letter = letterView[7].getText().toString();
					 answerView[8].setText(letter);
				 }
				 else if("__".equals(answerView[9].getText().toString()))
				 {
					 letter = letterView[7].getText().toString();
					 answerView[9].setText(letter);
				 }
				 else
				 {
					 letter = letterView[7].getText().toString();
					 answerView[idArrayAnswer.length-1].setText(letter);
				 }
				 letterView[7].setVisibility(View.INVISIBLE);
				 if("1".equals(flag))
				 {
					 flag = 0;
				 }
				 break;
			 // Same placement as letter1, using tile index 8.
			 case R.id.letter9: 
				 if("__".equals(answerView[0].getText().toString()))
				 {
					 letter = letterView[8].getText().toString();
					 answerView[0].setText(letter);
				 }
				 else if("__".equals(answerView[1].getText().toString()))
				 {
					 letter = letterView[8].getText().toString();
					 answerView[1].setText(letter);
				 }
				 else if("__".equals(answerView[2].getText().toString()))
				 {
					 letter = letterView[8].getText().toString();
					 answerView[2].setText(letter);
				 }
				 else if("__".equals(answerView[3].getText().toString()))
				 {
					 letter = letterView[8].getText().toString();
					 answerView[3].setText(letter);
				 }
				 else if("__".equals(answerView[4].getText().toString()))
				 {
					 letter = letterView[8].getText().toString();
					 answerView[4].setText(letter);
				 }
				 else if("__".equals(answerView[5].getText().toString()))
				 {
					 letter = letterView[8].getText().toString();
					 answerView[5].setText(letter);
				 }
				 else if("__".equals(answerView[6].getText().toString()))
				 {
					 letter = letterView[8].getText().toString();
					 answerView[6].setText(letter);
				 }
				 else if("__".equals(answerView[7].getText().toString()))
				 {
					 letter = letterView[8].getText().toString();
					 answerView[7].setText(letter);
				 }
				 else if("__".equals(answerView[8].getText().toString()))
				 {
					 letter = letterView[8].getText().toString();
					 answerView[8].setText(letter);
				 }
				 else if("__".equals(answerView[9].getText().toString()))
				 {
					 letter = letterView[8].getText().toString();
					 answerView[9].setText(letter);
				 }
				 else
				 {
					 letter = letterView[8].getText().toString();
					 answerView[idArrayAnswer.length-1].setText(letter);
				 }
				 letterView[8].setVisibility(View.INVISIBLE);
				 if("1".equals(flag))
				 {
					 flag = 0;
				 }
				 break;
			 // Last tile: idArrayLetter.length-1 is 9, so this reads the tenth tile in the same
			 // slot-filling order.
			 case R.id.letter10: 
				 if("__".equals(answerView[0].getText().toString()))
				 {
					 letter = letterView[idArrayLetter.length-1].getText().toString();
					 answerView[0].setText(letter);
				 }
				 else if("__".equals(answerView[1].getText().toString()))
				 {
					 letter = letterView[idArrayLetter.length-1].getText().toString();
					 answerView[1].setText(letter);
				 }
				 else if("__".equals(answerView[2].getText().toString()))
				 {
					 letter = letterView[idArrayLetter.length-1].getText().toString();
					 answerView[2].setText(letter);
				 }
				 else if("__".equals(answerView[3].getText().toString()))
				 {
					 letter = letterView[idArrayLetter.length-1].getText().toString();
					 answerView[3].setText(letter);
				 }
				 else if("__".equals(answerView[4].getText().toString()))
				 {
					 letter = letterView[idArrayLetter.length-1].getText().toString();
					 answerView[4].setText(letter);
				 }
				 else if("__".equals(answerView[5].getText().toString()))
				 {
					 letter = letterView[idArrayLetter.length-1].getText().toString();
					 answerView[5].setText(letter);
				 }
				 else if("__".equals(answerView[6].getText().toString()))
				 {
					 letter = letterView[idArrayLetter.length-1].getText().toString();
					 answerView[6].setText(letter);
				 }
				 else if("__".equals(answerView[7].getText().toString()))
				 {
					 letter = letterView[idArrayLetter.length-1].getText().toString();
					 answerView[7].setText(letter);
				 }
				 else if("__".equals(answerView[8].getText().toString()))
				 {
					 letter = letterView[idArrayLetter.length-1].getText().toString();
					 answerView[8].setText(letter);
				 }
				 else if("__".equals(answerView[9].getText().toString()))
				 {
					 letter = letterView[idArrayLetter.length-1].getText().toString();
					 answerView[9].setText(letter);
				 }
				 else
				 {
					 letter = letterView[idArrayLetter.length-1].getText().toString();
					 answerView[idArrayAnswer.length-1].setText(letter);
				 }
				 // Hides the tenth tile once its letter is placed; reset is the only path that
				 // shows it again.
				 letterView[idArrayLetter.length-1].setVisibility(View.INVISIBLE);
				 if("1".equals(flag))
				 {
					 flag = 0;
				 }
				  break;
				  case R.id.btnLevels:
				      // Opens the level list without calling finish, so this screen stays on the
				      // back stack with its slots as they are.
				      Intent nextScreen = new Intent(Level13.this, LevelPages.class);
				      startActivity(nextScreen);
				      // Uses the same loaded-and-draw condition as nextLevel, so one ad draw
				      // governs both exits.
				      if(interstitialAd.isLoaded()&&randomResult==1)
				      interstitialAd.show();
				      break;				        
				      // Restores every tile and sets each slot back to "__", the marker the tile
				      // cases look for. After this, the first tile tapped fills slot 0 again.
				      case R.id.btnReset: 
				        for(int i=0; i<idArrayLetter.length;i++)
				         {
				         letterView[i].setVisibility(View.VISIBLE);
				         }
				      for(int i=0; i<idArrayAnswer.length;i++)
				      {
				       // The text must be exactly "__", because both the slot scan in onClick and
				       // the failure of an unfilled slot in correctOrWrong depend on that value.
				       answerView[i].setText("__");
				      }
				    break;
				   default:
				     break;
				  }	
				  // Runs after every click, including reset and the level button. A reset always
				  // fails the check, because every slot then reads "__".
				  correctOrWrong();
				 }
				    }
