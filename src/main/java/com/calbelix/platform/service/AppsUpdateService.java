package com.calbelix.platform.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import com.calbelix.platform.framework.AppManager;
import com.calbelix.platform.framework.PlatformApplication;
import com.calbelix.platform.util.Common;

/**
 * Service that Platform runs while it is shown: at a fixed interval it checks
 * AppManager.hasUpdates, and once it is raised reloads the application list and broadcasts
 * Common.REFRESH_APPLIST_ACTION so that Platform redraws.
 */
public class AppsUpdateService extends Service {
	public static String TAG = "MobileIQ::AppsUpdateService";
	/** interval between two checks, in milliseconds */
	public static final long CHECK_INTERVAL = 5000;
	private Handler handler = new Handler();
	private AppManager appManager;

	@Override
	public IBinder onBind(Intent intent) {
		// Binding is not supported; the service is driven through startService.
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		PlatformApplication application = (PlatformApplication) this
				.getApplication();
		appManager = (AppManager) application.getManager(PlatformApplication.APP_MANAGER);
	}

	@Override
	public void onDestroy() {
		handler.removeCallbacks(check);
		super.onDestroy();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// One chain of checks, whatever the number of starts.
		handler.removeCallbacks(check);
		handler.post(check);
		return START_NOT_STICKY;
	}

	private Runnable check = new Runnable() {
		public void run() {
			if (appManager.hasUpdates.get()) {
				int result = appManager.loadApplicationList();
				Log.d(TAG, "application list reloaded, result : " + result);
				Intent intent = new Intent(Common.REFRESH_APPLIST_ACTION);
				intent.putExtra(Common.ERROR_CODE, result);
				sendBroadcast(intent);
			}
			handler.postDelayed(this, CHECK_INTERVAL);
		}
	};
}
