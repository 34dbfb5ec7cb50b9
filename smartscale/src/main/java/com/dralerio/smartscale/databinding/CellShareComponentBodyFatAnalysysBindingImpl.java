/*
 * Concrete binding for the same layout: it finds every tracked view in one pass over the hierarchy
 * and hands them to the abstract parent's constructor. A static table maps each view id to a slot
 * in a 53-entry array, which mapBindings fills from the root. Slot 0 holds the root CardView, and
 * the other slots feed the parent's fields. Nothing here is bound to data, so the only state is a
 * dirty-flag word that construction and invalidateAll set, executeBindings clears, and
 * hasPendingBindings tests for nonzero.
 */
package com.dralerio.smartscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dralerio.smartscale.R;

public class CellShareComponentBodyFatAnalysysBindingImpl extends CellShareComponentBodyFatAnalysysBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its slot in the bindings array; the slots run from 1 to
        // 52 without gaps, and slot 0 is left for the root, which is not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.title_dis, 2);
        sViewsWithIds.put(R.id.weight_hider, 3);
        sViewsWithIds.put(R.id.ringWeight, 4);
        sViewsWithIds.put(R.id.range1_weight_TextView, 5);
        sViewsWithIds.put(R.id.range2_weight_TextView, 6);
        sViewsWithIds.put(R.id.range3_weight_TextView, 7);
        sViewsWithIds.put(R.id.range4_weight_TextView, 8);
        sViewsWithIds.put(R.id.txt1, 9);
        sViewsWithIds.put(R.id.txt2, 10);
        sViewsWithIds.put(R.id.std, 11);
        sViewsWithIds.put(R.id.txt4, 12);
        sViewsWithIds.put(R.id.txt5, 13);
        sViewsWithIds.put(R.id.descWeight_TextView, 14);
        sViewsWithIds.put(R.id.darkBlue, 15);
        sViewsWithIds.put(R.id.bluew, 16);
        sViewsWithIds.put(R.id.green_w, 17);
        sViewsWithIds.put(R.id.yellow_w, 18);
        sViewsWithIds.put(R.id.red_w, 19);
        sViewsWithIds.put(R.id.bmi_hider, 20);
        sViewsWithIds.put(R.id.ringBMI, 21);
        sViewsWithIds.put(R.id.range1_bmi_Textview, 22);
        sViewsWithIds.put(R.id.range2_bmi_Textview, 23);
        sViewsWithIds.put(R.id.low, 24);
        sViewsWithIds.put(R.id.stnd, 25);
        sViewsWithIds.put(R.id.high, 26);
        sViewsWithIds.put(R.id.bluebmi, 27);
        sViewsWithIds.put(R.id.green_bmi, 28);
        sViewsWithIds.put(R.id.yellow_bmi, 29);
        sViewsWithIds.put(R.id.bf_hider, 30);
        sViewsWithIds.put(R.id.ringBodyFat, 31);
        sViewsWithIds.put(R.id.range1_bodyfat_Textview, 32);
        sViewsWithIds.put(R.id.range2_bodyfat_Textview, 33);
        sViewsWithIds.put(R.id.range3_bodyfat_Textview, 34);
        sViewsWithIds.put(R.id.v4, 35);
        sViewsWithIds.put(R.id.t5, 36);
        sViewsWithIds.put(R.id.t6, 37);
        sViewsWithIds.put(R.id.exceed, 38);
        sViewsWithIds.put(R.id.bluebf, 39);
        sViewsWithIds.put(R.id.green_bf, 40);
        sViewsWithIds.put(R.id.yellow_bf, 41);
        sViewsWithIds.put(R.id.red_bf, 42);
        sViewsWithIds.put(R.id.sm_hider, 43);
        sViewsWithIds.put(R.id.skeletalRing, 44);
        sViewsWithIds.put(R.id.range1_sm_Textview, 45);
        sViewsWithIds.put(R.id.range2_sm_Textview, 46);
        sViewsWithIds.put(R.id.v1, 47);
        sViewsWithIds.put(R.id.v2, 48);
        sViewsWithIds.put(R.id.v3, 49);
        sViewsWithIds.put(R.id.green_sm, 50);
        sViewsWithIds.put(R.id.yellow_sm, 51);
        sViewsWithIds.put(R.id.bluesm, 52);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    /**
     * Used when the layout is inflated. mapBindings walks the view tree from root into an array of
     * 53 slots, one more than the highest index in sViewsWithIds (52), so every mapped index fits.
     */
    public CellShareComponentBodyFatAnalysysBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the parameter type the parent constructor expects and passes 0 observed
     * local fields. For example, R.id.bf_hider maps to 30, so bindings[30] becomes the first view
     * argument, bfHider, as a ConstraintLayout. If a slot number changes in the table but not
     * here, the mistake fails with ClassCastException only when the types differ; otherwise it
     * quietly binds another view.
     */
    private CellShareComponentBodyFatAnalysysBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[38]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[18]
            );
        // Slot 0 holds the root CardView, which gets no public field, only this private reference.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root's plain tag, which mapBindings used to find it; setRootTag then records
        // this binding on the root so it can be looked up from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings answers true until
        // the first executeBindings runs.
        invalidateAll();
    }

    /**
     * Sets only bit 0 (0x1); any nonzero value makes hasPendingBindings return true, and
     * requestRebind schedules executeBindings, which sets the flag back to 0.
     */
    @Override
    public void invalidateAll() {
        // This lock pairs with the ones in hasPendingBindings and executeBindings; the flag is a
        // non-volatile long, so unguarded reads across threads could see a stale or torn value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock; the early return leaves the block, and the lock is
        // released on the way out.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Nothing is stored and no field changes: every id and value gets true back.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered (the local field count passed up is 0), so no field
     * change can ask for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag to 0; no view receives a value, so views keep what the layout or
     * callers set. The field starts with all bits set, but the constructor's invalidateAll
     * replaces that with 0x1 before any caller sees it.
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
