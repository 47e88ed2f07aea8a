/*
 * Shows the settings screen built from the platformpreference XML and pushes edits of the server
 * URL and refresh interval into the application's shared Configure object. onCreate loads the XML,
 * then onInit looks up both EditTextPreferences by their string-resource keys and registers this
 * activity as their change listener. onResume copies each stored text into its summary, and
 * onPreferenceChange keeps the summary and Configure in step with each accepted edit.
 */
package com.calbelix.platform.preference;

import android.os.Bundle;
import android.preference.EditTextPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;

import com.calbelix.platform.R;
import com.calbelix.platform.framework.Configure;
import com.calbelix.platform.framework.PlatformApplication;

public class PlatformPreference extends PreferenceActivity implements
		Preference.OnPreferenceChangeListener {
	public static final String TAG = "MobileIQ:PlatformPreference";
	private PlatformApplication application;
	private EditTextPreference apkServerUrl = null;
	private EditTextPreference refreshInterval = null;
	private Configure configure = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.platformpreference);
		onInit();
	}

	/**
	 * Must run after addPreferencesFromResource, because findPreference only finds entries that
	 * are already loaded.
	 */
	private void onInit() {
		application = (PlatformApplication) getApplication();
		apkServerUrl = (EditTextPreference) findPreference(this
				.getString(R.string.server_url_key));
		refreshInterval = (EditTextPreference) findPreference(this
				.getString(R.string.refresh_internal_key));
		configure = application.getPlatformConfigure();
		setListener();
	}

	@Override
	protected void onResume() {
		super.onResume();
		apkServerUrl.setSummary(apkServerUrl.getText());
		refreshInterval.setSummary(refreshInterval.getText());
	}

	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		String value = newValue.toString();
		// The URL is passed on with no check, so any text reaches setResourceUrl.
		if (preference == apkServerUrl) {
			preference.setSummary(value);
			configure.setResourceUrl(value);
		}
		if (preference == refreshInterval) {
			// Parsed before anything is changed: non-numeric input is refused, which leaves the
			// stored value, the summary and Configure untouched.
			int interval;
			try {
				interval = Integer.parseInt(value);
			} catch (NumberFormatException e) {
				return false;
			}
			preference.setSummary(value);
			configure.setRefreshInterval(interval);
		}
		return true;
	}

	private void setListener() {
		apkServerUrl.setOnPreferenceChangeListener(this);
		refreshInterval.setOnPreferenceChangeListener(this);
	}

}
