package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.Help;

public final class HelpWebViewClient extends WebViewClient {
    private final Help help;

    public HelpWebViewClient(Help help) {
        this.help = help;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        Help.getProgressDialog().dismiss();
    }
}
