/*
 * Lists the users stored in the local database and lets the person pick one as the active user,
 * edit one, or delete one. CallAscncTask reads every user on a background thread and saves the
 * parent user's details to the USERDATA preferences. Then, on the UI thread, it replaces the list
 * field and installs a new Adapter_UserItems with this fragment as the click listener. The task
 * runs when the view is created, on every resume, after a successful edit and after a local
 * delete. Row taps arrive in recyclerViewListClicked, whose action string picks edit, delete or
 * select. Delete asks for confirmation, removes the user locally and then asks the server to
 * delete it.
 */
package com.dralerio.actofitengage.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralerio.actofitengage.MainActivity;
import com.dralerio.actofitengage.Mydatabase.MyDatabase;
import com.dralerio.actofitengage.R;
import com.dralerio.actofitengage.activity.ActivityProfile;
import com.dralerio.actofitengage.activity.EditProfile;
import com.dralerio.actofitengage.adapter.Adapter_UserItems;
import com.dralerio.actofitengage.api_response.ResDeleteUser;
import com.dralerio.actofitengage.api_response.Result_GetAlluser;
import com.dralerio.actofitengage.remote.APIClient;
import com.dralerio.actofitengage.remote.APIInterface;
import com.dralerio.actofitengage.remote.CheckInternetConnection;
import com.clevertap.android.sdk.CleverTapAPI;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Home_frag extends Fragment implements Adapter_UserItems.RecyclerViewClickListener {

    public static final String TAG = "Home_frag";

    @BindView(R.id.btn_adduser)
    FloatingActionButton btnAdduser;

    TextView txtusername, txtemail, totaluser;
    public static final int REQUSET_CODE = 1001;
    /**
     * Request code for the EditProfile screen. onActivityResult reloads the list only for this
     * code.
     */
    public static final int REQUSET_CODE1 = 1002;
    public static final int REQUSET_CODE3 = 1003;
    Adapter_UserItems adapter;
    RecyclerView recyclerView;
    APIInterface apiInterface;
    MyDatabase db;
    /**
     * Replaced wholesale by each finished CallAscncTask. The click handler indexes into whichever
     * list is current.
     */
    List<Result_GetAlluser> list = new ArrayList<>();
    SharedPreferences sharedPreferences;
    SharedPreferences sp;
    /**
     * uid holds the parent user's id, set after a load that finds a parent. userid holds the user
     * picked for deletion, read later by the confirmation dialog and by deleteUser.
     */
    String uid, userid;
    int positions;
    /**
     * Application context taken in onAttach. It is used for preferences and toasts, including in
     * network callbacks that may finish after the activity has gone.
     */
    Context context;
    boolean flag = true;
    public MainActivity activity;
    CleverTapAPI ct;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context.getApplicationContext();
        Log.d(TAG, "onAttach: ");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retained across configuration changes, so fields such as list and uid survive a
        // rotation. onCreateView still runs again and rebuilds the views.
        setRetainInstance(true);
        Log.d(TAG, "onCreate: ");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_home, container, false);
        ButterKnife.bind(this, view);
        Log.d(TAG, "onCreateView: ");
        ct = CleverTapAPI.getDefaultInstance(getActivity());
        btnAdduser.setColorFilter(getResources().getColor(R.color.white));
        txtusername = view.findViewById(R.id.txt_user);
        txtemail = view.findViewById(R.id.txt_email);
        totaluser = view.findViewById(R.id.txttotaluser);
        sp = context.getSharedPreferences("SPF_DEVICEKEY", Context.MODE_PRIVATE);
        // USERDATA holds the signed-in account's name and email shown in the header, the parent
        // details written by CallAscncTask, and the active user chosen by a tap.
        sharedPreferences = context.getSharedPreferences("USERDATA", Context.MODE_PRIVATE);
        txtusername.setText(sharedPreferences.getString("FIREBASE_USERNAME", ""));
        txtemail.setText(sharedPreferences.getString("FIREBASE_EMAIL", ""));
        db = new MyDatabase(getActivity());
        recyclerView = view.findViewById(R.id.recycleview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        // Empties the retained list before the background load assigns a new one.
        list.clear();
        // On first display, both this call and the one in onResume start a load. Each load
        // replaces the list and the adapter, and the later one wins.
        new CallAscncTask(sharedPreferences).execute();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume: ");
        new CallAscncTask(sharedPreferences).execute();
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(TAG, "onPause: ");
    }

    /**
     * Background load of all users. The constructor receives the USERDATA preferences it writes
     * to. execute must be called on the UI thread, so that onPostExecute can touch the views.
     */
    class CallAscncTask extends AsyncTask<Void, Void, Void> {
        SharedPreferences sharedPreferences;
        List<Result_GetAlluser> loaded;
        String parentUid;

        public CallAscncTask(SharedPreferences sharedPreferences) {
            this.sharedPreferences = sharedPreferences;

        }

        @Override
        protected Void doInBackground(Void... voids) {
            // The users are loaded into a local list here; the field list that the click
            // handlers read is replaced in onPostExecute on the UI thread.
            loaded = db.fetch_getalluser();
            // Every user whose type is "parent" overwrites the four PARENT_ keys. If there are two
            // parents, the last one in the loaded order is the one kept.
            for (int i = 0; i < loaded.size(); i++) {
                if (loaded.get(i).getUsertype().equals("parent")) {
                    parentUid = loaded.get(i).getUserid();
                    String pheight = loaded.get(i).getUserhight();
                    String pdob = loaded.get(i).getUser_dob();
                    String pgender = loaded.get(i).getUsergender();
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("PARENT_USERID", parentUid);
                    editor.putString("PARENT_HEIGHT", pheight);
                    editor.putString("PARENT_DOB", pdob);
                    editor.putString("PARENT_GENDER", pgender);
                    editor.apply();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            list = loaded;
            // If the load finds no parent, uid keeps its earlier value, which is null before any
            // parent has been seen.
            if (parentUid != null) {
                uid = parentUid;
            }
            // For example, three users loaded gives "Total User:3".
            totaluser.setText("Total User:" + String.valueOf(list.size()));
            adapter = new Adapter_UserItems(getActivity(), list, Home_frag.this);
            recyclerView.setAdapter(adapter);
            // The adapter is given the active user's id saved under USERID, the value a select tap
            // stores below.
            adapter.setUuid(sharedPreferences.getString("USERID", ""));
        }
    }

    /**
     * Bound to the add button by Home_frag_ViewBinding. The profile screen opens only while a
     * network connection is available.
     */
    @OnClick(R.id.btn_adduser)
    public void addUser() {
        if (CheckInternetConnection.hasConnection(getActivity())) {
            startActivity(new Intent(getActivity(), ActivityProfile.class));

        } else {
            Toast.makeText(getActivity(), "Please Check Internet Connection..", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * action chooses the branch: "editprofile" opens the editor, "delete" asks for confirmation,
     * and any other value makes the tapped user the active one.
     */
    @Override
    public void recyclerViewListClicked(View v, int position, final String action) {
        // position is compared against list.size() with <.
        if (position < list.size() && position >= 0) {

            // With four users, positions 0 to 3 reach this point. Other values are ignored without
            // any message.
            positions = position;
            if (action.equals("editprofile")) {

                String name1 = list.get(position).getUsername();
                String gendrs = list.get(position).getUsergender();
                String emails = list.get(position).getEmail();
                String dobs = list.get(position).getUser_dob();
                String heights = list.get(position).getUserhight();
                String images = list.get(position).getProfile_pic();
                final String User_id = list.get(position).getUserid();

                // Opens the editor with the user's fields and its position. The result comes back
                // in onActivityResult under REQUSET_CODE1.
                Intent intent = new Intent(requireActivity(), EditProfile.class);
                intent.putExtra("NAME", name1);
                intent.putExtra("EMAIL", emails);
                intent.putExtra("GENDER", gendrs);
                intent.putExtra("DOB", dobs);
                intent.putExtra("HEIGHT", heights);
                intent.putExtra("PROFILEPIC", images);
                intent.putExtra("USER_ID", User_id);
                intent.putExtra("pos", position);
                startActivityForResult(intent, REQUSET_CODE1);
            } else if (action.equals("delete")) {
                // Any exception while reading the id or showing the dialog is caught and ignored,
                // so no dialog appears.
                try {

                    // Stored in a field because the dialog's YES handler runs later and reads
                    // userid from there.
                    userid = list.get(position).getUserid();
                    showAlertDialog();

                } catch (Exception e) {

                }
            } else {


                String uuid = list.get(position).getUserid();
                // A user id that is empty or not numeric gets the same edit prompt as below.
                boolean am_profile;
                try {
                    am_profile = db.returnAlthMode(Integer.parseInt(uuid));
                } catch (NumberFormatException e) {
                    Toast.makeText(getActivity(), "please edit user..", Toast.LENGTH_LONG).show();
                    return;
                }
                // The database's flag is stored as an int under AUTHLATEMODE: true gives 1, false
                // gives 0.
                int AmValue=0;
                if(am_profile){
                    AmValue=1;
                }
                String userhight = list.get(position).getUserhight();
                String gender = list.get(position).getUsergender();
                String dob = list.get(position).getUser_dob();
                String name1 = list.get(position).getUsername();
                String mail = list.get(position).getEmail();
                // A user with an empty height gets the edit prompt and nothing is written.
                if (uuid.equals("") || userhight.equals("")) {
                    Toast.makeText(getActivity(), "please edit user..", Toast.LENGTH_LONG).show();
                    return;
                } else {
                    // The tapped user becomes the active one. Its id, height, gender, name, date
                    // of birth, email and flag replace the earlier values in USERDATA.
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("USERID", uuid);
                    editor.putString("HEIGHT", userhight);
                    editor.putString("GENDER", gender);
                    editor.putString("NAME", name1);
                    editor.putString("DOB", dob);
                    editor.putString("USEREMAIL", mail);
                    editor.putInt("AUTHLATEMODE",AmValue);
                    editor.apply();
                    Log.d(TAG, "recyclerViewListClicked: " + uuid + userhight + gender + dob + AmValue);
                    // Sends the "getdata" broadcast with the user id, then switches the host's
                    // pager to page index 1. The cast requires the host activity to be
                    // MainActivity.
                    requireActivity().sendBroadcast(new Intent("getdata").putExtra("USERID", uuid));
                    MainActivity objMainActivity = (MainActivity) requireActivity();
                    objMainActivity.viewPager.setCurrentItem(1);

                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that comes back without an Intent is ignored, even for REQUSET_CODE1.
        if (data == null) {
            return;
        }
        // Reads the editor's returned position, defaulting to 0 when the extra is missing.
        positions = data.getIntExtra("pos", 0);
        if (requestCode == REQUSET_CODE1 && Activity.RESULT_OK == resultCode) {
            new CallAscncTask(sharedPreferences).execute();
        }
    }

    /**
     * Sends the delete request with the stored KEY_TOKEN and runs the callback asynchronously. The
     * parameter uid hides the parent-id field of the same name. The analytics event reads the
     * userid field instead.
     */
    public void deleteUser(String uid) {
        final SharedPreferences spUSERDATA = context.getSharedPreferences("USERDATA", Context.MODE_PRIVATE);
        String token = spUSERDATA.getString("KEY_TOKEN", "");
        apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<ResDeleteUser> call = apiInterface.deleteUser(token, uid);
        call.enqueue(new Callback<ResDeleteUser>() {
            @Override
            public void onResponse(Call<ResDeleteUser> call, Response<ResDeleteUser> response) {
                // An error response carries no body and is reported as a failed delete.
                if (response.body() == null) {
                    Toast.makeText(context, "User Not Delete", Toast.LENGTH_LONG).show();
                    return;
                }
                int status = response.body().getStatus();
                String message = response.body().getMessage();
                // Status 1 means success and only records the analytics event. Any other status
                // shows the failure toast.
                if (status == 1) {

                    HashMap<String, Object> prop = new HashMap<>();
                    prop.put("", new Date());
                    prop.put("userid", userid);


                    ct.pushEvent("Delete users", prop);/*Which multiple user is deleted- which user id.*/

                } else {
                    Toast.makeText(getActivity(), "User Not Delete", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<ResDeleteUser> call, Throwable t) {
                // Network or conversion failures are logged with their Throwable and reported with
                // the same toast as a refused delete.
                Log.e(TAG, "deleteUser: onFailure", t);
                Toast.makeText(context, "User Not Delete", Toast.LENGTH_LONG).show();
            }
        });

    }

    public void showAlertDialog() {
        // Without an attached activity there is nothing to build the dialog on, so the tap is
        // dropped.
        if (getActivity() == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Do You Want To Delete..");
        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // The parent user cannot be deleted. If no load has found a parent yet, uid is
                // null, this check is false and the deletion goes ahead.
                if (userid.equals(uid)) {
                    Toast.makeText(getActivity(), "Parent user can't be deleted..", Toast.LENGTH_LONG).show();
                } else {
                    // The local row is deleted first. Only a successful local delete triggers a
                    // reload. The server request below is sent whatever the local result was.
                    boolean b = db.deleteUser(userid);
                    if (b) {
                        new CallAscncTask(sharedPreferences).execute();
                        Toast.makeText(getActivity(), "User Deleted.", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(getActivity(), "User Not Delete", Toast.LENGTH_LONG).show();
                    }
                    deleteUser(userid);
                }
            }
        });
        builder.show();
    }
}
