package com.calbelix.platform.framework;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;

import com.calbelix.platform.IManager;
import com.calbelix.platform.model.ApplicationItem;
import com.calbelix.platform.model.ConfigFile;
import com.calbelix.platform.util.Common;
import com.calbelix.platform.widget.LoaderImageView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * AppManager should be finished to load Local Application list and configure,
 * which is useful to forward application by intent.
 */
public class AppManager implements IManager {

	public static final String TAG = "MobileIQ::AppManager";
	public static final int PAGE_ITEM_COUNT = 9;

	private FileManager fileManager;
	private Context context;
	public int pageCount = 0;
	public AtomicBoolean hasUpdates = new AtomicBoolean(true);

	private ConfigFile configFile = new ConfigFile();
	/** Map from app name to image name */
	private Map<String, String> imageNameCache = new HashMap<String, String>();

	/**
	 * Callback interface for listening the event change
	 * 
	 */
	public interface OnProgressFreshListener {
		/**
		 * update task progress value to observer
		 * 
		 * @param percentage
		 */
		void onProgressFresh(int percentage);
	}

	@Override
	public void onInit(PlatformApplication application) {
		fileManager = (FileManager) application
				.getManager(PlatformApplication.FILE_MANAGER);
		this.context = application.getApplicationContext();
		application.registerManager(this);
	}

	@Override
	public void onDestroy() {
	}

	public void deleteDownloadedApk(ApplicationItem app) {
		fileManager.deleteFile(app.getApkName());
	}

	public void installApp(ApplicationItem app) {
		Uri packageURI = Uri.parse("package:" + app.getPackageName());
		Intent intent = new Intent(Intent.ACTION_VIEW, packageURI);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setDataAndType(
				Uri.fromFile(new File(fileManager.getFileLocation(
						app.getApkName(), false))),
				"application/vnd.android.package-archive");
		context.startActivity(intent);
	}

	/**
	 * launch App by left menu click action
	 * 
	 * @param item
	 * @return whether the app was launched
	 */
	public boolean launchApp(ApplicationItem item) {
		boolean result = true;
		try {
			Intent intent = new Intent();
			intent.setComponent(new ComponentName(item.getPackageName(), item
					.getLaunchActivity()));
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			result = false;
			Log.e(TAG, "launch app error" + e.getMessage());
		}

		return result;
	}

	/**
	 * read configure file fron local to map application item list
	 * 
	 * @return error code, Common.ERR_SUCCESS on success and Common.ERR_DATAFORMAT
	 *         if the configure file could not be parsed.
	 */
	public int loadApplicationList() {
		int result = Common.ERR_SUCCESS;
		try {

			if (hasUpdates.getAndSet(false)) {
				String fileContent = fileManager.readLocalConfigure();
				// parsed first: a configure file that can't be parsed leaves the held list as it was
				ConfigFile newConfigFile = constructConfigFile(fileContent);
				pageCount = 0;
				configFile.getApplicationItems().clear();
				configFile = newConfigFile;
				if (!configFile.getApplicationItems().isEmpty()) {
					pageCount = (configFile.getApplicationItems().size() - 1)
							/ PAGE_ITEM_COUNT + 1;
				}
				
				initImageCache();

			}

		} catch (JSONException e) {
			result = Common.ERR_DATAFORMAT;
			Log.e(TAG,
					"Get application list failed. Message : " + e.getMessage());
		}

		return result;
	}

	/**
	 * construct configure information by json content
	 * 
	 * @param fileContent
	 * @return
	 * @throws JSONException
	 */

	public ConfigFile constructConfigFile(String fileContent)
			throws JSONException {
		ConfigFile configFile = new ConfigFile();
		JSONObject jsonContent = new JSONObject(fileContent);
		
		configFile.setVersion(jsonContent.optInt("version", 1));

		JSONArray allApplications = jsonContent
				.getJSONArray("apps");
		for (int i = 0; i < allApplications.length(); i++) {
			JSONObject application = (JSONObject) allApplications.get(i);

			ApplicationItem item = new ApplicationItem();
			item.setVersionCode(application
					.getString(ApplicationItem.VERSION_CODE));
			item.setAppName(application
					.getString(ApplicationItem.APP_NAME));
			item.setApkName(application
					.getString(ApplicationItem.APK_NAME));
			item.setApkPic(application
					.getString(ApplicationItem.APK_PIC));
			item.setPackageName(application
					.getString(ApplicationItem.PACKAGE_NAME));
			item.setLaunchActivity(application
					.getString(ApplicationItem.LAUNCH_ACTIVITY));
			configFile.getApplicationItems().add(item);
		}
		return configFile;
	}

	/**
	 * get the pagedView application list
	 * 
	 * @param position
	 *            represent which page to show the applications.
	 * @return the current page model applications
	 */
	public List<ApplicationItem> getCurrentPageApp(int position) {

		int index;
		int end;

		if (pageCount <= 1) {
			index = 0;
			end = configFile.getApplicationItems().size();
		} else {
			index = position * PAGE_ITEM_COUNT;
			end = index + PAGE_ITEM_COUNT;
			if (position >= pageCount - 1) {
				end = configFile.getApplicationItems().size();
			}
		}

		List<ApplicationItem> list = new ArrayList<ApplicationItem>();
		for (int i = index; i < end; i++) {
			list.add(configFile.getApplicationItems().get(i));
		}

		return list;
	}

	private void initImageCache() {
		//add conf images to cache
		for(ApplicationItem item : configFile.getApplicationItems()){
			imageNameCache.put(item.getAppName(), item.getApkPic());
			InputStream in = fileManager.getFileInputStream(item.getApkPic());
			Drawable d = Drawable.createFromStream(in,"name");
			try {
				if (in != null) in.close();
			} catch (IOException e) {
				Log.e(TAG, "close icon stream error" + e.getMessage());
			}
			if (d == null) {
				d = context.getResources().getDrawable(Common.images.get(item.getApkPic()));
			}
			LoaderImageView.putIntoCache(item.getApkPic(), d);
		}

	}

	// get user apk list
	public ArrayList<ApplicationItem> getInstalledApps(boolean getSysPackages) {

		ArrayList<ApplicationItem> res = new ArrayList<ApplicationItem>();
		PackageManager pm = context.getPackageManager();
		List<PackageInfo> packs = pm.getInstalledPackages(0);
		for (int i = 0; i < packs.size(); i++) {
			PackageInfo p = packs.get(i);
			if ((!getSysPackages) && (p.versionName == null)) {
				continue;
			}
			ApplicationItem newInfo = new ApplicationItem();
			String appName = p.applicationInfo.loadLabel(pm).toString();
			newInfo.setAppName(appName);
			newInfo.packageName = p.packageName;
			newInfo.versionCode = p.versionCode + "";
			res.add(newInfo);
		}
		return res;
	}

	public ConfigFile getConfigFile() {
		return configFile;
	}

	public void setConfigFile(ConfigFile configFile) {
		this.configFile = configFile;
	}

	@Override
	public String getName() {
		return getClass().getSimpleName();
	}

}
