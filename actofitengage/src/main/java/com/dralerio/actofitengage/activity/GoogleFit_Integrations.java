/*
 * Keeps the two integration switches in step with the USERDATA toggles. onResume re-reads the
 * toggles each time the screen comes back, including after the sign-in or Fitbit screens, and only
 * then attaches the change listeners. A switch turned on starts Google Sign-In or the Fitbit web
 * view; turned off, it signs out or deletes the Fitbit token. The Google Fit toggle is written
 * from the sign-in result, not from the switch itself.
 */
package com.dralerio.actofitengage.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.dralerio.actofitengage.Mydatabase.MyDatabase;
import com.dralerio.actofitengage.R;
import com.dralerio.actofitengage.smartscal.Prefrences;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;

/**
 * The integrations screen opened from settings: title, back arrow and the Google Fit and Fitbit
 * toggles (GOOGLEFIT_TOGGLE, FITBIT_TOGGLE in USERDATA) that the measure tab reads before posting a
 * parent's reading. Google Fit is on once Google Sign-In answers with an account; Fitbit is on
 * while Activity_FitBitWebView's token is stored in tbl_fitbit.
 */
public class GoogleFit_Integrations extends Activity {
    public static final int RC_GOOGLE_SIGN_IN = 401;
    SharedPreferences prefs;
    MyDatabase db;
    Switch switchGoogleFit;
    Switch switchFitbit;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_googlefit);
        ((TextView) findViewById(R.id.txttital)).setText("Integration");
        findViewById(R.id.imgarrow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        prefs = getSharedPreferences("USERDATA", MODE_PRIVATE);
        db = new MyDatabase(this);
        switchGoogleFit = findViewById(R.id.switch_googlefit);
        switchFitbit = findViewById(R.id.switch_fitbit);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fitbit stays on only while a token is stored (the web view may have been left without one).
        boolean fitbit = prefs.getBoolean(Prefrences.FITBIT_TOGGLE, false) && db.chkFitBitData();
        prefs.edit().putBoolean(Prefrences.FITBIT_TOGGLE, fitbit).apply();
        // The listeners are detached while the switches are set from stored state; otherwise
        // setChecked would fire them, launching sign-in or deleting the Fitbit token.
        switchGoogleFit.setOnCheckedChangeListener(null);
        switchFitbit.setOnCheckedChangeListener(null);
        switchGoogleFit.setChecked(prefs.getBoolean(Prefrences.GOOGLEFIT_TOGGLE, false));
        switchFitbit.setChecked(fitbit);
        switchGoogleFit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Sign-in and sign-out use the same options, so both act on a client with the same
                // configuration.
                GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
                if (isChecked) {
                    // The toggle stays false until onActivityResult. Because that runs before
                    // onResume, a failed or cancelled sign-in shows the switch off again on
                    // return.
                    startActivityForResult(GoogleSignIn.getClient(GoogleFit_Integrations.this, options).getSignInIntent(), RC_GOOGLE_SIGN_IN);
                } else {
                    GoogleSignIn.getClient(GoogleFit_Integrations.this, options).signOut();
                    prefs.edit().putBoolean(Prefrences.GOOGLEFIT_TOGGLE, false).apply();
                }
            }
        });
        switchFitbit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The toggle is saved before the web view opens; if the user comes back without a
                // token, onResume turns both the toggle and the switch off.
                prefs.edit().putBoolean(Prefrences.FITBIT_TOGGLE, isChecked).apply();
                if (isChecked) {
                    if (!db.chkFitBitData()) startActivity(new Intent(GoogleFit_Integrations.this, Activity_FitBitWebView.class));
                } else {
                    // Turning the switch off removes the stored token, so turning it on again goes
                    // back through the web view.
                    db.deleteFitBitData();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != RC_GOOGLE_SIGN_IN) return;
        // Only a successful task sets the toggle; any failed task, including a cancelled sign-in,
        // stores false.
        Task<?> task = GoogleSignIn.getSignedInAccountFromIntent(data);
        boolean signedIn = task.isSuccessful();
        prefs.edit().putBoolean(Prefrences.GOOGLEFIT_TOGGLE, signedIn).apply();
        if (!signedIn) Toast.makeText(this, "Google Fit sign-in failed", Toast.LENGTH_LONG).show();
    }
}
