/*
 * Base activity that reports resume and pause to MobclickAgent, requests an online config update
 * on each resume, and may offer a rating prompt. The prompt is only considered once the activity
 * has been paused at least once. It then appears at most once per calendar day until the user
 * accepts it, with both limits kept in the stored conf keys ScoreShowedTime and ScoreSubmitFlag.
 */
package com.sysatec.huabeijiedai1450.activity;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.sysatec.huabeijiedai1450.R;
import com.sysatec.huabeijiedai1450.utils.Tools;
import com.sysatec.huabeijiedai1450.utils.UmengConf;
import com.umeng.analytics.MobclickAgent;
import com.umeng.onlineconfig.OnlineConfigAgent;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ScoreActivity extends AppCompatActivity {

	// 暂停过一次后才考虑显示评分提示
	private boolean mShowScore = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
		OnlineConfigAgent.getInstance().updateOnlineConfig(this);
		if ( mShowScore && canShowScore() ) {
			showScoreDialog();
		}
    }
    
    @Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
		mShowScore = true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	
	/**
	 * Returns true only when not in audit, when the submit flag is not "yes" in any case, and when
	 * the stored date is either empty or not today's yyyy-MM-dd string.
	 */
	private boolean canShowScore() {
		// 不在审核阶段, 并且没有评分过
		if ( !UmengConf.isInAudit() ) {
			// 没有评分过
			String submitFlag = Tools.getConf("ScoreSubmitFlag", "no");
			if (submitFlag == null || !submitFlag.equalsIgnoreCase("yes") ) {

				// 一天显示一次
				String showedTime = Tools.getConf("ScoreShowedTime", "");
				if ( showedTime != null && showedTime.length() > 0 ) {
					SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
					String curDate = format.format(new Date());
					if ( !showedTime.equals(curDate) ) {
						return true;
					}
				}
				else {
					return true;
				}
			}
		}
		return false;
	}

	private void showScoreDialog() {
		// write showtime
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		String curDate = format.format(new Date());
		Tools.writeConf("ScoreShowedTime", curDate);

		String tips = UmengConf.getScoreTips();

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(tips);
		builder.setTitle(getString(R.string.score_title));
		builder.setPositiveButton(
				getString(R.string.score_ok),
				new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int which) 
					{
						dialog.dismiss();
						Uri uri = Uri.parse("market://details?id=" + getPackageName());
						Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
						try {
							startActivity(goToMarket);
						}
						catch (ActivityNotFoundException e) {
							e.printStackTrace();
						}
						// The flag is set even when no app handled the market intent, since the
						// exception is only printed, so the prompt stops either way; cancel leaves
						// it unset, so the prompt returns on a later day.
						Tools.writeConf("ScoreSubmitFlag", "yes");
					}
				}
				);
		builder.setNegativeButton(
				getString(R.string.score_cancel), 
				new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int which) 
					{
						dialog.dismiss();
					}
				}
		);
		builder.create().show();
	}

}
