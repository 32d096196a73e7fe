/*
 * First runnable that BookCopyTask posts to the handler: it shows the copy progress dialog with
 * the CopyBook title before any file is copied.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;

import org.braneTor.braneTorBooksCollections.alMahdiLib.R;

final class CopyStartTask implements Runnable {
    private BookCopyTask copyTask;
    private final Context context;
    private final ProgressDialog progress;
    private final String[] files;

    CopyStartTask(final BookCopyTask copyTask, final Context context, final ProgressDialog progress, final String[] files) {
        this.copyTask = copyTask;
        this.context = context;
        this.progress = progress;
        this.files = files;
    }

    @Override
    public final void run() {
        // files.length is passed as the count, matching the indexes 0 to length - 1 that
        // ProgressUpdateTask later sets.
        BookCopier.showCopyProgress(context, context.getResources().getString(R.string.CopyBook), progress, files.length);
    }
}
