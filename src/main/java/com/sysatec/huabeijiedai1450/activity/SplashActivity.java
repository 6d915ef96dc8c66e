/*
 * Shows the splash layout, then after two seconds reads a template name from UmengConf and starts
 * the matching screen: MainActivity, BottomActivity, MiddleActivity, or TopActivity for any other
 * value. While the name is empty it retries once a second and falls back to TABBAR on the third
 * run, so launch happens at about two, three or four seconds.
 */
package com.sysatec.huabeijiedai1450.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;

import com.sysatec.huabeijiedai1450.R;
import com.sysatec.huabeijiedai1450.constant.PublicDef;
import com.sysatec.huabeijiedai1450.utils.UmengConf;
import com.umeng.onlineconfig.OnlineConfigAgent;

public class SplashActivity extends Activity {

	private Handler mHandler = new Handler();
	private int mStartCount = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);

		mHandler.postDelayed(mStartRunnable, 2000);
	}

	@Override
	public void onResume() {
		super.onResume();
		OnlineConfigAgent.getInstance().updateOnlineConfig(this);
	}

	@Override
	protected void onDestroy() {
		// Cancels a pending run so no screen is started after the splash is gone.
		mHandler.removeCallbacks(mStartRunnable);
		super.onDestroy();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Consuming the back key keeps the user on the splash until the timer picks a screen.
		if (keyCode == KeyEvent.KEYCODE_BACK)
			return true;
		else
			return super.onKeyDown(keyCode, event);
	}

	
	private Runnable mStartRunnable = new Runnable() {
		@Override
		public void run() {
			mStartCount++;
			
			// 在线配置未取到时最多重试, 之后用默认模板
			String start = UmengConf.getSaleTemplate();
			if ( start.length() <= 0) {
				if (mStartCount < 3)
				{
					mHandler.postDelayed(mStartRunnable, 1000);
					return;
				}
				start = "TABBAR";
			}
			
			// DEBUG overrides the name only after the retry step, so an empty name still delays a
			// debug build.
			if ( PublicDef.DEBUG )
				start = "MIDDLE";
			
			if ( start.equalsIgnoreCase("TABBAR")) {
				Intent intent = new Intent();
				intent.setClass(SplashActivity.this, MainActivity.class);
				startActivity(intent);
				finish();
			}
			else if ( start.equalsIgnoreCase("BOTTOM")) {
				Intent intent = new Intent();
				intent.setClass(SplashActivity.this, BottomActivity.class);
				startActivity(intent);
				finish();
			}
			else if ( start.equalsIgnoreCase("MIDDLE")) {
				Intent intent = new Intent();
				intent.setClass(SplashActivity.this, MiddleActivity.class);
				startActivity(intent);
				finish();
			}
			else {
				Intent intent = new Intent();
				intent.setClass(SplashActivity.this, TopActivity.class);
				startActivity(intent);
				finish();
			}
		}};
	
	
}
