/*
 * A text view that always shows the app name in white, centred on a fixed blue background, 48
 * density-independent pixels tall. MainActivity reuses that height to place its tab strip.
 */
package com.sysatec.huabeijiedai1450.component;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.sysatec.huabeijiedai1450.R;

/**
 * The title strip at the top of the screens, showing the app name.
 */
public class TitleBar extends TextView {

	public TitleBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		setText(R.string.app_name);
		setGravity(Gravity.CENTER);
		setTextColor(Color.WHITE);
		setBackgroundColor(0xFF303F9F);
		setHeight(getDefaultHeight());
	}

	public static int getDefaultHeight() {
		// Uses the system display density, not the view's context, and truncates the result, so a
		// density of 1.33 gives 63.84 and returns 63.
		return (int) (48 * Resources.getSystem().getDisplayMetrics().density);
	}
}
