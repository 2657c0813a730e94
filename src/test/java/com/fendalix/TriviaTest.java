/*
 * Robolectric tests for the trivia screens, which share progress through the private file
 * myTrivialFile. save writes a level code, a screen is started, answer views are tapped, and the
 * outcome is read back with saved and with the shadow's queue of started intents. Screen TrivialNN
 * serves level NN and level NN+50, choosing by the saved code. For example, "LV92" makes Trivial42
 * show the second block, and its right answer writes "LV93" before opening Trivial43.
 */
package com.fendalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TriviaTest {

	/**
	 * These are the four tappable answers; leveltext1 and answer1 also get the click listener, but
	 * the screens' onClick ignores them.
	 */
	private static final int[] answers = { R.id.letter1, R.id.letter2, R.id.letter6, R.id.letter7 };

	private static Context context() {
		return RuntimeEnvironment.getApplication();
	}

	/**
	 * The code is written as bare UTF-8 with no newline because the screens compare the whole file
	 * to strings such as "LV42" with equals, and a trailing newline would match neither block.
	 */
	private static void save(String code) throws Exception {
		try (FileOutputStream out = context().openFileOutput("myTrivialFile", Context.MODE_PRIVATE)) {
			out.write(code.getBytes(StandardCharsets.UTF_8));
		}
	}

	/**
	 * Throws FileNotFoundException when no screen has written the file yet.
	 */
	private static String saved() throws Exception {
		try (FileInputStream in = context().openFileInput("myTrivialFile")) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	/**
	 * The intent is passed to the builder, so the screen receives exactly the intent that the
	 * earlier screen started.
	 */
	private static Activity open(Intent intent) throws Exception {
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private static Activity start(Class<? extends Activity> type) {
		return Robolectric.buildActivity(type).setup().get();
	}

	private static String title(Activity screen) {
		return ((TextView) screen.findViewById(R.id.leveltext1)).getText().toString();
	}

	/**
	 * getNextStartedActivity removes the oldest queued intent, so each call consumes one; this
	 * helper assumes one is queued.
	 */
	private static String nextStarted(Activity activity) {
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	/** Gives the screen an interstitial that has not loaded, as when no ad is ready in time. */
	private static void noAdLoaded(Activity screen) throws Exception {
		// getDeclaredFields covers only the screen's own class, and fields are matched by type, so
		// the helper does not depend on the field's name.
		for (Field field : screen.getClass().getDeclaredFields()) {
			if (field.getType() == InterstitialAd.class) {
				field.setAccessible(true);
				field.set(screen, new InterstitialAd(screen));
			}
		}
	}

	/** Taps the answers in turn until one leads on; returns how many screens that tap opened. */
	private static int tapTheRightAnswer(Activity screen) {
		for (int id : answers) {
			screen.findViewById(id).performClick();
			int opened = 0;
			Intent started;
			// The whole queue is drained after each tap, so nothing from this tap is left over to
			// be read by the next check. For Trivial42, tapping letter1 queues Trivial43, giving
			// opened = 1; a wrong tap queues only TryAgain and leaves opened at 0.
			while ((started = shadowOf(screen).getNextStartedActivity()) != null) {
				if (!started.getComponent().getClassName().equals(TryAgain.class.getName())) {
					opened++;
				}
			}
			if (opened > 0) {
				return opened;
			}
		}
		return 0;
	}

	@Test
	public void withNoAdReadyLevelsOpensOnlyTheMenuAndARightAnswerOneScreen() throws Exception {
		for (int level = 1; level <= 50; level++) {
			// %02d pads to two digits: level 7 gives "LV07" and Trivial07, and level 42 gives
			// "LV42" and Trivial42.
			save(String.format("LV%02d", level));
			Activity screen = start(Class.forName(String.format("com.fendalix.Trivial%02d", level))
					.asSubclass(Activity.class));
			noAdLoaded(screen);
			screen.findViewById(R.id.btnLevels).performClick();
			assertEquals("Trivial" + level, MenuActivity.class.getName(), nextStarted(screen));
			// A null here shows that the Levels button started only the menu, with no interstitial
			// opened first, and the screen stays open.
			assertNull("Trivial" + level, shadowOf(screen).getNextStartedActivity());
			assertFalse("Trivial" + level, screen.isFinishing());
			assertEquals("Trivial" + level, 1, tapTheRightAnswer(screen));
		}
	}

	@Test
	public void withNoSavedCodeARightAnswerSavesTheFirstRoundsNextCode() throws Exception {
		for (int level = 1; level < 50; level++) {
			// Each right answer rewrites the file, so it is deleted to give every screen a run
			// with no saved code. Trivial42 then reads null, skips both text blocks, and its
			// writeFile else branch saves "LV43".
			context().deleteFile("myTrivialFile");
			Activity screen = start(Class.forName(String.format("com.fendalix.Trivial%02d", level))
					.asSubclass(Activity.class));
			assertEquals("Trivial" + level, 1, tapTheRightAnswer(screen));
			assertEquals(String.format("LV%02d", level + 1), saved());
		}
	}

	@Test
	public void startScreenOpensBothModes() throws Exception {
		// Choosing visual quiz finishes the menu; choosing trivia is checked only for where it
		// goes. The first trivia tap runs before any save in this test and opens Trivial01. "LV57"
		// picks screen 7 of the second round, and "LV00" falls back to Trivial01.
		Activity menu = start(MenuActivity.class);
		menu.findViewById(R.id.visualQ).performClick();
		assertEquals(LevelPages.class.getName(), nextStarted(menu));
		assertTrue(menu.isFinishing());

		menu = start(MenuActivity.class);
		menu.findViewById(R.id.trivialQ).performClick();
		assertEquals(Trivial01.class.getName(), nextStarted(menu));

		save("LV57");
		menu = start(MenuActivity.class);
		menu.findViewById(R.id.trivialQ).performClick();
		assertEquals(Trivial07.class.getName(), nextStarted(menu));

		save("LV00");
		menu = start(MenuActivity.class);
		menu.findViewById(R.id.trivialQ).performClick();
		assertEquals(Trivial01.class.getName(), nextStarted(menu));
	}

	@Test
	public void answersSaveAndLeadOnOrOpenTryAgain() throws Exception {
		// On Trivial01 letter1 is wrong and letter2 is right, unlike Trivial42, where letter1 is
		// right. So a right-answer tap always has to be found per screen.
		Activity screen = start(Trivial01.class);
		assertEquals("Level 1", title(screen));
		screen.findViewById(R.id.letter1).performClick();
		assertEquals(TryAgain.class.getName(), nextStarted(screen));

		screen.findViewById(R.id.letter2).performClick();
		assertEquals("LV02", saved());
		assertEquals(Trivial02.class.getName(), nextStarted(screen));
		assertTrue(screen.isFinishing());

		screen = start(Trivial02.class);
		screen.findViewById(R.id.btnLevels).performClick();
		assertEquals(MenuActivity.class.getName(), nextStarted(screen));
	}

	@Test
	public void secondRoundShowsTheSecondBlock() throws Exception {
		// With LV51 saved, Trivial01 shows the second block, and the same letter2 tap that passes
		// level 1 advances the code to "LV52".
		save("LV51");
		Activity screen = start(Trivial01.class);
		assertEquals("Level 51", title(screen));
		assertEquals("Question 51",
				((TextView) screen.findViewById(R.id.answer1)).getText().toString());
		screen.findViewById(R.id.letter2).performClick();
		assertEquals("LV52", saved());
	}

	@Test
	public void lastScreenStartsTheSecondRoundThenMoreSoon() throws Exception {
		// Trivial50 wraps around: LV50 saves "LV51" and goes back to Trivial01, while LV100 sends
		// the same letter7 tap to MoreSoon.
		save("LV50");
		Activity screen = start(Trivial50.class);
		screen.findViewById(R.id.letter7).performClick();
		assertEquals("LV51", saved());
		assertEquals(Trivial01.class.getName(), nextStarted(screen));

		save("LV100");
		screen = start(Trivial50.class);
		assertEquals("Level 100", title(screen));
		screen.findViewById(R.id.letter7).performClick();
		assertEquals(MoreSoon.class.getName(), nextStarted(screen));
	}

	/** Plays both rounds from the start screen, finding each screen's right answer by trying. */
	@Test
	public void bothRoundsCanBePlayedToTheEnd() throws Exception {
		Activity menu = start(MenuActivity.class);
		menu.findViewById(R.id.trivialQ).performClick();
		Activity screen = open(shadowOf(menu).getNextStartedActivity());
		// Screens cycle from Trivial01 to Trivial50 twice. After level 50 the file holds "LV51",
		// and the reopened Trivial01 must title itself "Level 51".
		for (int level = 1; level <= 100; level++) {
			assertEquals("Level " + level, title(screen));
			Intent next = null;
			// The search stops at the first non-TryAgain intent, so later answers are never tapped
			// once the right one is found.
			for (int i = 0; i < answers.length && next == null; i++) {
				screen.findViewById(answers[i]).performClick();
				Intent started;
				while ((started = shadowOf(screen).getNextStartedActivity()) != null) {
					if (!started.getComponent().getClassName().equals(TryAgain.class.getName())) {
						next = started;
						break;
					}
				}
			}
			// The final tap goes to MoreSoon; no saved code is checked for level 100.
			if (level == 100) {
				assertEquals(MoreSoon.class.getName(), next.getComponent().getClassName());
			} else {
				assertEquals(String.format("LV%02d", level + 1), saved());
				screen = open(next);
			}
		}
	}
}
