/*
 * Clicking the view this listener is set on opens the Sync activity from the braneTorBooks screen
 * it was given. The listener holds nothing but that screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.Sync;
import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.braneTorBooks;

public final class DownloadButtonListener implements View.OnClickListener {
    private braneTorBooks books;

    public DownloadButtonListener( braneTorBooks b ) {
        books = b;
    }

    @Override
    public final void onClick(final View view) {
        books.startActivity(new Intent(books, Sync.class));
    }
}
