/*
 * Finishes the activity given at construction when its dialog button is pressed, whichever button
 * that is.
 */
package unnamed;

import android.content.DialogInterface;

import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.braneTorBooks;

public final class CloseProgramListener implements DialogInterface.OnClickListener {
    private braneTorBooks books;

    public CloseProgramListener( braneTorBooks b ) {
        books = b;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        books.finish();
    }
}
