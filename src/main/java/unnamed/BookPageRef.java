package unnamed;

import android.os.Handler;

import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.BookPage.BookPage;

// Loads a page on its thread: the page is shown, then the wait dialog dismissed, on the page's handler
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
