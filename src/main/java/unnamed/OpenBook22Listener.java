/*
 * Gives BookButtonListener the main screen and the book code "5122".
 */
package unnamed;

import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.braneTorBooks;

public final class OpenBook22Listener extends BookButtonListener {
    public OpenBook22Listener( braneTorBooks b ) {
        super(b, "5122");
    }
}
