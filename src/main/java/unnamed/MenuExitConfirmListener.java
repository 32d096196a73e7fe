/*
 * Keeps ExitConfirmListener's exit steps unchanged and differs only in its type.
 */
package unnamed;

import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.braneTorBooks;

public final class MenuExitConfirmListener extends ExitConfirmListener {
    public MenuExitConfirmListener( braneTorBooks b ) {
        super(b);
    }
}
