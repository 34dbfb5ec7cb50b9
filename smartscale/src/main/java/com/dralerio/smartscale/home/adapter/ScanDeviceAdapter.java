/*
 * Lists the devices found during a scan and marks the one the user selected. addDevice appends
 * each new device once and notifies only the inserted position, and clear empties the list.
 * setSelected records the selection and rebinds all rows so the highlight moves. Tapping a row
 * only reports the device to the listener; the caller decides whether to call setSelected.
 */
package com.dralerio.smartscale.home.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dralerio.smartscale.R;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ScanDeviceAdapter extends RecyclerView.Adapter<ScanDeviceVH> {
    private ScanDeviceModel device;
    private Drawable drawableSelected;
    private List<ScanDeviceModel> deviceList;
    private ScannedDeviceOnClickListener listener;

    public interface ScannedDeviceOnClickListener {
        void onDeviceSelected(ScanDeviceModel scanDeviceModel);
    }

    public void addDevice(ScanDeviceModel deviceModel) {
        if (deviceModel == null) {
            return;
        }
        // Duplicates are detected with contains, so this depends on how ScanDeviceModel defines
        // equality; a repeated scan result is dropped.
        if (this.deviceList.contains(deviceModel)) {
            return;
        }
        Timber.d(deviceModel.getMacAddress());
        this.deviceList.add(deviceModel);
        // The new item is at the last index; with two devices already listed, this notifies
        // position 2.
        notifyItemInserted(this.deviceList.size() - 1);
    }

    public void clear() {
        this.deviceList.clear();
        notifyDataSetChanged();
    }

    public void setSelected(ScanDeviceModel scanDeviceModel) {
        this.device = scanDeviceModel;
        notifyDataSetChanged();
    }

    public ScanDeviceAdapter(Context context, ScannedDeviceOnClickListener scannedDeviceOnClickListener) {
        this.drawableSelected = ContextCompat.getDrawable(context, R.drawable.status_bar);
        this.deviceList = new ArrayList<>();
        this.listener = scannedDeviceOnClickListener;
    }

    public ScanDeviceVH onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ScanDeviceVH(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_device, viewGroup, false));
    }

    public void onBindViewHolder(ScanDeviceVH scanDeviceVH, int i) {
        ScanDeviceModel scanDeviceModel = this.deviceList.get(i);
        scanDeviceVH.deviceName_TextView.setText(scanDeviceModel.getDeviceName());
        // A device that reports this name, in any letter case, is shown with a fixed display label
        // instead of its own name.
        if (scanDeviceModel.getDeviceName().equalsIgnoreCase("icomon")) {
            scanDeviceVH.deviceName_TextView.setText("Dralerio Pro Max");
        }
        scanDeviceVH.deviceMac_TextView.setText(scanDeviceModel.getMacAddress());
        // The selection is matched by reference, not by equality, so only the same object passed
        // to setSelected is highlighted.
        if (scanDeviceModel == this.device) {
            scanDeviceVH.itemView.setBackground(this.drawableSelected);
        } else {
            scanDeviceVH.itemView.setBackground((Drawable) null);
        }
        scanDeviceVH.itemView.setOnClickListener(view -> this.listener.onDeviceSelected(scanDeviceModel));
    }

    public int getItemCount() {
        return this.deviceList.size();
    }
}
