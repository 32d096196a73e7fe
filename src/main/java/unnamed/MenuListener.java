/*
 * Menu-item handler that reaches the BookList activity through the MenuClickListener's list field.
 * It opens Search for item id 0 and Bookmarks for any other id, and ignores the index.
 */
package unnamed;

import android.content.Intent;

import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.BookList;
import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.Bookmarks;
import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.Search;

final class MenuListener implements ActionPopup.MenuItemListener {
    private final MenuClickListener menu;

    MenuListener(final MenuClickListener menu) {
        this.menu = menu;
    }

    @Override
    public final void onSelected(final int id, final int index) {
        BookList list = BookList.getContext(menu.list);
        list.startActivity(new Intent(list, id == 0 ? Search.class : Bookmarks.class));
    }
}
