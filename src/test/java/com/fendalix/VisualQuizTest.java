/*
 * Robolectric tests for the picture quiz: a LevelPages list whose level buttons are enabled by
 * broadcasts, and LevelN screens. Some screens are multiple choice, answered with one tile; others
 * are letter puzzles, where each tapped tile hides and adds its letter to answer1. answerOf
 * supplies the right answer, spell and answer tap it, and results are read from the next started
 * intent, isFinishing and button state.
 */
package com.fendalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class VisualQuizTest {

	/**
	 * This order sets the search order in spell, so letter1 is tried first for each letter.
	 */
	private static final int[] tiles = { R.id.letter1, R.id.letter2, R.id.letter3,
			R.id.letter4, R.id.letter5, R.id.letter6, R.id.letter7, R.id.letter8,
			R.id.letter9, R.id.letter10 };

	/** Level number to its answer: a word for a letter puzzle, the right tile's id otherwise. */
	private static Object answerOf(int level) {
		// For example, 10 returns "FRED", so the level is spelled, and 3 returns the boxed id of
		// letter6, which is tapped. The default case gives 25 its word.
		switch (level) {
		case 3: case 28: return R.id.letter6;
		case 6: case 17: case 23: return R.id.letter2;
		case 9: case 14: return R.id.letter1;
		case 12: case 26: return R.id.letter7;
		case 4: case 13: return "GOGOTOMAGO";
		case 5: return "WASABI";
		case 7: case 15: return "HONEYLEMON";
		case 8: return "BAYMAX";
		case 10: return "FRED";
		case 11: return "HIRO";
		case 16: return "FREDZILLA";
		case 18: return "AUNTCASS";
		case 19: return "ROBERT";
		case 20: return "HERO";
		case 21: return "TADASHI";
		case 22: case 27: return "MOCHI";
		case 24: return "YOKAI";
		default: return "GERSON";
		}
	}

	private static Activity start(Class<? extends Activity> type) {
		return Robolectric.buildActivity(type).setup().get();
	}

	private static void idle() {
		// This runs queued main-looper work, such as broadcast delivery, before the effects are
		// checked.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Taps, for each letter of the word, the first visible tile that shows it. */
	private static void spell(Activity activity, String word) {
		// A tapped tile becomes invisible, so a repeated letter, like the second G in
		// "GOGOTOMAGO", lands on a different tile. A letter with no visible tile is skipped
		// without failing.
		for (char c : word.toCharArray()) {
			for (int id : tiles) {
				TextView tile = (TextView) activity.findViewById(id);
				if (tile.getVisibility() == View.VISIBLE
						&& tile.getText().toString().equals(String.valueOf(c))) {
					tile.performClick();
					break;
				}
			}
		}
	}

	private static void answer(Activity activity, int level) {
		Object answer = answerOf(level);
		if (answer instanceof String) {
			spell(activity, (String) answer);
		} else {
			// answerOf returns an Integer only for tile answers, so this cast and unboxing match
			// it.
			activity.findViewById((Integer) answer).performClick();
		}
	}

	private static String nextStarted(Activity activity) {
		Intent next = shadowOf(activity).getNextStartedActivity();
		// Unlike the trivia helper, this returns null when nothing was started, so
		// resetAndWrongWord can assert that no screen opened.
		return next == null ? null : next.getComponent().getClassName();
	}

	private static Button levelButton(Activity list, int level) {
		// Buttons are found by resource name: level 4 looks up "btnLevel4" in package
		// com.fendalix.
		int id = list.getResources().getIdentifier("btnLevel" + level, "id", "com.fendalix");
		return (Button) list.findViewById(id);
	}

	@Test
	public void levelListOpensTheFirstLevelAndKeepsUnlocks() {
		Activity list = start(LevelPages.class);
		assertTrue(levelButton(list, 3).isEnabled());
		assertFalse(levelButton(list, 4).isEnabled());

		levelButton(list, 3).performClick();
		assertEquals(Level3.class.getName(), nextStarted(list));

		// Broadcasting "receive data from Level4" with unlockbtn enables button 4 only. A newly
		// built list also shows it enabled, so the unlock outlasts this list instance.
		Intent unlock = new Intent("receive data from Level4").putExtra("unlockbtn", "hi");
		list.sendBroadcast(unlock);
		idle();
		assertTrue(levelButton(list, 4).isEnabled());
		assertFalse(levelButton(list, 5).isEnabled());
		assertTrue(levelButton(start(LevelPages.class), 4).isEnabled());
	}

	@Test
	public void solvedLetterPuzzleUnlocksAndOpensTheNextLevel() {
		// The list is started first so that it is there when Level10 is solved. Spelling FRED
		// opens Level11, finishes Level10, and after idle enables button 11 on that list.
		Activity list = start(LevelPages.class);
		Activity level = start(Level10.class);
		spell(level, "FRED");
		idle();
		assertEquals(Level11.class.getName(), nextStarted(level));
		assertTrue(level.isFinishing());
		assertTrue(levelButton(list, 11).isEnabled());
	}

	@Test
	public void resetAndWrongWord() {
		Activity level = start(Level10.class);
		spell(level, "FR");
		// Reset shows all tiles again and sets answer1 back to "__". Spelling DERF then leaves
		// answer1 at "D": the E, R and F taps add nothing, no screen is opened, and the puzzle
		// stays open.
		level.findViewById(R.id.btnReset).performClick();
		for (int id : tiles) {
			assertEquals(View.VISIBLE, level.findViewById(id).getVisibility());
		}
		assertEquals("__", ((TextView) level.findViewById(R.id.answer1)).getText().toString());

		spell(level, "DERF");
		assertEquals("D", ((TextView) level.findViewById(R.id.answer1)).getText().toString());
		assertNull(nextStarted(level));
		assertFalse(level.isFinishing());

		level.findViewById(R.id.btnLevels).performClick();
		assertEquals(LevelPages.class.getName(), nextStarted(level));
	}

	/** A puzzle opened again from the list must not take over the earlier screen's tiles. */
	@Test
	public void aSecondCopyOfAPuzzleLeavesTheFirstOneWorking() throws Exception {
		// These are exactly the levels for which answerOf returns a word.
		int[] puzzles = { 4, 5, 7, 8, 10, 11, 13, 15, 16, 18, 19, 20, 21, 22, 24, 25, 27 };
		for (int n : puzzles) {
			Class<? extends Activity> type = Class.forName("com.fendalix.Level" + n)
					.asSubclass(Activity.class);
			Activity first = start(type);
			Activity second = start(type);
			TextView tile = (TextView) first.findViewById(R.id.letter1);
			tile.performClick();
			assertEquals("Level" + n, tile.getText().toString(),
					((TextView) first.findViewById(R.id.answer1)).getText().toString());
			assertEquals("Level" + n, View.INVISIBLE, tile.getVisibility());
			assertEquals("Level" + n, "__",
					((TextView) second.findViewById(R.id.answer1)).getText().toString());
		}
	}

	@Test
	public void multipleChoiceRightAndWrong() {
		Activity level = start(Level3.class);
		level.findViewById(R.id.letter1).performClick();
		assertEquals(TryAgain.class.getName(), nextStarted(level));
		level.findViewById(R.id.letter6).performClick();
		assertEquals(Level4.class.getName(), nextStarted(level));
		assertTrue(level.isFinishing());
	}

	@Test
	public void lastLevelPlaysTheWinningSoundAndOpensMoreSoon() throws Exception {
		ShadowMediaPlayer.setMediaInfoProvider(
				(DataSource source) -> new ShadowMediaPlayer.MediaInfo(500, 0));
		Activity level = start(Level28.class);
		level.findViewById(R.id.letter1).performClick();
		assertEquals(LevelPages.class.getName(), nextStarted(level));

		level.findViewById(R.id.letter6).performClick();
		assertEquals(MoreSoon.class.getName(), nextStarted(level));
		// The sound is read by reflection from the private field winningSound.
		Field sound = Level28.class.getDeclaredField("winningSound");
		sound.setAccessible(true);
		assertTrue(((MediaPlayer) sound.get(level)).isPlaying());
	}

	@Test
	public void everyLevelOpensFromTheListAndItsRightAnswerLeadsOn() throws Exception {
		Activity list = start(LevelPages.class);
		for (int n = 3; n < 28; n++) {
			levelButton(list, n).performClick();
			Intent opened = shadowOf(list).getNextStartedActivity();
			// Each level is built with the exact intent its list button started.
			Activity level = Robolectric.buildActivity(
					Class.forName(opened.getComponent().getClassName())
							.asSubclass(Activity.class), opened).setup().get();
			answer(level, n);
			idle();
			assertEquals("Level" + n, "com.fendalix.Level" + (n + 1), nextStarted(level));
		}
		// Button 28 is never clicked, yet it must be enabled, so solving Level27 unlocks it on the
		// same list.
		for (int n = 3; n <= 28; n++) {
			assertTrue("Level" + n, levelButton(list, n).isEnabled());
		}
	}
}
