/*
 * Collects an email or a ten-digit mobile number and sends the user on to the right screen. When
 * the view is created, it copies the stored user into the home view model. It goes straight to
 * home for non-business setups, and for business setups with no stored users. With OTP enabled,
 * requestOTP starts a 30-second resend countdown and asks the profile view model for a code, which
 * submit then verifies; without OTP, submit stores the contact and looks it up through
 * checkPhoneNumber. A known user leads to the smartscale graph, and an unknown one to profile
 * editing with the contact passed as email_id.
 */
package com.dralerio.smartscale.profile;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.app.db.user.UserEntity;
import com.dralerio.smartscale.app.workers.WorkCreator;
import com.dralerio.smartscale.home.HomeViewModel;
import com.dralerio.smartscale.util.Utils;
import com.dralerio.smartscale.util.clevertap.CleverTapEvents;
import com.dralerio.smartscale.util.retrofit.ResponseGetOTP;
import com.dralerio.smartscale.util.retrofit.ResponseVerifyOTP;
import com.google.android.material.snackbar.Snackbar;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class EnterNumberFragment extends Fragment {

    /**
     * Both view models come from the activity scope in onCreate, so the contact, OTP session and
     * flags set here are shared with the other screens of that activity.
     */
    private ProfileViewModel profileViewModel;
    private HomeViewModel homeViewModel;

    /**
     * Holds only the resend-countdown subscription. A disposed CompositeDisposable disposes
     * anything added to it later at once, so where another countdown may follow, disposal is
     * paired with a fresh instance.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * ButterKnife fills these views in onViewCreated, so they stay null until then.
     */
    @BindView(R.id.phoneNumber_EditText)
    EditText contact_EditText;
    @BindView(R.id.otp_EditText)
    EditText otp_EditText;
    @BindView(R.id.enableOTPHint_TextView)
    TextView enableOTPHint_TextView;
    @BindView(R.id.requestOTP_Button)
    Button requestOTP_Button;
    @BindView(R.id.submit_btn)
    Button submitNumber_Button;
    @BindView(R.id.otp_layout)
    LinearLayout otp_layout;
    @BindView(R.id.timer_TextView)
    TextView timer_TextView;

    /**
     * Both are rebuilt in createBiometric each time the lock prompt is needed.
     */
    private BiometricPrompt biometricPrompt;
    private BiometricPrompt.PromptInfo promptInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        profileViewModel = new ViewModelProvider(requireActivity()).get(ProfileViewModel.class);
        homeViewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_enter_number, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before any view access below, because the observer callbacks and onResume use
        // the bound fields.
        ButterKnife.bind(this, view);

        new WorkCreator().checkSubscription(requireContext());

        // The observer is tied to the view lifecycle, so it is dropped with the view and added
        // again on recreation. For each non-null user it passes the user id to the home view
        // model, and it also selects the stored device when its MAC string is not empty.
        profileViewModel.getUserEntityLive().observe(getViewLifecycleOwner(), userEntity -> {
            if (userEntity == null)
                return;
            homeViewModel.setUserID(userEntity.getUserId(), null);
            if (!profileViewModel.getDeviceMac().isEmpty()) {
                homeViewModel.setSelectedDevice(profileViewModel.getDeviceMac());
            }
        });

        // Non-business setups skip this screen. Business setups skip it only when the local user
        // table is empty; the count runs on the io scheduler and is read on the main thread, where
        // navigation must happen.
        if (!profileViewModel.isBusiness())
            gotoHome();
        else {
            Single.fromCallable(() -> profileViewModel.userDAO.getAllEntries().size())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<Integer>() {
                        Disposable disposable;

                        @Override
                        public void onSubscribe(Disposable d) {
                            this.disposable = d;
                        }

                        @Override
                        public void onSuccess(Integer integer) {
                            // A count of zero means no stored user can be identified here; any
                            // other count keeps the screen in place.
                            if (integer == 0)
                                gotoHome();
                            disposable.dispose();
                        }

                        @Override
                        public void onError(Throwable e) {
                            Timber.e(e);
                            disposable.dispose();
                        }
                    });
        }

    }

    /**
     * Uses the typed direction without calling its setters, so email_address and user_id both
     * reach home as null.
     */
    private void gotoHome() {
        EnterNumberFragmentDirections.EnterNumberFragmentToHomeFragment navDirections =
                EnterNumberFragmentDirections.enterNumberFragmentToHomeFragment();
        Navigation.findNavController(requireView()).navigate(navDirections);
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.d("onResume");
        // Applied on every resume so the layout follows the current OTP setting. With OTP on,
        // submit stays disabled until a code has been sent; with OTP off, the code row and the
        // request button are hidden and submit is enabled at once.
        if (profileViewModel.isOTPEnabled()) {
            requestOTP_Button.setEnabled(true);
            submitNumber_Button.setEnabled(false);
            otp_layout.setVisibility(View.VISIBLE);
            requestOTP_Button.setVisibility(View.VISIBLE);
            enableOTPHint_TextView.setVisibility(View.GONE);
        } else {
            enableOTPHint_TextView.setVisibility(View.VISIBLE);
            submitNumber_Button.setEnabled(true);
            otp_layout.setVisibility(View.GONE);
            requestOTP_Button.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels any running countdown when the screen leaves. A fresh container takes its
        // place, so a countdown started after resuming can run.
        compositeDisposable.dispose();
        compositeDisposable = new CompositeDisposable();
        // Clearing both inputs on pause means a returning user always starts with empty fields.
        contact_EditText.setText(null);
        otp_EditText.setText(null);
    }

    @OnClick(R.id.settings_imageView)
    void gotoSettings() {
        Navigation.findNavController(requireView()).navigate(R.id.action_enterNumberFragment_to_nav_settings);
    }

    @OnClick(R.id.requestOTP_Button)
    void requestOTP() {
        // Clears the old code and errors, then validates. It returns early while a request is
        // still marked as pending. The countdown starts before the network call, so the request
        // button stays locked for up to 30 seconds even when the call fails.
        String value = contact_EditText.getText().toString();
        otp_EditText.setText("");
        otp_EditText.setError(null);
        contact_EditText.setError(null);

        if (basicCheck(value))
            return;

        if (profileViewModel.isOTPRequested())
            return;
        requestOTP_Button.setEnabled(false);
        otp_EditText.requestFocus();

        resendOtpTimer();

        profileViewModel.requestOTP(value)
                .subscribe(new SingleObserver<ResponseGetOTP>() {
                    Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.disposable = d;
                    }

                    @Override
                    public void onSuccess(ResponseGetOTP response) {
                        Timber.d(response.toString());
                        profileViewModel.setOtpSessionID(response.getSession_id());
                        submitNumber_Button.setEnabled(true);
                        compositeDisposable.dispose();
                        compositeDisposable = new CompositeDisposable();
                        timer_TextView.setText("OTP sent");
                        disposable.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                        // Only HTTP failures mark the contact field. A 400 gets a fixed message;
                        // other codes show the code and the reason, for example "500: Internal
                        // Server Error". Any other error is only logged, and submit stays
                        // disabled.
                        if (e instanceof HttpException) {
                            HttpException httpException = (HttpException) e;
                            int code = httpException.response().code();
                            if (code == 400)
                                contact_EditText.setError("Enter valid contact info");
                            else
                                contact_EditText.setError(code + ": " + httpException.response().message());
                            contact_EditText.requestFocus();
                        }
                        submitNumber_Button.setEnabled(false);
                        disposable.dispose();
                    }
                });
    }

    private void resendOtpTimer() {
        // Emits 0 to 29, one value per second, so the label counts down from "Retry in 30" to
        // "Retry in 1", starting one second after the call. After the 30th tick, onComplete clears
        // the pending flag and re-enables the button as "Resend OTP".
        Observable.interval(1, TimeUnit.SECONDS)
                .take(30)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Adding the subscription to the container lets onPause and a successful
                        // OTP request cancel it.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        timer_TextView.setText("Retry in " + (30 - aLong));
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Timber.e(e);
                        compositeDisposable.dispose();
                        showSnackBar(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {
                        profileViewModel.setOTPRequested(false);
                        requestOTP_Button.setEnabled(true);
                        requestOTP_Button.setText("Resend OTP");
                        timer_TextView.setText(null);
                        compositeDisposable.dispose();
                        compositeDisposable = new CompositeDisposable();
                    }
                });
    }

    @OnClick(R.id.submit_btn)
    void submit() {
        // Uses the same validation as requestOTP. With OTP on, the typed code is verified. Without
        // OTP, submit is disabled before the contact is stored and looked up, so a second tap
        // cannot start another lookup.
        String value = contact_EditText.getText().toString();
        if (basicCheck(value))
            return;

        if (profileViewModel.isOTPEnabled())
            verifyOtp();
        else {
            submitNumber_Button.setEnabled(false);
            profileViewModel.setContact(value);
            numberVerified();
        }
    }

    private void verifyOtp() {
        String otp = otp_EditText.getText().toString();
        // The empty check comes first because TextUtils.isDigitsOnly returns true for an empty
        // string.
        if (TextUtils.isEmpty(otp)) {
            otp_EditText.setError("Enter OTP");
            otp_EditText.requestFocus();
            return;
        }
        if (!TextUtils.isDigitsOnly(otp)) {
            otp_EditText.setError("Invalid OTP");
            otp_EditText.requestFocus();
            return;
        }

        submitNumber_Button.setEnabled(false);

        profileViewModel.verifyOtp(otp)
                .subscribe(new SingleObserver<ResponseVerifyOTP>() {
                    Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.disposable = d;
                    }

                    @Override
                    public void onSuccess(ResponseVerifyOTP response) {
                        // A returned user entity means the contact is registered: the entity is
                        // stored in both view models and the app moves to the smartscale graph. A
                        // null entity opens the profile editor with the stored contact passed as
                        // email_id.
                        profileViewModel.setOTPRequested(false);
                        UserEntity userEntity = response.getUserEntity();
                        if (userEntity != null) {
                            profileViewModel.setUserFromOtp(userEntity);
                            homeViewModel.setCurrentUserEntity(userEntity);
                            Navigation.findNavController(requireView()).navigate(R.id.action_enterNumberFragment_to_nav_smartscale);
                        } else {
                            EnterNumberFragmentDirections.ActionEnterNumberFragmentToEditProfileFragment2 directions =
                                    EnterNumberFragmentDirections.actionEnterNumberFragmentToEditProfileFragment2();
                            directions.setEmailId(profileViewModel.getContact());
                            Navigation.findNavController(requireView()).navigate(directions);
                        }
                        disposable.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                        // A failed check clears the pending flag and re-enables both buttons, so
                        // the user can retry the same code or ask for a new one.
                        profileViewModel.setOTPRequested(false);
                        otp_EditText.setError("Invalid OTP");
                        requestOTP_Button.setText(R.string.resend_otp);
                        requestOTP_Button.setEnabled(true);
                        submitNumber_Button.setEnabled(true);
                        disposable.dispose();
                    }
                });
    }

    private void numberVerified() {
        // checkPhoneNumber emits a user for a known contact. Any error is treated as an unknown
        // contact and opens the profile editor.
        profileViewModel.checkPhoneNumber()
                .subscribe(new SingleObserver<UserEntity>() {
                    Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.disposable = d;
                    }

                    @Override
                    public void onSuccess(UserEntity userEntity) {
                        homeViewModel.setCurrentUserEntity(userEntity);
                        Navigation.findNavController(requireView()).navigate(R.id.action_enterNumberFragment_to_nav_smartscale);
                        disposable.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // requireView throws once the view is gone, and navigate throws when the
                        // current destination has no such action; either exception is printed
                        // rather than allowed to reach the Rx error path.
                        try {
                            Timber.e(e);
                            EnterNumberFragmentDirections.ActionEnterNumberFragmentToEditProfileFragment2 directions =
                                    EnterNumberFragmentDirections.actionEnterNumberFragmentToEditProfileFragment2();
                            directions.setEmailId(profileViewModel.getContact());
                            Navigation.findNavController(requireView()).navigate(directions);
                            disposable.dispose();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                });

        // The analytics event is sent as soon as the lookup is subscribed, not after it finishes,
        // and carries the contact stored by submit.
        new CleverTapEvents(requireContext()).sendCustomEvent("Phone Number Entered", profileViewModel.getContact());
    }

    /**
     * Returns true when the input must be rejected, after showing the reason. Connectivity is
     * checked first. A value containing "@" is checked as an email; any other value must not start
     * with "+" and must be exactly 10 characters long. For example, "9876543210" passes, while
     * "987654321" fails on length.
     */
    private boolean basicCheck(String value) {
        if (!Utils.isInternetAvailable(requireActivity())) {
            showSnackBar("Internet Connection Required");
            return true;
        }

        if (TextUtils.isEmpty(value)) {
            contact_EditText.setError("Enter an email or a contact contact");
            contact_EditText.requestFocus();
            return true;
        }
        if (value.contains("@")) {

            if (!Utils.isValidEmail(value)) {
                contact_EditText.setError("Enter a valid email");
                contact_EditText.requestFocus();
                return true;
            }
        } else {
            if (value.startsWith("+")) {
                contact_EditText.setError("Country code not required");
                contact_EditText.requestFocus();
                return true;
            }

            if (value.length() != 10) {
                contact_EditText.setError("Mobile number should be 10 digits");
                contact_EditText.requestFocus();
                return true;
            }
        }
        return false;
    }

    private void showSnackBar(String string) {
        // Wraps the message in an HTML font tag so the text is drawn white on the snackbar.
        Snackbar.make(requireView(), Html.fromHtml("<font color=\"#ffffff\">" + string + "</font>"),
                Snackbar.LENGTH_SHORT).show();
    }

    @OnClick(R.id.fab)
    void home() {
        // Goes home directly when this view model is already unlocked, or when the setup is not a
        // business one with the lock enabled. Otherwise the biometric prompt must succeed first.
        if (!Utils.isInternetAvailable(requireActivity())){
            showSnackBar("Internet Connection Required");
            return;
        }

        if (profileViewModel.isUnlocked())
            Navigation.findNavController(requireView()).navigate(R.id.enterNumberFragment_to_homeFragment);
        else if (profileViewModel.isBusiness() && profileViewModel.isLockEnabled()) {
            createBiometric();
        } else
            Navigation.findNavController(requireView()).navigate(R.id.enterNumberFragment_to_homeFragment);
    }

    private void createBiometric() {
        // Callbacks run on the main executor, so they can touch views and navigate directly.
        // Allowing device credentials lets a PIN, pattern or password replace biometrics. Only
        // success sets the unlocked flag, so later taps skip the prompt while the view model
        // lives. A single failed attempt only shows a message, and the prompt stays open.
        Executor newExecutor = ContextCompat.getMainExecutor(requireContext());

        biometricPrompt = new BiometricPrompt(this, newExecutor,
                new BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                        super.onAuthenticationError(errorCode, errString);
                        Timber.d("%d, %s", errorCode, errString.toString());
                        Snackbar.make(requireView(), errorCode + ": " + errString.toString(), Snackbar.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                        super.onAuthenticationSucceeded(result);
                        showSnackBar("Authentication succeeded!");
                        profileViewModel.setUnlocked(true);
                        Navigation.findNavController(requireView()).navigate(R.id.enterNumberFragment_to_homeFragment);
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        super.onAuthenticationFailed();
                        showSnackBar("Authentication failed!");
                    }
                });

        promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle("Confirm Credentials")
                .setSubtitle("Log in using your phone credentials")
                .setDeviceCredentialAllowed(true)
                .build();

        biometricPrompt.authenticate(promptInfo);

    }

}
