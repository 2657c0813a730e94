/*
 * TryAgain shows a background image and then closes itself. Advancing the paused main looper by
 * 2900 ms and then by 200 ms places the close after 2.9 s and no later than 3.1 s.
 */
package com.fendalix;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TryAgainTest {

	@Test
	public void showsAPictureAndClosesAfterThreeSeconds() {
		TryAgain activity = Robolectric.buildActivity(TryAgain.class).setup().get();
		ImageView picture = (ImageView) activity.findViewById(R.id.backgroundImages);
		assertNotNull(picture.getBackground());

		// idleFor moves the looper clock forward and runs only tasks due by then, so the delayed
		// close does not fire here.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
		assertFalse(activity.isFinishing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		assertTrue(activity.isFinishing());
	}
}
