/*
 * Robolectric tests of book lookup through three routes: the Search form, the category buttons on
 * the main screen, and full-text search in a downloaded book. Each query ends in a started intent.
 * The helpers open that intent as BookList or SubBookList and count its rows, so every expected
 * count depends on the bundled databases, which hold 24 books in all.
 */
package org.braneTor.braneTorBooksCollections.alMahdiLib;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.*;
import android.view.*;
import android.widget.*;

import java.io.*;
import java.nio.file.Files;

import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.*;
import org.junit.Test;
import org.robolectric.shadows.*;

import unnamed.*;

public class SearchTest extends AppTest {
	/**
	 * Fills the form's first eight children, which must be EditTexts, leaving all but the chosen
	 * field empty; field -1 clears them all. It then clicks child 8 and returns the row count of
	 * the list that the click starts.
	 */
	static int found(Search search, int field, String text) {
		ViewGroup form = (ViewGroup) ((ViewGroup) shadowOf(search).getContentView()).getChildAt(0);
		for (int i = 0; i < 8; i++)
			((EditText) form.getChildAt(i)).setText(i == field ? text : "");
		form.getChildAt(8).performClick();
		return listed(started(search));
	}

	static int listed(Intent intent) {
		// Any class name not ending in SubBookList is opened as BookList.
		Class<? extends BookList> type = intent.getComponent().getClassName().endsWith("SubBookList") ? SubBookList.class : BookList.class;
		return ((ListView) open(type, intent).findViewById(R.id.list)).getCount();
	}

	@Test
	public void searchFieldsFindTheirBooks() {
		start("2", serverUrl);
		Search search = open(Search.class, new Intent());
		assertEquals(24, found(search, -1, ""));
		assertEquals(1, found(search, 0, "5101"));
		assertEquals(1, found(search, 1, "الأحكام"));
		assertEquals(1, found(search, 4, "310"));
		assertEquals(24, found(search, 3, "المؤلف"));
		// A quoted OR clause finds nothing, so the quotes in the input do not widen the query. The
		// next line asserts that the escaper turns "أ%_'" into "ا''", with no % or _ left and the
		// quote doubled.
		assertEquals(0, found(search, 6, "دار' OR '1'='1"));
		assertEquals("ا''", SqlEscapes.Escaper.escape("أ%_'"));
	}

	@Test
	public void entriesListTheirBooks() {
		braneTorBooks books = start("2", serverUrl);
		// Each pair holds a button id and the number of rows its list must show.
		int[][] buttons = { { R.id.imgBtn_book_24, 24 }, { R.id.imgBtn_book_4, 3 }, { R.id.imgBtn_book_6, 3 } };
		for (int[] button : buttons) {
			books.findViewById(button[0]).performClick();
			assertEquals(button[1], listed(started(books)));
		}
	}

	@Test
	public void fullTextSearchFindsTheDownloadedPage() throws Exception {
		braneTorBooks books = start("2", serverUrl);
		// Files.copy without a replace option throws if Book-5101.db is already in the book
		// directory.
		Files.copy(new File("stubs/data/Book-5101.db").toPath(), new File(AppGlobals.bookDirectory + "Book-5101.db").toPath());
		// Menu item 1 raises the two-item dialog; its item 1 then asks for the text to search.
		books.onMenuItemSelected(1);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog().getListView()).performItemClick(1);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText("الصبر");
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(books.getMainLooper()).idle();
		BookTOC pages = open(BookTOC.class, started(books));
		ListView rows = (ListView) shadowOf(pages).getContentView();
		assertEquals(1, rows.getCount());
		shadowOf(rows).performItemClick(0);
		// The single hit opens the book at page 2, and the query is kept in preferences as
		// SearchQuery.
		assertEquals(2, started(pages).getIntExtra("page", 0));
		assertEquals("الصبر", preferences().getString("SearchQuery", ""));
	}
}
