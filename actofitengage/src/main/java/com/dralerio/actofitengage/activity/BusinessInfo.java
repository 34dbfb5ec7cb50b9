/*
 * Lets the user enter business details and, on save, stores them in the SPF_APP preferences and
 * closes the screen. Only the name is required; address, email and phone are saved trimmed even
 * when empty, replacing earlier values.
 */
package com.dralerio.actofitengage.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralerio.actofitengage.R;

/**
 * The business details (name, address, email, phone) kept in the SPF_APP preferences; nothing
 * opens this screen yet.
 */
public class BusinessInfo extends Activity {

    @BindView(R.id.txttital)
    TextView txtTitle;
    @BindView(R.id.imageView_banner)
    ImageView imgBenner;
    @BindView(R.id.txt_gymname)
    EditText txtGymName;
    @BindView(R.id.txtaddress)
    EditText txtAddress;
    @BindView(R.id.txt_email)
    EditText txtEmail;
    @BindView(R.id.txtphoneno)
    EditText txtPhoneNo;
    @BindView(R.id.btnsave)
    Button btnSave;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_businessinfo);
        ButterKnife.bind(this);
        txtTitle.setText("Business Info");
    }

    @OnClick(R.id.btnsave)
    public void onclick() {
        String name = txtGymName.getText().toString().trim();
        // A blank or whitespace-only name puts an error on the field and stops before anything is
        // written, so earlier saved details stay as they were.
        if (name.equals("")) {
            txtGymName.setError("Please enter Name!");
            return;
        }
        // apply writes to disk in the background, but the new values are already visible to later
        // reads of SPF_APP in this process by the time finish runs.
        getSharedPreferences("SPF_APP", MODE_PRIVATE).edit()
                .putString("BUSINESS_NAME", name)
                .putString("BUSINESS_ADDRESS", txtAddress.getText().toString().trim())
                .putString("BUSINESS_EMAIL", txtEmail.getText().toString().trim())
                .putString("BUSINESS_PHONE", txtPhoneNo.getText().toString().trim())
                .apply();
        Toast.makeText(getApplicationContext(), "Saved", Toast.LENGTH_SHORT).show();
        finish();
    }
}
