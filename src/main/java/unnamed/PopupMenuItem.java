/*
 * A fixed popup menu row: an id, a title, and the typeface and text size in pixels used to draw
 * it.
 */
package unnamed;

import android.graphics.Typeface;

public final class PopupMenuItem {
    final int id;
    final String title;
    final Typeface typeface;
    final int textSizePx;

    public PopupMenuItem(int id, String title, Typeface typeface, int textSizePx) {
        this.id = id;
        this.title = title;
        this.typeface = typeface;
        this.textSizePx = textSizePx;
    }
}
