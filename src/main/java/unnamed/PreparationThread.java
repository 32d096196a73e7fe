/*
 * Runs the main screen's library setup off the UI thread and dismisses the given progress dialog
 * when setup returns. The dialog therefore stays up for as long as the work runs.
 */
package unnamed;

import android.app.ProgressDialog;

import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.braneTorBooks;

public class PreparationThread extends Thread {
    private final braneTorBooks books;
    private final ProgressDialog dialog;

    public PreparationThread(braneTorBooks books, ProgressDialog dialog) {
        this.books = books;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        braneTorBooks.initializeLibrary(books);
        dialog.dismiss();
    }
}
