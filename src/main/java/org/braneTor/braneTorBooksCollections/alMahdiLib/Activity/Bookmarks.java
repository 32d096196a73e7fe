/*
 * Lists saved bookmarks from the extra database and lets a tapped one be opened or deleted through
 * a popup. refresh reloads every row into rows and a parallel list of labels, so list position i
 * always matches rows.get(i). A tap stores its position in selected and shows BookmarkScreen, and
 * select(index) then acts on that stored row.
 */
package org.braneTor.braneTorBooksCollections.alMahdiLib.Activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.BookPage.BookPage;
import org.braneTor.braneTorBooksCollections.alMahdiLib.R;

import unnamed.BookDatabase;
import unnamed.BookmarkScreen;
import unnamed.FileNames;

public class Bookmarks extends Activity implements AdapterView.OnItemClickListener {
	private final Handler handler = new Handler();
	/**
	 * Each entry is {rowid, BookId, Page}. rowid is kept so a delete removes exactly that row even
	 * when two bookmarks share a book and page.
	 */
	private final ArrayList<long[]> rows = new ArrayList<long[]>();
	private ListView list;
	private int selected;

	public static Handler getHandler(Bookmarks bookmarks) {
		return bookmarks.handler;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(R.string.Bookmarks);
		list = new ListView(this);
		list.setOnItemClickListener(this);
		setContentView(list);
		refresh();
	}

	private void refresh() {
		rows.clear();
		ArrayList<String> titles = new ArrayList<String>();
		SQLiteDatabase db = BookDatabase.open(FileNames.extraDbName);
		Cursor cursor = db.rawQuery("SELECT rowid, BookId, Page, Title FROM Bookmarks", null);
		while (cursor.moveToNext()) {
			rows.add(new long[] { cursor.getLong(0), cursor.getLong(1), cursor.getLong(2) });
			// Example: title X on page 12 is shown as X - 12.
			titles.add(cursor.getString(3) + " - " + cursor.getLong(2));
		}
		cursor.close();
		db.close();
		list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, titles));
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		selected = position;
		new BookmarkScreen(this).show(view);
	}

	// 0 opens the remembered row's page, 1 deletes the row
	public void select(int index) {
		long[] row = rows.get(selected);
		if (index == 0) {
			// Cast back to int because BookPage reads these with getIntExtra, which would not find
			// a long extra.
			startActivity(new Intent(this, BookPage.class).putExtra("bookID", (int) row[1]).putExtra("page", (int) row[2]));
			return;
		}
		SQLiteDatabase db = BookDatabase.open(FileNames.extraDbName);
		db.execSQL("DELETE FROM Bookmarks WHERE rowid = ?", new Object[] { row[0] });
		db.close();
		// Rebuilding after the delete keeps positions and rows aligned.
		refresh();
	}
}
