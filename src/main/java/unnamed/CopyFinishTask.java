/*
 * Runs on the handler after BookCopyTask's loop to close the progress dialog and, unless the copy
 * was cancelled, finish the move. On success it deletes the temporary and old book directories,
 * saves the new folder, refreshes AppGlobals.bookDirectory, clears the recopy flag and swaps the
 * page navigation mode.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import java.io.File;

import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.Settings;
import org.braneTor.braneTorBooksCollections.alMahdiLib.R;

final class CopyFinishTask implements Runnable {
    private BookCopyTask copyTask;
    private final ProgressDialog progress;
    private final Context context;
    private final File tempDir;
    private final File bookDir;
    private final String folder;

    CopyFinishTask(final BookCopyTask copyTask, final ProgressDialog progress, final Context context, final File tempDir, final File bookDir, final String folder) {
        this.copyTask = copyTask;
        this.progress = progress;
        this.context = context;
        this.tempDir = tempDir;
        this.bookDir = bookDir;
        this.folder = folder;
    }

    @Override
    public final void run() {
        progress.dismiss();

        // A cancelled copy leaves files and settings untouched, so the recopy flag set by
        // ConfirmCopyListener stays on.
        if (!BookCopier.cancelled) {
            Toast.makeText(context, context.getString(R.string.DoneCopy), Toast.LENGTH_LONG).show();

            // The files are deleted first because File.delete cannot remove a directory that still
            // has entries.
            for (File file : tempDir.listFiles()) {
                file.delete();
            }
            tempDir.delete();
            bookDir.delete();

            Settings.setBookFolder(context, folder);

            try {
                // A failure here only shows a toast; the recopy flag is still cleared and
                // navigation still swapped below.
                AppGlobals.bookDirectory = BookCopier.getBookDirectory(context);
            } catch (BookCopier.CopyException e) {
                Toast.makeText(context, R.string.unsuccess, Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }

            Settings.setNeedRecopy(context, false);
            final int navigation = Settings.getPageNavigation(context);

            // Swap page navigation mode between 1 and 2
            if (navigation == 1) {
                Settings.setPageNavigation(context, 2);
            } else if (navigation == 2) {
                Settings.setPageNavigation(context, 1);
            }
        }

        // Reset in both branches, so a cancel does not make the next copy skip all its files.
        BookCopier.cancelled = false;
    }
}
