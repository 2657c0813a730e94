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
 * One quiz level screen for the LV20 and LV70 tracks that saves progress and advances when the
 * right answer is tapped.
 */
public class Trivial20 extends Activity implements View.OnClickListener {

	private Button level;
	static AlertDialog.Builder alertDlg; 
	static AlertDialog.Builder alertDlgWrg; 
	/**
	 * The order of these views matches each six-entry group in questionString: level title,
	 * question, then the four answers.
	 */
	private static final int idArrayLetter[] = { 
		R.id.leveltext1, R.id.answer1, R.id.letter1, R.id.letter2, R.id.letter6, R.id.letter7};
	/**
	 * This array is static, so every instance of this screen shares it; setupVariables refills it
	 * on each create.
	 */
	private static final TextView letterView[] = new TextView[idArrayLetter.length]; 
	/**
	 * Indexes 0 to 5 are the LV20 track and 6 to 11 are the LV70 track.
	 */
	private int questionString[] = {
			R.string.level20,R.string.q20,R.string.a20a,R.string.a20b,R.string.a20c,
			R.string.a20d,
			R.string.level70,R.string.q70,R.string.a70a,R.string.a70b,R.string.a70c,
			R.string.a70d
		};
	
	private InterstitialAd interstitial;
	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	
	/**
	 * Holds only the menu intent; nextLevel builds its own local intent.
	 */
	Intent nextScreen;
	Intent tryAgain;
	/**
	 * Holds the token read from myTrivialFile: null when the file is missing, otherwise its whole
	 * text, for example LV20.
	 */
	String final_data;
	String Message;
	Bundle basket;
	AdView mAdView;
	private EasyTracker easyTracker = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		/*Make the screen not to have the title bar*/
		super.onCreate(savedInstanceState);
		// The title feature has to be requested before setContentView, or the platform throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Passing the same flag as value and mask turns fullscreen on and leaves the other window
		// flags as they are.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		setContentView(R.layout.trivial20);
		
		// The file is read first, because setupVariables picks the text from final_data.
		readFile();
		
		setupVariables();
		
		//Display ads
		this.ad();
		
