/*
 * The launcher: signs in with email and password through FirebaseAuth, keeps the account in the
 * USERDATA preferences (KEY_TOKEN is the account's uid, sent to the server as fcm_id/user_uid),
 * then asks the server for the account's users: an account it knows goes through
 * Activity_DownloadData to MainActivity, a new one to SignupProfile. Links open Signup and
 * ForgetPassword. A user still signed in skips straight to MainActivity.
 */
package com.dralerio.actofitengage.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.dralerio.actofitengage.MainActivity;
import com.dralerio.actofitengage.R;
import com.dralerio.actofitengage.api_response.ResGetUserLst;
import com.dralerio.actofitengage.remote.APIClient;
import com.dralerio.actofitengage.remote.APIInterface;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Signin extends Activity {
    public static final String TAG = "Signin";
    EditText edtEmail, edtPassword;
    FirebaseAuth auth;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        auth = FirebaseAuth.getInstance();
        SharedPreferences preferences = getSharedPreferences("USERDATA", MODE_PRIVATE);
        // The skip needs both a Firebase session and a stored KEY_TOKEN. finish takes this screen
        // off the back stack, and the return leaves before any layout is set.
        if (auth.getCurrentUser() != null && !preferences.getString("KEY_TOKEN", "").equals("")) {
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.layout_signin);
        edtEmail = (EditText) findViewById(R.id.edt_signin_email);
        edtPassword = (EditText) findViewById(R.id.edt_signin_password);
        findViewById(R.id.btn_signin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signIn();
            }
        });
        findViewById(R.id.txt_forgot_password).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), ForgetPassword.class));
            }
        });
        findViewById(R.id.txt_signup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), Signup.class));
            }
        });
    }

    public void signIn() {
        final String email = edtEmail.getText().toString().trim();
        // The password is not trimmed, so leading or trailing spaces count as part of it; only the
        // email is trimmed.
        String password = edtPassword.getText().toString();
        if (email.equals("")) {
            edtEmail.setError("Please enter E-mail Id!");
            return;
        }
        if (password.equals("")) {
            edtPassword.setError("Please enter Password!");
            return;
        }
        progressDialog = new ProgressDialog(Signin.this);
        progressDialog.setMessage("Signing in...");
        // Touching outside does not close the dialog; each outcome below dismisses it, including
        // both outcomes of the server check in checkAccount.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        // Passing the activity scopes the listener to it; the Tasks API removes the listener when
        // the activity stops, so no callback reaches a stopped screen.
        auth.signInWithEmailAndPassword(email, password).addOnCompleteListener(Signin.this,
                new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        FirebaseUser user = auth.getCurrentUser();
                        // A successful task with no current user is treated as a failure; the
                        // task's exception message, if there is one, is appended to the toast.
                        if (!task.isSuccessful() || user == null) {
                            progressDialog.dismiss();
                            Exception e = task.getException();
                            Toast.makeText(getApplicationContext(), "Authentication failed." + (e != null ? e.getMessage() : ""), Toast.LENGTH_LONG).show();
                            return;
                        }
                        // The account is saved before the server check, so KEY_TOKEN is stored
                        // even when that check fails. A later launch with the Firebase session
                        // still active then goes straight to MainActivity.
                        saveAccount(user, email);
                        checkAccount(user.getUid());
                    }
                });
    }

    private void saveAccount(FirebaseUser user, String email) {
        SharedPreferences preferences = getSharedPreferences("USERDATA", MODE_PRIVATE);
        String name = user.getDisplayName();
        if (TextUtils.isEmpty(name)) {
            // Email accounts carry no display name: the name typed at sign-up, if made here.
            name = preferences.getString("FIRENBASE_SIGNUP_NAME", "");
        }
        // commit writes synchronously, so the next screen started from checkAccount finds the new
        // values on disk as well as in memory.
        preferences.edit()
                .putString("KEY_TOKEN", user.getUid())
                .putString("LOGINEMAIL", email)
                .putString("FIREBASE_EMAIL", user.getEmail())
                .putString("FIREBASE_USERNAME", name)
                .commit();
    }

    /** An account with users on the server downloads them; a new one fills in its profile first. */
    private void checkAccount(String token) {
        // Asks for the account's users by uid. Retrofit delivers both callbacks on Android's main
        // thread, so they can dismiss the dialog and start activities directly.
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        apiInterface.getUser(token).enqueue(new Callback<ResGetUserLst>() {
            @Override
            public void onResponse(Call<ResGetUserLst> call, Response<ResGetUserLst> response) {
                progressDialog.dismiss();
                // A non-2xx reply shows the same message as a network failure and leaves the user
                // on this screen to try again.
                if (!response.isSuccessful()) {
                    Toast.makeText(getApplicationContext(), "Connection Issue", Toast.LENGTH_LONG).show();
                    return;
                }
                ResGetUserLst body = response.body();
                // A known account needs status 1 and a non-empty result list; status 1 with an
                // empty list, any other status, or a missing body all lead to SignupProfile.
                boolean known = body != null && body.getStatus() == 1 && body.getResult() != null && !body.getResult().isEmpty();
                startActivity(new Intent(getApplicationContext(), known ? Activity_DownloadData.class : SignupProfile.class));
                // finish runs in both branches, so pressing back on the next screen does not
                // return here.
                finish();
            }

            @Override
            public void onFailure(Call<ResGetUserLst> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(getApplicationContext(), "Connection Issue", Toast.LENGTH_LONG).show();
            }
        });
    }
}
