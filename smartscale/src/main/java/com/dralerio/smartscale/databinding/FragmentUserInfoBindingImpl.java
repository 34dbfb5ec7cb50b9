/*
 * Binds a user-profile layout to a ProfileViewModel and keeps a bit set of pending changes.
 * Setting the model, or a change in either of its two observed LiveData values (a height string
 * and a user entity), sets a bit and requests a rebind. executeBindings takes the bits, re-reads
 * only the values those bits cover, and writes them into six views through binding adapters. Every
 * read and write of the bits happens under the instance lock, so the setters and executeBindings
 * see consistent flags.
 */
package com.dralerio.smartscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dralerio.smartscale.R;

public class FragmentUserInfoBindingImpl extends FragmentUserInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 9 to 64 come from here; slots 0
     * to 8 are the nine views whose tags the constructor resets.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once per class load and shared by all instances; each slot number must match the
        // index read in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.consent_layout, 9);
        sViewsWithIds.put(R.id.action_bar_container, 10);
        sViewsWithIds.put(R.id.back_btn, 11);
        sViewsWithIds.put(R.id.logo, 12);
        sViewsWithIds.put(R.id.card_profile, 13);
        sViewsWithIds.put(R.id.guideline3, 14);
        sViewsWithIds.put(R.id.notYou_TextView, 15);
        sViewsWithIds.put(R.id.details, 16);
        sViewsWithIds.put(R.id.gen, 17);
        sViewsWithIds.put(R.id.age, 18);
        sViewsWithIds.put(R.id.hei, 19);
        sViewsWithIds.put(R.id.ath, 20);
        sViewsWithIds.put(R.id.click, 21);
        sViewsWithIds.put(R.id.terms_CheckBox, 22);
        sViewsWithIds.put(R.id.terms_TextView, 23);
        sViewsWithIds.put(R.id.guideline1, 24);
        sViewsWithIds.put(R.id.guideline2, 25);
        sViewsWithIds.put(R.id.card_measure_now, 26);
        sViewsWithIds.put(R.id.proceed_Button, 27);
        sViewsWithIds.put(R.id.v1, 28);
        sViewsWithIds.put(R.id.textView15, 29);
        sViewsWithIds.put(R.id.card_analatic, 30);
        sViewsWithIds.put(R.id.analytics_Button, 31);
        sViewsWithIds.put(R.id.v2, 32);
        sViewsWithIds.put(R.id.card_logs, 33);
        sViewsWithIds.put(R.id.logs_datetime_textview, 34);
        sViewsWithIds.put(R.id.logs_Button, 35);
        sViewsWithIds.put(R.id.SplitLine_hor1, 36);
        sViewsWithIds.put(R.id.guideline, 37);
        sViewsWithIds.put(R.id.bodyfat_Textview, 38);
        sViewsWithIds.put(R.id.logs_bofyfat_Textview, 39);
        sViewsWithIds.put(R.id.bmi_Textview, 40);
        sViewsWithIds.put(R.id.logs_bmi_Textview, 41);
        sViewsWithIds.put(R.id.lean_mass_Textview, 42);
        sViewsWithIds.put(R.id.logs_lean_mass_Textview, 43);
        sViewsWithIds.put(R.id.verV2, 44);
        sViewsWithIds.put(R.id.hs_CL, 45);
        sViewsWithIds.put(R.id.weight_Textview, 46);
        sViewsWithIds.put(R.id.logs_weight_Textview, 47);
        sViewsWithIds.put(R.id.card_body_maisorment, 48);
        sViewsWithIds.put(R.id.measurement_button, 49);
        sViewsWithIds.put(R.id.addMeasurement_ImageView, 50);
        sViewsWithIds.put(R.id.card_compair, 51);
        sViewsWithIds.put(R.id.comparison_Button, 52);
        sViewsWithIds.put(R.id.v3, 53);
        sViewsWithIds.put(R.id.card_reward, 54);
        sViewsWithIds.put(R.id.reward_Button, 55);
        sViewsWithIds.put(R.id.v4, 56);
        sViewsWithIds.put(R.id.offer_reward, 57);
        sViewsWithIds.put(R.id.offer_Button, 58);
        sViewsWithIds.put(R.id.v5, 59);
        sViewsWithIds.put(R.id.offer_get_reward, 60);
        sViewsWithIds.put(R.id.get_coin_Button, 61);
        sViewsWithIds.put(R.id.v6, 62);
        sViewsWithIds.put(R.id.dite_reward, 63);
        sViewsWithIds.put(R.id.v7, 64);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The inner ConstraintLayout in slot 1 is held here because the parent binding has no field
     * for it, and the root ScrollView in slot 0 is held the same way.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Builds the 65-slot view array before chaining, because the parent constructor needs the
     * views as arguments.
     */
    public FragmentUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    private FragmentUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields and matches LiveData slots 0 and 1 below; each
        // cast must match the view type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[36]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[38]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[48]
            , (androidx.cardview.widget.CardView) bindings[51]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[54]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[63]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (androidx.constraintlayout.widget.Guideline) bindings[37]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (android.widget.TextView) bindings[42]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[39]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[47]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (androidx.cardview.widget.CardView) bindings[60]
            , (androidx.cardview.widget.CardView) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[64]
            , (android.view.View) bindings[44]
            , (android.widget.TextView) bindings[46]
            );
        // Together with the two root views below, this resets the tags of the nine views in slots
        // 0 to 8 once fields hold them.
        this.addMeasurement.setTag(null);
        this.ageTxt.setTag(null);
        this.athTxt.setTag(null);
        this.genderTxt.setTag(null);
        this.heightTxt.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.profilePicImageView.setTag(null);
        this.usernameText.setTag(null);
        setRootTag(root);
        // Forces a first pass; before any model is set, that pass hands null values to the
        // adapters.
        invalidateAll();
    }

    /**
     * Sets only bit 0x8, which every mask below (0xf, 0xd, 0xe) contains, so the next pass
     * recomputes both the height and the user branches.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Only variable id 3 is handled, and its value must be a ProfileViewModel or null or the cast
     * throws; any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setProfileViewModel((com.dralerio.smartscale.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 lies in both 0xd and 0xe, so a new model refreshes every bound view;
     * notifyPropertyChanged uses the same id 3 as setVariable.
     */
    @Override
    public void setProfileViewModel(@Nullable com.dralerio.smartscale.profile.ProfileViewModel ProfileViewModel) {
        this.mProfileViewModel = ProfileViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Local slot 0 is the height LiveData and slot 1 is the entity LiveData, the same slots passed
     * to updateLiveDataRegistration. Any other slot returns false and triggers no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProfileViewModelDisplayHeight((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeProfileViewModelUserEntityLive((androidx.lifecycle.LiveData<com.dralerio.smartscale.app.db.user.UserEntity>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1. That bit falls only inside mask 0xd, so only the height text
     * refreshes.
     */
    private boolean onChangeProfileViewModelDisplayHeight(androidx.lifecycle.LiveData<java.lang.String> ProfileViewModelDisplayHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 falls only inside mask 0xe, so a new entity refreshes the name, picture, body type,
     * gender and age views, but not the height.
     */
    private boolean onChangeProfileViewModelUserEntityLive(androidx.lifecycle.LiveData<com.dralerio.smartscale.app.db.user.UserEntity> ProfileViewModelUserEntityLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the bits and zeroes them under the lock. A change that arrives during the rest of
        // this method sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String displayHeightProfileViewModelDisplayHeight = null;
        java.lang.String userEntityGet = null;
        androidx.lifecycle.LiveData<java.lang.String> ProfileViewModelDisplayHeight = null;
        com.dralerio.smartscale.profile.ProfileViewModel profileViewModel = mProfileViewModel;
        androidx.lifecycle.LiveData<com.dralerio.smartscale.app.db.user.UserEntity> ProfileViewModelUserEntityLive = null;
        java.lang.String userEntityGender = null;
        java.lang.String userEntityProfilePic = null;
        java.lang.String userEntityBodyType = null;
        java.lang.String userEntityUserName = null;
        int userEntityAge = 0;
        com.dralerio.smartscale.app.db.user.UserEntity ProfileViewModelUserEntityLiveGet = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd = 0x1 | 0x4 | 0x8. For example, a lone height change leaves flags at 0x1: 0x1 &
            // 0xd is nonzero, so this branch runs, while 0x1 & 0xe is 0, so the user branch is
            // skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                if (profileViewModel != null) {
                    // read profileViewModel.displayHeight
                    ProfileViewModelDisplayHeight = profileViewModel.getDisplayHeight();
                }
                // This call runs even when the LiveData is null, so slot 0 follows the current
                // model's LiveData rather than one from an earlier model.
                updateLiveDataRegistration(0, ProfileViewModelDisplayHeight);

                if (ProfileViewModelDisplayHeight != null) {
                    // read profileViewModel.displayHeight.getValue()
                    displayHeightProfileViewModelDisplayHeight = ProfileViewModelDisplayHeight.getValue();
                }
            }

            // 0xe = 0x2 | 0x4 | 0x8: the entity is re-read when it changed, when the model
            // changed, or after a full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {
                if (profileViewModel != null) {
                    // read profileViewModel.userEntity.live
                    ProfileViewModelUserEntityLive = profileViewModel.getUserEntityLive();
                }
                // Like slot 0, slot 1 is re-registered on every pass through this branch so it
                // tracks the current model's entity LiveData.
                updateLiveDataRegistration(1, ProfileViewModelUserEntityLive);

                if (ProfileViewModelUserEntityLive != null) {
                    // read profileViewModel.userEntity.live.getValue()
                    ProfileViewModelUserEntityLiveGet = ProfileViewModelUserEntityLive.getValue();
                }

                // With no entity, the strings stay null and the age stays 0.
                if (ProfileViewModelUserEntityLiveGet != null) {
                    // read the displayed fields of profileViewModel.userEntity.live.getValue()
                    userEntityProfilePic = ProfileViewModelUserEntityLiveGet.getProfilePic();
                    userEntityBodyType = ProfileViewModelUserEntityLiveGet.getBodyType();
                    userEntityUserName = ProfileViewModelUserEntityLiveGet.getUserName();
                    userEntityAge = ProfileViewModelUserEntityLiveGet.getAge();
                    // The gender and the age are joined for genderTxt; gender "F" with age 30
                    // gives "F,30".
                    userEntityGender = ProfileViewModelUserEntityLiveGet.getUserGender();
                }

                // gender + "," + age
                userEntityGet = (userEntityGender) + (",") + userEntityAge;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // The age view receives the whole entity, possibly null, rather than the age number.
            com.dralerio.smartscale.app.views.data_binding.TextBindingUtils.setDob(this.ageTxt, ProfileViewModelUserEntityLiveGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.athTxt, userEntityBodyType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genderTxt, userEntityGet);
                // The profile-pic string goes through the project's ImageBindingUtils adapter and
                // is null when no entity is loaded.
                com.dralerio.smartscale.app.views.data_binding.ImageBindingUtils.setProfilePic(this.profilePicImageView, userEntityProfilePic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameText, userEntityUserName);
        }
        // This uses the same 0xd mask as the read step, so the height view is written exactly when
        // its value was recomputed.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heightTxt, displayHeightProfileViewModelDisplayHeight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileViewModel.displayHeight
        flag 1 (0x2L): profileViewModel.userEntity.live
        flag 2 (0x4L): profileViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
