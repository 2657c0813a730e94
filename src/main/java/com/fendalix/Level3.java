/*
 * Runs a four-choice question from the level_3 layout. The letter6 view is the correct answer: it
 * opens Level4, closes this screen and sends the unlock broadcast. The letter1, letter2 and
 * letter7 views open TryAgain, and the Levels button opens LevelPages. The interstitial from ad()
 * is shown on leaving only when it is loaded and randomNumber is 1.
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

public class Level3 extends Activity implements OnClickListener 
{	

	/**
	 * Drawn once per creation from RandomNumForAd, and every interstitial show in this class is
	 * gated on it.
	 */
	private int randomNumber;
    
    private static final String strName = "hi";
   
    private InterstitialAd interstitialAd;
    private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX"
    				+ "/XXXXXXXXXX";
    
    private EasyTracker easyTracker = null;

    protected void onCreate(Bundle savedInstanceState) 
    {
            super.onCreate(savedInstanceState);
            
            //hides the window title
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            //full screen
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                      
            // Must come after the window feature and flags and before setupVariables() and ad(),
            // which find their views in this layout.
            setContentView(R.layout.level_3);
               
              
             setupVariables();
            
             ad();
             
          //interstitial ad is shown only when the random number is 1
             RandomNumForAd randomGenerated = new RandomNumForAd();
     		randomNumber = randomGenerated.RandomNumFormula();
     		
     		// Convenience that accesses Analytics 
     		easyTracker = EasyTracker.getInstance(this);
     		easyTracker.send(MapBuilder.createAppView().build());
            
    } 
   
    @Override
    public void onStart() 
    {
        // Paired with activityStop in onStop.
        super.onStart();
        // Start the analytics tracking
        EasyTracker.getInstance(this).activityStart(this);
        
    }

    @Override
    public void onStop() 
    {
        super.onStop();
        // Stop the analytics tracking
        EasyTracker.getInstance(this).activityStop(this);
    }

	static AlertDialog.Builder alertDlg;
    static AlertDialog.Builder alertDlgWrg;
	
	//When wrong answer chosen open the try again screen
	private void wrongAnswer() 
	{
		// TryAgain is started without finish(), so Back from it returns to this question.
		Intent nextScreen = new Intent(this, TryAgain.class);
		startActivity(nextScreen);
    	if(interstitialAd.isLoaded() && randomNumber==1)
    	{
    	 	interstitialAd.show();
    	}
		 
		 }
	
	//ad() sets up Adview
	private void ad() 
	{
        // Look up the AdView as a resource and load a request.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        // The interstitial starts loading at creation. isLoaded() stays false until it finishes,
        // and every show call checks it first.
        AdRequest adRequest = new AdRequest.Builder()
        .build();
        mAdView.loadAd(adRequest);
        
     // Create the InterstitialAd and set the adUnitId.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AD_UNIT_ID);

        AdRequest interstitialadRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(interstitialadRequest);
	    
		}

	//broadcast to unlock level 4
    private final static Intent unlockIt = new Intent();
    
    /**
     * Uses the shared static unlockIt Intent, with the action below and the "unlockbtn" extra set
     * to strName.
     */
    private void Broadcasting()
    {
    	//broadcast with action
    	unlockIt.setAction("receive data from Level4");
	    	
	   	unlockIt.putExtra("unlockbtn", strName);
	   	 	   
	   	sendBroadcast(unlockIt);
    }
    // Setup views
    private final static int[] idArrayLetter = { R.id.letter1, R.id.letter2, R.id.letter6,
    			R.id.letter7 };
    /**
     * This screen's own choices, filled in onCreate by setupVariables().
     */
    private final TextView[] letterView = new TextView[idArrayLetter.length];
	Bundle basket;
    
    private Button level;

    
    /**
     * Binds the Levels button and the four choices. A choice id also needs a case in onClick to
     * react to taps.
     */
    private void setupVariables() 
    {

    	//setup buttons
        level = (Button) findViewById(R.id.btnLevels);
        level.setOnClickListener(this);


        //setup letter textviews
        for (int i = 0; i < idArrayLetter.length; i++) 
        {
                letterView[i] = (TextView) findViewById(idArrayLetter[i]);
                letterView[i].setOnClickListener(this);
        }

       
    }

    //When correct answer chosen next level opened
    private void nextLevel() 
    {
		// finish() closes this question once Level4 has been started. onClick sends the broadcast
		// after this returns, which still works because finish() only schedules the activity's
		// end.
		Intent nextScreen = new Intent(this, Level4.class);
		startActivity(nextScreen);
		finish();
    	if(interstitialAd.isLoaded() && randomNumber==1)
    	{
    	 	interstitialAd.show();
    	}
    }


	@Override
	public void onClick(View v) 
	{
        // Each bound view has its own case, and only letter6 advances to the next level.
        switch(v.getId())
        {
        case R.id.btnLevels:
        	Intent nextScreen = new Intent(this, LevelPages.class);
    		startActivity(nextScreen);
    		if(interstitialAd.isLoaded() && randomNumber==1)
        	{
        	 	interstitialAd.show();
        	}	
        	break;
        case R.id.letter1:
        	wrongAnswer();
        	break;
        case R.id.letter2:
        	wrongAnswer();
        	break;
        case R.id.letter6:
        	nextLevel();
        	Broadcasting();
        	break;
        case R.id.letter7:
         	wrongAnswer();       	
        	break;
        }
	}
}
