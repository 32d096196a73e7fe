/*
 * Forwards a popup menu choice to the main screen's onMenuItemSelected by item id and drops the
 * row index.
 */
package unnamed;

import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.braneTorBooks;

public final class PopupItemListener implements ActionPopup.MenuItemListener {
    private braneTorBooks books;

    public PopupItemListener( braneTorBooks b ) {
        books = b;
    }

    @Override
    public final void onSelected(final int id, final int index) {
        books.onMenuItemSelected(id);
    }
}
