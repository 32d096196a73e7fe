/*
 * Reports as an int whether the app runs under the package name that R belongs to.
 */
package unnamed;

import android.app.Activity;

import org.braneTor.braneTorBooksCollections.alMahdiLib.R;

public final class StartupCheck {
    // 0 when the running package is the one R is generated in
    public static int verify(Activity activity) {
        return activity.getPackageName().equals(R.class.getPackage().getName()) ? 0 : 1;
    }
}
