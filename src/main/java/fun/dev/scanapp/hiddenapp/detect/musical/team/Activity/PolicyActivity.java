/*
 * Shows the policy page in an in-app WebView. onCreate reads the URL from SplashActivity and
 * checks for an active, connected network; only then does it configure the WebView and load the
 * page.
 */
package fun.dev.scanapp.hiddenapp.detect.musical.team.Activity;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import base.BaseActivity;

import fun.dev.scanapp.hiddenapp.detect.musical.team.R;

public class PolicyActivity extends BaseActivity {
    public WebView webView;
    public String policyUrl;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_policy);
        this.webView = findViewById(R.id.policy_webview);
        this.policyUrl = SplashActivity.fundevpolicy();
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService("connectivity");
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network yields null, which the first test catches before the later calls on
        // getActiveNetworkInfo run.
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting() || !connectivityManager.getActiveNetworkInfo().isAvailable() || !connectivityManager.getActiveNetworkInfo().isConnected()) {
            Toast.makeText(getApplicationContext(), "Please Check Your Network Connection", Toast.LENGTH_SHORT).show();
            // Returning leaves the WebView empty with no retry; refreshWebView is the only method
            // that loads the page.
            return;
        }
        this.webView = findViewById(R.id.policy_webview);

        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        this.webView.setWebViewClient(new WebViewClient());
        // Wide viewport plus overview mode fits the page to the screen width, and pinch zoom with
        // built-in controls is enabled.
        this.webView.getSettings().setUseWideViewPort(true);
        this.webView.getSettings().setLoadWithOverviewMode(true);
        this.webView.getSettings().setSupportZoom(true);
        this.webView.getSettings().setBuiltInZoomControls(true);
        refreshWebView(this.webView);
    }

    /**
     * Takes a View so it fits a click-handler signature; the argument is ignored, and the stored
     * URL is loaded again.
     */
    public void refreshWebView(View view) {
        this.webView.loadUrl(this.policyUrl);
    }
}
