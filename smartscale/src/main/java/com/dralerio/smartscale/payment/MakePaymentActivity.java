/*
 * Activity that, when created through the PersistableBundle variant of onCreate, calls the
 * superclass first and then inflates the activity_make_payment layout.
 */
package com.dralerio.smartscale.payment;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.dralerio.smartscale.R;

public class MakePaymentActivity extends AppCompatActivity {

    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_payment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        setContentView(R.layout.activity_make_payment);
    }

}
