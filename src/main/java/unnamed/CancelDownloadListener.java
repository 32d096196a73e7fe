/*
 * Clears SyncState.running, the flag BookDownloadTask sets before downloading, whichever button is
 * pressed; the constructor argument is unused.
 */
package unnamed;

import android.content.DialogInterface;

import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.braneTorBooks;

public final class CancelDownloadListener implements DialogInterface.OnClickListener {
    public CancelDownloadListener( braneTorBooks b ) {
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        SyncState.running = false;
    }
}
