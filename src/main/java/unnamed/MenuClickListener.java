/*
 * Click handler that builds an ActionPopup for a book list, sets MenuListener as its item
 * listener, lets the list add entries through preparePopup, then applies style 4 and shows it at
 * the clicked view.
 */
package unnamed;

import android.view.View;

import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.BookList;

public final class MenuClickListener implements View.OnClickListener {
    BookList list;

    public MenuClickListener( BookList l ) {
        list = l;
    }

    @Override
    public final void onClick(final View view) {
        ActionPopup popup = new ActionPopup(BookList.getContext(list), 1);
        popup.itemClickListener = new MenuListener(this);
        list.preparePopup(popup);
        popup.popupStyle = 4;
        popup.show(view);
    }
}
