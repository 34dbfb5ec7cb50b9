/*
 * Settings screen for subscription perks: it shows the banner, subscription texts and stored flags
 * from the activity-scoped IntroViewModel, and writes user changes back to it. setData fills the
 * bound views. It runs again whenever the static isDataUpdated LiveData emits, and each emission
 * also reveals the refresh button that onRefresh hides. A banner change goes through a
 * storage-permission check, a gallery pick and a MediaStore path lookup before setBanner stores
 * and shows the path. ButterKnife binding in onViewCreated has to come before setData, because
 * setData touches the bound views.
 */
package com.dralerio.smartscale.settings;

import android.Manifest;
import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.biometric.BiometricManager;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.app.workers.WorkCreator;
import com.dralerio.smartscale.intro.IntroViewModel;
import com.dralerio.smartscale.util.constants.Requests;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.android.material.snackbar.Snackbar;

import timber.log.Timber;

public class PerksFragment extends Fragment {

    /**
     * Obtained from the activity's ViewModelProvider, so values set here are seen by other
     * fragments of the same activity that use IntroViewModel.
     */
    private IntroViewModel introViewModel;

    @BindView(R.id.banner_ImageView)
    ImageView banner_ImageView;
    @BindView(R.id.subType_TextView)
    TextView subType_TextView;
    @BindView(R.id.subDuration_TextView)
    TextView subDuration_TextView;
    @BindView(R.id.subEnd_TextView)
    TextView subEnd_TextView;
    @BindView(R.id.setLock_Switch)
    Switch setLock_Switch;
    @BindView(R.id.enableOTP_Switch)
    Switch enableOTP_Switch;
    @BindView(R.id.url_EditText)
    EditText url_EditText;
    @BindView(R.id.crmUrl_EditText)
    EditText crmUrl_EditText;
    @BindView(R.id.refresh)
    Button refresh;


    /**
     * Static so that code outside this fragment can post to it. It exists only between
     * onViewCreated and onDestroyView and is null at other times, so anything posting to it has to
     * check for null.
     */
    public static MutableLiveData<Boolean> isDataUpdated;

