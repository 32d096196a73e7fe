/*
 * Clicking the view opens the Help activity from the main screen, with the extra Mode set to 1.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.Help;
import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.braneTorBooks;

public final class LogoClickListener implements View.OnClickListener {
    private braneTorBooks books;

    public LogoClickListener( braneTorBooks b ) {
        books = b;
    }

    @Override
    public final void onClick(final View view) {
        books.startActivity(new Intent(books, Help.class).putExtra("Mode", 1));
    }
}
