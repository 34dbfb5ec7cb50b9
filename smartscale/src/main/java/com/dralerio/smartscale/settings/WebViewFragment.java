package com.dralerio.smartscale.settings;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.home.HomeViewModel;

/**
 * Shows the page set with {@link #setUrl(String)} (rewards, offers, the CRM diet page...). Opened by
 * navigation it has no host callback and only shows the page; back goes back in the page history, then
 * leaves. Added by a host with a {@link CallBack} (the diet screen's CRM page), it also shows the
 * coupon/pay controls and calls the host back once the server reports a purchased plan for the user.
 */
public class WebViewFragment extends Fragment {

    private static String url;

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.containor)
    FrameLayout containor;
    @BindView(R.id.on_back_press)
    ImageView onBackPress;
    @BindView(R.id.applyed_txt)
    TextView applyedResponce;
    @BindView(R.id.apply_coupon)
    CardView applyCoupon;
    @BindView(R.id.card_pay)
    CardView cardPay;
    @BindView(R.id.apply_coupon_et)
    EditText applyCouponEt;
    @BindView(R.id.apply_coupon_btn)
    TextView applyCouponBtn;
    @BindView(R.id.pay_now)
    Button payNow;
    @BindView(R.id.pay_now_bg)
    FrameLayout pay_now_bg;
    @BindView(R.id.cross_)
    ImageView cross_;

    private CallBack callBack;
    private boolean calledBack;

    public WebViewFragment() {
    }

    public WebViewFragment(CallBack callBack) {
        this.callBack = callBack;
    }

    /** The page the next WebViewFragment shows. */
    public static void setUrl(String url) {
        WebViewFragment.url = url;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_webview, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                checkPurchase();
            }
        });
        onBackPress.setOnClickListener(v -> goBack());
        pay_now_bg.setVisibility(callBack == null ? View.GONE : View.VISIBLE);
        cross_.setOnClickListener(v -> pay_now_bg.setVisibility(View.GONE));
        // Pay goes on in the page itself; the host hears of it only from the server's purchase check.
        payNow.setOnClickListener(v -> pay_now_bg.setVisibility(View.GONE));
        applyCouponBtn.setOnClickListener(v -> applyCoupon());
        if (url != null)
            webView.loadUrl(url);
    }

    /** Reloads the page with the typed coupon code, for the page to price the plan with it. */
    private void applyCoupon() {
        String coupon = applyCouponEt.getText().toString().trim();
        if (TextUtils.isEmpty(coupon) || url == null) return;
        webView.loadUrl(Uri.parse(url).buildUpon().appendQueryParameter("coupon", coupon).build().toString());
        applyedResponce.setText(coupon);
        pay_now_bg.setVisibility(View.GONE);
    }

    /** Host mode only: when the server holds a purchased plan for the user, the host is called back once. */
    private void checkPurchase() {
        if (callBack == null || calledBack || !isAdded()) return;
        new ViewModelProvider(requireActivity()).get(HomeViewModel.class).chackIfUserHavePlanPurched(new HomeViewModel.ActionCall() {
            @Override
            public void onSucess(Object response) {
                if (calledBack || !isAdded()) return;
                calledBack = true;
                getParentFragmentManager().popBackStack();
                callBack.onPurchased();
            }

            @Override
            public void onFAil() {
            }
        });
    }

    private void goBack() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else if (callBack != null) {
            getParentFragmentManager().popBackStack();
        } else {
            NavHostFragment.findNavController(this).navigateUp();
        }
    }

    /** What a host learns from the page: the user now holds a plan. */
    public interface CallBack {
        void onPurchased();
    }
}
