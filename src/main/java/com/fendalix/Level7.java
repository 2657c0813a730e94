/*
 * Runs one level of a letter puzzle in which ten letter tiles are tapped to fill ten answer blanks
 * in order, and a complete, correct spelling opens the next level. onCreate binds the views,
 * starts a banner and an interstitial ad, and records an analytics screen view. Each tap goes
 * through onClick, which copies a tile's text into the first blank still showing "__", hides that
 * tile, and then calls correctOrWrong after every click. When all ten blanks hold the expected
 * letters, Broadcasting sends an intent before nextLevel opens Level8 and closes this screen. On
 * either way out, the interstitial is shown only if it has loaded and randomNum is 1.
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
 * Acts as its own click listener, so one onClick serves the ten tiles and both buttons;
 * setupVariables registers `this` on each of them.
 */
public class Level7 extends Activity implements View.OnClickListener{
	private int flag=1;
	/**
	 * Set once in onCreate from RandomNumForAd.RandomNumFormula(). Both ad checks compare it to 1,
	 * so any other value keeps the interstitial from showing for as long as this instance lives.
	 */
	int randomNum;
	Bundle basket;
	
	  /**
	   * Used only for the interstitial; the banner AdView is loaded without a unit being set in
	   * this class.
	   */
	  private static final String AD_UNIT_ID = "YOUR_AD_UNIT_ID";
	  /**
	   * Sent as the "unlockbtn" extra in Broadcasting.
	   */
	  private static final String strName = "hi";
	  /**
	   * Position matters: entry i is tile i, so letterView[i] is R.id.letter(i+1), and the onClick
	   * cases index letterView with the same numbers.
	   */
	  private static final int [] idArrayLetter={R.id.letter1,R.id.letter2,R.id.letter3,R.id.letter4,R.id.letter5,
			 			 					     R.id.letter6,R.id.letter7,R.id.letter8,R.id.letter9,R.id.letter10};
	  /**
	   * Entry i is blank i. correctOrWrong reads the blanks in this order, so blank 0 must hold
	   * the first letter of the answer.
	   */
	  private static final int [] idArrayAnswer={R.id.answer1,R.id.answer2,R.id.answer3,R.id.answer4,R.id.answer5,
			    									R.id.answer6,R.id.answer7,R.id.answer8,R.id.answer9,R.id.answer10};
	  /**
	   * Each screen keeps its own views; setupVariables fills these arrays in onCreate.
	   */
	  private final TextView [] letterView=new TextView [idArrayLetter.length];
	  private final TextView [] answerView=new TextView [idArrayAnswer.length];
	  /**
	   * Holds the current text of each blank. correctOrWrong overwrites every entry before reading
	   * any of them. The array is static, so all instances of this screen share it.
	   */
	  private static final String [] confirmAnswer={"confirmAnswer1","confirmAnswer2","confirmAnswer3","confirmAnswer4","confirmAnswer5",
			 							      	"confirmAnswer6","confirmAnswer7","confirmAnswer8","confirmAnswer9","confirmAnswer10"};
	  /**
	   * A single static intent reused by Broadcasting; its action and extra are set again before
	   * each send.
	   */
	  private static final Intent unlockIt=new Intent();//unlock broadcast intent
	  
	  private Button level;
	  private Button reset;
	  /**
	   * Holds the text of the tapped tile between reading it and writing it into a blank; it is
	   * only used inside one onClick case at a time.
	   */
	  private String letter;
	  /**
	   * Created and loaded in ad(), then checked with isLoaded() before each show.
	   */
	  private InterstitialAd interstitialAd;
	  
	  private EasyTracker easyTracker = null;
	    
	@Override
	   protected void onCreate(Bundle savedInstanceState) {
		   super.onCreate(savedInstanceState);
		   // Must run before setContentView; Android rejects requestWindowFeature once content has
		   // been added.
		   requestWindowFeature(Window.FEATURE_NO_TITLE);
	       getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
	                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
		   setContentView(R.layout.level_7);
		   
		   // Has to follow setContentView, because findViewById only searches the inflated layout.
		   // If it ran earlier, the lookups would return null and setting the listeners would
		   // throw.
		   setupVariables();
		   // Also depends on the layout, since it looks up R.id.adView.
		   ad();
		   RandomNumForAd randomGenerated=new RandomNumForAd();
		   // Drawn once per instance; both ad checks reuse this value instead of drawing again.
		   randomNum=randomGenerated.RandomNumFormula();
		   
	       // Records a screen view as soon as the screen is created, separately from the
	       // activityStart/activityStop pair in onStart and onStop.
	       easyTracker = EasyTracker.getInstance(this);// google analytics
	       easyTracker.send(MapBuilder
	           .createAppView()
	           .build()
	       );
	       
	   }
	
