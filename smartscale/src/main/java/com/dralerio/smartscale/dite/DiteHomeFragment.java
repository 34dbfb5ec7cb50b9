/*
 * Lists the diet programs assigned to a user and hands a tapped program back to the host through
 * OnDiteProgramSelect. The list comes as LiveData from a DiteViewModel shared with the activity,
 * so rows update whenever the stored programs change. Pull-to-refresh asks WorkCreator to fetch
 * the user's plans again and spins for a fixed time.
 */
package com.dralerio.smartscale.dite;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.app.workers.WorkCreator;
import com.dralerio.smartscale.databinding.FragmentDiteHomeBinding;
import com.dralerio.smartscale.dite.adapter.DiteProgramAdepter;

public class DiteHomeFragment extends Fragment {
    FragmentDiteHomeBinding mBinding;
    OnDiteProgramSelect onDiteProgramSelect;
    DiteProgramAdepter diteProgramAdepter;
    DiteViewModel viewModel;
    String userId;
    /**
     * userId and the callback exist only through this constructor and are not saved to arguments,
     * so a fragment the system recreates through the no-arg constructor below will not have them.
     */
    public DiteHomeFragment(String userId,OnDiteProgramSelect onDiteProgramSelect) {
        this.onDiteProgramSelect = onDiteProgramSelect;
        this.userId = userId;
    }

    public DiteHomeFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        mBinding=DataBindingUtil.inflate(inflater, R.layout.fragment_dite_home, container, false);
        // Getting the view model from requireActivity means this fragment shares one DiteViewModel
        // instance with every other fragment of the same activity.
        viewModel = new ViewModelProvider(requireActivity()).get(DiteViewModel.class);
        // Inflate the layout for this fragment
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A list the system restored has no user or callback, so it closes at once; the plan tab
        // opens it again.
        if (onDiteProgramSelect == null) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            return;
        }
        setDiteList();
        setSwapRefresh();
    }

    private void setSwapRefresh() {
        mBinding.refreshSwap.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is turned on by hand here, while the actual fetch is queued through
                // WorkCreator for this userId.
                mBinding.refreshSwap.setRefreshing(true);
                new WorkCreator().getDitePlan(getContext(), userId);
                // The spinner stops after a fixed 2000 ms on the main thread, whether or not the
                // fetch has finished by then.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    mBinding.refreshSwap.setRefreshing(false);
                }, 2000);
            }
        });
    }

    private void setDiteList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.ditePlanList.setLayoutManager(linearLayoutManager);
        // A tapped row hands the program's id, subname and note to the host's callback, in that
        // order.
        diteProgramAdepter = new DiteProgramAdepter(program ->
                onDiteProgramSelect.onSelect(program.getProgramId() , program.getSubname(), program.getProgram_note()));
        mBinding.ditePlanList.setAdapter(diteProgramAdepter);
        // Observing with the view lifecycle owner stops updates once this view is destroyed, so
        // the lambda never writes into a binding whose views are gone.
        viewModel.getDiteProgramList(userId).observe(getViewLifecycleOwner(),list->{
            // Only a non-empty list hides the banner, and nothing here shows it again; a null or
            // empty list is still passed on to the adapter.
            if(list!=null && !list.isEmpty()){
                mBinding.wallpaperBanner.setVisibility(View.GONE);
            }
            diteProgramAdepter.setList(list);
        });
    }

    /**
     * The host implements this to learn which program was chosen; DiteHomeFragment only forwards
     * the values and does not open anything itself.
     */
    public interface OnDiteProgramSelect{
        void onSelect(String programId , String subName, String programNote);
    }
}
