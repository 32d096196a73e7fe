/*
 * Gives BookButtonListener the main screen and the book code "5110".
 */
package unnamed;

import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.braneTorBooks;

public final class OpenBook9Listener extends BookButtonListener {
    public OpenBook9Listener( braneTorBooks b ) {
        super(b, "5110");
    }
}
