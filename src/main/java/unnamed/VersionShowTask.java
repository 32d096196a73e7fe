/*
 * Redraws the version button from preferences. Its text is dv followed by LocalVer. It is red
 * while LocalVer differs from LastVer and white once they match, so 1.0 against 1.1 shows dv 1.0
 * in red.
 */
package unnamed;

import android.content.SharedPreferences;
import android.graphics.Color;

import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.braneTorBooks;

// as onCreate shows it
final class VersionShowTask implements Runnable {
    private final braneTorBooks books;

    VersionShowTask(final braneTorBooks books) {
        this.books = books;
    }

    @Override
    public final void run() {
        SharedPreferences preferences = braneTorBooks.getPreferences(books);
        float localVersion = preferences.getFloat("LocalVer", 1.0f);
        books.versionButton.setText("dv " + localVersion);
        books.versionButton.setTextColor(localVersion != preferences.getFloat("LastVer", 1.1f) ? Color.RED : Color.WHITE);
    }
}
