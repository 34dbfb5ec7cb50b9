/*
 * Shows a user's profile screen: basic details, the newest scale reading, the latest body
 * measurements, and reward and diet cards. It also gates the start of a new weighing. Two
 * ViewModels scoped to the activity supply the data. The user ID is copied from HomeViewModel into
 * ProfileViewModel before anything reads the profile. LiveData observers keep userID and age in
 * fields that later clicks and onPause read. Pressing proceed runs a chain of checks (terms,
 * permission, location, Bluetooth, paired scale, internet). Each system prompt's result re-enters
 * proceed() through onRequestPermissionsResult or onActivityResult until the chain reaches the
 * measuring screen.
 */
package com.dralerio.smartscale.profile;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.app.BaseActivity;
import com.dralerio.smartscale.app.db.ssdata.ScaleDataEntity;
import com.dralerio.smartscale.databinding.FragmentUserInfoBinding;
import com.dralerio.smartscale.home.HomeViewModel;
import com.dralerio.smartscale.settings.WebViewFragment;
import com.dralerio.smartscale.util.Utils;
import com.dralerio.smartscale.util.constants.Requests;
import com.dralerio.smartscale.util.ViewUtils;

import java.util.Objects;

import timber.log.Timber;

public class UserInfoFragment extends Fragment {
    @BindView(R.id.username_text)
    TextView username_TextView;
    @BindView(R.id.age_txt)
    TextView age_TextView;
    @BindView(R.id.gender_txt)
    TextView gender_TextView;
    @BindView(R.id.height_txt)
    TextView height_TextView;

    @BindView(R.id.addMeasurement)
    ConstraintLayout addMeasurement;
    @BindView(R.id.addMeasurement_ImageView)
    ImageView addMeasurementImageView;

    @BindView(R.id.q1Yes_RB)
    RadioButton q1Yes_RB;
    @BindView(R.id.q1_RG)
    RadioGroup q1_RG;
    @BindView(R.id.q2Yes_RB)
    RadioButton q2Yes_RB;
    @BindView(R.id.q2_RG)
    RadioGroup q2_RG;
    @BindView(R.id.terms_CheckBox)
    CheckBox terms_CheckBox;
    @BindView(R.id.terms_TextView)
    TextView terms_TextView;
    @BindView(R.id.proceed_Button)
    ConstraintLayout proceed_Button;

    @BindView(R.id.logs_weight_Textview)
    TextView logs_weight_Textview;
    @BindView(R.id.logs_bmi_Textview)
    TextView logs_bmi_Textview;
    @BindView(R.id.logs_lean_mass_Textview)
    TextView logs_lean_mass_Textview;
    @BindView(R.id.logs_bofyfat_Textview)
    TextView logsBofyfatTextview;
    @BindView(R.id.consent_layout)
    View consent_layout;
    @BindView(R.id.card_compair)
    CardView card_compair;

