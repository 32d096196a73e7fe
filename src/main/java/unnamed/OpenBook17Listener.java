/*
 * Gives BookButtonListener the main screen and the book code "5117".
 */
package unnamed;

import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.braneTorBooks;

public final class OpenBook17Listener extends BookButtonListener {
    public OpenBook17Listener( braneTorBooks b ) {
        super(b, "5117");
    }
}
