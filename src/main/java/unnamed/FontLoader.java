/*
 * Loads the font named by AppGlobals.fontFileName from assets/fonts/ on the first call, then
 * returns that same cached Typeface to every later caller.
 */
package unnamed;

import android.content.res.AssetManager;
import android.graphics.Typeface;

public final class FontLoader {
    private static Typeface typeface;

    public static Typeface getTypeface(AssetManager assets) {
        if (typeface == null)
            typeface = Typeface.createFromAsset(assets, "fonts/" + AppGlobals.fontFileName);
        return typeface;
    }
}
