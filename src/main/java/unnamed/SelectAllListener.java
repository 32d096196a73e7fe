package unnamed;

import android.graphics.Color;
import android.view.View;

import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.Sync;

public final class SelectAllListener implements View.OnClickListener {
    private Sync sync;

    public SelectAllListener( Sync s ) {
        sync = s;
    }

    @Override
    public final void onClick(final View view) {
        // Toggles the flag, then applies it to every item.
        Sync.setAllSelected( sync, !Sync.isAllSelected(sync) );
        for (int i = 0; i < Sync.getItems(sync).size(); ++i) {
            Sync.getItems(sync).get(i).selected = Sync.isAllSelected(sync);
            // Item i sits at list position i + 1, after the header. getChildAt returns null outside
            // the visible rows, so those items get only the flag.
            final View row = Sync.getListView(sync).getChildAt(i + 1 - Sync.getListView(sync).getFirstVisiblePosition());
            if (row != null) {
                row.setBackgroundColor(Sync.isAllSelected(sync) ? Color.rgb(224, 238, 224) : Color.TRANSPARENT);
            }
        }
    }
}
