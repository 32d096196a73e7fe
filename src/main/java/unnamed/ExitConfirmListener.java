/*
 * A dialog button handler that shuts down the main screen. It empties the shared download list,
 * clears SyncState.running so that download loops stop reading, then finishes the activity.
 */
package unnamed;

import android.content.DialogInterface;

import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.braneTorBooks;

public class ExitConfirmListener implements DialogInterface.OnClickListener {
    private braneTorBooks books;

    public ExitConfirmListener( braneTorBooks b ) {
        books = b;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        PageState.downloadingList.clear();
        SyncState.running = false;
        books.finish();
    }
}
