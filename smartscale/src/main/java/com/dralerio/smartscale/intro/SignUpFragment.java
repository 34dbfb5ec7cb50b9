/*
 * Registers a new account by email. signUp reads and validates the name, email, password and
 * confirmation in a fixed order, requires the terms checkbox, and only then calls createUser.
 * createUser subscribes to IntroViewModel.signUpWithEmail and keeps the subscription in
 * signUpDisposable, which onDestroyView disposes. On a successful response the form is cleared;
 * when a body is present, a verification toast is shown and a Sign Up event is sent through
 * CleverTapEvents. Error responses are parsed into ErrorSignUpModule and shown in a dialog.
 * Password visibility uses the same isPasswordVisible flag of the activity-scoped IntroViewModel
 * as SignInFragment.
 */
package com.dralerio.smartscale.intro;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.app.BaseActivity;
import com.dralerio.smartscale.util.Utils;
import com.dralerio.smartscale.util.clevertap.CleverTapEvents;
import com.dralerio.smartscale.util.retrofit.ResponseSignUp;
import com.dralerio.smartscale.util.retrofit.error.ErrorSignUpModule;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;
import com.jakewharton.retrofit2.adapter.rxjava2.Result;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

import timber.log.Timber;

public class SignUpFragment extends Fragment {

    @BindView(R.id.name_signup_txt)
    EditText name_signup_EditText;

    @BindView(R.id.email_signup_txt)
    EditText email_signup_EditText;

    @BindView(R.id.pass_signup_text)
    EditText pass_signup_EditText;

    @BindView(R.id.cpass_signup_text)
    EditText cpass_signup_EditText;

    @BindView(R.id.signup_btn)
    Button signup_btn;

    @BindView(R.id.pass_unseen_signup)
    ImageView pass_unseen_signup;

    @BindView(R.id.cpass_unseen_signup)
    ImageView cpass_unseen_signup;

    @BindView(R.id.checkbox_agree)
    CheckBox checkbox_agree;

    @BindView(R.id.confirmation_txt1)
    TextView confirmation_TextView;

    private IntroViewModel introViewModel;

    private FirebaseAuth firebaseAuth;

    /**
     * Copies of the form fields taken at the last signUp click. createUser sends emailID, paswd
     * and username from these copies rather than rereading the views.
     */
    private String username, emailID, paswd, cpaswd;

    private Drawable showPasswordDrawable;
    private Drawable hidePasswordDrawable;

    private Unbinder unbinder;

    /**
     * Set in onSubscribe inside createUser. signup_btn stays disabled while a request runs, so at
     * most one subscription is held here.
     */
    private Disposable signUpDisposable;

