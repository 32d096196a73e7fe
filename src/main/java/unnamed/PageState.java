package unnamed;

import java.util.Vector;

public final class PageState {
    // ids of the books being downloaded
    public static final Vector<Integer> downloadingList = new Vector<Integer>();
}
