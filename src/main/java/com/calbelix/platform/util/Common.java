/*
 * Shared constants: numeric result codes passed under the errorCode key, the broadcast action used
 * to refresh the UI, and a lookup from icon file names to bundled drawable ids.
 */
package com.calbelix.platform.util;

import com.calbelix.platform.R;

import java.util.HashMap;
import java.util.Map;

public class Common {
	public static final String ERROR_CODE = "errorCode";
	public static final int ERR_SUCCESS = 0; 
	public static final int ERR_URL = 1; // 网络路径不对
	public static final int ERR_NETWORK = 2; // 网络不通
	public static final int ERR_DATAFORMAT = 3; // 数据格式不对
	public static final int ERR_NOMODIFIED = 4; // APK文件未更新
	public static final String REFRESH_APPLIST_ACTION = "com.calbelix.platform.Platform.PlatformBroadcastReceiver"; // 下载完刷新UI
	/**
	 * Filled once when the class loads. A name that is not listed gives null from get.
	 */
	public static Map<String, Integer> images = new HashMap<String, Integer>();
	static {
		images.put("logo_wlan.png", R.drawable.logo_wlan);
		images.put("logo_wlan_search.png", R.drawable.logo_wlan_search);
		images.put("logo_speed_test.png", R.drawable.logo_speed_test);
		images.put("logo_test_agent.png", R.drawable.logo_test_agent);
	}

}
