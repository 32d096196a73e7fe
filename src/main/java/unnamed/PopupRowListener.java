package unnamed;

import android.view.View;

final class PopupRowListener implements View.OnClickListener {
    private final ActionPopup popup;
    private final int id;
    private final int index;

    PopupRowListener(final ActionPopup popup, final int id, final int index) {
        this.popup = popup;
        this.id = id;
        this.index = index;
    }

    @Override
    public final void onClick(final View view) {
        popup.select(id, index);
    }
}
