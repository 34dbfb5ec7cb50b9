/*
 * Holds one row of the scan results list: ButterKnife fills the device name and MAC address text
 * views, and ScanDeviceAdapter sets their text on each bind.
 */
package com.dralerio.smartscale.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralerio.smartscale.R;

public class ScanDeviceVH extends RecyclerView.ViewHolder
{
    @BindView(R.id.deviceName_TextView)
    TextView deviceName_TextView;

    @BindView(R.id.deviceMac_TextView)
    TextView deviceMac_TextView;

    public ScanDeviceVH(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
