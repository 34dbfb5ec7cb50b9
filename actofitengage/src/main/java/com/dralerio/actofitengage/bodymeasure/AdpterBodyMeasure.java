/*
 * Supplies two tab pages: position 0 is Frag_BodyMeasureHome, titled "Body Measurement", and
 * position 1 is Frag_BodyMeasureHistory, titled "History".
 */
package com.dralerio.actofitengage.bodymeasure;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class AdpterBodyMeasure extends FragmentPagerAdapter {
    Context myContext;
    /**
     * Set by the caller. Positions above 1 give null from both getItem and getPageTitle, so it
     * should be at most 2.
     */
    int totalTabs;
    public AdpterBodyMeasure(Context context, FragmentManager fm, int totalTabs) {
        super(fm);
        myContext = context;
        this.totalTabs = totalTabs;
    }

    // this is for fragment tabs
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when it has no fragment stored for a position,
        // so each call returns a new instance.
        switch (position) {
            case 0:
                Frag_BodyMeasureHome BodyMeasureHome = new Frag_BodyMeasureHome();
                return BodyMeasureHome;
            case 1:
                Frag_BodyMeasureHistory BodyMeasureHistory = new Frag_BodyMeasureHistory();
                return BodyMeasureHistory;
            default:
                return null;
        }
    }
    @Override
    public int getCount() {
        // The page count comes from the constructor argument, not from the number of cases above.
        return totalTabs;
    }

    // titles of the tabs
    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        switch (position)
        {
            case 0:
                return "Body Measurement";
            case 1:
                return "History";
            default:
                return null;

        }

    }
    
    
}
