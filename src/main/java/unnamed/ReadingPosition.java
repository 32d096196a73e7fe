/*
 * Keeps the current page in a static field, set through setPage.
 */
package unnamed;

public final class ReadingPosition {
    public static int page;

    public static void setPage(int page) {
        ReadingPosition.page = page;
    }
}
