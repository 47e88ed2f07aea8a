/*
 * Robolectric tests of the Platform activity, started through Welcome with an optional saved
 * config. They check the paged grid: one page for the four bundled apps, and two pages with page
 * dots for ten apps. They also cover a swipe between pages and the error toast for a bad saved
 * config. Further tests cover what a tap on a cell does for an installed and a missing app,
 * including download progress, failure and cancel. The last checks how AppsUpdateService refreshes
 * the grid until Platform ends.
 */
package com.calbelix.platform;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.calbelix.platform.model.ApplicationItem;
import com.calbelix.platform.service.AppsUpdateService;
import com.calbelix.platform.util.Common;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import greendroid.widget.PagedAdapter;
import greendroid.widget.PagedView;

@RunWith(RobolectricTestRunner.class)
public class PlatformTest extends PlatformTestSupport {

	/**
	 * Reads a cell's title text, which ApplicationItemListAdapter sets from the app name.
	 */
	private static String title(View cell) {
		return ((TextView) cell.findViewById(R.id.itemTitle)).getText().toString();
	}

	@Test
	public void gridShowsTheBundledAppsOnOnePage() {
		Platform platform = startPlatform(null).get();
		ViewGroup toolbarLeft = platform.findViewById(R.id.toolbar_left_actions);
		// With a single page the toolbar holds one left action and the page dots are hidden.
		assertEquals(1, toolbarLeft.getChildCount());
		assertEquals(View.GONE, platform.findViewById(R.id.page_indicator).getVisibility());
		// Idles the main looper so the grid lays out its cells before they are counted.
		shadowOf(Looper.getMainLooper()).idle();
		GridView grid = grid(platform);
		assertEquals(4, grid.getChildCount());
		String[] names = { "WLAN Helper", "WLAN Search", "Speed Test", "Test Agent" };
		int[] icons = { R.drawable.logo_wlan, R.drawable.logo_wlan_search, R.drawable.logo_speed_test,
				R.drawable.logo_test_agent };
		for (int i = 0; i < 4; i++) {
			assertEquals(names[i], title(grid.getChildAt(i)));
			ImageView icon = grid.getChildAt(i).findViewById(R.id.itemImage);
			// Bundled apps take their icons from drawable resources, checked by the resource id
			// each drawable was created from.
			assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
		}
	}

	@Test
	public void tenAppsMakeTwoPagesAndASwipeMovesToTheSecond() throws Exception {
		// Ten apps fill a first page of nine and leave one for a second page: two dots, with the
		// first selected.
		Platform platform = startPlatform(configJson(2, 10)).get();
		ViewGroup dots = platform.findViewById(R.id.page_indicator);
		assertEquals(View.VISIBLE, dots.getVisibility());
		assertEquals(2, dots.getChildCount());
		assertTrue(dots.getChildAt(0).isSelected());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(9, grid(platform).getChildCount());

		PagedView pagedView = platform.findViewById(R.id.paged_view);
		// Down, move and up along x from 300 to 50 at y 100 form a leftward drag, which PagedView
		// takes as a move to the next page.
		long t = SystemClock.uptimeMillis();
		int[][] swipe = { { MotionEvent.ACTION_DOWN, 300 }, { MotionEvent.ACTION_MOVE, 150 },
				{ MotionEvent.ACTION_UP, 50 } };
		for (int[] event : swipe) {
			pagedView.dispatchTouchEvent(MotionEvent.obtain(t, t, event[0], event[1], 100, 0));
		}
		shadowOf(Looper.getMainLooper()).idle();

		assertTrue(dots.getChildAt(1).isSelected());
		assertFalse(dots.getChildAt(0).isSelected());
		assertEquals(1, grid(platform).getChildCount());
		// The second page starts at index 9, so its only cell is App 9, the tenth app.
		assertEquals("App 9", title(grid(platform).getChildAt(0)));

		// GreenDroid's PagedView also builds the pages beside the shown one: each keeps its apps
		Field adapter = Platform.class.getDeclaredField("pageViewAdapter");
		// pageViewAdapter is private, so reflection reaches it in order to build page 0 again
		// while page 1 is shown.
		adapter.setAccessible(true);
		GridView first = (GridView) ((PagedAdapter) adapter.get(platform)).getView(0, null, pagedView);
		shadowOf(Looper.getMainLooper()).idle();
		// Page 0 still lists App 0, and building it leaves the shown grid on App 9, so each page
		// holds its own list.
		assertEquals("App 0", ((ApplicationItem) first.getAdapter().getItem(0)).getAppName());
		assertEquals("App 9", title(grid(platform).getChildAt(0)));
	}

