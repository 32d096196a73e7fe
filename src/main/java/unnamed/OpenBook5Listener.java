/*
 * Gives BookButtonListener the main screen and the book code "5104".
 */
package unnamed;

import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.braneTorBooks;

public final class OpenBook5Listener extends BookButtonListener {
    public OpenBook5Listener( braneTorBooks b ) {
        super(b, "5104");
    }
}
