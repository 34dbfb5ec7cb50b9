/*
 * Runs a reading through the activity-scoped SpO2ViewModel, whose connection status and value
 * LiveData drive the two text views. The first click hides the button and passes the fixed address
 * to the view model. A non-empty value brings the button back labelled Done. Clicking Done clears
 * the value, marks the data valid and goes back. Pausing always disconnects.
 */
package com.dralerio.smartscale.biosense.spo2;

import android.os.Bundle;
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

public class SpO2Fragment extends Fragment {
    @BindView(R.id.status_TextView)
    TextView status_TextView;
    @BindView(R.id.reading_TextView)
    TextView reading_TextView;
    @BindView(R.id.start_Button)
    Button start_Button;
    private SpO2ViewModel viewModel;

    private String macAddress = "8C:DE:52:B2:64:08";

    public SpO2Fragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Activity scope lets this state outlive the fragment and be seen by other screens of the
        // same activity.
        viewModel = ViewModelProviders.of(requireActivity()).get(SpO2ViewModel.class);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.fragment_spo2, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        viewModel.getConnectionStatus().observe(this, s -> status_TextView.setText(s));
        viewModel.getSpo2Value().observe(this, s -> {
            reading_TextView.setText(s);
            // An empty value, such as the one posted on Done, clears the text but leaves the
            // button as it is.
            if (!s.isEmpty()) {
                start_Button.setText("Done");
                start_Button.setVisibility(View.VISIBLE);
            }
        });
    }

    @OnClick(R.id.start_Button)
    void start() {
        // The label is the only state that tells a finished reading apart from a fresh start.
        if (start_Button.getText().toString().equals("Done")) {
            // Clears the shared value, which LiveData would otherwise send to the observer when
            // this screen is opened again.
            viewModel.getSpo2Value().postValue("");
            viewModel.setValidData(true);
            requireActivity().onBackPressed();
        } else {
            // Hidden until a value arrives, so the address cannot be sent twice.
            start_Button.setVisibility(View.GONE);
            viewModel.setMacAddress(macAddress);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        viewModel.disconnect();
    }
}
