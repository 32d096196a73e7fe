/*
 * A row of a selectable list. id and title are fixed and selected can change. toString returns the
 * title, so a list adapter displays it.
 */
package unnamed;

public final class SearchResult {
    public final int id;
    public final String title;
    public boolean selected;

    public SearchResult(int id, String title, boolean selected) {
        this.id = id;
        this.title = title;
        this.selected = selected;
    }

    @Override
    public String toString() {
        return title;
    }
}
