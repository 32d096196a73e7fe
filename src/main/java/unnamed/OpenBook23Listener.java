/*
 * Gives BookButtonListener the main screen and the book code "5123".
 */
package unnamed;

import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.braneTorBooks;

public final class OpenBook23Listener extends BookButtonListener {
    public OpenBook23Listener( braneTorBooks b ) {
        super(b, "5123");
    }
}
