/*
 * Gives BookButtonListener the main screen and the book code "5109".
 */
package unnamed;

import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.braneTorBooks;

public final class OpenBook8Listener extends BookButtonListener {
    public OpenBook8Listener( braneTorBooks b ) {
        super(b, "5109");
    }
}