	@Test
	public void aSavedConfigThatIsNotJsonGivesTheConfErrorToast() {
		// The saved local config is read when Platform loads, and text that is not JSON gives the
		// conf error toast.
		startPlatform("not json");
		assertEquals(app().getString(R.string.apk_conf_error), ShadowToast.getTextOfLatestToast());
	}

	/**
	 * The system installer's component; with the VIEW filter below for package archives, an
	 * install intent resolves to it.
	 */
	private static final ComponentName INSTALLER = new ComponentName("com.android.packageinstaller",
			"com.android.packageinstaller.InstallStart");

	/** Only installed activities start; the installer takes package archives. */
	private static void installedActivitiesOnly() throws Exception {
		// With checkActivities on, starting an activity that no registered component handles
		// fails. These tests therefore see only starts that have a target.
		shadowOf(app()).checkActivities(true);
		IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		filter.addDataScheme("file");
		filter.addDataType("application/vnd.android.package-archive");
		shadowOf(app().getPackageManager()).addActivityIfNotPresent(INSTALLER);
		shadowOf(app().getPackageManager()).addIntentFilterForActivity(INSTALLER, filter);
	}

	private static ProgressDialog tap(Platform platform, int position) {
		GridView grid = grid(platform);
		// Clicks the cell as the grid would. The latest dialog is the download ProgressDialog, or
		// null when none was shown.
		grid.performItemClick(grid.getChildAt(position), position, position);
		return (ProgressDialog) ShadowDialog.getLatestDialog();
	}

	@Test
	public void tappingAnInstalledAppStartsItsComponent() throws Exception {
		Platform platform = startPlatform(null).get();
		installedActivitiesOnly();
		ComponentName speedTest = new ComponentName("com.calbelix.speedtest",
				"com.calbelix.speedtest.MainActivity");
		shadowOf(app().getPackageManager()).addActivityIfNotPresent(speedTest);

		// An installed app opens without any dialog, by starting its launch activity.
		assertNull(tap(platform, 2));
		assertEquals(speedTest, shadowOf(app()).getNextStartedActivity().getComponent());
	}

	@Test
	public void tappingAnAppNotInstalledDownloadsItAndOpensTheInstaller() throws Exception {
		Platform platform = startPlatform(null).get();
		installedActivitiesOnly();
		// 10000 random bytes from a fixed seed, so the body is the same on every run.
		byte[] apk = new byte[10000];
		new java.util.Random(1).nextBytes(apk);
		// The apk is fetched from the resource URL, with the apk's file name as the path.
		app().getPlatformConfigure().setResourceUrl(serve("/wlan_helper.apk", apk));

		ProgressDialog dialog = tap(platform, 0);
		assertTrue(dialog.isShowing());
		// The download runs on a real thread. waitUntil keeps idling the main looper so that its
		// progress and dismissal are delivered.
		waitUntil(() -> !dialog.isShowing());

		assertEquals(100, dialog.getProgress());
		File saved = new File(fileManager().getFileLocation("wlan_helper.apk", false));
		assertArrayEquals(apk, Files.readAllBytes(saved.toPath()));
		Intent installer = shadowOf(app()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, installer.getAction());
		assertEquals("application/vnd.android.package-archive", installer.getType());
		// The installer gets the saved file's URI with the package archive MIME type.
		assertEquals(Uri.fromFile(saved), installer.getData());
	}

