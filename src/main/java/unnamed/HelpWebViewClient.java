/*
 * Dismisses Help's shared progress dialog once the WebView finishes loading a page, which ends the
 * wait that HelpStartTask showed.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.Help;

public final class HelpWebViewClient extends WebViewClient {
    public HelpWebViewClient(Help help) {
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        Help.getProgressDialog().dismiss();
    }
}