	   //google analytics
	   @Override
	   public void onStart() {
	       super.onStart();
	       // Paired with activityStop in onStop, so analytics sees when this screen becomes
	       // visible and when it leaves.
	       EasyTracker.getInstance(this).activityStart(this);
	   }
	
	   @Override
	   public void onStop() {
	       super.onStop();
	       EasyTracker.getInstance(this).activityStop(this);
	   }
	   
	   private void ad(){//add admob
		   
		   // The banner request starts loading right away and is shown inside the layout's AdView.
		   AdView mAdView = (AdView) findViewById(R.id.adView);
	       AdRequest adRequest = new AdRequest.Builder().build();
	       mAdView.loadAd(adRequest);
	       
	       // The interstitial is requested at creation so it has time to load before the player
	       // leaves the level. If it has not finished loading by then, the exit happens without an
	       // ad.
	       interstitialAd = new InterstitialAd(this);//admob interstitial
	   	   interstitialAd.setAdUnitId(AD_UNIT_ID);

	   	   AdRequest adRequestInterstitial = new AdRequest.Builder().build();
	   	   interstitialAd.loadAd(adRequestInterstitial);   

	   }
	   
	   /**
	    * Runs before nextLevel, so the broadcast goes out before this activity finishes and
	    * Level8 starts.
	    */
	   private void Broadcasting(){//tell the next level this one was done
		   // Because unlockIt is shared and static, setting the action and the extra again
		   // overwrites the same keys, so every send carries the same content.
		   unlockIt.setAction("receive data from Level8");
		   unlockIt.putExtra("unlockbtn",strName);
		   sendBroadcast(unlockIt);
	   }
	   	   
	   /**
	    * Only the tiles and the two buttons get this class as listener. The blanks get none, so a
	    * placed letter can only be cleared through the reset button.
	    */
	   private void setupVariables(){
		   level=(Button)findViewById(R.id.btnLevels);
		   level.setOnClickListener(this);
		   
		   reset=(Button)findViewById(R.id.btnReset);
		   reset.setOnClickListener(this);
		   
		   // Fills letterView by position from idArrayLetter, which is what ties tile index i to
		   // the onClick case for R.id.letter(i+1).
		   for(int i=0;i<idArrayLetter.length;i++){
			   letterView[i]=(TextView)findViewById(idArrayLetter[i]);
			   letterView[i].setOnClickListener(this);
		   }
		   
		   // The blanks are looked up but given no listener; they are only read and written from
		   // code.
		   for(int i=0;i<idArrayAnswer.length;i++){
			   answerView[i]=(TextView)findViewById(idArrayAnswer[i]);
		   }    
		   
	   }
	   
	   private void nextLevel(){//pass to next level when correct
		   // The order is: open Level8, finish this screen, then try the ad. The method keeps
		   // running after finish(), so the interstitial check below is still reached.
		   Intent nextScreen =new Intent(this,Level8.class);
		   startActivity(nextScreen);
		   finish();
		  // Both conditions must hold. An ad that has not loaded, or a randomNum other than 1,
		  // means Level8 opens with no interstitial.
		  if (interstitialAd.isLoaded()&& randomNum==1) {
		  interstitialAd.show();
		   
	   }
	   }
	   
