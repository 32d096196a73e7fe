/*
 * Gives BookButtonListener the main screen and the book code "5111".
 */
package unnamed;

import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.braneTorBooks;

public final class OpenBook11Listener extends BookButtonListener {
    public OpenBook11Listener( braneTorBooks b ) {
        super(b, "5111");
    }
}
