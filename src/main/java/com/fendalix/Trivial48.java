/*
 * Presents one trivia question picked by the token in the private file myTrivialFile and advances
 * the player on the correct answer. onCreate reads the token into final_data, setupVariables shows
 * either the level 48 or level 98 strings, and ad() loads a banner and an interstitial. Tapping
 * letter1 writes the next token, starts Trivial49 and finishes this screen; letter2, letter6 and
 * letter7 open TryAgain above it. The levels button shows the interstitial when ready and opens
 * MenuActivity.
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

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class Trivial48 extends Activity implements View.OnClickListener {
	/**
	 * Holds the token from readFile, or null when the file is missing; it is compared by exact
	 * string equality, so no trimming or case folding takes place.
	 */
	String final_data;
	
	 private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	 private InterstitialAd interstitialAd;
	 
	/**
	 * The six ids follow the order of each questionString block: level label, question, four
	 * answers. Indices 0-5 of questionString are level 48 and 6-11 are level 98.
	 */
	private static final int[] idArrayLetter = { R.id.leveltext1, R.id.answer1, R.id.letter1, 
		R.id.letter2, R.id.letter6, R.id.letter7 };
	/**
	 * Filled index for index from idArrayLetter by setupVariables on every onCreate.
	 */
	private static final TextView[] letterView = new
		TextView[idArrayLetter.length];
	//<----------------------------------------------------------
	private int[] questionString = { R.string.level48, R.string.q48, R.string.a48a, 
			 R.string.a48b, R.string.a48c, R.string.a48d, R.string.level98, 
			 R.string.q98, R.string.a98a, R.string.a98b, R.string.a98c, R.string.a98d };
	 Bundle basket;
	 
private Button level; 
Intent nextScreen;
Intent tryAgain;
String Message;
static AlertDialog.Builder alertDlg;
static AlertDialog.Builder alertDlgWrg;
AdView mAdView;
//_______________________________________________________________________________________________________________________________________________________
 private EasyTracker easyTracker = null;
//_______________________________________________________________________________________________________________________________________________________
protected void onCreate(Bundle savedInstanceState) {
		
	super.onCreate(savedInstanceState);

	// Requesting the feature has to come before setContentView, and setContentView has to come
	// before any findViewById below.
	requestWindowFeature(Window.FEATURE_NO_TITLE);
	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	setContentView(R.layout.trivial48);

	 // Order matters: setupVariables reads final_data, so readFile must run first.
	 readFile();
	 setupVariables();
	 ad();
	
	easyTracker = EasyTracker.getInstance(this);
	// One app-view hit is sent to analytics per creation of this screen.
	easyTracker.send(MapBuilder.createAppView().build());
	}
//_______________________________________________________________________________________________________________________________________________________
public void onResume() {
    super.onResume();
// Depending on the AdView visibility, you might want to call resume() when starting/resuming this Activity and call pause() when stopping/pausing this Activity
    if (mAdView != null) {
        mAdView.resume();
    }
}
//_______________________________________________________________________________________________________________________________________________________
public void onPause() {
    if (mAdView != null) {
        // Banner is paused ahead of super.onPause, and destroyed ahead of super.onDestroy below,
        // while the activity is still whole.
        mAdView.pause();
    }
    super.onPause();
}
//_______________________________________________________________________________________________________________________________________________________
public void onDestroy() {
   if (mAdView != null) {
       mAdView.destroy();
   }
   super.onDestroy();
}
//_______________________________________________________________________________________________________________________________________________________
 

  //_ __ ___----Google Analytics----___ __ _

  @Override
  public void onStart() {
          super.onStart();
          // Starts analytics activity tracking for the visible period; onStop ends it, and the two
          // calls must stay in step.
          EasyTracker.getInstance(this).activityStart(this);
  }

  @Override
  public void onStop() {
          super.onStop();
          EasyTracker.getInstance(this).activityStop(this);
  }
//_______________________________________________________________________________________________________________________________________________________
 private void ad()
 	{

	 // Whatever throws inside is swallowed, so a missing view or failed load cuts the ad setup
	 // short but onCreate continues.
	 try
	 {
	 // ___Ad__
		 mAdView = (AdView) findViewById(R.id.adView);
		    // The emulator and each listed device get test ads; banner and interstitial are built
		    // from separate requests with the same list.
		    AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
		    		.addTestDevice("8CC4EB1CCEA4B0A0E0FEBCE565F0B6D2")
		    		.addTestDevice("3C053352A334E9CDE4F96E49C2BD168C")
		    		.addTestDevice("2565BA36B475E632A59ACB3B47357A94")
		    		.addTestDevice("A7A7864B6519EE55C993BD33E60C3B56")
		    		.build();
		    mAdView.loadAd(adRequest);
		    // Create the InterstitialAd and set the adUnitId.
		    interstitialAd = new InterstitialAd(this);
		    // The unit id goes in before loadAd; loading now gives the interstitial time to be
		    // ready for DisplayAd.
		    interstitialAd.setAdUnitId(AD_UNIT_ID);
		    AdRequest adRequest2 = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
		    		.addTestDevice("8CC4EB1CCEA4B0A0E0FEBCE565F0B6D2")
		    		.addTestDevice("3C053352A334E9CDE4F96E49C2BD168C")
		    		.addTestDevice("2565BA36B475E632A59ACB3B47357A94")
		    		.addTestDevice("A7A7864B6519EE55C993BD33E60C3B56")
		    		.build();
		    // Load ads into Interstitial Ads
		    interstitialAd.loadAd(adRequest2);
	 }		    
	 catch(Exception e)
	 {}
	 
	}
