/*
 * Collects a name, an email and a password typed twice, checks them on the device, then creates a
 * Firebase email/password account and asks Firebase to send a verification email. The sign-up
 * button runs a fixed chain of checks that stops at the first failure, and only when every check
 * passes does createUser run. A progress dialog opened in createUser is shared by the two
 * asynchronous callbacks and dismissed by whichever one ends the flow. After the email is sent,
 * the user id, email and typed name are stored in USERDATA preferences and the Signin screen
 * replaces this one.
 */
package com.dralerio.actofitengage.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralerio.actofitengage.R;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public class Signup extends Activity {


    @BindView(R.id.ed_email)
    TextView edtxtEmailId;
    @BindView(R.id.ed_re_password)
    TextView edtxtRenterpaswrd;

    @BindView(R.id.ed_name)
    EditText edtxtUsrNme;
    @BindView(R.id.btn_sign_up)
    Button btnSignUp;

    @BindView(R.id.chkbox_policy)CheckBox checkBoxPolicy;
    @BindView(R.id.textview_privacy_policy)TextView textViewPrivacyPolicy;
    @BindView(R.id.ed_password)TextView edtxtPassword;
    /**
     * Filled from the fields by setBtnSignUp; name is read again later in sendVerificationEmail
     * when it is stored.
     */
    String email, password, name,  renterPaswrd, dob;

    @BindView(R.id.ll_policy)LinearLayout llPolicy ;
    /**
     * Mirrors the policy checkbox through the listener set in serviceAndTerm; setBtnSignUp goes no
     * further while it is false.
     */
    boolean isPolicyChecked = false;

    private FirebaseAuth auth;
    private static final String TAG = "Signup";

    /**
     * Created anew for each attempt in createUser and dismissed in the failure branch of its
     * callback or after the verification email is sent.
     */
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_signup);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        ButterKnife.bind(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        auth = FirebaseAuth.getInstance();

       // Both helpers attach text and listeners to bound views, so they must run after
       // ButterKnife.bind above.
       serviceAndTerm();
       validatePasswordLength();

    }

    private void serviceAndTerm() {
        textViewPrivacyPolicy.setClickable(true);

        // LinkMovementMethod makes the anchor tags in the HTML below open when tapped; without it
        // the links render but do nothing.
        textViewPrivacyPolicy.setMovementMethod(LinkMovementMethod.getInstance());

        // The two-argument fromHtml exists from API 24; older versions use the single-argument
        // form with the same markup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textViewPrivacyPolicy.setText(Html.fromHtml("I AGREE TO THE &nbsp; <a href='https://www.vendor.example/terms-of-service'> TERMS &amp;  CONDITIONS </a> &nbsp;AND<br><br>" +
                            " <a href='https://www.vendor.example/privacy-policy/'> PRIVACY POLICY </a> ",
                    Html.FROM_HTML_MODE_LEGACY));
        } else {
            textViewPrivacyPolicy.setText(Html.fromHtml("I AGREE TO THE &nbsp; <a href='https://www.vendor.example/terms-of-service'> TERMS &amp;  CONDITIONS </a> &nbsp;AND<br><br>" +
                    " <a href='https://www.vendor.example/privacy-policy/'> PRIVACY POLICY </a> "));
        }

        checkBoxPolicy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isPolicyChecked = isChecked;
            }
        });
    }


    public void validatePasswordLength(){

        edtxtPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Runs both when the field gains focus and when it loses it, so a 5-character
                // password shows the error while an 8-character one clears it.
                if(edtxtPassword.getText().length()<8){
                    edtxtPassword.setError("Should be minimum 8 characters");
                }
                else{
                    edtxtPassword.setError(null);
                }
            }
        });
    }


    @OnClick(R.id.btn_sign_up)
    public void setBtnSignUp(){

        // Email, password, name and the re-entered password are all trimmed, so "abcdefgh " typed
        // twice compares "abcdefgh" with "abcdefgh" and passes the match check below.
        email = edtxtEmailId.getText().toString().trim();
        password = edtxtPassword.getText().toString().trim();
        name  = edtxtUsrNme.getText().toString().trim();
        renterPaswrd = edtxtRenterpaswrd.getText().toString().trim();

       // Checks run in this order and stop at the first failure, so one tap shows one error; an
       // empty name with an unchecked policy shows only the policy toast.
       if(!isPolicyChecked){
            showToast("Please agree terms and conditions");
       }
       else if(name.equals("")){
            edtxtUsrNme.setError("Please enter Name!");
       }
       else if(email.equals("")){
            edtxtEmailId.setError("Please enter E-mail Id!");
       }
       else if(!isValidEmail(email)){
            edtxtEmailId.setError("Invalid E-mail Id!");
       }
       else if(password.equals("")){
            edtxtPassword.setError("Please enter Password!");
       }
       else if(password.length() < 8){
            edtxtPassword.setError("Please enter minimum 8 characters Password!");
       }
       else if(renterPaswrd.equals("")){
            edtxtRenterpaswrd.setError("Please enter Re-enter Password!");
       }
       else if(!password.equals(renterPaswrd))
       {
            showToast("Password does not match!");
       }
       else {

           createUser();
       }
    }

    public static final boolean isValidEmail(CharSequence target) {
        // Empty or null input is rejected before the platform EMAIL_ADDRESS pattern is tried, and
        // the whole string must match it.
        return !TextUtils.isEmpty(target) && android.util.Patterns.EMAIL_ADDRESS.matcher(  target ).matches();
    }


    public void showToast(String message){
        Toast.makeText(this.getApplicationContext(),message,Toast.LENGTH_SHORT).show();
    }


    private void createUser() {
        //create user

        progressDialog = new ProgressDialog( Signup.this);
        progressDialog.setTitle("Please wait");
        progressDialog.setMessage("Loading...");
        progressDialog.setCanceledOnTouchOutside( false );

        progressDialog.show();

        // Passing the activity scopes the listener to it, so Firebase drops the callback once the
        // activity stops.
        auth.createUserWithEmailAndPassword( email, password ).addOnCompleteListener(Signup.this,
                new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (!task.isSuccessful()) {


                            progressDialog.dismiss();
                            try {
                                // The dialog is dismissed before the message is built, so a null
                                // exception, caught here, still leaves the screen usable.
                                showToast("Authentication failed." + task.getException().getMessage());
                            }catch (NullPointerException e){
                                e.printStackTrace();
                            }

                        }
                        else {

                            // A successful create signs the new user in, so the current user is
                            // normally present; the else branch covers its absence.
                            if(FirebaseAuth.getInstance().getCurrentUser()!= null){
                                sendVerificationEmail();
                            }else{
                                progressDialog.dismiss();
                                showToast("Not Created!!!"+task.getException());
                            }

                        }

                    }
                } );

    }

    public void sendVerificationEmail()
    {
        final FirebaseUser user = auth.getCurrentUser();
        if (user != null) {
            user.sendEmailVerification()
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            // On success the sign-up details are saved before navigating, so the
                            // profile screen can read them.
                            if (task.isSuccessful()) {


                                progressDialog.dismiss();
                                // Keys are used exactly as spelled; SignupProfile reads
                                // FIREBASE_SINGUP_EMAIL and FIRENBASE_SIGNUP_NAME with the same
                                // spelling and removes FIREBASE_SIGNUP_USERID.
                                SharedPreferences sharedPreferences = getSharedPreferences("USERDATA",MODE_PRIVATE);
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                editor.putString("FIREBASE_SIGNUP_USERID",user.getUid());
                                editor.putString("FIREBASE_SINGUP_EMAIL",user.getEmail());
                                editor.putString("FIRENBASE_SIGNUP_NAME",name);
                                // commit writes synchronously, so the values are stored before the
                                // next screen starts.
                                editor.commit();
                                Log.d(TAG, "userid" + user.getEmail() + " name "+user.getDisplayName());

                                Toast.makeText(getApplicationContext(), "Verification link has been sent to your email id..", Toast.LENGTH_LONG).show();
                                Intent intent = new Intent(getApplicationContext(), Signin.class);
                                startActivity(intent);
                                // finish removes this screen from the back stack, so going back
                                // from Signin does not return here.
                                finish();
                            } else {
                                progressDialog.dismiss();
                                showToast("Verification email could not be sent." + task.getException());
                            }
                        }
                    });
        }
    }



}
