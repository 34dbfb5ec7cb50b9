/*
 * Supplies the pager's pages: positions 0 to 3 map to new home, new-measure, history and settings
 * fragments. The page count comes from the constructor, so a totalTabs above 4 makes getItem
 * return null for the extra positions.
 */
package com.dralerio.actofitengage.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.dralerio.actofitengage.fragments.Frag_NewMeasure;
import com.dralerio.actofitengage.fragments.Frag_Setting;
import com.dralerio.actofitengage.fragments.History_Frag;
import com.dralerio.actofitengage.fragments.Home_frag;

public class MyAdapter extends FragmentPagerAdapter {

    Context myContext;
    int totalTabs;
    FragmentManager fm;

    public MyAdapter(Context context, FragmentManager fm, int totalTabs) {
        super(fm);
        myContext = context;
        this.totalTabs = totalTabs;
        this.fm=fm;
    }

    @Override
    public Fragment getItem(int position) {
        Home_frag home = new Home_frag();
        switch (position) {
            case 0:
                return new Home_frag();
            case 1:
                return new Frag_NewMeasure();
            case 2:
                return new History_Frag();
            case 3:
                return new Frag_Setting();
            default:
                return null;
        }
    }
    @Override
    public int getCount() {
        // Returns the count given to the constructor, regardless of how many cases getItem
        // handles.
        return totalTabs;
    }
}
