/*
 * Robolectric tests of the main braneTorBooks screen. Each one starts the screen through the
 * inherited start helper and drives its views, dialogs and main looper by hand. Results are
 * checked through shared preferences, files in AppGlobals.bookDirectory, the next started intent
 * and whether the activity is finishing. ShadowAlertDialog.getLatestAlertDialog and
 * ShadowDialog.getLatestDialog return whichever dialog was shown last, so each lookup must come
 * right after the step that opens it.
 */
package org.braneTor.braneTorBooksCollections.alMahdiLib;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.*;
import android.graphics.Color;
import android.view.*;
import android.webkit.WebView;
import android.widget.*;

import java.io.*;

import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.*;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;

import unnamed.*;

public class MainScreenTest extends AppTest {
	@Test
	public void firstStartInstallsTheFilesAndAsksForTheLanguage() throws Exception {
		// Started with null instead of "2", the screen shows a language list. Picking list item 1
		// stores "2" as AppLang, so the list position and the stored value differ by one.
		braneTorBooks books = start(null, serverUrl);
		for (String name : new String[] { "Books.db", "CrossRefs.db", "Extra.db" })
			assertTrue(new File(AppGlobals.bookDirectory + name).exists());
		Button version = (Button) books.findViewById(R.id.btnVer);
		assertEquals("dv 1.0", version.getText().toString());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("English", dialog.getListView().getItemAtPosition(1));
		shadowOf(dialog.getListView()).performItemClick(1);
		assertEquals("2", preferences().getString("AppLang", ""));
		// The text colour turns white only some time after the choice, so the test waits on the
		// condition instead of reading it once.
		waitFor(() -> version.getCurrentTextColor() == Color.WHITE);
	}

	@Test
	public void preparationEndsItsSpinner() throws Exception {
		// The flag is set true first so the test can see start-up clear it to false by the time
		// its spinner closes.
		preferences().edit().putBoolean("isDeletedSearchBook", true).commit();
		start("2", serverUrl);
		Dialog spinner = ShadowDialog.getLatestDialog();
		waitFor(() -> !spinner.isShowing());
		assertFalse(preferences().getBoolean("isDeletedSearchBook", true));
	}

	@Test
	public void menuItemsOpenTheirScreens() throws Exception {
		braneTorBooks books = start("2", serverUrl);
		// Indexed like the popup's rows. Row 1 opens no screen but a two-item dialog, which is
		// checked after the loop. Row 5 is tried separately through the menu key.
		Class<?>[] screens = { BookList.class, null, Sync.class, Bookmarks.class, Settings.class };
		for (int i = 0; i < screens.length; i++) {
			// The popup is opened again on every pass and must always hold six rows.
			books.findViewById(R.id.popupMenu).performClick();
			assertEquals(6, popupRows().getChildCount());
			popupRows().getChildAt(i).performClick();
			if (screens[i] != null)
				assertEquals(screens[i].getName(), started(books).getComponent().getClassName());
		}
		assertEquals(2, ShadowAlertDialog.getLatestAlertDialog().getListView().getCount());
		// The menu key opens the same popup as the button; the event argument is null here.
		books.onKeyDown(KeyEvent.KEYCODE_MENU, null);
		popupRows().getChildAt(5).performClick();
		assertTrue(books.isFinishing());
	}

	@Test
	public void backTwiceExitsAndAsksFirstWhileBooksDownload() {
		braneTorBooks books = start("2", serverUrl);
		// With nothing downloading, two back presses finish the screen. With id 5101 in the static
		// PageState.downloadingList, they only raise a confirmation. Its positive button then
		// finishes the screen and empties the list.
		books.onBackPressed();
		books.onBackPressed();
		assertTrue(books.isFinishing());
		books = start("2", serverUrl);
		PageState.downloadingList.add(5101);
		books.onBackPressed();
		books.onBackPressed();
		assertFalse(books.isFinishing());
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(books.getMainLooper()).idle();
		assertTrue(books.isFinishing());
		assertTrue(PageState.downloadingList.isEmpty());
	}

	@Test
	public void unusableBookFolderOffersTheInternalMemory() throws Exception {
		// /proc/version is a file, so no folder can exist under it. The app then offers another
		// place, and the negative button picks internal memory, stores filesDir/Books/ as
		// BookFolder and starts the main screen again.
		preferences().edit().putString("BookFolder", "/proc/version/Books/").commit();
		AppGlobals.bookDirectory = RuntimeEnvironment.getApplication().getFilesDir() + "/";
		braneTorBooks books = start("2", serverUrl);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(books.getMainLooper()).idle();
		assertEquals(books.getFilesDir() + "/Books/", preferences().getString("BookFolder", ""));
		assertEquals(braneTorBooks.class.getName(), started(books).getComponent().getClassName());
	}

	@Test
	public void logoOpensHelp() throws Exception {
		braneTorBooks books = start("2", serverUrl);
		books.findViewById(R.id.imgiShia).performClick();
		Help help = open(Help.class, started(books));
		WebView page = (WebView) help.findViewById(R.id.HelpwebView);
		// The progress dialog stays up until onPageFinished is called by hand, because Robolectric
		// does not complete page loads itself.
		waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
		assertTrue(Help.getProgressDialog().isShowing());
		shadowOf(page).getWebViewClient().onPageFinished(page, null);
		assertFalse(Help.getProgressDialog().isShowing());
		assertFalse(help.isFinishing());
	}
	@Test
	public void aNewLanguageRestartsTheMainScreenInIt() {
		braneTorBooks books = start("2", serverUrl);
		// Menu item 4 is the same entry that opens Settings in the popup order used by the menu
		// test.
		books.onMenuItemSelected(4);
		Intent request = started(books);
		Settings settings = open(Settings.class, request);
		assertTrue(settings.onPreferenceChange(settings.findPreference("AppLang"), "1"));
		// onPreferenceChange only approves the value, so the test writes it itself, as the
		// preference framework would after a true return.
		preferences().edit().putString("AppLang", "1").commit();
		assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
		shadowOf(books).receiveResult(request, Activity.RESULT_OK, null);
		assertTrue(books.isFinishing());
		braneTorBooks again = open(braneTorBooks.class, started(books));
		// After the restart with AppLang "1", the Exit string resolves to its Arabic text.
		assertEquals("خروج", again.getString(R.string.Exit));
	}
}
