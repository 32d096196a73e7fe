/*
 * Book-file and download helpers used by SyncRunnable, VersionButtonListener and the book screens.
 * Books live as Book-<id>.db under AppGlobals.bookDirectory. Every transfer goes through connect,
 * which checks the network and the HTTP status. The static running flag is the single stop switch:
 * callers set it true before downloading, and download's read loop ends as soon as it turns false.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.braneTor.braneTorBooksCollections.alMahdiLib.R;

public final class SyncState {
    /**
     * It is volatile because the UI thread clears it while worker threads read it in download's
     * loop.
     */
    public static volatile boolean running = false;

    public static boolean isBookAvailable(int bookId) {
        return new File(AppGlobals.bookDirectory + "Book-" + bookId + ".db").exists();
    }

    public static boolean needsUpdate(int bookId) {
        SQLiteDatabase book = BookDatabase.open("Book-" + bookId + ".db");
        SQLiteDatabase books = BookDatabase.open(AppGlobals.booksDbName);
        try {
            return DatabaseUtils.longForQuery(book, "PRAGMA user_version", null)
                    < DatabaseUtils.longForQuery(books, "SELECT IFNULL(MAX(Ver), 0) FROM Books WHERE Id = ?", new String[] { "" + bookId });
        } finally {
            // Both databases are closed even when a query throws.
            book.close();
            books.close();
        }
    }

    public static NetworkState getNetworkState(Context context) {
        NetworkState state = new NetworkState();
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // With no active network, info is null and the state keeps the values its constructor set.
        if (info != null) {
            state.connected = info.isConnected();
            state.networkType = info.getType();
            state.detailedState = info.getDetailedState();
        }
        return state;
    }

    private static HttpURLConnection connect(Context context, String name) throws IOException {
        if (!getNetworkState(context).connected)
            throw new IOException("no network");
        // The base comes from the ServerUrl preference, falling back to the ServerUrl string
        // resource. name is appended directly, so the base must end with a slash.
        String server = PreferenceManager.getDefaultSharedPreferences(context).getString("ServerUrl", context.getString(R.string.ServerUrl));
        HttpURLConnection connection = (HttpURLConnection) new URL(server + name).openConnection();
        // getResponseCode sends the request. Any status but 200 becomes an IOException naming the
        // file and the code.
        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
            throw new IOException(name + ": " + connection.getResponseCode());
        return connection;
    }

    public static String get(Context context, String name) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            BookCopier.copyStream(connect(context, name).getInputStream(), out);
            // The whole body is read into memory and decoded as UTF-8. Any IOException, including
            // no network or a non-200 reply, gives null.
            return out.toString("UTF-8");
        } catch (IOException e) {
            return null;
        }
    }

    // into temp/ first; stops when running turns false
    public static boolean download(Context context, String name, ProgressDialog dialog) {
        // Bytes go to temp/<name> first, so a partial file never appears under the real name.
        File temp = new File(AppGlobals.bookDirectory + "temp/" + name);
        try {
            temp.getParentFile().mkdirs();
            HttpURLConnection connection = connect(context, name);
            int length = connection.getContentLength();
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(temp);
            byte[] buffer = new byte[8192];
            int total = 0;
            // The loop ends at end of stream or when running turns false. If running is already
            // false, nothing is read.
            for (int count; running && (count = in.read(buffer)) > 0; total += count) {
                out.write(buffer, 0, count);
                if (dialog != null && length > 0)
                    dialog.setProgress((total + count) * 100 / length);
            }
            in.close();
            out.close();
            // Succeeds only if running is still true and the rename into bookDirectory works, so a
            // stopped download returns false and leaves no final file.
            return running && temp.renameTo(new File(AppGlobals.bookDirectory + name));
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            // Removes a partial temp file after failure or a stop. After a successful rename
            // nothing is left at this path.
            temp.delete();
        }
    }

    public static boolean downloadBook(Context context, int bookId, ProgressDialog dialog) {
        // The id stays in PageState.downloadingList for the whole download and is removed even if
        // download throws.
        PageState.downloadingList.add(bookId);
        try {
            return download(context, "Book-" + bookId + ".db", dialog);
        } finally {
            // The cast selects remove(Object), which drops the value 5101 instead of index 5101. A
            // duplicated id loses only one entry.
            PageState.downloadingList.remove((Integer) bookId);
        }
    }
}
