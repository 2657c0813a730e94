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
 * One screen of the quiz that shows question 41 or 91, depending on the level saved in the app's
 * private file. It saves progress and moves on to Trivial42 when the right answer is picked.
 */
public class Trivial41 extends Activity implements View.OnClickListener {

	/**
	 * Holds the next level code that writeFile saves.
	 */
	String Message;
	private Button level;
	// Declare our variables
	private static final int[] idArrayLetter = { R.id.leveltext1, R.id.answer1,
		R.id.letter1, R.id.letter2, R.id.letter6, R.id.letter7 };
	/**
	 * Shared by every instance because it is static. setupVariables refills it on each onCreate,
	 * so it always points at the views of the newest screen.
	 */
	private static final TextView[] letterView = new TextView[idArrayLetter.length];
	// questions (depending on level)
	private int[] questionString = { R.string.level41, R.string.q41,
			R.string.a41a, R.string.a41b, R.string.a41c, R.string.a41d,
			R.string.level91, R.string.q91, R.string.a91a, R.string.a91b,
			R.string.a91c, R.string.a91d };
	static AlertDialog.Builder alertDlg;
	static AlertDialog.Builder alertDlgWrg;

	// Google Analytics EasyTracker object
	private EasyTracker easyTracker = null;
	Bundle basket;
	String final_data;
	Intent tryAgain;
	Intent nextScreen;
	AdView mAdView;
	private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	private InterstitialAd interstitialAd;	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features have to be requested before setContentView adds content, or Android
		// throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// setupVariables and ad find views by id, so this layout has to be in place first.
		setContentView(R.layout.trivial41);

		// Must run before setupVariables, which picks the text block from final_data.
		readFile();
		setupVariables();
		ad();

		// Google Analytics metrics
		easyTracker = EasyTracker.getInstance(this);
		easyTracker.send(MapBuilder.createAppView().build());
	}

	public void onResume() {
		super.onResume();
		// If ad() throws before findViewById returns, mAdView stays null, so every lifecycle call
		// checks for it first.
		if (mAdView != null) {
			mAdView.resume();
		}
	}

	public void onPause() {
		// The ad is paused before super.onPause runs. In onDestroy it is destroyed before
		// super.onDestroy.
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
		// Paired with activityStop in onStop, so the tracker counts only the time this screen is
		// visible.
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}

	/**
	 * Any exception from loading ads is swallowed here, so a failed ad never stops the quiz from
	 * showing.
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
					.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
					.addTestDevice("3C053352A334E9CDE4F96E49C2BD168C")
					.addTestDevice("8CC4EB1CCEA4B0A0E0FEBCE565F0B6D2")
					.addTestDevice("2565BA36B475E632A59ACB3B47357A94")
					.addTestDevice("A7A7864B6519EE55C993BD33E60C3B56")
					.build();
			interstitialAd.loadAd(adRequest1);

		} catch (Exception e) {} 
	}

	/**
	 * Maps the level just solved to the next one: LV41 becomes LV42 and LV91 becomes LV92. The
	 * whole file is replaced, so it only ever holds the current level.
	 */
	private void writeFile() {
		// A null final_data (no file) and any unexpected content both count as the first track and
		// save LV42.
		if ("LV91".equals(final_data)) {
			Message = "LV92";
		} else {
			Message = "LV42";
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
		// Runs even if writing failed, so the player still moves on.
		nextLevel();
	}

	/**
	 * Reads the whole progress file into final_data. If the file is missing, final_data stays null
	 * and no question block is chosen.
	 */
	private void readFile() {
		// data blocks to receive what is read in
		int n;
		// reading text file in chunks
		final int READ_BLOCK_SIZE = 9999;
		try {
			// Trivial40 to Trivial43 all use this file name, so it carries the level from one
			// screen to the next.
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

		// The file must match exactly. Any other content leaves the layout's own texts in place.
		if ("LV91".equals(final_data)) {
			for (int i = 0; i < idArrayLetter.length; i++) {
				// Offset 6 selects the second block. For example, i = 1 shows questionString[7],
				// which is q91.
				letterView[i].setText(questionString[i + 6]);
			}
		} else if ("LV41".equals(final_data)) {
			for (int i = 0; i < idArrayLetter.length; i++) {
				letterView[i].setText(questionString[i]);
			}
		}
	}

	private void nextLevel() {
		// This local hides the nextScreen field, which only the btnLevels case sets.
		Intent nextScreen = new Intent(this, Trivial42.class);
		// CLEAR_TOP removes screens above the target if it is already in the stack. finish() then
		// closes this one, so Back does not return to a solved question.
		nextScreen.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
				Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(nextScreen);
		finish();
	}

	/**
	 * Needs interstitialAd from ad(). An ad that has not loaded yet is skipped, not waited for.
	 */
	private void DisplayAd() {
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnLevels:
			DisplayAd();
			// Opened without finish(), so Back from the menu returns to this question.
			nextScreen = new Intent(Trivial41.this, MenuActivity.class);
			startActivity(nextScreen);
			break;
		// letter1 is the right answer on this screen. The other three open TryAgain and leave this
		// screen open underneath.
		case R.id.letter1:
			writeFile();
			break;
		case R.id.letter2:
			tryAgain();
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
		// A wrong answer writes nothing to the file, so the saved level stays the same.
		tryAgain = new Intent(Trivial41.this, TryAgain.class);
		startActivity(tryAgain);
	}
}
