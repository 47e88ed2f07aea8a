/*
 * Checks under Robolectric that the IntentUtils helpers aim intents at the given classes and carry
 * their extras, that Utils.isBlank treats null, empty and whitespace-only strings as blank, and
 * that Utils.switchContent fills a container with an activity launched inside an ActivityGroup.
 * Started and stopped intents are read back from the shadows in the same order as the calls, since
 * each getNext call takes one recorded intent off its queue. HostGroup overrides the group's
 * LocalActivityManager so that Robolectric builds the embedded activity, and it records the id the
 * activity was started under.
 */
package com.calbelix.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.LocalActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calbelix.platform.service.AppsUpdateService;
import com.calbelix.platform.service.PlatformService;
import com.calbelix.platform.util.IntentUtils;
import com.calbelix.platform.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest extends PlatformTestSupport {

	/**
	 * Returns a new one-entry map, used as the string extras handed to IntentUtils.
	 */
	private static Map<String, String> map(String key, String value) {
		Map<String, String> map = new HashMap<String, String>();
		map.put(key, value);
		return map;
	}

	@Test
	public void intentUtilsStartsActivitiesWithTheirExtras() {
		Activity activity = Robolectric.setupActivity(Activity.class);
		ShadowActivity shadow = shadowOf(activity);

		// With an Activity as caller the start is recorded as for-result, and this two-argument
		// form is expected to use request code 0.
		IntentUtils.callActivity(activity, SettingActivity.class);
		ShadowActivity.IntentForResult forResult = shadow.getNextStartedActivityForResult();
		assertEquals(SettingActivity.class.getName(), forResult.intent.getComponent().getClassName());
		assertEquals(0, forResult.requestCode);

		// The map entry must arrive on the intent as the string extra "page" with value "2".
		IntentUtils.callActivity(activity, Platform.class, map("page", "2"));
		forResult = shadow.getNextStartedActivityForResult();
		assertEquals(Platform.class.getName(), forResult.intent.getComponent().getClassName());
		assertEquals("2", forResult.intent.getStringExtra("page"));

		// Declaring the variable as Context makes Java pick the Context overloads at compile time,
		// and their starts land in the plain started-activity queue rather than the for-result
		// one.
		Context context = activity;
		IntentUtils.callActivity(context, SettingActivity.class);
		assertEquals(SettingActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
		IntentUtils.startActivity(context, Welcome.class);
		assertEquals(Welcome.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
		Intent given = new Intent(Intent.ACTION_VIEW);
		// The given Intent must be passed on as the same instance, which assertSame checks by
		// identity.
		IntentUtils.startActivity(context, given);
		assertSame(given, shadow.getNextStartedActivity());
	}

	@Test
	public void intentUtilsStartsAndStopsServicesWithTheirExtras() {
		Activity activity = Robolectric.setupActivity(Activity.class);
		// Service starts and stops are recorded on the application's shadow, so the queues are
		// read there even though the activity makes the calls.
		ShadowApplication shadow = shadowOf(app());
		// "url" is set both here and in the map at the next call, while "only" is set only here:
		// the test expects the map's value to win for the shared key and the bundle-only key to
		// still arrive.
		Bundle bundle = new Bundle();
		bundle.putString("url", "bundle");
		bundle.putString("only", "bundle");

		IntentUtils.callServiceBundle(activity, PlatformService.class);
		assertEquals(PlatformService.class.getName(), shadow.getNextStartedService().getComponent().getClassName());
		IntentUtils.callServiceBundle(activity, PlatformService.class, bundle);
		assertEquals("bundle", shadow.getNextStartedService().getStringExtra("url"));
		IntentUtils.callServiceBundleAndValue(activity, AppsUpdateService.class, bundle, map("url", "map"));
		Intent started = shadow.getNextStartedService();
		assertEquals(AppsUpdateService.class.getName(), started.getComponent().getClassName());
		assertEquals("map", started.getStringExtra("url"));
		assertEquals("bundle", started.getStringExtra("only"));

		IntentUtils.stopService(activity, PlatformService.class);
		assertEquals(PlatformService.class.getName(), shadow.getNextStoppedService().getComponent().getClassName());
		IntentUtils.stopServiceOfContext(app(), AppsUpdateService.class);
		assertEquals(AppsUpdateService.class.getName(), shadow.getNextStoppedService().getComponent().getClassName());

		// A service is not an activity, so an activity started from it needs
		// FLAG_ACTIVITY_NEW_TASK, which is checked below; destroy then ends the created service.
		ServiceController<AppsUpdateService> service = Robolectric.buildService(AppsUpdateService.class).create();
		IntentUtils.serviceCallActivity(service.get(), Platform.class);
		Intent fromService = shadow.getNextStartedActivity();
		assertEquals(Platform.class.getName(), fromService.getComponent().getClassName());
		assertTrue((fromService.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
		service.destroy();
	}

	@Test
	public void isBlankTellsNullEmptyAndWhitespaceFromText() {
		assertTrue(Utils.isBlank(null));
		assertTrue(Utils.isBlank(""));
		assertTrue(Utils.isBlank(" \t "));
		assertFalse(Utils.isBlank(" a "));
	}

	/**
	 * Robolectric's ActivityThread can't launch an embedded activity (startActivityNow fails in
	 * SDK 35's sandbox check), so the group's LocalActivityManager starts it through Robolectric.
	 */
	public static class HostGroup extends ActivityGroup {
		/**
		 * Ids passed to startActivity, in call order.
		 */
		final List<String> ids = new ArrayList<String>();

		public HostGroup() {
			// The protected manager field is replaced in the constructor so that the group uses
			// this override; true selects single-activity mode.
			mLocalActivityManager = new LocalActivityManager(this, true) {
				@Override
				public Window startActivity(String id, Intent intent) {
					ids.add(id);
					// Runs SettingActivity through create, start and resume with the caller's
					// intent and returns its window, whose content the test later finds in the
					// container.
					return Robolectric.buildActivity(SettingActivity.class, intent).create().start().resume().get().getWindow();
				}
			};
		}
	}

	@Test
	public void switchContentShowsTheStartedActivityAsTheOnlyChild() {
		HostGroup group = Robolectric.setupActivity(HostGroup.class);
		// The pre-added TextView makes the child count of 1 prove that switchContent removed the
		// old child rather than appending.
		FrameLayout container = new FrameLayout(group);
		container.addView(new TextView(group));
		Intent intent = new Intent(group, SettingActivity.class);

		Utils.switchContent(group, container, intent);
		assertEquals(1, container.getChildCount());
		TextView title = container.getChildAt(0).findViewById(R.id.title);
		assertEquals("Setting", title.getText().toString());
		// switchContent starts the activity under the id "subActivity" and sets
		// FLAG_ACTIVITY_CLEAR_TOP on the caller's own intent object.
		assertEquals("subActivity", group.ids.get(0));
		assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

		// A null intent leaves the container with no children.
		Utils.switchContent(group, container, null);
		assertEquals(0, container.getChildCount());
	}
}
