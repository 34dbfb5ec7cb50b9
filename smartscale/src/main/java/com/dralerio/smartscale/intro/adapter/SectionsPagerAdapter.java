/*
 * Supplies the intro pager's two pages. Position 1 is the sign-up form and every other position is
 * the sign-in form. Tab titles come from a two-entry string array whose order must match getItem.
 * The count is fixed at 2, which keeps TAB_TITLES indexing in range.
 */
package com.dralerio.smartscale.intro.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.intro.SignInFragment;
import com.dralerio.smartscale.intro.SignUpFragment;

public class SectionsPagerAdapter extends FragmentPagerAdapter {

  @StringRes
  private static final int[] TAB_TITLES = new int[]{R.string.tab_login, R.string.tab_signup};
  private final Context mContext;

  public SectionsPagerAdapter(Context context, @NonNull FragmentManager fm) {
    // With this behavior only the visible page reaches the resumed state, and the other page stays
    // started.
    super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    mContext = context;
  }

  @NonNull
  @Override
  public Fragment getItem(int position) {
    // getItem is called to instantiate the fragment for the given page.
    return position == 1 ? new SignUpFragment() : new SignInFragment();
  }

  @Nullable
  @Override
  public CharSequence getPageTitle(int position) {
    // Index 0 is the login title and 1 the sign-up title, matching getItem.
    return mContext.getResources().getString(TAB_TITLES[position]);
  }

  @Override
  public int getCount() {
    // Show 2 total pages.
    return 2;
  }
}
