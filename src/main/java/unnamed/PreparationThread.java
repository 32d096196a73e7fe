package unnamed;

import android.app.ProgressDialog;

import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.braneTorBooks;

// Installs the bundled files again, then dismisses the dialog it was given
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
        // dismiss() hands itself to the dialog's UI thread
        dialog.dismiss();
    }
}
