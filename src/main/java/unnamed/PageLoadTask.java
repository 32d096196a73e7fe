/*
 * Runnable that records the page number in ReadingPosition and then shows that page on the
 * BookPage, looking up its page id in the book's database by number.
 */
package unnamed;

import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.BookPage.BookPage;

final class PageLoadTask implements Runnable {
    private BookPageRef pageRef;
    private final int page;
    private final String bookPath;

    PageLoadTask(final BookPageRef pageRef, final int page, final String bookPath) {
        this.pageRef = pageRef;
        this.page = page;
        this.bookPath = bookPath;
    }

    @Override
    public final void run() {
        ReadingPosition.setPage(this.page);
        BookPage.showPage(this.pageRef.bookPage, this.page, BookDatabase.getPageIdByNumber(this.bookPath, this.page));
    }
}
