/*
 * A small popup of tappable text rows that reports the chosen row to a listener and then closes.
 * Callers set itemClickListener, add items, then call show, which drops the popup below the anchor
 * view.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public final class ActionPopup extends PopupWindow implements View.OnClickListener {
    public interface MenuItemListener {
        void onSelected(int id, int index);
    }

    public MenuItemListener itemClickListener;
    public int popupStyle;
    private final LinearLayout rows;

    public ActionPopup(Context context) {
        this(context, LinearLayout.HORIZONTAL);
    }

    /**
     * orientation is a LinearLayout constant, 0 for horizontal and 1 for vertical, which is what
     * BookmarkScreen passes.
     */
    public ActionPopup(Context context, int orientation) {
        super(context);
        rows = new LinearLayout(context);
        rows.setOrientation(orientation);
        rows.setBackgroundColor(0xFF303030);
        setContentView(rows);
        setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
    }

    public void addItem(PopupMenuItem item) {
        TextView row = new TextView(rows.getContext());
        row.setText(item.title);
        row.setTypeface(item.typeface);
        // Sizes are raw pixels, matching the getDimensionPixelSize values callers pass; the
        // padding is also in pixels.
        row.setTextSize(TypedValue.COMPLEX_UNIT_PX, item.textSizePx);
        row.setTextColor(0xFFFFFFFF);
        row.setPadding(24, 16, 24, 16);
        row.setId(item.id);
        row.setOnClickListener(this);
        rows.addView(row);
    }

    // a row's id is its item's id
    @Override
    public void onClick(View row) {
        // itemClickListener must be set before any row is clicked.
        itemClickListener.onSelected(row.getId(), rows.indexOfChild(row));
        dismiss();
    }

    public void show(View anchor) {
        showAsDropDown(anchor);
    }
}
