/*
 * Lets the user add a new profile or edit an existing one. The navigation arguments decide which
 * mode applies, and the form is filled from the view model's user entity. It also checks the form,
 * saves it through addUpdateUser and then navigates according to the returned status code. The
 * same screen can request and verify an OTP for a contact (with a 30-second resend countdown),
 * delete the user, and set a profile photo from the camera or gallery after asking for
 * permissions. State shared across these paths includes the activity-scoped ProfileViewModel, one
 * CompositeDisposable for Rx subscriptions, the isAddUser flag that decides whether leaving the
 * screen clears the entity, and dateOfBirth kept as a "dd/MM/yyyy" string.
 */
package com.dralerio.smartscale.profile;

import static android.app.Activity.RESULT_OK;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.app.db.user.UserEntity;
import com.dralerio.smartscale.app.views.HeightPickerDialog;
import com.dralerio.smartscale.app.views.SpinnerDatePickerDialog;
import com.dralerio.smartscale.databinding.FragmentProfileEditBinding;
import com.dralerio.smartscale.home.HomeViewModel;
import com.dralerio.smartscale.util.Utils;
import com.dralerio.smartscale.util.clevertap.CleverTapEvents;
import com.dralerio.smartscale.util.constants.Requests;
import com.dralerio.smartscale.util.retrofit.ResponseGetOTP;
import com.dralerio.smartscale.util.retrofit.ResponseVerifyOTP;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.snackbar.Snackbar;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.DecimalFormat;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class EditProfileFragment extends Fragment {

    /**
     * Assigned by ButterKnife.bind in onViewCreated and null before that; every click and check
     * handler below reads these views, so handlers only work once the view exists.
     */
    @BindView(R.id.contact_EditText) EditText contact_EditText;
    @BindView(R.id.reSend_Button) Button reSend_Button;
    @BindView(R.id.otpTimer_TextView) TextView otpTimer_TextView;
    @BindView(R.id.layout2) LinearLayout contact_LL;
    @BindView(R.id.otp_Header) TextView otp_Header;
    @BindView(R.id.otp_EditText) EditText otp_EditText;
    @BindView(R.id.verify_Button) Button verify_Button;
    @BindView(R.id.formHeader_TextView) TextView formHeader_TextView;
    @BindView(R.id.layout_date_click) LinearLayout layout_date_click;
    @BindView(R.id.centimetre_EditText) EditText centimetre_EditText;
    @BindView(R.id.name_EditText) EditText userName_EditText;
    @BindView(R.id.dob_EditText) TextView dob_EditText;
    @BindView(R.id.contact_Header) TextView contact_Header;
    @BindView(R.id.height_Switch) Switch height_Switch;
    @BindView(R.id.feet_TextView) TextView feet_TextView;
    @BindView(R.id.inch_TextView) TextView inch_TextView;
    /**
     * The feet and inches containers are shown in feet/inches mode and centi_LL in centimetre
     * mode; heightCheck flips all three together.
     */
    @BindView(R.id.feet1) ConstraintLayout feet_CL;
    @BindView(R.id.inches1) ConstraintLayout inches_CL;
    @BindView(R.id.centi_CL) LinearLayout centi_LL;
    @BindView(R.id.submitDetail_Button) Button submitDetail_Button;
    @BindView(R.id.gender_RadioGroup) RadioGroup gender_RadioGroup;
    @BindView(R.id.male_RadioButton) RadioButton male_RadioButton;
    @BindView(R.id.female_RadioButton) RadioButton female_RadioButton;
    @BindView(R.id.yes_RadioButton) RadioButton yes_RadioButton;
    @BindView(R.id.no_RadioButton) RadioButton no_RadioButton;
    @BindView(R.id.athleteMode_RadioGroup) RadioGroup athleteMode_RadioGroup;
    @BindView(R.id.profilePic_ImageView) ImageView profilePic_ImageView;


    /**
     * Taken from the activity, so the user entity set here after a save with status 200 is visible
     * to other fragments of the same activity.
     */
    HomeViewModel homeViewModel;
    /**
     * Activity-scoped, so contact, user entity, height preference and OTP flags outlive this
     * fragment; that is why add mode clears the entity on back and in onDestroy.
     */
    private ProfileViewModel profileViewModel;
    /**
     * Created in onCreate and disposed in onDestroy. It collects the save, countdown and
     * contact-watcher subscriptions, and disposing it stops all of them at once.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Built once in onCreate and reused by setProfilePic for every photo load.
     */
    private RequestOptions requestOptions;
    /**
     * Set in camera() before launching the capture; onActivityResult rebuilds the file path from
     * this same name, so both must see the same value.
     */
    private String cameraFileName;
    /**
     * True after a camera capture and false after a gallery pick; passed to addUpdateUser on
     * submit.
     */
    private boolean isUplodeByCamera;
    /**
     * True when the emailId argument is empty; passed to clearUserEntityLive when a new user is
     * being added.
     */
    private boolean isEmailNotPassed;

    /**
     * True when the userId argument is empty. verifyOtp sets it to false once an OTP is accepted,
     * after which back and onDestroy stop clearing the loaded entity.
     */
    private boolean isAddUser;
    /**
     * Set by the contact text watcher on the first non-empty input; the user-exists alert only
     * appears once this is true.
     */
    private boolean searchStarted;
    /**
     * Kept as "dd/MM/yyyy", filled from the entity or from the date picker, and split again to
     * preset the picker.
     */
    private String dateOfBirth;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Back press goes through onBack().
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBack();
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both models come from requireActivity(), not this fragment, so values written here
        // survive popping this screen.
        homeViewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
        profileViewModel = new ViewModelProvider(requireActivity()).get(ProfileViewModel.class);
        compositeDisposable = new CompositeDisposable();

        // Circle crop with the user placeholder while loading; automatic disk caching and high
        // priority for the profile photo.
        requestOptions = new RequestOptions()
                .transform(new CircleCrop())
                .placeholder(R.drawable.user)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .priority(Priority.HIGH);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // Using data binding.
        FragmentProfileEditBinding binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_profile_edit,
                container,
                false);
        // The layout reads the view model through data binding, and setting a lifecycle owner lets
        // LiveData expressions in it refresh.
        binding.setProfileViewModel(profileViewModel);
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before any bound field is touched below; it also attaches the OnClick and
        // OnCheckedChanged handlers.
        ButterKnife.bind(this, view);


        EditProfileFragmentArgs args = EditProfileFragmentArgs.fromBundle(requireArguments());
        String emailId = args.getEmailId();
        String userId = args.getUserId();
        // An empty or null userId means add mode; for example userId "" makes isAddUser true and
        // triggers the entity clear below.
        isAddUser = TextUtils.isEmpty(userId);
        isEmailNotPassed = TextUtils.isEmpty(emailId);

        //---------------------------------------------------------------------------
        // Set live data
        //---------------------------------------------------------------------------
        profileViewModel.setContact(emailId);
        profileViewModel.setUserID(userId);

        contact_EditText.setText(emailId);
        // No gender stays selected until the observer picks one; submit refuses to continue while
        // neither button is checked.
        gender_RadioGroup.clearCheck();

        if (isAddUser) {
            profileViewModel.clearUserEntityLive(isEmailNotPassed);
        }

        //---------------------------------------------------------------------------
        // Switch state resume
        //---------------------------------------------------------------------------
        height_Switch.setChecked(profileViewModel.isHeightCentimetre());

        // Runs for every entity emission while the view lives; gender is cleared first so a
        // previous entity's choice does not linger.
        profileViewModel.getUserEntityLive().observe(getViewLifecycleOwner(), entity -> {


            gender_RadioGroup.clearCheck();

            // Entity can be null.
            if (entity != null) {

                // Date of birth
                dateOfBirth = entity.getUserDob();

                // Gender
                if (entity.getUserGender().equalsIgnoreCase("male")) {
                    male_RadioButton.setChecked(true);
                } else {
                    female_RadioButton.setChecked(true);
                }

                // Athlete
                if (entity.isAthlete()) {
                    // Athlete choice goes through the view model's checked id rather than the
                    // radio buttons, unlike gender, which is set on the buttons directly.
                    profileViewModel.setAthleteCheckedID(R.id.yes_RadioButton);
                } else {
                    profileViewModel.setAthleteCheckedID(R.id.no_RadioButton);
                }

            } else {
                // With no entity, athlete defaults to No and gender stays cleared.
                no_RadioButton.setChecked(true);
            }
        });

        // Mirrors the view model's centimetre value into the text field; a value of 170 shows as
        // "170".
        profileViewModel.getMutableCentimetre().observe(getViewLifecycleOwner(), cm ->
                centimetre_EditText.setText(String.valueOf(cm)));
    }

    /**
     * isChecked true means centimetre mode. Called by ButterKnife for user toggles and for the
     * programmatic setChecked in onViewCreated.
     */
    @OnCheckedChanged(R.id.height_Switch)
    void heightCheck(CompoundButton buttonView, boolean isChecked) {
        height_Switch.setText(isChecked ? R.string.centimetre : R.string.feet_inches);

        feet_CL.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        inches_CL.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        centi_LL.setVisibility(isChecked ? View.VISIBLE : View.GONE);

        // Saving in model.
        profileViewModel.setHeightPref(isChecked);

        // Switching to feet/inches: keep a valid centimetre value, otherwise clear it.
        if (!isChecked) {
            String string = centimetre_EditText.getText().toString();
            try {
                // Blank text or a value below 90 empties the field; "85" is cleared, while "172"
                // is stored with setHeight(172). Non-numeric text throws, is only printed, and
                // leaves the field unchanged.
                if (string.isEmpty() || 90 > Integer.parseInt(centimetre_EditText.getText().toString())) {
                    centimetre_EditText.setText("");
                } else {
                    profileViewModel.setHeight(Integer.parseInt(string));
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Shared by the back arrow and system back. In add mode the entity is cleared so the next open
     * starts empty, then exactly one back-stack entry is popped.
     */
    @OnClick(R.id.imageBack_edithei)
    void onBack() {
        if (isAddUser) {
            profileViewModel.clearUserEntityLive(true);
        }
        Navigation.findNavController(requireView()).popBackStack();

    }

    @OnClick(R.id.layout_date_click)
    void onCalenderClicked() {

        // The listener builds the date string on positive click; the dialog itself is configured
        // and shown below.
        SpinnerDatePickerDialog spinnerDatePickerDialog =
                new SpinnerDatePickerDialog(new SpinnerDatePickerDialog.ISpinnerDatePickerDialogListener() {
                    @Override
                    public void onSpinnerDateDialogPositiveClick(SpinnerDatePickerDialog spinnerDatePickerDialog) {
                        int dobDay, dobMonth, dobYear;
                        dobDay = spinnerDatePickerDialog.getDatePicker().getDayOfMonth();
                        dobMonth = spinnerDatePickerDialog.getDatePicker().getMonth();
                        dobYear = spinnerDatePickerDialog.getDatePicker().getYear();
                        // DatePicker months are zero-based, so one is added, and "00" pads to two
                        // digits: day 5, month index 2, year 1990 gives "05/03/1990".
                        DecimalFormat decimalFormat = new DecimalFormat("00");
                        String strDay = decimalFormat.format(dobDay);
                        String strMonth = decimalFormat.format((dobMonth + 1));
                        dateOfBirth = strDay + "/" + strMonth + "/" + dobYear;
                        dob_EditText.setText(dateOfBirth);
                        spinnerDatePickerDialog.dismiss();
                    }

                    @Override
                    public void onSpinnerDateDialogNegativeClick(SpinnerDatePickerDialog spinnerDatePickerDialog) {
                        spinnerDatePickerDialog.dismiss();
                    }
                }, true);

        // Zeros are passed when there is no stored date or it does not split into three parts;
        // "05/03/1990" gives day 5, month 2, year 1990, reversing the format built above.
        int day = 0, month = 0, year = 0;
        if (dateOfBirth != null) {
            String[] dobSplit = dateOfBirth.split("/");
            if (dobSplit.length == 3) {
                day = Integer.parseInt(dobSplit[0]);
                month = Integer.parseInt(dobSplit[1]) - 1;
                year = Integer.parseInt(dobSplit[2]);
            }
        }

        spinnerDatePickerDialog.setPreviousDate(day, month, year);
        // Shown on the activity's fragment manager, tagged with the dialog's class name.
        spinnerDatePickerDialog.show(requireActivity().getSupportFragmentManager(), spinnerDatePickerDialog.getClass().getName());
    }

    @OnClick({R.id.feet_TextView, R.id.inch_TextView})
    void showFeetDialog() {
        // Both the feet and inch labels open the same picker, hosted by this fragment's child
        // fragment manager.
        new HeightPickerDialog().show(getChildFragmentManager(), "HeightDialog");
    }

    /**
     * Checks run in order: internet, name, gender, date of birth, height. Each failure returns
     * before anything is saved, and the button is only disabled once every check passes.
     */
    @OnClick(R.id.submitDetail_Button)
    void submitUserProfileData() {

        if (!Utils.isInternetAvailable(requireContext())) {
            showSnackBar("Internet Connection Required");
            return;
        }

        String name = userName_EditText.getText().toString();
        String dob = dob_EditText.getText().toString();

        if (name.isEmpty()) {
            userName_EditText.setError("Please Enter Name!");
            userName_EditText.requestFocus();
            return;
        }

        userName_EditText.setError(null);

        if ((!male_RadioButton.isChecked()) && (!female_RadioButton.isChecked())) {
            Toast.makeText(getActivity(), "Please Select A Gender", Toast.LENGTH_SHORT).show();
            return;
        }
        if (dob.isEmpty()) {
            dob_EditText.setError("Please Enter Date Of Birth!");
            dob_EditText.requestFocus();
            return;
        }

        dob_EditText.setError(null);

        // A missing athlete choice does not block the save; it defaults to No.
        if ((!yes_RadioButton.isChecked()) && (!no_RadioButton.isChecked()))
            no_RadioButton.setChecked(true);

        String text = centimetre_EditText.getText().toString();
        // In feet/inches mode both labels are parsed as integers and passed to setHeight, so each
        // must hold plain digits.
        if (!height_Switch.isChecked()) {

            {
                profileViewModel.setHeight(Integer.parseInt(feet_TextView.getText().toString()), Integer.parseInt(inch_TextView.getText().toString()));
            }

        } else {
            if (text.isEmpty()) {
                centimetre_EditText.setError("Cannot be blank");
                return;
            } else if (Utils.isInRangeIncluding(90f, 271f, Integer.parseInt(text))) {
                profileViewModel.setHeight(Integer.parseInt(text));
            } else {
                centimetre_EditText.setError("Height should be between 90 and 271 centimetre");
                return;
            }

        }
        // Final guard on the view model's centimetre result; a height of zero, for example 0 feet
        // 0 inches, is rejected here.
        if (profileViewModel.getHeightInCentimeters() == 0) {
            Toast.makeText(getActivity(), "Invalid Height", Toast.LENGTH_SHORT).show();
            return;

        } else {
            // Disabled to stop repeat submits while saving; both onSuccess and onError enable it
            // again.
            submitDetail_Button.setEnabled(false);


            // The age warning is only informative and the save continues; Utils.getAge gets the
            // date text exactly as shown in the field.
            if (Utils.getAge(dob) <= 10) {
                Toast toast = Toast.makeText(getActivity(), "Your age is less then 10 years old,you cannot obtain measurement data other then weight and BMI during the test", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();

            }

            // No schedulers are applied here, and the callbacks below touch views, so the returned
            // Single must deliver its result on the main thread.
            profileViewModel.addUpdateUser(
                    name,
                    dob,
                    male_RadioButton.isChecked(),
                    yes_RadioButton.isChecked(),
                    isUplodeByCamera, getActivity()).subscribe(new SingleObserver<Integer>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    compositeDisposable.add(d);
                    showSnackBar("Saving Profile... Please Wait!!");
                }

                @Override
                public void onSuccess(@NonNull Integer status) {
                    submitDetail_Button.setEnabled(true);
                    // Disposing the composite also stops any countdown or contact watcher it
                    // holds.
                    compositeDisposable.dispose();
                    // 201 goes back to the previous screen. 200 stores the entity as the current
                    // user and opens user info. Any other code shows "Error: " plus the code, for
                    // example "Error: 500".
                    if (status == 200 || status == 201) {
                        // Custom event.
                        UserEntity entity = profileViewModel.getUserEntityLive().getValue();
                        new CleverTapEvents(requireContext()).sendCustomEvent("Add Edit New User", entity);

                        if (status == 201) {
                            getActivity().onBackPressed();
                        } else {
                            homeViewModel.setCurrentUserEntity(entity);
                            try {
                                // If this action is not reachable from the current destination,
                                // navigate throws and the catch uses the other action instead.
                                Navigation.findNavController(requireView()).navigate(R.id.editProfileFragment_to_userinfo);
                            } catch (Exception e) {
                                Navigation.findNavController(requireView()).navigate(R.id.action_editProfileFragment2_to_nav_smartscale);
                            }

                        }
                    } else {
                        showSnackBar("Error: " + status);
                    }

                }

                @Override
                public void onError(@NonNull Throwable e) {
                    // The error goes to both Timber and Logcat before the user sees a generic
                    // message and can retry.
                    Timber.e(e);
                    Log.e("onError","--"+e.getLocalizedMessage());
                    showSnackBar("Error: Something went wrong please try again");
                    submitDetail_Button.setEnabled(true);

                }
            });
        }
    }

    /**
     * Clears the OTP field and errors, validates the contact, and only when no request is pending
     * starts the 30-second countdown and the OTP request.
     */
    @OnClick(R.id.reSend_Button)
    void requestOTP() {
        String cont = contact_EditText.getText().toString();

        // Clearing on new request
        otp_EditText.setText("");
        otp_EditText.setError(null);
        contact_EditText.setError(null);

        // basicCheck returns true on a failed check, so true means stop here.
        if (basicCheck(cont)) return;

        // This flag is reset to false by the countdown's completion and by both verify callbacks.
        if (!profileViewModel.isOTPRequested()) {

            reSend_Button.setEnabled(false);
            otp_EditText.requestFocus();
            resendOtpTimer();
            profileViewModel.requestOTP(cont)
                    .subscribe(new SingleObserver<ResponseGetOTP>() {

                        Disposable disposable;

                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            disposable = d;
                        }

                        @Override
                        public void onSuccess(@NonNull ResponseGetOTP response) {
                            Timber.d(response.toString());

                            // The session id is stored in the view model so verifyOtp can use it
                            // later.
                            profileViewModel.setOtpSessionID(response.getSession_id());
                            reSend_Button.setEnabled(false);
                            otpTimer_TextView.setText(R.string.otp_sent_success);
                            // Disposing the old composite stops the countdown, so its onComplete
                            // never re-enables the button; a new composite is created so later
                            // subscriptions have somewhere to go.
                            compositeDisposable.dispose();
                            compositeDisposable = new CompositeDisposable();
                            disposable.dispose();
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            Timber.e(e);

                            // For HTTP errors, 400 shows a generic contact message and other codes
                            // show code plus message, such as "500: Server Error". Non-HTTP errors
                            // only reset the button.
                            if (e instanceof HttpException) {
                                HttpException httpException = (HttpException) e;
                                int code = httpException.response().code();
                                if (code == 400) {
                                    contact_EditText.setError("Enter valid contact info");
                                } else {
                                    String errorString = code + ": " + httpException.response().message();
                                    contact_EditText.setError(errorString);
                                }
                                contact_EditText.requestFocus();
                            }

                            reSend_Button.setText(R.string.resend_otp);
                            reSend_Button.setEnabled(true);
                            disposable.dispose();
                        }
                    });

        }

    }

    /**
     * Returns true when the contact fails a check. Text containing "@" must pass the email check;
     * anything else must not start with "+" and must be exactly 10 characters. "+919876543210"
     * fails on the plus, "98765" fails on length, and "9876543210" passes.
     */
    private boolean basicCheck(String cont) {

        if (!Utils.isInternetAvailable(requireActivity())) {
            showSnackBar("Internet Connection Required");
            return true;
        }

        if (TextUtils.isEmpty(cont)) {
            contact_EditText.setError("Enter an email or a contact contact");
            contact_EditText.requestFocus();
            return true;
        }

        if (cont.contains("@")) {
            // Invalid email check
            if (!Utils.isValidEmail(cont)) {
                contact_EditText.setError("Enter a valid email");
                contact_EditText.requestFocus();
                return true;
            }
        } else {
            // Check if starts with country calling code.
            if (cont.startsWith("+")) {
                contact_EditText.setError("Country code not required");
                contact_EditText.requestFocus();
                return true;
            }
            // Check if 10 digit mobile number
            if (cont.length() != 10) {
                contact_EditText.setError("Mobile number should be 10 digits");
                contact_EditText.requestFocus();
                return true;
            }

        }
        return false;
    }

    /**
     * Emits 0 through 29 at one-second intervals starting a second after subscribe, so the label
     * counts "Retry in 30" down to "Retry in 1". After the 30th tick completion resets the OTP
     * flag and re-enables resend.
     */
    private void resendOtpTimer() {
        // observeOn the main thread is required because onNext and onComplete write to views.
        Observable.interval(1, TimeUnit.SECONDS)
                .take(30)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Subscribed.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Long second) {
                        String s = "Retry in " + (30 - second);
                        otpTimer_TextView.setText(s);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Timber.e(e);
                        compositeDisposable.dispose();
                        showSnackBar(getString(R.string.something_went_wrong));
                    }

                    @Override
                    public void onComplete() {
                        profileViewModel.setOTPRequested(false);
                        reSend_Button.setText(R.string.resend_otp);
                        reSend_Button.setEnabled(true);
                        otpTimer_TextView.setText(null);
                        compositeDisposable.dispose();
                    }
                });
    }

    /**
     * Empty or non-digit input is rejected locally, so "12a4" shows "Invalid OTP" without a
     * network call; the verify button stays disabled while the call runs.
     */
    @OnClick(R.id.verify_Button)
    void verifyOtp() {
        String otp = otp_EditText.getText().toString();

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

        verify_Button.setEnabled(false);
        profileViewModel.verifyOtp(otp).subscribe(new SingleObserver<ResponseVerifyOTP>() {

            Disposable disposable;

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(@NonNull ResponseVerifyOTP response) {
                // On success the entity from the response becomes the view model's user and add
                // mode ends, so leaving the screen no longer clears it.
                profileViewModel.setOTPRequested(false);
                UserEntity entity = response.getUserEntity();
                profileViewModel.setUserFromOtp(entity);
                isAddUser = false;
                disposable.dispose();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Every failure is shown as "Invalid OTP"; the resend and verify buttons are both
                // re-enabled for another try.
                Timber.e(e);
                profileViewModel.setOTPRequested(false);
                otp_EditText.setError("Invalid OTP");
                reSend_Button.setText(R.string.resend_otp);
                reSend_Button.setEnabled(true);
                verify_Button.setEnabled(true);
                disposable.dispose();
            }
        });

    }

    /**
     * Pops up the athlete info layout anchored to the window's top-left corner, moved 50 px right
     * and 550 px down.
     */
    @OnClick(R.id.athleteMode_info)
    void info() {
        Dialog popertyDialog;
        popertyDialog = new Dialog(requireActivity());
        popertyDialog.setContentView(R.layout.popupwindow_athlete);
        WindowManager.LayoutParams layoutParams = popertyDialog.getWindow().getAttributes();
        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        layoutParams.x = 50;
        layoutParams.y = 550;
        popertyDialog.getWindow().setAttributes(layoutParams);
        popertyDialog.show();

    }

    /**
     * Needs internet, then asks for confirmation; only Yes subscribes to deleteUser.
     */
    @OnClick(R.id.delete_Button)
    void deleteUser() {
        // Prevent when no internet.
        if (!Utils.isInternetAvailable(requireContext())) {
            showSnackBar("Internet Connection Required");
            return;
        }

        AlertDialog.Builder alert = new AlertDialog.Builder(requireActivity(), R.style.AlertDialogCustom);
        alert.setTitle(getResources().getString(R.string.delete));
        alert.setMessage(getResources().getString(R.string.delete_user));
        alert.setPositiveButton(R.string.yes, (dialog, which) -> profileViewModel.deleteUser()
                .subscribe(new SingleObserver<UserEntity>() {

                    Disposable disposable;

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        this.disposable = d;
                    }

                    @Override
                    public void onSuccess(@NonNull UserEntity userEntity) {
                        try {

                            // Pops back to home, sends the delete event, then pops to the
                            // number-entry screen if still added. Any exception in this block also
                            // ends with that last pop.
                            Navigation.findNavController(requireView()).popBackStack(R.id.homeFragment, false);
                            // Global event
                            new CleverTapEvents(requireContext()).sendCustomEvent("Delete User", userEntity);
                            disposable.dispose();
                            if (isAdded()) {
                                Navigation.findNavController(requireView()).popBackStack(R.id.enterNumberFragment, false);
                            }
                        } catch (Exception e) {
                            Navigation.findNavController(requireView()).popBackStack(R.id.enterNumberFragment, false);
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Timber.e(e);
                        disposable.dispose();
                        showSnackBar("Failed To Delete");
                    }
                }));
        alert.setNegativeButton(R.string.no, (dialog, which) -> dialog.dismiss());
        alert.create().show();
    }

    /**
     * If no OTP was verified in add mode, the shared entity is cleared; then every subscription
     * still held is disposed.
     */
    @Override
    public void onDestroy() {
        Timber.d("onDestroy");
        if (isAddUser)
            profileViewModel.clearUserEntityLive(true);

        compositeDisposable.dispose();
        super.onDestroy();
    }

    /**
     * Item index 0 is the camera and 1 is the gallery, matching the order of the array.
     */
    @OnClick({R.id.profilePic_ImageView, R.id.setImage_ImageView})
    void showDialog() {

        AlertDialog.Builder alert = new AlertDialog.Builder(requireActivity(), R.style.AlertDialogCustom);
        alert.setTitle(getString(R.string.label_set_profile_photo));
        alert.setItems(new String[]{getString(R.string.label_take_camera_picture), getString(R.string.label_choose_from_gallery)},
                (dialog, which) -> {
                    switch (which) {
                        case 0:
                            camera();
                            break;
                        case 1:
                            pickFromGallery();
                            break;
                    }
                });
        alert.create().show();
    }

    private void camera() {
        // Current time in milliseconds plus ".jpg", for example "1234567890.jpg", keeps each
        // capture's file name distinct.
        cameraFileName = System.currentTimeMillis() + ".jpg";

        //camera stuff
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PERMISSION_GRANTED) {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, getCacheImagePath(cameraFileName));
            // When no app can handle the capture intent, nothing happens and no message is shown.
            if (takePictureIntent.resolveActivity(requireActivity().getPackageManager()) != null) {
                // Request code REQUEST_IMAGE_CAPTURE is matched in onActivityResult. Code 123 from the permission
                // request is only logged there, so the user has to tap again after granting.
                startActivityForResult(takePictureIntent, Requests.REQUEST_IMAGE_CAPTURE);
            }
        } else {
            ActivityCompat.requestPermissions(getActivity(), new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            }, 123);
        }
    }

    private void pickFromGallery() {
        //Create an Intent with action as ACTION_PICK
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PERMISSION_GRANTED) {
            // Needs read and write permission; EXTRA_MIME_TYPES narrows the picker to JPEG and
            // PNG. Without the permissions, three permissions are requested with code 123 and the
            // gallery does not open.
            Intent intent = new Intent(Intent.ACTION_PICK);
            // Sets the type as image/*. This ensures only components of type image are selected
            intent.setType("image/*");
            //We pass an extra array with the accepted mime types. This will ensure only components with these MIME types as targeted.
            String[] mimeTypes = {"image/jpeg", "image/png"};
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            // Launching the Intent
            startActivityForResult(intent, Requests.REQUEST_GALLERY);
        } else {
            ActivityCompat.requestPermissions(getActivity(), new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.MANAGE_EXTERNAL_STORAGE
            }, 123);

        }
    }

    private Uri getCacheImagePath(String fileName) {
        // This directory and the file name must match the path rebuilt for code REQUEST_IMAGE_CAPTURE in
        // onActivityResult.
        File path = new File(getActivity().getExternalFilesDir(null) + "/Dralerio/ProfilePic");
        // The directory is created on first use; the FileProvider authority string must match a
        // provider declared in the manifest, or getUriForFile throws.
        if (!path.exists()) path.mkdirs();
        File image = new File(path, fileName);
        return FileProvider.getUriForFile(getActivity(), "com.dralerioSmartScale.provider", image);
    }

    /**
     * Only code 10101 is acted on. Any denied result shows a snackbar, while all granted,
     * including an empty result array, runs checkStorage again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            //Specifically for checkStorage()
            case 10101:
                int count = 0;
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) count++;
                }
                if (count > 0) {
                    Snackbar.make(requireView(), "Storage Access Required", Snackbar.LENGTH_SHORT).show();
                } else {
                    checkStorage();
                }
                break;
            default:
                Timber.d(requestCode + " => " + permissions.length);
                break;
        }
    }

    private void checkStorage() {
        if (checkPerms()) {
            pickFromGallery();
        }
    }

    /**
     * Returns true only when write permission is already held; otherwise it requests write and
     * read with code 10101 and returns false.
     */
    private boolean checkPerms() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(requireActivity(), new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            }, 10101);
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results do nothing, so the current photo stays.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case Requests.REQUEST_IMAGE_CAPTURE: {
                    // The capture went to the path from getCacheImagePath, so it is rebuilt from
                    // the same directory and cameraFileName.
                    isUplodeByCamera = true;
                    File path = new File(getActivity().getExternalFilesDir(null) + "/Dralerio/ProfilePic");
                    File file = new File(path, cameraFileName);
                    Timber.d("Path: %s", file.getAbsolutePath());
                    setProfilePic(file.getAbsolutePath());
                    break;
                }
                case Requests.REQUEST_GALLERY: {
                    isUplodeByCamera = false;
                    // The returned content URI is queried for its DATA column, and the first row's
                    // value is used as the file path.
                    Uri selectedImage = data.getData();
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    Cursor cursor = requireActivity().getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                    cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    String imgDecodableString = cursor.getString(columnIndex);
                    cursor.close();
                    setProfilePic(imgDecodableString);
                    break;
                }
            }
        }
    }

    private void setProfilePic(String path) {
        // saveProfilePic decides whether the file is accepted; true loads it with the circle-crop
        // options, false shows the unsupported-format dialog.
        if (profileViewModel.saveProfilePic(path)) {
            Glide.with(profilePic_ImageView)
                    .load(path)
                    .apply(requestOptions)
                    .into(profilePic_ImageView);
        } else {
            // Show dialog of file not supported!
            new AlertDialog.Builder(requireActivity(), R.style.AlertDialogCustom)
                    .setTitle(R.string.file_format_title)
                    .setMessage(R.string.file_format_message)
                    .setPositiveButton(R.string.okay, (dialog, which) -> dialog.dismiss())
                    .setCancelable(true).show();

        }
    }

    final void showSnackBar(String string) {
        // The text is wrapped in an HTML font tag so the snackbar message renders in the given
        // color.
        Snackbar.make(requireView(), Html.fromHtml("<font color=\"#ffffff\">" + string + "</font>"), Snackbar.LENGTH_SHORT).show();
    }


    /**
     * Shows an alert when the entered contact belongs to an existing user.
     *
     * @param view used to hide the keyboard
     */
    private void showUserExitsMessageListener(View view) {

        profileViewModel.getShowUserExitsMessage().observe(getViewLifecycleOwner(), entity -> {

            if (searchStarted && entity != null) {

                // Closing the keyboard.
                InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                if (imm != null)
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

                // Global event
                new CleverTapEvents(requireContext()).sendCustomEvent("User Found", entity);

                AlertDialog.Builder alert = new AlertDialog.Builder(requireActivity(), R.style.AlertDialogCustom);
                alert.setTitle(getResources().getString(R.string.alert));
                alert.setMessage(getResources().getString(R.string.user_exists, entity.getUserName()));
                alert.setPositiveButton(R.string.okay, (dialog, which) -> {
                    profileViewModel.getShowEmailEdit().postValue(false);
                    dialog.dismiss();
                });
                alert.setCancelable(false);
                alert.create().show();

            }
        });
    }

    /**
     * Setup listener for keeping track of contact entered.
     */
    private void setUpTextWatcherOnContactEditText() {
        // Waits 400 ms after typing stops, trims, and drops repeats, so "abc " followed by "abc"
        // counts once. Empty text is ignored, and the subscription joins the composite so it is
        // disposed with the fragment.
        RxTextView.textChanges(contact_EditText)
                .debounce(400, TimeUnit.MILLISECONDS)
                .map(CharSequence::toString).map(String::trim)
                .distinctUntilChanged().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull String string) {
                        if (TextUtils.isEmpty(string)) return;
                        Timber.d("Searching: %s", string);
                        searchStarted = true;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Timber.e(e);
                    }

                    @Override
                    public void onComplete() {
                        Timber.d("Contact onComplete");
                    }
                });
    }


}
