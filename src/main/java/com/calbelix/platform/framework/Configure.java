package com.calbelix.platform.framework;

import android.content.Context;

import com.calbelix.platform.R;

/**
 * Configure is a class which used to save the parameter to help
 * plaform refresh Configure
 * 
 */
public class Configure {

	public static final String TAG = "MobileIQ:Configure";
	/**
	 * resourceUrl used to be the root path for all resource on server.
	 */
	public String resourceUrl;
	/**
	 * configFile is the name of the configure file, an entrance to load all
	 * other resource.
	 */
	public String configFile;
	/**
	 * external storage location to save apk
	 */
	public String externalLocation;
	/**
	 * setting Refresh Interval
	 */
	public int refreshInterval;
	/**
	 * Application context
	 */
	private Context context;

	public Configure(Context context) {

		this.context = context;
		this.readPlatformConfigure();
	}

	public void readPlatformConfigure() {
		resourceUrl = context.getResources().getString(
				R.string.platform_resource_url);
		configFile = context.getResources().getString(
				R.string.platform_resource_config_file);
		externalLocation = context.getResources().getString(
				R.string.platform_apk_location_save);
	}

	public String getResourceUrl() {
		return resourceUrl;
	}

	public void setResourceUrl(String resourceUrl) {
		this.resourceUrl = resourceUrl;
	}

	public String getConfigFileName() {
		return configFile;
	}

	public String getExternalLocation() {
		return externalLocation;
	}

	public int getRefreshInterval() {
		return refreshInterval;
	}

	public void setRefreshInterval(int refreshInterval) {
		this.refreshInterval = refreshInterval;
	}

}
