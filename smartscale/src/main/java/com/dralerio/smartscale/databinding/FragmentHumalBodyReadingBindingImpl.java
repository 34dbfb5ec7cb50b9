/*
 * Connects the fragment_humal_body_reading views to FragmentHumalBodyReadingBinding. A static
 * table maps 21 view IDs to slots 1 to 21, and mapBindings fills a 22-slot array from the inflated
 * tree. The constructor casts every one of those slots into the superclass and keeps slot 0, the
 * ConstraintLayout root. No variables or observed fields exist, so mDirtyFlags signals only one
 * pending rebind that does nothing: invalidateAll sets it and executeBindings clears it.
 */
package com.dralerio.smartscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dralerio.smartscale.R;

public class FragmentHumalBodyReadingBindingImpl extends FragmentHumalBodyReadingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots follow the table's order, not the field names. For example, v4 is 13 and v2 is 15,
        // so a changed number here must be changed in the constructor's matching cast as well.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.body_skalton, 1);
        sViewsWithIds.put(R.id.left_arm_fat, 2);
        sViewsWithIds.put(R.id.right_arm_fat, 3);
        sViewsWithIds.put(R.id.left_arm_muscle_mass, 4);
        sViewsWithIds.put(R.id.right_arm_muscle_mass, 5);
        sViewsWithIds.put(R.id.body_fat, 6);
        sViewsWithIds.put(R.id.body_muscle_mass, 7);
        sViewsWithIds.put(R.id.left_lag_fat, 8);
        sViewsWithIds.put(R.id.right_lag_fat, 9);
        sViewsWithIds.put(R.id.left_lag_muscle_mass, 10);
        sViewsWithIds.put(R.id.right_lag_muscle_mass, 11);
        sViewsWithIds.put(R.id.v1, 12);
        sViewsWithIds.put(R.id.v4, 13);
        sViewsWithIds.put(R.id.v5, 14);
        sViewsWithIds.put(R.id.v2, 15);
        sViewsWithIds.put(R.id.v6, 16);
        sViewsWithIds.put(R.id.v10, 17);
        sViewsWithIds.put(R.id.v3, 18);
        sViewsWithIds.put(R.id.v7, 19);
        sViewsWithIds.put(R.id.v8, 20);
        sViewsWithIds.put(R.id.v11, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHumalBodyReadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 22 is the root at 0 plus 21 ID'd views. It must exceed the highest slot in the table
        // by one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentHumalBodyReadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so body_fat from slot 6 comes first and
        // body_skalton from slot 1 comes third. Swapping two lines of the same type still compiles
        // but binds the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            );
        // Slot 0 is the root. Its tag is cleared so that setRootTag can put this binding on it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used: 1 means a rebind is pending and 0 means none.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Locking here keeps the read consistent with writes from other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores every variable id and value yet returns true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Executing binds nothing and only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
