/*
 * The posted flag splits one instance into two runs. The first run sets the flag and posts the
 * task to Help's handler. The second run shows Help's shared progress dialog there.
 */
package unnamed;

import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.Help;

// Started on a thread, it posts itself to Help's handler, where it shows the wait dialog
public final class HelpStartTask implements Runnable {
    private final Help help;
    private boolean posted;

    public HelpStartTask(Help help) {
        this.help = help;
    }

    @Override
    public final void run() {
        if (!posted) {
            posted = true;
            Help.getHandler(help).post(this);
        } else
            Help.getProgressDialog().show();
    }
}
