/*
 * Gives BookButtonListener the main screen and the book code "5103".
 */
package unnamed;

import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.braneTorBooks;

public final class OpenBook4Listener extends BookButtonListener {
    public OpenBook4Listener( braneTorBooks b ) {
        super(b, "5103");
    }
}
