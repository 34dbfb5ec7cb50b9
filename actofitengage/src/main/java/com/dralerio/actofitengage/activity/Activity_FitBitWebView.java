/*
 * Opens an OAuth implicit-grant authorization page in a WebView and watches each navigation. When
 * the browser is sent to the registered redirect host, the access token and user id are read from
 * the URL and stored in MyDatabase with a sync flag of "true".
 */
package com.dralerio.actofitengage.activity;

import android.net.UrlQuerySanitizer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralerio.actofitengage.Mydatabase.MyDatabase;
import com.dralerio.actofitengage.R;

import java.net.MalformedURLException;
import java.net.URL;

public class Activity_FitBitWebView extends AppCompatActivity {
    public static final String TAG = "Activity_FitBitWebView";
    @BindView(R.id.webview)
    WebView webView;
    MyDatabase db;
    URL newurl = null;
    String sUrl = "";


    /**
     * response_type=token makes the token arrive in the redirect's fragment, and expires_in asks
     * for a lifetime in seconds: 31536000 = 365 × 86400, one year.
     */
    String fitbitUrl = "https://www.fitbit.com/oauth2/authorize?" +
            "response_type=token" +
            "&client_id=YOUR_FITBIT_CLIENT_ID" +
            "&redirect_uri=https%3A%2F%2Fwww.fitapp.example%2Ffinish" +
            "&scope=activity%20heartrate%20location%20nutrition%20profile%20settings%20sleep%20social%20weight" +
            "&expires_in=31536000";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_fitbitwebview);
        ButterKnife.bind(this);
        db = new MyDatabase(Activity_FitBitWebView.this);
        webView.getSettings().setJavaScriptEnabled(true);

        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.setWebViewClient(new WebViewClient());

        // Replaces the plain client set just above; only this one is active.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final String url) {

                // The token comes back in the fragment; turn it into a query so it can be parsed
                sUrl = url.replace("finish#", "?");

                Log.d(TAG, "shouldOverrideUrlLoading");
                try {
                    // A string that cannot be parsed throws MalformedURLException, which is
                    // logged, and the page still loads normally.
                    newurl = new URL(sUrl);
                    // Only a navigation to the redirect host stores data; every other page of the
                    // sign-in flow passes through untouched.
                    if (newurl.getHost().equals("www.fitapp.example")) {
                        UrlQuerySanitizer sanitizer = new UrlQuerySanitizer();
                        // Without this, the sanitizer drops parameter names that were not
                        // registered, so access_token and user_id would not be read.
                        sanitizer.setAllowUnregisteredParamaters(true);
                        sanitizer.parseUrl(sUrl);

                        // getValue returns null when the parameter is absent, and then nothing
                        // is stored.
                        String accessToken = sanitizer.getValue("access_token");
                        String user_id = sanitizer.getValue("user_id");

                        if (accessToken != null && user_id != null) {
                            Log.d(TAG, "shouldOverrideUrlLoading: access token received");
                            insertData(accessToken, user_id, "true");
                        }
                    }
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // Returning false lets the WebView load every URL itself, including the redirect.
                return false;
            }
        });

        webView.loadUrl(fitbitUrl);
    }


    /**
     * A failed insert is not reported beyond the missing success log.
     */
    public void insertData(String accessToken, String user_id, String sync_sts) {
        if (db.insert_fitbitdata(user_id, accessToken, sync_sts)) {
            Log.d(TAG, "insertData: insert data successfully");
        }
    }


}