    public PerksFragment(){}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        introViewModel = new ViewModelProvider(requireActivity()).get(IntroViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_perks, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        setData();

        // Recreated for each view. Any posted value, including this initial false, reloads the
        // fields and reveals the refresh button once the view lifecycle is started.
        isDataUpdated = new MutableLiveData<>();
        isDataUpdated.postValue(false);
        isDataUpdated.observe(getViewLifecycleOwner(), updated -> {
            setData();
            refresh.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Observers are removed and the static reference is cleared, so nothing keeps the
        // destroyed view's fields reachable through it.
        isDataUpdated.removeObservers(getViewLifecycleOwner());
        isDataUpdated = null;
    }

    /**
     * Can run repeatedly: the lock listener is simply replaced, and setChecked with an unchanged
     * value does not notify listeners.
     */
    public void setData(){
        if (introViewModel.getBannerFilePath() != null){
            setBanner(introViewModel.getBannerFilePath());
        }else {
            banner_ImageView.setImageResource(R.drawable.dralerio_icon);
        }

        // Attached before the stored state is applied below, so restoring a checked switch runs
        // the same biometric check and can show the dialog and turn the switch off while the
        // screen loads.
        setLock_Switch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                if (!checkBiometricsAvailability()){
                    showSetSecurityDialog();
                    // Re-enters this listener with false, which stores false; the explicit
                    // setSecurityCheck(false) and return then keep true from being saved.
                    setLock_Switch.setChecked(false);
                    introViewModel.setSecurityCheck(false);
                    return;
                }else {
                    // The toast appears only on a fresh enable; the restore call happens while the
                    // stored flag is already true, so it stays silent.
                    if (!introViewModel.isSecurityEnabled()){
                        Toast.makeText(requireContext(), "Set password Enabled!", Toast.LENGTH_SHORT)
                                .show();
                    }
                }
            }
            introViewModel.setSecurityCheck(isChecked);
        });
        setLock_Switch.setChecked(introViewModel.isSecurityEnabled());
        enableOTP_Switch.setChecked(introViewModel.isOTPEnabled());
        subType_TextView.setText(R.string.business);
        subDuration_TextView.setText(introViewModel.getSubscriptionMessage());
        subEnd_TextView.setText(introViewModel.getSubscriptionEndsIn());
        url_EditText.setText(introViewModel.getTermsUrl());
        crmUrl_EditText.setText(introViewModel.getCrmUrl());
    }

    /**
     * Persists every change, including one caused by setData restoring the stored value, so a
     * restored true that changes the switch also shows "OTP enabled".
     */
    @OnCheckedChanged(R.id.enableOTP_Switch)
    void onEnableOTPSwitchChecked(CompoundButton button, boolean checked){
        introViewModel.setEnableOTP(checked);
        if (checked){
            showSnackBar("OTP enabled");
        }else {
            showSnackBar("OTP disabled");
        }
    }

    @OnClick(R.id.buy_plan)
    void buySubscription(){
        Navigation.findNavController(requireView()).navigate(R.id.action_perksFragment_to_featureInfo);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick(R.id.refresh)
    void onRefresh(View v){
        // INVISIBLE keeps the button's layout space and blocks repeat taps until an isDataUpdated
        // emission makes it visible again.
        v.setVisibility(View.INVISIBLE);
        WorkCreator workCreator = new WorkCreator();
        workCreator.checkSubscription(getContext());
    }

    @OnClick(R.id.saveUrl_Button)
    void saveUrl(){
        String url = url_EditText.getText().toString();
        if (url.isEmpty()){
            url_EditText.setError(getString(R.string.cannot_be_blank));
            return;
        }
        if (URLUtil.isValidUrl(url)){
            introViewModel.saveTermsUrl(url);
            showSnackBar(getString(R.string.saved));
        }else {
            url_EditText.setError(getString(R.string.invalid_url));
        }
    }

    @OnClick(R.id.saveCrmUrl_Button)
    void saveCrmUrl(){
        String crmUrl = crmUrl_EditText.getText().toString();
        // Same validation as saveUrl; a valid value is stored through saveCRMUrl.
        if (TextUtils.isEmpty(crmUrl)){
            crmUrl_EditText.setError(getString(R.string.cannot_be_blank));
            return;
        }
        if (URLUtil.isValidUrl(crmUrl)){
            introViewModel.saveCRMUrl(crmUrl);
            showSnackBar(getString(R.string.saved));
        }else {
            crmUrl_EditText.setError(getString(R.string.invalid_url));
        }
    }

    @OnClick(R.id.goBack_ImageView)
    void goBack(){
        requireActivity().onBackPressed();
    }

    /**
     * True only when the biometric manager reports success and the keyguard reports a secured
     * device; a missing keyguard service counts as unavailable.
     */
    private boolean checkBiometricsAvailability(){
        BiometricManager manager = BiometricManager.from(requireContext());
        if (manager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS){
            KeyguardManager keyguardManager = (KeyguardManager) requireContext().getSystemService(Context.KEYGUARD_SERVICE);
            if (keyguardManager != null){
                return keyguardManager.isDeviceSecure();
            }
        }
        return false;
    }

    private void showSetSecurityDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity(), R.style.AlertDialogCustom);
        builder.setTitle(getResources().getString(R.string.security_title));
        builder.setMessage(getResources().getString(R.string.security_message));
        // The button only dismisses the dialog; the caller has already reset the switch and the
        // stored flag.
        builder.setPositiveButton(R.string.okay, (dialog, which) -> {
        });
        // Not cancelable, so the user has to press the button.
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @OnClick(R.id.changeBanner_Button)
    void checkStorage(){
        if (checkPerms()) {
            pickFromGallery();
        }
    }

    /**
     * Tests only the write permission but requests both storage permissions under the code that
     * onRequestPermissionsResult matches. Returning false stops checkStorage until the result
     * arrives.
     */
    private boolean checkPerms(){
        if (ContextCompat.checkSelfPermission(requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE},
                    10101);
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 10101){
            int deniedCount = 0;
            // Counts every non-granted result. When all are granted, checkStorage runs again,
            // rechecks and opens the gallery.
            for (int i : grantResults){
                if (i != PackageManager.PERMISSION_GRANTED){
                    deniedCount++;
                }
            }
            if (deniedCount > 0){
                showSnackBar("Storage Access Required");
            }else {
                checkStorage();
            }
        }else {
            Timber.d(requestCode + " => " + permissions.length);
        }
    }

    private void pickFromGallery() {
        Intent galleryIntent = new Intent(Intent.ACTION_PICK);
        galleryIntent.setType("image/*");
        String[] mimeTypes = {"image/jpeg", "image/png"};
        galleryIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        startActivityForResult(galleryIntent, Requests.REQUEST_GALLERY);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // REQUEST_GALLERY matches the request code used in pickFromGallery.
        if (resultCode == Activity.RESULT_OK && requestCode == Requests.REQUEST_GALLERY) {
            Uri contentURI = data.getData();
            // Asks the provider for the DATA column, a file system path, so the view model and
            // Glide receive a path string rather than the content URI.
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = requireActivity().getContentResolver().query(contentURI, filePathColumn, null, null, null);
            if (cursor == null) {
                return;
            }
            String filePathString = null;
            try {
                // An empty cursor or a missing column leaves the path null, and the banner stays
                // unchanged.
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    if (columnIndex >= 0) {
                        filePathString = cursor.getString(columnIndex);
                    }
                }
            } finally {
                // Closed in finally so that a failing read still releases the cursor.
                cursor.close();
            }
            if (filePathString != null) {
                setBanner(filePathString);
            }
        }
    }

    private void setBanner(String filePath){
        // Stored before loading so that setData shows the same banner after the view is recreated.
        introViewModel.setBannerFilePath(filePath);
        // CenterCrop fills the banner view and cuts off the overflow of images with a different
        // aspect ratio.
        Glide.with(requireContext())
                .load(filePath)
                .transform(new CenterCrop())
                .into(banner_ImageView);

    }

    //SHOW SNACK-BAR//
    private void showSnackBar(String info) {
        // requireView throws once the view is gone, and the catch logs that instead of crashing;
        // the HTML font tag makes the text white.
        try {
            Snackbar.make(requireView(), Html.fromHtml("<font color=\"" + "#ffffff" + "\">"
                    + info + "</font>"), Snackbar.LENGTH_SHORT).show();
        } catch (Exception e) {
            Timber.e(e);
        }

    }
}
