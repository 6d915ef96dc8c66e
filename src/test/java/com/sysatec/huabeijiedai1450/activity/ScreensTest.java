/*
 * Checks where each screen's touch areas lie by tapping one point in each area and expecting the
 * matching address from the base config. It also checks the order in which areas are tried, that a
 * config change is fetched on resume, and that the web page loads its address. All coordinates
 * assume Robolectric's default 320 x 470 screen.
 */
package com.sysatec.huabeijiedai1450.activity;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.sysatec.huabeijiedai1450.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;

import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_UP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ScreensTest extends AppTest {

	/** Taps the points in turn; they are to open the loan, card, credit and recommend pages. */
	private void assertTaps(Class<? extends TouchActivity> screen, int[][] points) {
		// setup brings the screen up to resumed before any tap.
		Activity activity = Robolectric.buildActivity(screen).setup().get();
		String[] pages = { "http://loan", "http://card", "http://credit", "http://recommend" };
		for (int i = 0; i < pages.length; i++) {
			// Areas fire on release, so each tap sends ACTION_UP.
			assertEquals(pages[i], touch(activity, ACTION_UP, points[i][0], points[i][1]));
		}
	}

	@Test
	public void topScreenOpensThePages() {
		// Loan at the foot of the screen; credit and recommend above and below the right half's
		// midpoint, 128.
		assertTaps(TopActivity.class, new int[][] { { 100, 460 }, { 50, 100 }, { 240, 100 }, { 240, 150 } });
	}

	@Test
	public void middleScreenOpensThePages() {
		// The points step down 49 pixels at a time from 235, one in each of four rows.
		assertTaps(MiddleActivity.class, new int[][] { { 10, 235 }, { 10, 284 }, { 10, 333 }, { 10, 382 } });
	}

	@Test
	public void bottomScreenOpensThePages() {
		// The strip starts at 352 and reaches the foot of the screen.
		assertTaps(BottomActivity.class, new int[][] { { 100, 200 }, { 50, 460 }, { 150, 460 }, { 250, 460 } });
	}

	@Test
	public void tabBarScreenOpensThePages() {
		// The points are the centres of the four 80-pixel tabs in the strip from 422 to 470.
		assertTaps(MainActivity.class, new int[][] { { 40, 450 }, { 120, 450 }, { 200, 450 }, { 280, 450 } });
	}

	@Test
	public void tapFiresTheFirstMatchingRectangleOnRelease() {
		MiddleActivity middle = Robolectric.buildActivity(MiddleActivity.class).setup().get();
		final boolean[] caught = { false };
		// Covers the whole screen and is added after the screen's own areas; its listener only
		// records that it ran.
		TouchActivity.TouchRange all = new TouchActivity.TouchRange();
		all.rc.set(0, 0, 320, 470);
		all.lis = v -> caught[0] = true;
		middle.addTouch(all);

		// A press on its own starts nothing.
		assertNull(touch(middle, ACTION_DOWN, 10, 235));
		// The release fires the screen's own loan area, which comes first, and matching stops
		// there, so the full-screen rectangle never runs.
		assertEquals("http://loan", touch(middle, ACTION_UP, 10, 235));
		assertFalse(caught[0]);
		// Between the first two rows only the added rectangle matches.
		assertNull(touch(middle, ACTION_UP, 10, 265));
		assertTrue(caught[0]);
	}

	@Test
	public void screenReadsTheConfigRefreshedOnResume() throws IOException {
		ActivityController<TopActivity> top = Robolectric.buildActivity(TopActivity.class).setup();
		// The new config is written but not yet fetched, so the next tap still gives the old loan
		// address.
		config("LoanURL=http://loan2");
		assertEquals("http://loan", touch(top.get(), ACTION_UP, 100, 460));
		// Resuming fetches the config, and the tap then reads the new address.
		top.pause().resume();
		assertEquals("http://loan2", touch(top.get(), ACTION_UP, 100, 460));
	}

	@Test
	public void webPageLoadsTheUrlExtra() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
				.putExtra("url", "http://card");
		WebView web = Robolectric.buildActivity(WebActivity.class, intent).setup().get()
				.findViewById(R.id.web_view);
		assertEquals("http://card", shadowOf(web).getLastLoadedUrl());
		// A WebViewClient is set, so links stay in the view.
		assertNotNull(shadowOf(web).getWebViewClient());
	}
}
