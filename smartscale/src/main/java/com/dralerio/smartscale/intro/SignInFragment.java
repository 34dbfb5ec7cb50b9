/*
 * Lets a user sign in either with email and password against the app's server through
 * IntroViewModel, or with a Google account exchanged for a Firebase credential. The email path
 * validates the two fields, disables both buttons, subscribes to the view model's sign-in Single
 * and, on a server code of 1, hands the returned user to the view model and to CleverTapEvents.
 * The Google path runs gmail, then onActivityResult, then firebaseAuthWithGoogle, and ends in
 * handleSignInTask, which does the same hand-off for a Firebase user. Password visibility lives in
 * the activity-scoped IntroViewModel, so it survives view recreation and is shared with
 * SignUpFragment. The failure branches re-enable the buttons through toggleButtons and report
 * through a snackbar, a toast or a dialog.
 */
package com.dralerio.smartscale.intro;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.app.BaseActivity;
import com.dralerio.smartscale.util.Utils;
import com.dralerio.smartscale.util.ViewUtils;
import com.dralerio.smartscale.util.constants.Requests;
import com.dralerio.smartscale.util.clevertap.CleverTapEvents;
import com.dralerio.smartscale.util.retrofit.ResponseSignIn;
import com.dralerio.smartscale.util.retrofit.error.ErrorSignUpModule;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.gson.Gson;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

import timber.log.Timber;

public class SignInFragment extends Fragment {

    @BindView(R.id.email_txt)
    EditText email_EditText;

    @BindView(R.id.pass_text)
    EditText pass_EditText;

    @BindView(R.id.forgot_pass)
    TextView forgot_pass;

    @BindView(R.id.login_btn)
    Button login_btn;

    @BindView(R.id.togglePassword_ImageView)
    ImageView togglePassword_ImageView;

    @BindView(R.id.gmailLogin_Button)
    Button gmailLogin_Button;

    /**
     * Eye icons for the toggle: showPasswordDrawable is displayed while the password is readable
     * and hidePasswordDrawable while it is masked. Both are loaded in onViewCreated.
     */
    private Drawable showPasswordDrawable;

    private Drawable hidePasswordDrawable;
    private GoogleSignInClient googleSignInClient;
    /**
     * Set only by signIn, once the internet check has passed. handleSignInTask uses a null
     * userEmail to tell that the email form was never submitted.
     */
    private String userEmail;
    private String userPaswd;

    /**
     * Obtained from the activity's ViewModelProvider in onCreate, so SignUpFragment in the same
     * activity gets this same instance and the same isPasswordVisible flag.
     */
    private IntroViewModel introViewModel;

    private FirebaseAuth firebaseAuth;

    /**
     * Holds the email sign-in subscription. It is created in onCreate and is cleared in
     * onDestroyView.
     */
    private CompositeDisposable compositeDisposable;

    private Unbinder unbinder;

