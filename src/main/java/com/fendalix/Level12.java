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

/**
 * Single-choice question with four letter tiles. Only letter7 is the correct answer; the other
 * three open TryAgain.
 */
public class Level12 extends Activity implements View.OnClickListener {

	//names of the Button and TextView
	private Button level;
	private InterstitialAd interstitialAd;
	private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	/**
	 * The layout level_12 must contain exactly these four ids, because setupVariables attaches a
	 * listener to each one.
	 */
	private static final int[] idArrayLetter = {R.id.letter1, R.id.letter2, R.id.letter6, R.id.letter7};
	private final TextView[] letterView = new TextView[idArrayLetter.length];
	private static final String unlockValue = "hi";
	private static final Intent unlockIt = new Intent();
	
	private int adRandom;
	
	//Resource IDs for raw sounds and the ad view
	private static final int[] rawFiles = {R.raw.coindrop4, R.raw.magicchime01, R.raw.button41, R.id.adView};
	
	Bundle basket;
	
	private EasyTracker easyTracker = null;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	requestWindowFeature(Window.FEATURE_NO_TITLE);
    	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.level_12);
    	
    	//Initialize variables in another creation call "setupVariables"
        setupVariables();
        ad();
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
    
    static AlertDialog.Builder alertDlg;
    static AlertDialog.Builder alertDlgWrg;
    
    /**
     * This activity is not finished here, so returning from TryAgain brings the player back to the
     * same question.
     */
    private void wrongAnswer()
    {
    	//Wrong answer: open the TryAgain screen.
    	final Intent nextScreen = new Intent(this, TryAgain.class);
    	startActivity(nextScreen);
    	
    	if(interstitialAd.isLoaded() && adRandom == 1)
    	{
    		interstitialAd.show();
    	}
    }
    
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
    	// Receivers match on this action string and read the value under the key "unlockbtn".
    	unlockIt.setAction("receive data from Level13");
    	unlockIt.putExtra("unlockbtn", unlockValue);
    	sendBroadcast(unlockIt);
    }
    
    private void setupVariables()
    {
    	//get button as view
    	level = (Button) findViewById(R.id.btnLevels);
    	//add button listener
    	level.setOnClickListener(this);
    	for(int i = 0; i < idArrayLetter.length; i++)
	    	{
		    	letterView[i] = (TextView) findViewById(idArrayLetter[i]);
		    	//add text view listener
		    	letterView[i].setOnClickListener(this);
	    	}
    }
    
    /**
     * Starts Level13 and finishes this level. The interstitial may then show over the transition.
     */
    private void nextLevel()
    {
		final Intent nextScreen = new Intent(this, Level13.class);
        startActivity(nextScreen);
        finish();
        
        if(interstitialAd.isLoaded() && adRandom == 1)
    	{
    		interstitialAd.show();
    	}
    }
    
    @Override
	public void onClick(View v) {

		switch (v.getId())
		{
		case R.id.btnLevels:
			//go back to the Level Pages activity
			
			 final Intent nextScreen = new Intent(this, LevelPages.class);
			 startActivity(nextScreen);
			 if(interstitialAd.isLoaded() && adRandom == 1)
     		{
     			interstitialAd.show();
     		}
			 break;
		case R.id.letter1:
			//wrong answer
			wrongAnswer();
			break;
		case R.id.letter2:
			//wrong answer
			wrongAnswer();
			break;
		case R.id.letter6:
			//wrong answer
			wrongAnswer();
			break;
		case R.id.letter7:
			/* call "nextLevel", which will create the next activity when
			 * the TextView was clicked.
			 */
			nextLevel();
			// Runs after nextLevel has already called finish(). The activity still exists
			// during this click, so the broadcast is still sent.
			Broadcasting();
			break;
		}
	}
}
