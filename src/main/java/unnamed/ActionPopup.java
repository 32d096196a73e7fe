package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

// A popup with one row per item; a tapped row is handed to itemClickListener and the popup closes
public final class ActionPopup extends PopupWindow {
    public interface MenuItemListener {
        void onSelected(int id, int index);
    }

    public MenuItemListener itemClickListener;
    public int popupStyle;
    private final LinearLayout rows;

    public ActionPopup(Context context) {
        this(context, LinearLayout.HORIZONTAL);
    }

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
        row.setTextSize(TypedValue.COMPLEX_UNIT_PX, item.textSizePx);
        row.setTextColor(0xFFFFFFFF);
        row.setPadding(24, 16, 24, 16);
        row.setOnClickListener(new PopupRowListener(this, item.id, rows.getChildCount()));
        rows.addView(row);
    }

    void select(int id, int index) {
        if (itemClickListener != null)
            itemClickListener.onSelected(id, index);
        dismiss();
    }

    public void show(View anchor) {
        showAsDropDown(anchor);
    }
}
