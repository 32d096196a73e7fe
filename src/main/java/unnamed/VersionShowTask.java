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
        float localVersion = preferences.getFloat("LocalVer", (float) 1.0);
        books.versionButton.setText("dv " + localVersion);
        books.versionButton.setTextColor(localVersion != preferences.getFloat("LastVer", (float) 1.1) ? Color.RED : Color.WHITE);
    }
}
