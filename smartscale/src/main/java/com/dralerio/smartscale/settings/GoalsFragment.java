/*
 * Lets the user set weight and body-fat goals on two ruler pickers and shows the latest reading
 * against per-user range limits. HomeViewModel is shared at activity scope. onViewCreated seeds
 * the pickers from the stored goals before attaching listeners, and each settled pick writes its
 * goal back and updates the caption. The last-reading stream emits the parent user's id, and
 * inflateData uses it to load a MetricsDataVO on an IO thread. It then renders current values,
 * range labels and ring positions on the main thread. Leaving through back or done sends the
 * chosen goals as an analytics event and then runs the activity's back handling.
 */
package com.dralerio.smartscale.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.app.db.ssdata.ScaleDataEntity;
import com.dralerio.smartscale.home.HomeViewModel;
import com.dralerio.smartscale.util.Utils;
import com.dralerio.smartscale.util.clevertap.CleverTapEvents;
import com.dralerio.smartscale.util.smartscale.ComparisonLogic;
import com.dralerio.smartscale.util.smartscale.ComparisonVO;
import com.dralerio.smartscale.util.smartscale.MetricScaleLimitsForUser;
import com.dralerio.smartscale.util.smartscale.MetricsDataVO;
import com.kevalpatel2106.rulerpicker.RulerValuePicker;
import com.kevalpatel2106.rulerpicker.RulerValuePickerListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import timber.log.Timber;

public class GoalsFragment extends Fragment {
    private HomeViewModel homeViewModel;
    /**
     * Holds the last-reading subscription. onDestroyView clears it without disposing it, so the
     * container can take new subscriptions when the view is recreated.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    @BindView(R.id.weight_RulerPicker)
    RulerValuePicker weight_RulerPicker;
    @BindView(R.id.bodyFat_RulerPicker)
    RulerValuePicker bodyFat_RulerPicker;
    @BindView(R.id.weight_hider)
    ConstraintLayout weightHider_CL;
    @BindView(R.id.bf_hider)
    ConstraintLayout bodyFatHider_CL;
    @BindView(R.id.ringWeight)
    ImageView ringWeight_ImageView;
    @BindView(R.id.ringBodyFat)
    ImageView ringBodyFat_ImageView;
    @BindView(R.id.currentWeight_TextView)
    TextView currentWeight_TextView;
    @BindView(R.id.range1_weight_TextView)
    TextView range1_weight_TextView;
    @BindView(R.id.range2_weight_TextView)
    TextView range2_weight_TextView;
    @BindView(R.id.range3_weight_TextView)
    TextView range3_weight_TextView;
    @BindView(R.id.range4_weight_TextView)
    TextView range4_weight_TextView;
    @BindView(R.id.currentBodyFat_TextView)
    TextView currentBodyFat_TextView;
    @BindView(R.id.range1_bodyfat_Textview)
    TextView range1_bodyfat_Textview;
    @BindView(R.id.range2_bodyfat_Textview)
    TextView range2_bodyfat_Textview;
    @BindView(R.id.range3_bodyfat_Textview)
    TextView range3_bodyfat_Textview;

    @BindView(R.id.weightPicker_TextView)
    TextView weightPicker_TextView;
    @BindView(R.id.bodyFatPicker_TextView)
    TextView bodyFatPicker_TextView;

    /**
     * Unit suffixes appended to displayed numbers. They are set in onViewCreated and stay null
     * until the view exists.
     */
    private String kg;
    private String perc;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        homeViewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_goals, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        kg = getString(R.string.kg);
        // The percent sign is a literal, while the kilogram suffix comes from string resources.
        perc = "%";

        compositeDisposable.add(
                homeViewModel.getLastReadingForParentUser()
                        .subscribe(this::inflateData, Timber::e)
        );
        // No listener is attached yet, so these calls neither write the goals back nor fill the
        // caption text views.
        bodyFat_RulerPicker.selectValue(homeViewModel.getBodyFatGoal());
        weight_RulerPicker.selectValue(homeViewModel.getWeightGoal());
        //listener attached after this ,hence its good

