/*
 * Runnable posted by BookCopyTask after each file that sets the progress dialog to that file's
 * loop index, so values run from 0 to count - 1.
 */
package unnamed;

import android.app.ProgressDialog;

final class ProgressUpdateTask implements Runnable {
    private BookCopyTask copyTask;
    private final ProgressDialog progress;
    private final int index;

    ProgressUpdateTask(final BookCopyTask copyTask, final ProgressDialog progress, final int index) {
        this.copyTask = copyTask;
        this.progress = progress;
        this.index = index;
    }

    @Override
    public final void run() {
        progress.setProgress(index);
    }
}
