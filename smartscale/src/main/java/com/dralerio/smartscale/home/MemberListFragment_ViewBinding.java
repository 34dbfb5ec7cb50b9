/*
 * Wires two clickable views in a MemberListFragment layout to the fragment's gotoAddUser and
 * gotoSettings methods. It uses ButterKnife's debouncing listener, so several taps in quick
 * succession call a method once. The constructor finds both views, failing if either is missing
 * from the layout, and keeps them so that unbind can remove the listeners.
 */
package com.dralerio.smartscale.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralerio.smartscale.R;

public class MemberListFragment_ViewBinding implements Unbinder {
    private MemberListFragment target;
    private View view7f090077;
    private View view7f0904ff;

    public MemberListFragment_ViewBinding(final MemberListFragment memberListFragment, View view) {
        this.target = memberListFragment;
        View findRequiredView = Utils.findRequiredView(view, R.id.adduser_Textview, "method 'gotoAddUser'");
        this.view7f090077 = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                memberListFragment.gotoAddUser();
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, R.id.settings_Textview, "method 'gotoSettings'");
        this.view7f0904ff = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                memberListFragment.gotoSettings();
            }
        });
    }

    /**
     * target also serves as the bound flag: unbind clears the listeners and all references once,
     * and a second call throws IllegalStateException.
     */
    public void unbind() {
        if (this.target != null) {
            this.target = null;
            this.view7f090077.setOnClickListener((View.OnClickListener) null);
            this.view7f090077 = null;
            this.view7f0904ff.setOnClickListener((View.OnClickListener) null);
            this.view7f0904ff = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
