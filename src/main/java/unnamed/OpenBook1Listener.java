/*
 * Gives BookButtonListener the main screen and the book code "5101".
 */
package unnamed;

import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.braneTorBooks;

public final class OpenBook1Listener extends BookButtonListener {
    public OpenBook1Listener( braneTorBooks b ) {
        super(b, "5101");
    }
}
