/*
 * Shows one multiple-choice question with four tappable choices. A tap on letter2 starts Level24,
 * finishes this screen and sends the unlock broadcast. A tap on letter1, letter6 or letter7 opens
 * TryAgain and leaves this screen open. The banner, the interstitial and analytics work as on the
 * other level screens: the interstitial is shown on leaving only if it has loaded and randomNumber
 * is 1.
 */
package com.fendalix;

import android.app.Activity;
import android.app.AlertDialog;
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

public class Level23 extends Activity implements OnClickListener {

	private static final String strName = "hi";
	Bundle basket;
	private Button level;
	static AlertDialog.Builder alertDlg; 
	
	/**
	 * The four choice views from the level_23 layout; onClick treats letter2 as the only correct
	 * choice.
	 */
	private static final int[] 	idArrayLetter = {R.id.letter1, R.id.letter2, R.id.letter6, R.id.letter7};
	private final TextView[] 	letterView = new TextView[idArrayLetter.length];	
	
	
	static AlertDialog.Builder alertDlgWrg; 
	
	private static final Intent unlockIt = new Intent();
	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	private InterstitialAd interstitialAd;
	private int randomNumber;
	private EasyTracker easyTracker = null;
	private static final int [] rawFiles = {R.raw.coindrop4,
											R.raw.magicchime01,
											R.raw.button41,
											R.id.adView};
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);    
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  
	    		  WindowManager.LayoutParams.FLAG_FULLSCREEN); 
		setContentView(R.layout.level_23);
		setupVariables();
		ad();
		RandomNumForAd randomGenerated = new RandomNumForAd();
		randomNumber = randomGenerated.RandomNumFormula();
		
		//Google Analytics
		easyTracker = EasyTracker.getInstance(this);
		easyTracker.send(MapBuilder.createAppView().build());
	}
	
	@Override
	public void onStart() {
	    super.onStart();
	    EasyTracker.getInstance(this).activityStart(this);  
	}

	@Override
	public void onStop() {
	    super.onStop();
	    EasyTracker.getInstance(this).activityStop(this);
	}
	
	/**Opens the try-again screen when the user picks a wrong answer**/
	private void wrongAnswer() {
		
		// Does not finish, so returning from TryAgain lands back on this question.
		Intent nextScreen = new Intent(Level23.this, TryAgain.class);
	    startActivity(nextScreen);
		
		if (interstitialAd.isLoaded() && randomNumber == 1) {
	   		interstitialAd.show();	   		
	   	}
	}
	
	/**AD**/
	private void ad() {	
		// The interstitial appears only if it has finished loading before the user leaves this
		// screen.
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
	 * Reuses the shared static Intent with this class's own action string; receivers for that
	 * action get strName under "unlockbtn".
	 */
	private void Broadcasting(){
		/*Broadcasting*/
		unlockIt.setAction("receive data from Level24");
		unlockIt.putExtra("unlockbtn", strName);
		sendBroadcast(unlockIt);	
	}

	/**SETUP**/
	private void setupVariables() {
		level = (Button) findViewById(R.id.btnLevels);
		level.setOnClickListener(this);
		
		for(int i = 0; i < idArrayLetter.length; i++){
			letterView[i] = (TextView) findViewById(idArrayLetter[i]);
			letterView[i].setOnClickListener(this);
		}
		
	}
	
	/**Opens the next level**/
	private void nextLevel() {
		
		// Finishes this screen after starting Level24, so Back skips the question already
		// answered.
		Intent nextScreen = new Intent(Level23.this, Level24.class);
        startActivity(nextScreen);
        finish();
        if (interstitialAd.isLoaded() && randomNumber == 1) {
	   		interstitialAd.show();	   		
	   	}
		
	}
	
	/**Handles clicks on the buttons and answer choices**/
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnLevels:
			// The level list opens on top without finishing this screen.
			Intent nextScreen = new Intent(Level23.this, LevelPages.class);
			startActivity(nextScreen);
			if (interstitialAd.isLoaded() && randomNumber == 1) {
		   		interstitialAd.show();	   		
		   	}
			break;
		// Every wrong choice leads to wrongAnswer; only letter2 advances.
		case R.id.letter1:
			wrongAnswer();
			break;
		case R.id.letter2:
			// nextLevel has already finished the activity, but the broadcast can still be sent
			// afterwards because finish only schedules teardown.
			nextLevel();
			Broadcasting();
			break;
		case R.id.letter6:
			wrongAnswer();
			break;
		case R.id.letter7:
			wrongAnswer();
			break;
		}
	}

}
