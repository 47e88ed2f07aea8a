/*
 * Contract for managers: a name, plus init and destroy lifecycle hooks.
 */
package com.calbelix.platform;

import com.calbelix.platform.framework.PlatformApplication;

public interface IManager {
	public String getName();
	public void onInit(PlatformApplication application);
	public void onDestroy();
}
