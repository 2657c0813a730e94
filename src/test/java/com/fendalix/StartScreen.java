/*
 * Robolectric's native graphics mode makes the view drawing below produce real pixels. The test
 * finds the launcher, checks its two mode buttons by their labels, then renders the whole window
 * offscreen into a PNG.
 */
package com.fendalix;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Button;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: boots the launcher activity that the manifest names and saves a picture of it as
 * target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {

	@Test
	public void launcherShowsTheStartScreen() throws Exception {
		// The launch intent comes from the manifest's launcher entry for com.fendalix, so the test
		// follows whichever activity that entry names rather than fixing the class here.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.fendalix");
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		// setup() takes the activity through create, start and resume, so its views exist before
		// their labels are read.
		Activity start = Robolectric.buildActivity(launcher, launch).setup().get();
		assertEquals("Visual quiz", ((Button) start.findViewById(R.id.visualQ)).getText().toString());
		assertEquals("Trivia", ((Button) start.findViewById(R.id.trivialQ)).getText().toString());

		View screen = start.getWindow().getDecorView();
		// Offscreen, the decor view has no window size, so it is measured and laid out at exactly
		// 480 by 800 to match the bitmap before drawing.
		screen.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		screen.layout(0, 0, 480, 800);
		Bitmap picture = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		// FileOutputStream fails if the target directory does not exist; PNG is lossless, so the
		// quality value of 100 has no effect.
		try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
