/*
 * Shows the trivia question that follows Trivial45, picking its text by the progress marker stored
 * in "myTrivialFile". onCreate reads that marker, fills six views from the group for LV46 or LV96,
 * and then loads a banner and an interstitial. Tapping letter6 stores the next marker and opens
 * Trivial47 in place of this screen. letter1, letter2 and letter7 open TryAgain, and the levels
 * button opens MenuActivity after trying to show the interstitial.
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

public class Trivial46 extends Activity implements View.OnClickListener {

	String Message;
	private Button level;
	// Declare our variables
	private static final int[] idArrayLetter = { R.id.leveltext1, R.id.answer1,
		R.id.letter1, R.id.letter2, R.id.letter6, R.id.letter7 };
	/**
	 * Indexed like idArrayLetter, so slot i also matches entry i of each six-entry group in
	 * questionString.
	 */
	private static final TextView[] letterView = new TextView[idArrayLetter.length];
	// questions (depending on level)
	private int[] questionString = { R.string.level46, R.string.q46,
			R.string.a46a, R.string.a46b, R.string.a46c, R.string.a46d,
			R.string.level96, R.string.q96, R.string.a96a, R.string.a96b,
			R.string.a96c, R.string.a96d };
	static AlertDialog.Builder alertDlg;
	static AlertDialog.Builder alertDlgWrg;
	// Google Analytics EasyTracker object
	private EasyTracker easyTracker = null;
	Bundle basket;
	/**
	 * Holds the file contents from readFile, or null if the file does not exist.
	 */
	String final_data;
	Intent tryAgain;
	Intent nextScreen;
	AdView mAdView;
	private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	private InterstitialAd interstitialAd;	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Must come first because setupVariables and ad call findViewById on this layout.
		setContentView(R.layout.trivial46);
		// Runs before setupVariables so that final_data is already set when the question group is
		// chosen.
		readFile();
		setupVariables();
		ad();
		// Google Analytics metrics
		easyTracker = EasyTracker.getInstance(this);
		easyTracker.send(MapBuilder.createAppView().build());
	}

	public void onResume() {
		super.onResume();
		// mAdView can be null if the layout has no adView or ad() did not reach the assignment,
		// hence the checks here and in onPause and onDestroy.
		if (mAdView != null) {
			mAdView.resume();
		}
	}

	public void onPause() {
		if (mAdView != null) {
			mAdView.pause();
		}
		super.onPause();
	}

	public void onDestroy() {
		if (mAdView != null) {
			mAdView.destroy();
		}
		super.onDestroy();
	}

	// **** Metrics code ***
	@Override
	public void onStart() {
		super.onStart();
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}

	/**
	 * Both ad requests register the emulator and the listed device ids as test devices. A thrown
	 * exception is caught and ignored, leaving the screen usable without ads.
	 */
	private void ad() {
		try {

			// AdView code
			mAdView = (AdView) findViewById(R.id.adView);
			AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
					.addTestDevice("8CC4EB1CCEA4B0A0E0FEBCE565F0B6D2")
					.addTestDevice("3C053352A334E9CDE4F96E49C2BD168C")
					.addTestDevice("2565BA36B475E632A59ACB3B47357A94")
					.addTestDevice("A7A7864B6519EE55C993BD33E60C3B56")
					.build();
			mAdView.loadAd(adRequest);

			// InterstitialAd code
			interstitialAd = new InterstitialAd(this);
			interstitialAd.setAdUnitId(AD_UNIT_ID);
			AdRequest adRequest1 = new AdRequest.Builder()
					.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
					.addTestDevice("3C053352A334E9CDE4F96E49C2BD168C")
					.addTestDevice("8CC4EB1CCEA4B0A0E0FEBCE565F0B6D2")
					.addTestDevice("2565BA36B475E632A59ACB3B47357A94")
					.addTestDevice("A7A7864B6519EE55C993BD33E60C3B56")
					.build();
			interstitialAd.loadAd(adRequest1);

		} catch (Exception e) {
		}
	}

	private void writeFile() {
		// LV96 leads to LV97; LV46, null or anything else leads to LV47.
		if ("LV96".equals(final_data)) {
			Message = "LV97";
		} else {
			Message = "LV47";
		}
		// open and write to a private file associated with this app:
		try {
			// Opening with MODE_PRIVATE replaces the earlier marker instead of appending to it.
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
		// Called even when writing failed, so Trivial47 then sees the previous marker.
		nextLevel();
	}

	private void readFile() {
		// data blocks to receive what is read in
		int n;
		// reading text file in chunks
		final int READ_BLOCK_SIZE = 9999;
		try {
			FileInputStream fis = openFileInput("myTrivialFile");
			InputStreamReader isr = new InputStreamReader(fis);

			// buffer to accept the data
			char[] data = new char[READ_BLOCK_SIZE];

			// capture the data
			final_data = "";

			try {
				// read the characters in chunks
				while ((n = isr.read(data)) > 0) {

					// convert chars to String
					String read_data = String.copyValueOf(data, 0, n);

					// add chunk to the data thus far
					final_data += read_data;

					// reset temp buffer
					data = new char[READ_BLOCK_SIZE];
				}
			} catch (IOException e) {
				e.printStackTrace();
			}

		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
	}

	private void setupVariables() {
		// level button
		level = (Button) findViewById(R.id.btnLevels);
		level.setOnClickListener(this);
		// quiz button
		for (int i = 0; i < idArrayLetter.length; i++) {
			letterView[i] = (TextView) findViewById(idArrayLetter[i]);
			letterView[i].setOnClickListener(this);
		}

		// "LV96" offsets every index by 6: letterView[1] shows q96 and letterView[2] shows a96a. A
		// marker other than LV96 or LV46 leaves the layout text as it is.
		if ("LV96".equals(final_data)) {
			for (int i = 0; i < idArrayLetter.length; i++) {
				letterView[i].setText(questionString[i + 6]);
			}
		} else if ("LV46".equals(final_data)) {
			for (int i = 0; i < idArrayLetter.length; i++) {
				letterView[i].setText(questionString[i]);
			}
		}
	}

	private void nextLevel() {
		// Clears this screen from the back stack along with the finish call below.
		Intent nextScreen = new Intent(this, Trivial47.class);
		nextScreen.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(nextScreen);
		finish();
	}

	private void DisplayAd() {
		// Shows the ad only when loaded; otherwise nothing is shown.
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	@Override
	public void onClick(View v) {
		// letter6 is the only answer that advances here; leveltext1 and answer1 match no case.
		switch (v.getId()) {
		case R.id.btnLevels:
			DisplayAd();
			// Started without finish, so Back from the menu returns to this question.
			nextScreen = new Intent(Trivial46.this, MenuActivity.class);
			startActivity(nextScreen);
			break;
		case R.id.letter1:
			tryAgain();
			break;
		case R.id.letter2:
			tryAgain();
			break;
		case R.id.letter6:
			writeFile();
			break;
		case R.id.letter7:
			tryAgain();
			break;
		}
	}

	private void tryAgain() {
		// Puts TryAgain on top of this screen; the marker file is left untouched.
		tryAgain = new Intent(Trivial46.this, TryAgain.class);
		startActivity(tryAgain);
	}
}
