/*
 * Gives BookButtonListener the main screen and the code "00".
 */
package unnamed;

import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.braneTorBooks;

public final class OpenBook24Listener extends BookButtonListener {
    public OpenBook24Listener( braneTorBooks b ) {
        super(b, "00");
    }
}
