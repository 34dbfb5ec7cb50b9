package com.dralerio.smartscale.app;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.ask_rate_us.RatingAlart;
import com.dralerio.smartscale.ask_rate_us.RatingUsFragment;
import com.dralerio.smartscale.home.HomeViewModel;
import com.dralerio.smartscale.intro.IntroViewModel;
import com.dralerio.smartscale.util.constants.Keys;
import com.razorpay.PaymentResultListener;

import timber.log.Timber;

/**
 * The app's single activity: a NavHostFragment with the main graph fills the content view, so
 * every screen is a fragment and activity-scoped view models are shared between them. Intent
 * extras: "action" (a pending action such as "buyNow"), "id" and "email" (a diet plan to open).
 */
public class BaseActivity extends AppCompatActivity implements PaymentResultListener {

    public static final String FILE_PROVIDER = "com.dralerioSmartScale.provider";

    /** Diet plan a notification asked to open; cleared by the screen that opens it. */
    public static String ditePlanId;
    public static String ditePlanEmail;

    /** Reward points just credited to the owner's wallet. */
    public static MutableLiveData<Integer> isGetNewReward = new MutableLiveData<>();

    private String action;
    private IntroViewModel.Action<String> actionPayment;
    private Fragment rateUsFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        action = getIntent().getStringExtra("action");
        HomeViewModel.setFcmTocken(this);
        if (getIntent().hasExtra("id")) {
            ditePlanId = getIntent().getStringExtra("id");
            ditePlanEmail = getIntent().getStringExtra("email");
        }
        FrameLayout navHost = new FrameLayout(this);
        navHost.setId(R.id.nav_host);
        setContentView(navHost);
        if (savedInstanceState == null) {
            NavHostFragment host = NavHostFragment.create(R.xml.nav_main);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.nav_host, host)
                    .setPrimaryNavigationFragment(host)
                    .commitNow();
        }
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void showMessageDialog(String title, String message) {
        new AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.okay, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Shows the rating card over the current screen. A rating above 4 asks for a store review, a
     * lower one for feedback; "not now" only closes the card. Once a rating is submitted it is kept
     * under Keys.RATING and the card is not shown again.
     */
    public void setRateUsFragment() {
        if (rateUsFragment != null || getSharedPreferences("spf_app", MODE_PRIVATE).contains(Keys.RATING)) {
            return;
        }
        rateUsFragment = new RatingUsFragment((ratingSubmited, rating) -> {
            getSupportFragmentManager().beginTransaction().remove(rateUsFragment).commitAllowingStateLoss();
            rateUsFragment = null;
            if (ratingSubmited) {
                getSharedPreferences("spf_app", MODE_PRIVATE).edit().putFloat(Keys.RATING, rating).apply();
                if (rating > 4) {
                    RatingAlart.raitingALart(this);
                } else {
                    RatingAlart.showAlartTofeedback(this, getSharedPreferences("spf_app", MODE_PRIVATE).getString("owner_email", ""), rating);
                }
            }
        });
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, rateUsFragment).commitAllowingStateLoss();
    }

    /** Who hears the result of the checkout IntroViewModel.startPayment opens next. */
    public void setActionPAyment(IntroViewModel.Action<String> actionPayment) {
        this.actionPayment = actionPayment;
    }

    @Override
    public void onPaymentSuccess(String paymentId) {
        Timber.d("Payment success: %s", paymentId);
        if (actionPayment != null) {
            actionPayment.onSucess(paymentId);
        }
    }

    @Override
    public void onPaymentError(int code, String response) {
        Timber.e("Payment error %d: %s", code, response);
        if (actionPayment != null) {
            actionPayment.onFail();
        }
    }
}
