/*
 * Prepares user text for a quoted SQL LIKE pattern. escapeLike doubles single quotes and strips %
 * and _, so a'b%c_d becomes a''bcd. escape first maps each FOLDED char to the FOLDED_TO char at
 * the same index.
 */
package unnamed;

public final class SqlEscapes {
    public static final class Escaper {
        public static String escapeLike(String text) {
            return text.replace("'", "''").replace("%", "").replace("_", "");
        }

        // after the Arabic letters are folded as in BookDatabase.buildArabicNormalizeSql
        public static String escape(String text) {
            // FOLDED_TO must be at least as long as FOLDED, because both strings are indexed by i.
            for (int i = 0; i < BookDatabase.FOLDED.length(); i++)
                text = text.replace(BookDatabase.FOLDED.charAt(i), BookDatabase.FOLDED_TO.charAt(i));
            return escapeLike(text);
        }
    }
}
