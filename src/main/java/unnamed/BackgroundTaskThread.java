/*
 * Fetches the list answer off the UI thread and posts the result back. A failure posts a toast; a
 * success stores LastVer in the preferences and then posts the version display task.
 */
package unnamed;

import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.braneTorBooks;
import org.braneTor.braneTorBooksCollections.alMahdiLib.R;

public final class BackgroundTaskThread extends Thread {
    private final braneTorBooks books;

    public BackgroundTaskThread(braneTorBooks books) {
        this.books = books;
    }

    @Override
    public final void run() {
        AnswerParser.Answer answer = AnswerParser.parse(SyncState.get(books, "list"));
        // A null answer is treated like any unsuccessful status.
        if (answer == null || answer.status != AnswerParser.Status.STATUS_SUCCESS) {
            braneTorBooks.getUiHandler().post(new ToastTask(books, R.string.unsuccess));
            return;
        }
        braneTorBooks.getPreferences(books).edit().putFloat("LastVer", (float) answer.data.optDouble("LastVer")).commit();
        braneTorBooks.getUiHandler().post(new VersionShowTask(books));
    }
}
