/*
 * Runnable posted by BookmarkItemListener that selects the bookmark at the stored index, reaching
 * the bookmarks object through the listener's holder.
 */
package unnamed;

final class BookmarkRunnable implements Runnable {
    private BookmarkItemListener listener;
    private final int index;

    BookmarkRunnable(final BookmarkItemListener listener, final int index) {
        this.listener = listener;
        this.index = index;
    }

    @Override
    public final void run() {
        this.listener.holder.bookmarks.select(this.index);
    }
}
