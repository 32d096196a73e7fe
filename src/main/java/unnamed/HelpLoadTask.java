/*
 * One instance runs twice. On the first run text is still null, so it fetches the help text and
 * posts itself to Help's handler. On the second run text is set, so it loads that text into Help.
 */
package unnamed;

import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.Help;

// Reads the help text on its own thread, then runs again on Help's handler to show it
public final class HelpLoadTask implements Runnable {
    private final Help help;
    private String text;

    public HelpLoadTask(Help help, int mode) {
        this.help = help;
    }

    @Override
    public final void run() {
        if (text == null) {
            text = Help.getHelpText(help);
            Help.getHandler(help).post(this);
        } else
            Help.loadHelpContent(help, text);
    }
}
