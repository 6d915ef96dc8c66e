/*
 * Base for the Robolectric tests. Before each test it writes an online config that gives one page
 * address to each of the four touch areas. It also offers helpers to replace that config and to
 * tap a screen, returning the page the tap opened. Tests that change the config pause and resume a
 * screen so the change is fetched.
 */
package com.sysatec.huabeijiedai1450.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric with its online config read from a file that each test writes.
 * Robolectric's default screen is 320 x 470 pixels, under a 24-pixel status bar and the 48-pixel
 * title bar.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Before
	public void writePages() throws IOException {
		config("LoanURL=http://loan", "CardURL=http://card", "CreditURL=http://credit",
				"RecommendURL=http://recommend");
	}

	/** Writes the online config's params, "key=value" each, for its next refresh. */
	protected void config(String... params) throws IOException {
		File file = new File(tmp.getRoot(), "online.properties");
		// Each call replaces the whole file, so keys not passed are gone: config("InAudit=no")
		// also drops the four page addresses.
		Files.write(file.toPath(), String.join("\n", params).getBytes(StandardCharsets.UTF_8));
		// The agent reads the file that this system property names when it refreshes.
		System.setProperty("onlineconfig.file", file.getPath());
	}

	/** Sends a touch at (x, y) and returns the address of the web page it opened, or null. */
	protected static String touch(Activity screen, int action, int x, int y) {
		// Down time, event time and meta state are all 0, so only the action and the position
		// vary.
		screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
		// Takes the next started intent off Robolectric's queue, so the result is null when
		// nothing was started.
		Intent intent = shadowOf(screen).getNextStartedActivity();
		if (intent == null) {
			return null;
		}
		// Any screen that was started must be the web page, or the test fails.
		assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
		return intent.getStringExtra("url");
	}
}
