/*
 * Lets the user request a password-reset email, pre-filling the address from the navigation
 * argument and sending it through the activity-scoped IntroViewModel. A tap on the reset button
 * checks connectivity and the address, disables the button and subscribes to the returned Single.
 * Each failure path turns the button back on, while success shows a non-cancelable dialog whose OK
 * button pops the back stack. The subscription handle is kept so onDestroyView can dispose it and
 * stop callbacks from reaching a torn-down view.
 */
package com.dralerio.smartscale.intro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.app.BaseActivity;
import com.dralerio.smartscale.util.Utils;
import com.dralerio.smartscale.util.retrofit.ResponseResetPassword;
import com.dralerio.smartscale.util.retrofit.error.ErrorSignUpModule;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.jakewharton.retrofit2.adapter.rxjava2.Result;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

import timber.log.Timber;

public class ForgotPasswordFragment extends Fragment {

    @BindView(R.id.reg_email_txt)
    EditText email_EditText;
    @BindView(R.id.resetpass_btn)
    Button resetPassword_Button;

    /**
     * Obtained from the activity's ViewModelProvider, so it is shared with other fragments of the
     * same activity rather than owned by this one.
     */
    private IntroViewModel introViewModel;
    /**
     * Set in onSubscribe, and each tap that starts a request overwrites it, so it holds only the
     * most recent request.
     */
    private Disposable resetDisposable;

    public ForgotPasswordFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        introViewModel = new ViewModelProvider(requireActivity()).get(IntroViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_forgot_password, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // When the argument was not passed, getEmailAddress returns null and the field is left
        // empty.
        String emailAddress = ForgotPasswordFragmentArgs.fromBundle(requireArguments()).getEmailAddress();
        email_EditText.setText(emailAddress);
    }

    @OnClick(R.id.resetpass_btn)
    void resetPassword() {
        // Checked before any validation, so an offline user gets only the snackbar and no field
        // error.
        if (!Utils.isInternetAvailable(requireContext())) {
            Snackbar.make(requireView(), "Internet Connection Required", Snackbar.LENGTH_SHORT).show();
            return;
        }
        String email = email_EditText.getText().toString();
        if (email.equals("")) {
            email_EditText.setError("Please enter Email ID");
            email_EditText.requestFocus();
        }

        if (Utils.isValidEmail(email)) {
            // Disabled before subscribing so repeated taps cannot start parallel requests while
            // one is pending.
            resetPassword_Button.setEnabled(false);
            introViewModel.sendPasswordResetEmail(email)
                    .subscribe(new SingleObserver<Result<ResponseResetPassword>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            resetDisposable = d;
                        }

                        @Override
                        public void onSuccess(Result<ResponseResetPassword> responseResetPasswordResult) {
                            // Result wraps either an HTTP response or a network error. response()
                            // is null when the call failed without any reply, which sends control
                            // to the final else.
                            Response<ResponseResetPassword> response = responseResetPasswordResult.response();
                            if (response != null && response.isSuccessful()) {
                                email_EditText.setText(null);
                                new AlertDialog.Builder(requireContext(), R.style.AlertDialogCustom)
                                        .setTitle("Check Email")
                                        .setMessage("Reset Password link has been sent. Please check your email and follow instructions")
                                        .setPositiveButton(R.string.okay, (dialog, which) -> {
                                            dialog.dismiss();
                                            // Returns to the previous screen through the nav
                                            // controller found from the edit text's view.
                                            Navigation.findNavController(email_EditText).popBackStack();
                                        })
                                        .setCancelable(false)
                                        .show();
                            } else if (response != null) {
                                // For a non-2xx reply, the error body is read as JSON into
                                // ErrorSignUpModule, and its message is shown with an empty title.
                                try {
                                    Gson gson = new Gson();
                                    // If the error body is missing or not parseable, the exception
                                    // is logged and a generic message is shown.
                                    ErrorSignUpModule error = gson.fromJson(response.errorBody().string(), ErrorSignUpModule.class);
                                    ((BaseActivity) requireActivity()).showMessageDialog("", error.getMessage());
                                    resetPassword_Button.setEnabled(true);
                                } catch (Exception e) {
                                    Timber.e(e);
                                    ((BaseActivity) requireActivity()).showMessageDialog("Error", getString(R.string.something_went_wrong));
                                    resetPassword_Button.setEnabled(true);
                                }
                            } else {
                                ((BaseActivity) requireActivity()).showMessageDialog("Error", "Something Went Wrong");
                                resetPassword_Button.setEnabled(true);
                            }

                        }

                        // Runs when the Single itself fails rather than delivering a Result; it
                        // shows the generic message and re-enables the button.
                        @Override
                        public void onError(Throwable e) {
                            ((BaseActivity) requireActivity()).showMessageDialog("Error", getString(R.string.something_went_wrong));
                            resetPassword_Button.setEnabled(true);
                        }
                    });
        } else {
            // For an invalid address, focus moves back to the field and no request is sent.
            email_EditText.requestFocus();
        }
    }

    @Override
    public void onDestroyView() {
        // Null until the first reset tap subscribes. Disposing drops a pending result, so none of
        // the callbacks touch views after they are gone.
        if (resetDisposable != null) {
            resetDisposable.dispose();
        }
        super.onDestroyView();
    }

    @OnClick(R.id.back)
    void onBack() {
        requireActivity().onBackPressed();
    }
}
