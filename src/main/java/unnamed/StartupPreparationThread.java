/*
 * Runs the same steps as PreparationThread, library setup then dismissing the dialog, under a
 * separate type.
 */
package unnamed;

import android.app.ProgressDialog;

import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.braneTorBooks;

public final class StartupPreparationThread extends PreparationThread {
    public StartupPreparationThread(braneTorBooks books, ProgressDialog dialog) {
        super(books, dialog);
    }
}
