/*
 * One listener serves two dialogs: the choice list, and the word-entry dialog it opens, which uses
 * this same object as its OK handler. The words field carries that dialog's EditText over to the
 * OK click.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.BookTOC;
import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.Search;
import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.braneTorBooks;
import org.braneTor.braneTorBooksCollections.alMahdiLib.R;

// Item 1 asks for words; the OK button of that dialog searches the text
public final class SearchChoiceListener implements DialogInterface.OnClickListener {
    private braneTorBooks books;
    private EditText words;

    public SearchChoiceListener( braneTorBooks b ) {
        books = b;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        // which is a list index in the choice dialog but BUTTON_POSITIVE, a negative constant, in
        // the entry dialog, so the branches never collide.
        if (which == 0) {
            books.startActivity(new Intent(books, Search.class));
        } else if (which == 1) {
            // A new EditText is built on each open and prefilled with the last saved query.
            words = new EditText(books);
            words.setText(AppGlobals.searchQuery);
            new AlertDialog.Builder(books).setTitle(R.string.FullTextSearch).setView(words)
                    .setPositiveButton(android.R.string.ok, this).setNegativeButton(R.string.Cancel, null).show();
        } else if (which == DialogInterface.BUTTON_POSITIVE) {
            // The query is trimmed, so "  word " becomes "word". It is kept in AppGlobals and
            // committed as SearchQuery before BookTOC receives it as the query extra.
            AppGlobals.searchQuery = words.getText().toString().trim();
            braneTorBooks.getPreferences(books).edit().putString("SearchQuery", AppGlobals.searchQuery).commit();
            books.startActivity(new Intent(books, BookTOC.class).putExtra("query", AppGlobals.searchQuery));
        }
    }
}