//_______________________________________________________________________________________________________________________________________________________
private void writeFile()
{
	
	// LV98 advances to LV99, and any other token to LV49.
	if ("LV98".equals(final_data))
	{
		Message = "LV99";
		
	}else
	{
		Message = "LV49";
		
	}
	
	
	// Example: LV98 writes LV99, while LV48 or a null token from a missing file writes LV49.
	try 
	{
		// MODE_PRIVATE overwrites, so a successful write leaves only the new token in the file.
		FileOutputStream fou = openFileOutput("myTrivialFile" , MODE_PRIVATE);
		OutputStreamWriter osw = new OutputStreamWriter(fou);
		try 
		    {
			 // Flush and close make the token readable by Trivial49's own readFile.
			 osw.write(Message);
		     osw.flush();
		     osw.close();
		 	} 
		 catch (IOException e) 
		 	{
			 e.printStackTrace();
		 	}
	} 
		
	catch (FileNotFoundException e)
	{
	  e.printStackTrace();
	}
	
	 // Called whether or not the write succeeded; after a failure Trivial49 sees the old token or
	 // none.
	 nextLevel();
}
//_______________________________________________________________________________________________________________________________________________________
private void readFile()
{
	try 
	{
		// Chunk size only; the loop reads until read returns -1, so longer files are still read in
		// full.
		int DATA_BLOCK = 9999;
		FileInputStream fis = openFileInput( "myTrivialFile" );
		InputStreamReader isr = new InputStreamReader(fis);
		char[] data = new char[DATA_BLOCK];
		int size;
		// Assigned only after openFileInput succeeds, so a missing file leaves final_data as it
		// was, null at first.
		final_data = "";
		try 
		{
			// Example: a file holding LV98 yields 4 chars on the first read and -1 on the next, so
			// final_data ends as LV98.
			while ((size = isr.read(data)) > 0)
			{
				// Only the first size chars are taken, so leftover chars in the buffer never leak
				// into the token.
				String read_data = String.copyValueOf(data, 0, size);
			     final_data += read_data;
			     data = new char[DATA_BLOCK];
			}	
		}
		
		catch (IOException e) 
			{
				e.printStackTrace();
			}
	} 
	catch (FileNotFoundException e)
		{
		  e.printStackTrace();
		}
	
}
//_______________________________________________________________________________________________________________________________________________________
private void setupVariables()
 {
	
	 // All six views get this listener, yet leveltext1 and answer1 have no case in onClick, so
	 // tapping them does nothing.
	 level = (Button) findViewById(R.id.btnLevels); 
	 level.setOnClickListener(this); 
		 for (int i = 0; i < idArrayLetter.length; i++)
     {
  letterView[i] = (TextView) findViewById(idArrayLetter[i]);
  letterView[i].setOnClickListener(this);
     }
		 
	 // LV98 takes the second block through i+6 and LV48 the first; any other token, null included,
	 // keeps the layout's texts. Example: LV98 and i = 2 put a98a, index 8, on letter1.
	 if ("LV98".equals(final_data))
	 {
		 for (int i = 0; i<idArrayLetter.length; i++)
			{
			letterView[i].setText(questionString[i+6]);
			}
 	}else
			 
	 if ("LV48".equals(final_data))
	 {
		 for (int i = 0; i<idArrayLetter.length; i++)
			{
			letterView[i].setText(questionString[i]);
			}
 	}	
  }
 //_______________________________________________________________________________________________________________________________________________________
private void nextLevel()
{
	
	// NEW_TASK plus CLEAR_TOP with finish() drops this screen, so Back from Trivial49 skips it.
	Intent nextScreen =new Intent(this, Trivial49.class);
    nextScreen.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    startActivity(nextScreen);
    finish();     
}
//_______________________________________________________________________________________________________________________________________________________
private void DisplayAd() 
{
   // Shows the interstitial only if it has loaded; it opens no other screen.
   if (interstitialAd.isLoaded()) 
   {
     interstitialAd.show();
   }
}


//_______________________________________________________________________________________________________________________________________________________

  @Override
  	public void onClick(View v)
   {
	  
       // letter1 is the right answer here; each other answer starts TryAgain and keeps this screen
       // open beneath it.
       switch (v.getId())
       {
        case R.id.btnLevels:
        {
        	// The ad appears only when loaded; MenuActivity then opens over this screen, which is
        	// not finished.
        	DisplayAd();
         nextScreen = new Intent(this, MenuActivity.class);
         startActivity(nextScreen);
        }
        
        break;
        
        case R.id.letter1:
        	// DisplayAd runs after writeFile has already started Trivial49 and called finish().
        	writeFile();
           	DisplayAd();
            break;
        case R.id.letter2:
        {
        	tryAgain();
        }
         break;
        
         case R.id.letter6:
        {
        	tryAgain();
        }
        break;
      
         case R.id.letter7:
           	tryAgain();
            break;
      
    }
   }
  
   private void tryAgain()
   {
   // Reassigned on every wrong answer; TryAgain opens on top and this question stays below.
   tryAgain = new Intent(this, TryAgain.class);
   startActivity(tryAgain);
   }

}