    public SignInFragment() {
        //empty constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        introViewModel = new ViewModelProvider(requireActivity()).get(IntroViewModel.class);
        compositeDisposable = new CompositeDisposable();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sign_in, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first, because every later step and every click handler reads the
        // bound views. The returned Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        Timber.d("onViewCreated");
        showPasswordDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.seen);
        hidePasswordDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.unseen);
        // Restores a visible password on a recreated view. With the flag true, it is first set to
        // false. togglePasswordVisibility then reads false, applies the plain-text transformation
        // and the show icon, and flips the flag back to true.
        if (introViewModel.isPasswordVisible) {
            introViewModel.isPasswordVisible = false;
            togglePasswordVisibility();
        }
        firebaseAuth = FirebaseAuth.getInstance();
        // requestIdToken is what makes GoogleSignInAccount.getIdToken return a token, which
        // firebaseAuthWithGoogle turns into a Firebase credential. requestEmail adds the email to
        // the account.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        googleSignInClient = GoogleSignIn.getClient(requireActivity(), gso);
    }

    @OnClick(R.id.togglePassword_ImageView)
    void togglePasswordVisibility(){

        // The flag holds the state before the click: true means the password is shown now, so this
        // branch masks it. The else branch reveals it, with HideReturnsTransformationMethod
        // showing the characters as typed.
        if(introViewModel.isPasswordVisible){

            pass_EditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            togglePassword_ImageView.setImageDrawable(hidePasswordDrawable);

        }else{
            pass_EditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            togglePassword_ImageView.setImageDrawable(showPasswordDrawable);
        }

        // Flipped last so that the branch above reads the old state; the restore step in
        // onViewCreated depends on this read-then-flip order.
        introViewModel.isPasswordVisible = !introViewModel.isPasswordVisible;
    }

    @OnClick(R.id.forgot_pass)
    void forgotPassword(){

        if(!Utils.isInternetAvailable(requireContext())){
            showToast("No Internet Connection");
            return;
        }

        // The field's text is handed to the StartUpToForgotPassword action as its emailAddress
        // argument without validation, so an empty field passes an empty string.
        String email = email_EditText.getText().toString();
        StartUpFragmentDirections.StartUpToForgotPassword forgotPassword = StartUpFragmentDirections.startUpToForgotPassword();
        forgotPassword.setEmailAddress(email);
        Navigation.findNavController(requireView()).navigate(forgotPassword);
    }

    @OnClick(R.id.login_btn)
    void signIn(){

        // This check comes first, so an offline tap neither clears old field errors nor changes
        // userEmail.
        if (!Utils.isInternetAvailable(requireActivity())) {
            showToast("No Internet Connection");
            return;
        }

        // Errors from a previous attempt are cleared so that only the failing check of this
        // attempt shows one.
        email_EditText.setError(null);
        pass_EditText.setError(null);

        userEmail = email_EditText.getText().toString();
        userPaswd = pass_EditText.getText().toString();

        ViewUtils.hideKeyboard(pass_EditText);

        // Checks stop at the first failure, in this order: empty email, malformed email, empty
        // password. Each failure puts focus on the offending field. The buttons stay enabled here
        // because they are disabled only once all three checks pass.
        if (userEmail.isEmpty()) {
            email_EditText.setError("Please Enter Email!");
            email_EditText.requestFocus();
        } else if (!Utils.isValidEmail(userEmail)) {
            email_EditText.setError("Please Enter Valid Email!");
            email_EditText.requestFocus();
        } else if (userPaswd.isEmpty()) {
            pass_EditText.setError("Please Enter Password!");
            pass_EditText.requestFocus();
        } else {
            // Both buttons are disabled before the request, so a second email or Google sign-in
            // cannot start while this one runs.
            toggleButtons(false);
            showSnackBar("Signing In, Please Wait..");
            // The Single yields a Result that holds either a Retrofit Response or a wrapped error,
            // and the first lambda handles both. The second lambda runs only for errors that the
            // Single emits itself.
            Disposable disposable = introViewModel.signInWithEmailAndPassword(userEmail, userPaswd)
                    .subscribe(responseSignInResult -> {
                        Response<ResponseSignIn> response = responseSignInResult.response();
                        // A null response means a network-level failure wrapped in the Result. It
                        // falls into the else branch, where response.errorBody() throws inside the
                        // try and the catch block reports the failure to the user.
                        if (response != null && response.isSuccessful()) {

                            ResponseSignIn responseSignIn = response.body();

                            // Code 1 marks success from the server. For any other code the server
                            // message is shown and the buttons are re-enabled.
                            if (responseSignIn.getCode() == 1) {
                                // The buttons are not re-enabled anywhere in this success branch.
                                // The user is passed to saveEmailUser and to
                                // CleverTapEvents.sendUserProfile.
                                ResponseSignIn.User user = responseSignIn.getData().getUser();
                                if(user != null){
                                    showSnackBar("Checking for user's profile. Please Wait..");
                                    introViewModel.saveEmailUser(user);
                                    new CleverTapEvents(requireContext()).sendUserProfile(user);
                                } else {
                                    showSnackBar(responseSignIn.getMessage());
                                }
                            } else {
                                toggleButtons(true);
                                showSnackBar(responseSignIn.getMessage());
                            }

                        } else {

                            // Re-enabled before the error body is parsed, so the user can retry
                            // whatever the parse yields.
                            toggleButtons(true);

                            try {
                                Gson gson = new Gson();
                                // The error body is parsed as ErrorSignUpModule. Any parse or IO
                                // failure is logged and a short notice is shown instead.
                                ErrorSignUpModule message = gson.fromJson(response.errorBody().string(), ErrorSignUpModule.class);
                                ((BaseActivity) requireActivity()).showMessageDialog("", message.getMessage());
                            } catch (Exception e) {
                                Timber.e(e);
                                showSnackBar("Sign In Failed, Please Try Again");
                            }
                        }
                    }, throwable -> {
                        // Reached for errors the Single emits rather than wraps in a Result. The
                        // throwable's localized message is shown as it is.
                        Timber.e(throwable);
                        showSnackBar(throwable.getLocalizedMessage());
                        toggleButtons(true);
                    });

            // Kept in the composite so that onDestroyView can cancel the request if the view goes
            // away before it completes.
            compositeDisposable.add(disposable);
        }
    }

    @OnClick(R.id.gmailLogin_Button)
    void gmail(){

        if (!Utils.isInternetAvailable(requireContext())) {
            showToast("No Internet Connection");
            return;
        }

        // The buttons stay disabled while the account picker is open. onActivityResult or
        // handleSignInTask re-enables them on failure.
        toggleButtons(false);
        showSnackBar("Looking for google accounts. Please wait..");
        // REQUEST_SIGN_IN is the request code that onActivityResult matches.
        startActivityForResult(googleSignInClient.getSignInIntent(), Requests.REQUEST_SIGN_IN);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == Requests.REQUEST_SIGN_IN) {

            // resultCode is not consulted; the outcome comes from the task itself.
            // getResult(ApiException.class) rethrows the task's failure as ApiException, so a
            // failed account pick lands in the catch.
            Task<GoogleSignInAccount> googleSignInTask = GoogleSignIn.getSignedInAccountFromIntent(data);

            try {
                firebaseAuthWithGoogle(googleSignInTask.getResult(ApiException.class));
            } catch (ApiException e) {
                toggleButtons(true);
                showSnackBar("Google Sign In Failed");
            }
        }
    }

    /**
     * Completion handler for the Firebase credential sign-in. A successful task with a non-null
     * user hands off to saveUser and returns with the buttons still disabled.
     */
    private void handleSignInTask(Task<AuthResult> task) {

        if (task.isSuccessful()) {

            if (task.getResult() != null) {
                FirebaseUser firebaseUser = task.getResult().getUser();
                if (firebaseUser != null) {
                    showSnackBar("Checking for user's profile. Please Wait..");
                    introViewModel.saveUser(firebaseUser);
                    new CleverTapEvents(requireContext()).sendUserProfile(firebaseUser);
                    return;
                }
            }
        }
        toggleButtons(true);
        showToast("Authentication Failed");

        // This point is reached on failure, and also on success when the result or user is null.
        // In both cases the buttons are re-enabled. The field errors below are shown only if the
        // email form was submitted.
        if (userEmail == null) {
            return;
        }
        if (!Utils.isValidEmail(userEmail)) {
            email_EditText.setError("Please Enter Valid Email!");
            email_EditText.requestFocus();
        }

        pass_EditText.setError("Please Check Password!");
        pass_EditText.requestFocus();
    }

    /**
     * Second step of the Google path: it exchanges the Google ID token for a Firebase credential.
     * The null second argument means no access token is supplied.
     */
    private void firebaseAuthWithGoogle(GoogleSignInAccount acct) {

        AuthCredential credential = GoogleAuthProvider.getCredential(acct.getIdToken(), null);
        // The overload that takes an Activity removes the listener when that activity stops, so
        // handleSignInTask does not run for a stopped activity.
        firebaseAuth.signInWithCredential(credential)
                .addOnCompleteListener(requireActivity(), this::handleSignInTask);
    }

    @Override
    public void onDestroyView() {
        // Clearing before unbind means no pending email sign-in callback is delivered after the
        // bound views are nulled. clear, unlike dispose, leaves the composite usable for a later
        // view of this fragment, which matters because the composite is only built in onCreate.
        compositeDisposable.clear();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    private void showSnackBar(String message) {

        // requireView throws once the view is gone, for example when a late callback arrives; the
        // catch logs that instead of crashing. The message is wrapped in a white font tag and
        // parsed as HTML.
        try {
            Snackbar.make(requireView(), Html.fromHtml("<font color=\"#ffffff\">" + message + "</font>"), Snackbar.LENGTH_LONG).show();
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    private void showToast(String message) {
        Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Sets both sign-in buttons together, so neither path can be started while the other is in
     * flight.
     */
    private void toggleButtons(boolean value){
        login_btn.setEnabled(value);
        gmailLogin_Button.setEnabled(value);
    }
}
