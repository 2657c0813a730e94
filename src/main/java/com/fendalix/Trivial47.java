/*
 * Shows one trivia question whose strings depend on a progress token kept in the private file
 * myTrivialFile, and moves on when the right answer is tapped. onCreate reads the token into
 * final_data. setupVariables then fills the views from either the level 47 block or the level 97
 * block, and ad() loads a banner and an interstitial. Tapping letter7 writes the next token, opens
 * Trivial48 and finishes this screen; the other three answers open TryAgain over it. The levels
 * button shows the interstitial if it is ready and opens MenuActivity.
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

public class Trivial47 extends Activity implements View.OnClickListener {
	/**
	 * Token read by readFile. It stays null when the file does not exist, and every later check
	 * compares it by exact equality, so a token with trailing whitespace matches no level.
	 */
	String final_data;
	
	 private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	 private InterstitialAd interstitialAd;
	 
	/**
	 * Both arrays share one order: level label, question, then four answers, and letterView[i]
	 * holds the view for idArrayLetter[i]. questionString below holds two blocks in that order:
	 * indices 0-5 for level 47 and 6-11 for level 97.
	 */
	private static final int[] idArrayLetter = { R.id.leveltext1, R.id.answer1, R.id.letter1, 
		R.id.letter2, R.id.letter6, R.id.letter7 };	private static final TextView[] letterView = new
		TextView[idArrayLetter.length];
	//<----------------------------------------------------------
	 private int[] questionString = { R.string.level47, R.string.q47, R.string.a47a, 
			 R.string.a47b, R.string.a47c, R.string.a47d, R.string.level97, 
			 R.string.q97, R.string.a97a, R.string.a97b, R.string.a97c, R.string.a97d };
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

	// The window feature must be requested before setContentView, and the layout must be set
	// before setupVariables and ad look views up by id.
	requestWindowFeature(Window.FEATURE_NO_TITLE);
	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	setContentView(R.layout.trivial47);

	 // readFile must run before setupVariables, which picks the string block from final_data.
	 readFile();
	 setupVariables();
	 ad();
	
	// Sends one app-view hit to analytics each time this screen is created.
	easyTracker = EasyTracker.getInstance(this);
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
    // The banner is paused before super.onPause and, below, destroyed before super.onDestroy, so
    // it stops while the activity is still intact.
    if (mAdView != null) {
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
          // Analytics activity tracking is started here and stopped in onStop, matching the
          // visible part of the lifecycle; the two calls must stay paired.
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
// Any exception in this block is caught and dropped, so a failed lookup or load skips the
// remaining ad steps without stopping onCreate.
try
{
	mAdView = (AdView) findViewById(R.id.adView);
    // Requests from the emulator and the listed devices are marked as test requests; the banner
    // and the interstitial each get their own request with the same devices.
    AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
    		.addTestDevice("3C053352A334E9CDE4F96E49C2BD168C")
    		.addTestDevice("2565BA36B475E632A59ACB3B47357A94")
    		.addTestDevice("8CC4EB1CCEA4B0A0E0FEBCE565F0B6D2")
    		.addTestDevice("A7A7864B6519EE55C993BD33E60C3B56")
    		.build();
    mAdView.loadAd(adRequest);
    // Create the InterstitialAd and set the adUnitId.
    interstitialAd = new InterstitialAd(this);
    // The unit id is set before loadAd, and the interstitial is loaded now so it may be ready by
    // the time the levels button calls DisplayAd.
    interstitialAd.setAdUnitId(AD_UNIT_ID);
    AdRequest adRequest2 = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
    		.addTestDevice("3C053352A334E9CDE4F96E49C2BD168C")
    		.addTestDevice("8CC4EB1CCEA4B0A0E0FEBCE565F0B6D2")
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
	
	// Maps the current token to the next one: LV97 becomes LV98, and any other token becomes
	// LV48.
	if ("LV97".equals(final_data))
	{
		Message = "LV98";
		
	}else
	{
		Message = "LV48";
		
	}
	
	
	// Example: a token of LV47 writes LV48, and a missing file, which left final_data null, also
	// writes LV48.
	try 
	{
		// MODE_PRIVATE replaces the old contents, so after a successful write the file holds only
		// the new token.
		FileOutputStream fou = openFileOutput("myTrivialFile" , MODE_PRIVATE);
		OutputStreamWriter osw = new OutputStreamWriter(fou);
		try 
		    {
			 // Flushing and closing put the token on disk before the next screen reads it in its
			 // own readFile.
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
	
	 // Runs even when the write failed, in which case Trivial48 reads the old token or none.
	 nextLevel();
	 
}
//_______________________________________________________________________________________________________________________________________________________
private void readFile()
{
	try 
	{
		// Size of each read chunk; the loop goes on until read returns -1, so content longer than
		// this is still read whole.
		int DATA_BLOCK = 9999;
		FileInputStream fis = openFileInput( "myTrivialFile" );
		InputStreamReader isr = new InputStreamReader(fis);
		char[] data = new char[DATA_BLOCK];
		int size;
		// Set only once the file has opened; if openFileInput throws, final_data keeps its prior
		// value, which is null on a first start.
		final_data = "";
		try 
		{
			// Example: a file holding LV47 gives one read of 4 chars, then -1, leaving final_data
			// equal to LV47.
			while ((size = isr.read(data)) > 0)
			{
				// Copies only the size chars filled by this read, not the stale rest of the
				// buffer.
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
	
	 // Every view in idArrayLetter gets this activity as click listener, but leveltext1 and
	 // answer1 match no case in onClick, so taps on them do nothing.
	 level = (Button) findViewById(R.id.btnLevels); 
	 level.setOnClickListener(this); 
		 for (int i = 0; i < idArrayLetter.length; i++)
     {
  letterView[i] = (TextView) findViewById(idArrayLetter[i]);
  letterView[i].setOnClickListener(this);
     }
		 
	 // LV97 selects indices 6-11 and LV47 selects 0-5; any other token, null included, leaves the
	 // layout's own texts. Example: with LV97, i = 1 sets answer1 to q97 from index 7.
	 if ("LV97".equals(final_data))
	 {
		 for (int i = 0; i<idArrayLetter.length; i++)
			{
			letterView[i].setText(questionString[i+6]);
			}
 	}else
			 
	 if ("LV47".equals(final_data))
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
	
	// finish() removes this screen, so Back from Trivial48 does not come here; CLEAR_TOP clears
	// screens above an existing Trivial48 in the task.
	Intent nextScreen =new Intent(this, Trivial48.class);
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
	  
       // letter7 is the correct answer here; letter1, letter2 and letter6 start TryAgain without
       // finishing, so the same question is still below it.
       switch (v.getId())
       {
        case R.id.btnLevels:
        {
        	// The interstitial shows only if loaded, and MenuActivity starts right after while
        	// this screen stays open.
        	DisplayAd();
         nextScreen = new Intent(this, MenuActivity.class);
         startActivity(nextScreen);
        }
        
        break;
        
        case R.id.letter1:
            {
         tryAgain();
            }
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
           	writeFile();	 
            break;
      
    }
   }
  
   private void tryAgain()
   {
   // Each wrong answer builds a new intent into this field and stacks TryAgain on top of this
   // activity.
   tryAgain = new Intent(this, TryAgain.class);
   startActivity(tryAgain);
   }

}
