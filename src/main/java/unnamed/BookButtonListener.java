/*
 * When the bound view is clicked, opens the book whose id was given at construction; the clicked
 * view itself is ignored.
 */
package unnamed;

import android.view.View;

import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.braneTorBooks;

public class BookButtonListener implements View.OnClickListener {
    private final braneTorBooks books;
    private final String bookId;

    BookButtonListener(braneTorBooks books, String bookId) {
        this.books = books;
        this.bookId = bookId;
    }

    @Override
    public final void onClick(final View view) {
        braneTorBooks.openBookById(books, bookId);
    }
}
