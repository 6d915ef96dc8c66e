/*
 * Tests the splash screen's routing. Two seconds after start it opens the screen that SaleTemplate
 * names and finishes itself. The name ignores case: TABBAR gives the tab-bar screen, BOTTOM and
 * MIDDLE their screens, and any other value the top screen. With no template it checks again every
 * second and opens the tab-bar screen four seconds after start. Back presses do nothing.
 */
package com.sysatec.huabeijiedai1450.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SplashActivityTest extends AppTest {

	/**
	 * startSplash rebuilds it, and each build is a new screen with its own timer.
	 */
	private ActivityController<SplashActivity> splash;

	private void startSplash() {
		splash = Robolectric.buildActivity(SplashActivity.class).setup();
	}

	/** Lets the given time pass and returns the class of the screen the splash opened, or null. */
	private String openedAfter(long millis) {
		// Moves the main looper's clock forward and runs the delayed tasks that fall due.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
		// Takes the intent off the queue, so a later call sees only screens started after this
		// one.
		Intent intent = shadowOf(splash.get()).getNextStartedActivity();
		return intent == null ? null : intent.getComponent().getClassName();
	}

	@Test
	public void routesByTemplateAfterTwoSeconds() throws IOException {
		String[][] routes = {
				{ "TABBAR", MainActivity.class.getName() },
				{ "bottom", BottomActivity.class.getName() },
				{ "MIDDLE", MiddleActivity.class.getName() },
				{ "OTHER", TopActivity.class.getName() } };
		for (String[] route : routes) {
			// Written before the splash starts, so the new screen reads this template.
			config("SaleTemplate=" + route[0]);
			startSplash();
			// Nothing opens at 1.9 seconds, and the route opens by 2.0.
			assertNull(openedAfter(1900));
			assertEquals(route[1], openedAfter(100));
			assertTrue(splash.get().isFinishing());
		}
	}

	@Test
	public void retriesEachSecondThenFallsBackToTabbar() {
		startSplash();
		// With no template nothing opens at 2 or 3 seconds, and the fallback comes at 4.
		assertNull(openedAfter(2000));
		assertNull(openedAfter(1000));
		assertEquals(MainActivity.class.getName(), openedAfter(1000));
	}

	@Test
	public void retryReadsTheConfigRefreshedOnResume() throws IOException {
		startSplash();
		assertNull(openedAfter(2000));
		config("SaleTemplate=BOTTOM");
		// The template written after the first empty check is fetched only by this pause and
		// resume, and the next check routes to it.
		splash.pause().resume();
		assertEquals(BottomActivity.class.getName(), openedAfter(1000));
	}

	@Test
	public void backIsSwallowed() {
		startSplash();
		splash.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		splash.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		// A full back press, down and then up, leaves the splash running.
		assertFalse(splash.get().isFinishing());
	}
}
