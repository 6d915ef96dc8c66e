/*
 * Lays out four tap regions over the activity_bottom screen from screen metrics. One large area
 * covers everything above the top five-sevenths of the content height and opens the loan page.
 * Below it, a bottom row is split into three equal columns for card, credit and recommend.
 */
package com.sysatec.huabeijiedai1450.activity;

import android.os.Bundle;

import com.sysatec.huabeijiedai1450.R;
import com.sysatec.huabeijiedai1450.component.TitleBar;
import com.sysatec.huabeijiedai1450.utils.Tools;

public class BottomActivity extends TouchActivity {

    @Override
    protected void onResume() {
        super.onResume();
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bottom);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

    @Override
    protected void initTouchRange() {
        int cx = Tools.getScreenWidth();
        int cy = Tools.getScreenHeight()
                - Tools.getStatusHeight(this)
                - TitleBar.getDefaultHeight();
        int w = cx/3;
        int x = 0;
        // The int cast applies before the multiply by 5. With cy 1740 this gives 248*5 = 1240, and
        // adding the status and title bar heights (say 60 + 120) makes y = 1420.
        int y = (int)(cy/7f)*5 + Tools.getStatusHeight(this) + TitleBar.getDefaultHeight();

        TouchActivity.TouchRange tr = new TouchActivity.TouchRange();
        tr.rc.set(x, 0, cx, y);
        tr.lis = mDefClickLoan;
        addTouch(tr);

        tr = new TouchActivity.TouchRange();
        tr.rc.set(x, y, x + w, Tools.getScreenHeight());
        tr.lis = mDefClickCard;
        addTouch(tr);
        x += w;

        tr = new TouchActivity.TouchRange();
        tr.rc.set(x, y, x + w, Tools.getScreenHeight());
        tr.lis = mDefClickCredit;
        addTouch(tr);
        x += w;

        tr = new TouchActivity.TouchRange();
        tr.rc.set(x, y, x + w, Tools.getScreenHeight());
        tr.lis = mDefClickRecommend;
        addTouch(tr);
    }

}
