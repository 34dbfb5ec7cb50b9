/*
 * Keeps the status TextView in step with the model's status LiveData through a bit mask of dirty
 * flags. setHomeViewModel and each change of the observed LiveData set a bit and request a rebind.
 * executeBindings then copies and clears the mask under the lock, reads the LiveData from the
 * current model, re-registers the observer on it and writes its value to the view. invalidateAll
 * runs at the end of construction and forces one full pass, so the view shows the current value
 * before any change arrives.
 */
package com.dralerio.smartscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dralerio.smartscale.BR;
import com.dralerio.smartscale.R;

/**
 * Binds fragment_measuring to a HomeViewModel: liveStatus_TextView shows the scale status
 * LiveData. The other views are plain references for the fragment.
 */
public class FragmentMeasuringBindingImpl extends FragmentMeasuringBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the slot in the bindings array for each id-bearing view that has no expression.
     * liveStatusTextView has no entry here; mapBindings fills its slot 1 from the view's binding
     * tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_btn, 2);
        sViewsWithIds.put(R.id.measuring_TextView, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.liveWeight_TextView, 5);
        sViewsWithIds.put(R.id.weightUnit_TextView, 6);
        sViewsWithIds.put(R.id.stand_on_SS_Textview, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMeasuringBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: the root at 0, the status view at 1 and the six
        // mapped ids at 2 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMeasuringBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observer slot, local field 0, for the status LiveData. The views are
        // passed in the superclass's parameter order, not index order; for example, backBtn comes
        // from index 2.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag that mapBindings used to find this view.
        this.liveStatusTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the highest flag. Any set bit inside 0x7 makes executeBindings redo the
                // whole status binding.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.homeViewModel == variableId) {
            setHomeViewModel((com.dralerio.smartscale.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeViewModel(@Nullable com.dralerio.smartscale.home.HomeViewModel HomeViewModel) {
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            // Bit 0x2 marks the model as changed. notifyPropertyChanged then tells any observers
            // of this binding that homeViewModel changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.homeViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the status LiveData registered in executeBindings. No other
                // slot exists, so other ids return false.
                return onChangeHomeViewModelLiveSmartScaleStatus((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeViewModelLiveSmartScaleStatus(androidx.lifecycle.LiveData<java.lang.String> HomeViewModelLiveSmartScaleStatus, int fieldId) {
        // Only BR._all marks the status dirty. Returning true makes the base class request a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and then cleared under the lock. A change that arrives while this
            // method runs sets its bit again and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dralerio.smartscale.home.HomeViewModel homeViewModel = mHomeViewModel;
        androidx.lifecycle.LiveData<java.lang.String> homeViewModelLiveSmartScaleStatus = null;
        java.lang.String homeViewModelLiveSmartScaleStatusGetValue = null;

        // For example, after only setHomeViewModel, dirtyFlags is 0x2; 0x2 & 0x7 is nonzero, so
        // both blocks run.
        if ((dirtyFlags & 0x7L) != 0) {

                if (homeViewModel != null) {
                    // read homeViewModel.liveSmartScaleStatus
                    homeViewModelLiveSmartScaleStatus = homeViewModel.getLiveSmartScaleStatus();
                }
                // Registering on every pass moves the observer to the current model's LiveData.
                // With a null model the slot is registered with null, and null reaches the view.
                updateLiveDataRegistration(0, homeViewModelLiveSmartScaleStatus);

                if (homeViewModelLiveSmartScaleStatus != null) {
                    // read homeViewModel.liveSmartScaleStatus.getValue()
                    homeViewModelLiveSmartScaleStatusGetValue = homeViewModelLiveSmartScaleStatus.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveStatusTextView, homeViewModelLiveSmartScaleStatusGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeViewModel.liveSmartScaleStatus
        flag 1 (0x2L): homeViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
