/*
 * Gives BookButtonListener the main screen and the book code "5120".
 */
package unnamed;

import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.braneTorBooks;

public final class OpenBook20Listener extends BookButtonListener {
    public OpenBook20Listener( braneTorBooks b ) {
        super(b, "5120");
    }
}
