/*
 * Robolectric tests of the start screen. They check that its three buttons share a custom typeface
 * and open the levels or settings screen or finish it, that the back key finishes it, and that the
 * manifest routes the boot broadcast to BootReceiver.
 */
package com.dravorio.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.KeyEvent;
import android.widget.Button;

import com.brasavia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

	@Test
	public void startShowsThreeButtonsThatOpenTheirScreens() {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		Typeface font = ((Button) home.findViewById(R.id.btnPlay)).getTypeface();
		// A plain Button on the same activity carries the default typeface, so inequality shows
		// the custom font was applied. assertSame then proves that one Typeface object is shared
		// by all three buttons.
		assertNotEquals(new Button(home).getTypeface(), font);
		assertSame(font, ((Button) home.findViewById(R.id.btnSettings)).getTypeface());
		assertSame(font, ((Button) home.findViewById(R.id.btnExit)).getTypeface());
		assertEquals("Play", ((Button) home.findViewById(R.id.btnPlay)).getText().toString());

		home.findViewById(R.id.btnPlay).performClick();
		// getNextStartedActivity removes the intent it returns, so each click is checked only
		// against the intent it produced.
		assertEquals(LevelsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		home.findViewById(R.id.btnSettings).performClick();
		assertEquals(PuzzleSetting.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		home.findViewById(R.id.btnExit).performClick();
		assertTrue(home.isFinishing());
	}

	@Test
	public void backClosesTheHomeScreen() {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		// Both press and release are sent because Activity's default back handling acts on the
		// key-up that follows a tracked key-down.
		home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(home.isFinishing());
	}

	@Test
	public void bootBroadcastReachesBootReceiverThroughTheManifest() {
		Application app = RuntimeEnvironment.getApplication();
		Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED);
		// First checks that the manifest resolves the broadcast to BootReceiver. It then sends the
		// broadcast and runs the main looper so the receiver actually executes, and the test
		// passes as long as that throws nothing.
		assertTrue(shadowOf(app).getReceiversForIntent(boot).get(0) instanceof BootReceiver);
		app.sendBroadcast(boot);
		shadowOf(app.getMainLooper()).idle();
	}
}
