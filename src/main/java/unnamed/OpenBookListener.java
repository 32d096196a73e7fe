/*
 * Click handler that opens the book with id "5127" through braneTorBooks.openBookById, whichever
 * view was clicked.
 */
package unnamed;

import android.view.View;

import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.braneTorBooks;

public final class OpenBookListener implements View.OnClickListener {
    private braneTorBooks books;

    public OpenBookListener( braneTorBooks b ) {
        books = b;
    }

    @Override
    public final void onClick(final View view) {
        braneTorBooks.openBookById(books, "5127");
    }
}
