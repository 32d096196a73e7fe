/*
 * Lists the books for one title under an author subtitle. A quary extra is used as the raw
 * condition; otherwise only books whose Title equals bookTitle exactly are listed.
 */
package org.braneTor.braneTorBooksCollections.alMahdiLib.Activity;

import android.content.Intent;
import android.widget.TextView;

import org.braneTor.braneTorBooksCollections.alMahdiLib.R;

public class SubBookList extends BookList {
	@Override
	protected void load(Intent intent) {
		setTitle(intent.getStringExtra("bookTitle"));
		((TextView) findViewById(R.id.subtitle)).setText(intent.getStringExtra("bookAuthor"));
		if (intent.getStringExtra("quary") != null)
			fill(intent.getStringExtra("quary"), null);
		else
			fill("Title = ?", new String[] { intent.getStringExtra("bookTitle") });
	}
}
