/*
 * Robolectric tests of the settings screens. One test edits the resource URL and the refresh
 * interval through PlatformPreference's dialogs. It checks that each accepted value shows as the
 * summary and is written to Configure, and that a non-number or empty interval is refused. It also
 * checks that summaries are set again on resume. The other test checks SettingActivity's title. It
 * then builds a ToolBar with home and setting actions and checks their text, icons, selected
 * background and the activity each starts.
 */
package com.calbelix.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.preference.EditTextPreference;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calbelix.platform.framework.Configure;
import com.calbelix.platform.preference.PlatformPreference;
import com.calbelix.platform.widget.ActionFactory;
import com.calbelix.platform.widget.ToolBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends PlatformTestSupport {

	/** Edits the preference at position through its dialog, as a user does. */
	private static EditTextPreference edit(PlatformPreference screen, int position, String value) {
		// Clicking the item at position opens its edit dialog. The value is then typed and
		// confirmed with the positive button, and the main looper is idled so the change is
		// handled.
		screen.getPreferenceScreen().onItemClick(screen.getListView(), null, position, position);
		EditTextPreference preference = (EditTextPreference) screen.getPreferenceScreen().getPreference(position);
		preference.getEditText().setText(value);
		((AlertDialog) preference.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return preference;
	}

	@Test
	public void preferenceEditsWriteThroughAndABadIntervalIsRefused() {
		launchWelcome();
		Configure configure = app().getPlatformConfigure();
		ActivityController<PlatformPreference> controller = Robolectric.buildActivity(PlatformPreference.class).setup();
		PlatformPreference screen = controller.get();

		// Position 0 is the resource URL and position 1 the refresh interval, each written through
		// to Configure.
		EditTextPreference url = edit(screen, 0, "http://127.0.0.1:8123");
		assertEquals("http://127.0.0.1:8123", url.getSummary());
		assertEquals("http://127.0.0.1:8123", configure.getResourceUrl());

		EditTextPreference interval = edit(screen, 1, "15");
		assertEquals("15", interval.getSummary());
		assertEquals(15, configure.getRefreshInterval());
		// A refused value leaves the text, the summary and Configure all at 15.
		for (String bad : new String[] { "abc", "" }) {
			edit(screen, 1, bad);
			assertEquals("15", interval.getText());
			assertEquals("15", interval.getSummary());
			assertEquals(15, configure.getRefreshInterval());
		}

		// Clearing a summary and then pausing and resuming shows that resume sets each summary
		// again from the stored value.
		url.setSummary(null);
		controller.pause().resume();
		assertEquals("http://127.0.0.1:8123", url.getSummary());
		assertEquals("15", interval.getSummary());
	}

	@Test
	public void settingScreenShowsItsTitleAndTheToolbarRunsItsActions() {
		SettingActivity setting = Robolectric.setupActivity(SettingActivity.class);
		assertEquals(setting.getString(R.string.setting),
				((TextView) setting.findViewById(R.id.title)).getText().toString());

		// Two actions go on the left and one on the right; only the left pair is checked in
		// detail.
		ToolBar toolBar = new ToolBar(setting, null);
		// Home is built with true and setting with false; the background checks below show that
		// only the true one gets the selected item background.
		toolBar.addAction(ActionFactory.createHomeAction(setting, true), ToolBar.Position.LEFT);
		toolBar.addAction(ActionFactory.createSettingAction(setting, false), ToolBar.Position.LEFT);
		toolBar.addAction(ActionFactory.createSettingAction(setting, false), ToolBar.Position.RIGHT);
		ViewGroup left = toolBar.findViewById(R.id.toolbar_left_actions);
		assertEquals(2, left.getChildCount());
		assertEquals(1, ((ViewGroup) toolBar.findViewById(R.id.toolbar_right_actions)).getChildCount());
		String[] titles = { "Home", "Setting" };
		int[] icons = { R.drawable.ic_title_home_default, android.R.drawable.ic_menu_preferences };
		for (int i = 0; i < 2; i++) {
			View item = left.getChildAt(i);
			TextView text = item.findViewById(R.id.actionbar_item_txt);
			assertEquals(View.VISIBLE, text.getVisibility());
			assertEquals(titles[i], text.getText().toString());
			ImageView icon = item.findViewById(R.id.actionbar_item_img);
			assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
		}
		assertEquals(R.drawable.toolbar_item_background_selected,
				shadowOf(left.getChildAt(0).getBackground()).getCreatedFromResId());
		assertNull(left.getChildAt(1).getBackground());

		// The setting action opens SettingActivity and the home action opens Platform.
		left.getChildAt(1).performClick();
		assertEquals(SettingActivity.class.getName(),
				shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
		left.getChildAt(0).performClick();
		assertEquals(Platform.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
	}
}
