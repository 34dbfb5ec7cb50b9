/*
 * Form for one new set of fourteen body measurements in centimetres, checked and sent through the
 * activity-scoped MeasurementsViewModel. When the view is created it records and shows the current
 * time and fills in the user name from the view model's user LiveData. submit stops at the first
 * empty field, then parses every field, marks each out-of-range value, and subscribes to the view
 * model's add request only when all values pass. On success the screen pops back; on failure it
 * shows a generic message and keeps the input. The request's subscription is kept in a
 * CompositeDisposable that is cleared in onPause.
 */
package com.dralerio.smartscale.measurements;

import android.os.Bundle;
import android.text.Html;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralerio.smartscale.R;
import com.google.android.material.snackbar.Snackbar;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.ResponseBody;

import timber.log.Timber;

public class AddBodyMeasurementsFragment extends Fragment {


    private MeasurementsViewModel viewModel;

    @BindView(R.id.neck_EditText)
    EditText neck_EditText;
    @BindView(R.id.chest_EditText)
    EditText chest_EditText;
    @BindView(R.id.bicepL_EditText)
    EditText bicepsLeft_EditText;
    @BindView(R.id.bicepR_EditText)
    EditText bicepsRight_EditText;
    @BindView(R.id.forearmL_EditText)
    EditText forearmLeft_EditText;
    @BindView(R.id.forearmR_EditText)
    EditText forearmRight_EditText;
    @BindView(R.id.shoulder_EditText)
    EditText shoulder_EditText;
    @BindView(R.id.abdomen_EditText)
    EditText abdomen_EditText;
    @BindView(R.id.waist_EditText)
    EditText waist_EditText;
    @BindView(R.id.hips_EditText)
    EditText hips_EditText;
    @BindView(R.id.thighL_EditText)
    EditText thighsLeft_EditText;
    @BindView(R.id.thighR_EditText)
    EditText thighsRight_EditText;
    @BindView(R.id.calfL_EditText)
    EditText calvesLeft_EditText;
    @BindView(R.id.calfR_EditText)
    EditText calvesRight_EditText;
    @BindView(R.id.logs_datetime_textview)
    TextView dateTime_TextView;
    @BindView(R.id.username_TextView)
    TextView username_TextView;

