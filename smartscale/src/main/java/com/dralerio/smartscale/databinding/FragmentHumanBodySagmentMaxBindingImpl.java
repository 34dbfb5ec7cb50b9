/*
 * Holds the view references of a layout whose root is a ScrollView. The static table gives each of
 * 43 views with ids its own slot. mapBindings fills a 44-slot array with the root at slot 0, and
 * the constructor casts the slots into the superclass fields. The dirty-flag methods keep the
 * usual rebind cycle going even though no expressions are evaluated.
 */
package com.dralerio.smartscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dralerio.smartscale.R;

/**
 * Concrete binding with no variables or expressions. executeBindings only clears the dirty flag.
 */
public class FragmentHumanBodySagmentMaxBindingImpl extends FragmentHumanBodySagmentMaxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts carry bindings of their own, so there is nothing to map for them.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, which
        // needs no id.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run in order through the groups: container at 1, the maxV1 group at 2 to 22, the
        // maxTwo group at 23 to 43.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.maxV1, 2);
        sViewsWithIds.put(R.id.maxBodyFat, 3);
        sViewsWithIds.put(R.id.maxBodyFatPer, 4);
        sViewsWithIds.put(R.id.maxBodySkalton, 5);
        sViewsWithIds.put(R.id.maxLeftArmFat, 6);
        sViewsWithIds.put(R.id.maxLeftArmFatPer, 7);
        sViewsWithIds.put(R.id.maxLeftLagFat, 8);
        sViewsWithIds.put(R.id.maxLeftLagFatPer, 9);
        sViewsWithIds.put(R.id.maxRightArmFat, 10);
        sViewsWithIds.put(R.id.maxRightArmFatPer, 11);
        sViewsWithIds.put(R.id.maxRightLagFat, 12);
        sViewsWithIds.put(R.id.maxRightLagFatPer, 13);
        sViewsWithIds.put(R.id.maxV10, 14);
        sViewsWithIds.put(R.id.maxV11, 15);
        sViewsWithIds.put(R.id.maxV2, 16);
        sViewsWithIds.put(R.id.maxV3, 17);
        sViewsWithIds.put(R.id.maxV4, 18);
        sViewsWithIds.put(R.id.maxV5, 19);
        sViewsWithIds.put(R.id.maxV6, 20);
        sViewsWithIds.put(R.id.maxV7, 21);
        sViewsWithIds.put(R.id.maxV8, 22);
        sViewsWithIds.put(R.id.maxTwoV1, 23);
        sViewsWithIds.put(R.id.maxTwoBodyMuscleMass, 24);
        sViewsWithIds.put(R.id.maxTwoBodyMuscleMassPerValue, 25);
        sViewsWithIds.put(R.id.maxTwoBodySkalton, 26);
        sViewsWithIds.put(R.id.maxTwoLeftArmMuscleMass, 27);
        sViewsWithIds.put(R.id.maxTwoLeftArmMuscleMassPerValue, 28);
        sViewsWithIds.put(R.id.maxTwoLeftLagMuscleMass, 29);
        sViewsWithIds.put(R.id.maxTwoLeftLagMuscleMassPerValue, 30);
        sViewsWithIds.put(R.id.maxTwoRightArmMuscleMass, 31);
        sViewsWithIds.put(R.id.maxTwoRightArmMuscleMassPerValue, 32);
        sViewsWithIds.put(R.id.maxTwoRightLagMuscleMass, 33);
        sViewsWithIds.put(R.id.maxTwoRightLagMuscleMassPerValue, 34);
        sViewsWithIds.put(R.id.maxTwoV10, 35);
        sViewsWithIds.put(R.id.maxTwoV11, 36);
        sViewsWithIds.put(R.id.maxTwoV2, 37);
        sViewsWithIds.put(R.id.maxTwoV3, 38);
        sViewsWithIds.put(R.id.maxTwoV4, 39);
        sViewsWithIds.put(R.id.maxTwoV5, 40);
        sViewsWithIds.put(R.id.maxTwoV6, 41);
        sViewsWithIds.put(R.id.maxTwoV7, 42);
        sViewsWithIds.put(R.id.maxTwoV8, 43);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentHumanBodySagmentMaxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 is the root plus the 43 mapped views; changing the id table means changing this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private FragmentHumanBodySagmentMaxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the number of observed local fields, which matches onFieldChange having none. The
        // slots follow the order of the superclass constructor's parameters, not slot order:
        // container (1) comes first and maxV1 (2) comes near the end. A slot cast to the wrong
        // view type fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            );
        // Slot 0 is the root ScrollView, kept in this class's own field.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag that mapBindings used to recognise the root; setRootTag then stores this
        // binding on the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and setting it marks the whole layout for a rebind; the
                // field starts with all bits set until this narrows it.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has cleared the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables to hold, the value is discarded and true is reported for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing happens under the same lock as invalidateAll, so the two never interleave
            // on the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
