/*
 * Groups the card payment page screen's root, timer label and web view, all passed in by the
 * caller and fixed once built.
 */
package app.ui.binding;

import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of the card payment page screen (layout activity_add_fund_webview).
 */
public final class AddFundWebviewBinding {
    public final RelativeLayout root;
    public final TextView timerText;
    public final WebView webView;

    public AddFundWebviewBinding(RelativeLayout root, TextView timerText, WebView webView) {
        this.root = root;
        this.timerText = timerText;
        this.webView = webView;
    }
}
