/*
 * Places four full-width tap bands on the activity_middle screen, stacked one below the other.
 * Each band's position and height is scaled from the content height below the status and title
 * bars, so the bands scale with screen height.
 */
package com.sysatec.huabeijiedai1450.activity;

import android.os.Bundle;

import com.sysatec.huabeijiedai1450.R;
import com.sysatec.huabeijiedai1450.component.TitleBar;
import com.sysatec.huabeijiedai1450.utils.Tools;

public class MiddleActivity extends TouchActivity {

    @Override
    protected void onResume() {
        super.onResume();
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_middle);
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
		int x = 0;
		// Offsets are cy/1732 times fixed units. With cy 1740 and 180 px of bars, the bands start
		// at 853, are 155 tall and sit 65 apart, giving 853-1008, 1073-1228, 1293-1448 and
		// 1513-1668.
		int y = (int)(cy/1732f * 670) + Tools.getStatusHeight(this) + TitleBar.getDefaultHeight();
		int h = (int)(cy/1732f * 155);
		int spaceY = (int)(cy/1732f * 65);
		
		TouchActivity.TouchRange tr = new TouchActivity.TouchRange();
		tr.rc.set(x, y, cx, y + h);
		tr.lis = mDefClickLoan;
		addTouch(tr);
		
		y += h + spaceY;
		tr = new TouchActivity.TouchRange();
		tr.rc.set(x, y, cx, y + h);
		tr.lis = mDefClickCard;
		addTouch(tr);
		y += h + spaceY;
		
		tr = new TouchActivity.TouchRange();
		tr.rc.set(x, y, cx, y + h);
		tr.lis = mDefClickCredit;
		addTouch(tr);
		y += h + spaceY;
		
		tr = new TouchActivity.TouchRange();
		tr.rc.set(x, y, cx, y + h);
		tr.lis = mDefClickRecommend;
		addTouch(tr);
	}

}
