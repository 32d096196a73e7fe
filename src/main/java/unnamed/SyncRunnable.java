/*
 * The first run, on a worker thread, sets running true and downloads every selected book with no
 * progress dialog. The second run comes through runOnUiThread with done set: it refreshes Sync,
 * re-enables the sync button and shows the SyncDone toast directly.
 */
package unnamed;

import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.Sync;
import org.braneTor.braneTorBooksCollections.alMahdiLib.R;

// Downloads the selected books in turn, then runs again on the UI thread to show the outcome
final class SyncRunnable implements Runnable {
    private final SyncButtonListener listener;
    private boolean done;

    SyncRunnable(final SyncButtonListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        Sync sync = listener.sync;
        if (done) {
            Sync.refresh(sync);
            Sync.getSyncButton(sync).setEnabled(true);
            new ToastTask(sync, R.string.SyncDone).run();
            return;
        }
        SyncState.running = true;
        // The loop walks a copy of the items, so list changes during downloads do not disturb it.
        // running is checked for each item, so an exit that clears it skips the rest.
        for (SearchResult item : Sync.getItems(sync).toArray(new SearchResult[0]))
            if (SyncState.running && item.selected)
                SyncState.downloadBook(sync, item.id, null);
        done = true;
        sync.runOnUiThread(this);
    }
}
