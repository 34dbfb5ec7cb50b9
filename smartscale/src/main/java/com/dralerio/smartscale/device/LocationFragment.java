/*
 * Walks the user through the location and storage permissions and the Bluetooth switch that a
 * scale scan needs, then moves on to device connection. A tap on the okay button or the back image
 * enters checkPerms, which either advances through gotoNext or asks for permissions. The
 * permission result re-enters gotoNext, which checks again before testing the Bluetooth adapter.
 * Progress goes to the activity-scoped IntroViewModel through setLocationFrag: true when
 * navigation proceeds, false when a permission is refused. A link view opens the BLE scanning
 * documentation through an ACTION_VIEW intent.
 */
package com.dralerio.smartscale.device;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.intro.IntroViewModel;

import timber.log.Timber;

public class LocationFragment extends Fragment {

    /**
     * Request code matched in onRequestPermissionsResult; results under any other code are only
     * logged.
     */
    private static final int PermsRequest = 10101;
    /**
     * Request code attached to the system prompt that asks the user to turn Bluetooth on.
     */
    private static final int BluethoothRequest = 10102;

    @BindView(R.id.bleDocumentation_TextView)
    TextView bleDocumentation_TextView;

    private IntroViewModel introViewModel;

    private Unbinder unbinder;

    /**
     * Shown underlined in the link view and also parsed for the view intent, so the displayed text
     * and the opened target are the same string.
     */
    private final String url = "https://source.android.com/devices/bluetooth/ble#ble-scanning";

    /**
     * Only these two permissions are checked before moving on, though requestPerms asks for four.
     */
    private final String coarseLocationPermission = Manifest.permission.ACCESS_COARSE_LOCATION;
    private final String storagePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so other fragments of the same activity see the flag set here.
        introViewModel = new ViewModelProvider(requireActivity()).get(IntroViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_location_info, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The Unbinder is kept so onDestroyView can release the bindings, and it is nulled there
        // because a second unbind throws.
        unbinder = ButterKnife.bind(this, view);

        final SpannableString content = new SpannableString(url);
        // The span runs from index 0 to the string's length, underlining the whole link.
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        bleDocumentation_TextView.setText(content);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @OnClick(R.id.bleDocumentation_TextView)
    void gotoDocumentation() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @OnClick({R.id.okay_Button, R.id.goBack_ImageView})
    void checkPerms() {
        // Both permissions must already be granted to skip the request; if either is missing, all
        // four are requested.
        if (ContextCompat.checkSelfPermission(requireContext(), coarseLocationPermission) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(requireContext(), storagePermission) == PackageManager.PERMISSION_GRANTED) {
            gotoNext();
        } else {
            requestPerms();
        }
    }

    private void gotoNext() {
        // Permissions are rechecked because this also runs after a permission result, including a
        // result with no grants to report.
        if (checkPermsForBluthooth()) {
            if (BluetoothAdapter.getDefaultAdapter().isEnabled()) {
                introViewModel.setLocationFrag(true);
                Navigation.findNavController(requireView()).navigate(R.id.locationFragment_to_connectDeviceFragment);
            } else {
                // When Bluetooth is off, nothing is flagged and no navigation happens; the system
                // enable prompt is launched instead.
                startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), BluethoothRequest);
            }
        }
    }

    private boolean checkPermsForBluthooth() {
        if (ContextCompat.checkSelfPermission(requireContext(), coarseLocationPermission) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(requireContext(), storagePermission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            // Under standard Android behavior this is true after an earlier denial where the user
            // did not ask never to be asked again.
            if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)) {
                // Not cancelable, so the dialog ends only through Okay, which requests again, or
                // Quit, which closes the activity.
                new AlertDialog.Builder(requireActivity(), R.style.AlertDialogCustom)
                        .setTitle("Reason for Location Permission")
                        .setMessage("Bluetooth Scan Requires This Permission")
                        .setPositiveButton("Okay", (dialogInterface, i) -> {
                            requestPerms();
                            dialogInterface.dismiss();
                        })
                        .setNegativeButton("Quit", (dialogInterface, i) -> {
                            dialogInterface.dismiss();
                            requireActivity().finish();
                        })
                        .setCancelable(false)
                        .show();
            } else {
                requestPerms();
            }
            // Returns false in both branches, so gotoNext waits for the next permission result
            // before navigating.
            return false;
        }

    }

    private void requestPerms() {
        // The answer arrives in onRequestPermissionsResult under PermsRequest.
        requestPermissions(new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        }, PermsRequest);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        Timber.d("Perms: Req: %d", requestCode);

        if (requestCode == PermsRequest) {
            // Counts denied entries. For example, one denial among the four requested gives 1, so
            // the activity closes. An empty result array counts 0 and falls through to gotoNext,
            // which checks again.
            int resCount = 0;
            for (int i : grantResults) {
                if (i != PackageManager.PERMISSION_GRANTED) {
                    resCount++;
                }
            }
            Timber.d("Perms: Res: %d", resCount);

            if (resCount > 0) {
                Toast.makeText(requireActivity(), "Cannot Proceed Without Permission", Toast.LENGTH_SHORT).show();
                introViewModel.setLocationFrag(false);
                requireActivity().finish();
            } else {
                gotoNext();
            }
        } else {
            Timber.d(requestCode + " => " + permissions.length);
        }
    }
}
