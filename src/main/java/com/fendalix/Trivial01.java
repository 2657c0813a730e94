/*
 * Shows one trivia question full-screen, picking between two question sets from the saved progress
 * token, and records a correct answer by writing the next token to myTrivialFile. onCreate reads
 * the file before setupVariables so the right set is shown. setupVariables binds six views to
 * string resources and routes their clicks to onClick. A correct pick writes the token through
 * writeFile, which then opens Trivial02, while wrong picks open TryAgain. ad() loads a banner and
 * an interstitial, and each create sends an analytics app view.
 */
package com.fendalix;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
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

public class Trivial01 extends Activity implements OnClickListener {

	AdView mAdView;
	private InterstitialAd interstitialAd;
	private Button level;
	Intent nextScreen;
	String final_data, Message;
	static AlertDialog.Builder alertDlg;
	static AlertDialog.Builder alertDlgWrg;
	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	Bundle basket;
	Intent tryAgain;
	/**
	 * Holds two blocks of six resource ids in view order: entries 0 to 5 are the level-1 strings
	 * and 6 to 11 the matching level-51 strings, so index i+6 gives the level-51 text for view i.
	 */
	private int[] questionString = { R.string.level1, R.string.q01,
			R.string.a01a, R.string.a01b, R.string.a01c, R.string.a01d,
			R.string.level51, R.string.q51, R.string.a51a, R.string.a51b,
			R.string.a51c, R.string.a51d };
	private EasyTracker easyTracker = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.trivial01);
		// readFile has to run before setupVariables, which picks the question set from final_data.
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

	private void ad() {
		try {
			mAdView = (AdView) findViewById(R.id.adView);
			AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
					.addTestDevice("8CC4EB1CCEA4B0A0E0FEBCE565F0B6D2")
					.addTestDevice("3C053352A334E9CDE4F96E49C2BD168C")
					.addTestDevice("2565BA36B475E632A59ACB3B47357A94")
					.addTestDevice("A7A7864B6519EE55C993BD33E60C3B56").build();
			mAdView.loadAd(adRequest);

			// The banner and the interstitial share one try block, so an exception while setting
			// up the banner also skips creating the interstitial.
			interstitialAd = new InterstitialAd(this);
			interstitialAd.setAdUnitId(AD_UNIT_ID);

			AdRequest adRequest2 = new AdRequest.Builder()
					.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
					.addTestDevice("8CC4EB1CCEA4B0A0E0FEBCE565F0B6D2")
					.addTestDevice("3C053352A334E9CDE4F96E49C2BD168C")
					.addTestDevice("2565BA36B475E632A59ACB3B47357A94")
					.addTestDevice("A7A7864B6519EE55C993BD33E60C3B56").build();
			interstitialAd.loadAd(adRequest2);
		} catch (Exception e) {
		}
		readFile();
	}

	/**
	 * Overwrites myTrivialFile with Message (mode 0 replaces earlier content), so the file only
	 * holds the latest token. Message has to be set before this call, and nextLevel runs whether
	 * or not the write succeeded.
	 */
	private void writeFile() {
		try {
			FileOutputStream fou = openFileOutput("myTrivialFile", 0);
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

	private void readFile() {
		try {
			FileInputStream fis = openFileInput("myTrivialFile");
			InputStreamReader isr = new InputStreamReader(fis);
			final int DATA_BLOCK = 9999;
			char[] data = new char[DATA_BLOCK];
			final_data = "";
			int size;
			try {
				while ((size = isr.read(data)) > 0) {
					String read_data = String.copyValueOf(data, 0, size);
					final_data += read_data;
					data = new char[DATA_BLOCK];
				}
				isr.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
	}

	/**
	 * View ids in the same order as each six-string block of questionString; indexes 2 to 5 are
	 * the choices letter1, letter2, letter6 and letter7.
	 */
	private static final int[] idArrayLetter = { R.id.leveltext1, R.id.answer1,
			R.id.letter1, R.id.letter2, R.id.letter6, R.id.letter7 };
	private static final TextView[] letterView = new TextView[idArrayLetter.length];

	private void setupVariables() {
		level = (Button) findViewById(R.id.btnLevels);
		level.setOnClickListener(this);
		// Every view gets this activity as its click listener, but onClick only reacts to the
		// btnLevels and letter ids, so taps on leveltext1 and answer1 do nothing.
		for (int i = 0; i < idArrayLetter.length; i++) {
			letterView[i] = ((TextView) findViewById(idArrayLetter[i]));
			letterView[i].setOnClickListener(this);
			letterView[i].setText(questionString[i]);
		}
		// For example, with final_data equal to LV51, view 2 (letter1) shows questionString[8].
		// Any other value, including null, keeps questionString[2].
		if ("LV51".equals(final_data)) {
			for (int i = 0; i < idArrayLetter.length; i++) {
				letterView[i].setText(questionString[i+6]);
			}
		} else {
			for (int i = 0; i < idArrayLetter.length; i++) {
				letterView[i].setText(questionString[i]);
			}
		}

	}

	/**
	 * Opens Trivial02 with CLEAR_TOP and closes this screen, so back from the next question does
	 * not return here.
	 */
	private void nextLevel() {
		Intent nextScreen = new Intent(this, Trivial02.class);
		nextScreen.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(nextScreen);
		finish();
	}

	/**
	 * Shows the interstitial if it is loaded; it opens no other screen.
	 */
	private void DisplayAd() {
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnLevels:
			// DisplayAd only shows a loaded interstitial; the menu opens either way.
			DisplayAd();
			// This screen is not finished here, so it stays beneath the menu on the back stack.
			nextScreen = new Intent(this, MenuActivity.class);
			startActivity(nextScreen);
			break;
		case R.id.letter1: 
			tryAgain();
			break;
		// letter2 is the only choice that advances. It writes LV52 when playing level 51 and LV02
		// otherwise, and MenuActivity maps either token to Trivial02.
		case R.id.letter2:
			if ("LV51".equals(final_data)) {
				Message = "LV52";
			} else {
				Message = "LV02";
			}
			writeFile();
			break;
		case R.id.letter6:
			tryAgain();
			break;
		case R.id.letter7: 
			tryAgain();
			break;
		}
	}

	/**
	 * Opens TryAgain without finishing, so this question stays beneath it on the back stack.
	 */
	private void tryAgain() {
		tryAgain = new Intent(this, TryAgain.class);
		startActivity(tryAgain);
	}

}
