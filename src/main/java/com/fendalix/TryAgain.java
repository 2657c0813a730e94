package com.fendalix;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Random;

/**
 * Short "try again" screen with a random background that closes itself after three seconds.
 */
public class TryAgain extends Activity {
	
	private static final int[] images = new int[]{
		R.drawable.abaymax_v1,
		R.drawable.afredzilla,
		R.drawable.ahoney_v1,
		R.drawable.agogo_v1,
		R.drawable.ahiro_v1,
		R.drawable.ahoney_v1,
		R.drawable.atad_v1,
		R.drawable.awasabi_v1,
		R.drawable.mochi_v1,
		
	};
	
	// one more than the number of images in the array
		    private static final int max = images.length + 1;
		    // used to make sure we start somewhere in the images
		    private static final int min = 1;
		    
		    private ImageView imageChanger;
		    private AdView mAdView;
	
	/**
	 * Starts false, so all touches are swallowed until enable(true) is called.
	 */
	protected boolean enabled=false; 
	
	private Handler adHandler = new Handler();
	
	/**
	 * Posted in onCreate; ending the activity is the only way this screen leaves on its own.
	 */
	private Runnable runnable = new Runnable() {

		@Override
		public void run() {
			finish();//Finish the actual activity
			

		}
		
	};

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.tryagain);
		
		imageChanger = (ImageView)findViewById(R.id.backgroundImages);//getting the imageView
		Random r = new Random();
		 
		    // get the index of the image we want to load
		    int randomInt = r.nextInt(max - min);
		 
		    // now we set the background of our ImageView 
		    // by making that random image our background
		    imageChanger.setBackgroundResource(images[randomInt]);
		
		mAdView = (AdView)findViewById(R.id.adView);
		AdRequest adRequest2 = new AdRequest.Builder()
		  .addTestDevice(AdRequest.DEVICE_ID_EMULATOR) //Testing Emulator
		  .addTestDevice("8C8BB5F3C8E090E6CC4CF31351EC67AE")
		  .addTestDevice("3C04EDDDAF9843D02FB65C42426AE48A")
		  .addTestDevice("253E4D85AEECC6E974830387A726F20E")
		  .addTestDevice("A7A69D112CD50555F38B890ADA3829C3")
   		  .build();
		mAdView.loadAd(adRequest2);
		// Delay in milliseconds: the screen closes after 3 seconds.
		adHandler.postDelayed(runnable, 3000);
	}

	@Override
	protected void onDestroy() {
		// Leaving before the three seconds are up drops the pending close, and the banner goes too.
		adHandler.removeCallbacks(runnable);
		mAdView.destroy();
		super.onDestroy();
	}
	
	public void enable(boolean b) {
		// Enable or disable the touch events
		enabled=b;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {			
		// Returning true marks the event as handled, so no view receives it while disabled.
		return this.enabled ? super.dispatchTouchEvent(ev) : true; 
	}
	
}
