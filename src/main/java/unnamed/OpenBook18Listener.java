/*
 * Gives BookButtonListener the main screen and the book code "5118".
 */
package unnamed;

import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.braneTorBooks;

public final class OpenBook18Listener extends BookButtonListener {
    public OpenBook18Listener( braneTorBooks b ) {
        super(b, "5118");
    }
}
