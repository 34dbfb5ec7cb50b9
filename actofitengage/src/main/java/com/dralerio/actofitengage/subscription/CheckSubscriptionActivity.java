/*
 * Shows the subscription status stored in the "SPF_APP" preferences and refreshes it whenever the
 * update broadcast arrives. The receiver is registered in onCreate and unregistered in onDestroy,
 * so it lives exactly as long as the activity. The check button only sets a flag and shows a
 * checking message. setText clears that flag once a stored message exists, which lets the button
 * act again.
 */
package com.dralerio.actofitengage.subscription;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralerio.actofitengage.R;

public class CheckSubscriptionActivity extends AppCompatActivity {
    @BindView(R.id.subscription_TextView)
    TextView subscription_TextView;

    /**
     * Blocks repeated button presses until setText finds a stored message.
     */
    boolean isWorkCreated;

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Intents without an action are dropped here, because switching on a null String would
            // throw a NullPointerException.
            if (intent.getAction() == null) return;

            switch (intent.getAction()) {
                case Constants.ACTION_UPDATE_SUBSCRIPTION:
                    setText();
                    break;
            }
        }
    };

    private void setText() {
        SharedPreferences pref = getSharedPreferences("SPF_APP", MODE_PRIVATE);
        boolean allowSession = pref.getBoolean(Constants.KEY_ALLOW_SESSION, false);
        String subscriptionMessage = pref.getString(Constants.KEY_SUBSCRIPTION_MESSAGE, null);
        // With no message stored yet, the view keeps its layout text and the flag is left
        // unchanged.
        if (subscriptionMessage != null) {
            isWorkCreated = false;
            String text = "Allow Session: " + allowSession + " \nMessage: " + subscriptionMessage;
            subscription_TextView.setText(text);
        }
    }

    //    Lifecycle METHODS
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_subscription);
        // Has to follow setContentView so the views exist, and has to come before setText, which
        // uses subscription_TextView.
        ButterKnife.bind(this);


        // Registered before the first setText, so later updates from SubscriptionWorker also
        // refresh the view.
        registerReceiver(receiver, new IntentFilter(Constants.ACTION_UPDATE_SUBSCRIPTION));
        setText();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, which stops the receiver from outliving the
        // activity.
        unregisterReceiver(receiver);
    }

    @OnClick(R.id.checkSubscription_Button)
    public void checkSubscription() {

        if (!isWorkCreated) {
            SharedPreferences prefUserData = getSharedPreferences("USERDATA", 0);
            prefUserData.getString("KEY_TOKEN", "");
            subscription_TextView.setText("Checking Subscription...");
            isWorkCreated = true;
        }
    }
}
