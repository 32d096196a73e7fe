/*
 * Menu item listener for the bookmark popup that posts the chosen index to the bookmarks screen's
 * handler, where BookmarkRunnable performs the selection.
 */
package unnamed;

import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.Bookmarks;

final class BookmarkItemListener implements ActionPopup.MenuItemListener {
    final BookmarkScreen holder;

    BookmarkItemListener(final BookmarkScreen holder) {
        this.holder = holder;
    }

    @Override
    public final void onSelected(final int id, final int index) {
        Bookmarks.getHandler(holder.bookmarks).post(new BookmarkRunnable(this, index));
    }
}
