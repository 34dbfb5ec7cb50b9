/*
 * Concrete binding for fragment_change_water that finds its twelve tracked views in one walk of
 * the hierarchy and passes them to the parent constructor. The static table gives each view id a
 * slot from 1 to 12, and mapBindings fills a 13-slot array whose slot 0 is the root
 * ConstraintLayout. No data is bound, so the only state is a dirty flag that invalidateAll sets
 * and executeBindings clears.
 */
package com.dralerio.smartscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dralerio.smartscale.R;

public class FragmentChangeWaterBindingImpl extends FragmentChangeWaterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_bar_container, 1);
        sViewsWithIds.put(R.id.back_btn, 2);
        sViewsWithIds.put(R.id.glass_count_text, 3);
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.reduse_cup, 5);
        sViewsWithIds.put(R.id.waveLoadingView, 6);
        sViewsWithIds.put(R.id.add_cup, 7);
        sViewsWithIds.put(R.id.serving_size, 8);
        sViewsWithIds.put(R.id.small_had, 9);
        sViewsWithIds.put(R.id.discription, 10);
        sViewsWithIds.put(R.id.v1, 11);
        sViewsWithIds.put(R.id.tip_detail, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 13 is one past the highest slot in sViewsWithIds (12), leaving slot 0 for the root.
     */
    public FragmentChangeWaterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Example: R.id.add_cup maps to 7, so bindings[7] is cast to ImageView and passed as addCup,
     * the second view argument. Changing a slot number in the table without changing the matching
     * cast here sends views to the wrong fields.
     */
    private FragmentChangeWaterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (me.itangqi.waveloadingview.WaveLoadingView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag mapBindings used to find the root; setRootTag then records this
        // binding on the root for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; requestRebind schedules executeBindings,
                // which sets the flag back to 0.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag and binds nothing. The all-ones starting value never survives construction,
     * because invalidateAll overwrites it with 0x1.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