        bodyFat_RulerPicker.setValuePickerListener(new RulerValuePickerListener() {
            @Override
            public void onValueChange(int selectedValue) {
                // Only the settled value is stored, and intermediate scroll values are ignored.
                // Example: picking 22 stores 22 and shows the goal label, a space, then "22%".
                homeViewModel.setBodyFatGoal(selectedValue);
                String view = getString(R.string.goal_) + " " + selectedValue + perc;
                bodyFatPicker_TextView.setText(view);
            }

            @Override
            public void onIntermediateValueChange(int selectedValue) {

            }
        });
        weight_RulerPicker.setValuePickerListener(new RulerValuePickerListener() {
            @Override
            public void onValueChange(int selectedValue) {
                // Example: picking 70 stores 70 and shows the goal label, " 70" and the kg string.
                homeViewModel.setWeightGoal(selectedValue);
                String view = getString(R.string.goal_) + " " + selectedValue + kg;
                weightPicker_TextView.setText(view);
            }

            @Override
            public void onIntermediateValueChange(int selectedValue) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        // Clearing before super drops the subscription before the view hierarchy is torn down.
        compositeDisposable.clear();
        super.onDestroyView();
    }

    /**
     * Runs for each id the last-reading stream emits, and each run starts its own metrics
     * subscription. This observer disposes that subscription itself on completion or error, and
     * compositeDisposable is not used for it.
     */
    private void inflateData(long parentUserId) {
        homeViewModel.getMetricsVO(parentUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MetricsDataVO>() {
                    Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(MetricsDataVO metricsDataVO) {
                        // A null value ends this emission without touching any view.
                        if (metricsDataVO == null) {
                            Timber.d("NULL Metrics VO");
                            return;
                        }
                        ScaleDataEntity scaleDataEntity = metricsDataVO.getScaleDataEntity();

                        // Current values appear only when both readings are positive. Example:
                        // weight 72.5 with body fat 0 leaves both captions unchanged, but the
                        // range labels and rings below still update.
                        if ((scaleDataEntity.getWeightInKg() > 0) && (scaleDataEntity.getBodyFat() > 0)) {
                            String configString = getString(R.string.current_weight_) + " " + scaleDataEntity.getWeightInKg() + kg;
                            currentWeight_TextView.setText(configString);
                            String string = getString(R.string.current_body_fat_) + " " + scaleDataEntity.getBodyFat() + perc;
                            currentBodyFat_TextView.setText(string);

                        }
                        MetricScaleLimitsForUser logic = metricsDataVO.getMetricScaleLimitsForUser();
                        // weightArray is read at indices 0 to 3 and bodyFatArray at 0 to 2, so
                        // they must hold at least four and three values.
                        float[] array = logic.weightArray;
                        range1_weight_TextView.setText(Utils.decimalFormat1(array[0]));
                        range2_weight_TextView.setText(Utils.decimalFormat1(array[1]));
                        range3_weight_TextView.setText(Utils.decimalFormat1(array[2]));
                        range4_weight_TextView.setText(Utils.decimalFormat1(array[3]));
                        array = logic.bodyFatArray;
                        range1_bodyfat_Textview.setText(Utils.decimalFormat1(array[0]));
                        range2_bodyfat_Textview.setText(Utils.decimalFormat1(array[1]));
                        range3_bodyfat_Textview.setText(Utils.decimalFormat1(array[2]));
                        // ComparisonLogic combines the reading with the limits into a ComparisonVO
                        // per metric, and the horizontal bias of each one positions its ring.
                        ComparisonLogic comparisonLogic = new ComparisonLogic(scaleDataEntity, logic);
                        setComparisonView(comparisonLogic.weightVO, weightHider_CL, ringWeight_ImageView);
                        setComparisonView(comparisonLogic.bodyFatVO, bodyFatHider_CL, ringBodyFat_ImageView);

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                        // The disposable is always set here, because RxJava calls onSubscribe
                        // before any other callback.
                        disposable.dispose();
                    }

                    @Override
                    public void onComplete() {
                        disposable.dispose();
                    }
                });
    }

    /**
     * Copies the layout's current constraints, changes only the ring's horizontal bias and applies
     * the result. In ConstraintLayout a bias of 0 places the ring at the start of its constraints,
     * 1 at the end and 0.5 in the center.
     */
    private void setComparisonView(ComparisonVO comparison, ConstraintLayout layout, ImageView ringImage) {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(layout);
        constraintSet.setHorizontalBias(ringImage.getId(), comparison.getHorizontalBias());
        layout.setConstraintSet(constraintSet);
    }

    @OnClick({R.id.back_btn, R.id.done_Button})
    void goBack() {
        // Both the back and done controls land here. The goals come from the view model, which
        // holds the last values the pickers set, and are sent under fixed keys before navigating
        // back.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("weight_goal", homeViewModel.getWeightGoal());
        hashMap.put("body_fat_goal", homeViewModel.getBodyFatGoal());
        new CleverTapEvents(requireContext()).sendMapEvent("Weight & Body Fat Goals", hashMap);
        requireActivity().onBackPressed();
    }
}
