/*
 * Sync button handler that disables the button, clears the select-all flag and starts SyncRunnable
 * on a new background thread.
 */
package unnamed;

import android.view.View;

import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.Sync;

public final class SyncButtonListener implements View.OnClickListener {
    Sync sync;

    public SyncButtonListener( Sync s ) {
        sync = s;
    }

    @Override
    public final void onClick(final View view) {
        Sync.getSyncButton( sync ).setEnabled(false);
        Sync.setAllSelected( sync, false );
        new Thread( new SyncRunnable(this) ).start();
    }
}
