/*
 * Shows one trivia question and picks which of two question sets to show from a progress marker
 * saved in the private file "myTrivialFile". onCreate reads the file into final_data,
 * setupVariables fills six views from questionString based on that marker, and ad() loads a banner
 * and an interstitial. Tapping letter7 writes the next marker and moves on to Trivial33, closing
 * this screen. The other answer views open TryAgain and leave this screen in place, and onStart
 * and onStop bracket analytics tracking.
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

public class Trivial32 extends Activity implements View.OnClickListener {

	private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	private InterstitialAd interstitialAd;
	static AlertDialog.Builder alertDlg;
	static AlertDialog.Builder alertDlgWrg;
	String final_data;
	String Message;
	Bundle basket;
	AdView mAdView;
	/**
	 * Two blocks of six resource ids, each in idArrayLetter order: level label, question, then
	 * four answers. Index i reads the first block and i+6 the second, so i=2 gives a32a or a82a
	 * for letter1.
	 */
	private int[] questionString = { 

			R.string.level32, R.string.q32, R.string.a32a, R.string.a32b,
			R.string.a32c, R.string.a32d,
			R.string.level82, R.string.q82, R.string.a82a, R.string.a82b,
			R.string.a82c, R.string.a82d 

	};
	Intent tryAgain;
	Intent nextScreen;

	/**
	 * Matched by index to questionString. Its length of 6 bounds the loops in setupVariables and
	 * equals the offset of the second block.
	 */
	private static final int[] idArrayLetter = { R.id.leveltext1,
			R.id.answer1, R.id.letter1, R.id.letter2,
			R.id.letter6, R.id.letter7 };

	/**
	 * Static, so every instance of this class shares one array, and setupVariables refills it each
	 * time it runs.
	 */
	private static final TextView[] letterView = new TextView[idArrayLetter.length];

	private Button level;
	//Tracker Analytics
	private EasyTracker easyTracker = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android requires window features to be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.trivial32);

		// Order matters: the layout must exist before any view lookup, and final_data must be read
		// before setupVariables chooses the question set.
		readFile();
		setupVariables();
		ad();

        // Get an instance of a Google Analytics tracker object.
        easyTracker = EasyTracker.getInstance(this);
         
        // Sends one app-view hit each time the activity is created.
        easyTracker.send(MapBuilder.createAppView().build()
        );

	}

	@Override
	public void onResume() {
		super.onResume();
		// findViewById returns null if the layout has no R.id.adView, so the banner calls here and
		// in onPause and onDestroy are guarded.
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
	 * Loads the banner at once and loads the interstitial separately, so DisplayAd can show it
	 * later. Any exception is caught and dropped, so an ad failure never stops the question from
	 * appearing.
	 */
	private void ad() {

		try {

			// Look up the AdView as a resource and load a request.
			mAdView = (AdView) this.findViewById(R.id.adView);
			// The emulator and the listed device ids are registered as test devices and receive
			// test ads.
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
			.addTestDevice("3C053352A334E9CDE4F96E49C2BD168C")
			.addTestDevice("8CC4EB1CCEA4B0A0E0FEBCE565F0B6D2")
			.addTestDevice("2565BA36B475E632A59ACB3B47357A94")
			.addTestDevice("A7A7864B6519EE55C993BD33E60C3B56")
			.build();
			
			interstitialAd.loadAd(adRequest1);
						
		} catch (Exception e) {

		}

	}
	
	/**
	 * Advances the marker within the current set: "LV82" becomes "LV83", and any other value,
	 * including "LV32", "" or null, becomes "LV33". MODE_PRIVATE replaces the old file contents.
	 * nextLevel runs even when writing fails.
	 */
	private void writeFile() {
		if("LV82".equals(final_data))
		{
		Message="LV83";
		}
		else
		{
		Message="LV33";	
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
	 * Reads the whole file in blocks of up to 9999 chars and appends each block to final_data; a
	 * file holding "LV82" gives one 4-char read, then -1, so final_data is "LV82". If the file is
	 * missing, openFileInput throws before final_data is reset, so it keeps its old value, which
	 * is null on first creation.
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
				// read returns -1 at end of stream, and that ends the loop.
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
	 * Attaches this listener to the menu button and all six views, then picks texts. "LV82"
	 * selects the second block and "LV32" the first. Any other marker, including null, leaves the
	 * texts from the layout unchanged.
	 */
	private void setupVariables() {


		level = (Button) findViewById(R.id.btnLevels);
		level.setOnClickListener(this);

		for (int i = 0; i < idArrayLetter.length; i++) {
			letterView[i] = (TextView) findViewById(idArrayLetter[i]);
			letterView[i].setOnClickListener(this);
		}
		
		if("LV82".equals(final_data))
	{

		for (int i = 0; i < idArrayLetter.length; i++) {
			// The offset maps i=0 to level82 and i=5 to a82d.
			letterView[i].setText(questionString[i+6]);
		}
	}
	else if ("LV32".equals(final_data))
	{
					
				for (int i = 0; i < idArrayLetter.length; i++) {
					letterView[i].setText(questionString[i]);
				}
			}
	}
	
	/**
	 * NEW_TASK with CLEAR_TOP starts Trivial33 and clears any activities above an existing
	 * instance of it. finish() removes this screen, so Back cannot return to a question already
	 * answered.
	 */
	private void nextLevel() {
		
		Intent nextScreen = new Intent(this, Trivial33.class);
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
		
		// Only letter7 advances. letter1, letter2 and letter6 open TryAgain, and clicks on
		// leveltext1 and answer1 reach default and do nothing.
		switch (v.getId()) {
		
		
		case R.id.btnLevels:
			
			// This activity is not finished here, so it stays under the menu in the back stack.
			DisplayAd();
			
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
	 * finish() is not called, so the same question is still there when TryAgain closes.
	 */
	private void tryAgain() {
		tryAgain = new Intent(this, TryAgain.class);
		startActivity(tryAgain);
		
	}	
	
}
