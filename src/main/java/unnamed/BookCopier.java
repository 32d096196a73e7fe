/*
 * Moves the downloaded book files to a newly chosen folder and supplies the stream helpers used
 * when installing files. copyBooks collects the book files and starts a BookCopyTask thread,
 * handing it a progress dialog. showCopyProgress sets up that dialog with a cancel button that
 * asks for confirmation. getBookDirectory resolves the stored folder, creating it if needed.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.preference.PreferenceManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import org.braneTor.braneTorBooksCollections.alMahdiLib.R;

public final class BookCopier {
    /**
     * volatile so a value written on one thread is seen by other threads without locking.
     */
    public static volatile boolean cancelled = false;

    public static class CopyException extends Exception {
    }

    public static String getBookDirectory(Context context) throws CopyException {
        String folder = PreferenceManager.getDefaultSharedPreferences(context).getString("BookFolder", context.getFilesDir() + "/Books/");
        File dir = new File(folder);
        // Fails when the folder neither exists nor can be made, or when it cannot be written.
        if (!(dir.isDirectory() || dir.mkdirs()) || !dir.canWrite())
            throw new CopyException();
        return folder;
    }

    static void copyStream(InputStream in, OutputStream out) throws IOException {
        try {
            byte[] buffer = new byte[8192];
            for (int count; (count = in.read(buffer)) > 0;)
                out.write(buffer, 0, count);
        } finally {
            in.close();
            out.close();
        }
    }

    static boolean copyFile(String source, String target) {
        try {
            copyStream(new FileInputStream(source), new FileOutputStream(target));
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    static void showCopyProgress(Context context, String title, ProgressDialog progress, int max) {
        progress.setTitle(title);
        progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progress.setMax(max);
        progress.setCancelable(false);
        progress.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.Cancel), new CopyCancelListener(context));
        progress.show();
    }

    public static void copyBooks(Context context, String folder) {
        File bookDir = new File(AppGlobals.bookDirectory);
        File tempDir = new File(bookDir, "temp");
        // Choosing the current folder again does nothing.
        if (new File(folder).getAbsolutePath().equals(bookDir.getAbsolutePath()))
            return;
        tempDir.mkdirs();
        new File(folder).mkdirs();
        ArrayList<String> files = new ArrayList<String>();
        // The Book- prefix picks Book-12.db but not Books.db, whose fifth character is s.
        for (File file : bookDir.listFiles())
            if (file.getName().startsWith("Book-"))
                files.add(file.getPath());
        // new Handler() binds to the calling thread's looper, so this must be called from a thread
        // that has one, such as the UI thread.
        new Thread(new BookCopyTask(new Handler(), files.toArray(new String[0]), folder, new ProgressDialog(context), context, tempDir, bookDir)).start();
    }
}
