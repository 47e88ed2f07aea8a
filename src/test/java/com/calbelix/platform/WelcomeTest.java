/*
 * Checks the Welcome launch activity under Robolectric: setup must register the three managers,
 * load the platform configuration and schedule a daily wake-up alarm at 20:00 that starts
 * PlatformService, then after two seconds start Platform and finish. A second test expects no
 * alarm when PlatformService is already running. A third checks that the int ids in the committed
 * R class that the resource table knows resolve back to their own field names, and pins how many
 * do.
 */
package com.calbelix.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.Looper;

import com.calbelix.platform.framework.AppManager;
import com.calbelix.platform.framework.Configure;
import com.calbelix.platform.framework.DownloadManager;
import com.calbelix.platform.framework.FileManager;
import com.calbelix.platform.service.PlatformService;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class WelcomeTest extends PlatformTestSupport {

	/**
	 * Shadow of the application's AlarmManager, holding the alarms that were scheduled.
	 */
	private ShadowAlarmManager alarms() {
		return shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE));
	}

	@Test
	public void launchInitialisesSchedulesRefreshAndOpensPlatformAfterTwoSeconds() {
		ActivityController<Welcome> welcome = Robolectric.buildActivity(Welcome.class).setup();

		assertTrue(app().getManager("FileManager") instanceof FileManager);
		assertTrue(app().getManager("AppManager") instanceof AppManager);
		assertTrue(app().getManager("DownloadManager") instanceof DownloadManager);
		Configure configure = app().getPlatformConfigure();
		assertEquals(app().getString(R.string.platform_resource_url), configure.getResourceUrl());
		assertEquals("config.conf", configure.getConfigFileName());

		ShadowAlarmManager.ScheduledAlarm alarm = alarms().getNextScheduledAlarm();
		assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
		assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
		// The trigger time is read in the default time zone, so hour 20 and minute 0 mean 20:00
		// local time.
		Calendar at = Calendar.getInstance();
		at.setTimeInMillis(alarm.getTriggerAtMs());
		assertEquals(20, at.get(Calendar.HOUR_OF_DAY));
		assertEquals(0, at.get(Calendar.MINUTE));
		assertEquals(PlatformService.class.getName(),
				shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

		// Idling 1900 ms and then 100 ms more pins the delay: nothing may start by 1900 ms, and
		// Platform must have started and Welcome be finishing by 2000 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
		assertNull(shadowOf(app()).getNextStartedActivity());
		assertFalse(welcome.get().isFinishing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals(Platform.class.getName(),
				shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
		assertTrue(welcome.get().isFinishing());
	}

	@Test
	public void noAlarmIsSetWhilePlatformServiceRuns() {
		// The service is created before Welcome starts, so it is already running when Welcome
		// decides whether to set the alarm.
		ServiceController<PlatformService> service = Robolectric.buildService(PlatformService.class).create();
		Robolectric.buildActivity(Welcome.class).setup();
		assertNull(alarms().getNextScheduledAlarm());
		service.destroy();
	}

	@Test
	public void committedResourceIdsResolveToTheirNames() throws Exception {
		Resources resources = app().getResources();
		int resolved = 0;
		for (Class<?> type : R.class.getDeclaredClasses()) {
			for (Field field : type.getFields()) {
				// Skips fields that are not ints, such as styleable arrays, and all of
				// R.styleable, whose int fields are attribute indexes rather than resource ids.
				if (field.getType() != int.class || type == R.styleable.class) {
					continue;
				}
				String name;
				try {
					name = resources.getResourceEntryName(field.getInt(null));
				} catch (Resources.NotFoundException e) {
					continue;
				}
				// Resource entry names may contain dots where the R field names use underscores,
				// so the name is compared after replacing dots; the message names the failing
				// field.
				assertEquals(type.getSimpleName() + "." + field.getName(), field.getName(),
						name.replace('.', '_'));
				resolved++;
			}
		}
		// The count changes whenever a resolvable resource is added or removed.
		assertEquals(43, resolved);
	}
}
