/*
 * Robolectric tests of PlatformService, which fetches the configure file from the resource URL
 * held in Configure. Before each test the bundled config is loaded as version 1. Each test then
 * serves a config from a local HTTP server and runs one service start on the service's own looper.
 * It then checks the saved local config, the downloaded icons and AppManager.hasUpdates.
 */
package com.calbelix.platform;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.calbelix.platform.service.PlatformService;

import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PlatformServiceTest extends PlatformTestSupport {

	private File localConfig;

	@Before
	public void loadBundledConfig() {
		launchWelcome();
		// as Platform does: the held config is the bundled one, version 1
		assertEquals(0, appManager().loadApplicationList());
		// Where a fetched config is saved; the failure test checks that it never gets created.
		localConfig = new File(fileManager().getFileLocation("config.conf", true));
	}

	/**
	 * Starts the service as the alarm does and lets its posted refresh run on the service's own
	 * thread: the network must leave nothing to the main thread.
	 */
	private static void runService() {
		Intent intent = new Intent(app(), PlatformService.class);
		// Only create goes through the controller. onStartCommand is called directly, so the test
		// can then idle the background loopers itself.
		ServiceController<PlatformService> service = Robolectric.buildService(PlatformService.class, intent)
				.create();
		service.get().onStartCommand(intent, 0, 1);
		// Idles every live looper except the main one, which runs the refresh posted to the
		// service's thread. The main looper must then have no pending work.
		for (Looper looper : ShadowLooper.getAllLoopers()) {
			if (looper != Looper.getMainLooper() && looper.getThread().isAlive()) {
				shadowOf(looper).idle();
			}
		}
		assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
		service.destroy();
	}

	private String serveConfig(String config) {
		return serve("/config.conf", config.getBytes(StandardCharsets.UTF_8));
	}

	@Test
	public void aNewVersionIsSavedWithItsIconsAndRaisesUpdatesOnce() throws Exception {
		// Two icons of different lengths, so a swapped or cut-short download fails the byte
		// comparison.
		byte[][] icons = { { 1, 2, 3 }, { 4, 5, 6, 7 } };
		serve("/" + ICONS[0], icons[0]);
		serve("/" + ICONS[1], icons[1]);
		// Version 2 with two apps, above the held version 1, so the fetched config counts as new.
		String config = configJson(2, 2);
		app().getPlatformConfigure().setResourceUrl(serveConfig(config));

		runService();
		assertEquals(config, fileManager().readLocalConfigure());
		for (int i = 0; i < 2; i++) {
			File icon = new File(fileManager().getFileLocation(ICONS[i], false));
			assertArrayEquals(icons[i], Files.readAllBytes(icon.toPath()));
		}
		assertTrue(appManager().hasUpdates.get());

		// Reloading takes in version 2. The next fetch, another version 2 config with three apps,
		// is then not new: the saved file stays the two-app one and hasUpdates ends false.
		assertEquals(0, appManager().loadApplicationList());
		serveConfig(configJson(2, 3));
		runService();
		assertEquals(config, fileManager().readLocalConfigure());
		assertFalse(appManager().hasUpdates.get());
	}

	@Test
	public void anUnreachableServerOrAConfigThatIsNotJsonChangesNothing() throws Exception {
		int closedPort;
		// Binding port 0 picks a free port, and closing the socket leaves nothing listening on it,
		// so the fetch cannot connect.
		try (ServerSocket socket = new ServerSocket(0)) {
			closedPort = socket.getLocalPort();
		}
		app().getPlatformConfigure().setResourceUrl("http://127.0.0.1:" + closedPort);
		runService();
		assertFalse(localConfig.exists());
		assertFalse(appManager().hasUpdates.get());

		// A reachable server that returns text that is not JSON must leave things just the same:
		// no file saved and no update raised.
		app().getPlatformConfigure().setResourceUrl(serveConfig("not json"));
		runService();
		assertFalse(localConfig.exists());
		assertFalse(appManager().hasUpdates.get());
	}
}
