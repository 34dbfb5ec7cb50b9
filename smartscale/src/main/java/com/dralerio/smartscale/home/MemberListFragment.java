/*
 * Shows the member list and lets the user search it, add a member, or pick one and continue to
 * profile editing or the measurement dashboard. The activity-scoped HomeViewModel supplies the
 * list and the session and plan flags, and it receives the chosen member for later screens.
 * Injection happens in onCreateView, before onViewCreated reads the injected preferences. Each
 * onResume reloads the list and starts a debounced search subscription, and each onPause clears
 * that subscription. Picking a member first passes a permission check, and navigation happens only
 * if location and storage are already granted; otherwise the check starts the request flow and its
 * dialogs.
 */
package com.dralerio.smartscale.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.app.ApplicationClass;
import com.dralerio.smartscale.app.BaseActivity;
import com.dralerio.smartscale.app.db.user.UserEntity;
import com.dralerio.smartscale.app.workers.WorkCreator;
import com.dralerio.smartscale.databinding.FragmentMemberListBinding;
import com.dralerio.smartscale.home.adapter.UserListAdapter;
import com.dralerio.smartscale.intro.IntroViewModel;
import com.dralerio.smartscale.util.AppBuyPlan;
import com.dralerio.smartscale.util.Utils;
import com.dralerio.smartscale.util.ViewUtils;
import com.dralerio.smartscale.util.constants.Requests;
import com.dralerio.smartscale.util.rx.RxSearchObservable;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class MemberListFragment extends Fragment implements UserListAdapter.OnUserListClickListener {

    /**
     * Filled in by the inject call in onCreateView, so reading it before that point, for example
     * in onCreate, would find null.
     */
    @Inject
    SharedPreferences spfApp;
    private UserListAdapter adapter;
    /**
     * Obtained from the activity's ViewModelProvider, so other fragments of the same activity get
     * this same instance.
     */
    private HomeViewModel userViewModel;
    /**
     * Built once per view in onViewCreated, then filled with the chosen member's ids in
     * onUserSelected before gotoNextStep may navigate with it.
     */
    private MemberListFragmentDirections.ActionHomeFragmentToEditProfileFragment22 homeToEdit;
    /**
     * Holds the search subscription. It is cleared on pause and disposed on destroy.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Kept so that getAllList can remove its earlier observers before it observes a fresh
     * LiveData.
     */
    private LiveData<List<UserEntity>> allEntriesLive;

    private FragmentMemberListBinding binding;

    public MemberListFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.userViewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
        compositeDisposable = new CompositeDisposable();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_member_list, container, false);
        new WorkCreator().checkSubscription(requireContext());
        this.binding.setHomeViewModel(this.userViewModel);
        ((ApplicationClass) getActivity().getApplication()).getAppComponent().inject(this);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds the @OnClick handlers below to the add-member button and the settings view.
        ButterKnife.bind(this, view);
        this.homeToEdit = MemberListFragmentDirections.actionHomeFragmentToEditProfileFragment22();
        this.binding.userListRecycleView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        this.binding.userListRecycleView.addItemDecoration(new DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL));
        this.binding.userListRecycleView.setItemAnimator(new DefaultItemAnimator());
        this.adapter = new UserListAdapter(this);
        this.binding.userListRecycleView.setAdapter(this.adapter);

        // Search is wired up only when sessions are allowed; otherwise the search view is made
        // invisible, which still keeps its layout space. Closing search brings back the count
        // label and reloads the full list, and returning false lets the SearchView carry out its
        // own close handling.
        if (userViewModel.allowSession()) {
            binding.searchView.setOnSearchClickListener(v -> {
                binding.totalUserTextView.setVisibility(View.GONE);
            });
            binding.searchView.setOnCloseListener(() -> {
                binding.totalUserTextView.setVisibility(View.VISIBLE);
                getAllList();
                return false;
            });
        } else binding.searchView.setVisibility(View.INVISIBLE);
        if (!userViewModel.isBusiness()) {
            Timber.d("isBusiness");
            // Outside business mode, back finishes the whole activity instead of popping the
            // navigation stack. The callback is tied to this fragment's lifecycle, so it goes away
            // when the fragment is destroyed.
            requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    Timber.d("handleOnBackPressed");
                    requireActivity().finish();
                }
            });
        }
        // Prompts only when the stored value is between 1 and 5. For example, 3 prompts, while 0
        // or a negative value does not, and a missing key reads as 10 and does not prompt. The
        // prompt's callback opens the feature info screen.
        if (spfApp.getInt("subscription_ends_in", 10) <= 5 && spfApp.getInt("subscription_ends_in", 10) > 0) {
            AppBuyPlan.app_launched(getActivity(), () -> {
                NavController navController = Navigation.findNavController(requireView());

                navController.navigate(R.id.action_homeFragment_to_featureInfo);

            }, spfApp.getInt("subscription_ends_in", 10));
        }
        chackActionPending();
        setViewActions();
        createNector();
    }

    private void createNector() {
        userViewModel.createNecterAccount();
    }

    private void setViewActions() {
        IntroViewModel introViewModel = new ViewModelProvider(requireActivity()).get(IntroViewModel.class);
        // The spinner is hidden after a fixed 5000 ms, whatever checkUserData does and however
        // long it takes.
        binding.batchSwipeToRefresh.setOnRefreshListener(() -> {
            introViewModel.checkUserData();
            new Handler().postDelayed(() -> {
                binding.batchSwipeToRefresh.setRefreshing(false);
            }, 5000);
        });
    }

    /**
     * Reacts to an action string held by a BaseActivity host. "Extend warannty" opens settings,
     * and "buyNow" resets the action to an empty string and then opens feature info. Any other
     * host or value does nothing.
     */
    public void chackActionPending() {
        if (getActivity() instanceof BaseActivity) {
            if (((BaseActivity) getActivity()).getAction() != null && ((BaseActivity) getActivity()).getAction().equals("Extend warannty")) {
                gotoSettings();
            } else if (((BaseActivity) getActivity()).getAction() != null && ((BaseActivity) getActivity()).getAction().equals("buyNow")) {
                ((BaseActivity) getActivity()).setAction("");
                NavController navController = Navigation.findNavController(requireView());
                navController.navigate(R.id.action_homeFragment_to_featureInfo);
            }
        }
    }

    private void getAllList() {
        // Removing the old observers first stops repeated calls, from onResume and from closing
        // search, from piling up observers that would each update the list.
        if (allEntriesLive != null) allEntriesLive.removeObservers(getViewLifecycleOwner());
        allEntriesLive = userViewModel.getAllEntriesLive();
        allEntriesLive.observe(getViewLifecycleOwner(), userEntities -> {
            if (userEntities != null) {
                int size = userEntities.size();
                // With no parent id and an empty list, the user is asked to create the parent
                // profile instead of being shown an empty list.
                if (userViewModel.getParentID().isEmpty() && size == 0) {
                    showParentUserAlert();
                } else {
                    String toSet = getString(R.string.total_user) + " " + size;

                    // The result can arrive after the fragment is detached, so the views are
                    // touched only while it is still added.
                    if (isAdded()) {
                        binding.totalUserTextView.setText(toSet);
                        adapter.setUserList(userEntities, userViewModel.allowSession());
                    }
                }
            }
        });
    }

    private void showParentUserAlert() {
        // The dialog cannot be cancelled, so the only way out is its button, which opens profile
        // editing with the parent email and no user id.
        new AlertDialog.Builder(requireContext(), android.R.style.Theme_DeviceDefault_Dialog_Alert)
                .setMessage(R.string.add_parent_user_message)
                .setPositiveButton(R.string.okay, (dialog, which) -> {
                    MemberListFragmentDirections.ActionHomeFragmentToEditProfileFragment22 directions =
                            MemberListFragmentDirections.actionHomeFragmentToEditProfileFragment22();
                    directions.setEmailId(userViewModel.getParentEmail());
                    directions.setUserId(null);
                    Navigation.findNavController(requireView()).navigate(directions);
                    dialog.dismiss();
                })
                .setCancelable(false)
                .show();
    }

    private void setSearchObservable() {
        // Waits until typing has paused for 300 ms and skips a query equal to the previous one.
        // switchMap drops the earlier query's stream as soon as a new query arrives.
        RxSearchObservable.fromView(binding.searchView)
                .debounce(300, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .switchMap(query -> {
                    query = query.trim();
                    if (TextUtils.isEmpty(query)) {
                        return userViewModel.userDAO.getLiveAllEntries().toObservable();
                    } else {
                        // Wrapping the query in % gives a substring match for SQL LIKE. For
                        // example, "ann" becomes "%ann%" and matches "Joanna".
                        query = "%" + query + "%";
                        return userViewModel.userDAO.getUsersLike(query).toObservable();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<UserEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the disposable here lets onPause end this subscription.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<UserEntity> userEntities) {
                        if (userEntities != null) {
                            String toSet = getString(R.string.total_user) + " " + userEntities.size();
                            binding.totalUserTextView.setText(toSet);
                            adapter.setUserList(userEntities, userViewModel.allowSession());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                        // Clearing the composite also ends every other subscription it holds,
                        // while leaving it usable for subscriptions added later.
                        compositeDisposable.clear();
                    }

                    @Override
                    public void onComplete() {
                        compositeDisposable.clear();
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // setIconified(true) clears a non-empty query first and collapses the view only when the
        // query is already empty, so the two calls leave it empty and collapsed.
        if (!binding.searchView.isIconified()) {
            binding.searchView.setIconified(true);
            binding.searchView.setIconified(true);
        }
        Timber.d("onResume");
        // The list is reloaded and search is subscribed on every resume, which pairs with the
        // clear in onPause.
        getAllList();
        setSearchObservable();
    }

    @Override
    public void onPause() {
        super.onPause();
        // clear ends the current subscriptions but leaves the composite usable for the next
        // onResume.
        compositeDisposable.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After dispose the composite rejects any later additions, so it is called only on
        // destroy.
        compositeDisposable.dispose();
    }

    @OnClick(R.id.add_more_users_fab)
    void gotoAddUser() {
        boolean rejectAddUser = false;
        if (!Utils.isInternetAvailable(requireContext())) {
            ViewUtils.showSnackBar(requireView(), getString(R.string.internet_required_message));
        } else {
            // Without sessions, at most 16 listed members are allowed. With 16 rows shown, adding
            // is refused with the limit message; with 15 rows it is allowed.
            if (!userViewModel.allowSession() && adapter != null && adapter.getItemCount() >= 16) {
                rejectAddUser = true;
            }
            if (rejectAddUser) {
                ViewUtils.showSnackBar(requireView(), getString(R.string.member_limit_message));
            } else {

                new WorkCreator().checkSubscription(requireContext());

                MemberListFragmentDirections.ActionHomeFragmentToEditProfileFragment22 directions =
                        MemberListFragmentDirections.actionHomeFragmentToEditProfileFragment22();
                // Both ids are passed as null to the profile editor.
                directions.setUserId(null);
                directions.setEmailId(null);
                Navigation.findNavController(requireView()).navigate(directions);
            }
        }
    }

    @OnClick(R.id.settings)
    void gotoSettings() {
        NavController navController = Navigation.findNavController(requireView());
        navController.navigate(R.id.action_homeFragment_to_nav_settings);
    }

    @Override
    public void onUserSelected(int position, @NonNull UserEntity userEntity) {
        // Positions start at 0, so without sessions the 17th row (position 16) and every row after
        // it cannot be opened.
        if (!userViewModel.allowSession() && position >= 16) {
            ViewUtils.showSnackBar(requireView(), getString(R.string.member_limit_message));
        } else {
            // Stores the member in the shared view model, which onActivityResult reads back after
            // the Bluetooth request.
            userViewModel.setCurrentUserEntity(userEntity);
            homeToEdit.setEmailId(userEntity.getEmail());
            homeToEdit.setUserId(userEntity.getUserId());
            // Navigation continues only when permissions are already granted. Otherwise checkPerms
            // starts the request and this tap ends, because no permission callback here navigates
            // afterwards.
            if (checkPerms()) {
                Timber.d("onRecyclerObjectClicked: %s", userEntity.toString());
                gotoNextStep(userEntity);
            }
        }
    }

    private void gotoNextStep(UserEntity userEntity) {
        if (!Utils.isInternetAvailable(requireContext())) {
            ViewUtils.showSnackBar(requireView(), getString(R.string.internet_required_message));
        } else {
            // A lastUpdated of 0 sends the member to profile editing with the ids set in
            // onUserSelected. Any other value goes to the dashboard, and a navigation failure
            // there is only printed.
            if (userEntity.getLastUpdated() == 0) {
                // If new user Edit
                Navigation.findNavController(requireView()).navigate(this.homeToEdit);
            } else {
                // Else Move to dashboard
                try {
                    NavController navController = Navigation.findNavController(requireView());

                    navController.navigate(R.id.action_homeFragment_to_nav_smartscale);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * These two permissions decide the result of checkPerms. requestPerms asks for them together
     * with fine location, phone state and storage reading.
     */
    private final String coarseLocationPermission = Manifest.permission.ACCESS_COARSE_LOCATION;
    private final String storagePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    @SuppressLint("InlinedApi")
    private boolean checkPerms() {
        boolean proceed = false;
        if (ContextCompat.checkSelfPermission(requireContext(), this.coarseLocationPermission) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(requireContext(), this.storagePermission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), this.coarseLocationPermission)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity(), R.style.AlertDialogCustom);
            builder.setTitle(R.string.location_required);
            builder.setMessage(R.string.location_required_message);
            builder.setPositiveButton("Okay", (dialog, which) -> {
                requestPerms();
                dialog.dismiss();
            }).setNegativeButton("Quit", (dialog, which) -> {
                dialog.dismiss();
                requireActivity().finish();
            }).setCancelable(false).show();
        } else {
            requestPerms();
        }
        return proceed;
    }

    @SuppressLint("InlinedApi")
    private void requestPerms() {
        // On Android 11 and later, when the app is not an external storage manager, opens the
        // all-files access screen for this package, falling back to the general screen if that
        // intent fails. The runtime request below is made in every case.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                Intent intent;
                try {
                    intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    intent.addCategory("android.intent.category.DEFAULT");
                    intent.setData(Uri.parse(String.format("package:%s", getActivity().getPackageName())));
                    startActivityForResult(intent, 2296);
                } catch (Exception e) {
                    intent = new Intent();
                    intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                    startActivityForResult(intent, 2296);
                }
            }
        }
        // 10101 is the request code that onRequestPermissionsResult checks for.
        requestPermissions(new String[]{this.coarseLocationPermission, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE}, 10101);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Counts the denials. With five results and one denied, the count is 1 and the dialog
        // shows; an empty result array, as from an interrupted request, gives 0 and shows nothing.
        if (requestCode == 10101) {
            int permissionDeniedCount = 0;
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    permissionDeniedCount++;
                }
            }
            if (permissionDeniedCount > 0) {
                showLocationRequiredDialog();
            }
        } else {
            Timber.d(requestCode + " => " + permissions.length);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Result code REQUEST_ENABLE_BT returns from the Bluetooth enable request; on success it continues
        // with the user chosen earlier.
        if (requestCode == Requests.REQUEST_ENABLE_BT) {
            if (resultCode == Activity.RESULT_OK) {
                gotoNextStep(userViewModel.currentUserEntity.getValue());
            } else {
                showBluetoothRequiredDialog();
            }
        } else {
            // The all-files screen started with code 2296 also comes back here and is only logged.
            Timber.d("Req : %d, Res: %d", requestCode, resultCode);
        }
    }

    private void showBluetoothRequiredDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity(), R.style.AlertDialogCustom);
        builder.setTitle(getResources().getString(R.string.bluetooth_required));
        builder.setMessage(getResources().getString(R.string.bluetooth_required_message));
        // The button has no action of its own; pressing it just closes the dialog.
        builder.setPositiveButton(R.string.okay, (dialog, which) -> {
        });
        builder.create().show();
    }

    private void showLocationRequiredDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity(), R.style.AlertDialogCustom);
        builder.setTitle(getResources().getString(R.string.location_required));
        builder.setMessage(getResources().getString(R.string.location_required_message));
        builder.setPositiveButton(R.string.okay, (dialog, which) -> {
            // Okay runs checkPerms again, which repeats the rationale or the request. If
            // everything has been granted by then, it returns true and nothing more happens.
            checkPerms();
        });
        builder.setNegativeButton(R.string.quit, (dialog, which) -> {
            requireActivity().finish();
        });
        builder.create().show();
    }
}
