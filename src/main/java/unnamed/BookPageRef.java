/*
 * Runs on a background thread and posts two tasks to the page's handler, which runs them on that
 * handler's thread in the order posted: the page load first, then the dialog task.
 */
package unnamed;

import android.os.Handler;

import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.BookPage.BookPage;

public final class BookPageRef implements Runnable {
    final BookPage bookPage;
    private final int page;
    private final String bookPath;

    public BookPageRef(BookPage bookPage, int page, String bookPath) {
        this.bookPage = bookPage;
        this.page = page;
        this.bookPath = bookPath;
    }

    @Override
    public final void run() {
        Handler handler = BookPage.getHandler(bookPage);
        handler.post(new PageLoadTask(this, page, bookPath));
        handler.post(new DismissDialogTask(this));
    }
}
