/*
 * Gives BookButtonListener the main screen and the book code "5105".
 */
package unnamed;

import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.braneTorBooks;

public final class OpenBook6Listener extends BookButtonListener {
    public OpenBook6Listener( braneTorBooks b ) {
        super(b, "5105");
    }
}
