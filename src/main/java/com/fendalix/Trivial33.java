/*
 * Shows the next trivia question and picks one of two question sets from the progress marker saved
 * in the private file "myTrivialFile". onCreate reads the marker into final_data, setupVariables
 * fills six views from questionString, and ad() loads a banner and an interstitial. Tapping
 * letter6 writes the next marker, starts Trivial34 and then offers the interstitial. The other
 * answer views open TryAgain, and analytics tracking runs between onStart and onStop.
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

public class Trivial33 extends Activity implements View.OnClickListener {

	private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	private InterstitialAd interstitialAd;
	static AlertDialog.Builder alertDlg;
	static AlertDialog.Builder alertDlgWrg;
	String final_data;
	String Message;
	Bundle basket;
	AdView mAdView;
	/**
	 * Two blocks of six ids in idArrayLetter order: level label, question, four answers. Index i
	 * reads the first block and i+6 the second, so i=5 gives a33d or a83d for letter7.
	 */
	private int[] questionString = { 

			R.string.level33, R.string.q33, R.string.a33a, R.string.a33b,
			R.string.a33c, R.string.a33d,
			R.string.level83, R.string.q83, R.string.a83a, R.string.a83b,
			R.string.a83c, R.string.a83d 

	};
	Intent tryAgain;
	Intent nextScreen;

	private static final int[] idArrayLetter = { R.id.leveltext1,
			R.id.answer1, R.id.letter1, R.id.letter2,
			R.id.letter6, R.id.letter7 };

	/**
	 * Static, so every instance of this class shares one array, and setupVariables refills it on
	 * each run.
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

		setContentView(R.layout.trivial33);

		// The layout must be set before view lookups, and final_data must be read before
		// setupVariables branches on it.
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
		// findViewById gives null when the layout lacks R.id.adView, so the banner calls here and
		// in the other lifecycle methods are guarded.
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
	 * Loads the banner and, separately, an interstitial that DisplayAd can show later. Exceptions
	 * are swallowed so that ads never block the question.
	 */
	private void ad() {

		try {

			// Look up the AdView as a resource and load a request.
			mAdView = (AdView) this.findViewById(R.id.adView);
			AdRequest adRequest = new AdRequest.Builder()
			.addTestDevice(AdRequest.DEVICE_ID_EMULATOR) // Emulator
			.addTestDevice("8CC4EB1CCEA4B0A0E0FEBCE565F0B6D2")
			.addTestDevice("3C053352A334E9CDE4F96E49C2BD168C")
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
	 * "LV83" becomes "LV84", and anything else, such as "LV33", "" or null, becomes "LV34". The
	 * file is rewritten in MODE_PRIVATE, and nextLevel follows even if the write fails.
	 */
	private void writeFile() {
		if("LV83".equals(final_data))
		{
		Message="LV84";
		}
		else
		{
		Message="LV34";	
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
	 * Appends blocks of up to 9999 chars until read returns -1; a file holding "LV33" yields
	 * final_data "LV33". A missing file throws before final_data is reset to "", so final_data
	 * keeps its previous value, null on first creation.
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
	 * Wires the menu button and the six views to onClick. "LV83" shows the second block and "LV33"
	 * the first. Any other marker, including null, leaves the layout's own texts.
	 */
	private void setupVariables() {


		level = (Button) findViewById(R.id.btnLevels);
		level.setOnClickListener(this);

		for (int i = 0; i < idArrayLetter.length; i++) {
			letterView[i] = (TextView) findViewById(idArrayLetter[i]);
			letterView[i].setOnClickListener(this);
		}
		
		if("LV83".equals(final_data))
	{

		for (int i = 0; i < idArrayLetter.length; i++) {
			// With the offset, i=0 maps to level83 and i=5 to a83d.
			letterView[i].setText(questionString[i+6]);
		}
	}
	else if ("LV33".equals(final_data))
	{
					
				for (int i = 0; i < idArrayLetter.length; i++) {
					letterView[i].setText(questionString[i]);
				}
			}
	}
	
	/**
	 * Starts Trivial34 with NEW_TASK and CLEAR_TOP, then finishes this screen so Back skips an
	 * answered question.
	 */
	private void nextLevel() {
		
		Intent nextScreen = new Intent(this, Trivial34.class);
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
		
		// Here letter6 is the advancing view. letter1, letter2 and letter7 open TryAgain, and
		// leveltext1 and answer1 fall through to default.
		switch (v.getId()) {
		
		
		case R.id.btnLevels:
			
			DisplayAd();
			
			// This screen is not finished, so it stays below the menu.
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

			// writeFile starts Trivial34 and calls finish(). finish() only schedules teardown, so
			// the DisplayAd call after it still runs.
			writeFile();
			
			DisplayAd();

			break;

		case R.id.letter7:

			tryAgain();	
			
			break;


		default:
			break;
		}		
		
	}

	/**
	 * This screen is not finished, so returning from TryAgain shows the same question.
	 */
	private void tryAgain() {
		tryAgain = new Intent(this, TryAgain.class);
		startActivity(tryAgain);
		
	}	
	
}
