/*
 * Dialog button handler that stops a book copy: it clears SyncState.running, sets
 * BookCopier.cancelled so BookCopyTask skips the remaining files, and records in Settings that a
 * recopy is needed.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.Settings;

final class ConfirmCopyListener implements DialogInterface.OnClickListener {
    private final Context context;

    ConfirmCopyListener(final Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        SyncState.running = false;
        BookCopier.cancelled = true;
        Settings.setNeedRecopy(context, true);
    }
}
