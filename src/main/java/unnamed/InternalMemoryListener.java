/*
 * Any button of the dialog points the book folder setting at Books/ under the app's internal files
 * directory. It then finishes the main screen and starts a new one, so the new screen comes up
 * with that folder already set.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.Settings;
import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.braneTorBooks;

public final class InternalMemoryListener implements DialogInterface.OnClickListener {
    private braneTorBooks books;

    public InternalMemoryListener( braneTorBooks b ) {
        books = b;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        Settings.setBookFolder(books, books.getFilesDir() + "/Books/");
        books.finish();
        books.startActivity(new Intent(books, braneTorBooks.class));
    }
}
