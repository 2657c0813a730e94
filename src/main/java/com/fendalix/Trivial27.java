/*
 * Shows one trivia question screen whose text depends on a progress tag kept in the app-private
 * file myTrivialFile. onCreate reads the tag, fills a level label, a question and four answer
 * views from one of two string sets, then loads banner and interstitial ads and logs a screen
 * view. Tapping letter7 writes the next tag and moves on to Trivial28. The other three answer
 * views open TryAgain, and btnLevels opens MenuActivity. It reads the "LV27" or "LV77" tag that
 * Trivial26 writes.
 */
package com.fendalix;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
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

public class Trivial27 extends Activity implements View.OnClickListener{ 

	private Button level;
	AdView mAdView;
	static AlertDialog.Builder alertDlgWrg, alertDlg;

	Intent nextScreen, tryAgain;
	Bundle basket;

	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	private InterstitialAd interstitialAd;

	/**
	 * The order matches each six-entry half of questionString: slot 0 is the level label, slot 1
	 * the question, and slots 2 to 5 are answers a to d. So letter7, the view that advances the
	 * game, shows the d answer.
	 */
	private static final int[] idArrayLetter = { R.id.leveltext1,R.id.answer1,R.id.letter1,R.id.letter2,R.id.letter6,R.id.letter7};
	/**
	 * Static, so every instance shares one array. setupVariables refills it on each create.
	 */
	private final static TextView[] letterView = new TextView[idArrayLetter.length];
	
	// first half: level shown when progress is LV27, second half: LV77
	private int[] questionString = new int[]{
			R.string.level27,R.string.q27,R.string.a27a,R.string.a27b,R.string.a27c,R.string.a27d,
			R.string.level77,R.string.q77,R.string.a77a,R.string.a77b,R.string.a77c,R.string.a77d};

