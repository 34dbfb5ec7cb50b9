/*
 * Holds the header row of the logs list. ButterKnife fills the four view fields from the row
 * layout, and the back button pops the back stack of the navigation controller found from the
 * row's view. The adapter sets the text and the menu's visibility.
 */
package com.dralerio.smartscale.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralerio.smartscale.R;

public class LogsHeaderVH extends RecyclerView.ViewHolder {
    @BindView(R.id.analytics_ImageView)
    public ImageView analytics_ImageView;
    @BindView(R.id.menu_action)
    public ImageView menuAction;
    @BindView(R.id.totalSessions_TextView)
    public TextView totalSessions_TextView;
    @BindView(R.id.username_TextView)
    public TextView username_TextView;

    public LogsHeaderVH(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @OnClick({R.id.back_btn})
    void goBack() {
        Navigation.findNavController(this.itemView).popBackStack();
    }
}
