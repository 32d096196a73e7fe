/*
 * Shared base for the Robolectric tests. It brings up the stub book server once, then provides
 * helpers to seed preferences, build activities, read started intents and popups, and wait for
 * background work to reach the UI thread.
 */
package org.braneTor.braneTorBooksCollections.alMahdiLib;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.preference.PreferenceManager;
import android.view.ViewGroup;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.braneTorBooks;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

// Starts the stub server (stubs/BookServer.java) once, on a copy of stubs/data
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	static File serverFolder;
	static String serverUrl;

	@Before
	public void startServer() throws Exception {
		// serverUrl is static, so every later test reuses the running server and its folder.
		if (serverUrl != null)
			return;
		serverFolder = Files.createTempDirectory("server").toFile();
		// Tests rewrite files in this copy, such as list.properties, and stubs/data stays
		// untouched.
		for (File file : new File("stubs/data").listFiles())
			Files.copy(file.toPath(), new File(serverFolder, file.getName()).toPath());
		// BookServer is loaded by name and its start(folder, port) method is called reflectively
		// with port 0. The returned value becomes the URL's port. The trailing slash lets connect
		// append file names.
		serverUrl = "http://127.0.0.1:" + Class.forName("BookServer").getMethod("start", String.class, int.class).invoke(null, serverFolder.getPath(), 0) + "/";
	}

	static SharedPreferences preferences() {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	// the main screen, with the language (null: none chosen yet) and the server given
	static braneTorBooks start(String lang, String server) {
		// The preferences are committed before the activity is built, so its onCreate already
		// reads them. A null lang means no language has been chosen.
		preferences().edit().putString("AppLang", lang).putString("ServerUrl", server).commit();
		return open(braneTorBooks.class, null);
	}

	static <T extends Activity> T open(Class<T> type, Intent intent) {
		// setup() takes the activity through creation to a resumed, visible state.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	static Intent started(Activity activity) {
		// This consumes the next started intent, unlike peekNextStartedActivity, so each call sees
		// a newer one.
		return shadowOf(activity).getNextStartedActivity();
	}

	static ViewGroup popupRows() {
		return (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
	}

	// runs the UI thread's tasks until condition holds, for up to 10 s
	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// Up to 200 rounds of 50 ms. Each round idles the main looper so posted tasks and
		// runOnUiThread work can run. If the condition is still false at the end, the test fails.
		for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
			Thread.sleep(50);
			ShadowLooper.idleMainLooper();
		}
		assertTrue(condition.getAsBoolean());
	}
}