    /**
     * Created once in onCreate, so it survives view recreation; onPause only clears it, so it
     * stays usable afterwards.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Set when the view is created, not when submit runs, so a form opened at 10:00 and sent at
     * 10:05 is recorded at 10:00.
     */
    private long timeStamp;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity()).get(MeasurementsViewModel.class);
        compositeDisposable = new CompositeDisposable();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_measurements_add, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        timeStamp = System.currentTimeMillis();
        // kk counts hours 1–24 and hh counts 1–12 with an AM/PM marker; for example 13:05 shows as
        // "13:05:00" or "01:05:00 PM".
        String format = DateFormat.is24HourFormat(requireContext()) ? "EEE MMM dd yyyy kk:mm:ss" : "EEE MMM dd yyyy hh:mm:ss a";
        // Locale.ENGLISH keeps day and month names in English whatever the device language is.
        String dateTime = new SimpleDateFormat(format, Locale.ENGLISH).format(new Date(timeStamp));
        dateTime_TextView.setText(dateTime);

        viewModel.getUserEntityMutableLiveData().observe(getViewLifecycleOwner(), userEntity -> {
            // Until the user is known, the name view keeps its layout text.
            if (userEntity != null) {
                username_TextView.setText(userEntity.getUserName());
            }
        });
    }

    @Override
    public void onPause() {
        // Clearing also disposes an add request still in flight, so its success or error callbacks
        // do not run after the pause.
        super.onPause();
        // clear() keeps the container usable after the fragment resumes
        compositeDisposable.clear();
    }

    @OnClick(R.id.back_btn)
    void goBack() {
        // Leaves without saving and discards whatever was typed.
        Navigation.findNavController(requireView())
                .popBackStack();
    }

    @OnClick(R.id.submit_button)
    void submit() {
        // The || short-circuits at the first empty field, so only that field gets an error; with
        // neck and chest both empty, only neck is marked.
        if (checkEmpty(neck_EditText) ||
                checkEmpty(chest_EditText) ||
                checkEmpty(bicepsLeft_EditText) ||
                checkEmpty(bicepsRight_EditText) ||
                checkEmpty(forearmLeft_EditText) ||
                checkEmpty(forearmRight_EditText) ||
                checkEmpty(shoulder_EditText) ||
                checkEmpty(abdomen_EditText) ||
                checkEmpty(waist_EditText) ||
                checkEmpty(hips_EditText) ||
                checkEmpty(thighsLeft_EditText) ||
                checkEmpty(thighsRight_EditText) ||
                checkEmpty(calvesLeft_EditText) ||
                checkEmpty(calvesRight_EditText)) {
            return;
        }

        // Unlike the empty check, every range check below runs, so all out-of-range fields are
        // marked in one pass.
        boolean canAdd = true;

        // The fields' numberDecimal input type keeps other text out; empty text and a lone "." are
        // rejected above, so Float.parseFloat gets a number.
        float neckFloat = Float.parseFloat(neck_EditText.getText().toString());
        // For example, a neck value of 80 fails the 15–78 check and gets an error; canAdd becomes
        // false, but the remaining fields are still checked.
        if (!viewModel.isInRange(neckFloat, 15f, 78f)) {
            neck_EditText.setError("Should be between 15 and 78 cm.");
            canAdd = false;
        }

        float shoulderFloat = Float.parseFloat(shoulder_EditText.getText().toString());
        if (!viewModel.isInRange(shoulderFloat, 19f, 76f)) {
            shoulder_EditText.setError("Should be between 19 and 76 cm.");
            canAdd = false;
        }

        float chestFloat = Float.parseFloat(chest_EditText.getText().toString());
        if (!viewModel.isInRange(chestFloat, 53f, 210f)) {
            chest_EditText.setError("Should be between 53 and 210 cm.");
            canAdd = false;
        }

        float bicepLFloat = Float.parseFloat(bicepsLeft_EditText.getText().toString());
        if (!viewModel.isInRange(bicepLFloat, 19f, 76f)) {
            bicepsLeft_EditText.setError("Should be between 19 and 76 cm.");
            canAdd = false;
        }

        float bicepRFloat = Float.parseFloat(bicepsRight_EditText.getText().toString());
        if (!viewModel.isInRange(bicepRFloat, 19f, 76f)) {
            bicepsRight_EditText.setError("Should be between 19 and 76 cm.");
            canAdd = false;
        }

        float forearmLFloat = Float.parseFloat(forearmLeft_EditText.getText().toString());
        if (!viewModel.isInRange(forearmLFloat, 15f, 61f)) {
            forearmLeft_EditText.setError("Should be between 15 and 61 cm.");
            canAdd = false;
        }

        float forearmRFloat = Float.parseFloat(forearmRight_EditText.getText().toString());
        if (!viewModel.isInRange(forearmRFloat, 15f, 61f)) {
            forearmRight_EditText.setError("Should be between 15 and 61 cm.");
            canAdd = false;
        }

        float abdomenFloat = Float.parseFloat(abdomen_EditText.getText().toString());
        if (!viewModel.isInRange(abdomenFloat, 20f, 210f)) {
            abdomen_EditText.setError("Should be between 20 and 210 cm.");
            canAdd = false;
        }

        float waistFloat = Float.parseFloat(waist_EditText.getText().toString());
        if (!viewModel.isInRange(waistFloat, 36f, 146f)) {
            waist_EditText.setError("Should be between 36 and 146 cm.");
            canAdd = false;
        }

        float hipsFloat = Float.parseFloat(hips_EditText.getText().toString());
        if (!viewModel.isInRange(hipsFloat, 45f, 178f)) {
            hips_EditText.setError("Should be between 45 and 178 cm.");
            canAdd = false;
        }

        float thighLFloat = Float.parseFloat(thighsLeft_EditText.getText().toString());
        if (!viewModel.isInRange(thighLFloat, 25f, 108f)) {
            thighsLeft_EditText.setError("Should be between 25 and 108 cm.");
            canAdd = false;
        }

        float thighRFloat = Float.parseFloat(thighsRight_EditText.getText().toString());
        if (!viewModel.isInRange(thighRFloat, 25f, 108f)) {
            thighsRight_EditText.setError("Should be between 25 and 108 cm.");
            canAdd = false;
        }

        float calfLFloat = Float.parseFloat(calvesLeft_EditText.getText().toString());
        if (!viewModel.isInRange(calfLFloat, 15f, 68f)) {
            calvesLeft_EditText.setError("Should be between 15 and 68 cm.");
            canAdd = false;
        }

        float calfRFloat = Float.parseFloat(calvesRight_EditText.getText().toString());
        if (!viewModel.isInRange(calfRFloat, 15f, 68f)) {
            calvesRight_EditText.setError("Should be between 15 and 68 cm.");
            canAdd = false;
        }

        if (canAdd) {
            // Shown before subscribing, so the user gets feedback while the request runs.
            showSnackBar("Adding measurements. Please wait!");
            // Arguments go in the order neck, shoulder, chest, biceps, forearms, abdomen, waist,
            // hips, thighs, calves, which differs from the field order, so any edit must follow
            // addNewMeasurements' parameter order.
            viewModel.addNewMeasurements(timeStamp, neckFloat, shoulderFloat, chestFloat,
                    bicepLFloat, bicepRFloat, forearmLFloat, forearmRFloat, abdomenFloat,
                    waistFloat, hipsFloat, thighLFloat, thighRFloat, calfLFloat, calfRFloat)
                    .subscribe(new SingleObserver<ResponseBody>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            // Added to the container so the clear in onPause can cancel the
                            // request.
                            compositeDisposable.add(d);
                        }

                        @Override
                        public void onSuccess(@NonNull ResponseBody responseBody) {
                            Timber.d(responseBody.toString());
                            showSnackBar("Measurements Added Successfully!!");
                            // Returns to the previous screen only after the server has answered.
                            Navigation.findNavController(requireView())
                                    .popBackStack();
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            Timber.e(e);
                            // The form keeps its values, so the user can press submit again.
                            showSnackBar(getString(R.string.something_went_wrong));
                        }
                    });

        }
    }

    /**
     * Marks the field and returns true when it has no text or only a decimal point;
     * whitespace-only text counts as filled.
     */
    private boolean checkEmpty(EditText editText) {
        // Both checks read the same text; "." passes the numeric input filter but would make
        // parseFloat throw, so it is treated as empty.
        if (editText.getText().toString().isEmpty() || editText.getText().toString().equals(".")) {
            editText.setError("Cannot be empty");
            return true;
        }
        return false;
    }

    private void showSnackBar(String txt){
        // txt is concatenated into the markup as is, so any tag characters in it are read as HTML.
        Snackbar.make(requireView(),
                Html.fromHtml("<font color=\"#ffffff\">" + txt + "</font>"),
                Snackbar.LENGTH_SHORT).show();
    }
}
