/*
 * Runs one trivia question whose strings come from the level 49 or level 99 block, chosen by the
 * token in the private file myTrivialFile. onCreate reads the token, setupVariables fills the six
 * views, and ad() loads a banner and an interstitial. Tapping letter6 writes the next token, opens
 * Trivial50 and finishes this screen; letter1, letter2 and letter7 open TryAgain above it. The
 * levels button shows a ready interstitial, then opens MenuActivity.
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

public class Trivial49 extends Activity implements View.OnClickListener {
	/**
	 * Token from readFile; null if the file did not exist. It must equal a known token exactly for
	 * setupVariables or writeFile to take the matching branch.
	 */
	String final_data;
	
	 private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	 private InterstitialAd interstitialAd;
	 
	/**
	 * Order here matches each questionString block: level label, question, four answers; indices
	 * 0-5 are level 49 and 6-11 are level 99, and letterView[i] receives the view for
	 * idArrayLetter[i].
	 */
	private static final int[] idArrayLetter = { R.id.leveltext1, R.id.answer1, R.id.letter1, 
		R.id.letter2, R.id.letter6, R.id.letter7 };	private static final TextView[] letterView = new
		TextView[idArrayLetter.length];
	//<----------------------------------------------------------
	 private int[] questionString = { R.string.level49, R.string.q49, R.string.a49a, 
			 R.string.a49b, R.string.a49c, R.string.a49d, R.string.level99, 
			 R.string.q99, R.string.a99a, R.string.a99b, R.string.a99c, R.string.a99d };
	Bundle basket;
private Button level; 
Intent nextScreen;
Intent tryAgain;
String Message;
static AlertDialog.Builder alertDlg;
static AlertDialog.Builder alertDlgWrg;
//_______________________________________________________________________________________________________________________________________________________
 private EasyTracker easyTracker = null;
//_______________________________________________________________________________________________________________________________________________________
AdView mAdView;
protected void onCreate(Bundle savedInstanceState) {
		
	super.onCreate(savedInstanceState);

	// The no-title feature must be requested before setContentView; views used by setupVariables
	// and ad exist only after the layout is set.
	requestWindowFeature(Window.FEATURE_NO_TITLE);
	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	setContentView(R.layout.trivial49);

	 // setupVariables depends on final_data, so the file is read first.
	 readFile();
	 setupVariables();
	 ad();

	easyTracker = EasyTracker.getInstance(this);
	// Logs one app-view hit with analytics whenever this screen is created.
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
    // Pausing and destroying the banner happen before the matching superclass calls, while the
    // activity is still intact.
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
          // Paired with activityStop in onStop so analytics tracks this screen only while it is
          // visible.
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
	 // Exceptions are caught and ignored, so one failure skips the remaining ad steps but leaves
	 // onCreate running.
	 try
	 {
	 // ___Ad__
		 mAdView = (AdView) findViewById(R.id.adView);
		    // The emulator and the listed devices receive test ads; the banner and the
		    // interstitial use two separate requests with the same devices.
		    AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
		    		.addTestDevice("3C053352A334E9CDE4F96E49C2BD168C")
		    		.addTestDevice("8CC4EB1CCEA4B0A0E0FEBCE565F0B6D2")
		    		.addTestDevice("2565BA36B475E632A59ACB3B47357A94")
		    		.addTestDevice("A7A7864B6519EE55C993BD33E60C3B56")
		    		.build();
		    mAdView.loadAd(adRequest);
		    // Create the InterstitialAd and set the adUnitId.
		    interstitialAd = new InterstitialAd(this);
		    // The unit id must be set before loading; loading early lets the interstitial be ready
		    // when DisplayAd checks it.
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
	
	// LV99 becomes LV100, and any other token becomes LV50.
	if ("LV99".equals(final_data))
	{
		Message = "LV100";
		
	}else
	{
		Message = "LV50";
		
	}
	
	
	// Example: LV99 writes LV100; LV49, or null from a missing file, writes LV50.
	try 
	{
		// MODE_PRIVATE truncates first, so the file then holds just the new token.
		FileOutputStream fou = openFileOutput("myTrivialFile" , MODE_PRIVATE);
		OutputStreamWriter osw = new OutputStreamWriter(fou);
		try 
		    {
			 // Flush and close finish the write before Trivial50 reads the file.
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
	
	 // Runs even after a failed write, so Trivial50 may find the previous token or no file.
	 nextLevel();
	 
}
//_______________________________________________________________________________________________________________________________________________________
private void readFile()
{
	try 
	{
		// Each read fills at most this many chars; reading repeats until -1, so length is not
		// capped at this size.
		int DATA_BLOCK = 9999;
		FileInputStream fis = openFileInput( "myTrivialFile" );
		InputStreamReader isr = new InputStreamReader(fis);
		char[] data = new char[DATA_BLOCK];
		int size;
		// Reached only if the file opened; otherwise final_data keeps its prior value, null on
		// first use.
		final_data = "";
		try 
		{
			// Example: a file holding LV49 is read as 4 chars, then -1, giving final_data LV49.
			while ((size = isr.read(data)) > 0)
			{
				// Uses size so that only the chars read this pass are appended.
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
	
	 level = (Button) findViewById(R.id.btnLevels); 
	 level.setOnClickListener(this); 
		 // Registers this activity on all six views, though leveltext1 and answer1 have no case in
		 // onClick and so ignore taps.
		 for (int i = 0; i < idArrayLetter.length; i++)
     {
  letterView[i] = (TextView) findViewById(idArrayLetter[i]);
  letterView[i].setOnClickListener(this);
     }
	 // LV99 maps view i to questionString[i+6] and LV49 to questionString[i]; other tokens keep
	 // the layout's texts. Example: LV99 and i = 4 set letter6 to a99c, index 10.
	 if ("LV99".equals(final_data))
	 {
		 for (int i = 0; i<idArrayLetter.length; i++)
			{
			letterView[i].setText(questionString[i+6]);
			}
 	}else
			 
	 if ("LV49".equals(final_data))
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
	
	// finish() plus NEW_TASK and CLEAR_TOP take this screen off the stack, so Back from Trivial50
	// does not lead here.
	Intent nextScreen =new Intent(this, Trivial50.class);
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
	  
       // letter6 is the right answer on this screen; the other three answers open TryAgain and
       // keep this screen underneath.
       switch (v.getId())
       {
        case R.id.btnLevels:
        {
        	// Shows the interstitial if loaded, then opens MenuActivity without finishing this
        	// screen.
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
           	writeFile();	 
        }
        break;
      
         case R.id.letter7:
        	tryAgain();
            break;
      
    }
   }
  
   private void tryAgain()
   {
   // Builds a new intent on every wrong tap and stacks TryAgain above this question.
   tryAgain = new Intent(this, TryAgain.class);
   startActivity(tryAgain);
   }

}
