/*
 * Shows one trivia question screen whose level is chosen by the text saved in the private file
 * myTrivialFile. onCreate reads that file into final_data, then setupVariables fills the title,
 * question and four answer views from the matching slice of questionString. Tapping letter1,
 * letter2 or letter6 opens TryAgain, while letter7 either saves LV51 and moves to Trivial01 or
 * opens MoreSoon. The levels button shows the interstitial if it has loaded and opens
 * MenuActivity, while a banner ad and analytics tracking follow the activity lifecycle.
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

public class Trivial50 extends Activity implements View.OnClickListener {
 
	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	/** The interstitial. */
	private InterstitialAd interstitialAd;
	static AlertDialog.Builder alertDlg;
	static AlertDialog.Builder alertDlgWrg;
	/**
	 * Order matters: position i lines up with offset i inside a six-entry block of questionString,
	 * so view i gets entry i of the chosen block.
	 */
	private static final int[] idArrayLetter = {
			R.id.leveltext1,
			R.id.answer1,
			R.id.letter1, 
			R.id.letter2,
			R.id.letter6, 
			R.id.letter7 };

	private static final TextView[] letterView = new TextView[idArrayLetter.length];
	
	String Message;
	String final_data;
	Bundle basket;
	Intent tryAgain;
	Intent nextScreen;
	AdView mAdView;
	
	/**
	 * Two blocks of six entries: level title, question, then four answers. The LV50 block starts
	 * at index 0 and the LV100 block at index 6.
	 */
	private int[] questionString = { 
				R.string.level50, R.string.q50,
				R.string.a50a, R.string.a50b,
				R.string.a50c, R.string.a50d, 
				
				R.string.level100, R.string.q100,
				R.string.a100a, R.string.a100b,
				R.string.a100c, R.string.a100d };

	private Button level;
	
	private EasyTracker easyTracker = null;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.trivial50);
		// readFile must run before setupVariables, because the text chosen for the views depends
		// on final_data.
		readFile();// Check the level of win numbers
		setupVariables(); // Loading all variables
		ad();
		
		easyTracker = EasyTracker.getInstance(this);
		easyTracker.send(MapBuilder.createAppView()
		.build());
					
	} 

	@Override
	public void onResume() {
	  super.onResume();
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
	public void onStart()
	{
		super.onStart();
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop()
	{
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}
	
	private void ad(){   
		try {
	   mAdView = (AdView)findViewById(R.id.adView);
	   AdRequest adRequest = new AdRequest.Builder()
	   .addTestDevice(AdRequest.DEVICE_ID_EMULATOR) //Testing Emulator
	   .addTestDevice("3C053352A334E9CDE4F96E49C2BD168C")
	   .addTestDevice("8CC4EB1CCEA4B0A0E0FEBCE565F0B6D2")
	   .addTestDevice("2565BA36B475E632A59ACB3B47357A94")
	   .addTestDevice("A7A7864B6519EE55C993BD33E60C3B56")
	   .build();
	   mAdView.loadAd(adRequest);
	   
	 interstitialAd = new InterstitialAd(this);
	 interstitialAd.setAdUnitId(AD_UNIT_ID);
	 AdRequest a2dRequest = new AdRequest.Builder()
	 .addTestDevice(AdRequest.DEVICE_ID_EMULATOR) //Testing Emulator
	   .addTestDevice("3C053352A334E9CDE4F96E49C2BD168C")
	   .addTestDevice("8CC4EB1CCEA4B0A0E0FEBCE565F0B6D2")
	   .addTestDevice("2565BA36B475E632A59ACB3B47357A94")
	   .addTestDevice("A7A7864B6519EE55C993BD33E60C3B56")
	 .build();
	 interstitialAd.loadAd(a2dRequest);
		} catch (Exception e) {
			
		}
	}

	private void writeFile() {
		try {

			// MODE_PRIVATE replaces the file's contents, so the file holds only the last Message
			// written.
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

	}

	private void readFile() {
		try {

			final int DATA_BLOCK = 9999;


			FileInputStream fis = openFileInput("myTrivialFile");

			InputStreamReader isr = new InputStreamReader(fis);

			char[] data = new char[DATA_BLOCK];

			int size;

			// final_data is reset only once the file opens; if the file is missing, the field
			// stays null and no level string matches in setupVariables or onClick.
			final_data = "";

			try {

				// Reads the whole file in 9999-char chunks and joins them; the loop stops once
				// read returns -1 at end of stream.
				while ((size = isr.read(data)) > 0) {

					String read_data = String.copyValueOf(data, 0, size);
					final_data += read_data;
					data = new char[DATA_BLOCK];
				}
			}

			catch (IOException e) {

				e.printStackTrace();
			}

		} catch (FileNotFoundException e) {

			e.printStackTrace();
		}

	}

	private void setupVariables() { // Loadding all Variables

		level = (Button) findViewById(R.id.btnLevels);
		level.setOnClickListener(this);
		
		for (int i = 0; i < idArrayLetter.length; i++) {
			letterView[i] = (TextView) findViewById(idArrayLetter[i]);
			letterView[i].setOnClickListener(this);
		}
		// A match needs the file's exact text, with nothing trailing. For LV100, i=0 sets
		// leveltext1 to questionString[6] (level100) and i=5 sets letter7 to questionString[11]
		// (a100d). Any other value leaves the layout's own text.
		if ("LV100".equals(final_data)) {
			for (int i = 0; i < idArrayLetter.length; i++)
				letterView[i].setText(questionString[i+6]);
		} else if ("LV50".equals(final_data)) {
			for (int i = 0; i < idArrayLetter.length; i++)
				letterView[i].setText(questionString[i]);
		}
	}

	private void nextLevel() {
		// onClick writes LV51 to the file but does not update final_data, so on that path this
		// check still sees LV50 and opens Trivial01.
		if ("LV50".equals(final_data)) {
			final Intent nextScreen = new Intent(this,
					Trivial01.class);
			nextScreen.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
					| Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(nextScreen);
		} 

	}
	
	private void DisplayAd(){
	// Shows the interstitial only if it has loaded; it opens no other screen.
	if(interstitialAd.isLoaded()) {
	 interstitialAd.show();
	}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnLevels: {
			// The interstitial and MenuActivity are started in the same tap; if the ad has not
			// loaded, only the menu opens.
			DisplayAd();
			this.nextScreen = new Intent(this, MenuActivity.class);
			this.startActivity(nextScreen);

			break;
		}
		case R.id.letter1: {

			tryAgain();
			break;
		}
		case R.id.letter2: {

			tryAgain();
			break;
		}
		case R.id.letter6: {

			tryAgain();
			break;
		}
		case R.id.letter7: {
			
			// letter7 is the answer that advances: from LV50 the saved level becomes LV51 before
			// moving on, and from any other state, including no file, MoreSoon opens.
			if (("LV50").equals(final_data)) {

				Message = "LV51";
				writeFile();
				nextLevel();
				

			} else {

				 this.nextScreen = new Intent(
						 this,MoreSoon.class);
				 this.startActivity(nextScreen);

			}
			break;
		}
		}
		

	}


	/**
	 * Each wrong tap stacks a new TryAgain screen on top of this one, which stays open underneath.
	 */
	private void tryAgain() {
		tryAgain = new Intent(this, TryAgain.class);
		this.startActivity(tryAgain);
	}

}
