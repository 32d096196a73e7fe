/*
 * Shows one page of the book file Book-<id>.db kept in AppGlobals.bookDirectory, with previous,
 * next and bookmark buttons. load shows the blocking dialog and starts a BookPageRef thread, which
 * posts its work back through this page's handler. showPage then reads the page text by its id and
 * records the page number. The static getters give those helper classes the dialog and the
 * handler.
 */
package org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.BookPage;

import android.app.Activity;
import android.app.ProgressDialog;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.Settings;
import org.braneTor.braneTorBooksCollections.alMahdiLib.R;

import unnamed.AppGlobals;
import unnamed.BookDatabase;
import unnamed.BookPageRef;
import unnamed.FileNames;

public class BookPage extends Activity implements View.OnClickListener {
	private ProgressDialog progressDialog;
	private final Handler handler = new Handler();
	private int bookId;
	private int page;
	private String bookPath;
	private TextView pageText;
	private TextView pageNumber;

	public static ProgressDialog getProgressDialog(BookPage bookPage) {
		return bookPage.progressDialog;
	}

	public static Handler getHandler(BookPage bookPage) {
		return bookPage.handler;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.page);
		// Missing extras give book 0 and, further down, page 1.
		bookId = getIntent().getIntExtra("bookID", 0);
		bookPath = AppGlobals.bookDirectory + "Book-" + bookId + ".db";
		setTitle(AppGlobals.getBookTitle(bookId));
		pageText = (TextView) findViewById(R.id.pageText);
		pageNumber = (TextView) findViewById(R.id.pageNumber);
		findViewById(R.id.previous).setOnClickListener(this);
		findViewById(R.id.next).setOnClickListener(this);
		findViewById(R.id.bookmark).setOnClickListener(this);
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage(getString(R.string.PlzWait));
		// Not cancelable, so the back key cannot close it while a page loads.
		progressDialog.setCancelable(false);
		load(getIntent().getIntExtra("page", 1));
	}

	private void load(int page) {
		progressDialog.show();
		new Thread(new BookPageRef(this, page, bookPath)).start();
	}

	// A page that the book lacks (pageId -1) leaves the shown page in place
	public static void showPage(BookPage bookPage, int page, int pageId) {
		if (pageId == -1)
			return;
		SQLiteDatabase db = SQLiteDatabase.openDatabase(bookPage.bookPath, null, SQLiteDatabase.OPEN_READONLY);
		bookPage.pageText.setText(DatabaseUtils.stringForQuery(db, "SELECT Text FROM Pages WHERE Id = ?", new String[] { "" + pageId }));
		db.close();
		// page changes only here, so after a load that ends in pageId -1 the buttons keep counting
		// from the page still shown.
		bookPage.page = page;
		bookPage.pageNumber.setText("" + page);
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.bookmark) {
			SQLiteDatabase db = BookDatabase.open(FileNames.extraDbName);
			// Until a page has been shown, page is still 0, and that is what gets saved.
			db.execSQL("INSERT INTO Bookmarks (BookId, Page, Title) VALUES (?, ?, ?)", new Object[] { bookId, page, getTitle().toString() });
			db.close();
			return;
		}
		// navigation 2 swaps the buttons' direction
		int step = view.getId() == R.id.next ? 1 : -1;
		// Example: on page 5, next loads page 6 with navigation 1 and page 4 with navigation 2.
		load(page + (Settings.getPageNavigation(this) == 2 ? -step : step));
	}
}
