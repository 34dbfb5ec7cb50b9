/*
 * Shows the settings screen as a vertical list of fixed entries and acts on each tap by the
 * entry's numeric id, not its position. onCreateView binds the views, creates the analytics and
 * database handles, attaches a RecyclerAdapter and then fills the list field. The adapter and the
 * SettingsVH click handler both read that field, so replacing it and then notifying is enough to
 * show the rows. Depending on the entry, a tap opens a web page, starts another activity, or shows
 * a logout dialog that wipes local data and returns to sign-in.
 */
package com.dralerio.actofitengage.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralerio.actofitengage.Mydatabase.MyDatabase;
import com.dralerio.actofitengage.R;
import com.dralerio.actofitengage.activity.Activity_MesureHelp;
import com.dralerio.actofitengage.activity.GoogleFit_Integrations;
import com.dralerio.actofitengage.activity.Signin;
import com.dralerio.actofitengage.bodymeasure.BodyMeasureDesk;
import com.dralerio.actofitengage.subscription.CheckSubscriptionActivity;
import com.clevertap.android.sdk.CleverTapAPI;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.List;

public class Frag_Setting extends Fragment {

    public static final String TAG = "Frag_Setting";

    @BindView(R.id.settings_RecyclerView)
    RecyclerView settings_RecyclerView;

    /**
     * Analytics handle, used here only to record the support event before the ticket page opens.
     */
    CleverTapAPI ct;

    /**
     * Database handle, used only by the logout dialog to delete local data.
     */
    MyDatabase objDb;

    /**
     * Pages opened in an outside viewer. getList pairs these four URLs with the entries whose ids
     * are 1, 2, 7 and 3, in that order.
     */
    public static final String VALUE_URL_1 = "https://helpdesk.example/support/home";

    public static final String VALUE_URL_2 = "https://www.vendor.example/about/";

    public static final String VALUE_URL_3 = "https://helpdesk.example/support/tickets/new";

    public static final String VALUE_URL_4 = "https://www.vendor.example/?post_type=product";

    /**
     * Backing list for the adapter. It is read on every bind, count and click, so it must hold the
     * entries before the rows are tapped.
     */
    List<SettingsVO> list;

    RecyclerAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.layout_setting, container, false);
        ButterKnife.bind(this, view);

        ct = CleverTapAPI.getDefaultInstance(getActivity());
        objDb=new MyDatabase(getActivity());

        // The empty list keeps getItemCount from reading null while the adapter is attached,
        // before getList has run.
        list = new ArrayList<>();

        adapter = new RecyclerAdapter();
        settings_RecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        settings_RecyclerView.setAdapter(adapter);

        // The adapter reads the field list, not a copy, so assigning the new list and then calling
        // notifyDataSetChanged is what makes the eight entries appear.
        list = getList();
        adapter.notifyDataSetChanged();


        return view;
    }

    /**
     * Builds the eight entries in display order. The first argument is the action id that onClick
     * switches on, so display order and id differ: Support, with id 7, is the third row. Entries
     * given null for the URL are handled by id alone.
     */
    private List<SettingsVO> getList() {

        List<SettingsVO> list = new ArrayList<>();

        list.add(new SettingsVO(1, "FAQ's", VALUE_URL_1,R.drawable.faq));
        list.add(new SettingsVO(2, "About us", VALUE_URL_2,R.drawable.about));
        list.add(new SettingsVO(7, "Support", VALUE_URL_3,R.drawable.support));
        list.add(new SettingsVO(3, "Store", VALUE_URL_4,R.drawable.cart));
        list.add(new SettingsVO(5, "Body Measurement", null,R.drawable.bm));
        list.add(new SettingsVO(9, "Integration", null,R.drawable.init));
        list.add(new SettingsVO(8, "Help", null,R.drawable.help_sicon));
        list.add(new SettingsVO(6, "Logout", null,R.drawable.logout));
        return list;
    }

    /**
     * Inner class, so it reads the fragment's current list field and uses getActivity for
     * inflating rows and looking up the tint colour.
     */
    class RecyclerAdapter extends RecyclerView.Adapter<SettingsVH> {

        @NonNull
        @Override
        public SettingsVH onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_settings, viewGroup, false);
            SettingsVH holder = new SettingsVH(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull SettingsVH settingsVH, int position) {

            SettingsVO objSettingsVO = list.get(position);
            settingsVH.settingName_TextView.setText(objSettingsVO.getName());
            settingsVH.settingIcon_ImageView.setImageResource(objSettingsVO.getImgId());
            // Each icon is tinted with the commoncolor colour, so the drawables appear in one
            // colour.
            settingsVH.settingIcon_ImageView.setColorFilter(ContextCompat.getColor(getActivity(), R.color.commoncolor));
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }


    /**
     * Holds one row's two views, filled by ButterKnife into the fields below, and takes the tap on
     * the whole row.
     */
    class SettingsVH extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.settingIcon_ImageView)
        ImageView settingIcon_ImageView;

        @BindView(R.id.settingName_TextView)
        TextView settingName_TextView;

        public SettingsVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The tapped entry's id, not its position, selects the action. Tapping the third row,
            // for example, gives id 7 and runs the support branch.
            SettingsVO objSettingsVO = list.get(getAdapterPosition());

            int id = objSettingsVO.getId();

            // Ids 1, 2 and 3 are the plain link entries. Each opens its URL with an ACTION_VIEW
            // intent, which the system hands to an app that can show the page.
            if (id < 5) {

                if (id == 4) {
                    startActivity(new Intent(getActivity(), CheckSubscriptionActivity.class));
                }

                String url = objSettingsVO.getUrl();
                // An entry without a URL opens nothing here.
                if (!TextUtils.isEmpty(url)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                }

            }else if(id == 5){
                startActivity(new Intent(getActivity(),BodyMeasureDesk.class));
            }else if(id == 6){

                showAlertDialog();

            }else if(id==7){
                // The support entry records an analytics event first, then opens the new-ticket
                // page the same way the link entries do.
                ct.pushEvent("Support Ticket generated."); /*When support ticket is generated.*/
                String url = objSettingsVO.getUrl();
                if (!TextUtils.isEmpty(url)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                }
            }else if(id==8){
               startActivity(new Intent(getActivity(),Activity_MesureHelp.class));
            }else if(id==9){
                startActivity(new Intent(getActivity(), GoogleFit_Integrations.class));
            }
        }
    }



    /**
     * Asks for confirmation before logging out. NO only dismisses the dialog.
     */
    public void showAlertDialog()
    {
        AlertDialog.Builder builder=new AlertDialog.Builder(getActivity());
        builder.setTitle("Are you sure you want to logout?");
        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        });
        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // On YES, local state is removed first. The three preference files are emptied
                // with apply, which writes them in the background.
                getActivity().getSharedPreferences("SPF_APP",Context.MODE_PRIVATE).edit().clear().apply();
                getActivity().getSharedPreferences("SPF_DEVICEKEY",Context.MODE_PRIVATE).edit().clear().apply();
                getActivity().getSharedPreferences("USERDATA", Context.MODE_PRIVATE).edit().clear().apply();

                // The database rows are deleted next, before the Firebase session ends.
                objDb.deleteSS();
                objDb.delete_allgetuser();
                objDb.deleteFitBitData();

                FirebaseAuth.getInstance().signOut();
                Intent intent=new Intent(getActivity(),Signin.class);
                // CLEAR_TASK together with NEW_TASK starts Signin as the only activity of a new
                // task, so Back cannot return to the logged-in screens. finish also ends the
                // current activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                getActivity().finish();

                dialog.dismiss();
            }
        });
        builder.show();
    }
}
