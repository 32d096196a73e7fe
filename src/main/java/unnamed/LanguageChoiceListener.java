/*
 * Handles a pick from the language list. It stores the choice as AppLang in the main preferences,
 * applies it at once, closes the dialog and then moves on with startup.
 */
package unnamed;

import android.content.DialogInterface;

import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.braneTorBooks;

public final class LanguageChoiceListener implements DialogInterface.OnClickListener {
    private final braneTorBooks books;
    private final Boolean inited;

    public LanguageChoiceListener(braneTorBooks books, Boolean inited) {
        this.books = books;
        this.inited = inited;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        // item 0 is Arabic ("1"), item 1 English ("2")
        String lang = "" + (which + 1);
        braneTorBooks.getPreferences(books).edit().putString("AppLang", lang).commit();
        AppGlobals.applyLanguage(lang, books);
        dialog.dismiss();
        // commit writes synchronously, so the next step already reads the new AppLang. inited
        // chooses between runPreparation and startBackgroundTask. A null inited would throw when
        // it is unboxed here.
        if (inited)
            braneTorBooks.runPreparation(books);
        else
            braneTorBooks.startBackgroundTask(books);
    }
}
