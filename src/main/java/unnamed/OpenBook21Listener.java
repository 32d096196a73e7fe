/*
 * Gives BookButtonListener the main screen and the book code "5121".
 */
package unnamed;

import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.braneTorBooks;

public final class OpenBook21Listener extends BookButtonListener {
    public OpenBook21Listener( braneTorBooks b ) {
        super(b, "5121");
    }
}
