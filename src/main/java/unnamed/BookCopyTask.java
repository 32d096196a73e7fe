package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import java.io.File;

/**
 * All ProgressDialog work is posted to handler; run() itself never touches the dialog.
 */
final class BookCopyTask implements Runnable {
    private final Handler handler;
    private final String[] files;
    private final String folder;

    private final ProgressDialog progress;
    private final Context context;
    private final File tempDir;
    private final File bookDir;

    BookCopyTask(final Handler handler, final String[] files, final String folder, final ProgressDialog progress, final Context context, final File tempDir, final File bookDir) {
        this.handler = handler;
        this.files = files;
        this.folder = folder;

        this.progress = progress;
        this.context = context;
        this.tempDir = tempDir;
        this.bookDir = bookDir;
    }

    @Override
    public final void run() {
        handler.post(new CopyStartTask(this, context, progress, files));

        for (int i = 0; i < files.length; i++) {
            // Cancellation is checked per file, so later files are skipped, but the finish task is
            // still posted.
            if (!BookCopier.cancelled) {
                // Each path must contain "Book-". The target is folder plus the name from that
                // marker on, e.g. "/tmp/Book-12.db" goes to folder + "Book-12.db".
                // The source is deleted only when the copy reports success.
                if (BookCopier.copyFile(files[i], folder + files[i].substring(files[i].indexOf("Book-")))) {
                    new File(files[i]).delete();
                }
                // Progress is posted even after a failed copy.
                handler.post(new ProgressUpdateTask(this, progress, i));
                Log.e("BookCopy", files[i]);
            }
        }

        handler.post(new CopyFinishTask(this, progress, context, tempDir, bookDir, folder));
    }
}
