/*
 * Downloads one book on a worker thread while a wait dialog is shown, then opens the book or
 * reports failure on the UI thread. The same instance is run three times, with its step field
 * choosing the stage, so each download needs a new instance.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.FutureTask;

import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.braneTorBooks;
import org.braneTor.braneTorBooksCollections.alMahdiLib.R;

// Step 0 runs on its own thread; steps 1 (show the dialog) and 2 (open the book) on the UI thread
public final class BookDownloadTask implements Runnable {
    private final braneTorBooks books;
    private final int bookId;
    private int step;
    private boolean done;

    public BookDownloadTask(braneTorBooks books, int bookId) {
        this.books = books;
        this.bookId = bookId;
    }

    @Override
    public final void run() {
        if (step == 1) {
            braneTorBooks.showDownloadDialog(books, books.getString(R.string.PlzWait));
        } else if (step == 2) {
            braneTorBooks.getDownloadDialog().dismiss();
            if (done)
                braneTorBooks.openBookById(books, "" + bookId);
            else
                new ToastTask(books, R.string.unsuccess).run();
        } else {
            Handler handler = braneTorBooks.getUiHandler();
            // Waiting on this FutureTask means the dialog exists before it is handed to
            // downloadBook; an interrupted wait abandons the download.
            FutureTask<Object> show = new FutureTask<Object>(this, null);
            step = 1;
            handler.post(show);
            try {
                show.get();
            } catch (Exception e) {
                return;
            }
            // CancelDownloadListener clears this flag.
            SyncState.running = true;
            done = SyncState.downloadBook(books, bookId, braneTorBooks.getDownloadDialog());
            step = 2;
            handler.post(this);
        }
    }
}