	/**
	 * Message carries the tag for writeFile. final_data holds the text readFile loaded, and it
	 * stays null if the file could not be opened.
	 */
	String Message, final_data;
	private EasyTracker easyTracker = null;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.trivial27);
		// Must run before setupVariables, which branches on final_data.
		readFile();
		setupVariables();
		// Runs after setContentView because ad() looks up the adView in the inflated layout.
		ad();
		easyTracker = EasyTracker.getInstance(this);
		easyTracker.send(MapBuilder.createAppView().build());
	}

	@Override
	public void onResume() {
		super.onResume();
		// The null check covers a layout with no adView, where findViewById returned null.
		if (mAdView != null) {
			mAdView.resume();   
		}
	}
	@Override
	public void onPause(){
		// The banner is paused before super.onPause, and in onDestroy it is destroyed before
		// super.onDestroy.
		if (mAdView != null) {
			mAdView.pause();   
		}
		super.onPause();
	}
	@Override
	public void onDestroy(){
		if (mAdView != null) {
			mAdView.destroy();
		}                                             
		super.onDestroy();
	}
	@Override
	public void onStart(){
		super.onStart();
		// These analytics start and stop calls pair with onStop so a visible session is timed.
		EasyTracker.getInstance(this).activityStart(this);
	}
	@Override
	public void onStop(){
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}
	/**
	 * Builds separate test-device requests for the banner and the interstitial. Any exception is
	 * caught and dropped, so the screen still opens without ads.
	 */
	private void ad() {
		try {
			mAdView = (AdView) findViewById(R.id.adView);
			AdRequest adRequest = new AdRequest.Builder()
			.addTestDevice(AdRequest.DEVICE_ID_EMULATOR) // All emulators
			.addTestDevice("3C053352A334E9CDE4F96E49C2BD168C")
			.addTestDevice("8CC4EB1CCEA4B0A0E0FEBCE565F0B6D2")
			.addTestDevice("2565BA36B475E632A59ACB3B47357A94")
			.addTestDevice("A7A7864B6519EE55C993BD33E60C3B56")
			.build();
			mAdView.loadAd(adRequest);
			interstitialAd = new InterstitialAd(this);
			interstitialAd.setAdUnitId(AD_UNIT_ID);
			AdRequest adRequest1 = new AdRequest.Builder()
			.addTestDevice(AdRequest.DEVICE_ID_EMULATOR) // All emulators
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
	 * Overwrites the whole progress file with Message, which onClick sets before calling this.
	 */
	private void writeFile(){
		try {
			// MODE_PRIVATE replaces any earlier content. The name matches the one readFile opens,
			// so Trivial28 reads this tag.
			FileOutputStream fou = openFileOutput("myTrivialFile", Context.MODE_PRIVATE); 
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

	}// end writeFile
	private void readFile(){
		FileInputStream fis = null; 
		try { 
			fis = openFileInput("myTrivialFile"); 
		} catch (FileNotFoundException e) { 
			e.printStackTrace(); 
			// Returns before final_data is set to "", leaving it null on a fresh screen.
			// setupVariables then matches no tag and the layout's own text stays.
			return;
		} 
		// The file holds a short tag such as "LV27", so one read normally fills it. The loop only
		// matters for longer content.
		final int DATA_BLOCK = 9999;
		InputStreamReader isr = new InputStreamReader(fis); 
		char[] data = new char[DATA_BLOCK]; 

		// Starts from empty so that each chunk read below is appended to the text of this read
		// only.
		final_data = ""; 
		int size_data; 
		try { 
			while (true) {
				size_data = isr.read(data); 
				// read returns -1 at end of stream, which ends the loop.
				if (size_data <= 0) 
					break; 
				String read_data = String.copyValueOf(data, 0, size_data); 
				final_data += read_data; 
				data = new char[DATA_BLOCK]; 
			} 
		} catch (IOException e) { 
			e.printStackTrace(); 
		}

	}// end readFile
	private void setupVariables(){
		level = (Button)findViewById(R.id.btnLevels);
		level.setOnClickListener(this);

		for (int i=0; i<idArrayLetter.length; i++) {
			letterView[i]=(TextView)findViewById(idArrayLetter[i]);
			// leveltext1 and answer1 also get listeners, but their ids have no case in onClick, so
			// taps on them do nothing.
			letterView[i].setOnClickListener(this);
		}

		// Progress "LV77" takes entries 6..11 of questionString. "LV27" takes entries 0..5, so
		// index i maps to i+6 for the second set.
		if("LV77".equals(final_data)){
			for (int i=0; i<idArrayLetter.length; i++) {
				letterView[i].setText(questionString[i+6]);
			}
		}else if("LV27".equals(final_data)){
			for (int i=0; i<idArrayLetter.length; i++) {
				letterView[i].setText(questionString[i]);
			}
		}
	}//end setupVariables

	private void nextLevel() {
		Intent nextScreen = new Intent(this, Trivial28.class);
		// finish() drops this screen, so Back from Trivial28 does not return here.
		nextScreen.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(nextScreen);
		finish();
	}//end nextLevel
	/**
	 * Shows the interstitial if it has loaded; it opens no other screen.
	 */
	private void DisplayAd() {
		// isLoaded is false while the ad is loading or after it failed, and then nothing is shown.
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}//end DisplayAd
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Wrong answers open TryAgain without finishing, so Back comes back to this question.
		case R.id.letter6:
			tryAgain();
			break;
		case R.id.letter7:
			// "LV77" advances to "LV78". Anything else, including "LV27" or null, gives "LV28".
			if("LV77".equals(final_data)){
				Message = "LV78";
			}else{
				Message = "LV28";
			}
			// Writing first lets Trivial28's readFile find the new tag when it is created.
			writeFile();
			nextLevel();
			break;			
		case R.id.letter1:
			tryAgain();
			break;
		case R.id.letter2:
			tryAgain();
			break;
		// DisplayAd only shows a loaded interstitial; the menu opens either way.
		case R.id.btnLevels:
			DisplayAd();
			nextScreen = new Intent(this, MenuActivity.class);
			startActivity(nextScreen);
			break;
		}
	}//end onClick
	private void tryAgain() {
		// No extras are attached, so TryAgain learns nothing about the level.
		tryAgain = new Intent(this, TryAgain.class);
		startActivity(tryAgain);
	}//end tryAgain
}//end class
