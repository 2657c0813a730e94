/*
 * Shows the next trivia question after Trivial44, choosing its text from the progress marker in
 * the private file "myTrivialFile". onCreate reads the marker into final_data, setupVariables
 * shows the group for LV45 or LV95, and ad loads a banner and an interstitial. Tapping letter2
 * stores the following marker, starts Trivial46 and asks for the interstitial. The other answers
 * open TryAgain, and the levels button opens MenuActivity.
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

public class Trivial45 extends Activity implements View.OnClickListener {

	String Message;
	private Button level;
	// Declare our variables
	private static final int[] idArrayLetter = { R.id.leveltext1, R.id.answer1,
		R.id.letter1, R.id.letter2, R.id.letter6, R.id.letter7 };
	/**
	 * Each slot lines up by index with idArrayLetter and with each six-entry group of
	 * questionString, which setupVariables relies on.
	 */
	private static final TextView[] letterView = new TextView[idArrayLetter.length];
	// questions (depending on level)
	private int[] questionString = { R.string.level45, R.string.q45,
			R.string.a45a, R.string.a45b, R.string.a45c, R.string.a45d,
			R.string.level95, R.string.q95, R.string.a95a, R.string.a95b,
			R.string.a95c, R.string.a95d };
	static AlertDialog.Builder alertDlg;
	static AlertDialog.Builder alertDlgWrg;
	// Google Analytics EasyTracker object
	private EasyTracker easyTracker = null;
	Bundle basket;
	/**
	 * Set by readFile; stays null when myTrivialFile is missing, and then setupVariables keeps the
	 * layout's text.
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
		// Must come before readFile and setupVariables, which need the views of this layout.
		setContentView(R.layout.trivial45);
		// Must precede setupVariables, which branches on final_data.
		readFile();
		setupVariables();
		ad();
		// Google Analytics metrics
		easyTracker = EasyTracker.getInstance(this);
		easyTracker.send(MapBuilder.createAppView().build());
	}

	public void onResume() {
		super.onResume();
		// Guarded because mAdView may be null when the layout lacks adView or ad() failed early.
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
	 * Loads a banner into adView and an interstitial with AD_UNIT_ID, each request marking the
	 * emulator and the listed devices as test devices. Exceptions are dropped so the question
	 * still shows.
	 */
	private void ad() {
		try {
			// AdView code
			mAdView = (AdView) findViewById(R.id.adView);
			AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
					.addTestDevice("3C053352A334E9CDE4F96E49C2BD168C")
					.addTestDevice("8CC4EB1CCEA4B0A0E0FEBCE565F0B6D2")
					.addTestDevice("2565BA36B475E632A59ACB3B47357A94")
					.addTestDevice("A7A7864B6519EE55C993BD33E60C3B56")
					.build();
			mAdView.loadAd(adRequest);

			// InterstitialAd code
			interstitialAd = new InterstitialAd(this);
			interstitialAd.setAdUnitId(AD_UNIT_ID);
			AdRequest adRequest1 = new AdRequest.Builder()
					.addTestDevice("8CC4EB1CCEA4B0A0E0FEBCE565F0B6D2")
					.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
					.addTestDevice("3C053352A334E9CDE4F96E49C2BD168C")
					.addTestDevice("2565BA36B475E632A59ACB3B47357A94")
					.addTestDevice("A7A7864B6519EE55C993BD33E60C3B56")
					.build();
			interstitialAd.loadAd(adRequest1);
		} catch (Exception e) {
		}
	}

	private void writeFile() {
		// LV95 steps to LV96; every other value, null included, steps to LV46, keeping the two
		// tracks apart.
		if ("LV95".equals(final_data)) {
			Message = "LV96";
		} else {
			Message = "LV46";
		}

		// open and write to a private file associated with this app:
		try {
			// MODE_PRIVATE overwrites the file, so it holds only the new marker that Trivial46
			// compares whole.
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
		// Reached whether or not the write succeeded, so a failed write leaves the old marker for
		// the next screen.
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

		// With "LV95", i = 0 shows questionString[6] (level95) and i = 5 shows questionString[11]
		// (a95d). With "LV45" the first six entries are used.
		if ("LV95".equals(final_data)) {
			for (int i = 0; i < idArrayLetter.length; i++) {
				letterView[i].setText(questionString[i + 6]);
			}
		} else if ("LV45".equals(final_data)) {
			for (int i = 0; i < idArrayLetter.length; i++) {
				letterView[i].setText(questionString[i]);
			}
		}
	}

	private void nextLevel() {
		// Combined with finish, this drops the current question from the back stack.
		Intent nextScreen = new Intent(this, Trivial46.class);
		nextScreen.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(nextScreen);
		finish();
	}

	private void DisplayAd() {
		// Nothing is shown when the ad has not loaded; callers go on regardless.
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	@Override
	public void onClick(View v) {
		// Clicks on leveltext1 and answer1 reach here but match no case.
		switch (v.getId()) {
		case R.id.btnLevels:

			// Runs before MenuActivity starts, so a loaded interstitial appears over the
			// transition.
			DisplayAd();
			nextScreen = new Intent(Trivial45.this, MenuActivity.class);
			startActivity(nextScreen);
			break;
		case R.id.letter1:
			tryAgain();
			break;
		case R.id.letter2:
			// writeFile already started Trivial46 and called finish, so the interstitial is
			// requested after that.
			writeFile();
			DisplayAd();
			break;
		case R.id.letter6:
			tryAgain();
			break;
		case R.id.letter7:
			tryAgain();
			break;
		}
	}

	private void tryAgain() {
		// Opens TryAgain above this screen without changing the marker.
		tryAgain = new Intent(Trivial45.this, TryAgain.class);
		startActivity(tryAgain);
	}
}
