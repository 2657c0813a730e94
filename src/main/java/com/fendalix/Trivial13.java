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
 * Quiz screen for levels 13 and 63, with letter6 as the correct answer. It saves "LV14" or "LV64"
 * and opens Trivial14.
 */
public class Trivial13 extends Activity implements View.OnClickListener {
	
	private InterstitialAd interstitialAd;
	private Button level;
	Intent nextScreen;
	
	String Message, final_data;
	
	private static final int [] idArrayLetter = {
		R.id.leveltext1, R.id.answer1, R.id.letter1, R.id.letter2, R.id.letter6, R.id.letter7};
	
	/**
	 * Static array, refilled with this instance's views on every create.
	 */
	private static final TextView [] letterView = 
			new TextView[idArrayLetter.length];
	
	/**
	 * Two six-entry blocks, level 13 at indices 0 to 5 and level 63 at 6 to 11, matched by
	 * position to idArrayLetter.
	 */
	private int[] questionString = { R.string.level13, R.string.q13, R.string.a13a, R.string.a13b, R.string.a13c, R.string.a13d,
			R.string.level63, R.string.q63, R.string.a63a, R.string.a63b, R.string.a63c, R.string.a63d};
	
	Bundle basket;
	Intent tryAgain;
	static AlertDialog.Builder alertDlg, alertDlgWrg;
	private static final String AD_UNIT_ID = "YOUR_AD_UNIT_ID";
	AdView mAdView;
	private EasyTracker easyTracker = null;
	
	@Override
		protected void onCreate(Bundle savedInstanceState) {
			
			super.onCreate(savedInstanceState);
	        requestWindowFeature(Window.FEATURE_NO_TITLE);
	        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
			WindowManager.LayoutParams.FLAG_FULLSCREEN);
	        setContentView(R.layout.trivial13);
	        
	        // The level id must be loaded before setupVariables picks the question block.
	        readFile();
	        	        
	        setupVariables();
	        
//Advertisement in the app
	        ad();
	            
	//Creating an instance for Analytics tracker
	        easyTracker = EasyTracker.getInstance(this);
	         //MapBuilder.createAppView() returns a standard HitBuilder which can be used to build a screen view hit.
	         //Build() converts the builder back into a map of parameters.
	        easyTracker.send(MapBuilder.createAppView().build());
		}
		 
//Ad functionality	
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
	    	
	    	try{

//Create and load a banner ad
				mAdView = (AdView) findViewById(R.id.adView);
				
				AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("8C8BB5F3C8E090E6CC4CF31351EC67AE")
				.addTestDevice("3C04EDDDAF9843D02FB65C42426AE48A")
				.addTestDevice("253E4D85AEECC6E974830387A726F20E")
				.addTestDevice("A7A69D112CD50555F38B890ADA3829C3")
				.build();
		        
		        mAdView.loadAd(adRequest);
		        
		        //interstitial ad
		        //Interstitial full screen ad initialize, set ad unit ID, request ad
		        interstitialAd = new InterstitialAd(this);
		        interstitialAd.setAdUnitId(AD_UNIT_ID);
		        // Create an ad request for the interstitial ad, load it
            	AdRequest interRequest = new AdRequest.Builder()
            	.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
            	.addTestDevice("8C8BB5F3C8E090E6CC4CF31351EC67AE")
				.addTestDevice("3C04EDDDAF9843D02FB65C42426AE48A")
				.addTestDevice("253E4D85AEECC6E974830387A726F20E")
				.addTestDevice("A7A69D112CD50555F38B890ADA3829C3")
            	.build();
		        interstitialAd.loadAd(interRequest);
		        
	
			}catch (Exception e) {
				
			}
	    	}
	//Storing the next level id in an internal storage file
		private void writeFile() {
		   
		    
		   // Any id other than the second-track one counts as the first track.
		   if("LV63".equals(final_data)) {
		     Message = "LV64";
		    } else {
		     Message = "LV14";
		    } 
		    
		    try {
		     // Private file, overwritten each time, holding only the next level id.
		     FileOutputStream fou = openFileOutput("myTrivialFile", MODE_PRIVATE);
		     OutputStreamWriter osw = new OutputStreamWriter(fou);
		     // Now we have the OutputStreamWriter, let's
		     // write the data ...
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
		    // Moves on whether or not the id was saved.
		    nextLevel();
	}

	   //To read the level ID from internal storage FILE
		private void readFile() {
		   // The FileInputStream helps us read from the file
		   FileInputStream fis;
		   try {
		     // A single read of up to 9999 chars covers the short id, and the loop stops at end of
		     // file.
		     int DATA_BLOCK = 9999;
		     fis = openFileInput("myTrivialFile");
		     InputStreamReader isr = new InputStreamReader(fis);
		     // Data will come to us in chunks. We don't necessarily
		     // want to append them one by one, and risk slow speeds.
		     // Instead, we only append once we have a 'blob' of data.
		     // Therefore, we need an intermediate buffer to hold
		     // the data.
		     char[] data = new char[DATA_BLOCK];
		     // Now we'll create a String. We'll append to this
		     // as we receive blobs of data.
		     final_data = "";
		     int size;
		     try {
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
		
		private void setupVariables() {
			
			level = (Button) findViewById(R.id.btnLevels);
			level.setOnClickListener(this);
			
			for (int i = 0; i <idArrayLetter.length; i ++){
				
				letterView[i] = (TextView) findViewById(idArrayLetter[i]);
				letterView[i].setOnClickListener(this);
				
			}
			// If the id is neither "LV63" nor "LV13", the views keep their layout text.
			if("LV63".equals(final_data)) {
				for (int j = 0; j <idArrayLetter.length; j ++){
					
					// Offset 6 selects the level 63 strings, e.g. j = 2 gives a63a.
					letterView[j].setText(questionString[j+6]);
				}
			} else if ("LV13".equals(final_data)) {
				for (int k = 0; k <idArrayLetter.length; k ++){
					
					letterView[k].setText(questionString[k]);
				}
			}
		}
		
		private void nextLevel() {
			Intent nextScreen = new Intent(this, Trivial14.class);
		    // CLEAR_TOP plus finish() keeps this screen off the back stack after moving on.
		    nextScreen.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(nextScreen);
			this.finish();
		}
		
//Display interstitial ad if it is loaded
		private void DisplayAd() {
			// Shows the interstitial only if it has loaded; it opens no other screen.
			if (interstitialAd.isLoaded()) {
				interstitialAd.show();          
			} 

		}
			
		@Override
		public void onClick(View v) {
			//Button "Level" which takes user to level selection menu
			switch(v.getId()){
				case R.id.btnLevels:
					// DisplayAd only shows a loaded interstitial; the menu opens either way.
					DisplayAd();
					nextScreen = new Intent(this, MenuActivity.class);
					startActivity (nextScreen);
				break;
				 
			case R.id.letter1: {				
				tryAgain();
				} 
				break;
				 
			case R.id.letter2: {
				tryAgain();
				}
				break;
			 
			case R.id.letter6: {
				
				writeFile();
				
				} 
				break;
					 
			case R.id.letter7: {
				tryAgain();
				} 
				break;

		}
}
		//Opens the try-again screen
				private void tryAgain() {
					tryAgain = new Intent(this, TryAgain.class);
					startActivity (tryAgain);
					
				}
				
}
