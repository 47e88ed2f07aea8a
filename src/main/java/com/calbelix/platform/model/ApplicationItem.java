/*
 * Holds one application's display name, icon, APK file name, package, launch activity and version
 * as strings, with a key-name constant for each field. Identity is by display name alone.
 */
package com.calbelix.platform.model;

public class ApplicationItem {
	public static final String APP_NAME = "appName";
	public static final String APK_PIC = "apkPic";
	public static final String APK_NAME = "apkName";
	public static final String PACKAGE_NAME = "packageName";
	public static final String VERSION_CODE = "versionCode";
	public static final String LAUNCH_ACTIVITY = "launchActivity";
	public String appName;
	public String apkPic;
	public String apkName;
	public String packageName;
	public String launchActivity;
	public String versionCode;
	public String getVersionCode() {
		return versionCode;
	}
	public void setVersionCode(String versionCode) {
		this.versionCode = versionCode;
	}
	public String getAppName() {
		return appName;
	}
	public void setAppName(String appName) {
		this.appName = appName;
	}
	public String getApkName() {
		return apkName;
	}
	public void setApkName(String apkName) {
		this.apkName = apkName;
	}
	public String getApkPic() {
		return apkPic;
	}
	public void setApkPic(String apkPic) {
		this.apkPic = apkPic;
	}
	public String getPackageName() {
		return packageName;
	}
	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}
	public String getLaunchActivity() {
		return launchActivity;
	}
	public void setLaunchActivity(String launchActivity) {
		this.launchActivity = launchActivity;
	}
	/**
	 * Two items with the same appName are equal even if their package, APK or version differ, so a
	 * hash set or map keyed by items keeps only one of them.
	 */
	@Override
    public boolean equals(Object o) {
        if (!(o instanceof ApplicationItem)) {
            return false;
        }
        ApplicationItem other = (ApplicationItem)o;
        return appName.equals(other.getAppName());
    }
	
	/**
	 * Hashes appName only, matching equals, so equal items land in the same bucket.
	 */
	@Override
    public int hashCode() {
        return appName.hashCode();
    }
	
	
}
