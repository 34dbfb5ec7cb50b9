/*
 * Runs the settings screen: a list of entries whose clicks are dispatched by numeric id to
 * navigation destinations, web pages, dialogs, logout, a Bluetooth device scan and a banner image
 * picker. Activity-scoped profile and intro view models supply the list, the owner's details and
 * the data operations. The scan flow chains checks on permissions, Bluetooth state and location
 * state. It resumes through onActivityResult and onRequestPermissionsResult, keyed on request
 * codes. Logout clears data on an io thread, then signs out of Google Sign-In on the main thread
 * and resets navigation.
 */
package com.dralerio.smartscale.settings;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.app.BaseActivity;
import com.dralerio.smartscale.app.db.user.UserEntity;
import com.dralerio.smartscale.bot.activity.ChatBotActivity;
import com.dralerio.smartscale.intro.IntroViewModel;
import com.dralerio.smartscale.profile.ProfileViewModel;
import com.dralerio.smartscale.settings.adapter.SettingAdapter;
import com.dralerio.smartscale.util.clevertap.CleverTapEvents;
import com.dralerio.smartscale.util.constants.Requests;
import com.dralerio.smartscale.util.pojo.VOSettings;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.auth.FirebaseAuth;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class SettingsFragment extends Fragment implements SettingAdapter.SettingsRecyclerClickListener {

    /**
     * Filled by ButterKnife.bind in onViewCreated; it is null before that call.
     */
    @BindView(R.id.setting_RecycleView) RecyclerView recyclerView_setting ;
    private SettingAdapter settingAdapter ;
    private ProfileViewModel profileViewModel ;
    private IntroViewModel introViewModel ;

    /**
     * The coarse-location and storage permission names are both checked by checkPerms;
     * checkPermsForStorage checks only the storage one.
     */
    private final String coarseLocationPermission = Manifest.permission.ACCESS_COARSE_LOCATION;
    private final String storagePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both models are scoped to the host activity, so state set here is seen by other
        // fragments of the same activity.
        profileViewModel = new ViewModelProvider(requireActivity()).get(ProfileViewModel.class);
        introViewModel = new ViewModelProvider(requireActivity()).get(IntroViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_settings, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before the RecyclerView is touched, since the field is null until the bind.
        ButterKnife.bind(this, view);
        recyclerView_setting.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter reports clicks back to this fragment through settingsClicked and
        // logoutClicked, and also receives the intro model's spfApp.
        settingAdapter = new SettingAdapter(this,introViewModel.spfApp);
        recyclerView_setting.setAdapter(settingAdapter);

        // Runs after the view exists, because navigating needs requireView.
        chackActionPending();
    }

    /**
     * If the host is a BaseActivity with a pending action that exactly equals the string checked
     * below, the action is cleared and the review screen opens. Clearing it first means a later
     * call does nothing. Any other action, or a host that is not a BaseActivity, leaves everything
     * unchanged.
     */
    public void chackActionPending(){
        if (getActivity() instanceof BaseActivity && ((BaseActivity) getActivity()).getAction() != null){
            if (((BaseActivity) getActivity()).getAction().equals("Extend warannty")){

                    ((BaseActivity) getActivity()).setAction(null);
                    Navigation.findNavController(requireView()).navigate(R.id.action_settingsFragment_to_reviewFragment);

            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The menu list is rebuilt on every resume rather than once at creation.
        settingAdapter.setListMenu(introViewModel.getSettingList()) ;

        // Owner details are fetched again on each resume, and the disposable is released after
        // either outcome.
        introViewModel.getOwnerEntity()
                .subscribe(new SingleObserver<UserEntity>() {

                    private Disposable disposable ;

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable = d ;
                    }

                    @Override
                    public void onSuccess(@NonNull UserEntity userEntity) {
                        settingAdapter.updateOwnerDetails(userEntity);
                        disposable.dispose();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Timber.e(e);
                        disposable.dispose();
                    }
                });
    }

    @Override
    public void logoutClicked() {
        // The logout happens only when Yes is pressed; No just closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity(), R.style.AlertDialogCustom);
        builder.setTitle(getResources().getString(R.string.logout));
        builder.setMessage(getResources().getString(R.string.logout_message));
        builder.setPositiveButton(R.string.yes, (dialog, which) -> {
            performLogOut();
            dialog.dismiss();
        });
        builder.setNegativeButton(R.string.no, (dialog, which) -> {
            dialog.dismiss();
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void performLogOut() {
        // The event is sent before signOut and clearAppData run, so it goes out with the contact
        // read before the data is cleared. On devices with Bluetooth, the adapter is also switched
        // off.
        Completable.fromAction(() -> {
                    FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
                    CleverTapEvents cleverTapEvents = new CleverTapEvents(requireContext());
                    cleverTapEvents.sendCustomEvent("Sign Out", introViewModel.getOwnerContact());
                    firebaseAuth.signOut();
                    profileViewModel.clearAppData();
                    introViewModel.checkStatus();
                    // getDefaultAdapter returns null on devices without Bluetooth, so there is
                    // nothing to disable then.
                    BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                    if (bluetoothAdapter != null) bluetoothAdapter.disable();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CompletableObserver() {

                    private Disposable disposable;

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onComplete() {
                        // The options carry the web client id and an email request, and the client
                        // built from them signs out the Google account.
                        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                                .requestIdToken(getString(R.string.default_web_client_id))
                                .requestEmail()
                                .build();

                        GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient(requireActivity(), gso);
                        mGoogleSignInClient.signOut()
                                .addOnCompleteListener(requireActivity(), task -> {
                                    Toast.makeText(getActivity(), "Logged Out Successfully", Toast.LENGTH_SHORT).show();
                                    // Popping inclusively removes enterNumberFragment and
                                    // everything above it, then the start screen is pushed.
                                    Navigation.findNavController(requireView()).popBackStack(R.id.enterNumberFragment, true);
                                    Navigation.findNavController(requireView()).navigate(R.id.startUpFragment);
                                    // The subscription is disposed only after the Google sign-out
                                    // reports completion.
                                    disposable.dispose();
                                });
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // On failure the Google sign-out and navigation are skipped and the error
                        // is only logged.
                        Timber.e(e);
                        disposable.dispose();
                    }
                });
    }

    @Override
    public void settingsClicked(int position, VOSettings voSettings) {
        // Ids 1 to 18 each map to one action; an id outside that range matches no case and does
        // nothing. For example, id 4 opens the reminder screen.
        switch (voSettings.getId()){
            case 1:
                // Id 1 starts the chain of checks that can end on the connect-device screen.
                scanClicked();
                break;
            case 2:
                Navigation.findNavController(requireView()).navigate(R.id.action_settingsFragment_to_featureInfo);
                break;
            case 3:
                Navigation.findNavController(requireView()).navigate(R.id.settingsFragment_to_perksFragment);
                break;
            case 4:
                Navigation.findNavController(requireView()).navigate(R.id.action_settingsFragment_to_reminderFragment);
                break;
            case 5:
                Navigation.findNavController(requireView()).navigate(R.id.action_settingsFragment_to_goalsFragment);
                break;
            case 6:
                gotoFAQs();
                break;
            case 7:
                Navigation.findNavController(requireView()).navigate(R.id.settingsFragment_to_googleFitIntegrationFragment);
                break;
            case 8:
                Navigation.findNavController(requireView()).navigate(R.id.settingsFragment_to_fitBitIntegrationFragment);
                break;
            case 9:
                gotoStore();
                break;
            case 10:
                gotoSupport();
                break;
            case 11:
                Navigation.findNavController(requireView()).navigate(R.id.action_settingsFragment_to_reviewFragment);
                break;
            case 12:
                downlodeManual();
                break;
            case 13:
                startActivity(new Intent(getActivity(), ChatBotActivity.class));
                break;
            case 14:
                // Id 14 only shows a toast.
                Toast.makeText(getContext(),"Call web view",Toast.LENGTH_LONG).show();
                break;
            case 15:
                try {
                    // Uri.encode escapes the support message so spaces and symbols survive as
                    // query text; any exception from starting the activity is caught and printed.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/910000000000?text=" + Uri.encode(introViewModel.getSupportMsg()))));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 16:
                Navigation.findNavController(requireView()).navigate(R.id.action_settingsFragment_to_dietHomeFragment);
                break;
            case 17:
                introViewModel.changeValueOFUnit();
                break;

            case 18:
                // Id 18 opens the image picker, but only when storage permission is already
                // granted.
                changeBanner() ;
                break;
        }
    }

    private void changeBanner() {
        // Without the permission it is requested and nothing opens; the user has to tap the entry
        // again after granting it.
        if(checkPermsForStorage()) {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*") ;
            String[] mimeTypes = {"image/jpeg", "image/png"};
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            // The result arrives in onActivityResult under request code REQUEST_GALLERY.
            startActivityForResult(intent,Requests.REQUEST_GALLERY);
        }
    }

    private boolean checkPermsForStorage() {
        // Returns true only if write-storage permission is granted. Otherwise it asks for write
        // and read access under code 10101 and returns false right away, without waiting for the
        // answer.
        boolean result = true;
        if ((ContextCompat.checkSelfPermission(requireContext(), storagePermission) != PackageManager.PERMISSION_GRANTED)) {
            result = false;
            ActivityCompat.requestPermissions(requireActivity(), new String[]{ Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE }, 10101);
        }
        return result ;
    }

    @OnClick(R.id.chatwithus_settingItem)
    public void onChatClick() {
        // Does the same as the list entry with id 13.
        startActivity(new Intent(getActivity(), ChatBotActivity.class));
    }

    private void downlodeManual() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity(), R.style.AlertDialogCustom);
        builder.setTitle("Download user manual");
        String [] strings = {"SmartScale","SmartScale Lite","SmartScale Pro","SmartScale Max"};
        // The list index picks the manual page: 0 to 3 follow the order of the names above.
        builder.setItems(strings, (dialog, which) -> {
            switch (which){
                case 0 : gotoUserManual("https://helpdesk.vendor.example/support/solutions/articles/2100047324-smartscale-user-manual");
                    break;
                case 1 : gotoUserManual("https://helpdesk.vendor.example/support/solutions/articles/2100047325-user-manual");

                    break;
                case 2 : gotoUserManual("https://helpdesk.vendor.example/support/solutions/articles/2100047327-smartscale-pro-user-manual");
                    break;
                case 3 : gotoUserManual("https://helpdesk.vendor.example/support/solutions/articles/2100048951");
                    break;
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();

    }

    private void scanClicked() {
        // The checks run in order: permissions, Bluetooth present, Bluetooth enabled, location on,
        // and only then the connect-device screen. Each failing step shows a dialog or opens a
        // system screen whose result comes back and retries this method.
        if(checkPerms()) {
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            // getDefaultAdapter returns null on devices without Bluetooth.
            if(bluetoothAdapter == null) {
                showBluetoothRequiredDialog() ;
            } else if(bluetoothAdapter.isEnabled()) {
                if(locationIsOn()) {
                    Navigation.findNavController(requireView()).navigate(R.id.action_settingsFragment_to_connectDeviceFragmen) ;
                } else {
                    showEnableLocationDialog() ;
                }
            } else {
                // Asks the system to turn Bluetooth on.
                Intent enableBluetoothIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                // The reply comes back under request code REQUEST_ENABLE_BT in onActivityResult.
                startActivityForResult(enableBluetoothIntent, Requests.REQUEST_ENABLE_BT);
            }
        }
    }

    /**
     * This method and the next three each open a fixed page in whatever app handles ACTION_VIEW.
     */
    void gotoFAQs() {
        Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://helpdesk.vendor.example/support/solutions"));
        startActivity(i);
    }

    void gotoStore() {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("https://www.vendor.example/devices-overview/"));
        startActivity(i);
     }

    void gotoSupport() {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("https://helpdesk.vendor.example/support/tickets/new"));
        startActivity(i);
    }

    void gotoUserManual(String url ) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }

    private boolean locationIsOn() {
        LocationManager locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        // Both start as false, so a provider whose check throws counts as off.
        boolean gps_enabled = false;
        boolean network_enabled = false;

        try {
            gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ignored) {
        }

        try {
            network_enabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ignored) {
        }

        // Location counts as on when either the GPS or the network provider is on.
        return gps_enabled || network_enabled;
    }

    private void showEnableLocationDialog() {
        new AlertDialog.Builder(requireActivity(), R.style.AlertDialogCustom).setTitle(R.string.open_location_title)
                .setMessage(R.string.open_location_message).setPositiveButton(R.string.open, (dialog, which) -> {
                    Intent myIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    // Returning from system settings (REQUEST_ENABLE_LOCATION) retries the scan whatever the result
                    // code.
                    startActivityForResult(myIntent, Requests.REQUEST_ENABLE_LOCATION);
                }).setNegativeButton(R.string.cancel, null).setCancelable(false).show();
    }

    /**
     * Returns true only when coarse location and write storage are both granted. Otherwise, if the
     * system says a reason for the location request should be shown, it shows a dialog that cannot
     * be cancelled: Okay requests the permissions and Quit finishes the activity. If no reason is
     * needed, it requests the permissions directly. Either way it returns false, and the scan
     * waits for a later tap.
     */
    private boolean checkPerms() {
        if((ContextCompat.checkSelfPermission(requireContext(), coarseLocationPermission) == PackageManager.PERMISSION_GRANTED)
        && (ContextCompat.checkSelfPermission(requireContext(), storagePermission) == PackageManager.PERMISSION_GRANTED)) {
            return true;
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), coarseLocationPermission)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity(), R.style.AlertDialogCustom);
            builder.setTitle("Reason for Location Permission");
            builder.setMessage("Bluetooth Scan Requires This Permission");
            builder.setPositiveButton("Okay", (dialog, which) -> {
                requestPerms();
                dialog.dismiss();
            }).setNegativeButton("Quit", (dialog, which) -> {
                dialog.dismiss();
                requireActivity().finish();
            }).setCancelable(false);

            AlertDialog dialog = builder.create();
            dialog.show();
        } else {
            requestPerms();
        }
        return false;
    }

    private void requestPerms() {
        // The request goes through the fragment's own requestPermissions, so the answer arrives in
        // onRequestPermissionsResult below with code 10101.
        String[] permissions = {Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        requestPermissions(permissions, 10101);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Any denial, such as one refusal out of four, shows the location-required dialog. An
        // empty result array counts as no denial. When everything is granted nothing further runs
        // here, and the scan starts on the next tap.
        if(requestCode == 10101){
            int deniedPerms = 0;
            for (int num : grantResults) {
                if(!(num == PackageManager.PERMISSION_GRANTED))
                    deniedPerms++;
            }
            if(deniedPerms > 0) {
                showLocationRequiredDialog();
            }
        } else {
            // Other request codes are only logged.
            Timber.d(requestCode +" => " + permissions.length);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case Requests.REQUEST_ENABLE_BT:
                // If Bluetooth was turned on, the whole scan flow reruns from the permission
                // check; a refusal shows the Bluetooth-required dialog.
                if(resultCode == Activity.RESULT_OK) {
                    scanClicked() ;
                } else {
                    showBluetoothRequiredDialog() ;
                }
                break ;
            case Requests.REQUEST_ENABLE_LOCATION:
                // Whatever the user did in location settings, the flow reruns and checks the
                // location state again.
                scanClicked();
                break;
            case Requests.REQUEST_GALLERY :
                // picker was cancelled, nothing selected
                if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
                    break;
                }
                Uri selectedImage = data.getData();
                // Reads the file path from the DATA column; nothing is stored when no path is
                // available.
                String[] filePathColumn = {MediaStore.Images.Media.DATA};

                // Asks the content resolver for the DATA column of the picked image; a null cursor
                // ends the handling.
                Cursor cursor = requireActivity().getContentResolver().query( selectedImage, filePathColumn, null, null, null);
                if (cursor == null) {
                    break;
                }
                String picturePath = null;
                // Only the first row is read, and a negative column index means the column is
                // absent, so the path stays null.
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    if (columnIndex >= 0) {
                        picturePath = cursor.getString(columnIndex);
                    }
                }
                // Closed on every path after the query returns a cursor, before the null check
                // ends the handling early.
                cursor.close();
                if (picturePath == null) {
                    break;
                }
                // The banner is stored as a file path string, not as the content Uri.
                profileViewModel.setBanear(picturePath);
                break ;

            default:
                // Codes that none of the cases above match are only logged with their result.
                Timber.d("Req : %d, Res: %d", requestCode, resultCode);
        }
    }

    private void showBluetoothRequiredDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity(), R.style.AlertDialogCustom);
        builder.setTitle(getResources().getString(R.string.bluetooth_required));
        builder.setMessage(getResources().getString(R.string.bluetooth_required_message));
        // Okay only closes the dialog; the scan is not retried.
        builder.setPositiveButton(R.string.okay, (dialog, which) -> {

        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void showLocationRequiredDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity(), R.style.AlertDialogCustom);
        builder.setTitle(getResources().getString(R.string.location_required));
        builder.setMessage(getResources().getString(R.string.location_required_message));
        // Okay reruns checkPerms, which may request the permissions again or show the reason
        // dialog; Quit finishes the activity.
        builder.setPositiveButton(R.string.okay, (dialog, which) -> {
            checkPerms();
        });
        builder.setNegativeButton(R.string.quit, (dialog, which) -> {
            requireActivity().finish();
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
