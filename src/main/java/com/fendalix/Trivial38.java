/*
 * Shows one quiz question whose texts and next level depend on a code kept in the app-private file
 * myTrivialFile. onCreate reads that code into final_data, fills six text views from the first or
 * second half of questionString, and starts the ads. Tapping letter6 overwrites the file with the
 * next code and replaces this screen with Trivial39, while letter1, letter2 and letter7 open
 * TryAgain and the levels button opens MenuActivity. final_data is read only in onCreate, so
 * writeFile works from the code loaded when the screen opened.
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

/**
 * Screen for question 38 or 88; the saved level code decides which, and a correct answer saves the
 * next code and opens Trivial39.
 */
public class Trivial38 extends Activity implements View.OnClickListener {
	/**
	 * Level code read from the file. It is reset only after the file opens, so a missing file
	 * leaves it null; then no question texts are set and writeFile saves LV39.
	 */
	String final_data;
	String Message;
	Intent nextScreen;
	Intent tryAgain;
	Bundle basket;
	static AlertDialog.Builder alertDlgWrg;
	static AlertDialog.Builder alertDlg;

	private Button level;

	// THE ARRAYS
	private static final int[] idArrayLetter = { R.id.leveltext1, R.id.answer1,
			R.id.letter1, R.id.letter2, R.id.letter6, R.id.letter7 };
	/**
	 * Static, so one array is shared by every instance, and each onCreate refills it. Slot i holds
	 * the view with id idArrayLetter[i].
	 */
	private static final TextView[] letterView = new TextView[idArrayLetter.length];
	/**
	 * The first six ids belong to level 38 and the last six to level 88, both ordered like
	 * idArrayLetter.
	 */
	private int[] questionString = { R.string.level38, R.string.q38,
			R.string.a38a, R.string.a38b, R.string.a38c, R.string.a38d,
			R.string.level88, R.string.q88, R.string.a88a, R.string.a88b,
			R.string.a88c, R.string.a88d };
	private EasyTracker easyTracker = null;
	// INTERSTITIAL AD
	private static final String AD_UNIT_ID = "YOUR_AD_UNIT_ID";
	private InterstitialAd interstitialAd;
	AdView mAdView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.trivial38);
		// readFile has to come first because setupVariables picks the question set from
		// final_data. setupVariables also needs the layout set above for its view lookups.
		readFile();
		setupVariables();
		ad();
		easyTracker = EasyTracker.getInstance(this);
		easyTracker.send(MapBuilder.createAppView().build());
	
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

	@Override
	public void onDestroy() {
		if (mAdView != null) {
			mAdView.destroy();
		}
		super.onDestroy();
	}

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

	// ************ AD MOB ************//

	private void ad() {
		// Any exception while building or loading either ad is caught and ignored, so the question
		// still appears without ads. The lifecycle methods check mAdView for null for that case.
		try {
			mAdView = (AdView) findViewById(R.id.adView);
			AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
					.addTestDevice("3C053352A334E9CDE4F96E49C2BD168C")
					.addTestDevice("8CC4EB1CCEA4B0A0E0FEBCE565F0B6D2")
					.addTestDevice("2565BA36B475E632A59ACB3B47357A94")
					.addTestDevice("A7A7864B6519EE55C993BD33E60C3B56")

					.build();
			mAdView.loadAd(adRequest);
			// interstitial_ad
			interstitialAd = new InterstitialAd(this);
			interstitialAd.setAdUnitId(AD_UNIT_ID);
			AdRequest adRequestAd = new AdRequest.Builder()
					.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
					.addTestDevice("8CC4EB1CCEA4B0A0E0FEBCE565F0B6D2")
					.addTestDevice("3C053352A334E9CDE4F96E49C2BD168C")
					.addTestDevice("2565BA36B475E632A59ACB3B47357A94")
					.addTestDevice("A7A7864B6519EE55C993BD33E60C3B56")

					.build();
			interstitialAd.loadAd(adRequestAd);

		} catch (Exception e) {
		}
	}

	// ************ END - AD MOB ************//

	// ************ FILE TO SAVE VALUE ************//
	private void writeFile() {
		// LV88 is the second track; any other value counts as the first track.
		if ("LV88".equals(final_data)) {
			this.Message = "LV89";
		} else {
			this.Message = "LV39";
		}
		FileOutputStream fou;
		try {
			// MODE_PRIVATE replaces the old contents, so the file holds just the new code: a saved
			// LV38 becomes LV39, and LV88 becomes LV89.
			fou = openFileOutput("myTrivialFile", MODE_PRIVATE);
			OutputStreamWriter osw = new OutputStreamWriter(fou);

			try {
				osw.write(this.Message);
				osw.flush();
				osw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();

		}
		// nextLevel runs even if writing failed; Trivial39 then reads whatever the file still
		// holds.
		nextLevel();
	}

	private void readFile() {
		FileInputStream fis;
		try {
			int DATA_BLOCK = 9999;
			// Throws FileNotFoundException when the file does not exist yet, which skips straight
			// to the outer catch.
			fis = openFileInput("myTrivialFile");
			InputStreamReader isr = new InputStreamReader(fis);
			char[] data = new char[DATA_BLOCK];
			final_data = "";
			try {
				int size;
				// read returns -1 at end of file, which ends the loop; a file holding LV88 takes
				// one pass with size 4, then stops.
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

	// ************ END - FILE TO SAVE VALUE ************//

	private void setupVariables() {
		level = (Button) findViewById(R.id.btnLevels);
		level.setOnClickListener(this);

		for (int i = 0; i < idArrayLetter.length; i++) {
			letterView[i] = ((TextView) findViewById(idArrayLetter[i]));
			// Each of the six views gets this listener, but onClick only has cases for the four
			// answer ids, so taps on leveltext1 and answer1 do nothing.
			letterView[i].setOnClickListener(this);
		}
		// the saved level picks the first or the second question set
		if ("LV88".equals(final_data)) {
			for (int i = 0; i < idArrayLetter.length; i++) {
				// Example: i = 2 shows questionString[8], answer a88a.
				letterView[i].setText(questionString[i + 6]);
			}
		} else if ("LV38".equals(final_data)) {
			// LV38 shows indices 0 to 5. A code matching neither branch, such as null, leaves the
			// layout's own texts.
			for (int i = 0; i < idArrayLetter.length; i++) {
				letterView[i].setText(questionString[i]);
			}
		}

	}

	private void nextLevel() {
		Intent nextScreen = new Intent(this, Trivial39.class);
		// CLEAR_TOP removes activities above an existing Trivial39 in the task, and finish closes
		// this screen so Back does not return to the solved question.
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
		// letter6 is the only correct answer. It sits at index 4 of idArrayLetter, so it shows
		// questionString[4] (a38c) or questionString[10] (a88c).
		switch (v.getId()) {
		case R.id.letter1:
			// TryAgain opens on top without finishing this screen, which stays in the back stack
			// beneath it.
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
		case R.id.btnLevels:
			// DisplayAd only shows a loaded interstitial; the menu opens either way.
			DisplayAd();
			nextScreen = new Intent(this, MenuActivity.class);
			startActivity(nextScreen);
			break;
		}

	}

	private void tryAgain() {
		tryAgain = new Intent(this, TryAgain.class);
		startActivity(tryAgain);

	}

}
