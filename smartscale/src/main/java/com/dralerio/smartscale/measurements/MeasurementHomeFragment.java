/*
 * Lists one user's measurement logs and lets the user add, compare or bulk-delete them.
 * onViewCreated reads the user id from the navigation arguments into the activity-scoped
 * MeasurementsViewModel. It then observes the user for the list header and the measurements for
 * the list and its empty-state texts. A row menu opened through openMenu switches the adapter into
 * compare mode or checkbox delete mode, and the helper methods keep the add icon and the delete
 * and cancel buttons in step with that mode. Adding and bulk delete go ahead only when a network
 * connection is available.
 */
package com.dralerio.smartscale.measurements;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.measurements.logs.MeasurementLogsAdapter;
import com.dralerio.smartscale.util.Utils;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

public class MeasurementHomeFragment extends Fragment implements MeasurementLogsAdapter.MeasurementClickListener,
         PopupMenu.OnMenuItemClickListener
{
    private MeasurementsViewModel viewModel;

    private MeasurementLogsAdapter adapter;

    /**
     * Holds the ButterKnife binding made in onViewCreated so onDestroyView can release the bound
     * view fields.
     */
    private Unbinder unbinder;

    @BindView(R.id.addMeasurement_ImageView)
    ImageView addMeasurement_ImageView;

    @BindView(R.id.logsNotFound_TextView)
    TextView logsNotFound_TextView;

    @BindView(R.id.clickAdd_TextView)
    TextView clickAdd_TextView;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.deleteAll_Button)
    Button deleteAll_Button;

    @BindView(R.id.cancel_Button)
    Button cancel_Button;

    public MeasurementHomeFragment() {
        //Necessary for library
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity()).get(MeasurementsViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_measurement_home,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this,view);

        // fromBundle throws IllegalArgumentException when user_id is absent or null, so this
        // screen cannot set up without a user.
        String userId = MeasurementHomeFragmentArgs.fromBundle(requireArguments()).getUserId();
        // Stored in the same activity-scoped view model that MeasurementAnalyticsFragment also
        // obtains.
        viewModel.setCurrentUserId(userId);
        adapter = new MeasurementLogsAdapter(requireContext(),this);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        recyclerView.setAdapter(adapter);
        // Both observers are tied to the view lifecycle, so they stop with the view and are
        // registered again for the next view.
        viewModel.getUserEntityMutableLiveData().observe(getViewLifecycleOwner(), userEntity -> adapter.setHeader(userEntity.getUserName()));
        viewModel.getLiveMeasurementsForUser().observe(getViewLifecycleOwner(), bodyMeasurements -> {
            adapter.setList(bodyMeasurements);
            // For example, an empty list makes both hint texts visible, while a list of 3 hides
            // both.
            boolean hasLogs = bodyMeasurements.size() > 0;
            logsNotFound_TextView.setVisibility(hasLogs ? View.GONE : View.VISIBLE);
            clickAdd_TextView.setVisibility(hasLogs ? View.GONE : View.VISIBLE);
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; calling unbind again on the same binder would throw.
        unbinder.unbind();
    }

    @OnClick(R.id.addMeasurement_ImageView)
    void addNewMeasurement() {

        // When offline, nothing navigates and isNetAvailable shows a snackbar instead.
        if(isNetAvailable()) Navigation.findNavController(requireView()).navigate(
                R.id.action_measurementHomeFragment_to_addBodyMeasurementsFragment);

    }

    @Override
    public void openMenu(View anchor) {

        // Anchored to the view the adapter passes in; item clicks come back to onMenuItemClick.
        PopupMenu popupMenu = new PopupMenu(requireContext(),anchor);
        popupMenu.setOnMenuItemClickListener(this);
        popupMenu.inflate(R.menu.user_measurement_menu);
        popupMenu.show();

    }

    @Override
    public void compare() {
        // Takes the first two selected timestamps: index 0 becomes the current reading and index 1
        // the previous one. Compare mode is switched off after navigating.
        List<Long> selectedReadingsTimeStamps = adapter.getSelectedReadings();
        NavDirections action = MeasurementHomeFragmentDirections
                .actionMeasurementHomeFragmentToCompareMeasurementFragment(selectedReadingsTimeStamps.get(0)
                ,selectedReadingsTimeStamps.get(1));
        Navigation.findNavController(requireView()).navigate(action);
        initiateCompare(false);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.compare_MenuItem:
                // Compare mode starts only when the adapter reports more than 2 items; otherwise a
                // dialog shows the comparison_two_readings message. For example, getItemCount 2
                // shows the dialog and 3 enters compare mode.
                if (adapter.getItemCount() > 2) initiateCompare(true);
                else new AlertDialog.Builder(requireContext(),R.style.AlertDialogCustom)
                        .setMessage(R.string.comparison_two_readings)
                        .setPositiveButton(R.string.okay, (dialog, which) -> {
                            dialog.dismiss();
                        })
                        .show();
                // Both branches report the click as handled.
                return true;

            case R.id.delete_MenuItem:
                initiateDeleteMultiple(true);
                return true;
        }
        // Any other menu item is left unhandled.
        return false;
    }

    /**
     * Both delete-mode buttons are hidden in either case; only the add icon depends on the flag,
     * hidden while comparing and shown again when compare ends.
     */
    private void initiateCompare(boolean compare) {
        adapter.initiateCompare(compare);
        cancel_Button.setVisibility(View.GONE);
        deleteAll_Button.setVisibility(View.GONE);
        addMeasurement_ImageView.setVisibility(compare ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.deleteAll_Button)
    void deleteAll() {

        if(isNetAvailable())
        {
            // Offline, the selection and delete mode stay as they are. Online, the selected
            // readings go to the view model and delete mode ends.
            viewModel.deleteMultiple(adapter.getSelectedReadings());
            initiateDeleteMultiple(false);
        }
    }

    /**
     * The checkboxes and the delete and cancel buttons follow the flag together, and the add icon
     * takes the opposite state.
     */
    private void initiateDeleteMultiple(boolean enable) {
        adapter.toggleCheckbox(enable);
        deleteAll_Button.setVisibility(enable ? View.VISIBLE : View.GONE);
        cancel_Button.setVisibility(enable ? View.VISIBLE : View.GONE);
        addMeasurement_ImageView.setVisibility(enable ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.cancel_Button)
    void cancelOptionsMenu() {
        initiateDeleteMultiple(false);
    }

    /**
     * Shows a snackbar as a side effect whenever it returns false.
     */
    boolean isNetAvailable()
    {
        if(Utils.isInternetAvailable(requireContext())) return true;
        else
        {
            showSnackBar("Internet Connection Required");
            return false;
        }
    }
    private void showSnackBar(String msg) {

        // The message is wrapped in a font tag and parsed with Html.fromHtml to get white text.
        Snackbar.make(requireView(), Html.fromHtml("<font color=\"" + "#ffffff" + "\">" + msg + "</font>"), Snackbar.LENGTH_SHORT)
                .show();
    }
}
