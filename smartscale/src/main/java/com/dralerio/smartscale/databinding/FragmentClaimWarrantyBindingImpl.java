/*
 * Connects the claim-warranty layout's views to the abstract binding. A static table gives each
 * view ID a slot number. The constructor has mapBindings fill an 11-slot array from the inflated
 * tree, hands slots 1 to 10 to the superclass, and keeps slot 0, the ScrollView root, for itself.
 * The binding has no variables or observed fields, so mDirtyFlags records only whether an empty
 * rebind is still pending: invalidateAll sets it and executeBindings clears it.
 */
package com.dralerio.smartscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dralerio.smartscale.R;

public class FragmentClaimWarrantyBindingImpl extends FragmentClaimWarrantyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each number is the index mapBindings uses in the bindings array, and the constructor's
        // casts must read the same index; for example, back_btn at 1 becomes the ImageView
        // argument. Index 0 is left for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_btn, 1);
        sViewsWithIds.put(R.id.title_TextView, 2);
        sViewsWithIds.put(R.id.name_EditText, 3);
        sViewsWithIds.put(R.id.email_EditText, 4);
        sViewsWithIds.put(R.id.phone_EditText, 5);
        sViewsWithIds.put(R.id.macAddress_EditText, 6);
        sViewsWithIds.put(R.id.orderId_EditText, 7);
        sViewsWithIds.put(R.id.date_TextView, 8);
        sViewsWithIds.put(R.id.file_TextView, 9);
        sViewsWithIds.put(R.id.submit_Button, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentClaimWarrantyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the array length: the root at 0 plus ten ID'd views at 1 to 10. It must stay
        // one above the highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentClaimWarrantyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields. Arguments follow the superclass parameter order,
        // not slot order, which is why date_TextView from slot 8 comes second.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // The root's own tag is cleared first so that setRootTag can store this binding on it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used. A value of 1 keeps hasPendingBindings true until
                // executeBindings runs.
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
        // Ignores the id and the value and still reports true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so executing only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
