/*
 * Concrete binding for the share-report layout that finds every identified view once, at
 * construction, and passes each one to the abstract parent's constructor. The static table
 * sViewsWithIds maps each view id to a slot in the array that mapBindings fills from the view
 * tree, and slot 0 is the root FrameLayout. After the fields are set, the constructor tags the
 * root and calls invalidateAll, which sets a dirty flag and requests a rebind. executeBindings
 * then only clears that flag, since no variables or expressions are bound here. mDirtyFlags is the
 * state these methods share, and they read and write it under the instance lock.
 */
package com.dralerio.smartscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dralerio.smartscale.R;

public class ActivityShareReportBindingImpl extends ActivityShareReportBinding {

    /**
     * Null, so mapBindings treats no included layouts as having bindings of their own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the bindings array. Indexes run from 1 to 62, with 0 left
     * for the root, so 63 is the array size passed to mapBindings. Adding another identified view
     * means adding an entry here, raising that size, and passing the new slot to the parent
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Example: scrollHorizontal takes slot 1, so the parent's scrollHorizontal parameter
        // receives bindings[1], cast to HorizontalScrollView.
        sViewsWithIds.put(R.id.scrollHorizontal, 1);
        sViewsWithIds.put(R.id.scrollVertical, 2);
        sViewsWithIds.put(R.id.report, 3);
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(R.id.qr, 5);
        sViewsWithIds.put(R.id.had_contaner, 6);
        sViewsWithIds.put(R.id.page_title, 7);
        sViewsWithIds.put(R.id.name_title, 8);
        sViewsWithIds.put(R.id.name_value, 9);
        sViewsWithIds.put(R.id.age_title, 10);
        sViewsWithIds.put(R.id.age_value, 11);
        sViewsWithIds.put(R.id.height_title, 12);
        sViewsWithIds.put(R.id.height_value, 13);
        sViewsWithIds.put(R.id.gender_title, 14);
        sViewsWithIds.put(R.id.gender_value, 15);
        sViewsWithIds.put(R.id.date_title, 16);
        sViewsWithIds.put(R.id.date_value, 17);
        // Slots do not follow name order: v2 is slot 18 and v1 is slot 19, so the constructor
        // below gives v1 bindings[19] and v2 bindings[18].
        sViewsWithIds.put(R.id.v2, 18);
        sViewsWithIds.put(R.id.v1, 19);
        sViewsWithIds.put(R.id.v4, 20);
        sViewsWithIds.put(R.id.v3, 21);
        sViewsWithIds.put(R.id.v5, 22);
        sViewsWithIds.put(R.id.v6, 23);
        sViewsWithIds.put(R.id.v7, 24);
        sViewsWithIds.put(R.id.background_tile, 25);
        sViewsWithIds.put(R.id.list_contaner, 26);
        sViewsWithIds.put(R.id.segmental_contanor_title, 27);
        sViewsWithIds.put(R.id.segmental_contanor, 28);
        sViewsWithIds.put(R.id.segmental, 29);
        sViewsWithIds.put(R.id.muscle_fat_contaner, 30);
        sViewsWithIds.put(R.id.t3, 31);
        sViewsWithIds.put(R.id.muscle_fat, 32);
        sViewsWithIds.put(R.id.obesity_contanor, 33);
        sViewsWithIds.put(R.id.t4, 34);
        sViewsWithIds.put(R.id.body_obesity, 35);
        sViewsWithIds.put(R.id.body_com_history_contaer, 36);
        sViewsWithIds.put(R.id.t1, 37);
        sViewsWithIds.put(R.id.is_graphVisible, 38);
        sViewsWithIds.put(R.id.body_com_history, 39);
        sViewsWithIds.put(R.id.component_cont, 40);
        sViewsWithIds.put(R.id.component, 41);
        sViewsWithIds.put(R.id.body_composition_conta, 42);
        sViewsWithIds.put(R.id.t2, 43);
        sViewsWithIds.put(R.id.body_composition, 44);
        sViewsWithIds.put(R.id.v10, 45);
        sViewsWithIds.put(R.id.v11, 46);
        sViewsWithIds.put(R.id.details, 47);
        sViewsWithIds.put(R.id.t12, 48);
        sViewsWithIds.put(R.id.h_score, 49);
        sViewsWithIds.put(R.id.body_fat_mass_value, 50);
        sViewsWithIds.put(R.id.body_lean_mass_value, 51);
        sViewsWithIds.put(R.id.lean_body_mass_value, 52);
        sViewsWithIds.put(R.id.lean_body_mass_detail, 53);
        sViewsWithIds.put(R.id.basal_metabolic_rate_value, 54);
        sViewsWithIds.put(R.id.subcutaneous, 55);
        sViewsWithIds.put(R.id.visceral, 56);
        sViewsWithIds.put(R.id.water, 57);
        sViewsWithIds.put(R.id.bone, 58);
        sViewsWithIds.put(R.id.protein, 59);
        sViewsWithIds.put(R.id.metabolic, 60);
        sViewsWithIds.put(R.id.over_view, 61);
        sViewsWithIds.put(R.id.print, 62);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Starts at -1L, with every bit set, so hasPendingBindings reports true from the moment the
     * object exists until executeBindings first clears it.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and places the root at slot 0 and each view listed in sViewsWithIds
     * at its slot, in a 63-element array. The private constructor then unpacks that array.
     */
    public ActivityShareReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    private ActivityShareReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked. The arguments follow
        // the parent's parameter order, which is alphabetical by field name, not slot order. For
        // example, ageTitle gets bindings[10], ageValue gets bindings[11], and backgroundTile gets
        // bindings[25].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[25]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[54]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.TextView) bindings[58]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[60]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.view.View) bindings[61]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[62]
            , (android.widget.TextView) bindings[59]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.HorizontalScrollView) bindings[1]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.FrameLayout) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[45]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            );
        // Slot 0 is the root FrameLayout. It is kept in a private field because no public field of
        // the parent names it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag. setRootTag then records this binding on root, so the view can
        // later be mapped back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock is needed because hasPendingBindings and executeBindings read and write the
        // same flag.
        synchronized(this) {
                // 0x1 is the only bit set here; any nonzero value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is set, that is, from invalidateAll until
        // executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing, since this class has no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered, so no field change ever
        // requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags is the whole pass, and after it hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
