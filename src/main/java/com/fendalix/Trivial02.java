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

/**
 * One screen of the quiz. Progress lives in the private file "myTrivialFile" as a single code.
 * "LV02" shows the first question set and "LV52" shows the second. A correct answer saves the next
 * code and opens Trivial03.
 */
public class Trivial02 extends Activity implements View.OnClickListener {

	/**
	 * Only the btnLevels case sets this; nextLevel uses its own local Intent.
	 */
	Intent nextScreen; // armazena o próximo aplicativo
	Intent tryAgain;
	private Button level;
	String final_data,Message; 
	Bundle basket;
	static AlertDialog.Builder alertDlg; 
	static AlertDialog.Builder alertDlgWrg; 
	
	AdView mAdView; // Admob view
	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000"; // Ad unit ID - Admob
	private InterstitialAd interstitialAd;

	//Array of id
	private static final int[] idArrayLetter = { R.id.leveltext1, R.id.answer1, R.id.letter1, R.id.letter2, R.id.letter6, R.id.letter7 };
	/**
	 * This array is static, so every instance of this screen shares it. setupVariables refills it
	 * in each onCreate, and the slots always point at the newest layout's views.
	 */
	private static final TextView[] letterView = new TextView[idArrayLetter.length];
	//Array of Trivial Question
	private int[] questionString = new int[]{R.string.level2,
			R.string.q02,
    		R.string.a02a,
    		R.string.a02b,
    		R.string.a02c,
    		R.string.a02d,
    		R.string.level52,
    		R.string.q52,
    		R.string.a52a,
    		R.string.a52b,
    		R.string.a52c,
    		R.string.a52d}; 

	private EasyTracker easyTracker = null;
	/**
	 * readFile must run before setupVariables, because the texts depend on the saved level code.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.trivial02);
		// If the file is missing, final_data stays null. Neither level check then matches, and the
		// layout keeps its own texts.
		readFile();
		setupVariables();
		ad();
		easyTracker = EasyTracker.getInstance(Trivial02.this);
		easyTracker.send(MapBuilder
				.createAppView()
				.build()
		);
	}
	public void onResume() {
		super.onResume();
		// Resume banner ad
		if (mAdView != null) {
			mAdView.resume();
		}
	}
	/**
	 * The banner is paused before super.onPause, while the activity is still fully active.
	 */
	public void onPause() {
		// Pause banner ad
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
	//Google Analytics
	public void onStart() {
		super.onStart();
		EasyTracker.getInstance(this).activityStart(this);
	}
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}
	