		// onStart and onStop fetch the tracker again rather than reading this field.
		easyTracker = EasyTracker.getInstance(this);
	    // send view
		easyTracker.send(MapBuilder.createAppView().build());
	}

	
	@Override
	public void onResume() {
		super.onResume();
		// The ad view stays null if the lookup in ad() failed, so each lifecycle call checks it
		// first.
		if (mAdView != null) {
			mAdView.resume();
		}
	}	

	@Override
	public void onPause() {
		// The banner is paused before super.onPause so it stops while the activity is still valid.
		if (mAdView != null) {
			mAdView.pause();
		}
		super.onPause();
	}
	
	@Override
	public void onDestroy() {
		// The banner is destroyed before super.onDestroy to release it while the view still
		// exists.
		if (mAdView != null) {
			mAdView.destroy();
		}
		super.onDestroy();
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// Report the activity start to Analytics
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		// Pairs with activityStart in onStart so Analytics sees the visit end.
		EasyTracker.getInstance(this).activityStop(this);
	}
	
	private void ad(){
		// Any failure while setting up ads is swallowed, so the quiz still works without ads.
		try {
		   // Look up the AdView as a resource and load a request.
			mAdView = (AdView) findViewById(R.id.adView);
			// Requests from the emulator and the listed device ids are served test ads.
			AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)    // For test
					.addTestDevice("3C053352A334E9CDE4F96E49C2BD168C") //For test device
					.addTestDevice("8CC4EB1CCEA4B0A0E0FEBCE565F0B6D2") //For test device
					.addTestDevice("2565BA36B475E632A59ACB3B47357A94") //For test device
					.addTestDevice("A7A7864B6519EE55C993BD33E60C3B56") //For test device
					.build();
			mAdView.loadAd(adRequest);
			// If anything above throws, this line is never reached and interstitial stays null.
			interstitial = new InterstitialAd(this);
	        interstitial.setAdUnitId(AD_UNIT_ID);
			  
	        //Ad Request for the Interstitial
	        AdRequest adRequestInter = new AdRequest.Builder()
					.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)	// For test
					.addTestDevice("8CC4EB1CCEA4B0A0E0FEBCE565F0B6D2") //For test device
					.addTestDevice("3C053352A334E9CDE4F96E49C2BD168C") //For test device
					.addTestDevice("2565BA36B475E632A59ACB3B47357A94") //For test device
					.addTestDevice("A7A7864B6519EE55C993BD33E60C3B56") //For test device
					.build();
				
	        // Load ads into Interstitial Ads
	         interstitial.loadAd(adRequestInter);
		} catch (Exception e) {}
	}
	
	/**
	 * Moves progress one level on, for example LV70 becomes LV71 and LV20 becomes LV21, then opens
	 * Trivial21.
	 */
	private void writeFile(){

		// Any token other than LV70, including null from a missing file, moves progress to LV21.
		if("LV70".equals(final_data)){
			Message = "LV71";
		}else{	
			Message = "LV21";
		}
		try {
		// MODE_PRIVATE replaces the file's contents, so the file only ever holds the latest level
		// token.
		FileOutputStream fou = openFileOutput("myTrivialFile", MODE_PRIVATE);
		OutputStreamWriter osw = new OutputStreamWriter(fou);
        try {
            // No newline is written, so readFile gets back exactly the token and the equals checks
            // match it.
            osw.write(Message);
            osw.flush();
            osw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        } catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		this.nextLevel();
	}
	
	/**
	 * Loads the whole progress file into final_data; if the file is missing, final_data stays
	 * null.
	 */
	private void readFile(){

		try {
		    int DATA_BLOCK = 9999;
			FileInputStream fis = openFileInput("myTrivialFile");
		    InputStreamReader isr = new InputStreamReader(fis);
		    char[] data = new char[DATA_BLOCK];
		    // Reached only after the file opens, so an empty file yields an empty string while a
		    // missing one leaves null.
		    final_data = "";
		    int size=0;
		    try {
				// The file is read in 9999-char chunks that are joined until read returns -1.
				while ((size = isr.read(data)) > 0) {
			        // Only the first size chars are copied, so unused buffer slots never reach
			        // final_data.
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

	private void setupVariables(){

		// btnLevels must exist in this layout, or the listener call below throws.
		level = (Button) findViewById(R.id.btnLevels);
		level.setOnClickListener(this);
		
		for(int i=0; i<idArrayLetter.length; i++) {
			// Every id in idArrayLetter must exist in this layout, or this call throws on null.
			letterView[i] = (TextView) findViewById(idArrayLetter[i]);
			letterView[i].setOnClickListener(this);
		}

		// The token must match exactly; with any other value the layout's own text stays on
		// screen.
		if("LV70".equals(final_data)){
			// With i from 0 to 5 this reads indexes 6 to 11, so i=0 gives level70 and i=5 gives
			// a70d.
			for(int i=0; i<idArrayLetter.length; i++) {
				// The offset of 6 selects the second group of strings in questionString.
				letterView[i].setText(questionString[i+6]);
			}
		} else if("LV20".equals(final_data)){
			// Here i=0 gives level20, i=1 gives q20 and i=4 gives a20c.
			for(int i=0; i<idArrayLetter.length; i++) {
				letterView[i].setText(questionString[i]);
			}
		}
	}

	private void nextLevel(){
		Intent nextScreen = new Intent(this, Trivial21.class);
		// CLEAR_TOP with finish() keeps this level from staying on the back stack.
		nextScreen.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(nextScreen);
		finish();
	}
	
	/**
	 * Shows the interstitial if it has loaded; it opens no other screen.
	 */
	private void DisplayAd(){   
		   //interstitial ad
		   if (interstitial.isLoaded()) {
		        interstitial.show();
		        }
	}
	
	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		// The title and question views carry the listener too, but their taps do nothing.
		case R.id.leveltext1:
			break;
		case R.id.answer1:
			break;
		case R.id.letter1:	
				tryAgain();
			break;
		case R.id.letter2:
			tryAgain();
			break;
		// letter6 is the correct answer on this level; the other answers open the try-again
		// screen.
		case R.id.letter6:
			// writeFile also finishes this screen through nextLevel.
			this.writeFile();
			break;
		case R.id.letter7:
			tryAgain();
			break;
		case R.id.btnLevels:
			this.DisplayAd();
			nextScreen = new Intent(this, 
										MenuActivity.class);
	        // This screen is not finished, so back from the menu returns to the same question; the
	        // menu opens whether or not an ad showed.
	        startActivity(nextScreen);
			break;
		}
	}
	
	private void tryAgain(){
		// This screen stays open under TryAgain, so back returns to the same question.
		tryAgain = new Intent(this, TryAgain.class);
		startActivity(tryAgain);
	}
}
