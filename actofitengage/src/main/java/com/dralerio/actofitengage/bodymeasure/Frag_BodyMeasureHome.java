/*
 * Shows the signed-in user's latest body measurements in a list, preferring rows already in the
 * local database and falling back to a network fetch. onCreateView inflates and binds the layout,
 * reads the user id and name from the USERDATA preferences, and either renders from the database
 * at once or calls setMeasureData. That call stores the returned records through MyDatabase and
 * then renders through displayRecord, so the list is filled from the database, not straight from
 * the response. The add button swaps this screen's activity for the add-measurement screen.
 */
package com.dralerio.actofitengage.bodymeasure;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralerio.actofitengage.Mydatabase.MyDatabase;
import com.dralerio.actofitengage.R;
import com.dralerio.actofitengage.bodymeasure.adapter_bodymasure.Adapter_BodyMasureHomeList;
import com.dralerio.actofitengage.bodymeasure.modal_apiresponse.ResGetMeasreData;
import com.dralerio.actofitengage.remote.APIClient;
import com.dralerio.actofitengage.remote.APIInterface;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Frag_BodyMeasureHome extends Fragment {
    public static final String TAG = "Frag_BodyMeasureHome";
    @BindView(R.id.txt_dismsgbm)
    TextView txt_dismsgbm;
    @BindView(R.id.recycle_bodyweight)
    RecyclerView recyclerView;
    @BindView(R.id.txtdname)
    TextView txtdname;
    MyDatabase db_obj;
    APIInterface apiInterface;
    List<ResGetMeasreData.ResultallUserData> list =new ArrayList<>();
    Adapter_BodyMasureHomeList adapter_bodyMasureHomeList;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.layout_fragmeasurehome,container,false);
        // Binding must come before any use of txtdname, recyclerView or txt_dismsgbm below; until
        // then those fields are null.
        ButterKnife.bind(this,view);
        db_obj=new MyDatabase(getActivity());

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // The empty default sends a missing USERID into the toast branch rather than querying with
        // null.
        SharedPreferences sharedPreferences=getActivity().getSharedPreferences("USERDATA", Context.MODE_PRIVATE);
        userID=sharedPreferences.getString("USERID","");

        if (TextUtils.isEmpty(userID)) {

            Toast.makeText(getActivity(), "User Not Found..", Toast.LENGTH_LONG).show();
        } else {
            String getname= sharedPreferences.getString("NAME","");
            txtdname.setText(""+getname);
            // When the table already holds rows for this user, the network is skipped entirely.
            if(db_obj.chkTableRow_BodyMasure(userID)){
                displayRecord(userID);
            }else{
                setMeasureData();
            }

        }

        return view;
    }


    @OnClick(R.id.btnaddmeasure)
    public void btnAddMeasure(){
        startActivity(new Intent(getActivity(),ActivityAddBodyMeasure.class));
        // Finishing the host activity removes this screen from the back stack once the add screen
        // has been started.
        getActivity().finish();
    }

    String userID;

    public void setMeasureData() {
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<ResGetMeasreData> call = apiInterface.getMeasuredata(userID);

        call.enqueue(new Callback<ResGetMeasreData>() {
            @Override
            public void onResponse(Call<ResGetMeasreData> call, Response<ResGetMeasreData> response) {

                // A null body, for example from a non-2xx status, or a code of 0 ends the callback
                // with nothing stored or shown.
                if (response.body() == null) {

                    return;
                }
                if (response.body().getCode() == 0) {

                    return;
                }
                list = response.body().getUserData();

                // An empty record list only reveals the no-data message; nothing is written to the
                // database.
                if (list.size() == 0) {
                    txt_dismsgbm.setVisibility(View.VISIBLE);
                    return;
                }

                // Rendering runs whether or not the insert reports success; the boolean only
                // decides the log line.
                if (db_obj.insert_BodyMeasurementData(userID, list)) {
                    Log.d(TAG, "onResponse: data inserted body masure.");
                }
                displayRecord(userID);
            }

            @Override
            public void onFailure(Call<ResGetMeasreData> call, Throwable t) {

            }
        });
    }

    private void displayRecord(String userID) {
        // Rows come from getBodyMasure_LastRecord, and each call builds a fresh adapter that
        // replaces any earlier one on the list.
        List<ResGetMeasreData.ResultallUserData> list = db_obj.getBodyMasure_LastRecord(userID);
        adapter_bodyMasureHomeList = new Adapter_BodyMasureHomeList(getActivity(), list,userID);
        recyclerView.setAdapter(adapter_bodyMasureHomeList);
        txt_dismsgbm.setVisibility(View.GONE);
    }
}
