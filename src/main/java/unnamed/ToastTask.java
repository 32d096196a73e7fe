/*
 * Shows a long toast of a string resource when run. As a Runnable, it can be run directly or
 * posted to a UI handler.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

public final class ToastTask implements Runnable {
    private final Context context;
    private final int messageId;

    public ToastTask(final Context context, final int messageId) {
        this.context = context;
        this.messageId = messageId;
    }

    @Override
    public final void run() {
        Toast.makeText(context, messageId, Toast.LENGTH_LONG).show();
    }
}
