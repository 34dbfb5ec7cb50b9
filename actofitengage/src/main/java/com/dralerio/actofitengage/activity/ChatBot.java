package com.dralerio.actofitengage.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralerio.actofitengage.R;

/**
 * The chat screen opened from the measure tab's chat icon: title and back arrow.
 */
public class ChatBot extends Activity {

    @BindView(R.id.txttital)
    TextView txtTital;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_chatbot);
        ButterKnife.bind(this);
        txtTital.setText("Chat");
    }

    @OnClick(R.id.linerback)
    public void backarrow_click() {
        onBackPressed();
    }
}
