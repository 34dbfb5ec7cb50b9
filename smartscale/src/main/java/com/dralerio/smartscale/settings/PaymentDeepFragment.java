/*
 * Fragment that inflates fragment_payment_deep and binds its single text view with ButterKnife; no
 * other behaviour is attached.
 */
package com.dralerio.smartscale.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralerio.smartscale.R;

/**
 * A plain screen with one text view (fragment_payment_deep), shown for a payment link; nothing opens it yet.
 */
public class PaymentDeepFragment extends Fragment {

    @BindView(R.id.textView)
    TextView textView;

    /**
     * The framework recreates fragments through a public no-argument constructor, for example
     * after a configuration change.
     */
    public PaymentDeepFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_payment_deep, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding after inflation fills textView; before this call it is null.
        ButterKnife.bind(this, view);
    }
}
