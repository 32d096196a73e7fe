package unnamed;

import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.braneTorBooks;
import org.braneTor.braneTorBooksCollections.alMahdiLib.R;

// A step of BookDownloadTask that runs on the UI thread
final class DownloadStepTask implements Runnable {
    static final int SHOW = 0, OPEN = 1, FAIL = 2;
    private final braneTorBooks books;
    private final int bookId;
    private final int step;

    DownloadStepTask(final braneTorBooks books, final int bookId, final int step) {
        this.books = books;
        this.bookId = bookId;
        this.step = step;
    }

    @Override
    public final void run() {
        if (step == SHOW) {
            braneTorBooks.showDownloadDialog(books, books.getString(R.string.Downloading));
            return;
        }
        braneTorBooks.getDownloadDialog().dismiss();
        if (step == OPEN)
            braneTorBooks.openBookById(books, "" + bookId);
        else
            new ToastTask(books, R.string.unsuccess).run();
    }
}
