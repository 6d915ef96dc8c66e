/*
 * Sets four tap regions on the activity_top screen. The lower five-sevenths of the content opens
 * the loan page. The band above it splits into a left half for card and a right half, which is cut
 * at its vertical midpoint into credit above and recommend below.
 */
package com.sysatec.huabeijiedai1450.activity;

import android.os.Bundle;

import com.sysatec.huabeijiedai1450.R;
import com.sysatec.huabeijiedai1450.component.TitleBar;
import com.sysatec.huabeijiedai1450.utils.Tools;

public class TopActivity extends TouchActivity {

    @Override
    protected void onResume() {
        super.onResume();
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_top);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	
	@Override
	protected void initTouchRange() {
		int cx = Tools.getScreenWidth();
		int firstY = Tools.getStatusHeight(this) + TitleBar.getDefaultHeight();
		int cy = Tools.getScreenHeight() - firstY;
		// With a 1740 px content height and 180 px of bars, y = 497 + 180 = 677, and the right
		// half splits at (180 + 677)/2 = 428.
		int y = (int)(cy/7f*2) + firstY;
		int x = 0;

		TouchActivity.TouchRange tr = new TouchActivity.TouchRange();
		tr.rc.set(x, y, cx, cy + firstY);
		tr.lis = mDefClickLoan;
		addTouch(tr);

		tr = new TouchActivity.TouchRange();
		tr.rc.set(x, firstY, cx/2, y);
		tr.lis = mDefClickCard;
		addTouch(tr);

		tr = new TouchActivity.TouchRange();
		tr.rc.set(cx/2, firstY, cx, (firstY + y)/2);
		tr.lis = mDefClickCredit;
		addTouch(tr);

		tr = new TouchActivity.TouchRange();
		tr.rc.set(cx/2, (firstY + y)/2, cx, y);
		tr.lis = mDefClickRecommend;
		addTouch(tr);
	}
}
