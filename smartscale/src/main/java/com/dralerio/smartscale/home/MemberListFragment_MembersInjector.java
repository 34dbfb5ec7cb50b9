/*
 * Fills the SharedPreferences field of a MemberListFragment for Dagger dependency injection.
 * injectMembers asks the provider for an instance on each call and hands it to the static
 * injectSpfApp, which writes the field directly. The static method can also be called on its own
 * with any SharedPreferences instance.
 */
package com.dralerio.smartscale.home;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberListFragment_MembersInjector implements MembersInjector<MemberListFragment> {
    private final Provider<SharedPreferences> spfAppProvider;

    public MemberListFragment_MembersInjector(Provider<SharedPreferences> provider) {
        this.spfAppProvider = provider;
    }

    public static MembersInjector<MemberListFragment> create(Provider<SharedPreferences> provider) {
        return new MemberListFragment_MembersInjector(provider);
    }

    public void injectMembers(MemberListFragment memberListFragment) {
        injectSpfApp(memberListFragment, this.spfAppProvider.get());
    }

    public static void injectSpfApp(MemberListFragment memberListFragment, SharedPreferences sharedPreferences) {
        memberListFragment.spfApp = sharedPreferences;
    }
}