	// Inicialização de anúncios
	private void ad() {

		// Any exception during ad setup is swallowed so the quiz screen still opens.
		try {
			// Recoge a view
			mAdView = (AdView) findViewById(R.id.adView);
			//Define e carrega anúncios de acordo com valores
			AdRequest adRequest = new AdRequest.Builder()
			.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
			.addTestDevice("3C053352A334E9CDE4F96E49C2BD168C")
			.addTestDevice("8CC4EB1CCEA4B0A0E0FEBCE565F0B6D2")
			.addTestDevice("2565BA36B475E632A59ACB3B47357A94")
			.addTestDevice("A7A7864B6519EE55C993BD33E60C3B56")
			.build();
			mAdView.loadAd(adRequest);
			//Carrega anúncio
			interstitialAd = new InterstitialAd(this);
			interstitialAd.setAdUnitId(AD_UNIT_ID);
			AdRequest request = new AdRequest.Builder()
			.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
			.addTestDevice("3C053352A334E9CDE4F96E49C2BD168C")
			.addTestDevice("8CC4EB1CCEA4B0A0E0FEBCE565F0B6D2")
			.addTestDevice("2565BA36B475E632A59ACB3B47357A94")
			.addTestDevice("A7A7864B6519EE55C993BD33E60C3B56")
			.build();
			interstitialAd.loadAd(request);
		} catch (Exception e) {
		}
	}
	//Save stage area
	private void writeFile() {
		// Write file if the level is correct
		if("LV52".equals(final_data)){
			// The second-track code must match exactly; any other code counts as the first track.
			Message = "LV53";
		}else{  
			Message = "LV03";
		}
		//To open the file
		try {
			// Create the file if it does not exist
			FileOutputStream fou = openFileOutput("myTrivialFile", Context.MODE_PRIVATE);
			OutputStreamWriter osw = new OutputStreamWriter(fou);
			//try to write, flush, close
			try {
				osw.write(Message);
				osw.flush();
				osw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			//in case of error not find the file
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		//Chamada to nextLevel() method 
		nextLevel();
	}
	//To read level
	private void readFile(){
		try {
			int DATA_BLOCK = 9999;
			//To open the file
			FileInputStream fis = openFileInput("myTrivialFile");
			InputStreamReader isr = new InputStreamReader(fis);
			char[] data = new char[DATA_BLOCK];
			// final_data is set only after the file opens, so null still means no saved file.
			final_data = "";


			int size;
			//try to read
			try {
				// read returns -1 at end of file, which ends the loop. Chunks are appended, so
				// content longer than the 9999-char buffer is still read whole.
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
	//Fetch settings and add listeners
	private void setupVariables(){
		// Add setOnClickListener to Buttons
		level = (Button) findViewById(R.id.btnLevels);
		level.setOnClickListener(this);
		//Forma to view Question and Answers
		for (int i = 0; i < idArrayLetter.length; i++) {
			letterView[i] = (TextView) findViewById(idArrayLetter[i]);
			// leveltext1 and answer1 also get this listener, but onClick has no case for them, so
			// tapping them does nothing.
			letterView[i].setOnClickListener(this);
		}
		//read level, if it is the same
		if("LV52".equals(final_data)){
			// idArrayLetter has 6 ids, so i+6 covers slots 6 to 11, the second question set. For
			// example, i=1 gives questionString[7], which is R.string.q52.
			for (int i = 0; i < idArrayLetter.length; i++){
				// setText with an int loads the string resource with that id.
				letterView [i].setText(questionString[i+6]);
			}
		} else{ if("LV02".equals(final_data)){
			for (int i = 0; i < idArrayLetter.length; i++){
				letterView [i].setText(questionString[i]);
			}
		}
		}
	}
	//Go to next level
	private void nextLevel(){
		Intent nextScreen = new Intent(this, Trivial03.class);
		// CLEAR_TOP drops any activities above Trivial03 if it is already in the task. finish
		// removes this screen so Back does not return to an answered question.
		nextScreen.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(nextScreen);
		finish();
	}

	private void DisplayAd()
	{
		// Shows the interstitial only if it has loaded; it opens no other screen.
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}
	//If pressed, the button
	public void onClick (View v) {
		switch (v.getId()) { //Select the case to the button

		case R.id.btnLevels: //Activate Button

			// DisplayAd only shows a loaded interstitial; the menu opens either way.
			DisplayAd();
			// This screen is not finished, so it stays on the back stack beneath the menu.
			nextScreen = new Intent(this, MenuActivity.class); //next activity
			startActivity(nextScreen); //Open the next activity

			break;

		case R.id.letter1: //If pressed
			tryAgain();
			break;

		case R.id.letter2: //If pressed
			tryAgain();
			break;

		case R.id.letter6: //If pressed
			// letter6 is the correct answer on this screen. Every other answer opens TryAgain and
			// leaves the saved level unchanged.
			writeFile();
			break;

		case R.id.letter7: //if pressed 
			tryAgain();
			break;
		}
	}
	//Message TryAgain
	private void tryAgain(){ //method tryAgain
		// This screen is not finished, so it stays below TryAgain with the saved level unchanged.
		tryAgain = new Intent(this, TryAgain.class); //Activity to open
		startActivity(tryAgain); //Open
	}
}
