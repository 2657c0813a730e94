/*
 * Lists the levels and enables only the unlocked ones. onCreate binds the buttons, applies saved
 * unlocks with setupButtons, then registers unlockReceiver for one action per later level. Each
 * broadcast saves a flag and calls setupButtons again, so a button enables without reopening the
 * screen. The receiver stays registered from onCreate until onDestroy, so unlocks sent while a
 * level is on top are still caught.
 */
package com.fendalix;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Level list of the visual quiz. Level3 is open from the start; every later level opens when its
 * unlock broadcast ("receive data from LevelN" with the "unlockbtn" extra) arrives, and the unlock
 * is kept in the app's private preferences so it survives a restart.
 */
public class LevelPages extends Activity implements View.OnClickListener {

	/**
	 * Level number of button index 0; adding an index gives the number used in action names and
	 * preference keys, e.g. index 17 is level 20.
	 */
	private static final int firstLevel = 3;

	/** Index i is the button of level firstLevel + i, and starts levelClass[i]. */
	private static final int[] idButton = { R.id.btnLevel3, R.id.btnLevel4,
			R.id.btnLevel5, R.id.btnLevel6, R.id.btnLevel7, R.id.btnLevel8,
			R.id.btnLevel9, R.id.btnLevel10, R.id.btnLevel11, R.id.btnLevel12,
			R.id.btnLevel13, R.id.btnLevel14, R.id.btnLevel15, R.id.btnLevel16,
			R.id.btnLevel17, R.id.btnLevel18, R.id.btnLevel19, R.id.btnLevel20,
			R.id.btnLevel21, R.id.btnLevel22, R.id.btnLevel23, R.id.btnLevel24,
			R.id.btnLevel25, R.id.btnLevel26, R.id.btnLevel27, R.id.btnLevel28 };

	/**
	 * Must match idButton in length and order, since onClick starts levelClass[i] for the button
	 * at idButton[i].
	 */
	private static final Class<?>[] levelClass = { Level3.class, Level4.class,
			Level5.class, Level6.class, Level7.class, Level8.class,
			Level9.class, Level10.class, Level11.class, Level12.class,
			Level13.class, Level14.class, Level15.class, Level16.class,
			Level17.class, Level18.class, Level19.class, Level20.class,
			Level21.class, Level22.class, Level23.class, Level24.class,
			Level25.class, Level26.class, Level27.class, Level28.class };

	/**
	 * Action prefix; the receiver strips this many characters from the action to get the level
	 * number.
	 */
	private static final String receiveData = "receive data from Level";
	private static final String PREFS = "levelPages";

	private final Button[] levelButton = new Button[idButton.length];
	private SharedPreferences unlocked;
	private AdView mAdView;

	private final BroadcastReceiver unlockReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Broadcasts without the extra are ignored; its value is not checked.
			if (intent.getStringExtra("unlockbtn") == null) {
				return;
			}
			// For "receive data from Level21" this leaves "21", giving the key "Level21" that
			// setupButtons reads for index 18.
			String levelNumber = intent.getAction().substring(receiveData.length());
			// commit writes synchronously, so the flag is stored before the buttons refresh.
			unlocked.edit().putBoolean("Level" + levelNumber, true).commit();
			setupButtons();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.levelpages);

		unlocked = getSharedPreferences(PREFS, MODE_PRIVATE);
		for (int i = 0; i < idButton.length; i++) {
			levelButton[i] = (Button) findViewById(idButton[i]);
			levelButton[i].setOnClickListener(this);
		}
		// Restores unlocks saved in earlier runs before any broadcast can arrive.
		setupButtons();

		IntentFilter filter = new IntentFilter();
		// Starts at 1 because index 0, level 3, is always enabled; this adds actions for levels 4
		// to 28.
		for (int i = 1; i < idButton.length; i++) {
			filter.addAction(receiveData + (firstLevel + i));
		}
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			// From Android 13 a receiver must declare whether other apps may reach it; not
			// exported limits it to broadcasts from this app.
			registerReceiver(unlockReceiver, filter, RECEIVER_NOT_EXPORTED);
		} else {
			registerReceiver(unlockReceiver, filter);
		}

		mAdView = (AdView) findViewById(R.id.adView);
		mAdView.loadAd(new AdRequest.Builder().build());
		EasyTracker.getInstance(this).send(MapBuilder.createAppView().build());
	}

	/** Enables the first level and every level whose unlock has been saved. */
	private void setupButtons() {
		for (int i = 0; i < idButton.length; i++) {
			// Index 0 is always enabled; every other button needs its saved flag, which defaults
			// to false.
			levelButton[i].setEnabled(i == 0
					|| unlocked.getBoolean("Level" + (firstLevel + i), false));
		}
	}

	@Override
	public void onClick(View v) {
		for (int i = 0; i < idButton.length; i++) {
			if (v.getId() == idButton[i]) {
				startActivity(new Intent(this, levelClass[i]));
			}
		}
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

	@Override
	public void onDestroy() {
		// Pairs with the registration in onCreate; without it the finished activity would leak its
		// receiver.
		unregisterReceiver(unlockReceiver);
		if (mAdView != null) {
			mAdView.destroy();
		}
		super.onDestroy();
	}
}
