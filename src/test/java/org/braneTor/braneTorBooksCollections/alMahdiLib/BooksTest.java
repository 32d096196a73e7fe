/*
 * Robolectric scenarios run against the stub server. They cover reading a downloaded book and its
 * bookmarks, failed and stopped downloads, the Sync screen, the data-version button, and moving
 * the book folder. Each test starts the main screen with language "2".
 */
package org.braneTor.braneTorBooksCollections.alMahdiLib;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.preference.ListPreference;
import android.graphics.Color;
import android.widget.*;

import java.io.*;
import java.nio.file.Files;

import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.BookPage.*;
import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.*;
import org.junit.Test;
import org.robolectric.shadows.*;

import unnamed.*;

public class BooksTest extends AppTest {
	@Test
	public void bookButtonDownloadsTheBookThenItsPagesAndBookmarksWork() throws Exception {
		braneTorBooks books = start("2", serverUrl);
		// The book is not on disk yet, so this click downloads it. The wait ends when BookTOC is
		// started after the download finishes.
		books.findViewById(R.id.imgBtn_book_1).performClick();
		waitFor(() -> shadowOf(books).peekNextStartedActivity() != null);
		assertEquals(100, braneTorBooks.getDownloadDialog().getProgress());
		assertTrue(SyncState.isBookAvailable(5101));
		BookTOC contents = open(BookTOC.class, started(books));
		// With the file present, a second click starts BookTOC at once.
		books.findViewById(R.id.imgBtn_book_1).performClick();
		assertEquals(BookTOC.class.getName(), started(books).getComponent().getClassName());
		ListView rows = (ListView) shadowOf(contents).getContentView();
		assertEquals(3, rows.getCount());
		// Row 1 opens a BookPage, which shows page 2 once it has loaded.
		shadowOf(rows).performItemClick(1);
		BookPage page = open(BookPage.class, started(contents));
		TextView number = (TextView) page.findViewById(R.id.pageNumber);
		waitFor(() -> number.getText().toString().equals("2"));
		page.findViewById(R.id.next).performClick();
		waitFor(() -> number.getText().toString().equals("3"));
		// Bookmarks page 3.
		page.findViewById(R.id.bookmark).performClick();

		Bookmarks bookmarks = open(Bookmarks.class, new Intent());
		ListView marks = (ListView) shadowOf(bookmarks).getContentView();
		shadowOf(marks).performItemClick(0);
		// The first popup row opens the bookmarked page, passed in the page extra. The second row,
		// used below, deletes the bookmark.
		popupRows().getChildAt(0).performClick();
		waitFor(() -> shadowOf(bookmarks).peekNextStartedActivity() != null);
		assertEquals(3, started(bookmarks).getIntExtra("page", 0));
		shadowOf(marks).performItemClick(0);
		popupRows().getChildAt(1).performClick();
		waitFor(() -> marks.getCount() == 0);
	}

	@Test
	public void aBookTheServerLacksOrAStoppedDownloadLeavesNoFile() throws Exception {
		braneTorBooks books = start("2", serverUrl);
		books.findViewById(R.id.imgBtn_book_5).performClick();
		// Book 5104 is missing on the stub server, so the failed request ends in the unsuccess
		// toast with no file written.
		waitFor(() -> books.getString(R.string.unsuccess).equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(SyncState.isBookAvailable(5104));
		// With running false, download's loop reads nothing and returns false, so no book file
		// appears.
		SyncState.running = false;
		assertFalse(SyncState.download(books, "Book-5102.db", null));
		assertFalse(SyncState.isBookAvailable(5102));
	}

	@Test
	public void syncDownloadsTheSelectedBooks() throws Exception {
		start("2", serverUrl);
		Sync sync = open(Sync.class, new Intent());
		ListView list = Sync.getListView(sync);
		assertEquals(24, Sync.getItems(sync).size());
		// The view of row 0 toggles selection of item 23. The second click below clears it again.
		list.getAdapter().getView(0, null, list).performClick();
		assertTrue(Sync.getItems(sync).get(23).selected);
		list.getAdapter().getView(0, null, list).performClick();
		// Clicking row 1 selects the item to sync. Once the button is enabled again, one item has
		// left the list and book 5101 is on disk.
		shadowOf(list).performItemClick(1);
		Sync.getSyncButton(sync).performClick();
		waitFor(() -> Sync.getSyncButton(sync).isEnabled());
		assertEquals(23, Sync.getItems(sync).size());
		assertTrue(SyncState.isBookAvailable(5101));
	}

	@Test
	public void versionButtonFollowsTheServer() throws Exception {
		// Raising LastVer on the server makes the local data stale, so the button turns red.
		Files.write(new File(serverFolder, "list.properties").toPath(), "LastVer=1.1".getBytes());
		try {
			braneTorBooks books = start("2", serverUrl);
			Button version = (Button) books.findViewById(R.id.btnVer);
			waitFor(() -> braneTorBooks.getPreferences(books).getFloat("LastVer", 0) == 1.1f);
			assertEquals(Color.RED, version.getCurrentTextColor());
			// The click downloads the books database and copies LastVer into LocalVer, so the
			// button shows dv 1.1 in white.
			version.performClick();
			waitFor(() -> version.getText().toString().equals("dv 1.1"));
			assertEquals(Color.WHITE, version.getCurrentTextColor());
			// The new database also carries the server's title for book 5124.
			assertEquals("كتاب جديد", AppGlobals.getBookTitle(5124));
		} finally {
			// The server's list is restored so later tests see version 1.0.
			Files.write(new File(serverFolder, "list.properties").toPath(), "LastVer=1.0".getBytes());
		}
		// A server with nothing behind it makes startup show the unsuccess toast.
		braneTorBooks books = start("2", "http://127.0.0.1:1/");
		waitFor(() -> books.getString(R.string.unsuccess).equals(ShadowToast.getTextOfLatestToast()));
	}

	// a cancelled copy leaves the books and the setting as they were
	@Test
	public void aNewBookFolderMovesTheBooks() throws Exception {
		start("2", serverUrl);
		String before = AppGlobals.bookDirectory;
		for (String name : new String[] { "Book-5101.db", "Book-5102.db" })
			Files.copy(new File("stubs/data/" + name).toPath(), new File(before + name).toPath());
		// The move runs twice, first cancelled and then completed.
		for (boolean cancelled : new boolean[] { true, false }) {
			Settings settings = open(Settings.class, new Intent());
			ListPreference folder = (ListPreference) settings.findPreference("BookFolder");
			BookCopier.cancelled = cancelled;
			// onPreferenceChange returns false: the folder changes only through the copy, not
			// through the preference itself.
			assertFalse(settings.onPreferenceChange(folder, folder.getEntryValues()[1]));
			// Waits until the copier has reset its cancelled flag and the folder has changed
			// exactly when the move was not cancelled.
			waitFor(() -> !BookCopier.cancelled && !AppGlobals.bookDirectory.equals(before) != cancelled);
			// A completed move puts the books in the new folder and removes them from the old one.
			// Either way book 5101 stays available.
			assertEquals(!cancelled, new File(folder.getEntryValues()[1] + "Book-5102.db").exists());
			assertEquals(cancelled, new File(before + "Book-5101.db").exists());
			assertTrue(SyncState.isBookAvailable(5101));
		}
	}
}
