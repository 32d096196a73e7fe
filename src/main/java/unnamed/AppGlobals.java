/*
 * Static settings shared across the app: file names, the book folder, and helpers to apply the
 * language, install bundled database files and look up a book title. Every path is built as
 * bookDirectory plus a file name, so bookDirectory must end in a separator. prepare fills the
 * key-to-file map that isInstalled reads, so it has to run first.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;

import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.braneTorBooks;

public final class AppGlobals {
    public static String bookDirectory = "";
    public static String booksDbName = "Books.db";
    public static String footnoteCrossRefsFile = "CrossRefs.db";
    public static String fontFileName = "BookFont.ttf";
    public static String searchQuery = "";
    public static byte[] aesKey = new byte[16];
    private static final HashMap<String, String> files = new HashMap<String, String>();

    public static String loadSearchQuery(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("SearchQuery", "");
    }

    // "1" is Arabic, "2" English
    public static void applyLanguage(String lang, Context context) {
        Configuration config = context.getResources().getConfiguration();
        // Any value other than 2 falls back to Arabic.
        config.setLocale(new Locale(lang.equals("2") ? "en" : "ar"));
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
    }

    public static void prepare() {
        files.put("0", booksDbName);
        files.put("1", footnoteCrossRefsFile);
        files.put("2", FileNames.extraDbName);
    }

    public static boolean isInstalled(String key) {
        // An unknown key yields null, which the concatenation turns into the file name null.
        return new File(bookDirectory + files.get(key)).exists();
    }

    public static void installFile(Context context, String name) throws IOException {
        // Copies the bundled asset of the same name into the book folder; copyStream closes both
        // streams.
        BookCopier.copyStream(context.getAssets().open(name), new FileOutputStream(bookDirectory + name));
    }

    public static String getBookTitle(int id) {
        SQLiteDatabase db = BookDatabase.open(booksDbName);
        try {
            // MAX always returns one row, so an unknown id gives an empty title instead of making
            // stringForQuery throw.
            return DatabaseUtils.stringForQuery(db, "SELECT IFNULL(MAX(Title), '') FROM Books WHERE Id = ?", new String[] { "" + id });
        } finally {
            db.close();
        }
    }

    public static void initializeLibrary(braneTorBooks books) {
        // One try covers all three copies, so a failure skips the rest, yet the flag below is
        // still written.
        try {
            installFile(books, booksDbName);
            installFile(books, footnoteCrossRefsFile);
            installFile(books, FileNames.extraDbName);
        } catch (IOException e) {
            e.printStackTrace();
        }
        braneTorBooks.getPreferences(books).edit().putBoolean("isDeletedSearchBook", false).commit();
    }
}
