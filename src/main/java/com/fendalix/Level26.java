/*
 * Runs a four-choice level. Four tiles are wired to onClick: three open the TryAgain screen, and
 * the fourth opens Level27, finishes this screen and sends a broadcast. onCreate sets up the
 * views, starts the banner and interstitial loads, draws adChance and reports a view to analytics.
 * Each screen change may then show the interstitial if it has loaded and adChance is 1. The levels
 * button opens LevelPages without finishing.
 */
package com.fendalix;

import android.app.Activity;
import android.app.AlertDialog;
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

public class Level26 extends Activity implements View.OnClickListener{

/**
 * Ad unit ID that ad() sets on the interstitial before it loads.
 */
private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
private InterstitialAd interstitialAd;
	
// variable to hold the random generated number
private int adChance;
 
	static AlertDialog.Builder alertDlg;
	static AlertDialog.Builder alertDlgWrg;
	
	Bundle basket;
	private EasyTracker easyTracker = null;
	
	
	// value sent with the unlock broadcast
	private static final String unlockValue = "hi";
	
	// INT ARRAY of letter view IDs
	private static final int[] idArrayLetter = {
		R.id.letter1,
		R.id.letter2,
		R.id.letter6,
		R.id.letter7
	};
	
	// Array Pieces
	private final TextView[] letterView = new TextView[idArrayLetter.length];

	// GLOBAL INTENT
	private static final Intent unlockIt = new Intent();

	// other variables
	private Button level;
	
    private static final int[] rawFiles = {
	R.raw.coindrop4,
	R.raw.magicchime01,
	R.raw.button41,
	R.id.adView
	};

    
      @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.level_26);
		setupVariables();
		// ad() has to follow setContentView because it looks up the banner view by ID.
		ad();
		
		RandomNumForAd randomGenerated = new RandomNumForAd();
		// adChance is drawn once, and screen changes show the interstitial only when it equals 1
		// and the ad has loaded.
		adChance = randomGenerated.RandomNumFormula();
		
		// Reference to Google Analytics
		easyTracker = EasyTracker.getInstance(this);
		easyTracker.send(MapBuilder
				.createAppView()
				.build());
	}
	
	@Override
	public void onStart() {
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
 
    /**
     * Opens TryAgain without finishing, so this screen remains beneath it.
     */
    private void wrongAnswer() {
    	
    	Intent nextScreen = new Intent(Level26.this, TryAgain.class);
		startActivity(nextScreen);
		
		if(interstitialAd.isLoaded() && adChance == 1)
		{
			interstitialAd.show();
		}
    }
    
    // 1. ADVERTISEMENT
	private void ad() {
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		
		// Create the interstitial and set the adUnitId.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AD_UNIT_ID);
       
        // Create ad request from the Ad Request Builder class
        AdRequest adRequest1 = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest1);
	}
	  	
	/**
	 * Sets this screen's action and the "unlockbtn" extra on the shared static intent, then
	 * broadcasts it.
	 */
	private void Broadcasting() {
		unlockIt.setAction("receive data from Level27");
		unlockIt.putExtra("unlockbtn", unlockValue);
		sendBroadcast(unlockIt);
	}
	
	// setup variables
	private void setupVariables() {
          
		// call buttons
		level = (Button) findViewById(R.id.btnLevels);
		level.setOnClickListener(this);
		
		// Only four tiles exist here, and the order of idArrayLetter sets the order of letterView.
		for (int i = 0; i < idArrayLetter.length; i++) {
			letterView[i] = (TextView) findViewById(idArrayLetter[i]);
			letterView[i].setOnClickListener(this);
		}
			
	}
	
	private void nextLevel() {
	
		Intent nextScreen = new Intent(Level26.this, Level27.class);
		startActivity(nextScreen);
		// finish() does not stop the method, so the interstitial check still runs, and onClick's
		// Broadcasting call follows afterwards.
		finish();
		
		if(interstitialAd.isLoaded() && adChance == 1)
		{
			interstitialAd.show();
		}	
	}
 
	// this method makes each letter do something when pressed
	@Override
	public void onClick(View v) {
    	
    	switch(v.getId()) {
    		
    		case R.id.btnLevels:
    			Intent nextScreen = new Intent(Level26.this, LevelPages.class);
    			startActivity(nextScreen);
    			
    			if(interstitialAd.isLoaded() && adChance == 1)
    			{
    				interstitialAd.show();
    			}
    			break;
    			
    	    // letter1, letter2 and letter6 all route to wrongAnswer; only letter7 advances.
    	    case R.id.letter1:
          	  wrongAnswer();
                break;
               
            case R.id.letter2:
            	wrongAnswer();
                break;
                
            case R.id.letter6:
            	wrongAnswer();
                break;
          
            case R.id.letter7:
            	// nextLevel runs before Broadcasting, so Level27 is started before the broadcast
            	// is sent.
            	nextLevel();
          		Broadcasting();
                break;
    	}
    }
}
