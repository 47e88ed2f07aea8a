package com.calbelix.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import com.calbelix.platform.framework.AppManager;
import com.calbelix.platform.framework.FileManager;
import com.calbelix.platform.framework.PlatformApplication;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import greendroid.widget.PagedView;

/** Starts the app as Android does, and serves the resource server's files on 127.0.0.1. */
public abstract class PlatformTestSupport {
	static final String[] ICONS = { "logo_wlan.png", "logo_wlan_search.png", "logo_speed_test.png",
			"logo_test_agent.png" };
	private HttpServer server;

	@After
	public void stopServer() {
		if (server != null) {
			server.stop(0);
		}
	}

	static PlatformApplication app() {
		return (PlatformApplication) RuntimeEnvironment.getApplication();
	}

	static AppManager appManager() {
		return (AppManager) app().getManager(PlatformApplication.APP_MANAGER);
	}

	static FileManager fileManager() {
		return (FileManager) app().getManager(PlatformApplication.FILE_MANAGER);
	}

	/** Launches Welcome, which initialises the platform, and returns the intent that it starts. */
	static Intent launchWelcome() {
		Robolectric.buildActivity(Welcome.class).setup();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		Intent next = shadowOf(app()).getNextStartedActivity();
		assertEquals(Platform.class.getName(), next.getComponent().getClassName());
		return next;
	}

	/** Launches the app up to Platform, with savedConfig (if not null) as the saved local config. */
	static ActivityController<Platform> startPlatform(String savedConfig) {
		Intent intent = launchWelcome();
		if (savedConfig != null) {
			fileManager().saveLocalConfFile(savedConfig);
		}
		ActivityController<Platform> platform = Robolectric.buildActivity(Platform.class, intent).setup();
		View loading = platform.get().findViewById(R.id.appsLoading);
		waitUntil(() -> loading.getVisibility() == View.GONE);
		return platform;
	}

	static GridView grid(Platform platform) {
		return (GridView) ((PagedView) platform.findViewById(R.id.paged_view)).getChildAt(0);
	}

	/** A one-line config of the given version with apps "App 0" to "App n-1". */
	static String configJson(int version, int apps) {
		StringBuilder json = new StringBuilder("{\"version\":" + version + ",\"apps\":[");
		for (int i = 0; i < apps; i++) {
			json.append(i == 0 ? "" : ",").append("{\"versionCode\":\"1\",\"appName\":\"App ").append(i)
					.append("\",\"apkName\":\"app").append(i).append(".apk\",\"apkPic\":\"")
					.append(ICONS[i % ICONS.length]).append("\",\"packageName\":\"com.example.app")
					.append(i).append("\",\"launchActivity\":\"com.example.app").append(i).append(".Main\"}");
		}
		return json.append("]}").toString();
	}

	/** Runs the main looper until the condition holds; background tasks run on real threads. */
	static void waitUntil(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				fail("condition not reached");
			}
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** Serves body at path on the test's resource server; returns the server's URL. */
	String serve(String path, byte[] body) {
		return serve(path, exchange -> {
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
	}

	String serve(String path, HttpHandler handler) {
		try {
			if (server == null) {
				server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
				server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
				server.start();
			}
		} catch (java.io.IOException e) {
			throw new AssertionError(e);
		}
		server.createContext(path, handler);
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}
}
