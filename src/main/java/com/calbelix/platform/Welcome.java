/*
 * Splash screen that shows the welcome layout without a title bar for two seconds, then opens
 * Platform and finishes itself. While the timer runs, it initializes the application and schedules
 * the daily alarm that starts PlatformService.
 */
package com.calbelix.platform;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Window;

import com.calbelix.platform.framework.PlatformApplication;
import com.calbelix.platform.service.PlatformService;

import java.util.Calendar;

public class Welcome extends Activity {

	public static final String TAG = "Calbelix:Welcome";
	private PlatformApplication application;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 隐藏标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// 窗口对应的布局文件
		setContentView(R.layout.welcome);
		// Lasts 2000 ms in total. The 500 ms ticks do nothing; only onFinish acts.
		new CountDownTimer(2000, 500) {
			@Override
			public void onTick(long millisUntilFinished) {
			}
			@Override
			public void onFinish() {
				Intent intent = new Intent();
				intent.setClass(Welcome.this, Platform.class);
				startActivity(intent);
				// 结束本窗口
				finish();	
			}		
		}.start();

		application = (PlatformApplication) getApplication();
		// Runs synchronously now, well before the timer opens Platform, which looks up its
		// managers from the application.
		application.onInit();

		scheduleRefreshService();
	}

	/**
	 * set alarm not always running in the background and can be restart,
	 * invoke it each timer when not be set yet.
	 */
	private void scheduleRefreshService() {
		// Sets the alarm only while PlatformService reports that it is not running.
		if (!PlatformService.getIsRunning()) {
			Intent intent = new Intent(this, PlatformService.class);
			PendingIntent pi = PendingIntent.getService(this, 0, intent, 0);
			AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
			// RTC_WAKEUP wakes the device at the first trigger time, and the alarm then repeats
			// once a day.
			am.setRepeating(AlarmManager.RTC_WAKEUP, getUpdateTime(),
					AlarmManager.INTERVAL_DAY, pi);
		}
	}

	/**
	 * define update platform service's start time
	 */
	private long getUpdateTime() {
		// Aims at 20:00:00 local time today; the milliseconds field keeps the current value.
		// Called at 08:00 this gives 20:00 today, and called at 21:30 it gives 20:00 tomorrow.
		Calendar c = Calendar.getInstance();
		c.set(Calendar.HOUR_OF_DAY, 20);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		// past 20:00 today, the first start is 20:00 tomorrow
		if (c.getTimeInMillis() < System.currentTimeMillis()) {
			c.add(Calendar.DAY_OF_MONTH, 1);
		}
		return c.getTimeInMillis();

	}

}
