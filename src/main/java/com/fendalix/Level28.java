/*
 * Shows a four-choice question from the level_28 layout. Tapping the letter6 view plays a chime,
 * opens MoreSoon and sends the unlock broadcast, while letter1, letter2 and letter7 send the
 * player back to LevelPages, as the Levels button does. Views are bound in onCreate before the ads
 * load. The interstitial from ad() is shown on leaving only when it is ready and randomNumber is
 * 1.
 */
package com.fendalix;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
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

public class Level28 extends Activity implements OnClickListener 
{	

	/**
	 * Drawn once in onCreate. Any value other than 1 keeps the interstitial from showing.
	 */
	private int randomNumber;
    
    private static final String strName = "hi";
   
    private InterstitialAd interstitialAd;
    private final static String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX"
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
 		                  
 		        // The window feature and flags must come before this call, and setupVariables()
 		        // and ad() must follow it because they look views up in this layout.
 		        setContentView(R.layout.level_28);
 		                   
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
 		
 		//winning sound when word matched
 		private static final int[] rawFiles = { R.raw.coindrop4, R.raw.magicchime01,
 			R.raw.button41, R.id.adView };
 		private MediaPlayer buttonSoundPressed, winningSound;
 		
 		private void WinningSound() 
 		{
 			// Creates a new player for each win, and the completion listener releases it when the
 			// chime ends, so a later win never reuses a released player.
 			winningSound = MediaPlayer.create(this, rawFiles[1]);
 		    winningSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
 		    	public void onCompletion(MediaPlayer player) {
 		    		player.release();
 		    	}
 		    });
 		    // The listener is attached before start(), so the end of playback is always caught.
 		    winningSound.start();
 		}
 		//Play sound when button pressed
 		@SuppressWarnings("unused")
		private void buttonSound() 
 		{
 			buttonSoundPressed = MediaPlayer.create(this, rawFiles[2]);
 			buttonSoundPressed.start();
 		}
 	    static AlertDialog.Builder alertDlg;
 	    static AlertDialog.Builder alertDlgWrg;
 		
 		//When wrong answer chosen go back to the level list
 		private void wrongAnswer() 
 		{
 			// Starts LevelPages without finish(), so this screen stays on the back stack.
 			Intent nextScreen = new Intent(this, LevelPages.class);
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
             // The banner and the interstitial are both requested at creation, so the interstitial
             // may be loaded by the time a choice is made.
             AdRequest adRequest = new AdRequest.Builder()
             .build();
             mAdView.loadAd(adRequest);
             
             // Create the InterstitialAd and set the adUnitId.
             interstitialAd = new InterstitialAd(this);
             interstitialAd.setAdUnitId(AD_UNIT_ID);

             AdRequest interstitialadRequest = new AdRequest.Builder().build();
             interstitialAd.loadAd(interstitialadRequest);
 	        
 		}
 		
 		//broadcast to unlock the next level
 		
 		private final static Intent unlockIt = new Intent();
 		
 		/**
 		 * Uses the single static unlockIt Intent, and each call sets the action and the
 		 * "unlockbtn" extra to the same values again.
 		 */
 		private void Broadcasting()
 		{
 			//broadcast with action
 			unlockIt.setAction("receive data from Level29");
 				
 		   	unlockIt.putExtra("unlockbtn", strName);
 		   	 	   
 		   	sendBroadcast(unlockIt);
 		}
     // Setup views
     private final static int[] idArrayLetter = { R.id.letter1, R.id.letter2, R.id.letter6,
     			R.id.letter7 };
     /**
      * This screen's own choices, filled in onCreate through setupVariables().
      */
     private final TextView[] letterView = new TextView[idArrayLetter.length];
 		Bundle basket;
     
     private Button level;

     
     /**
      * Binds only the four choice views. Each id in idArrayLetter needs a matching case in onClick
      * to react to taps.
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

     //When correct answer chosen open the next screen
     private void nextLevel() 
     {
 		// No finish() is called here, so Back from MoreSoon returns to this question. In onClick
 		// the unlock broadcast follows this call.
 		Intent nextScreen = new Intent(this, MoreSoon.class);
 		startActivity(nextScreen);
 		if(interstitialAd.isLoaded() && randomNumber==1)
   	  	{
   	 	 	interstitialAd.show();
   	  	}
     }


 	@Override
 	public void onClick(View v) 
 	{
         // letter6 is the only correct choice. Every other bound view and the Levels button lead
         // to LevelPages.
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
         	// The order is chime, next screen, then broadcast. startActivity returns before
         	// MoreSoon appears, so the broadcast still goes out from this activity.
         	WinningSound();
         	nextLevel();
         	Broadcasting();
         	break;
         case R.id.letter7:
          	wrongAnswer();
         	break;
         }
 	}

}
