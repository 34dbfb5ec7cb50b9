/*
 * Drives the settings screen list. Position 0 is an owner header and the last position is a logout
 * row. Each position in between shows listMenu entry position - 1, either as a plain menu row or,
 * for the entry with id 17, as a unit switch. getItemViewType picks the row kind,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder fills the row
 * according to the holder class. Clicks go back through SettingsRecyclerClickListener with the
 * listMenu index rather than the adapter position.
 */
package com.dralerio.smartscale.settings.adapter;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.app.ApplicationClass;
import com.dralerio.smartscale.app.db.user.UserEntity;
import com.dralerio.smartscale.util.pojo.VOSettings;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class SettingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private SettingsRecyclerClickListener listener;
    /**
     * Starts empty, so getItemCount gives 2 (header and logout) before setListMenu is called.
     */
    private List<VOSettings> listMenu = new ArrayList<>();
    private String ownerName;
    private String ownerEmail;

    /**
     * Stays null until updateOwnerDetails sets it, and is read only when the header row is bound.
     */
    private String profilePic;
    /**
     * Built once in the constructor and reused for every header bind: the image is circle-cropped,
     * with the user drawable as placeholder.
     */
    private RequestOptions requestOptions;

    /**
     * Row kinds returned by getItemViewType and matched in onCreateViewHolder.
     */
    private static final int VIEW_HEADER = 0x01;
    private static final int VIEW_SETTING = 0x02;
    private static final int VIEW_LOGOUT = 0x03;
    private static final int VIEW_CHANGE_UNIT = 0x04;

    /**
     * Interface to handle the items listener
     */
    public interface SettingsRecyclerClickListener {
        /**
         * position is the index into the list given to setListMenu, one less than the adapter
         * position.
         */
        void settingsClicked(int position, VOSettings voSettings);

        void logoutClicked();
    }


    public SettingAdapter(SettingsRecyclerClickListener settingsRecyclerClickListener, SharedPreferences sharedPreferences) {
        this.listener = settingsRecyclerClickListener;
        // Name and email are read only here, with empty strings as defaults, so later preference
        // changes do not reach the header of this adapter.
        ownerName = sharedPreferences.getString("owner_name", "");
        ownerEmail = sharedPreferences.getString("owner_email", "");

        requestOptions = new RequestOptions()
                .transform(new CircleCrop())
                .placeholder(R.drawable.user)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .priority(Priority.HIGH);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_owner_details, parent, false);
            return new SettingsHeaderViewHolder(view);
        } else if (viewType == VIEW_LOGOUT) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_logout_button, parent, false);
            return new LogoutViewHolder(view);
        } else if (viewType == VIEW_CHANGE_UNIT) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.radio_btn_item, parent, false);
            return new UnitViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_setting_menu, parent, false);
            return new SettingViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SettingsHeaderViewHolder) {
            SettingsHeaderViewHolder headerViewHolder = (SettingsHeaderViewHolder) holder;
            headerViewHolder.userName_TextView.setText(ownerName);
            headerViewHolder.userEmail_TextView.setText(ownerEmail);

            Glide.with(holder.itemView.getContext())
                    .asBitmap()
                    .load(profilePic)
                    .apply(requestOptions)
                    .into(headerViewHolder.img_profile);
        } else if (holder instanceof SettingViewHolder) {

            // Skips the header row: adapter position 3 shows listMenu.get(2).
            int newPosition = position - 1;
            VOSettings settingsItem = listMenu.get(newPosition);
            SettingViewHolder settingViewHolder = (SettingViewHolder) holder;
            settingViewHolder.menuName_TextView.setText(settingsItem.getTitle());
            settingViewHolder.settingIcon_ImageView.setImageResource(settingsItem.getImage());

            // Each VOSettings decides whether its row shows the navigate arrow; GONE also frees
            // the arrow's space in the layout.
            if (settingsItem.isShowNavigate()) {
                settingViewHolder.navigate_ImageView.setVisibility(View.VISIBLE);
            } else {
                settingViewHolder.navigate_ImageView.setVisibility(View.GONE);
            }


            // The listener is set again on every bind, so a recycled holder reports the item it
            // now shows. Only the title text reacts to clicks.
            settingViewHolder.menuName_TextView.setOnClickListener(v -> listener.settingsClicked(newPosition, settingsItem));


        } else if (holder instanceof LogoutViewHolder) {
            LogoutViewHolder logoutViewHolder = (LogoutViewHolder) holder;
            logoutViewHolder.logout_Button.setOnClickListener(v -> listener.logoutClicked());
            logoutViewHolder.versionName_TextView.setText("5.3.3");
        } else if (holder instanceof UnitViewHolder) {
            int newPosition = position - 1;
            VOSettings settingsItem = listMenu.get(newPosition);
            UnitViewHolder unitViewHolder = (UnitViewHolder) holder;

            unitViewHolder.settingIcon_ImageView.setImageResource(settingsItem.getImage());
            // The switch text uses change_lbs while isIsInKg is true and change_kg otherwise.
            if (ApplicationClass.isIsInKg()) {
                unitViewHolder.radioButton.setText(R.string.change_lbs);
            } else {
                unitViewHolder.radioButton.setText(R.string.change_kg);
            }
            // Cleared before setChecked, so that restoring the stored state on a recycled switch
            // does not fire the previous row's listener and report a toggle nobody made.
            unitViewHolder.radioButton.setOnCheckedChangeListener(null);
            unitViewHolder.radioButton.setChecked(ApplicationClass.isIsInKg());
            // On a user toggle the text flips at once and the listener is told. The adapter itself
            // never changes ApplicationClass's unit flag.
            unitViewHolder.radioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    ((UnitViewHolder) holder).radioButton.setText(R.string.change_lbs);
                } else {
                    ((UnitViewHolder) holder).radioButton.setText(R.string.change_kg);
                }
                listener.settingsClicked(newPosition, settingsItem);
            });
        }
    }

    @Override
    public int getItemCount() {
        // Adds two rows, header and logout, so an empty menu still gives 2.
        return listMenu.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return VIEW_HEADER;
        } else if (position == getItemCount() - 1) {
            return VIEW_LOGOUT;
        } else {
            // id 17 is the weight unit switch entry
            if (listMenu.get(position - 1).getId() == 17) {
                return VIEW_CHANGE_UNIT;
            } else {
                return VIEW_SETTING;
            }
        }
    }

    public void setListMenu(List<VOSettings> listMenu) {
        // Keeps the passed list itself and redraws every row, since both the count and the row
        // kinds may change.
        this.listMenu = listMenu;
        notifyDataSetChanged();
    }

    public void updateOwnerDetails(UserEntity userEntity) {
        this.profilePic = userEntity.getProfilePic();
        // Rebinds only the header at position 0 so it loads the new picture; name and email stay
        // as read in the constructor.
        notifyItemChanged(0);
    }
}
