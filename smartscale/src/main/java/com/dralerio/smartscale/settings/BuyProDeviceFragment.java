/*
 * Shows the payment layout as a fragment with no logic of its own. The layout is inflated without
 * attaching it to the container, and the fragment manager adds it later.
 */
package com.dralerio.smartscale.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dralerio.smartscale.R;

public class BuyProDeviceFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_make_payment, container, false);
    }
}