	@Test
	public void aFailedOrCancelledDownloadGivesTheErrorToastAndNoInstaller() throws Exception {
		Platform platform = startPlatform(null).get();
		installedActivitiesOnly();
		String error = app().getString(R.string.apk_download_error);
		CountDownLatch cancelled = new CountDownLatch(1);
		// Sends 1024 of 4096 announced bytes, then waits for the cancel, so progress stops at 25
		// per cent. The rest is written only to end the exchange.
		app().getPlatformConfigure().setResourceUrl(serve("/wlan_search.apk", exchange -> {
			exchange.sendResponseHeaders(200, 4096);
			exchange.getResponseBody().write(new byte[1024]);
			exchange.getResponseBody().flush();
			try {
				cancelled.await(10, TimeUnit.SECONDS);
				exchange.getResponseBody().write(new byte[3072]);
			} catch (InterruptedException | java.io.IOException e) {
				// the client may have gone
			}
			exchange.close();
		}));

		// speed_test.apk isn't on the server
		ProgressDialog missing = tap(platform, 2);
		// The failed download dismisses its dialog, then shows the error toast and starts no
		// installer.
		waitUntil(() -> !missing.isShowing());
		assertEquals(error, ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(app()).getNextStartedActivity());

		// Clears the first toast so the later check can only match a new one.
		ShadowToast.reset();
		ProgressDialog dialog = tap(platform, 1);
		// 1024 of 4096 bytes is 25 per cent, reached while the server holds back the rest.
		waitUntil(() -> dialog.getProgress() == 25);
		// The negative button cancels and the dialog closes at once. The error toast comes later,
		// once the server releases the exchange.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		cancelled.countDown();
		waitUntil(() -> error.equals(ShadowToast.getTextOfLatestToast()));
		assertNull(shadowOf(app()).getNextStartedActivity());
	}

	@Test
	public void theUpdateServiceReloadsTheGridOnceUpdatesAreRaisedUntilPlatformEnds() {
		ActivityController<Platform> platform = startPlatform(null);
		// Platform starts AppsUpdateService itself; the test builds the service from that same
		// intent and drives the main looper by hand.
		Intent started = shadowOf(app()).getNextStartedService();
		assertEquals(AppsUpdateService.class.getName(), started.getComponent().getClassName());
		ServiceController<AppsUpdateService> service = Robolectric.buildService(AppsUpdateService.class, started)
				.create().startCommand(0, 1);
		shadowOf(Looper.getMainLooper()).idle();
		// The first check runs at once with hasUpdates false, so nothing is broadcast.
		assertTrue(shadowOf(app()).getBroadcastIntents().isEmpty());

		// A five-app config is saved and updates are raised by hand. The next check, one
		// CHECK_INTERVAL later, reloads it and broadcasts result 0.
		fileManager().saveLocalConfFile(configJson(2, 5));
		appManager().hasUpdates.set(true);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AppsUpdateService.CHECK_INTERVAL));

		List<Intent> broadcasts = shadowOf(app()).getBroadcastIntents();
		assertEquals(1, broadcasts.size());
		assertEquals(Common.REFRESH_APPLIST_ACTION, broadcasts.get(0).getAction());
		assertEquals(0, broadcasts.get(0).getIntExtra(Common.ERROR_CODE, -1));
		// Platform receives the broadcast and redraws: five cells, with App 4 last.
		assertEquals(5, grid(platform.get()).getChildCount());
		assertEquals("App 4", title(grid(platform.get()).getChildAt(4)));

		platform.destroy();
		// Ending Platform stops the service it started.
		assertEquals(started.getComponent(), shadowOf(app()).getNextStoppedService().getComponent());
		// Once the service is destroyed its check is removed, so a raised hasUpdates stays true
		// through three intervals.
		service.destroy();
		appManager().hasUpdates.set(true);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3 * AppsUpdateService.CHECK_INTERVAL));
		assertTrue(appManager().hasUpdates.get());
	}
}
