/*
 * Runnable that dismisses the progress dialog of the BookPage held in the given BookPageRef.
 */
package unnamed;

import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.BookPage.BookPage;

final class DismissDialogTask implements Runnable {
    private BookPageRef pageRef;

    DismissDialogTask(final BookPageRef pageRef) {
        this.pageRef = pageRef;
    }

    @Override
    public final void run() {
        BookPage.getProgressDialog(pageRef.bookPage).dismiss();
    }
}
