/*
 * Turns a click on an on-screen button into the same handling as a hardware menu key press. It
 * sends KEYCODE_MENU with no KeyEvent.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.braneTorBooks;

public final class PopupMenuButtonListener implements View.OnClickListener {
    private braneTorBooks books;

    public PopupMenuButtonListener( braneTorBooks b ) {
        books = b;
    }

    @Override
    public final void onClick(final View view) {
        // the menu key's popup, which is anchored at this button
        books.onKeyDown(KeyEvent.KEYCODE_MENU, null);
    }
}
