/*
 * Gives BookButtonListener the main screen and the book code "5119".
 */
package unnamed;

import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.braneTorBooks;

public final class OpenBook19Listener extends BookButtonListener {
    public OpenBook19Listener( braneTorBooks b ) {
        super(b, "5119");
    }
}
