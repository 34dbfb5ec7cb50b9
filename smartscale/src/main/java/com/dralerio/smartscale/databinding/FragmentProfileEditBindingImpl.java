/*
 * Keeps the profile edit views in step with a ProfileViewModel by observing five of its LiveData
 * values and recomputing only what changed. Each change sets a bit in mDirtyFlags under the
 * object's lock and asks for a rebind; executeBindings later takes and clears the bits and
 * re-reads only the groups whose mask matches. Bits 0x1 to 0x10 mark the five LiveData slots, 0x20
 * marks a new view model and 0x40 a full invalidation. Because every group mask contains 0x20 and
 * 0x40, a new model or invalidateAll reaches every group. On each pass a group re-registers its
 * LiveData in its slot, so later value changes come back through onFieldChange. mDirtyFlags starts
 * with every bit set, and the constructor's invalidateAll then narrows it to 0x40.
 */
package com.dralerio.smartscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dralerio.smartscale.R;

public class FragmentProfileEditBindingImpl extends FragmentProfileEditBinding {

    /**
     * Left null, so mapBindings resolves no included layouts for this binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the id of each view found by id to its index in the bindings array. Indices 13 to
        // 44 come from here; 0 to 12 are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_btn, 13);
        sViewsWithIds.put(R.id.detail_layout, 14);
        sViewsWithIds.put(R.id.contact_Header, 15);
        sViewsWithIds.put(R.id.layout2, 16);
        sViewsWithIds.put(R.id.contact_EditText, 17);
        sViewsWithIds.put(R.id.otp_Header, 18);
        sViewsWithIds.put(R.id.otp_layout, 19);
        sViewsWithIds.put(R.id.otp_EditText, 20);
        sViewsWithIds.put(R.id.otpTimer_TextView, 21);
        sViewsWithIds.put(R.id.reSend_Button, 22);
        sViewsWithIds.put(R.id.verify_Button, 23);
        sViewsWithIds.put(R.id.e, 24);
        sViewsWithIds.put(R.id.layout, 25);
        sViewsWithIds.put(R.id.txtgen, 26);
        sViewsWithIds.put(R.id.gender_RadioGroup, 27);
        sViewsWithIds.put(R.id.male_RadioButton, 28);
        sViewsWithIds.put(R.id.female_RadioButton, 29);
        sViewsWithIds.put(R.id.dob, 30);
        sViewsWithIds.put(R.id.layout_date_click, 31);
        sViewsWithIds.put(R.id.h, 32);
        sViewsWithIds.put(R.id.height_Switch, 33);
        sViewsWithIds.put(R.id.height, 34);
        sViewsWithIds.put(R.id.feet1, 35);
        sViewsWithIds.put(R.id.txtf, 36);
        sViewsWithIds.put(R.id.inches1, 37);
        sViewsWithIds.put(R.id.txti, 38);
        sViewsWithIds.put(R.id.centi_CL, 39);
        sViewsWithIds.put(R.id.qs, 40);
        sViewsWithIds.put(R.id.yes_RadioButton, 41);
        sViewsWithIds.put(R.id.no_RadioButton, 42);
        sViewsWithIds.put(R.id.info_athlete_Imageview, 43);
        sViewsWithIds.put(R.id.submitDetail_Button, 44);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootScrollView;

    /**
     * mapBindings fills a 45-slot array, indices 0 to 44, from the root hierarchy, using
     * sViewsWithIds for the views found by id; the private constructor then reads views by index.
     */
    public FragmentProfileEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private FragmentProfileEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 5 as the local field count, matching slots 0 to 4 in onFieldChange. Each bindings
        // entry is cast to its parameter's type, so an index that pointed at a view of another
        // type would throw ClassCastException here.
        super(bindingComponent, root, 5
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RadioGroup) bindings[27]
            , (android.widget.TextView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.Switch) bindings[33]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.EditText) bindings[4]
            , (android.widget.RadioButton) bindings[42]
            , (android.widget.EditText) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[40]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[44]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[38]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.Button) bindings[23]
            , (android.widget.RadioButton) bindings[41]
            );
        // Clears the tag of each view taken from indices 0 to 12. Apart from the root ScrollView,
        // these are exactly the views that executeBindings writes to.
        this.athleteModeRadioGroup.setTag(null);
        this.cameraImageView.setTag(null);
        this.centimetreEditText.setTag(null);
        this.deleteImageView.setTag(null);
        this.dobEditText.setTag(null);
        this.feetTextView.setTag(null);
        this.formHeaderTextView.setTag(null);
        this.inchTextView.setTag(null);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.nameEditText.setTag(null);
        this.profilePicImageView.setTag(null);
        this.userDetailsRL.setTag(null);
        this.validationCL.setTag(null);
        // setRootTag marks the root with this binding; invalidateAll then schedules a first full
        // pass so every bound view receives a value.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x40 instead of OR-ing it in. In effect nothing pending is lost,
     * because every group mask in executeBindings includes 0x40.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True from the moment any change sets a bit until the next executeBindings pass clears the
     * flags.
     */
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
     * For any id other than 3 it leaves the binding unchanged and returns false, which signals
     * that the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the binding id of the profileViewModel variable
        if (3 == variableId) {
            setProfileViewModel((com.dralerio.smartscale.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x20, which every group mask shares, so the next pass re-reads all five LiveData
     * values from the new model and moves each slot's registration to that model's LiveData.
     * notifyPropertyChanged(3) informs listeners of this binding's profileViewModel property.
     */
    public void setProfileViewModel(@Nullable com.dralerio.smartscale.profile.ProfileViewModel ProfileViewModel) {
        this.mProfileViewModel = ProfileViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration in executeBindings: 0
     * showEmailEdit, 1 AthleteCheckedID, 2 UserEntityLive, 3 MutableInches, 4 MutableFeet. A true
     * result means a dirty bit was set and a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProfileViewModelShowEmailEdit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeProfileViewModelAthleteCheckedID((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeProfileViewModelUserEntityLive((androidx.lifecycle.LiveData<com.dralerio.smartscale.app.db.user.UserEntity>) object, fieldId);
            case 3 :
                return onChangeProfileViewModelMutableInches((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeProfileViewModelMutableFeet((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        // Slot ids outside 0 to 4 set nothing and report no change.
        return false;
    }
    /**
     * Only fieldId 0 sets slot 0's bit 0x1; any other field id returns false and leaves the flags
     * as they were. The four handlers below follow the same rule for bits 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeProfileViewModelShowEmailEdit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ProfileViewModelShowEmailEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileViewModelAthleteCheckedID(androidx.lifecycle.MutableLiveData<java.lang.Integer> ProfileViewModelAthleteCheckedID, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileViewModelUserEntityLive(androidx.lifecycle.LiveData<com.dralerio.smartscale.app.db.user.UserEntity> ProfileViewModelUserEntityLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileViewModelMutableInches(androidx.lifecycle.LiveData<java.lang.Integer> ProfileViewModelMutableInches, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileViewModelMutableFeet(androidx.lifecycle.LiveData<java.lang.Integer> ProfileViewModelMutableFeet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, 0 or false, and that default is what reaches the views when
        // the view model or a LiveData value is missing.
        java.lang.String profileViewModelShowEmailEditFormHeaderTextViewAndroidStringPleaseFillBelowDetailsToProfileViewModelShowPartialEmailContact = null;
        int profileViewModelShowEmailEditViewsGoneVISIBLEProfileViewModelShowEmailEditViewsVisibleGONE = 0;
        int profileViewModelShowEmailEditViewsVisibleGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> profileViewModelShowEmailEdit = null;
        java.lang.Boolean profileViewModelShowEmailEditGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxProfileViewModelShowEmailEditValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> profileViewModelAthleteCheckedID = null;
        java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxProfileViewModelAthleteCheckedIDValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxProfileViewModelAthleteCheckedIDGetValue = 0;
        androidx.lifecycle.LiveData<com.dralerio.smartscale.app.db.user.UserEntity> profileViewModelUserEntityLive = null;
        com.dralerio.smartscale.app.db.user.UserEntity profileViewModelUserEntityLiveValue = null;
        java.lang.String profileViewModelUserEntityLiveValueProfilePic = null;
        int userEntityLiveValueUserHeight = 0;
        java.lang.String userEntityLiveValueUserDob = null;
        java.lang.String profileViewModelUserEntityLiveValueUserName = null;
        androidx.lifecycle.LiveData<java.lang.Integer> profileViewModelMutableInches = null;
        java.lang.Integer profileViewModelMutableInchesGetValue = null;
        int profileViewModelInchInt = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> profileViewModelMutableFeet = null;
        java.lang.Integer profileViewModelMutableFeetGetValue = null;
        int profileViewModelFeetInt = 0;

        // 0x7f covers the five slot bits plus 0x20 and 0x40; if none of them is set, no LiveData
        // is read in this pass.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is slot 0's bit together with 0x20 and 0x40, so this group runs when
            // showEmailEdit changed, the model changed, or everything was invalidated.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (mProfileViewModel != null) {
                        // read ProfileViewModel.showEmailEdit
                        profileViewModelShowEmailEdit = mProfileViewModel.getShowEmailEdit();
                    }
                    // Runs even when the model is null, passing null for slot 0, so the slot
                    // always tracks the current model's LiveData.
                    updateLiveDataRegistration(0, profileViewModelShowEmailEdit);


                    if (profileViewModelShowEmailEdit != null) {
                        // read ProfileViewModel.showEmailEdit.getValue()
                        profileViewModelShowEmailEditGetValue = profileViewModelShowEmailEdit.getValue();
                    }
                // safeUnbox turns a null Boolean into false, so an unset showEmailEdit behaves
                // like false.
                androidxDatabindingViewDataBindingSafeUnboxProfileViewModelShowEmailEditValue = androidx.databinding.ViewDataBinding.safeUnbox(profileViewModelShowEmailEditGetValue);
                // When showEmailEdit is false, bit 0x200 is set here, and the header code below
                // then calls showPartialEmailContact(). The two visibility values are opposites:
                // true makes validationCL VISIBLE and the other views GONE, and false does the
                // reverse.
                if((dirtyFlags & 0x61L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxProfileViewModelShowEmailEditValue) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read ProfileViewModel.showEmailEdit.getValue() ? View.VISIBLE : View.GONE
                    profileViewModelShowEmailEditViewsVisibleGONE = (androidxDatabindingViewDataBindingSafeUnboxProfileViewModelShowEmailEditValue) ? View.VISIBLE : View.GONE;
                    // read ProfileViewModel.showEmailEdit.getValue() ? View.GONE : View.VISIBLE
                    profileViewModelShowEmailEditViewsGoneVISIBLEProfileViewModelShowEmailEditViewsVisibleGONE = (androidxDatabindingViewDataBindingSafeUnboxProfileViewModelShowEmailEditValue) ? View.GONE : View.VISIBLE;
            }

            // 0x62 selects slot 1. A null or missing checked id unboxes to 0, and that 0 is what
            // gets passed as the button id to check.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (mProfileViewModel != null) {
                        // read ProfileViewModel.AthleteCheckedID
                        profileViewModelAthleteCheckedID = mProfileViewModel.getAthleteCheckedID();
                    }
                    updateLiveDataRegistration(1, profileViewModelAthleteCheckedID);


                    if (profileViewModelAthleteCheckedID != null) {
                        // read ProfileViewModel.AthleteCheckedID.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxProfileViewModelAthleteCheckedIDValue = profileViewModelAthleteCheckedID.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(ProfileViewModel.AthleteCheckedID.getValue())
                androidxDatabindingViewDataBindingSafeUnboxProfileViewModelAthleteCheckedIDGetValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxProfileViewModelAthleteCheckedIDValue);
            }

            // 0x64 selects slot 2. If the LiveData holds no user, the four values stay null or 0
            // and are still written below: name and date of birth get null text, intEdit receives
            // 0 and setProfilePic receives null.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (mProfileViewModel != null) {
                        // read ProfileViewModel.UserEntityLive
                        profileViewModelUserEntityLive = mProfileViewModel.getUserEntityLive();
                    }
                    updateLiveDataRegistration(2, profileViewModelUserEntityLive);


                    if (profileViewModelUserEntityLive != null) {
                        // read ProfileViewModel.UserEntityLive.getValue()
                        profileViewModelUserEntityLiveValue = profileViewModelUserEntityLive.getValue();
                    }


                    // All four user fields are read from one snapshot of the LiveData value, so
                    // they come from the same UserEntity.
                    if (profileViewModelUserEntityLiveValue != null) {
                        // read ProfileViewModel.UserEntityLive.getValue().getProfilePic()
                        profileViewModelUserEntityLiveValueProfilePic = profileViewModelUserEntityLiveValue.getProfilePic();
                        // read ProfileViewModel.UserEntityLive.getValue().getUserHeight()
                        userEntityLiveValueUserHeight = profileViewModelUserEntityLiveValue.getUserHeight();
                        // read ProfileViewModel.UserEntityLive.getValue().getUserDob()
                        userEntityLiveValueUserDob = profileViewModelUserEntityLiveValue.getUserDob();
                        // read ProfileViewModel.UserEntityLive.getValue().getUserName()
                        profileViewModelUserEntityLiveValueUserName = profileViewModelUserEntityLiveValue.getUserName();
                    }
            }

            // 0x68 selects slot 3; a null inch value unboxes to 0 before it reaches inchTextView.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (mProfileViewModel != null) {
                        // read ProfileViewModel.MutableInches
                        profileViewModelMutableInches = mProfileViewModel.getMutableInches();
                    }
                    updateLiveDataRegistration(3, profileViewModelMutableInches);


                    if (profileViewModelMutableInches != null) {
                        // read ProfileViewModel.MutableInches.getValue()
                        profileViewModelMutableInchesGetValue = profileViewModelMutableInches.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(ProfileViewModel.MutableInches.getValue())
                profileViewModelInchInt = androidx.databinding.ViewDataBinding.safeUnbox(profileViewModelMutableInchesGetValue);
            }

            // 0x70 selects slot 4; a null feet value unboxes to 0 before it reaches feetTextView.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (mProfileViewModel != null) {
                        // read ProfileViewModel.MutableFeet
                        profileViewModelMutableFeet = mProfileViewModel.getMutableFeet();
                    }
                    updateLiveDataRegistration(4, profileViewModelMutableFeet);


                    if (profileViewModelMutableFeet != null) {
                        // read ProfileViewModel.MutableFeet.getValue()
                        profileViewModelMutableFeetGetValue = profileViewModelMutableFeet.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(ProfileViewModel.MutableFeet.getValue())
                profileViewModelFeetInt = androidx.databinding.ViewDataBinding.safeUnbox(profileViewModelMutableFeetGetValue);
            }
        }

            // Bit 0x200 exists only when this pass found showEmailEdit false; with a null model,
            // the header value stays null.
            if ((dirtyFlags & 0x200L) != 0) {

                    if (mProfileViewModel != null) {
                        // read ProfileViewModel.showPartialEmailContact()
                        profileViewModelShowEmailEditFormHeaderTextViewAndroidStringPleaseFillBelowDetailsToProfileViewModelShowPartialEmailContact = mProfileViewModel.showPartialEmailContact();
                    }
            }
            // When showEmailEdit is true, the please_fill_below_details_to string replaces any
            // value taken from showPartialEmailContact(); when it is false, that method's result
            // stays.
            if ((dirtyFlags & 0x61L) != 0) {

                    // read ProfileViewModel.showEmailEdit.getValue() ? @string/please_fill_below_details_to : ProfileViewModel.showPartialEmailContact()
                    if (androidxDatabindingViewDataBindingSafeUnboxProfileViewModelShowEmailEditValue) {
                        profileViewModelShowEmailEditFormHeaderTextViewAndroidStringPleaseFillBelowDetailsToProfileViewModelShowPartialEmailContact = formHeaderTextView.getResources().getString(R.string.please_fill_below_details_to);
                    }
            }
            else {
                profileViewModelShowEmailEditFormHeaderTextViewAndroidStringPleaseFillBelowDetailsToProfileViewModelShowPartialEmailContact = null;
            }
        // All writes come after all reads, and each is gated by the same mask as its read, so a
        // view is touched only when its source or the model changed.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.athleteModeRadioGroup, androidxDatabindingViewDataBindingSafeUnboxProfileViewModelAthleteCheckedIDGetValue);
        }
        // cameraImageView, deleteImageView and userDetailsRL always take the opposite visibility
        // of validationCL, so at any time only one of the two sets is shown.
        if ((dirtyFlags & 0x61L) != 0) {

            this.cameraImageView.setVisibility(profileViewModelShowEmailEditViewsGoneVISIBLEProfileViewModelShowEmailEditViewsVisibleGONE);
            this.deleteImageView.setVisibility(profileViewModelShowEmailEditViewsGoneVISIBLEProfileViewModelShowEmailEditViewsVisibleGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formHeaderTextView, profileViewModelShowEmailEditFormHeaderTextViewAndroidStringPleaseFillBelowDetailsToProfileViewModelShowPartialEmailContact);
            this.userDetailsRL.setVisibility(profileViewModelShowEmailEditViewsGoneVISIBLEProfileViewModelShowEmailEditViewsVisibleGONE);
            this.validationCL.setVisibility(profileViewModelShowEmailEditViewsVisibleGONE);
        }
        // The stored height goes only to centimetreEditText; feetTextView and inchTextView take
        // their values from MutableFeet and MutableInches instead.
        if ((dirtyFlags & 0x64L) != 0) {

            com.dralerio.smartscale.app.views.data_binding.TextBindingUtils.intEdit(this.centimetreEditText, userEntityLiveValueUserHeight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dobEditText, userEntityLiveValueUserDob);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEditText, profileViewModelUserEntityLiveValueUserName);
            com.dralerio.smartscale.app.views.data_binding.ImageBindingUtils.setProfilePic(this.profilePicImageView, profileViewModelUserEntityLiveValueProfilePic);
        }
        // Gated by slot 4's bit 0x10 together with 0x20 and 0x40.
        if ((dirtyFlags & 0x70L) != 0) {

            com.dralerio.smartscale.app.views.data_binding.TextBindingUtils.intText(this.feetTextView, profileViewModelFeetInt);
        }
        // Gated by slot 3's bit 0x8 together with 0x20 and 0x40.
        if ((dirtyFlags & 0x68L) != 0) {

            com.dralerio.smartscale.app.views.data_binding.TextBindingUtils.intText(this.inchTextView, profileViewModelInchInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
