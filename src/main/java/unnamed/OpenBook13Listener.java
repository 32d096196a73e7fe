/*
 * Gives BookButtonListener the main screen and the book code "5113".
 */
package unnamed;

import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.braneTorBooks;

public final class OpenBook13Listener extends BookButtonListener {
    public OpenBook13Listener( braneTorBooks b ) {
        super(b, "5113");
    }
}
