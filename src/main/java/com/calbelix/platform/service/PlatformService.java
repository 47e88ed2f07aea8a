/*
 * Refreshes the platform's configuration in the background each time the service is started.
 * onCreate fetches the download, file and app managers and starts a dedicated handler thread. Each
 * onStartCommand queues the refresh there, so refreshes run one at a time in arrival order. A
 * refresh whose downloaded version differs from the held one saves the text, fetches icons and
 * raises the app manager's hasUpdates flag.
 */
package com.calbelix.platform.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.util.Log;

import com.calbelix.platform.framework.AppManager;
import com.calbelix.platform.framework.DownloadManager;
import com.calbelix.platform.framework.FileManager;
import com.calbelix.platform.framework.PlatformApplication;
import com.calbelix.platform.model.ConfigFile;

import java.util.concurrent.atomic.AtomicBoolean;

public class PlatformService extends Service {
	public static String TAG = "MobileIQ::PlatformService";
	/**
	 * Static so other components can call getIsRunning without an instance. It is set in onCreate
	 * and cleared in onDestroy.
	 */
	private static AtomicBoolean isRunning = new AtomicBoolean(false);
	private Handler handler;
	private DownloadManager downloadManager;
	private AppManager appManager;
	private FileManager fileManager;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		PlatformApplication application = (PlatformApplication) this
				.getApplication();
		downloadManager = (DownloadManager) application
				.getManager(PlatformApplication.DOWNLOAD_MANAGER);
		fileManager = (FileManager) application.getManager(PlatformApplication.FILE_MANAGER);
		appManager = (AppManager) application.getManager(PlatformApplication.APP_MANAGER);
		// the refresh goes to the network, so it runs on the service's own thread, not the main one
		HandlerThread thread = new HandlerThread(TAG);
		thread.start();
		handler = new Handler(thread.getLooper());
		isRunning.set(true);
	}

	@Override
	public void onDestroy() {
		isRunning.set(false);
		handler.getLooper().quit();
		super.onDestroy();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		handler.post(refresh);
		// If the system kills the service, it is not recreated until something starts it again.
		return START_NOT_STICKY;
	}

	private Runnable refresh = new Runnable() {
		public void run() {
			try {
				Log.d(TAG, "begin to update config.conf time:"
						+ System.currentTimeMillis());
				// 下载更新配置文件
				String fileContent = downloadManager.downloadConf();
				ConfigFile oldConfigFile = appManager.getConfigFile();
				ConfigFile configFile = appManager
						.constructConfigFile(fileContent);
				// A version that differs in either direction triggers the save, icon download and
				// flag. The held config's version is overwritten first, so a later run sees it as
				// current.
				if (configFile.getVersion() != oldConfigFile.getVersion()) {
					oldConfigFile.setVersion(configFile.getVersion());
					// 保存更新配置文件
					fileManager.saveLocalConfFile(fileContent);
					// 更新图标
					downloadManager.downloadApkImage(configFile
							.getApplicationItems());
					appManager.hasUpdates.set(true);
				}
			} catch (Exception e) {
				Log.e(TAG, "更新配置文件失败 " + e.getMessage());
			}
		}
	};

	public static boolean getIsRunning() {
		return isRunning.get();
	}

	

}
