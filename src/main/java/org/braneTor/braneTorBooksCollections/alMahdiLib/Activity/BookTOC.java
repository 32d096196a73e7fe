/*
 * Builds a tappable list of pages: either one book's table of contents or, for a text query, every
 * matching page across the downloaded book files. add runs one query against one Book-<id>.db and
 * appends to three parallel lists, so position i of the list holds row i, page i and book i. A tap
 * opens BookPage at that book and page.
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

import java.io.File;
import java.util.ArrayList;

import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.BookPage.BookPage;

import unnamed.AppGlobals;
import unnamed.BookDatabase;

// The contents of "bookID", or with "query" the downloaded pages that hold it
public class BookTOC extends Activity implements AdapterView.OnItemClickListener {
	private final ArrayList<Integer> bookIds = new ArrayList<Integer>();
	private final ArrayList<Integer> pages = new ArrayList<Integer>();
	private final ArrayList<String> rows = new ArrayList<String>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String query = getIntent().getStringExtra("query");
		if (query == null) {
			setTitle(getIntent().getStringExtra("bookTitle"));
			add(getIntent().getIntExtra("bookID", 0), "SELECT Title, PageNo FROM Toc", null);
		} else {
			setTitle(query);
			for (File file : new File(AppGlobals.bookDirectory).listFiles()) {
				String name = file.getName();
				if (name.startsWith("Book-") && name.endsWith(".db")) {
					// Example: Book-12.db has length 10, so substring(5, 7) gives 12; a name like
					// Book-x.db makes parseInt throw and ends onCreate.
					int bookId = Integer.parseInt(name.substring(5, name.length() - 3));
					// The book title is bound as the first argument, so each row is labelled like
					// Title 37. The query is wrapped in % so it matches anywhere in the page text.
					add(bookId, "SELECT ? || ' ' || PageNo, PageNo FROM Pages WHERE Text LIKE ?",
							new String[] { AppGlobals.getBookTitle(bookId), "%" + query + "%" });
				}
			}
		}
		ListView list = new ListView(this);
		list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, rows));
		list.setOnItemClickListener(this);
		setContentView(list);
	}

	private void add(int bookId, String sql, String[] args) {
		SQLiteDatabase db = BookDatabase.open("Book-" + bookId + ".db");
		Cursor cursor = db.rawQuery(sql, args);
		while (cursor.moveToNext()) {
			rows.add(cursor.getString(0));
			pages.add(cursor.getInt(1));
			bookIds.add(bookId);
		}
		cursor.close();
		db.close();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		startActivity(new Intent(this, BookPage.class).putExtra("bookID", bookIds.get(position)).putExtra("page", pages.get(position)));
	}
}
