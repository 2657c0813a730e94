/*
 * Shows a trivia question and chooses one of two question sets from the progress marker in the
 * private file "myTrivialFile". onCreate loads the marker into final_data, setupVariables fills
 * six views from questionString, and ad() loads a banner and an interstitial. Tapping letter7
 * writes the next marker and moves to Trivial35, ending this screen. The remaining answer views
 * open TryAgain, and analytics tracking runs between onStart and onStop.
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

public class Trivial34 extends Activity implements View.OnClickListener {

	private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	private InterstitialAd interstitialAd;
	static AlertDialog.Builder alertDlg;
	static AlertDialog.Builder alertDlgWrg;
	String final_data;
	String Message;
	Bundle basket;
	AdView mAdView;
	/**
	 * Two six-id blocks in idArrayLetter order: level label, question, four answers. The first
	 * block is read at i and the second at i+6, so i=3 gives a34b or a84b for letter2.
	 */
	private int[] questionString = { 

			R.string.level34, R.string.q34, R.string.a34a, R.string.a34b,
			R.string.a34c, R.string.a34d,
			R.string.level84, R.string.q84, R.string.a84a, R.string.a84b,
			R.string.a84c, R.string.a84d 

	};
	Intent tryAgain;
	Intent nextScreen;

	private static final int[] idArrayLetter = { R.id.leveltext1,
			R.id.answer1, R.id.letter1, R.id.letter2,
			R.id.letter6, R.id.letter7 };

	/**
	 * Static, so every instance of this class shares one array, and setupVariables refills it each
	 * time.
	 */
	private static final TextView[] letterView = new TextView[idArrayLetter.length];

	private Button level;
	//Tracker Analytics
	private EasyTracker easyTracker = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.trivial34);

		// The layout must be in place before views are looked up, and final_data must be read
		// before setupVariables tests it.
		readFile();
		setupVariables();
		ad();
        
        // Get an instance of a Google Analytics tracker object.
        easyTracker = EasyTracker.getInstance(this);
         
        easyTracker.send(MapBuilder.createAppView().build()
        );

	}

	@Override
	public void onResume() {
		super.onResume();
		// Guarded because findViewById returns null if R.id.adView is absent from the layout.
		if (mAdView != null) {
			mAdView.resume();
		}
	}

	@Override
	public void onPause() {
		if (mAdView != null) {
			mAdView.pause();
		}
		super.onPause();
	}

	/** Called before the activity is destroyed. */
    @Override
    public void onDestroy() {
        // Destroy the AdView.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();	
    }
    
	 @Override
		public void onStart() {
		    super.onStart();

		    // Start the analytics tracking
		    EasyTracker.getInstance(this).activityStart(this);
		  }
		  
		  @Override
		public void onStop() {
		    super.onStop();

		    // Stop the analytics tracking
		    EasyTracker.getInstance(this).activityStop(this);
		  }
	
	/**
	 * Requests a banner ad and, separately, an interstitial for DisplayAd. Any exception is caught
	 * and ignored, so the question shows even when ads fail.
	 */
	private void ad() {

		try {

			// Look up the AdView as a resource and load a request.
			mAdView = (AdView) this.findViewById(R.id.adView);
			AdRequest adRequest = new AdRequest.Builder()
			.addTestDevice(AdRequest.DEVICE_ID_EMULATOR) // Emulator
			.addTestDevice("3C053352A334E9CDE4F96E49C2BD168C")
			.addTestDevice("8CC4EB1CCEA4B0A0E0FEBCE565F0B6D2")
			.addTestDevice("2565BA36B475E632A59ACB3B47357A94")
			.addTestDevice("A7A7864B6519EE55C993BD33E60C3B56")
			.build();
						
			mAdView.loadAd(adRequest);			
			
			// Create the interstitial.
			interstitialAd = new InterstitialAd(this);
			interstitialAd.setAdUnitId(AD_UNIT_ID);

			
			AdRequest adRequest1 = new AdRequest.Builder()
			.addTestDevice(AdRequest.DEVICE_ID_EMULATOR) // Emulator
			.addTestDevice("8CC4EB1CCEA4B0A0E0FEBCE565F0B6D2")
			.addTestDevice("3C053352A334E9CDE4F96E49C2BD168C")
			.addTestDevice("2565BA36B475E632A59ACB3B47357A94")
			.addTestDevice("A7A7864B6519EE55C993BD33E60C3B56")
			.build();
			
			
			interstitialAd.loadAd(adRequest1);
						
		} catch (Exception e) {

		}

	}
	
	/**
	 * "LV84" advances to "LV85", and every other value, including "LV34", "" or null, becomes
	 * "LV35". MODE_PRIVATE overwrites the previous marker, and nextLevel runs whether or not the
	 * write worked.
	 */
	private void writeFile() {
		if("LV84".equals(final_data))
		{
		Message="LV85";
		}
		else
		{
		Message="LV35";	
		}	
		try {

			FileOutputStream fou = openFileOutput("myTrivialFile",
					MODE_PRIVATE);
			OutputStreamWriter osw = new OutputStreamWriter(fou);

			try {
				osw.write(Message);
				osw.flush();
				osw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}

		} catch (FileNotFoundException e) {
			e.printStackTrace();

		}
		nextLevel();
	}

	/**
	 * Reads blocks of up to 9999 chars into final_data until read returns -1; a file holding
	 * "LV84" becomes "LV84". If the file does not exist, final_data is never reset and keeps its
	 * old value, null the first time.
	 */
	private void readFile() {
		try {
			int DATA_BLOCK = 9999;

			FileInputStream fis = openFileInput("myTrivialFile");
			InputStreamReader isr = new InputStreamReader(fis);

			char[] data = new char[DATA_BLOCK];

			int size;
			final_data = "";

			try {
				while ((size = isr.read(data)) > 0) {
					String read_data = String.copyValueOf(data, 0, size);
					final_data += read_data;
					data = new char[DATA_BLOCK];
				}
			} catch (IOException e) {
				e.printStackTrace();
			}

		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Registers onClick on the menu button and all six views. "LV84" selects the second block and
	 * "LV34" the first. Other markers leave the texts as the layout defines them.
	 */
	private void setupVariables() {


		level = (Button) findViewById(R.id.btnLevels);
		level.setOnClickListener(this);

		for (int i = 0; i < idArrayLetter.length; i++) {
			letterView[i] = (TextView) findViewById(idArrayLetter[i]);
			letterView[i].setOnClickListener(this);
		}
		
		if("LV84".equals(final_data))
	{

		for (int i = 0; i < idArrayLetter.length; i++) {
			// The offset maps i=0 to level84 and i=5 to a84d.
			letterView[i].setText(questionString[i+6]);
		}
	}
	else if ("LV34".equals(final_data))
	{
					
				for (int i = 0; i < idArrayLetter.length; i++) {
					letterView[i].setText(questionString[i]);
				}
			}
	}
	
	/**
	 * Opens Trivial35 with NEW_TASK and CLEAR_TOP and then finishes this screen, so the answered
	 * question is not on the back stack.
	 */
	private void nextLevel() {
		
		Intent nextScreen = new Intent(this, Trivial35.class);
		nextScreen.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TOP);	
		startActivity(nextScreen);
		finish();			
	}

	private void DisplayAd() {
		
		  // Shows the interstitial only if it has loaded; it opens no other screen.
		  if (interstitialAd.isLoaded()) {
		        interstitialAd.show();

		    }	
	    }
		

	@Override
	public void onClick(View v) {
		
		// Only letter7 saves progress. letter1, letter2 and letter6 open TryAgain, and clicks on
		// leveltext1 or answer1 do nothing.
		switch (v.getId()) {
		
		
		case R.id.btnLevels:
			
			DisplayAd();
			
			// This activity stays in the back stack beneath the menu.
			nextScreen = new Intent(this, MenuActivity.class);
			startActivity(nextScreen);
			
			break;

		case R.id.letter1:

			tryAgain();

			break;
			
		case R.id.letter2:

			tryAgain();

			break;
	
		case R.id.letter6:

			tryAgain();

			break;

		case R.id.letter7:

			writeFile();	
			
			break;


		default:
			break;
		}		
		
	}

	/**
	 * Leaves this screen open, so the question is still shown after TryAgain closes.
	 */
	private void tryAgain() {
		tryAgain = new Intent(this, TryAgain.class);
		startActivity(tryAgain);
		
	}	
	
}
