/*
 * Scans for nearby scales over Bluetooth, lists what is found and lets the user pick one to link.
 * Pressing scan, or choosing a scale type, clears the list, starts the HomeViewModel scan and runs
 * a 20-tick timer. Found devices reach ScanDeviceAdapter through LiveData, and once at least one
 * is listed after the third second, the list replaces the ripple layout. Picking a device stores
 * it in the view model, subject to a locked-MAC rule for business accounts, and reveals the
 * connect button, which checks the network, confirms and returns home.
 */
package com.dralerio.smartscale.device;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.app.workers.WorkCreator;
import com.dralerio.smartscale.home.HomeViewModel;
import com.dralerio.smartscale.home.adapter.ScanDeviceAdapter;
import com.dralerio.smartscale.home.adapter.ScanDeviceModel;
import com.dralerio.smartscale.util.Utils;
import com.google.android.material.snackbar.Snackbar;
import com.skyfishjy.library.RippleBackground;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class ScanDeviceFragment extends Fragment implements ScanDeviceAdapter.ScannedDeviceOnClickListener {

    /**
     * Created once in onCreate and held by the fragment, so listed devices survive view recreation
     * until the next scan clears them.
     */
    private ScanDeviceAdapter adapter;

    @BindView(R.id.rippleBackground)
    RippleBackground rippleBackground;
    @BindView(R.id.scanDevice_RecyclerView)
    RecyclerView scanDevice_RecyclerView;
    @BindView(R.id.scan_Button)
    Button scan_Button;

    @BindView(R.id.layout_ripple)
    View layout_ripple;
    @BindView(R.id.layout_devices)
    View layout_devices;
    @BindView(R.id.connectDevice_Button)
    View connectDevice_Button;

    @BindView(R.id.scale_type_select_had)
    RelativeLayout scaleTypeSelectHad;
    @BindView(R.id.qnScale_RB)
    RadioButton qnScale_RB;
    @BindView(R.id.qnLiteScale_RB)
    RadioButton qnLiteScale_RB;
    @BindView(R.id.workout_RadioGroup)
    RadioGroup workout_RadioGroup;
    @BindView(R.id.proScale_RB)
    RadioButton proScale_RB;
    @BindView(R.id.maxScale_RB)
    RadioButton maxScale_RB;

    @BindView(R.id.clickk)
    TextView deviceClickMessage_TextView;

    /**
     * Shared by the scan timer; cleared when devices are listed, so a later scan can add its
     * timer. It is also cleared in onDestroyView and still accepts later subscriptions.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Cold timer built in onViewCreated; each subscription in onScanClicked starts a fresh count
     * from 0.
     */
    private Observable<Long> stopAnimObservable;

    private HomeViewModel homeViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Activity-scoped, so the device type, selection and scan state are shared with other
        // fragments of the same activity.
        homeViewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
        adapter = new ScanDeviceAdapter(requireActivity(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_scan, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // Both start hidden: the list appears in toggleView, and the connect button appears after
        // an accepted selection.
        layout_devices.setVisibility(View.GONE);
        connectDevice_Button.setVisibility(View.GONE);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        layoutManager.setReverseLayout(true);
        layoutManager.setStackFromEnd(true);
        scanDevice_RecyclerView.setLayoutManager(layoutManager);
        scanDevice_RecyclerView.setAdapter(adapter);
        // Tied to the view lifecycle so the observer goes away with the view; each emitted device
        // is passed to addDevice.
        homeViewModel.qnBleDeviceMutableLiveData.observe(getViewLifecycleOwner(), adapter::addDevice);

        // Emits 0 through 19, one value per second starting at once, then completes about 19
        // seconds after subscription.
        stopAnimObservable = Observable.interval(00, 1, TimeUnit.SECONDS).take(20);

        setDeviceType();

        homeViewModel.getBlututhList();
    }

    private void setDeviceType() {
        // A name other than these four leaves every radio button unchecked.
        switch (homeViewModel.getDeviceTypeName()) {
            case "prime":
                qnScale_RB.setChecked(true);
                break;
            case "lite":
                qnLiteScale_RB.setChecked(true);
                break;
            case "pro":
                proScale_RB.setChecked(true);
                break;
            case "max":
                maxScale_RB.setChecked(true);
                break;

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping on pause keeps the scan from running while the screen is not in front.
        homeViewModel.stopScan();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here stops a running timer with its view; a timer running at pause still
        // ends the scan window, and timers subscribed later are still added and run normally.
        compositeDisposable.clear();
    }



    @OnClick(R.id.scale_type_select_had)
    void onScaleTypeSelect(View view) {
        final int index = this.workout_RadioGroup.getCheckedRadioButtonId();
        // Stays "prime" when the checked id matches none of the four cases.
        String deviceName = "prime";
        switch (index) {
            case R.id.qnScale_RB:
                deviceName = "prime";
                break;
            case R.id.qnLiteScale_RB:
                deviceName = "lite";
                break;
            case R.id.proScale_RB:
                deviceName = "pro";
                break;
            case R.id.maxScale_RB:
                deviceName = "max";
                break;
        }

        // The numeric device type comes from the checked button's tag, read as text and parsed, so
        // each button's tag must hold an integer.
        homeViewModel.setDeviceType(Integer.parseInt("" + workout_RadioGroup.findViewById(index).getTag()), deviceName);

        scaleTypeSelectHad.setVisibility(View.GONE);
        // Choosing a type starts a scan at once.
        onScanClicked();
    }


    @OnClick(2131296418)
    void onBack() {
        try {
            // If navigate throws, for example when this action is not available from the current
            // destination, the activity's back handling runs instead.
            Navigation.findNavController(requireView()).navigate(R.id.scanDeviceFragment_to_homeFragment);
        } catch (Exception e) {
            requireActivity().onBackPressed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The view must hold focus to receive key events, so the listener below can catch Back.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {

            // Back is consumed and routed through onBack instead of the default handling.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                onBack();
                return true;
            }

            return false;
        });
    }

    @OnClick(R.id.connectDevice_Button)
    void proceed() {
        // With no connection the method returns before the locked device is recorded or the dialog
        // is shown.
        if(!Utils.isInternetAvailable(requireContext())) {
            Snackbar.make(requireView(), "Internet Connection Required", Snackbar.LENGTH_SHORT).show();
            return;
        }
        new WorkCreator().setLockedDevice(requireContext());

        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(requireActivity(), R.style.AlertDialogCustom);
        alertDialog.setTitle(getResources().getString(R.string.device_connected_title));
        // The message is formatted with the device MAC taken from the view model.
        alertDialog.setMessage(getResources().getString(R.string.device_connected_message, homeViewModel.getDeviceMac()));
        alertDialog.setPositiveButton(R.string.okay, (dialog, which) -> {
            dialog.dismiss();
            try {
                Navigation.findNavController(requireView()).navigate(R.id.scanDeviceFragment_to_homeFragment);
            } catch (Exception e) {
                final NavController navController = Navigation.findNavController(requireView());
                // The fallback pops the stack back to the home destination and keeps home on it,
                // since inclusive is false.
                navController.popBackStack(R.id.homeFragment, false);
            }
        });
        alertDialog.create().show();

    }


    @Override
    public void onDeviceSelected(ScanDeviceModel scanDeviceModel) {
            final String lockedMac = homeViewModel.getLockedMac();

            // business accounts may only select their locked device
            if (!homeViewModel.isBusiness() || TextUtils.isEmpty(lockedMac) || scanDeviceModel.getMacAddress().equals(lockedMac)) {
                homeViewModel.setSelectedDevice(scanDeviceModel);
                adapter.setSelected(scanDeviceModel);
                connectDevice_Button.setVisibility(View.VISIBLE);
            } else {
                final String locationMessage = String.format(getResources().getString(R.string.look_for_your_device_to_connect), lockedMac);
                // The same message stays on screen after the dialog is dismissed.
                deviceClickMessage_TextView.setText(locationMessage);

                final AlertDialog.Builder alertDialog = new AlertDialog.Builder(requireContext(), android.R.style.Theme_DeviceDefault_Dialog_Alert);
                alertDialog.setMessage(locationMessage);
                alertDialog.setPositiveButton(R.string.okay, (dialog, which) -> dialog.dismiss());
                alertDialog.setCancelable(false);
                alertDialog.create().show();
            }
    }

    @OnClick(R.id.scan_Button)
    void onScanClicked() {
        // Stays disabled until the timer fails, completes or a device is listed, so taps cannot
        // start overlapping timers.
        scan_Button.setEnabled(false);
        adapter.clear();
        homeViewModel.startScan(true);
        rippleBackground.startRippleAnimation();
        stopAnimObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Added to the shared composite so toggleView and onDestroyView can cancel
                        // this timer.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Ticks 0 to 2 are skipped, which gives the scan about three seconds
                        // before the first check; from tick 3, toggleView runs every second until
                        // something is listed.
                        if (aLong > 2) {
                            toggleView();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the button is re-enabled here; the ripple animation keeps running.
                        scan_Button.setEnabled(true);
                    }

                    @Override
                    public void onComplete() {
                        // Final check on completion. If nothing was found, the ripple stops, but
                        // the ripple layout stays visible and the list stays hidden.
                        toggleView();
                        scan_Button.setEnabled(true);
                        rippleBackground.stopRippleAnimation();
                    }
                });
    }

    private void toggleView() {
        Timber.d("adapter count: %d", adapter.getItemCount());
        // With an empty list nothing changes and the timer keeps ticking. With a non-empty list,
        // clearing disposes the timer, so onComplete does not run for this scan and the button is
        // re-enabled here instead.
        if (adapter.getItemCount() > 0) {
            compositeDisposable.clear();
            scan_Button.setEnabled(true);
            layout_ripple.setVisibility(View.GONE);
            layout_devices.setVisibility(View.VISIBLE);
        }
    }
}