    public SignUpFragment() {
        //empty constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        introViewModel = new ViewModelProvider(requireActivity()).get(IntroViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sign_up, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        firebaseAuth = FirebaseAuth.getInstance();
        showPasswordDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.seen);
        hidePasswordDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.unseen);
        // Same restore step as in SignInFragment: clearing the flag lets togglePasswordVisibility
        // flip it back to true while it applies the visible state to both fields.
        if (introViewModel.isPasswordVisible) {
            introViewModel.isPasswordVisible = false;
            togglePasswordVisibility();
        }
        // LinkMovementMethod makes the anchors in the HTML text clickable. The
        // FROM_HTML_MODE_LEGACY overload exists only from API 24 (N), so older devices use the
        // one-argument form.
        confirmation_TextView.setClickable(true);
        confirmation_TextView.setMovementMethod(LinkMovementMethod.getInstance());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            confirmation_TextView.setText(Html.fromHtml("I AGREE TO THE <a href=\'https://vendor.example/pages/terms-of-service\'> TERMS &amp; CONDITIONS</a>  AND <a href=\'https://vendor.example/pages/privacy-policy\'> PRIVACY POLICY</a>", Html.FROM_HTML_MODE_LEGACY));
        } else {
            confirmation_TextView.setText(Html.fromHtml("I AGREE TO THE <a href=\'https://vendor.example/pages/terms-of-service\'> TERMS &amp; CONDITIONS</a>  AND <a href=\'https://vendor.example/pages/privacy-policy\'> PRIVACY POLICY</a>"));
        }
    }

    @Override
    public void onDestroyView() {
        // Disposing the request first keeps its callbacks, which touch signup_btn and the form
        // fields, from running after unbind nulls those views.
        if (signUpDisposable != null) {
            signUpDisposable.dispose();
            signUpDisposable = null;
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    /**
     * Bound to both eye icons. A click on either one masks or reveals both password fields
     * together and swaps both icons, so the two fields stay in the same state.
     */
    @OnClick({R.id.cpass_unseen_signup, R.id.pass_unseen_signup})
    void togglePasswordVisibility(){

        if (introViewModel.isPasswordVisible) {
            pass_signup_EditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            cpass_signup_EditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            pass_unseen_signup.setImageDrawable(hidePasswordDrawable);
            cpass_unseen_signup.setImageDrawable(hidePasswordDrawable);
        } else {
            pass_signup_EditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            cpass_signup_EditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            pass_unseen_signup.setImageDrawable(showPasswordDrawable);
            cpass_unseen_signup.setImageDrawable(showPasswordDrawable);
        }
        introViewModel.isPasswordVisible = !introViewModel.isPasswordVisible;
    }

    @OnClick(R.id.signup_btn)
    public void signUp() {

        // Offline, nothing else happens: the fields, their errors and the button are left as they
        // are.
        if(Utils.isInternetAvailable(requireActivity())){

            clearErrors();

            // Disabled before validation. Every path except the one that calls createUser reaches
            // the setEnabled(true) below, so a failed check re-enables the button at once.
            signup_btn.setEnabled(false);

            username = name_signup_EditText.getText().toString();
            emailID = email_signup_EditText.getText().toString();
            paswd = pass_signup_EditText.getText().toString();
            cpaswd = cpass_signup_EditText.getText().toString();
            // This call only installs a focus listener. The minimum-length message appears when
            // the password field's focus changes and plays no part in the checks below.
            validatePasswordLength();

            // The first failing check wins, in this order: empty name, empty email, malformed
            // email, empty password, empty confirmation, mismatch, unticked checkbox. For example,
            // a form that is otherwise valid, with passwords "abc12345" and "abc1234", stops at
            // the mismatch and marks the confirmation field.
            if (username.isEmpty()) {
                name_signup_EditText.setError("Provide your name!");
                name_signup_EditText.requestFocus();
            } else if (emailID.isEmpty()) {
                email_signup_EditText.setError("Provide your email!");
                email_signup_EditText.requestFocus();
            } else if (!Utils.isValidEmail(emailID)) {
                email_signup_EditText.setError("Provide a valid email!");
                email_signup_EditText.requestFocus();
            } else if (paswd.isEmpty()) {
                pass_signup_EditText.setError("Set your password!");
                pass_signup_EditText.requestFocus();
            } else if (cpaswd.isEmpty()) {
                cpass_signup_EditText.setError("Re-enter your password!");
                cpass_signup_EditText.requestFocus();
            } else if (!paswd.equals(cpaswd)) {
                cpass_signup_EditText.setError("Password did not matched!");
                cpass_signup_EditText.requestFocus();
            } else if (checkbox_agree.isChecked()) {
                createUser();
                return;
            } else {
                showSnackBar("Please agree the terms and conditions");
            }

            signup_btn.setEnabled(true);

        }else {
            Toast.makeText(requireActivity(), "No Internet Connection" , Toast.LENGTH_SHORT).show();
        }

    }

    private void clearErrors() {
        name_signup_EditText.setError(null);
        email_signup_EditText.setError(null);
        pass_signup_EditText.setError(null);
        cpass_signup_EditText.setError(null);
    }

    private void showSnackBar(String message){
        Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show();
    }

    private void validatePasswordLength() {
        // Each call replaces any earlier listener, because a view holds only one focus listener.
        // The check reads the live text, so 7 characters set the error and 8 clear it.
        pass_signup_EditText.setOnFocusChangeListener((view, b) -> {
            if (pass_signup_EditText.getText().length() < 8) {
                pass_signup_EditText.setError("Should be minimum 8 characters");
            } else {
                pass_signup_EditText.setError(null);
            }
        });
    }

    private void createUser() {
        // The returned Disposable is kept in onSubscribe, so the request is cancelled when the
        // fragment's view goes away.
        introViewModel.signUpWithEmail(emailID, paswd, username).subscribe(new SingleObserver<Result<ResponseSignUp>>() {
            @Override
            public void onSubscribe(Disposable d) {
                signUpDisposable = d;
            }

            @Override
            public void onSuccess(Result<ResponseSignUp> responseSignUpResult) {
                // Any delivered Result re-enables the button, whether or not the server accepted
                // the request.
                signup_btn.setEnabled(true);
                Response<ResponseSignUp> response = responseSignUpResult.response();
                // Result.response() is null when the call failed before an HTTP response arrived,
                // which leads to the last branch. A non-null but unsuccessful response goes to the
                // error-body branch.
                if (response != null && response.isSuccessful()) {
                    introViewModel.setViewPagerStatus(0);
                    clearFields();
                    // The form is cleared even when there is no body. The toast and the Sign Up
                    // event need the body, whose data is sent as the event's payload.
                    if(response.body() != null){
                        Toast.makeText(getContext(), "Verification link sent on your email", Toast.LENGTH_LONG).show();
                        new CleverTapEvents(requireActivity()).sendCustomEvent("Sign Up", response.body().getData());
                    }
                } else if (response != null) {

                    signup_btn.setEnabled(true);

                    try {
                        Gson gson = new Gson();
                        // Each of these ends in the catch and the generic dialog: a body that Gson
                        // cannot parse, an empty body, for which Gson returns null, or an IO error
                        // while reading the body.
                        ErrorSignUpModule message = gson.fromJson(response.errorBody().string(), ErrorSignUpModule.class);
                        ((BaseActivity) requireActivity()).showMessageDialog("Error", message.getMessage());
                    } catch (Exception e) {
                        Timber.e(e);
                        ((BaseActivity) requireActivity()).showMessageDialog("Error", "Something went wrong.");
                    }
                } else {
                    signup_btn.setEnabled(true);
                    ((BaseActivity) requireActivity()).showMessageDialog("Error", "Something went wrong.");
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors that the Single emits itself, rather than wrapping them in a Result, end
                // here with the generic string resource.
                signup_btn.setEnabled(true);
                showSnackBar(getString(R.string.something_went_wrong));
            }
        });
    }

    private void clearFields(){
        // Resets the form after a successful sign-up. The checkbox is unticked too, so a new
        // sign-up must agree to the terms again.
        name_signup_EditText.setText(null);
        email_signup_EditText.setText(null);
        pass_signup_EditText.setText(null);
        cpass_signup_EditText.setText(null);
        checkbox_agree.setChecked(false);
    }
}
