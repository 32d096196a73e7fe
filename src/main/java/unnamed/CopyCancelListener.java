/*
 * Handles the copy progress dialog's Cancel button by asking for confirmation. OK hands over to
 * ConfirmCopyListener, while the confirmation's own Cancel does nothing.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import org.braneTor.braneTorBooksCollections.alMahdiLib.R;

final class CopyCancelListener implements DialogInterface.OnClickListener {
    private final Context context;

    CopyCancelListener(final Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        new AlertDialog.Builder(context).setMessage(R.string.ConfirmCancelCopy)
                .setPositiveButton(android.R.string.ok, new ConfirmCopyListener(context))
                .setNegativeButton(R.string.Cancel, new NoOpClickListener()).show();
    }
}
