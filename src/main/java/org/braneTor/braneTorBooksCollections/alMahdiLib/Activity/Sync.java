/*
 * Lists the books that are missing or need an update so they can be chosen for download. onCreate
 * adds the select-all header, wires the item and button listeners and calls refresh, which reloads
 * items from Books and resets the adapter. The static getters and the allSelected flag are what
 * those listener classes work with.
 */
package org.braneTor.braneTorBooksCollections.alMahdiLib.Activity;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.braneTor.braneTorBooksCollections.alMahdiLib.R;

import unnamed.AppGlobals;
import unnamed.BookDatabase;
import unnamed.SearchResult;
import unnamed.SelectAllListener;
import unnamed.SyncButtonListener;
import unnamed.SyncItemClickListener;
import unnamed.SyncState;

// The list's header row is the select-all control, so rows are offset by one
public class Sync extends Activity {
	private final ArrayList<SearchResult> items = new ArrayList<SearchResult>();
	private ListView listView;
	private Button syncButton;
	/**
	 * Shared with the listeners through the static accessors; nothing in this class reads it.
	 */
	private boolean allSelected;

	public static List<SearchResult> getItems(Sync sync) {
		return sync.items;
	}

	public static ListView getListView(Sync sync) {
		return sync.listView;
	}

	public static Button getSyncButton(Sync sync) {
		return sync.syncButton;
	}

	public static boolean isAllSelected(Sync sync) {
		return sync.allSelected;
	}

	public static void setAllSelected(Sync sync, boolean allSelected) {
		sync.allSelected = allSelected;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sync);
		setTitle(R.string.dlg_dlFinishedTitle);
		listView = (ListView) findViewById(R.id.syncList);
		TextView selectAll = new TextView(this);
		selectAll.setText(R.string.SelectAll);
		selectAll.setOnClickListener(new SelectAllListener(this));
		// false marks the header unselectable, so tapping it does not act as a list item and its
		// own click listener handles it.
		listView.addHeaderView(selectAll, null, false);
		listView.setOnItemClickListener(new SyncItemClickListener(this));
		syncButton = (Button) findViewById(R.id.syncButton);
		syncButton.setOnClickListener(new SyncButtonListener(this));
		refresh(this);
	}

	public static void refresh(Sync sync) {
		// Clearing first lets refresh run again after a sync without duplicating rows.
		sync.items.clear();
		SQLiteDatabase db = BookDatabase.open(AppGlobals.booksDbName);
		// Ordered by Id so the list order is stable between refreshes.
		Cursor cursor = db.rawQuery("SELECT Id, TRIM(Title || ' ' || IFNULL(Volume, '')) FROM Books ORDER BY Id", null);
		while (cursor.moveToNext())
			if (!SyncState.isBookAvailable(cursor.getInt(0)) || SyncState.needsUpdate(cursor.getInt(0)))
				sync.items.add(new SearchResult(cursor.getInt(0), cursor.getString(1), false));
		cursor.close();
		db.close();
		// The adapter renders each SearchResult with its toString.
		sync.listView.setAdapter(new ArrayAdapter<SearchResult>(sync, android.R.layout.simple_list_item_1, sync.items));
	}
}
