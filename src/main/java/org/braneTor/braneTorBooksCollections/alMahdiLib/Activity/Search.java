/*
 * Builds a form of eight text fields with a search button and hands a finished SQL condition to
 * BookList. The fields are created in onCreate with hints from the SearchFields array, and the
 * static getters expose them by fixed index to SearchClickListener. runSearch opens BookList with
 * the condition as CatCode, where it is appended after WHERE, so it may name Books, D1 and D3
 * columns.
 */
package org.braneTor.braneTorBooksCollections.alMahdiLib.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import org.braneTor.braneTorBooksCollections.alMahdiLib.R;

import unnamed.SearchClickListener;

public class Search extends Activity {
	/**
	 * Positions 0 to 7 are what the getters below rely on; reordering the fields breaks them.
	 */
	private final EditText[] fields = new EditText[8];

	public static EditText getIdInput(Search search) { return search.fields[0]; }
	public static EditText getTitleInput(Search search) { return search.fields[1]; }
	public static EditText getVolumeInput(Search search) { return search.fields[2]; }
	public static EditText getD1ValueInput(Search search) { return search.fields[3]; }
	public static EditText getDeathInput(Search search) { return search.fields[4]; }
	public static EditText getD3ValueInput(Search search) { return search.fields[5]; }
	public static EditText getPrintInput(Search search) { return search.fields[6]; }
	public static EditText getDateOfPrintInput(Search search) { return search.fields[7]; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(R.string.BookSearch);
		LinearLayout form = new LinearLayout(this);
		form.setOrientation(LinearLayout.VERTICAL);
		String[] hints = getResources().getStringArray(R.array.SearchFields);
		for (int i = 0; i < fields.length; i++) {
			fields[i] = new EditText(this);
			// SearchFields must hold at least eight entries, or this index throws.
			fields[i].setHint(hints[i]);
			form.addView(fields[i]);
		}
		Button button = new Button(this);
		button.setText(R.string.Search);
		button.setOnClickListener(new SearchClickListener(this));
		form.addView(button);
		// Scrolls so every field stays reachable.
		ScrollView scroll = new ScrollView(this);
		scroll.addView(form);
		setContentView(scroll);
	}

	public static void runSearch(Search search, String where) {
		search.startActivity(new Intent(search, BookList.class).putExtra("CatCode", where).putExtra("CatTitle", search.getString(R.string.Search)));
	}
}
