/*
 * Refreshes the books database on demand. A click compares the stored LocalVer with LastVer. When
 * they match it toasts that the data is current; otherwise it runs itself on a new thread, which
 * downloads the database and reports back through the UI handler.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.View;

import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.braneTorBooks;
import org.braneTor.braneTorBooksCollections.alMahdiLib.R;

public final class VersionButtonListener implements View.OnClickListener, Runnable {
    private braneTorBooks books;

    public VersionButtonListener( braneTorBooks b ) {
        books = b;
    }

    @Override
    public final void onClick(final View view) {
        SharedPreferences preferences = braneTorBooks.getPreferences(books);
        // The defaults 1.0 and 1.1 differ, so with neither value stored a click downloads. The
        // comparison is exact float equality.
        if (preferences.getFloat("LocalVer", 1.0f) == preferences.getFloat("LastVer", 1.1f))
            new ToastTask(books, R.string.DataCurrent).run();
        else
            new Thread(this).start();
    }

    @Override
    public final void run() {
        // Set true because download reads nothing while the flag is false, and an earlier exit may
        // have cleared it.
        SyncState.running = true;
        if (SyncState.download(books, AppGlobals.booksDbName, null)) {
            SharedPreferences preferences = braneTorBooks.getPreferences(books);
            // LocalVer is raised to LastVer only after a successful download, so a failure leaves
            // both values as they were.
            preferences.edit().putFloat("LocalVer", preferences.getFloat("LastVer", 1.1f)).commit();
            braneTorBooks.getUiHandler().post(new VersionShowTask(books));
        } else
            braneTorBooks.getUiHandler().post(new ToastTask(books, R.string.unsuccess));
    }
}
