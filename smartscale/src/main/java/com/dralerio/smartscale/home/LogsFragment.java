/*
 * Shows one user's stored scale measurements in a list and lets the user open a single
 * measurement, go to a share screen, or download the data as CSV. The HomeViewModel comes from the
 * activity's scope, so other fragments of the same activity share its state, including
 * currentUserEntity. The user id arrives as a navigation argument. onViewCreated binds the views,
 * builds the adapter and starts observing the measurement list and the current user. The adapter
 * calls back into this fragment for item clicks, downloads and the overflow menu. A download first
 * asks for confirmation, then subscribes to the view model's Single and opens the returned
 * location in an external app.
 */
package com.dralerio.smartscale.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.app.db.ssdata.ScaleDataEntity;
import com.dralerio.smartscale.home.adapter.LogsAdapter;
import com.dralerio.smartscale.util.retrofit.ResponseCSVFile;
import com.google.android.material.snackbar.Snackbar;

import in.zalbezo.actodevicemanager.ICDeviceManager;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import timber.log.Timber;

/**
 * Implements the adapter's click listener so that row taps and download requests from the list
 * land in this fragment, which owns navigation.
 */
public class LogsFragment extends Fragment implements LogsAdapter.LogsClickListener {

    /**
     * Filled by ButterKnife.bind in onViewCreated; it is null before that call.
     */
    @BindView(R.id.logs_RecyclerView)
    RecyclerView logs_RecyclerView;

    private HomeViewModel homeViewModel;
    /**
     * args and logsAdapter are set only in onViewCreated, so openMenu and the adapter callbacks
     * rely on the view having been created first.
     */
    private LogsFragmentArgs args;
    private LogsAdapter logsAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ICDeviceManager.shared().getLogPath();
        // Scoping to requireActivity rather than this fragment returns the same HomeViewModel
        // instance the activity's other fragments get.
        homeViewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_logs, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before logs_RecyclerView is used on the next lines, or that field
        // would still be null.
        ButterKnife.bind(this, view);
        // fromBundle throws IllegalArgumentException if user_id is missing or null, so a bad
        // navigation call fails here, before any list is set up.
        args = LogsFragmentArgs.fromBundle(requireArguments());

        logs_RecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // Passes the current user value as it is at this moment, which is null if the LiveData has
        // not been set yet; the age observer below pushes later updates into the adapter.
        logsAdapter = new LogsAdapter(this, requireActivity(), homeViewModel.currentUserEntity.getValue());
        logs_RecyclerView.setAdapter(logsAdapter);

        Timber.d(args.getUserId());
        // Observing with the view lifecycle owner stops updates once the view is destroyed and
        // avoids stacking observers when the view is recreated. A null list is ignored, so the
        // adapter keeps its previous rows.
        homeViewModel.getScaleDataPagedListLiveData(args.getUserId()).observe(getViewLifecycleOwner(), scaleDataEntities -> {
            if (scaleDataEntities != null) {
                Timber.d("SS DB size: %d", scaleDataEntities.size());
                logsAdapter.setEntityList(scaleDataEntities);
            }
        });

        // The adapter calls openMenu with the view to anchor the popup to.
        logsAdapter.setAction(this::openMenu);

        // Re-sends the age to the adapter every time the current user changes.
        homeViewModel.currentUserEntity.observe(getViewLifecycleOwner(), userEntity -> logsAdapter.setAge(userEntity.getAge()));
    }

    /**
     * Builds the popup from log_list_menu anchored at v. The click listener does not look at which
     * item was chosen, so every item in that menu leads to the share screen.
     */
    public void openMenu(View v) {
        PopupMenu popup = new PopupMenu(getContext(), v);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.log_list_menu, popup.getMenu());

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Hands the same user id this fragment was opened with to the share screen.
                LogsFragmentDirections.LogsFragmentToShareFragment action = LogsFragmentDirections.logsFragmentToShareFragment(args.getUserId());
                Navigation.findNavController(requireView()).navigate(action);
                return true;
            }
        });
        popup.show();
    }

    @Override
    public void onScaleLogItemClicked(ScaleDataEntity entity) {
        Timber.d(entity.toString());
        Navigation.findNavController(requireView()).navigate(LogsFragmentDirections
                .logsFragmentToMemberDataFragment(entity.getMeasureTime()));
    }

    @Override
    public void onDownloadClicked() {
        // The dialog cannot be dismissed by tapping outside, so the user must pick OK or Cancel.
        // The download request starts only after OK is pressed; Cancel does nothing.
        new AlertDialog.Builder(requireActivity(), R.style.AlertDialogCustom)
                .setTitle("Download")
                .setMessage("Download csv file? Your internet browser might open.")
                .setPositiveButton(R.string.okay, (dialog, which) ->
                        homeViewModel
                                .callDownloadCSVApi()
                                .subscribe(new SingleObserver<ResponseCSVFile>() {
                                    // Holds the subscription handed over in onSubscribe so that
                                    // each terminal callback can dispose it once it has finished
                                    // handling the result.
                                    Disposable disposable;

                                    @Override
                                    public void onSubscribe(@NonNull Disposable d) {
                                        disposable = d;
                                    }

                                    @Override
                                    public void onSuccess(@NonNull ResponseCSVFile responseCSVFile) {
                                        try {
                                            // The returned location is opened with ACTION_VIEW. If
                                            // parsing or startActivity throws, for example when no
                                            // installed app can handle the URI, the error is
                                            // logged and shown as "Download Failed".
                                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(responseCSVFile.getLocation())));
                                        } catch (Exception e) {
                                            showSnackBar("Download Failed");
                                            Timber.e(e);
                                        }
                                        // Disposed after either branch of the try, so the
                                        // subscription is released even when opening the link
                                        // failed.
                                        disposable.dispose();
                                    }

                                    @Override
                                    public void onError(@NonNull Throwable e) {
                                        // The callback may run after the view is gone, so the
                                        // snackbar is shown only while the view still exists.
                                        if (getView() != null) {
                                            showSnackBar(getString(R.string.something_went_wrong));
                                        }
                                        Timber.e(e);
                                        disposable.dispose();
                                    }
                                })
                )
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                })
                .setCancelable(false)
                .show();
    }

    final void showSnackBar(String message) {
        // The message is wrapped in a font tag and rendered through Html.fromHtml so the snackbar
        // text shows white. requireView throws IllegalStateException if the fragment has no view
        // at that moment.
        Snackbar.make(requireView(), Html.fromHtml("<font color=\"#ffffff\">" + message + "</font>"),
                Snackbar.LENGTH_SHORT).show();
    }
}
