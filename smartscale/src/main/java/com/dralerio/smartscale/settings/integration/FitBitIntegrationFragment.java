/*
 * Shows the Fitbit link setting, reading and changing state held in an IntroViewModel that is
 * shared through the host activity. That sharing means the authorization web view this screen
 * opens works on the same view model instance. After the views are bound in onViewCreated, the
 * owner's name is put into the points text and the logo is loaded with Glide. The switch is
 * re-synced from isFitbitActivated on every resume, so changes made on the web-view screen show up
 * when the user comes back. Tapping the switch either turns the link off at once or navigates to
 * authorization.
 */
package com.dralerio.smartscale.settings.integration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.intro.IntroViewModel;
import com.bumptech.glide.Glide;

public class FitBitIntegrationFragment extends Fragment {

    @BindView(R.id.fitBit_Switch)
    Switch fitBit_Switch;

    @BindView(R.id.points_TextView)
    TextView points_TextView;
    @BindView(R.id.imageView)
    ImageView imageView;
    private IntroViewModel introViewModel;

    public FitBitIntegrationFragment() {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keyed to the activity rather than this fragment, so every fragment in the shown code
        // that asks the same way gets the same IntroViewModel instance.
        introViewModel = new ViewModelProvider(requireActivity()).get(IntroViewModel.class);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_fitbit_integration, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before any annotated field is touched; until then the fields are null.
        ButterKnife.bind(this,view);
        points_TextView.setText(getString(R.string.fitbit_points,introViewModel.getOwnerName()));
        Glide.with(view)
                .load(R.drawable.fitbit_logo)
                .into(imageView);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Done here rather than once in onViewCreated so the switch reflects any change made while
        // the web-view screen was on top.
        fitBit_Switch.setChecked(introViewModel.isFitbitActivated());
    }

    @OnClick(R.id.goBack_ImageView)
    void goBack() {
        requireActivity().onBackPressed();
    }

    @OnClick(R.id.fitBit_Switch)
    void gotoFitbit() {
        // When linked, the flag and switch are cleared locally with no navigation; when not
        // linked, the switch is not set here, and onResume re-syncs it after the user returns from
        // authorization.
        if (introViewModel.isFitbitActivated()) {
            introViewModel.setIsFitbitActivated(false);
            fitBit_Switch.setChecked(false);
        } else {
            Navigation.findNavController(
                requireView()).navigate(R.id.fitBitIntegrationFragment_to_fitBitWebViewFragment);
        }
    }
}
