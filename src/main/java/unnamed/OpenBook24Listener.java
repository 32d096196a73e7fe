package unnamed;

import android.view.View;

import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.braneTorBooks;

public final class OpenBook24Listener implements View.OnClickListener {
    private braneTorBooks books;

    public OpenBook24Listener( braneTorBooks b ) {
        books = b;
    }

    @Override
    public final void onClick(final View view) {
        braneTorBooks.openBookById(books, "00");
    }
}
