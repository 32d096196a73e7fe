/*
 * Toggles the tapped sync item's selected flag and colors its row light green when selected or
 * transparent otherwise, clearing the select-all flag on every tap.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;

import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.Sync;

public final class SyncItemClickListener implements AdapterView.OnItemClickListener {
    private Sync sync;

    public SyncItemClickListener( Sync s ) {
        sync = s;
    }

    @Override
    public final void onItemClick(final AdapterView<?> adapterView, final View view, final int position, final long id) {
        Sync.setAllSelected(sync,false);
        // The list view's first row is a header, so positions are shifted by one; tapping position
        // 1 picks item 0.
        final SearchResult searchResult = Sync.getItems(sync).get(position - 1);
        searchResult.selected = !searchResult.selected;
        Sync.getItems(sync).set(position - 1, searchResult);
        view.setBackgroundColor(searchResult.selected ? Color.rgb(224, 238, 224) : Color.TRANSPARENT);
    }
}
