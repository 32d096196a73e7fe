/*
 * Holds the ids of books being downloaded in a synchronized Vector that several threads add to and
 * remove from.
 */
package unnamed;

import java.util.Vector;

public final class PageState {
    public static final Vector<Integer> downloadingList = new Vector<Integer>();
}
