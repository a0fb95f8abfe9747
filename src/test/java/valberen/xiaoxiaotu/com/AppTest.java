/*
 * Drives the app's screens under Robolectric. Each test starts a screen, clicks or waits, then
 * follows the started intent with next and reads the displayed text with shown. The tests cover
 * the logo screen's single hand-off to the menu, the menu's buttons and keys, and a round that
 * scores two taps.
 */
package valberen.xiaoxiaotu.com;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Robolectric.setupActivity;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.content.Intent;
import android.view.*;
import android.widget.TextView;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	// Clicks id unless 0, then starts the last one opened, or null.
	static Activity next(Activity a, int id) throws Exception {
		if (id != 0) a.findViewById(id).performClick();
		Intent i = shadowOf(a).getNextStartedActivity();
		// The intent is passed to the new activity so its extras, such as the score, reach its
		// onCreate.
		return i == null ? null : Robolectric.buildActivity((Class<Activity>) Class.forName(i.getComponent().getClassName()), i).setup().get();
	}

	static String shown(Activity a) {
		// Works only for screens whose whole content is one TextView, such as the about and score
		// screens.
		return ((TextView) shadowOf(a).getContentView()).getText().toString();
	}

	@Test
	public void logoOpensMenuOnce() throws Exception {
		Activity logo = setupActivity(LogoScreen.class);
		// A second logo screen is destroyed at once, so exactly one menu start should follow, from
		// the first instance.
		Robolectric.buildActivity(LogoScreen.class).setup().destroy();  // left early
		// A real sleep followed by idling the main looper lets any work that is due by then run.
		Thread.sleep(4500);
		idleMainLooper();
		assertTrue(next(logo, 0) instanceof MainScreen);
		assertNull(next(logo, 0));
		assertTrue(logo.isFinishing());
	}

	@Test
	public void menuOpensItsScreensAndExits() throws Exception {
		Activity menu = setupActivity(MainScreen.class);
		assertTrue(next(menu, R.id.img_new) instanceof PlayScreen);
		// Opened from the menu without an extra, the score screen falls back to 0.
		assertEquals("Score: 0", shown(next(menu, R.id.img_score)));
		assertEquals(menu.getString(R.string.about), shown(next(menu, R.id.img_about)));
		// The menu key is neither handled nor closes the menu, while back returns false yet
		// finishes it.
		assertFalse(menu.onKeyDown(KeyEvent.KEYCODE_MENU, null) || menu.isFinishing());
		assertFalse(menu.onKeyDown(KeyEvent.KEYCODE_BACK, null));
		assertTrue(menu.isFinishing());
		menu = setupActivity(MainScreen.class);
		assertNull(next(menu, R.id.img_exit));
		assertTrue(menu.isFinishing());
	}

	@Test
	public void roundTurnsTapsIntoScore() throws Exception {
		Activity play = next(setupActivity(MainScreen.class), R.id.img_new);
		// A second round is left early, so only one score screen should appear.
		Robolectric.buildActivity(PlayScreen.class).setup().destroy();  // left early
		View rabbit = play.findViewById(R.id.img_rabbit);
		float x = rabbit.getX();
		rabbit.performClick();
		assertNotEquals(x, rabbit.getX(), 0);
		rabbit.performClick();
		// After 29 seconds nothing has started yet. The last second fires EndRound, whose intent
		// carries the two taps.
		idleMainLooper(29, SECONDS);
		assertNull(next(play, 0));
		idleMainLooper(1, SECONDS);
		assertEquals("Score: 2", shown(next(play, 0)));
		assertTrue(play.isFinishing());
	}
}
