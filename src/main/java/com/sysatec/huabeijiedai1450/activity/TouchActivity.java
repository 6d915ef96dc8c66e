/*
 * Abstract base that turns touches into clicks on fixed rectangles. Subclasses fill the region
 * list in initTouchRange, which runs once from onCreate, and onTouchEvent hit-tests each finger
 * lift against that list. Four default listeners open WebActivity with a URL taken from UmengConf.
 */
package com.sysatec.huabeijiedai1450.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.sysatec.huabeijiedai1450.utils.UmengConf;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class TouchActivity extends ScoreActivity {

	private List<TouchRange> mListTouch = new ArrayList<TouchRange>();
	
	public static class TouchRange {
		public Rect rc = new Rect();
		public View.OnClickListener lis = null;
	}

	abstract protected void initTouchRange();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs right after ScoreActivity's onCreate and before the subclasses call setContentView,
		// so regions can depend only on screen metrics, not on views.
		initTouchRange();
	}

	protected void addTouch(TouchActivity.TouchRange tr) {
		mListTouch.add(tr);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		boolean bRet = super.onTouchEvent(event);
		// Activity.onTouchEvent only sees events that no view consumed. Regions are tested in the
		// order added, and only the first one that contains the lift point and has a listener
		// fires, so earlier overlapping regions win. Rect.contains excludes the right and bottom
		// edges.
		if (event.getAction()==MotionEvent.ACTION_UP ) {
			// 第一个包含抬起点且有监听的区域响应点击
			Iterator<TouchRange> i = mListTouch.iterator();
			while (i.hasNext()) {
				TouchRange t = i.next();
				if (t.rc.contains((int)event.getX(), (int)event.getY()) && t.lis != null) {
					// Listeners receive a null View, so they must not use their argument.
					t.lis.onClick(null);
					break;
				}
			}
		}
		return bRet;
	}


	protected View.OnClickListener mDefClickLoan = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent intent = new Intent();
			intent.setClass(TouchActivity.this, WebActivity.class);
			// The URL getter runs on every click, so each tap reads the current value rather than
			// one captured at creation.
			intent.putExtra("url", UmengConf.getLoanURL());
			startActivity(intent);
		}
	};
	protected View.OnClickListener mDefClickCard = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent intent = new Intent();
			intent.setClass(TouchActivity.this, WebActivity.class);
			intent.putExtra("url", UmengConf.getCardURL());
			startActivity(intent);
		}
	};
	protected View.OnClickListener mDefClickRecommend = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent intent = new Intent();
			intent.setClass(TouchActivity.this, WebActivity.class);
			intent.putExtra("url", UmengConf.getRecommendURL());
			startActivity(intent);
		}
	};
	protected View.OnClickListener mDefClickCredit = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent intent = new Intent();
			intent.setClass(TouchActivity.this, WebActivity.class);
			intent.putExtra("url", UmengConf.getCreditURL());
			startActivity(intent);
		}
	};
}
