/*
 * Gives BookButtonListener the main screen and the book code "5102".
 */
package unnamed;

import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.braneTorBooks;

public final class OpenBook2Listener extends BookButtonListener {
    public OpenBook2Listener( braneTorBooks b ) {
        super(b, "5102");
    }
}
