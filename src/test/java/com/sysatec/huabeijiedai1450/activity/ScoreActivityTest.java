/*
 * Tests the rating prompt that ScoreActivity screens show on resume. Its message comes from
 * ScoreTips, and it shows at most once a day. It stays hidden in audit or once rated. OK opens the
 * store page and ends the prompt for good, while Cancel only closes it. Every check goes through a
 * pause and resume of one TopActivity, and the last test checks that all five screens report
 * resume and pause to the analytics agent.
 */
package com.sysatec.huabeijiedai1450.activity;

import android.app.AlertDialog;
import android.os.Looper;

import com.sysatec.huabeijiedai1450.utils.Tools;
import com.umeng.analytics.MobclickAgent;

import org.junit.Test;
import org.mockito.MockedStatic;
import org.mockito.Mockito;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class ScoreActivityTest extends AppTest {

	/**
	 * JUnit makes a new test instance for each test, so each test gets its own controller and
	 * screen.
	 */
	private final ActivityController<TopActivity> top = Robolectric.buildActivity(TopActivity.class);

	/** Pauses and resumes the screen; returns the rating prompt that it then shows, or null. */
	private AlertDialog promptAfterPause() {
		// Clears the dialog record, so a dialog from an earlier resume is not taken for a new one.
		ShadowAlertDialog.reset();
		top.pause().resume();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// A dialog that was built but is not showing counts as no prompt.
		return dialog != null && dialog.isShowing() ? dialog : null;
	}

	private AlertDialog clickPrompt(int button) {
		top.setup();
		AlertDialog dialog = promptAfterPause();
		dialog.getButton(button).performClick();
		// Runs pending main-looper tasks, so the click handler and the dismissal finish before the
		// check.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		// Clears the shown date, so the button's effect alone, not the once-a-day rule, decides
		// whether the next resume prompts.
		Tools.writeConf("ScoreShowedTime", "");
		return promptAfterPause();
	}

	@Test
	public void promptShowsTheTipsOnceADayAfterAPause() throws IOException {
		config("ScoreTips=tips");
		top.setup();
		// The first resume after creation shows no prompt; a pause must come first.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("tips", shadowOf(promptAfterPause()).getMessage());
		// Showing the prompt stores today's date as yyyy-MM-dd; the same date blocks the next
		// prompt, and an older one such as 2000-01-01 allows it.
		assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), Tools.getConf("ScoreShowedTime", ""));
		assertNull(promptAfterPause());
		Tools.writeConf("ScoreShowedTime", "2000-01-01");
		assertNotNull(promptAfterPause());
	}

	@Test
	public void noPromptInAuditOrOnceRated() throws IOException {
		// "Yes" passes the audit check, which ignores case.
		config("InAudit=Yes");
		top.setup();
		assertNull(promptAfterPause());
		config("InAudit=no");
		// A ScoreSubmitFlag of YES blocks the prompt even outside audit, and "no" lets it show
		// again.
		Tools.writeConf("ScoreSubmitFlag", "YES");
		assertNull(promptAfterPause());
		Tools.writeConf("ScoreSubmitFlag", "no");
		assertNotNull(promptAfterPause());
	}

	@Test
	public void okOpensTheStoreAndStopsThePromptForGood() {
		// After OK, no prompt comes back even with the shown date cleared.
		assertNull(clickPrompt(AlertDialog.BUTTON_POSITIVE));
		// The store link carries the app's package name.
		assertEquals("market://details?id=com.sysatec.huabeijiedai1450",
				shadowOf(top.get()).getNextStartedActivity().getDataString());
	}

	@Test
	public void cancelOnlyClosesThePrompt() {
		// After Cancel the prompt comes back once the date is cleared, and no screen is started.
		assertNotNull(clickPrompt(AlertDialog.BUTTON_NEGATIVE));
		assertNull(shadowOf(top.get()).getNextStartedActivity());
	}

	@Test
	public void screensReportResumeAndPause() {
		// The static mock replaces MobclickAgent's methods only inside this block, and closing it
		// restores them.
		try (MockedStatic<MobclickAgent> agent = Mockito.mockStatic(MobclickAgent.class)) {
			for (Class<? extends ScoreActivity> screen : Arrays.asList(MainActivity.class, TopActivity.class,
					MiddleActivity.class, BottomActivity.class, WebActivity.class)) {
				// setup resumes the screen and pause then pauses it, and each screen must pass
				// itself to both agent calls.
				ScoreActivity activity = Robolectric.buildActivity(screen).setup().pause().get();
				agent.verify(() -> MobclickAgent.onResume(activity));
				agent.verify(() -> MobclickAgent.onPause(activity));
			}
		}
	}
}
