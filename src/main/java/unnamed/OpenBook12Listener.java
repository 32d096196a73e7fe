/*
 * Gives BookButtonListener the main screen and the book code "5112".
 */
package unnamed;

import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.braneTorBooks;

public final class OpenBook12Listener extends BookButtonListener {
    public OpenBook12Listener( braneTorBooks b ) {
        super(b, "5112");
    }
}
