/*
 * Robolectric tests of AppManager and FileManager, each run on a platform set up by launching
 * Welcome. One test fakes two installed packages in the shadow package manager and checks which of
 * them getInstalledApps lists with and without system packages. The other writes an apk and an
 * icon through FileManager, as a download does. It then checks that deleteDownloadedApk removes
 * only the apk and deleteApkImage the icon, first on internal storage and then with external
 * storage mounted.
 */
package com.calbelix.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;

import com.calbelix.platform.framework.FileManager;
import com.calbelix.platform.model.ApplicationItem;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppManagerTest extends PlatformTestSupport {

	@Before
	public void initPlatform() {
		launchWelcome();
	}

	/**
	 * Registers a package with the shadow package manager. nonLocalizedLabel is the label the test
	 * expects back as the app name, and a null versionName marks the package expected to be left
	 * out of the user list.
	 */
	private static void install(String packageName, String label, String versionName, int versionCode) {
		PackageInfo info = new PackageInfo();
		info.packageName = packageName;
		info.versionName = versionName;
		info.versionCode = versionCode;
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = packageName;
		info.applicationInfo.nonLocalizedLabel = label;
		shadowOf(app().getPackageManager()).installPackage(info);
	}

	/**
	 * Linear search by package name, giving null when absent, which the test asserts for the
	 * package left out.
	 */
	private static ApplicationItem find(List<ApplicationItem> apps, String packageName) {
		for (ApplicationItem app : apps) {
			if (packageName.equals(app.getPackageName())) {
				return app;
			}
		}
		return null;
	}

	@Test
	public void installedAppsWithoutAVersionNameAreListedOnlyWithSystemPackages() {
		install("com.example.user", "User App", "2.1", 7);
		install("com.example.system", "System Part", null, 3);

		ArrayList<ApplicationItem> user = appManager().getInstalledApps(false);
		ApplicationItem item = find(user, "com.example.user");
		assertEquals("User App", item.getAppName());
		// The version code comes back as the string form of the int versionCode, here 7 as "7".
		assertEquals("7", item.getVersionCode());
		assertNull(find(user, "com.example.system"));

		ArrayList<ApplicationItem> all = appManager().getInstalledApps(true);
		assertEquals("System Part", find(all, "com.example.system").getAppName());
		// With system packages included, the list grows by exactly the one package that has no
		// version name.
		assertEquals(user.size() + 1, all.size());
	}

	/** Writes a file through FileManager, as a download does, and returns where it went. */
	private static File download(String name) throws Exception {
		// try-with-resources closes the stream, so the single byte is on disk before the existence
		// check.
		try (FileOutputStream out = fileManager().getFileOutputStream(name)) {
			out.write(1);
		}
		File file = new File(fileManager().getFileLocation(name, false));
		assertTrue(file.exists());
		return file;
	}

	/**
	 * Runs once for each storage state with the same two names, so each run must leave neither
	 * file behind.
	 */
	private static void deleteDownloads() throws Exception {
		ApplicationItem app = new ApplicationItem();
		app.setApkName("app.apk");
		app.setApkPic("app.png");
		File apk = download("app.apk");
		File icon = download("app.png");
		appManager().deleteDownloadedApk(app);
		assertFalse(apk.exists());
		assertTrue(icon.exists());
		List<ApplicationItem> apps = new ArrayList<ApplicationItem>();
		apps.add(app);
		fileManager().deleteApkImage(apps);
		assertFalse(icon.exists());
	}

	@Test
	public void downloadsAreDeletedFromInternalAndExternalStorage() throws Exception {
		deleteDownloads();

		// With external storage mounted, downloads go to the calbelix folder on it, while a file
		// asked for as internal, such as the config, stays in the app's files directory.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		FileManager files = fileManager();
		String folder = Environment.getExternalStorageDirectory() + "/calbelix/";
		assertEquals(folder + "app.apk", files.getFileLocation("app.apk", false));
		assertEquals(app().getFilesDir() + "/config.conf", files.getFileLocation("config.conf", true));
		// Repeats the delete checks, with the files now on external storage.
		deleteDownloads();
		// a name that leaves the folder is refused
		assertNull(files.getFileOutputStream("../outside.apk"));
	}
}
