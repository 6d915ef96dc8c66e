/*
 * Shows the main layout and makes a strip along the bottom of the screen into four side-by-side
 * touch areas. From left to right they call the inherited loan, card, credit and recommend click
 * listeners.
 */
package com.sysatec.huabeijiedai1450.activity;

import android.os.Bundle;
import android.view.View;

import com.sysatec.huabeijiedai1450.R;
import com.sysatec.huabeijiedai1450.component.TitleBar;
import com.sysatec.huabeijiedai1450.utils.Tools;

public class MainActivity extends TouchActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
	}

	/**
	 * A tab bar as tall as the title bar along the bottom of the screen, with four equal tabs.
	 */
	@Override
	protected void initTouchRange() {
		int cx = Tools.getScreenWidth();
		int cy = Tools.getScreenHeight();
		// Integer division: a 320-pixel-wide screen gives tabs 80 wide, and on a 321-pixel screen
		// the last pixel on the right belongs to no tab.
		int w = cx/4;
		// The strip starts one title-bar height above the bottom, so a 470-pixel screen with a
		// 48-pixel bar gives a strip from 422 to 470.
		int y = cy - TitleBar.getDefaultHeight();
		View.OnClickListener[] tabs = { mDefClickLoan, mDefClickCard, mDefClickCredit, mDefClickRecommend };
		for (int i = 0; i < tabs.length; i++) {
			TouchActivity.TouchRange tr = new TouchActivity.TouchRange();
			tr.rc.set(i * w, y, (i + 1) * w, cy);
			tr.lis = tabs[i];
			addTouch(tr);
		}
	}
}
