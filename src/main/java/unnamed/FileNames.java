/*
 * Holds the extra database's file name as a mutable static string.
 */
package unnamed;

public final class FileNames {
    public static String extraDbName = "Extra.db";
}