	   public void correctOrWrong(){//set answer
		   // Copies each blank's text into confirmAnswer by index, so confirmAnswer[i] always
		   // mirrors answerView[i] at the moment of the check.
		   for(int i=0;i<idArrayAnswer.length;i++){
			   confirmAnswer[i]=answerView[i].getText().toString();
		   }

		   // All ten comparisons must pass. Blanks reading H,O,N,E,Y,L,E,M,O,N in that order
		   // succeed; a blank still showing "__" or a wrong letter fails, and nothing happens.
		   // String.equals is case-sensitive, so "h" would not match "H". The last index is
		   // written as idArrayAnswer.length-1, which is 9.
		   if("H".equals(confirmAnswer[0])&&"O".equals(confirmAnswer[1])&&"N".equals(confirmAnswer[2])
				    &&"E".equals(confirmAnswer[3])&&"Y".equals(confirmAnswer[4])&&"L".equals(confirmAnswer[5])&&"E".equals(confirmAnswer[6])
				    &&"M".equals(confirmAnswer[7])&&"O".equals(confirmAnswer[8])&&"N".equals(confirmAnswer[idArrayAnswer.length-1])){//put correct answer here
				   // The broadcast is sent while this activity is still running, and only after
				   // that does nextLevel start Level8 and finish.
				   Broadcasting();
				   nextLevel();
		   }
	   }
	   
