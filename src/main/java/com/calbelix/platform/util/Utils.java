package com.calbelix.platform.util;

import android.app.ActivityGroup;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public class Utils {

	/**
	 * Judge whether the String is blank
	 * 
	 * @param value
	 * @return true if the String is null or contains only whitespace.
	 */
	public static boolean isBlank(String value) {
		// Whitespace-only strings such as "  " also count as blank.
		return null == value || "".equals(value.trim());
	}


	/**
	 * Show the given activity as the only content of the container
	 * 
	 * @param activity
	 * @param container
	 * @param newIntent
	 */
	public static void switchContent(ActivityGroup activity,
			ViewGroup container, Intent newIntent) {
		// Cleared even when newIntent is null, which leaves the container empty.
		container.removeAllViews();
		if (newIntent != null) {
			newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// Every switch uses the same id "subActivity", so the new activity takes the previous
			// one's place.
			Window newWindow = activity.getLocalActivityManager()
					.startActivity("subActivity", newIntent);
			View view = newWindow.getDecorView();
			container.addView(view, android.view.ViewGroup.LayoutParams.FILL_PARENT,
					android.view.ViewGroup.LayoutParams.FILL_PARENT);
		}
	}
}
