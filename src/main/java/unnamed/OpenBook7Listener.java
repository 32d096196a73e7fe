/*
 * Gives BookButtonListener the main screen and the book code "5108".
 */
package unnamed;

import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.braneTorBooks;

public final class OpenBook7Listener extends BookButtonListener {
    public OpenBook7Listener( braneTorBooks b ) {
        super(b, "5108");
    }
}