	   @Override
	   public void onClick(View v) {
		// Click a letter to the blank
		switch (v.getId()){
			 // Each tile case scans the blanks from 0 to 9 and writes into the first one whose
			 // text is exactly "__". For example, if blanks 0 and 1 already hold letters and blank
			 // 2 shows "__", tile 0's text goes into answerView[2].
			 case R.id.letter1:
				 if("__".equals(answerView[0].getText().toString())){
					 letter = letterView[0].getText().toString();
					 answerView[0].setText(letter);
				 }else if("__".equals(answerView[1].getText().toString())){
					 letter = letterView[0].getText().toString();
					 answerView[1].setText(letter);
				 }else if("__".equals(answerView[2].getText().toString())){
					 letter=letterView[0].getText().toString();
					 answerView[2].setText(letter);
				 }else if("__".equals(answerView[3].getText().toString())){
					 letter=letterView[0].getText().toString();
					 answerView[3].setText(letter);
				 }else if("__".equals(answerView[4].getText().toString())){
					 letter=letterView[0].getText().toString();
					 answerView[4].setText(letter);
				 }else if("__".equals(answerView[5].getText().toString())){
					 letter=letterView[0].getText().toString();
					 answerView[5].setText(letter);
				 }else if("__".equals(answerView[6].getText().toString())){
					 letter=letterView[0].getText().toString();
					 answerView[6].setText(letter);
				 }else if("__".equals(answerView[7].getText().toString())){
					 letter=letterView[0].getText().toString();
					 answerView[7].setText(letter);
				 }else if("__".equals(answerView[8].getText().toString())){
					 letter=letterView[0].getText().toString();
					 answerView[8].setText(letter);
				 }else if("__".equals(answerView[9].getText().toString())){
					 letter=letterView[0].getText().toString();
					 answerView[9].setText(letter);
				 }else{
					 // This branch is taken only when none of the ten blanks shows "__"; it then
					 // overwrites the letter already in the last blank (index 9).
					 letter=letterView[0].getText().toString();//put to last blank
					 answerView[idArrayAnswer.length-1].setText(letter);
				 }
				 // Hiding the tile keeps it from being placed twice. INVISIBLE keeps the tile's
				 // space in the layout, so the other tiles do not shift.
				 letterView[0].setVisibility(View.INVISIBLE);
				 if("1".equals(flag)){
					 flag=0;
				 }
				 break;
			
			 // Same scan as the first tile, using tile index 1.
			 case R.id.letter2:
				 if("__".equals(answerView[0].getText().toString())){
					 letter=letterView[1].getText().toString();
					 answerView[0].setText(letter);
				 }else if("__".equals(answerView[1].getText().toString())){
					 letter=letterView[1].getText().toString();
					 answerView[1].setText(letter);
				 }else if("__".equals(answerView[2].getText().toString())){
					 letter=letterView[1].getText().toString();
					 answerView[2].setText(letter);
				 }else if("__".equals(answerView[3].getText().toString())){
					 letter=letterView[1].getText().toString();
					 answerView[3].setText(letter);
				 }else if("__".equals(answerView[4].getText().toString())){
					 letter=letterView[1].getText().toString();
					 answerView[4].setText(letter);
				 }else if("__".equals(answerView[5].getText().toString())){
					 letter=letterView[1].getText().toString();
					 answerView[5].setText(letter);
				 }else if("__".equals(answerView[6].getText().toString())){
					 letter=letterView[1].getText().toString();
					 answerView[6].setText(letter);
				 }else if("__".equals(answerView[7].getText().toString())){
					 letter=letterView[1].getText().toString();
					 answerView[7].setText(letter);
				 }else if("__".equals(answerView[8].getText().toString())){
					 letter=letterView[1].getText().toString();
					 answerView[8].setText(letter);
				 }else if("__".equals(answerView[9].getText().toString())){
					 letter=letterView[1].getText().toString();
					 answerView[9].setText(letter);
				 }else{
					 letter=letterView[1].getText().toString();
					 answerView[idArrayAnswer.length-1].setText(letter);
				 }
				 letterView[1].setVisibility(View.INVISIBLE);
				 if("1".equals(flag)){
					 flag=0;
				 }
				 break;
				 
			 // Same scan, using tile index 2.
			 case R.id.letter3:
				 if("__".equals(answerView[0].getText().toString())){
					 letter=letterView[2].getText().toString();
					 answerView[0].setText(letter);
				 }else if("__".equals(answerView[1].getText().toString())){
					 letter=letterView[2].getText().toString();
					 answerView[1].setText(letter);
				 }else if("__".equals(answerView[2].getText().toString())){
					 letter=letterView[2].getText().toString();
					 answerView[2].setText(letter);
				 }else if("__".equals(answerView[3].getText().toString())){
					 letter=letterView[2].getText().toString();
					 answerView[3].setText(letter);
				 }else if("__".equals(answerView[4].getText().toString())){
					 letter=letterView[2].getText().toString();
					 answerView[4].setText(letter);
				 }else if("__".equals(answerView[5].getText().toString())){
					 letter=letterView[2].getText().toString();
					 answerView[5].setText(letter);
				 }else if("__".equals(answerView[6].getText().toString())){
					 letter=letterView[2].getText().toString();
					 answerView[6].setText(letter);
				 }else if("__".equals(answerView[7].getText().toString())){
					 letter=letterView[2].getText().toString();
					 answerView[7].setText(letter);
				 }else if("__".equals(answerView[8].getText().toString())){
					 letter=letterView[2].getText().toString();
					 answerView[8].setText(letter);
				 }else if("__".equals(answerView[9].getText().toString())){
					 letter=letterView[2].getText().toString();
					 answerView[9].setText(letter);
				 }else{
					 letter=letterView[2].getText().toString();
					 answerView[idArrayAnswer.length-1].setText(letter);
				 }
				 letterView[2].setVisibility(View.INVISIBLE);
				 if("1".equals(flag)){
					 flag=0;
				 }
				 break;
				 
			 // Same scan, using tile index 3; only the brace layout differs from the other cases.
			 case R.id.letter4:
				 if("__".equals(answerView[0].getText().toString())){
					 letter=letterView[3].getText().toString();
					 answerView[0].setText(letter);}
					 else if("__".equals(answerView[1].getText().toString())){
						 letter=letterView[3].getText().toString();
						 answerView[1].setText(letter);
					 }else if("__".equals(answerView[2].getText().toString())){
					    letter=letterView[3].getText().toString();
						answerView[2].setText(letter);
					 }else if("__".equals(answerView[3].getText().toString())){
						letter=letterView[3].getText().toString();
					 	answerView[3].setText(letter);
				   }else if("__".equals(answerView[4].getText().toString())){
						 letter=letterView[3].getText().toString();
						 answerView[4].setText(letter);
				     }else if("__".equals(answerView[5].getText().toString())){
						letter=letterView[3].getText().toString();
						answerView[5].setText(letter);
					 }else if("__".equals(answerView[6].getText().toString())){
						letter=letterView[3].getText().toString();
					 	answerView[6].setText(letter);
				   }else if("__".equals(answerView[7].getText().toString())){
						 letter=letterView[3].getText().toString();
						 answerView[7].setText(letter);
				     }else if("__".equals(answerView[8].getText().toString())){
						letter=letterView[3].getText().toString();
						answerView[8].setText(letter);
					 }else if("__".equals(answerView[9].getText().toString())){
						letter=letterView[3].getText().toString();
					 	answerView[9].setText(letter);
				   }else{letter=letterView[3].getText().toString();
				    	 answerView[idArrayAnswer.length-1].setText(letter);
				   }
				 // The tile is hidden whichever blank it was written into, including the overwrite
				 // of the last blank.
				 letterView[3].setVisibility(View.INVISIBLE);
				 if("1".equals(flag)){
					 flag=0;
				 }
				 break;
						
				 
			 // Same scan, using tile index 4.
			 case R.id.letter5:
				 if("__".equals(answerView[0].getText().toString())){
					 letter=letterView[4].getText().toString();
					 answerView[0].setText(letter);
				 }else if("__".equals(answerView[1].getText().toString())){
					 letter=letterView[4].getText().toString();
					 answerView[1].setText(letter);
				 }else if("__".equals(answerView[2].getText().toString())){
					 letter=letterView[4].getText().toString();
					 answerView[2].setText(letter);
				 }else if("__".equals(answerView[3].getText().toString())){
					 letter=letterView[4].getText().toString();
					 answerView[3].setText(letter);
				 }else if("__".equals(answerView[4].getText().toString())){
					 letter=letterView[4].getText().toString();
					 answerView[4].setText(letter);
				 }else if("__".equals(answerView[5].getText().toString())){
					 letter=letterView[4].getText().toString();
					 answerView[5].setText(letter);
				 }else if("__".equals(answerView[6].getText().toString())){
					 letter=letterView[4].getText().toString();
					 answerView[6].setText(letter);
				 }else if("__".equals(answerView[7].getText().toString())){
					 letter=letterView[4].getText().toString();
					 answerView[7].setText(letter);
				 }else if("__".equals(answerView[8].getText().toString())){
					 letter=letterView[4].getText().toString();
					 answerView[8].setText(letter);
				 }else if("__".equals(answerView[9].getText().toString())){
					 letter=letterView[4].getText().toString();
					 answerView[9].setText(letter);
				 }else{
					 letter=letterView[4].getText().toString();
					 answerView[idArrayAnswer.length-1].setText(letter);
				 }
				 letterView[4].setVisibility(View.INVISIBLE);
				 if("1".equals(flag)){
					 flag=0;
				 }
				 break;
		 
			 // Same scan, using tile index 5.
			 case R.id.letter6:
				 if("__".equals(answerView[0].getText().toString())){
					 letter=letterView[5].getText().toString();
					 answerView[0].setText(letter);
				 }else if("__".equals(answerView[1].getText().toString())){
					 letter=letterView[5].getText().toString();
					 answerView[1].setText(letter);
				 }else if("__".equals(answerView[2].getText().toString())){
					 letter=letterView[5].getText().toString();
					 answerView[2].setText(letter);
				 }else if("__".equals(answerView[3].getText().toString())){
					 letter=letterView[5].getText().toString();
					 answerView[3].setText(letter);
				 }else if("__".equals(answerView[4].getText().toString())){
					 letter=letterView[5].getText().toString();
					 answerView[4].setText(letter);
				 }else if("__".equals(answerView[5].getText().toString())){
					 letter=letterView[5].getText().toString();
					 answerView[5].setText(letter);
				 }else if("__".equals(answerView[6].getText().toString())){
					 letter=letterView[5].getText().toString();
					 answerView[6].setText(letter);
				 }else if("__".equals(answerView[7].getText().toString())){
					 letter=letterView[5].getText().toString();
					 answerView[7].setText(letter);
				 }else if("__".equals(answerView[8].getText().toString())){
					 letter=letterView[5].getText().toString();
					 answerView[8].setText(letter);
				 }else if("__".equals(answerView[9].getText().toString())){
					 letter=letterView[5].getText().toString();
					 answerView[9].setText(letter);
				 }else{
					 letter=letterView[5].getText().toString();
					 answerView[idArrayAnswer.length-1].setText(letter);
				 }
				 letterView[5].setVisibility(View.INVISIBLE);
				 if("1".equals(flag)){
					 flag=0;
				 }
				 break;
		 
			 // Same scan, using tile index 6.
			 case R.id.letter7:
				 if("__".equals(answerView[0].getText().toString())){
					 letter=letterView[6].getText().toString();
					 answerView[0].setText(letter);
				 }else if("__".equals(answerView[1].getText().toString())){
					 letter=letterView[6].getText().toString();
					 answerView[1].setText(letter);
				 }else if("__".equals(answerView[2].getText().toString())){
					 letter=letterView[6].getText().toString();
					 answerView[2].setText(letter);
				 }else if("__".equals(answerView[3].getText().toString())){
					 letter=letterView[6].getText().toString();
					 answerView[3].setText(letter);
				 }else if("__".equals(answerView[4].getText().toString())){
					 letter=letterView[6].getText().toString();
					 answerView[4].setText(letter);
				 }else if("__".equals(answerView[5].getText().toString())){
					 letter=letterView[6].getText().toString();
					 answerView[5].setText(letter);
				 }else if("__".equals(answerView[6].getText().toString())){
					 letter=letterView[6].getText().toString();
					 answerView[6].setText(letter);
				 }else if("__".equals(answerView[7].getText().toString())){
					 letter=letterView[6].getText().toString();
					 answerView[7].setText(letter);
				 }else if("__".equals(answerView[8].getText().toString())){
					 letter=letterView[6].getText().toString();
					 answerView[8].setText(letter);
				 }else if("__".equals(answerView[9].getText().toString())){
					 letter=letterView[6].getText().toString();
					 answerView[9].setText(letter);
				 }else{
					 letter=letterView[6].getText().toString();
					 answerView[idArrayAnswer.length-1].setText(letter);
				 }
				 letterView[6].setVisibility(View.INVISIBLE);
				 if("1".equals(flag)){
					 flag=0;
				 }
				 break;
					    
			 // Same scan, using tile index 7.
			 case R.id.letter8:
				 if("__".equals(answerView[0].getText().toString())){
					 letter=letterView[7].getText().toString();
					 answerView[0].setText(letter);
				 }else if("__".equals(answerView[1].getText().toString())){
					 letter=letterView[7].getText().toString();
					 answerView[1].setText(letter);
				 }else if("__".equals(answerView[2].getText().toString())){
					 letter=letterView[7].getText().toString();
					 answerView[2].setText(letter);
				 }else if("__".equals(answerView[3].getText().toString())){
					 letter=letterView[7].getText().toString();
					 answerView[3].setText(letter);
				 }else if("__".equals(answerView[4].getText().toString())){
					 letter=letterView[7].getText().toString();
					 answerView[4].setText(letter);
				 }else if("__".equals(answerView[5].getText().toString())){
					 letter=letterView[7].getText().toString();
					 answerView[5].setText(letter);
				 }else if("__".equals(answerView[6].getText().toString())){
					 letter=letterView[7].getText().toString();
					 answerView[6].setText(letter);
				 }else if("__".equals(answerView[7].getText().toString())){
					 letter=letterView[7].getText().toString();
					 answerView[7].setText(letter);
				 }else if("__".equals(answerView[8].getText().toString())){
					 letter=letterView[7].getText().toString();
					 answerView[8].setText(letter);
				 }else if("__".equals(answerView[9].getText().toString())){
					 letter=letterView[7].getText().toString();
					 answerView[9].setText(letter);
				 }else{
					 letter=letterView[7].getText().toString();
					 answerView[idArrayAnswer.length-1].setText(letter);
				 }
				 letterView[7].setVisibility(View.INVISIBLE);
				 if("1".equals(flag)){
					 flag=0;
				 }
				 break;
		 
			 // Same scan, using tile index 8.
			 case R.id.letter9:
				 if("__".equals(answerView[0].getText().toString())){
					 letter=letterView[8].getText().toString();
					 answerView[0].setText(letter);
				 }else if("__".equals(answerView[1].getText().toString())){
					 letter=letterView[8].getText().toString();
					 answerView[1].setText(letter);
				 }else if("__".equals(answerView[2].getText().toString())){
					 letter=letterView[8].getText().toString();
					 answerView[2].setText(letter);
				 }else if("__".equals(answerView[3].getText().toString())){
					 letter=letterView[8].getText().toString();
					 answerView[3].setText(letter);
				 }else if("__".equals(answerView[4].getText().toString())){
					 letter=letterView[8].getText().toString();
					 answerView[4].setText(letter);
				 }else if("__".equals(answerView[5].getText().toString())){
					 letter=letterView[8].getText().toString();
					 answerView[5].setText(letter);
				 }else if("__".equals(answerView[6].getText().toString())){
					 letter=letterView[8].getText().toString();
					 answerView[6].setText(letter);
				 }else if("__".equals(answerView[7].getText().toString())){
					 letter=letterView[8].getText().toString();
					 answerView[7].setText(letter);
				 }else if("__".equals(answerView[8].getText().toString())){
					 letter=letterView[8].getText().toString();
					 answerView[8].setText(letter);
				 }else if("__".equals(answerView[9].getText().toString())){
					 letter=letterView[8].getText().toString();
					 answerView[9].setText(letter);
				 }else{
					 letter=letterView[8].getText().toString();
					 answerView[idArrayAnswer.length-1].setText(letter);
				 }
				 letterView[8].setVisibility(View.INVISIBLE);
				 if("1".equals(flag)){
					 flag=0;
				 }
				 break;
			  
		 
		    // The tenth tile is addressed as letterView[idArrayLetter.length-1], which is index 9,
		    // and its scan works the same way as the other tiles.
		    case R.id.letter10:
				 if("__".equals(answerView[0].getText().toString())){
					 letter=letterView[idArrayLetter.length-1].getText().toString();
					 answerView[0].setText(letter);
				 }else if("__".equals(answerView[1].getText().toString())){
					 letter=letterView[idArrayLetter.length-1].getText().toString();
					 answerView[1].setText(letter);
				 }else if("__".equals(answerView[2].getText().toString())){
					 letter=letterView[idArrayLetter.length-1].getText().toString();
					 answerView[2].setText(letter);
				 }else if("__".equals(answerView[3].getText().toString())){
					 letter=letterView[idArrayLetter.length-1].getText().toString();
					 answerView[3].setText(letter);
				 }else if("__".equals(answerView[4].getText().toString())){
					 letter=letterView[idArrayLetter.length-1].getText().toString();
					 answerView[4].setText(letter);
				 }else if("__".equals(answerView[5].getText().toString())){
					 letter=letterView[idArrayLetter.length-1].getText().toString();
					 answerView[5].setText(letter);
				 }else if("__".equals(answerView[6].getText().toString())){
					 letter=letterView[idArrayLetter.length-1].getText().toString();
					 answerView[6].setText(letter);
				 }else if("__".equals(answerView[7].getText().toString())){
					 letter=letterView[idArrayLetter.length-1].getText().toString();
					 answerView[7].setText(letter);
				 }else if("__".equals(answerView[8].getText().toString())){
					 letter=letterView[idArrayLetter.length-1].getText().toString();
					 answerView[8].setText(letter);
				 }else if("__".equals(answerView[9].getText().toString())){
					 letter=letterView[idArrayLetter.length-1].getText().toString();
					 answerView[9].setText(letter);
				 }else{
					 letter=letterView[idArrayLetter.length-1].getText().toString();
					 answerView[idArrayAnswer.length-1].setText(letter);
				 }
				 // The tenth tile is hidden after its text is placed.
				 letterView[idArrayLetter.length-1].setVisibility(View.INVISIBLE);
				 if("1".equals(flag)){
					 flag=0;
				 }
				 break;
			 
			 // Reset makes every tile visible again and writes "__" into every blank. "__" is the
			 // marker each tile case searches for, so after a reset the next tap fills blank 0
			 // again.
			 case R.id.btnReset:
				 for(int i=0;i<idArrayLetter.length;i++){//click reset to get orignal state
					 letterView[i].setVisibility(View.VISIBLE);
				 }
				 
				 for(int i=0;i<idArrayAnswer.length;i++){
					 // The check run after the switch then fails, because "__" never equals an
					 // answer letter.
					 answerView[i].setText("__");
				 }
				 break;
				 
			 // Opens the level list without calling finish(), so this level stays behind it in the
			 // back stack.
			 case R.id.btnLevels:
				 Intent nextScreen =new Intent(this,LevelPages.class);//return to the level list
				 startActivity(nextScreen);
				 
				 // Same ad rule as nextLevel: the ad shows only if it has loaded and randomNum
				 // is 1.
				 if (interstitialAd.isLoaded()&& randomNum==1) {//admob
				  interstitialAd.show();
				   
			   }
			 
		}
		     // Runs after every click, including reset and the level-list button. It only moves on
		     // when all ten blanks hold the expected letters.
		     correctOrWrong();
			   
		   }

	
}
