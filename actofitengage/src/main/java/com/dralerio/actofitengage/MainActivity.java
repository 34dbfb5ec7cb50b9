/*
 * Hosts the app's four-tab screen in a ViewPager kept in step with a TabLayout. The selected tab
 * sets the toolbar title and shows or hides the add, share and chat icons. Each tab change sends
 * app-wide broadcasts: HOME_CONNECT for the measure tab, HOME_DISCONNECT for the others, and
 * GRAPH_DATA as well for history. onCreate checks location permission, builds the tabs and
 * adapter, may jump to a tab named by the launching intent, and offers to turn on Bluetooth. A
 * result from AddDevice rebuilds the adapter and returns to the first tab.
 */
package com.dralerio.actofitengage;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralerio.actofitengage.Mydatabase.MyDatabase;
import com.dralerio.actofitengage.activity.Activity_Share;
import com.dralerio.actofitengage.activity.AddDevice;
import com.dralerio.actofitengage.activity.ChatBot;
import com.dralerio.actofitengage.adapter.MyAdapter;
import com.dralerio.actofitengage.smartscal.AndroidPermissionCenter;
import com.google.firebase.auth.FirebaseAuth;

public class MainActivity extends AppCompatActivity {
    /**
     * Request code for launching AddDevice from both the plus icon and the toolbar menu;
     * onActivityResult acts only on this value, so the Bluetooth enable request, which uses code
     * 1, does not trigger its reset.
     */
    public static final int REQUSET_CODE = 1001;
    public ViewPager viewPager;
    MyDatabase objDb;
    private static final String TAG = "axs_MainActivity";
    private boolean isBound = false;
    TabLayout tabLayout;
    FragmentManager fragmentManager;
    MyAdapter adapter;
    ImageView imgPlus;
    ImageView imgChat;
    ImageView imgShare;
    ImageView imgview;
    TextView txttital_main;
    /**
     * Index of the tab last passed to onTabSelected, from 0 to 3 in the order the tabs are added
     * in onCreate.
     */
    int pos;
    ActionBar actionBar;
    private MenuItem itemhide;
    private MenuItem itemlogout;
    private MenuItem itemshare;

