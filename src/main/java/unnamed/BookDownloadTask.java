package unnamed;

import android.os.Handler;

import java.util.concurrent.FutureTask;

import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.braneTorBooks;

// Downloads a book with the main screen's progress dialog, then opens it
public final class BookDownloadTask implements Runnable {
    private final braneTorBooks books;
    private final int bookId;

    public BookDownloadTask(braneTorBooks books, int bookId) {
        this.books = books;
        this.bookId = bookId;
    }

    @Override
    public final void run() {
        Handler handler = braneTorBooks.getUiHandler();
        FutureTask<Object> show = new FutureTask<Object>(new DownloadStepTask(books, bookId, DownloadStepTask.SHOW), null);
        handler.post(show);
        try {
            show.get();
        } catch (Exception e) {
            return;
        }
        SyncState.running = true;
        boolean done = SyncState.downloadBook(books, bookId, braneTorBooks.getDownloadDialog());
        handler.post(new DownloadStepTask(books, bookId, done ? DownloadStepTask.OPEN : DownloadStepTask.FAIL));
    }
}
