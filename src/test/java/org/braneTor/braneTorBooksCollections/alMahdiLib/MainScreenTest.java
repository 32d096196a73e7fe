package org.braneTor.braneTorBooksCollections.alMahdiLib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.Button;

import java.io.File;

import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.BookList;
import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.Bookmarks;
import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.Help;
import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.Settings;
import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.Sync;
import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.braneTorBooks;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppGlobals;
import unnamed.PageState;

public class MainScreenTest extends AppTest {
	@Test
	public void firstStartInstallsTheFilesAndAsksForTheLanguage() throws Exception {
		braneTorBooks books = start(null, serverUrl);
		for (String name : new String[] { "Books.db", "CrossRefs.db", "Extra.db" })
			assertTrue(new File(AppGlobals.bookDirectory + name).exists());
		Button version = (Button) books.findViewById(R.id.btnVer);
		assertEquals("dv 1.0", version.getText().toString());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("English", dialog.getListView().getItemAtPosition(1));
		shadowOf(dialog.getListView()).performItemClick(1);
		assertEquals("2", preferences().getString("AppLang", ""));
		// the background task finds the server's version equal to the local one
		waitFor(() -> version.getCurrentTextColor() == Color.WHITE);
	}

	@Test
	public void preparationEndsItsSpinner() throws Exception {
		preferences().edit().putBoolean("isDeletedSearchBook", true).commit();
		start("2", serverUrl);
		Dialog spinner = ShadowDialog.getLatestDialog();
		waitFor(() -> !spinner.isShowing());
		assertFalse(preferences().getBoolean("isDeletedSearchBook", true));
	}

	@Test
	public void menuItemsOpenTheirScreens() throws Exception {
		braneTorBooks books = start("2", serverUrl);
		Class<?>[] screens = { BookList.class, null, Sync.class, Bookmarks.class, Settings.class };
		for (int i = 0; i < screens.length; i++) {
			books.findViewById(R.id.popupMenu).performClick();
			assertEquals(6, popupRows().getChildCount());
			popupRows().getChildAt(i).performClick();
			if (screens[i] != null)
				assertEquals(screens[i].getName(), shadowOf(books).getNextStartedActivity().getComponent().getClassName());
		}
		assertEquals(2, ShadowAlertDialog.getLatestAlertDialog().getListView().getCount());
		books.onKeyDown(KeyEvent.KEYCODE_MENU, null);
		popupRows().getChildAt(5).performClick();
		assertTrue(books.isFinishing());
	}

	@Test
	public void backTwiceExitsAndAsksFirstWhileBooksDownload() {
		braneTorBooks books = start("2", serverUrl);
		books.onBackPressed();
		books.onBackPressed();
		assertTrue(books.isFinishing());
		books = start("2", serverUrl);
		PageState.downloadingList.add(5101);
		books.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(books.getMainLooper()).idle();
		assertTrue(books.isFinishing());
		assertTrue(PageState.downloadingList.isEmpty());
	}

	@Test
	public void unusableBookFolderOffersTheInternalMemory() throws Exception {
		File file = File.createTempFile("folder", ".txt");
		preferences().edit().putString("BookFolder", file + "/Books/").commit();
		AppGlobals.bookDirectory = RuntimeEnvironment.getApplication().getFilesDir() + "/";
		braneTorBooks books = start("2", serverUrl);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(books.getMainLooper()).idle();
		assertEquals(books.getFilesDir() + "/Books/", preferences().getString("BookFolder", ""));
		assertEquals(braneTorBooks.class.getName(), shadowOf(books).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void logoOpensHelp() throws Exception {
		braneTorBooks books = start("2", serverUrl);
		books.findViewById(R.id.imgiShia).performClick();
		Help help = open(Help.class, shadowOf(books).getNextStartedActivity());
		WebView page = (WebView) help.findViewById(R.id.HelpwebView);
		waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
		assertTrue(Help.getProgressDialog().isShowing());
		shadowOf(page).getWebViewClient().onPageFinished(page, null);
		assertFalse(Help.getProgressDialog().isShowing());
		assertFalse(help.isFinishing());
	}
}
