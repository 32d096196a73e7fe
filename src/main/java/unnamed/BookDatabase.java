/*
 * Opens book-folder databases, builds letter-folding SQL and maps a page number to a page id.
 */
package unnamed;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

public final class BookDatabase {
    static final String FOLDED = "\u0623\u0625\u0622\u0629\u0649";
    static final String FOLDED_TO = "\u0627\u0627\u0627\u0647\u064a";

    public static SQLiteDatabase open(String fileName) {
        return SQLiteDatabase.openDatabase(AppGlobals.bookDirectory + fileName, null, SQLiteDatabase.OPEN_READWRITE);
    }

    public static String buildArabicNormalizeSql(String column) {
        String sql = column;
        // Each pass wraps the expression once more, pairing the i-th characters of FOLDED and
        // FOLDED_TO, so both strings must be equal in length.
        for (int i = 0; i < FOLDED.length(); i++)
            sql = "REPLACE(" + sql + ", '" + FOLDED.charAt(i) + "', '" + FOLDED_TO.charAt(i) + "')";
        return sql;
    }

    public static int getPageIdByNumber(String bookPath, int page) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(bookPath, null, SQLiteDatabase.OPEN_READONLY);
        try {
            // MIN takes the lowest id when several pages share the number. When none does, the
            // result is -1, which BookPage.showPage ignores.
            return (int) DatabaseUtils.longForQuery(db, "SELECT IFNULL(MIN(Id), -1) FROM Pages WHERE PageNo = ?", new String[] { "" + page });
        } finally {
            db.close();
        }
    }
}