    @BindView(R.id.card_logs)
    CardView cardLogs;
    @BindView(R.id.card_analatic)
    CardView cardAnalatic;
    @BindView(R.id.card_reward)
    CardView cardReward;
    @BindView(R.id.offer_reward)
    CardView offerReward;
    @BindView(R.id.dite_reward)
    CardView dite_reward;
    private ProfileViewModel profileViewModel;
    /**
     * Only this permission decides whether checkPerms passes, even though requestPerms also asks
     * for fine location.
     */
    private String coarseLocationPermission = Manifest.permission.ACCESS_COARSE_LOCATION;
    /**
     * Filled by the user-entity observer and null until the first non-null entity arrives;
     * onPause, proceed, and the navigation handlers read it.
     */
    private String userID;
    /**
     * Defaults to 24 so the body-fat and lean-mass fields are shown before the user entity loads;
     * the observer replaces it with the stored age.
     */
    private int age = 24;
    private HomeViewModel homeViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both ViewModels come from the activity's ViewModelProvider, so other fragments in the
        // same activity share these instances and their state.
        profileViewModel = new ViewModelProvider(requireActivity()).get(ProfileViewModel.class);
        homeViewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentUserInfoBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_info, container, false);
        binding.setProfileViewModel(profileViewModel);
        // Setting the lifecycle owner lets LiveData expressions in the bound layout refresh while
        // this fragment is active.
        binding.setLifecycleOwner(this);
        // Runs on every view creation, including after returning from another screen, so the home
        // user's scale data is re-checked each time.
        homeViewModel.checkScaleData(homeViewModel.getUserID());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Must run before getDeviceMac and the profile observers below, which read data for the
        // user ID set here.
        profileViewModel.setUserID(homeViewModel.getUserID());

        // A non-empty stored MAC means a scale is paired, and it becomes the home ViewModel's
        // selected device.
        if (!profileViewModel.getDeviceMac().isEmpty()) {
            homeViewModel.setSelectedDevice(profileViewModel.getDeviceMac());
        }

        // Emissions can arrive after this method returns; until then userID stays null and age
        // stays 24.
        profileViewModel.getUserEntityLive().observe(getViewLifecycleOwner(), userEntity -> {
            if (userEntity != null) {
                userID = userEntity.getUserId();
                age = userEntity.getAge();
            }
        });
        // Business users get an enabled proceed button and no checkbox; the terms text is prepared
        // as clickable HTML but hidden, and checTC shows the terms in a dialog instead.
        if(profileViewModel.isBusiness()){
            proceed_Button.setEnabled(true);
            String termsAndConditionsUrl = profileViewModel.getTermsAndConditionsUrl();
            terms_CheckBox.setVisibility(View.GONE);
            terms_TextView.setVisibility(View.GONE);
            terms_TextView.setClickable(true);
            terms_TextView.setMovementMethod(LinkMovementMethod.getInstance());
            // The two-argument Html.fromHtml exists only from API 24 (N); older devices use the
            // one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                terms_TextView.setText(Html.fromHtml(termsAndConditionsUrl, Html.FROM_HTML_MODE_LEGACY));
            } else {
                terms_TextView.setText(Html.fromHtml(termsAndConditionsUrl));
            }
        }else {
            // ButterKnife has already attached termsCheckChange, so checking the box here fires it
            // and enables proceed_Button before the consent views are hidden.
            terms_CheckBox.setChecked(true);
            terms_TextView.setVisibility(View.GONE);
            terms_CheckBox.setVisibility(View.GONE);
            consent_layout.setVisibility(View.GONE);
        }

        // Only the first entity in the list fills the summary cards; an empty list leaves the
        // cards in their layout default state.
        homeViewModel.getScaleDataPagedListLiveData(homeViewModel.getUserID())
                .observe(getViewLifecycleOwner(), scaleDataEntities -> {
                    if (scaleDataEntities.size() > 0) {
                        ScaleDataEntity scaleData = scaleDataEntities.get(0);
                        card_compair.setVisibility(View.VISIBLE);
                        cardLogs.setVisibility(View.VISIBLE);
                        cardAnalatic.setVisibility(View.VISIBLE);
                        logs_weight_Textview.setText(scaleData.formattedWeight());
                        logs_bmi_Textview.setText(scaleData.formattedBMI());
                        // The check is strict: at age 10 the body-fat and lean-mass fields keep
                        // their previous text, while at 11 or the default 24 they are filled.
                        if (age > 10) {
                            logsBofyfatTextview.setText(scaleData.formattedBodyFat());
                            logs_lean_mass_Textview.setText(scaleData.formattedSSM());
                        }
                    }
                });
        // Evaluated once per view creation rather than observed: both cards appear only when a
        // reward ID exists and the home user ID equals the parent ID.
        if (homeViewModel != null && homeViewModel.getUserID() != null && homeViewModel.getParentId() != null&&homeViewModel.isRewadrIdExist() && homeViewModel.getUserID().equals(homeViewModel.getParentId())) {
            cardReward.setVisibility(View.VISIBLE);
            offerReward.setVisibility(View.VISIBLE);
        }

        // Each non-null emission hides the placeholder image and writes all fourteen body
        // measurements, looked up by ID inside the addMeasurement layout.
        homeViewModel.getLastMAgerMent().observe(getViewLifecycleOwner(), scaleData -> {
            if (scaleData != null) {
                addMeasurementImageView.setVisibility(View.GONE);
                addMeasurement.setVisibility(View.VISIBLE);
                ((TextView) addMeasurement.findViewById(R.id.neckValue_TextView)).setText(String.valueOf(scaleData.getNeck()));
                ((TextView) addMeasurement.findViewById(R.id.shoulderValue_TextView)).setText(String.valueOf(scaleData.getShoulder()));
                ((TextView) addMeasurement.findViewById(R.id.chestValue_TextView)).setText(String.valueOf(scaleData.getChest()));
                ((TextView) addMeasurement.findViewById(R.id.bicepLValue_TextView)).setText(String.valueOf(scaleData.getBicepsLeft()));
                ((TextView) addMeasurement.findViewById(R.id.bicepsRValue_TextView)).setText(String.valueOf(scaleData.getBicepsRight()));
                ((TextView) addMeasurement.findViewById(R.id.foreLValue_TextView)).setText(String.valueOf(scaleData.getForearmsLeft()));
                ((TextView) addMeasurement.findViewById(R.id.forearmRValue_TextView)).setText(String.valueOf(scaleData.getForearmRight()));
                ((TextView) addMeasurement.findViewById(R.id.abdomenValue_TextView)).setText(String.valueOf(scaleData.getAbdomen()));
                ((TextView) addMeasurement.findViewById(R.id.waistValue_TextView)).setText(String.valueOf(scaleData.getWaist()));
                ((TextView) addMeasurement.findViewById(R.id.hipsValue_TextView)).setText(String.valueOf(scaleData.getHips()));
                ((TextView) addMeasurement.findViewById(R.id.thighLValue_TextView)).setText(String.valueOf(scaleData.getThighsLeft()));
                ((TextView) addMeasurement.findViewById(R.id.thighRValue_TextView)).setText(String.valueOf(scaleData.getThighsRight()));
                ((TextView) addMeasurement.findViewById(R.id.calfLValue_TextView)).setText(String.valueOf(scaleData.getCalvesLeft()));
                ((TextView) addMeasurement.findViewById(R.id.calfRValue_TextView)).setText(String.valueOf(scaleData.getCalvesRight()));

            }
        });
        // Must follow the view setup above because its callback uses requireView and the bound
        // dite_reward card.
        setDiteView();

    }

    /**
     * getCrmDite calls back with a diet URL for the home user. The card is then shown, and its
     * click stores the URL in WebViewFragment and navigates to the diet screen. When
     * BaseActivity.ditePlanId is non-empty, that navigation also happens immediately, without a
     * click.
     */
    private void setDiteView() {
        homeViewModel.getCrmDite(getViewLifecycleOwner(),url->{
           dite_reward.setVisibility(View.VISIBLE);
            if(BaseActivity.ditePlanId!=null&&!BaseActivity.ditePlanId.isEmpty()){
                WebViewFragment.setUrl(url);
                Navigation.findNavController(requireView()).navigate(R.id.userInfo_to_dietHomeFragment);
            }
            dite_reward.setOnClickListener(view -> {
                WebViewFragment.setUrl(url);
                Navigation.findNavController(requireView()).navigate(R.id.userInfo_to_dietHomeFragment);
            });
        },getContext(),homeViewModel.getUserID());
    }

    /**
     * The URL is stored in WebViewFragment before navigating, so the destination reads it from
     * there; the home ViewModel's flag chooses the event page over the plain web view.
     */
    @OnClick(R.id.card_reward)
    public void oncardRewardClick() {
        WebViewFragment.setUrl(profileViewModel.getUrlReward());
        if (!homeViewModel.getNeedToShowEventPage()) {
            Navigation.findNavController(requireView()).navigate(R.id.userInfo_to_webView);
        } else {
            Navigation.findNavController(requireView()).navigate(R.id.userInfo_to_rewardEventFragment);

        }
    }


    @OnClick(R.id.offer_reward)
    public void onOfferRewardClick() {
        // The offer list value from ProfileViewModel is handed to WebViewFragment as the page to
        // load before navigating.
        WebViewFragment.setUrl(profileViewModel.getOfferList());
        Navigation.findNavController(requireView()).navigate(R.id.userInfo_to_webView);
    }

    /**
     * Leaving the screen passes the last observed user ID back to HomeViewModel with no completion
     * callback; nothing is sent if no entity was seen.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (userID != null) {
            homeViewModel.setUserID(userID, null);
        }
    }

    @OnClick(R.id.back_Imageview)
    void onBack() {
        requireActivity().onBackPressed();
    }

    @OnClick(R.id.edit_Imageview)
    void gotoEditProfile() {
        // Requires the user entity to have loaded: Objects.requireNonNull throws
        // NullPointerException if its LiveData still holds null.
        Navigation.findNavController(requireView()).navigate(UserInfoFragmentDirections.userInfoEditProfile(profileViewModel.getUserID(), Objects.requireNonNull(profileViewModel.getUserEntityLive().getValue()).getEmail()));
    }

    /**
     * The only place outside the business branch that enables or disables proceed, so unchecking
     * the box blocks checTC.
     */
    @OnCheckedChanged(R.id.terms_CheckBox)
    void termsCheckChange(CompoundButton cookiesCheckBox, boolean checked) {
        proceed_Button.setEnabled(checked);
    }

    /**
     * Does nothing while the home user ID is null. Business users must press Agree in the terms
     * dialog before proceed() runs, while other users go straight to proceed().
     */
    @OnClick(R.id.proceed_Button)
    public void checTC() {
        if (homeViewModel.getUserID() != null) {
            if(profileViewModel.isBusiness()){
                String termsAndConditionsUrl = profileViewModel.getTermsAndConditionsUrl();
                // findViewById on the dialog works only after show() has built its views, so the
                // message is made link-clickable afterwards.
                Dialog dialog = new AlertDialog.Builder(requireContext(), R.style.AlertDialogCustom).setMessage(Html.fromHtml(termsAndConditionsUrl)).setPositiveButton(R.string.agree, (dialog1, which) -> {
                    dialog1.dismiss();
                    proceed();
                }).setNegativeButton(R.string.no, (dialog1, which) -> {
                    dialog1.dismiss();
                }).setCancelable(true).show();
                ((TextView) dialog.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
            }else{
                proceed();
            }
        }

    }

    /**
     * Each check that fails starts a prompt whose result calls proceed() again: the permission
     * result, the Bluetooth enable result (REQUEST_ENABLE_BT) and the location settings return (REQUEST_ENABLE_LOCATION). Steps
     * then run in a fixed order: permission, location, Bluetooth, paired scale, internet.
     */
    void proceed() {
        if (checkPerms()) {
            if (locationIsOn()) {
                if (BluetoothAdapter.getDefaultAdapter().isEnabled()) {
                    if (TextUtils.isEmpty(profileViewModel.getDeviceMac())) {
                        // No paired scale: a dialog that cannot be dismissed sends the user to
                        // scanClicked, and the measuring screen is not reached in this pass.
                        new AlertDialog.Builder(requireActivity(), R.style.AlertDialogCustom)
                                .setTitle(R.string.title_connect_scale)
                                .setMessage(R.string.message_connect_scale)
                                .setPositiveButton("Okay", (dialog, which) -> scanClicked())
                                .setCancelable(false)
                                .show();
                    } else {
                        // With no connection only a snackbar appears. Otherwise the user ID is
                        // saved first, and navigation happens in its callback, guarded by isAdded
                        // because the fragment may have been detached by then.
                        if (!Utils.isInternetAvailable(requireContext())) {
                            ViewUtils.showSnackBar(requireView(), getString(R.string.internet_required_message));
                        } else homeViewModel.setUserID(userID,()->{
                            try {
                                if(isAdded())
                                    Navigation.findNavController(requireView()).navigate(UserInfoFragmentDirections.userInfoToMeasuring());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }});
                    }
                } else {
                    // The user's answer returns through onActivityResult under REQUEST_ENABLE_BT,
                    // which calls proceed() again on RESULT_OK.
                    startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), Requests.REQUEST_ENABLE_BT);
                }
            } else {
                showEnableLocationDialog();
            }
        }
    }

    /**
     * Uses the same permission gate as proceed() but checks Bluetooth before location, then opens
     * the device connection screen; a Bluetooth prompt here also returns into proceed() via
     * onActivityResult.
     */
    private void scanClicked() {
        if (checkPerms()) {
            if (BluetoothAdapter.getDefaultAdapter().isEnabled()) {
                if (locationIsOn()) Navigation.findNavController(requireView()).navigate(R.id.settingsFragment_to_connectDeviceFragment);
                else showEnableLocationDialog();
            } else {
                startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), Requests.REQUEST_ENABLE_BT);
            }
        }

    }

    @OnClick({R.id.logs_card})
    void gotoLogs() {
        // Ignored until the user entity has supplied an ID.
        if (userID != null) {
            Navigation.findNavController(requireView())
                    .navigate(UserInfoFragmentDirections.userInfoToLogs(userID));
        }

    }

    @OnClick({R.id.addMeasurement, R.id.addMeasurement_ImageView})
    void gotoMeasurements() {
        // Passes the user ID as the observer last set it, which is null before the user entity
        // arrives; calender and analytics below do the same.
        Navigation.findNavController(requireView()).navigate(UserInfoFragmentDirections.actionUserInfoFragmentToNavMeasurements(userID));
    }

    @OnClick({R.id.calender_layout})
    void calender() {
        Navigation.findNavController(requireView()).navigate(UserInfoFragmentDirections.userInfoToCalender(userID));

    }

    @OnClick(R.id.analytics_layout)
    void analytics() {
        Navigation.findNavController(requireView()).navigate(UserInfoFragmentDirections.userInfoFragmentToAnalyticsFragment(userID));
    }

    @OnClick(R.id.get_coin)
    public void ongetCoinClick() {
    }

    /**
     * Returns true only when coarse location is already granted. Otherwise it starts either a
     * rationale dialog or the system request and returns false, so the caller stops and
     * onRequestPermissionsResult resumes the flow. Choosing Quit in the rationale closes the whole
     * activity.
     */
    private boolean checkPerms() {
        if (ContextCompat.checkSelfPermission(requireContext(), coarseLocationPermission) != PackageManager.PERMISSION_GRANTED) {

            if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), coarseLocationPermission)) {
                new AlertDialog.Builder(requireActivity(), R.style.AlertDialogCustom)
                        .setTitle("Reason for Location Permission")
                        .setMessage("Bluetooth Scan Requires This Permission")
                        .setPositiveButton("Okay", (dialog, which) -> {
                            dialog.dismiss();
                            requestPerms();
                        })
                        .setNegativeButton("Quit", ((dialog, which) -> {
                            dialog.dismiss();
                            requireActivity().finish();
                        })).setCancelable(false)
                        .show();
            } else {
                requestPerms();
            }
        } else return true;
        return false;
    }

    private void requestPerms() {
        // Coarse and fine location are requested together under request code REQUEST_CODE_LOCATION; denying either
        // one counts as a denial.
        requestPermissions(new String[]{coarseLocationPermission, Manifest.permission.ACCESS_FINE_LOCATION}, Requests.REQUEST_CODE_LOCATION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Other request codes are only logged.
        if (requestCode == Requests.REQUEST_CODE_LOCATION) {
            // number of permissions that were not granted
            int deniedCount = 0;
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    deniedCount++;
                }
            }
            // Any single denial closes the activity. If grantResults is empty, the loop never
            // runs, deniedCount stays 0, and proceed() re-checks the permission itself.
            if (deniedCount > 0) {
                Toast.makeText(requireActivity(), "Location Permission Required", Toast.LENGTH_SHORT).show();
                requireActivity().finish();
            } else proceed();
        } else {
            Timber.d(requestCode + " => " + permissions.length);
        }
    }

    /**
     * Location counts as on when either the GPS or the network provider is enabled; a
     * provider that throws is treated as off.
     */
    private boolean locationIsOn() {
        LocationManager lm = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;
        boolean network_enabled = false;
        try {
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ignored) {
        }
        try {
            network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ignored) {
        }

        // For example, GPS off with network location on counts as on.
        return gps_enabled || network_enabled;
    }

    /**
     * Open sends the user to the system location settings under REQUEST_ENABLE_LOCATION. Cancel
     * has no listener, so the proceed chain simply stops there.
     */
    private void showEnableLocationDialog() {
        new AlertDialog.Builder(requireActivity(), R.style.AlertDialogCustom)
                .setTitle(R.string.open_location_title)
                .setMessage(R.string.open_location_message)
                .setPositiveButton(R.string.open, (dialog, which) -> {
                    Intent params = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(params, Requests.REQUEST_ENABLE_LOCATION);
                })
                .setNegativeButton(R.string.cancel, null)
                .setCancelable(false)
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both handled request codes resume the proceed() chain, which repeats every check from
        // the permission onward.
        Timber.d("Req: %d, Res: %d", requestCode, resultCode);
        switch (requestCode) {
            case Requests.REQUEST_ENABLE_BT:
                if (resultCode == Activity.RESULT_OK) {
                    proceed();
                } else {
                    ViewUtils.showSnackBar(requireView(), getString(R.string.bluetooth_required_message));
                }
                break;
            // The result code is ignored because proceed() itself re-checks locationIsOn and shows
            // this dialog again if location is still off.
            case Requests.REQUEST_ENABLE_LOCATION:
                proceed();
                break;
            default:
                break;
        }
    }


}
