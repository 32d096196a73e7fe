/*
 * Gives BookButtonListener the main screen and the book code "5116".
 */
package unnamed;

import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.braneTorBooks;

public final class OpenBook16Listener extends BookButtonListener {
    public OpenBook16Listener( braneTorBooks b ) {
        super(b, "5116");
    }
}
