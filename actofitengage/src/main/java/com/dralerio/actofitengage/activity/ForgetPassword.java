/*
 * Sends a Firebase password-reset email for an address typed on a full-screen, portrait-only
 * screen. The button click, wired through ButterKnife, trims the input and rejects empty or badly
 * formed addresses with a field error or toast. Otherwise it asks FirebaseAuth to send the reset
 * link. On success the user is sent to Signin and this activity finishes; on failure a toast from
 * a string resource is shown and the screen stays open.
 */
package com.dralerio.actofitengage.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralerio.actofitengage.R;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ForgetPassword extends Activity {
    @BindView(R.id.forgot_email)
    EditText txtForgetEmail;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_forgetpassword);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Binding must follow setContentView, since the views are looked up in the window's decor
        // view.
        ButterKnife.bind(ForgetPassword.this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @OnClick(R.id.btn_forgot_password)
    public void onClick() {


        // Trimming lets an address typed with stray spaces still pass the pattern check.
        final String email = txtForgetEmail.getText().toString().trim();
        if (email.equals("")) {

            txtForgetEmail.setError("Please Enter Valid Email");


        } else if (isEmailValid(email)) {

            FirebaseAuth auth = FirebaseAuth.getInstance();

            auth.sendPasswordResetEmail(email)
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            if (task.isSuccessful()) {

                                Toast.makeText(getApplicationContext(), "Password Reset Link Sent to registered Email.", Toast.LENGTH_LONG).show();
                                Intent signin = new Intent(getApplicationContext(), Signin.class);
                                startActivity(signin);
                                finish();
                            }
                            else {

                                Toast.makeText(getApplicationContext(), getResources().getString(R.string.emailauthfailed_constrain), Toast.LENGTH_LONG).show();
                            }

                        }
                    });
        } else {
            Toast.makeText(ForgetPassword.this, "Please Enter Valid Email Id..", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Uses the same pattern as EditProfile.isEmailValid: the whole string must match,
     * case-insensitively, and end in a label of 2 to 4 letters.
     */
    public static boolean isEmailValid(String email) {
        boolean isValid = false;

        String expression = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$";
        CharSequence inputStr = email;

        Pattern pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(inputStr);
        if (matcher.matches()) {
            isValid = true;
        }
        return isValid;
    }
}
