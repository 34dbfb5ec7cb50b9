/*
 * Ties one chat row's views to a bot message: mapBindings collects the layout's four views into
 * slots, the constructor hands them to the parent binding, and setting a message sets a dirty bit
 * and asks for a rebind. executeBindings later copies and clears the dirty bits under the object
 * lock, reads the message text and timestamp, and writes them to the two text views. The two bits
 * in mDirtyFlags are the only shared state, and any set bit makes the next pass rewrite both
 * views.
 */
package com.dralerio.smartscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dralerio.smartscale.BR;
import com.dralerio.smartscale.R;

/**
 * Binds item_message_bot to a BotMessageVO: the message text, its time.
 */
public class ItemMessageBotBindingImpl extends ItemMessageBotBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The image view has an id but no binding expression, so it is listed here to give it slot
        // 3 of the array mapBindings fills.
        sViewsWithIds.put(R.id.bot_ImageView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMessageBotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four is the slot count: 0 is the root layout, 1 the message text, 2 the time text and 3
        // the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMessageBotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable objects are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageTextView.setTag(null);
        this.timeTextView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the full-refresh bit, and it replaces the
                // all-ones start value.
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
        if (BR.botMessage == variableId) {
            setBotMessage((com.dralerio.smartscale.app.db.chat_bot.BotMessageVO) variable);
        }
        else {
            // Returning false tells the caller that this id is not a variable of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBotMessage(@Nullable com.dralerio.smartscale.app.db.chat_bot.BotMessageVO BotMessage) {
        // The field is written before the dirty bit is set, so a rebind that sees bit 0x1 reads
        // the new message.
        this.mBotMessage = BotMessage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.botMessage);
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
            // Copying and clearing inside the lock means a setBotMessage that arrives during this
            // pass sets its bit again for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.dralerio.smartscale.app.db.chat_bot.BotMessageVO botMessage = mBotMessage;
        java.lang.String botMessageMessage = null;
        long botMessageTimeStamp = 0;

        // 0x3 covers both bits: a new row has flags 0x2, setting a message makes them 0x3, and a
        // later message alone gives 0x1; this block runs in each case.
        if ((dirtyFlags & 0x3L) != 0) {

                if (botMessage != null) {
                    // read botMessage.message
                    botMessageMessage = botMessage.getMessage();
                    // read botMessage.timeStamp
                    botMessageTimeStamp = botMessage.getTimeStamp();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTextView, botMessageMessage);
            // A null message reaches this call as timestamp 0, and printMessageTime receives that
            // 0.
            com.dralerio.smartscale.util.binding_adapters.BotBinder.printMessageTime(this.timeTextView, botMessageTimeStamp);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): botMessage
        flag 1 (0x2L): null
    flag mapping end*/
}
