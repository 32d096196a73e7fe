/*
 * Lists the books chosen by an SQL condition and sends a tap either to the book's contents or to
 * the sync screen. onCreate wires the menu and the list before calling load, which subclasses
 * override to pick the title and the condition. fill runs the query, fills two parallel lists and
 * sets the adapter, and a tap reads the book id at the same position.
 */
package org.braneTor.braneTorBooksCollections.alMahdiLib.Activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

import org.braneTor.braneTorBooksCollections.alMahdiLib.R;

import unnamed.ActionPopup;
import unnamed.AppGlobals;
import unnamed.BookDatabase;
import unnamed.FontLoader;
import unnamed.MenuClickListener;
import unnamed.PopupMenuItem;
import unnamed.SyncState;

public class BookList extends Activity implements AdapterView.OnItemClickListener {
	/**
	 * Index i here and in titles is list position i.
	 */
	private final ArrayList<Integer> bookIds = new ArrayList<Integer>();
	private final ArrayList<String> titles = new ArrayList<String>();

	public static BookList getContext(BookList list) {
		return list;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list);
		findViewById(R.id.menu).setOnClickListener(new MenuClickListener(this));
		((ListView) findViewById(R.id.list)).setOnItemClickListener(this);
		load(getIntent());
	}

	/**
	 * Called from onCreate after setContentView, so fill can find the list view.
	 */
	protected void load(Intent intent) {
		setTitle(intent.getStringExtra("CatTitle"));
		// A missing CatCode extra concatenates as the text null, so the query ends in WHERE null
		// and lists nothing.
		fill(intent.getStringExtra("CatCode"), null);
	}

	protected final void fill(String where, String[] args) {
		SQLiteDatabase db = BookDatabase.open(AppGlobals.booksDbName);
		// Title X with Volume 2 shows as X 2, and with a NULL Volume the trailing space is trimmed
		// to X. The LEFT JOINs let the condition test D1 and D3 columns, and a book matching
		// several such rows is listed once per row.
		Cursor cursor = db.rawQuery("SELECT Books.Id, TRIM(Title || ' ' || IFNULL(Volume, '')) FROM Books LEFT JOIN D1 ON D1.BookId = Books.Id LEFT JOIN D3 ON D3.BookId = Books.Id WHERE "
				+ where, args);
		while (cursor.moveToNext()) {
			bookIds.add(cursor.getInt(0));
			titles.add(cursor.getString(1));
		}
		cursor.close();
		db.close();
		((ListView) findViewById(R.id.list)).setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, titles));
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		int bookId = bookIds.get(position);
		if (SyncState.isBookAvailable(bookId) && !SyncState.needsUpdate(bookId))
			startActivity(new Intent(this, BookTOC.class).putExtra("bookTitle", titles.get(position)).putExtra("bookID", bookId));
		else
			startActivity(new Intent(this, Sync.class));
	}

	public void preparePopup(ActionPopup popup) {
		int dim = getResources().getDimensionPixelSize(R.dimen.menuItem_fontSize);
		popup.addItem(new PopupMenuItem(0, getString(R.string.Search), FontLoader.getTypeface(getAssets()), dim));
		popup.addItem(new PopupMenuItem(1, getString(R.string.Bookmarks), FontLoader.getTypeface(getAssets()), dim));
	}
}
