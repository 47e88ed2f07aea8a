package com.calbelix.platform;

import com.calbelix.platform.framework.PlatformApplication;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowApplication;

/**
 * Robolectric calls onTerminate after every test, which Android never does on a device; the real
 * one ends in System.exit(0) and would kill the test JVM. This keeps its manager clean-up only.
 */
@Implements(PlatformApplication.class)
public class ShadowPlatformApplication extends ShadowApplication {
	@RealObject
	private PlatformApplication realApplication;

	@Implementation
	protected void onTerminate() {
		realApplication.onDestroy();
	}
}
