/*
 * Shows a vertical popup under the tapped bookmark with Open and Delete entries. Their ids 0 and 1
 * match the indexes Bookmarks.select handles, and the choice goes to a BookmarkItemListener.
 */
package unnamed;

import android.view.View;

import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.Bookmarks;
import org.braneTor.braneTorBooksCollections.alMahdiLib.R;

public final class BookmarkScreen {
    final Bookmarks bookmarks;

    public BookmarkScreen(Bookmarks bookmarks) {
        this.bookmarks = bookmarks;
    }

    public void show(View anchor) {
        // 1 is LinearLayout.VERTICAL, which stacks the entries.
        ActionPopup popup = new ActionPopup(bookmarks, 1);
        popup.itemClickListener = new BookmarkItemListener(this);
        int dim = bookmarks.getResources().getDimensionPixelSize(R.dimen.menuItem_fontSize);
        popup.addItem(new PopupMenuItem(0, bookmarks.getString(R.string.Open), FontLoader.getTypeface(bookmarks.getAssets()), dim));
        popup.addItem(new PopupMenuItem(1, bookmarks.getString(R.string.Delete), FontLoader.getTypeface(bookmarks.getAssets()), dim));
        popup.show(anchor);
    }
}
