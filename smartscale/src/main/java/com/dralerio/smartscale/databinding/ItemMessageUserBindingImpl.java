/*
 * Fills a user chat row from a message object: the constructor takes the four views mapBindings
 * found, clears their tags and schedules a full bind. setUserMessage stores the message, sets a
 * dirty bit and asks for a rebind; executeBindings then takes and clears the bits under the lock
 * and writes the text, the time and the profile picture. The two dirty bits are the only shared
 * state, and any set bit makes a pass rewrite all three views.
 */
package com.dralerio.smartscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dralerio.smartscale.BR;
import com.dralerio.smartscale.R;

/**
 * Binds item_message_user to a BotMessageVO: the message text, its time and the user picture.
 */
public class ItemMessageUserBindingImpl extends ItemMessageUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views here: every view with an id is bound by an expression, so mapBindings
        // needs no id map.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMessageUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root, 1 message text, 2 time text, 3 user image; the parent constructor takes
        // them in that order, unlike the bot row, where the image comes first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMessageUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageTextView.setTag(null);
        this.timeTextView.setTag(null);
        // The image's tag is cleared too, because here the image is bound to the message.
        this.userImageView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; assigning it replaces the all-ones start value and
                // any pending 0x1 bit.
                mDirtyFlags = 0x2L;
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
        if (BR.userMessage == variableId) {
            setUserMessage((com.dralerio.smartscale.app.db.chat_bot.BotMessageVO) variable);
        }
        else {
            // A false result tells the caller the id names no variable of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserMessage(@Nullable com.dralerio.smartscale.app.db.chat_bot.BotMessageVO UserMessage) {
        // Stored before the bit is set, so a rebind triggered by that bit reads the new message.
        this.mUserMessage = UserMessage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear about the userMessage property first, and then the view
        // update is scheduled.
        notifyPropertyChanged(BR.userMessage);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setUserMessage during this pass sets its bit again
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.dralerio.smartscale.app.db.chat_bot.BotMessageVO userMessage = mUserMessage;
        java.lang.String userMessageMessage = null;
        long userMessageTimeStamp = 0;
        java.lang.String userMessageUserDP = null;

        // Example: a new row has flags 0x2; setting a message makes them 0x3; a later message
        // alone gives 0x1; each case passes this 0x3 mask.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null message the text and picture values stay null and the timestamp
                // stays 0, and these are still written to the views below.
                if (userMessage != null) {
                    // read userMessage.message
                    userMessageMessage = userMessage.getMessage();
                    // read userMessage.timeStamp
                    userMessageTimeStamp = userMessage.getTimeStamp();
                    // read userMessage.userDP
                    userMessageUserDP = userMessage.getUserDP();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTextView, userMessageMessage);
            com.dralerio.smartscale.util.binding_adapters.BotBinder.printMessageTime(this.timeTextView, userMessageTimeStamp);
            // showUserDP gets the picture value as read, which is null when there is no message.
            com.dralerio.smartscale.util.binding_adapters.BotBinder.showUserDP(this.userImageView, userMessageUserDP);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userMessage
        flag 1 (0x2L): null
    flag mapping end*/
}
