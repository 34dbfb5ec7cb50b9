/*
 * Runs the Fitbit OAuth token sign-in inside a WebView and hands the returned token to the
 * activity-scoped IntroViewModel. onViewCreated configures the WebView, installs a client that
 * sees each navigation, and then loads the authorization address. When a navigation reaches the
 * app's own redirect host, the token and user id carried after the fragment marker are read out
 * and saved. Navigations, including that one, still continue inside the WebView.
 */
package com.dralerio.smartscale.settings.integration;

import android.content.pm.PackageManager;
import android.net.UrlQuerySanitizer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.intro.IntroViewModel;

import java.net.MalformedURLException;
import java.net.URL;

import timber.log.Timber;

public class FitBitWebViewFragment extends Fragment {
    @BindView(R.id.webView)
    WebView webView;
    /**
     * Asks for a token directly (response_type=token) for the listed scopes; expires_in is
     * 31536000 seconds, which is 365 days, and the redirect_uri host is the one
     * shouldOverrideUrlLoading checks for.
     */
    private final String fitbitUrl = "https://www.fitbit.com/oauth2/authorize?response_type=token&client_id=YOUR_FITBIT_CLIENT_ID&redirect_uri=https%3A%2F%2Fwww.scaleapp.example%2Ffinish&scope=activity%20heartrate%20location%20nutrition%20profile%20settings%20sleep%20social%20weight&expires_in=31536000";
    private IntroViewModel introViewModel;
    public FitBitWebViewFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        introViewModel = new ViewModelProvider(requireActivity()).get(IntroViewModel.class);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_fitbit_webview, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this,view);
        // JavaScript is enabled for the authorization page; the other settings fit the page to the
        // screen width and allow zooming.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebViewClient( new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The token arrives in the fragment of the redirect; turn it into a query to parse it
                url = url.replace("finish#","?");
                try {
                    // For example, a redirect ending in /finish#access_token=abc&user_id=u1
                    // becomes /?access_token=abc&user_id=u1, which the sanitizer can read as query
                    // parameters.
                    URL newURL=new URL(url);

                    // Navigations to any other host, such as the sign-in pages themselves, are
                    // left alone.
                    if (newURL.getHost().equals("www.scaleapp.example")){
                        UrlQuerySanitizer sanitizer = new UrlQuerySanitizer();
                        // Without this the sanitizer keeps only registered parameters, and none
                        // are registered, so access_token and user_id would be dropped.
                        sanitizer.setAllowUnregisteredParamaters(true);
                        sanitizer.parseUrl(url);
                        String token=sanitizer.getValue("access_token");
                        String userId=sanitizer.getValue("user_id");
                        Timber.d("shouldOverrideUrlLoading: %s",userId);
                        // Both values must be present; a redirect missing either one saves
                        // nothing.
                        if (userId != null && token != null)
                        introViewModel.saveFitbitToken(userId,token);

                    }

                } catch (MalformedURLException e) {
                    // A URL that java.net.URL cannot parse is only logged, and the load still goes
                    // ahead because false is returned below.
                    Timber.e(e);

                }
                // Returning false lets the WebView carry on with the load in every case.
                return false;
            }
        });

        webView.loadUrl(fitbitUrl);

    }
    /**
     * Reports whether a package with the given name is installed; getPackageInfo throws
     * NameNotFoundException when it is not, which becomes false.
     */
    private boolean appInstalledOrNot(String uri) {

        PackageManager pm = requireActivity().getPackageManager();

        try {

            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);

            return true;

        } catch (PackageManager.NameNotFoundException e) {

        }

        return false;
    }


}
