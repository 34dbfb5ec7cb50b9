/*
 * Shows the business subscription plans and runs the purchase for the plan the user taps. A plan
 * tap sets an order amount and a day count, then asks the activity-scoped IntroViewModel for an
 * order id while a blocking progress dialog is shown. It next registers a result callback on the
 * hosting BaseActivity and starts the payment. When that callback reports success, a subscription
 * of the chosen length is created and an alert leads back to settings; other taps go back or open
 * the external pricing page.
 */
package com.dralerio.smartscale.settings;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.app.BaseActivity;
import com.dralerio.smartscale.app.razor_pay.request.RequestTransferFromOrders;
import com.dralerio.smartscale.app.razor_pay.response.ResponseTransferFromOrders;
import com.dralerio.smartscale.app.workers.WorkCreator;
import com.dralerio.smartscale.intro.IntroViewModel;
import com.dralerio.smartscale.util.AlertUtil;
import com.dralerio.smartscale.util.clevertap.CleverTapEvents;

public class SubscribeBusinessFragment extends Fragment {

    /**
     * Taken from the activity's ViewModelProvider, so it is the same instance other fragments of
     * that activity receive.
     */
    private IntroViewModel introViewModel;
    @BindView(R.id.standard_constraint)
    ConstraintLayout standardConstraint;

    @BindView(R.id.basic_constraint)
    ConstraintLayout basicConstraint;

    @BindView(R.id.premium_constraint)
    ConstraintLayout premiumConstraint;

    @BindView(R.id.basic_text)
    TextView basicTextView;

    @BindView(R.id.basic_subscribe_text)
    TextView basicSubscribe_TextView;

    @BindView(R.id.standard_text)
    TextView standard_TextView;

    @BindView(R.id.standard_subscribe_text)
    TextView standardsubscribe_TextView;

    @BindView(R.id.premium_text)
    TextView preminum_TextView;

    @BindView(R.id.premium_subscribe_text)
    TextView premiumSubscribe_TextView;

    ProgressDialog progressDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        introViewModel = new ViewModelProvider(requireActivity()).get(IntroViewModel.class);
        new WorkCreator().checkSubscription(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_subscribe_business, container, false);
        // Binding here fills the @BindView fields and attaches the @OnClick handlers; the returned
        // Unbinder is not kept.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AlertUtil.showDialogWithLotty(getContext(), "Limited Period Offer",R.raw.discount);
    }

    @OnClick(R.id.backArrow)
    void back() {
        requireActivity().onBackPressed();
    }

    @OnClick(R.id.proceed_Button)
    void proceed() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://vendor.example/product/enterprise-solution/")));
        new CleverTapEvents(requireContext()).sendCustomEvent("Pricing Check", "User clicked on Check Pricing button");

    }

    @OnClick({R.id.monthly, R.id.h_yearly, R.id.yearly, R.id.t_yearly})
    void buyProDevise(View view) {
        RequestTransferFromOrders order = new RequestTransferFromOrders();
       int finalDays = 0;
        if (view.getId() == R.id.monthly){
            order.setAmount(150000);
            finalDays =30;

        }else if (view.getId() == R.id.h_yearly){
            order.setAmount(810000);
            finalDays =183;

        }else if (view.getId() == R.id.yearly){
            order.setAmount(1200000);
            finalDays =365;

        }else if (view.getId() == R.id.t_yearly){
            order.setAmount(2400000);
            finalDays =1095;
        }
        // Plans priced above the monthly one are offered at half price
        if (order.getAmount() > 150000){
            // Traced: h_yearly 810000 becomes 405000 and t_yearly 2400000 becomes 1200000, while
            // monthly at exactly 150000 is not above the limit and keeps its price.
            order.setAmount(order.getAmount() / 2);
        }

        showProgressDialogWithTitle("Please wait");
        // A final copy is needed because finalDays is reassigned above and so cannot be captured
        // by the anonymous callbacks.
        final int days = finalDays;

        introViewModel.getPayMentId(order, new IntroViewModel.Action<ResponseTransferFromOrders>() {
            @Override
            public void onSucess(ResponseTransferFromOrders responseTransferFromOrders) {
                hideProgressDialogWithTitle();
                ((BaseActivity) getActivity()).setActionPAyment(new IntroViewModel.Action<String>() {
                    @Override
                    public void onSucess(String s) {
                        new WorkCreator().creatSubscription(requireActivity(), days);
                        // Pressing the alert button pops the back stack down to settingsFragment,
                        // leaving it on top.
                        AlertUtil.showAlart(getContext(), "Your subscription has been successfully updated",(dialog, which) -> Navigation.findNavController(requireView()).popBackStack(R.id.settingsFragment,false));

                    }

                    @Override
                    public void onFail() {
                        Log.e("Payment", "fail");
                    }
                });
                // The amount passed is the order amount times 100; for example, the halved yearly
                // 600000 is sent as 60000000.
                introViewModel.startPayment(getActivity(), "-", responseTransferFromOrders.getId(), order.getAmount() * 100);
            }

            @Override
            public void onFail() {
                hideProgressDialogWithTitle();
            }
        });

    }

    /**
     * Creates the dialog on first use and reuses it afterwards. It cannot be cancelled, so it
     * stays until hideProgressDialogWithTitle dismisses it.
     */
    private void showProgressDialogWithTitle(String substring) {
        if (progressDialog == null)
            progressDialog = new ProgressDialog(getContext());
        progressDialog.setCancelable(false);
        progressDialog.setMessage(substring);
        progressDialog.show();

    }

    /**
     * Does nothing if the dialog was never created; any exception raised while dismissing is
     * printed rather than thrown.
     */
    private void hideProgressDialogWithTitle() {

        if (progressDialog != null) {
            try {
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
