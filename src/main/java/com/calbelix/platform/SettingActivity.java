/*
 * Settings screen that inflates the setting layout and then, in onInit, sets its title text from
 * the setting string resource; onInit must follow setContentView or the title view is not found.
 */
package com.calbelix.platform;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class SettingActivity extends Activity {

	public static final String TAG = "MobileIQ:SettingActivity";

	private TextView title;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting);

		onInit();
	}

	public void onInit() {

		title = (TextView) findViewById(R.id.title);
		title.setText(R.string.setting);
	}

}
