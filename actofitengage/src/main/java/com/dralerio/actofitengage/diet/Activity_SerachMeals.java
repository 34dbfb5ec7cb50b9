/*
 * Displays the meal search layout and nothing more; it binds no views and reads no intent extras.
 */
package com.dralerio.actofitengage.diet;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.dralerio.actofitengage.R;

public class Activity_SerachMeals extends Activity {
    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_searchmeal);

    }
}
