/*
 * Shows the start menu full-screen with a banner ad and two entry buttons, and resumes the trivia
 * game from saved progress. onCreate loads the banner through ad(), which ends by reading the
 * private file myTrivialFile into final_data, so the saved token is ready before any click. The
 * visual button opens LevelPages and closes the menu. The trivia button goes through onClick,
 * which maps the token to one of the Trivial screens. The analytics calls in onStart and onStop
 * bracket the time the screen is visible.
 */
package com.fendalix;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;

public class MenuActivity extends Activity implements OnClickListener {

	private static Button trivialQ;
	private static Button visualQ;
	/**
	 * View ids looked up by position in onCreate: index 0 is the visual button and index 1 the
	 * trivia button, so reordering this array swaps which listener each button gets.
	 */
	private int[] id = { R.id.visualQ, R.id.trivialQ };
	private AdView mAdView;
	/**
	 * Whole text of myTrivialFile as read by readFile. It stays null when the file could not be
	 * opened, and onClick treats that as a fresh start.
	 */
	String final_data;
	/**
	 * Holds the intent for the trivia screen chosen in onClick; the visual button's listener
	 * builds its own local intent instead.
	 */
	Intent nextScreen;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title feature has to be requested before setContentView, so this call and the
		// full-screen flags come first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.selection);
		// Runs before the buttons are wired, and ad() ends by calling readFile, so final_data is
		// filled before any click can reach onClick.
		ad();
		visualQ = (Button) findViewById(id[0]);
		visualQ.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// CLEAR_TOP clears any screens above an existing LevelPages in the task, and the
				// finish() call below removes the menu so back does not return here.
				Intent nextScreen = new Intent(MenuActivity.this,
						LevelPages.class);
				nextScreen.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(nextScreen);
				finish();
			}
		});

		trivialQ = (Button) findViewById(id[1]);
		trivialQ.setOnClickListener(this);
	}

	/**
	 * Requests a banner for the emulator and a fixed list of test devices, then loads it into the
	 * layout's adView. Any exception from the lookup or the load is swallowed so the menu still
	 * works without an ad, and readFile runs afterwards in every case.
	 */
	private void ad() {
		try {
			mAdView = (AdView) findViewById(R.id.adView);
			AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
					.addTestDevice("3C053352A334E9CDE4F96E49C2BD168C")
					.addTestDevice("8CC4EB1CCEA4B0A0E0FEBCE565F0B6D2")
					.addTestDevice("2565BA36B475E632A59ACB3B47357A94")
					.addTestDevice("A7A7864B6519EE55C993BD33E60C3B56").build();
			mAdView.loadAd(adRequest);
		} catch (Exception e) {
		}
		readFile();
	}

	@Override
	public void onResume() {
		super.onResume();
		// mAdView is null when the layout has no adView, so this check, and the ones in onPause
		// and onDestroy, keep the lifecycle calls from failing.
		if (mAdView != null) {
			mAdView.resume();
		}
	}

	@Override
	public void onPause() {
		// The banner is paused before super.onPause, mirroring onResume, where it resumes after
		// super.onResume.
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
		// activityStart here and activityStop in onStop form a pair that tells the tracker when
		// this screen is visible.
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}

	/**
	 * Reads myTrivialFile in chunks of up to 9999 characters and joins them into final_data.
	 * final_data is reset to an empty string only after the file opens. A missing file therefore
	 * leaves it as it was (null on first launch), while an existing empty file yields an empty
	 * string. An IOException partway through keeps whatever was appended so far.
	 */
	private void readFile() {
		try {
			FileInputStream fis = openFileInput("myTrivialFile");
			InputStreamReader isr = new InputStreamReader(fis);
			final int DATA_BLOCK = 9999;
			char[] data = new char[DATA_BLOCK];
			final_data = "";
			int size;
			try {
				// read returns -1 at end of stream, which ends the loop. For example, a file
				// holding LV07 gives size 4 on the first pass and -1 on the next.
				while ((size = isr.read(data)) > 0) {
					// Only the first size characters are copied, so unused slots of the buffer
					// never reach final_data.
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
	 * Only the trivia button is handled here. The saved token must match exactly, with no
	 * surrounding whitespace or newline, for a level to be found.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.trivialQ:
			// final_data is null when the progress file could not be opened, so play starts at the
			// first question.
			if (final_data == null) {
				nextScreen = new Intent(this, Trivial01.class);
				finish();
				startActivity(nextScreen);
			} else if ("LV01".equals(final_data) || "LV51".equals(final_data)) {
				nextScreen = new Intent(this, Trivial01.class);
				// finish() only marks this activity to close, so the startActivity call after it
				// still launches the next screen, and the menu leaves the back stack.
				finish();
				startActivity(nextScreen);
			} else if ("LV01".equals(final_data) || "LV51".equals(final_data)) {
				nextScreen = new Intent(this, Trivial01.class);
				finish();
				startActivity(nextScreen);
			} else if ("LV02".equals(final_data) || "LV52".equals(final_data)) {
				nextScreen = new Intent(this, Trivial02.class);
				finish();
				startActivity(nextScreen);
			} else if ("LV03".equals(final_data) || "LV53".equals(final_data)) {
				nextScreen = new Intent(this, Trivial03.class);
				finish();
				startActivity(nextScreen);
			} else if ("LV04".equals(final_data) || "LV54".equals(final_data)) {
				nextScreen = new Intent(this, Trivial04.class);
				finish();
				startActivity(nextScreen);
			} else if ("LV05".equals(final_data) || "LV55".equals(final_data)) {
				nextScreen = new Intent(this, Trivial05.class);
				finish();
				startActivity(nextScreen);
			} else if ("LV06".equals(final_data) || "LV56".equals(final_data)) {
				nextScreen = new Intent(this, Trivial06.class);
				finish();
				startActivity(nextScreen);
			} else if ("LV07".equals(final_data) || "LV57".equals(final_data)) {
				nextScreen = new Intent(this, Trivial07.class);
				finish();
				startActivity(nextScreen);
			} else if ("LV08".equals(final_data) || "LV58".equals(final_data)) {
				nextScreen = new Intent(this, Trivial08.class);
				finish();
				startActivity(nextScreen);
			} else if ("LV09".equals(final_data) || "LV59".equals(final_data)) {
				nextScreen = new Intent(this, Trivial09.class);
				finish();
				startActivity(nextScreen);
			} else if ("LV10".equals(final_data) || "LV60".equals(final_data)) {
				nextScreen = new Intent(this, Trivial10.class);
				finish();
				startActivity(nextScreen);
			} else if ("LV11".equals(final_data) || "LV61".equals(final_data)) {
				nextScreen = new Intent(this, Trivial11.class);
				finish();
				startActivity(nextScreen);
			} else if ("LV12".equals(final_data) || "LV62".equals(final_data)) {
				nextScreen = new Intent(this, Trivial12.class);
				finish();
				startActivity(nextScreen);
			} else if ("LV13".equals(final_data) || "LV63".equals(final_data)) {
				nextScreen = new Intent(this, Trivial13.class);
				finish();
				startActivity(nextScreen);
			} else if ("LV14".equals(final_data) || "LV64".equals(final_data)) {
				nextScreen = new Intent(this, Trivial14.class);
				finish();
				startActivity(nextScreen);
			} else if ("LV15".equals(final_data) || "LV65".equals(final_data)) {
				nextScreen = new Intent(this, Trivial15.class);
				finish();
				startActivity(nextScreen);
			} else if ("LV16".equals(final_data) || "LV66".equals(final_data)) {
				nextScreen = new Intent(this, Trivial16.class);
				finish();
				startActivity(nextScreen);
			} else if ("LV17".equals(final_data) || "LV67".equals(final_data)) {
				nextScreen = new Intent(this, Trivial17.class);
				finish();
				startActivity(nextScreen);
			} else if ("LV18".equals(final_data) || "LV68".equals(final_data)) {
				nextScreen = new Intent(this, Trivial18.class);
				finish();
				startActivity(nextScreen);
			} else if ("LV19".equals(final_data) || "LV69".equals(final_data)) {
				nextScreen = new Intent(this, Trivial19.class);
				finish();
				startActivity(nextScreen);
			} else if ("LV20".equals(final_data) || "LV70".equals(final_data)) {
				nextScreen = new Intent(this, Trivial20.class);
				finish();
				startActivity(nextScreen);
			} else if ("LV21".equals(final_data) || "LV71".equals(final_data)) {
				nextScreen = new Intent(this, Trivial21.class);
				finish();
				startActivity(nextScreen);
			} else if ("LV22".equals(final_data) || "LV72".equals(final_data)) {
				nextScreen = new Intent(this, Trivial22.class);
				finish();
				startActivity(nextScreen);
			} else if ("LV23".equals(final_data) || "LV73".equals(final_data)) {
				nextScreen = new Intent(this, Trivial23.class);
				finish();
				startActivity(nextScreen);
			} else if ("LV24".equals(final_data) || "LV74".equals(final_data)) {
				nextScreen = new Intent(this, Trivial24.class);
				finish();
				startActivity(nextScreen);
			} else if ("LV25".equals(final_data) || "LV75".equals(final_data)) {
				nextScreen = new Intent(this, Trivial25.class);
				finish();
				startActivity(nextScreen);
			} else if ("LV26".equals(final_data) || "LV76".equals(final_data)) {
				nextScreen = new Intent(this, Trivial26.class);
				finish();
				startActivity(nextScreen);
			} else if ("LV27".equals(final_data) || "LV77".equals(final_data)) {
				nextScreen = new Intent(this, Trivial27.class);
				finish();
				startActivity(nextScreen);
			} else if ("LV28".equals(final_data) || "LV78".equals(final_data)) {
				nextScreen = new Intent(this, Trivial28.class);
				finish();
				startActivity(nextScreen);
			} else if ("LV29".equals(final_data) || "LV79".equals(final_data)) {
				nextScreen = new Intent(this, Trivial29.class);
				finish();
				startActivity(nextScreen);
			} else if ("LV30".equals(final_data) || "LV80".equals(final_data)) {
				nextScreen = new Intent(this, Trivial30.class);
				finish();
				startActivity(nextScreen);
			} else if ("LV31".equals(final_data) || "LV81".equals(final_data)) {
				nextScreen = new Intent(this, Trivial31.class);
				finish();
				startActivity(nextScreen);
			} else if ("LV32".equals(final_data) || "LV82".equals(final_data)) {
				nextScreen = new Intent(this, Trivial32.class);
				finish();
				startActivity(nextScreen);
			} else if ("LV33".equals(final_data) || "LV83".equals(final_data)) {
				nextScreen = new Intent(this, Trivial33.class);
				finish();
				startActivity(nextScreen);
			} else if ("LV34".equals(final_data) || "LV84".equals(final_data)) {
				nextScreen = new Intent(this, Trivial34.class);
				finish();
				startActivity(nextScreen);
			} else if ("LV35".equals(final_data) || "LV85".equals(final_data)) {
				nextScreen = new Intent(this, Trivial35.class);
				finish();
				startActivity(nextScreen);
			} else if ("LV36".equals(final_data) || "LV86".equals(final_data)) {
				nextScreen = new Intent(this, Trivial36.class);
				finish();
				startActivity(nextScreen);
			} else if ("LV37".equals(final_data) || "LV87".equals(final_data)) {
				nextScreen = new Intent(this, Trivial37.class);
				finish();
				startActivity(nextScreen);
			} else if ("LV38".equals(final_data) || "LV88".equals(final_data)) {
				nextScreen = new Intent(this, Trivial38.class);
				finish();
				startActivity(nextScreen);
			} else if ("LV39".equals(final_data) || "LV89".equals(final_data)) {
				nextScreen = new Intent(this, Trivial39.class);
				finish();
				startActivity(nextScreen);
			} else if ("LV40".equals(final_data) || "LV90".equals(final_data)) {
				nextScreen = new Intent(this, Trivial40.class);
				finish();
				startActivity(nextScreen);
			} else if ("LV41".equals(final_data) || "LV91".equals(final_data)) {
				nextScreen = new Intent(this, Trivial41.class);
				finish();
				startActivity(nextScreen);
			} else if ("LV42".equals(final_data) || "LV92".equals(final_data)) {
				nextScreen = new Intent(this, Trivial42.class);
				finish();
				startActivity(nextScreen);
			} else if ("LV43".equals(final_data) || "LV93".equals(final_data)) {
				nextScreen = new Intent(this, Trivial43.class);
				finish();
				startActivity(nextScreen);
			} else if ("LV44".equals(final_data) || "LV94".equals(final_data)) {
				nextScreen = new Intent(this, Trivial44.class);
				finish();
				startActivity(nextScreen);
			} else if ("LV45".equals(final_data) || "LV95".equals(final_data)) {
				nextScreen = new Intent(this, Trivial45.class);
				finish();
				startActivity(nextScreen);
			} else if ("LV46".equals(final_data) || "LV96".equals(final_data)) {
				nextScreen = new Intent(this, Trivial46.class);
				finish();
				startActivity(nextScreen);
			} else if ("LV47".equals(final_data) || "LV97".equals(final_data)) {
				nextScreen = new Intent(this, Trivial47.class);
				finish();
				startActivity(nextScreen);
			} else if ("LV48".equals(final_data) || "LV98".equals(final_data)) {
				nextScreen = new Intent(this, Trivial48.class);
				finish();
				startActivity(nextScreen);
			} else if ("LV49".equals(final_data) || "LV99".equals(final_data)) {
				nextScreen = new Intent(this, Trivial49.class);
				finish();
				startActivity(nextScreen);
			} else if ("LV50".equals(final_data) || "LV100".equals(final_data)) {
				nextScreen = new Intent(this, Trivial50.class);
				finish();
				startActivity(nextScreen);
			} else {
				// Reached for any unmatched token, such as an empty file, LV101, or a token
				// followed by a newline, so play restarts at Trivial01.
				nextScreen = new Intent(this, Trivial01.class);
				finish();
				startActivity(nextScreen);
			}
			break;
		}

	}
}