    private static final int REQUEST_OAUTH_REQUEST_CODE = 1;
    private TextView mTextMessage;
    FirebaseAuth mAuth;
    ConstraintLayout constoolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        objDb = new MyDatabase(MainActivity.this);
        verifyPermissions_readstorage(MainActivity.this);
        mAuth = FirebaseAuth.getInstance();
        fragmentManager = getSupportFragmentManager();
        constoolbar = (ConstraintLayout) findViewById(R.id.constoolbar);
        txttital_main = (TextView) findViewById(R.id.txttital_main);
        txttital_main.setText("USERS");
        imgShare = (ImageView) findViewById(R.id.mshare);
        imgPlus = (ImageView) findViewById(R.id.mplus);
        imgChat = (ImageView) findViewById(R.id.mchat);
        imgChat.setColorFilter(ContextCompat.getColor(getApplication(), R.color.commoncolor));
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // The order of these four addTab calls fixes the positions onTabSelected branches on: 0
        // USERS, 1 MEASURE, 2 HISTORY, 3 SETTINGS; MyAdapter is given the same count, 4.
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.title_home)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.title_measure)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.title_history)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.title_setting)));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // 10 serves as the marker for no "position" extra; any other value is taken as a tab index
        // to open once setup is done, e.g. position=1 opens MEASURE.
        int lastTabPostion = getIntent().getIntExtra("position", 10);
        if (lastTabPostion == 10) {
            adapter = new MyAdapter(MainActivity.this, fragmentManager, tabLayout.getTabCount());
            viewPager.setAdapter(adapter);
        } else {
            adapter = new MyAdapter(MainActivity.this, fragmentManager, tabLayout.getTabCount());
            viewPager.setAdapter(adapter);
            if (actionBar != null) {
                actionBar.setTitle(Html.fromHtml("<font color='#111111'> MEASURE </font>"));
            }
        }

        // Swipes select the matching tab through this listener, and taps move the pager through
        // the listener below, so both paths end in onTabSelected.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                pos = tab.getPosition();
                // Tabs 0, 2 and 3 hide all three toolbar icons; only tab 1 shows them.
                if (pos == 0) {
                    sendBroadcast(new Intent("HOME_DISCONNECT"));
                    imgPlus.setVisibility(View.GONE);
                    imgShare.setVisibility(View.GONE);
                    imgChat.setVisibility(View.GONE);
                    txttital_main.setText("USERS");
                }

                if (pos == 1) {
                    sendBroadcast(new Intent("HOME_CONNECT"));

                    txttital_main.setText("MEASURE");
                    imgPlus.setVisibility(View.VISIBLE);
                    imgShare.setVisibility(View.VISIBLE);
                    imgChat.setVisibility(View.VISIBLE);
                    // A missing or empty USERID in the USERDATA preferences means no user is
                    // chosen yet. Example: opening MEASURE with no saved user shows the dialog,
                    // and OK sends the pager back to USERS, which broadcasts HOME_DISCONNECT.
                    SharedPreferences editor = getSharedPreferences("USERDATA", MODE_PRIVATE);
                    String userID = editor.getString("USERID", "");
                    if (userID.equals("")) {
                        showAlertDialog();
                    }
                }
                if (pos == 2) {
                    sendBroadcast(new Intent("HOME_DISCONNECT"));
                    // History sends both broadcasts, disconnect first and then the graph data
                    // request.
                    sendBroadcast(new Intent("GRAPH_DATA"));
                    txttital_main.setText("HISTORY");
                    imgChat.setVisibility(View.GONE);
                    imgPlus.setVisibility(View.GONE);
                    imgShare.setVisibility(View.GONE);
                }
                if (pos == 3) {
                    sendBroadcast(new Intent("HOME_DISCONNECT"));
                    txttital_main.setText("SETTINGS");
                    imgChat.setVisibility(View.GONE);
                    imgPlus.setVisibility(View.GONE);
                    imgShare.setVisibility(View.GONE);
                }

                // Needed for taps; when the change came from a swipe, the pager is already on this
                // page.
                viewPager.setCurrentItem(tab.getPosition());
            }


            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Runs after the tab listener is registered, so the jump goes through onTabSelected
        // (title, icons, broadcasts, user check) like a manual selection. Position 0 causes no
        // page change and leaves the state set above.
        if (lastTabPostion != 10) {
            viewPager.setCurrentItem(lastTabPostion);
        }

        imgPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent addintent = new Intent(getApplicationContext(), AddDevice.class);
                startActivityForResult(addintent, REQUSET_CODE);
            }
        });
        imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent addintent = new Intent(getApplicationContext(), Activity_Share.class);
                startActivity(addintent);
            }
        });
        imgChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), ChatBot.class));
            }
        });
        // getDefaultAdapter returns null on devices without Bluetooth, and then no prompt appears;
        // only an adapter that exists but is off brings up the dialog.
        BluetoothAdapter mBluetoothAdapter = null;
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter != null) {
            if (!mBluetoothAdapter.isEnabled()) {
                showAlertDialog_blucheck();
            }
        }

        // The white tint is applied last, so it replaces the tint set on the chat icon earlier in
        // onCreate.
        imgChat.setColorFilter(getResources().getColor(R.color.white));
        imgShare.setColorFilter(getResources().getColor(R.color.white));
        imgPlus.setColorFilter(getResources().getColor(R.color.white));

    }

    /**
     * The menu inflated in onCreateOptionsMenu; it is null until the menu is first created.
     */
    private Menu menunew = null;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_toolbar, menu);
        itemhide = menu.findItem(R.id.plusicon);
        itemlogout = menu.findItem(R.id.logout);
        itemshare = menu.findItem(R.id.share);
        // Hides the first three items by position, so menu_toolbar must hold at least three items
        // or getItem throws.
        menu.getItem(0).setVisible(false);
        menu.getItem(1).setVisible(false);
        menu.getItem(2).setVisible(false);
        menunew = menu;
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // True is returned for every id, listed or not, so each selection is reported as handled.
        switch (item.getItemId()) {

            case R.id.logout: {
                break;
            }
            // The same launch as the plus icon, so its result also reaches the reset in
            // onActivityResult.
            case R.id.plusicon: {
                Intent addintent = new Intent(getApplicationContext(), AddDevice.class);
                startActivityForResult(addintent, REQUSET_CODE);
                break;
            }
            case R.id.share: {
                Intent shareintent = new Intent(getApplicationContext(), Activity_Share.class);
                startActivity(shareintent);
                break;
            }
        }
        return true;
    }


    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    /**
     * Any result for REQUSET_CODE, whatever resultCode is, brings this activity back to the front
     * with its original intent. It then also resets this instance to tab 0 with a fresh adapter and hidden
     * icons.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUSET_CODE) {
            // This class does not override onNewIntent, so the intent delivered again does nothing
            // by itself on this instance; the steps after this call are what update the screen.
            startActivity(new Intent(getIntent()).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            // Replacing the adapter drops the pages the old one built before the pager goes back
            // to position 0.
            adapter = new MyAdapter(MainActivity.this, fragmentManager, tabLayout.getTabCount());
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(0);
            imgPlus.setVisibility(View.GONE);
            imgShare.setVisibility(View.GONE);
            imgChat.setVisibility(View.GONE);
        }

    }

    /**
     * Called from the MEASURE tab when no user is saved. It has only an OK button, and setting the
     * pager to 0 makes the tab listener switch back to USERS.
     */
    public void showAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        builder.setTitle("Kindly select The User..");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                viewPager.setCurrentItem(0);
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Shown only from onCreate, when a Bluetooth adapter exists but is disabled; NO just closes
     * it.
     */
    public void showAlertDialog_blucheck() {
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        builder.setTitle("Bluetooth Off..Please Turn On Your Bluetooth.");

        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                Intent turnOn = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                // Request code 1 differs from REQUSET_CODE, so whatever the user picks in the
                // system prompt, onActivityResult leaves the tabs as they are.
                startActivityForResult(turnOn, 1);
            }
        });
        builder.show();
    }

    public void verifyPermissions_readstorage(Activity activity) {


        // Check if we have location permission
        int locationpermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The request is made only when both coarse and fine location are denied; if either one is
        // granted, nothing is asked.
        int permissionrec = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION);
        if (locationpermission != PackageManager.PERMISSION_GRANTED && permissionrec != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                    activity,
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                    AndroidPermissionCenter.REQUEST_EXTERNAL_STORAGE
            );
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sent on every resume, including right after onCreate and on return from AddDevice,
        // ChatBot or Activity_Share, whichever tab is showing. Returning to MEASURE from the chat
        // screen therefore broadcasts HOME_DISCONNECT, and HOME_CONNECT is sent again only when a
        // tab is selected.
        sendBroadcast(new Intent("HOME_DISCONNECT"));
    }
}
