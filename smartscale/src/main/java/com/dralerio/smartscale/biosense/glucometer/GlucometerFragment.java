/*
 * Connects to a bound BLE service while the screen is resumed and lets that service drive the
 * status and reading text. onResume registers a receiver for four GATT actions and binds the
 * service. When the bind completes, the connection callback stores the service, calls connect with
 * the fixed address and subscribes to the service's status and reading LiveData. Broadcasts then
 * move things along: discovered services turn on glucometer notifications, and a disconnect
 * unbinds and shows the connect button. A non-empty reading relabels the trial button as done, and
 * the next click leaves the screen; until then each click starts a test.
 */
package com.dralerio.smartscale.biosense.glucometer;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.biosense.BLeService;
import com.dralerio.smartscale.biosense.BiosenseViewModel;

import timber.log.Timber;

public class GlucometerFragment extends Fragment {
    @BindView(R.id.status_TextView)
    TextView status_TextView;
    @BindView(R.id.reading_TextView)
    TextView reading_TextView;
    @BindView(R.id.connect_Button)
    Button connect_Button;
    @BindView(R.id.startTrial_Button)
    Button startTrial_Button;

    private BLeService service;
    private BiosenseViewModel viewModel;

    private boolean isConnected;

    private String macAddress;

    public GlucometerFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoped to the activity, so every fragment of the same activity gets this same instance.
        viewModel = ViewModelProviders.of(requireActivity()).get(BiosenseViewModel.class);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.fragment_blood_pressure, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // Hidden at start; only the disconnect broadcast makes it visible again.
        connect_Button.setVisibility(View.GONE);
        // Read by onServiceConnected, which can only run after the bind in onResume, so it is
        // always set by then.
        macAddress = "00:A0:50:A2:D5:66";
    }

    @Override
    public void onResume() {
        super.onResume();
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_CONNECTED");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_DATA_AVAILABLE");
        // Registered on every resume and unregistered in onPause, so each registration is paired.
        requireContext().registerReceiver(receiver, intentFilter);
        final Intent gattServiceIntent = new Intent(requireContext(), BLeService.class);
        // BIND_AUTO_CREATE starts the service if needed; the binder arrives later through conn, so
        // service stays null until then.
        requireContext().bindService(gattServiceIntent, conn, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Disconnect and unbind share one try; disconnect is skipped while service is still null
        // so the unbind still happens, and any failure is only logged.
        try {
            if (service != null)
                service.disconnect();
            requireContext().unbindService(conn);
        } catch (Exception e) {
            Timber.e(e);
        }
        // A separate try, so the receiver is still unregistered when unbind throws, as it does if
        // the disconnect broadcast already unbound conn.
        try {
            requireContext().unregisterReceiver(receiver);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * The only place service is assigned; every later use of service depends on this callback
     * having run.
     */
    private ServiceConnection conn = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName className, IBinder v) {
            isConnected = true;
            BLeService.LocalBinder binder = (BLeService.LocalBinder) v;
            service = binder.getService();
            // Whatever connect returns is shown until a broadcast or the status LiveData replaces
            // it.
            status_TextView.setText(service.connect(macAddress));
            // Must run after service is assigned, because it subscribes to the service's LiveData.
            setUpServiceListeners();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Timber.e("onServiceDisconnected %s", name.flattenToString());
        }
    };

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Skips broadcasts that carry no action, so the switch never gets a null string.
            if (intent == null)
                return;
            if (intent.getAction() == null)
                return;
            Timber.d("ACTION: %s", intent.getAction());
            switch (intent.getAction()) {
                case "com.example.bluetooth.le.ACTION_GATT_CONNECTED":
                    status_TextView.setText("Connected\nClick start and\nfollow instructions.");
                    break;
                case "com.example.bluetooth.le.ACTION_GATT_DISCONNECTED":
                    status_TextView.setText("Disconnected");
                    // Unbinds right away; the unbind in onPause then throws for the same conn, and
                    // that is caught and logged.
                    requireContext().unbindService(conn);
                    connect_Button.setVisibility(View.VISIBLE);
                    break;
                case "com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED":
                    // Relies on service being set, since this action is only expected after
                    // connect has run in onServiceConnected.
                    service.enableGlucometerNotification();
                    break;
                case "com.example.bluetooth.le.ACTION_DATA_AVAILABLE":
                    // Ignored here; readings reach the screen through the LiveData set up below.
                    break;
            }
        }
    };

    private void setUpServiceListeners() {
        // With the fragment as owner, updates arrive only while it is started and stop when it is
        // destroyed.
        service.getMutableGlucometerStatus().observe(this, s -> status_TextView.setText(s));
        service.getMutableGlucometerLiveData().observe(this, s -> {
            // An empty value neither clears the shown reading nor relabels the button.
            if (s.isEmpty())
                return;
            reading_TextView.setText(s);
            // The button label doubles as the state that getReading checks.
            startTrial_Button.setText(R.string.done);
        });
    }

    @OnClick(R.id.startTrial_Button)
    void getReading() {
        // Once the label matches the done string, a click leaves instead of starting another test.
        if (startTrial_Button.getText().toString().equals(getString(R.string.done))) {
            requireActivity().onBackPressed();
        } else if (service != null) {
            // Clicks before the service binds do nothing.
            service.startGlucometerTest();
        }
    }
}
