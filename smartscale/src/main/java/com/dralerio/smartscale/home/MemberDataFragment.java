/*
 * Shows one stored body-composition reading, picked by the measure time in the navigation
 * arguments, and lets the user compare, share or delete it. onViewCreated binds the views, flips
 * most detail panels, then subscribes to several HomeViewModel sources: the current user (hides
 * cards by age), the metrics for this measure time (values, limit labels, gauge positions, goal
 * texts), the previous reading (comparison strip), a list of analysis messages, and, once per
 * new-measurement flag, the wallet reward checks. The callbacks write the fields age,
 * scaleDataEntity and userID, which other callbacks and the menu actions read later, so what they
 * see depends on which source emitted first. onStop asks the shared view model to clear its data.
 */
package com.dralerio.smartscale.home;

import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.app.ApplicationClass;
import com.dralerio.smartscale.app.db.ssdata.ScaleDataEntity;
import com.dralerio.smartscale.app.views.IsThatYouDialog;
import com.dralerio.smartscale.app.views.NoBioImpedanceDialog;
import com.dralerio.smartscale.measurements.HumalBodyReadingFragment;
import com.dralerio.smartscale.measurements.HumanBodySagmentMaxFragment;
import com.dralerio.smartscale.util.Utils;
import com.dralerio.smartscale.util.clevertap.CleverTapEvents;
import com.dralerio.smartscale.util.scale_qn.QnLogic;
import com.dralerio.smartscale.util.smartscale.BigDataVO;
import com.dralerio.smartscale.util.smartscale.ComparisonLogic;
import com.dralerio.smartscale.util.smartscale.ComparisonVO;
import com.dralerio.smartscale.util.smartscale.MetricScaleLimitsForUser;
import com.dralerio.smartscale.util.smartscale.MetricsDataVO;
import com.google.android.material.snackbar.Snackbar;

import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

import static com.dralerio.smartscale.app.ApplicationClass.getGetWeightUnit;
import static com.dralerio.smartscale.util.Utils.decimalFormat1;
import static com.dralerio.smartscale.util.Utils.decimalFormat2;

public class MemberDataFragment extends Fragment  implements PopupMenu.OnMenuItemClickListener {

    /**
     * Parentheses and the double space are not pattern letters, so SimpleDateFormat copies them
     * into the output as they are; "hh" is the 12-hour clock and "a" adds the AM/PM marker. Every
     * use passes Locale.ENGLISH, so month names and the marker stay in English.
     */
    public final static String TIMESTAMP_FORMAT = "(dd MMM yyyy  hh:mm:ssa)";

    public static final int ANIM_DURATION = 700;
    /**
     * Milliseconds; inflateData uses this both as the length of each scale animation and as the
     * delay before the reverse animation, so shrinking starts just as growing ends.
     */
    public static final int ANIM_DURATION_SHORT = 300;
    /**
     * Copied from the navigation arguments in onViewCreated; when true, the no-bio-impedance check
     * and the IsThatYouDialog check are allowed to show their dialogs.
     */
    private boolean fromSmartScale;
    final int AGE_DEFAULT = 21;
    /**
     * Holds 21 until the current-user observer stores the real age, so any metrics callback that
     * runs before that observer works with 21.
     */
    int age = AGE_DEFAULT;

    @BindView(R.id.userName_TextView)
    TextView userName_TextView;

    @BindView(R.id.ssProView)
    View ssProView;

    @BindView(R.id.additionalProData_TextView)
    TextView additionalProData_TextView;

    /**
     * Despite its name, this shows the timestamp of the previous reading in the comparison strip.
     */
    @BindView(R.id.date_time_TextView)
    TextView previousSessionTimeStamp_TextView;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    /**
     * Null until the first metrics emission; deleteScaleData returns early while it is null, and
     * inflateData does the same.
     */
    private ScaleDataEntity scaleDataEntity;
    @BindView(R.id.timestamp_TextView)
    TextView timestamp_TextView;

    @BindView(R.id.meastxt)
    TextView meastxt;

    @BindView(R.id.comparison_Inc)
    View comparison_Inc;

    @BindView(R.id.compWeight_TextView)
    TextView compWeight_TextView;

    @BindView(R.id.compBodyFat_TextView)
    TextView compBodyFat_TextView;

    @BindView(R.id.compBmi_TextView)
    TextView compBmi_TextView;

    @BindView(R.id.ringWeight)
    ImageView ringWeight_ImageView;

    @BindView(R.id.weight_value_TextView)
    TextView weightValue_TextView;

    @BindView(R.id.bmi_value_Textview)
    TextView bmi_value_Textview;

    @BindView(R.id.bodyfat_value_Textview)
    TextView bodyfat_value_Textview;

    @BindView(R.id.phy_status_Textview)
    TextView phy_status_Textview;

    @BindView(R.id.fatfree_value_Textview)
    TextView fatfree_value_Textview;

    @BindView(R.id.sub_value_Textview)
    TextView sub_value_Textview;

    @BindView(R.id.vis_value_Textview)
    TextView vis_value_Textview;

    @BindView(R.id.bw_value_Textview)
    TextView bw_value_Textview;

    @BindView(R.id.sm_value_Textview)
    TextView sm_value_Textview;

    @BindView(R.id.mm_value_Textview)
    TextView mm_value_Textview;

    @BindView(R.id.bm_value_Textview)
    TextView bm_value_Textview;

    @BindView(R.id.pro_value_Textview)
    TextView pro_value_Textview;

    @BindView(R.id.ma_value_Textview)
    TextView ma_value_Textview;

    @BindView(R.id.bmr_value_Textview)
    TextView bmr_value_Textview;

    @BindView(R.id.hs_value_Textview)
    TextView hs_value_Textview;

    @BindView(R.id.circle)
    ConstraintLayout circle;

    @BindView(R.id.memberData_Parent)
    ConstraintLayout memberData_Parent;

    @BindView(R.id.health_score_TextView)
    TextView memberData_TextView;

    /**
     * The range1 labels show index 0 of each limits array from MetricScaleLimitsForUser; the
     * range2 to range4 labels further down show indexes 1 to 3.
     */
    @BindView(R.id.range1_weight_TextView)
    TextView range1_weight_TextView;

    @BindView(R.id.range1_bmi_Textview)
    TextView range1_bmi_Textview;

    @BindView(R.id.range1_bodyfat_Textview)
    TextView range1_bodyfat_Textview;

    @BindView(R.id.range1_sub_Textview)
    TextView range1_sub_Textview;

    @BindView(R.id.range1_vis_Textview)
    TextView range1_vis_Textview;

    @BindView(R.id.range1_bw_Textview)
    TextView range1_bw_Textview;

    @BindView(R.id.range1_sm_Textview)
    TextView range1_sm_Textview;

    @BindView(R.id.range1_mm_Textview)
    TextView range1_mm_Textview;

    @BindView(R.id.range1_bm_Textview)
    TextView range1_bm_Textview;

    @BindView(R.id.range1_pro_Textview)
    TextView range1_pro_Textview;

    @BindView(R.id.range1_bmr_Textview)
    TextView range1_bmr_Textview;

    @BindView(R.id.range1_ma_Textview)
    TextView range1_ma_Textview;

    /**
     * Each "hider" layout is a collapsible detail panel opened and closed by its showdetails
     * button; most of them also hold a ring image whose horizontal bias setComparisonView moves.
     */
    @BindView(R.id.weight_hider)
    ConstraintLayout weightHider_CL;

    @BindView(R.id.weight_status_Imageview)
    ImageView weight_status_Imageview;

    @BindView(R.id.weight_metrics)
    View weight_metrics;

    @BindView(R.id.bmi_hider)
    ConstraintLayout bmiHider_CL;

    @BindView(R.id.bmi_status_Imageview)
    ImageView bmi_status_Imageview;

    @BindView(R.id.ringBMI)
    ImageView ringBMI_ImageView;

    @BindView(R.id.bmi_metrics)
    View bmi_metrics;

    @BindView(R.id.bf_hider)
    ConstraintLayout bodyFatHider_CL;

    @BindView(R.id.bodyfat_status_Textview)
    ImageView bodyfat_status_ImageView;

    @BindView(R.id.ringBodyFat)
    ImageView ringBodyFat_ImageView;

    @BindView(R.id.bodyfat_metrics)
    View bodyfat_metrics;

    @BindView(R.id.standard_hider)
    ConstraintLayout phy_hider;

    @BindView(R.id.phy_status)
    ImageView phy_status_ImageView;

    @BindView(R.id.phy_metrics)
    View phy_metrics;

    @BindView(R.id.ff_hider)
    ConstraintLayout ff_hider;

    @BindView(R.id.fatfree_status_Imageview)
    ImageView fatfree_status_Imageview;

    @BindView(R.id.fatfree_metrics)
    View fatfree_metrics;

    @BindView(R.id.sub_hider)
    ConstraintLayout sub_hider_CL;

    @BindView(R.id.sub_status_Imageview)
    ImageView sub_status_Imageview;

    @BindView(R.id.subFatRing)
    ImageView subFatRing;

    @BindView(R.id.subcutaneous_metrics)
    View subcutaneous_metrics;

    @BindView(R.id.vis_hider)
    ConstraintLayout vis_hider_CL;

    @BindView(R.id.vis_status_Imageview)
    ImageView vis_status_Imageview;

    @BindView(R.id.visFatRing)
    ImageView visFatRing;

    @BindView(R.id.visceral_metrics)
    View visceral_metrics;

    @BindView(R.id.bw_hider)
    ConstraintLayout bw_hider_CL;

    @BindView(R.id.bw_status_Imageview)
    ImageView bw_status_Imageview;

    @BindView(R.id.bodyWaterRing)
    ImageView bodyWaterRing;

    @BindView(R.id.bodywater_metrics)
    View bodywater_metrics;

    @BindView(R.id.sm_hider)
    ConstraintLayout sm_hider_CL;

    @BindView(R.id.sm_status_Textview)
    ImageView sm_status_Textview;

    @BindView(R.id.skeletalRing)
    ImageView skeletalRing;

    @BindView(R.id.skeletalmuscle_metrics)
    View skeletalmuscle_metrics;

    @BindView(R.id.mm_hider)
    ConstraintLayout mm_hider_CL;

    @BindView(R.id.mm_status_Imageview)
    ImageView mm_status_Imageview;

    @BindView(R.id.muscleMassRing)
    ImageView muscleMassRing;

    @BindView(R.id.musclemass_metrics)
    View musclemass_metrics;

    @BindView(R.id.bm_hider)
    ConstraintLayout bm_hider_CL;

    @BindView(R.id.bm_status_Imageview)
    ImageView bm_status_Imageview;

    @BindView(R.id.boneMassRing)
    ImageView boneMassRing;

    @BindView(R.id.bonemass_metrics)
    View bonemass_metrics;

    @BindView(R.id.pro_hider)
    ConstraintLayout pro_hider;

    @BindView(R.id.pro_status_Imageview)
    ImageView pro_status_Imageview;

    @BindView(R.id.proteinRing)
    ImageView proteinRing;

    @BindView(R.id.protein_metrics)
    View protein_metrics;

    @BindView(R.id.bmr_hider)
    ConstraintLayout bmr_hider;

    @BindView(R.id.bmr_status_Imageview)
    ImageView bmr_status_Imageview;

    @BindView(R.id.bmrRing)
    ImageView bmrRing;

    @BindView(R.id.bmr_metrics)
    View bmr_metrics;

    @BindView(R.id.ma_hider)
    ConstraintLayout ma_hider;

    @BindView(R.id.ma_status_Imageview)
    ImageView ma_status_Imageview;

    @BindView(R.id.metaAgeRing)
    ImageView metaAgeRing;

    @BindView(R.id.metabolicage_metrics)
    View metabolicage_metrics;

    @BindView(R.id.hs_hider)
    ConstraintLayout hs_hider;

    @BindView(R.id.healthscore_metrics)
    View healthscore_metrics;

    @BindView(R.id.showdetails_weight_dwn_Button)
    ImageView showdetails_weight_dwn_Button;

    @BindView(R.id.showdetails_bmi_dwn__Button)
    ImageView showdetails_bmi_dwn__Button;

    @BindView(R.id.showdetails_bf_dwn_Button)
    ImageView showdetails_bf_dwn_Button;

    @BindView(R.id.showdetails_phy_dwn_Button)
    ImageView showdetails_phy_dwn_Button;

    @BindView(R.id.showdetails_ff_dwn_Button)
    ImageView showdetails_ff_dwn_Button;

    @BindView(R.id.showdetails_sub_dwn_Button)
    ImageView showdetails_sub_dwn_Button;

    @BindView(R.id.showdetails_vis_dwn_Button)
    ImageView showdetails_vis_dwn_Button;

    @BindView(R.id.showdetails_bw_dwn_Button)
    ImageView showdetails_bw_dwn_Button;

    @BindView(R.id.showdetails_sm_dnw_Button)
    ImageView showdetails_sm_dnw_Button;

    @BindView(R.id.showdetails_mm_dwn_Button)
    ImageView showdetails_mm_dwn_Button;

    @BindView(R.id.showdetails_bm_dnw_Button)
    ImageView showdetails_bm_dnw_Button;

    @BindView(R.id.showdetails_pro_dwn_Button)
    ImageView showdetails_pro_dwn_Button;

    @BindView(R.id.showdetails_bmr_dwn_Button)
    ImageView showdetails_bmr_dwn_Button;

    @BindView(R.id.showdetails_ma_dwn_Button)
    ImageView showdetails_ma_dwn_Button;

    @BindView(R.id.showdetails_hs_dwn_Button)
    ImageView showdetails_hs_dwn_Button;


    @BindView(R.id.range2_weight_TextView)
    TextView range2_weight_TextView;

    @BindView(R.id.range2_bmi_Textview)
    TextView range2_bmi_Textview;

    @BindView(R.id.range3_weight_TextView)
    TextView range3_weight_TextView;

    @BindView(R.id.range4_weight_TextView)
    TextView range4_weight_TextView;

    @BindView(R.id.range2_bodyfat_Textview)
    TextView range2_bodyfat_Textview;

    @BindView(R.id.range3_bodyfat_Textview)
    TextView range3_bodyfat_Textview;

    @BindView(R.id.range2_sub_Textview)
    TextView range2_sub_Textview;

    @BindView(R.id.range2_vis_Textview)
    TextView range2_vis_Textview;

    @BindView(R.id.range2_bw_Textview)
    TextView range2_bw_Textview;

    @BindView(R.id.range2_sm_Textview)
    TextView range2_sm_Textview;

    @BindView(R.id.range2_mm_Textview)
    TextView range2_mm_Textview;

    @BindView(R.id.range2_bm_Textview)
    TextView range2_bm_Textview;

    @BindView(R.id.range2_pro_Textview)
    TextView range2_pro_Textview;


    @BindView(R.id.nutri_clickhere_TextView)
    TextView nutri_clickhere_TextView;

    @BindView(R.id.per_fat)
    TextView per_fat;

    @BindView(R.id.weightGoal_TextView)
    TextView weightGoal_TextView;

    @BindView(R.id.weightOrange_TextView)
    TextView weightOrange_TextView;

    @BindView(R.id.weightAnalysis_TextView)
    TextView weightAnalysis_TextView;


    @BindView(R.id.bmiOrange_TextView)
    TextView bmiOrange_TextView;

    @BindView(R.id.bmiAnalysis_TextView)
    TextView bmiAnalysis_TextView;



    @BindView(R.id.bodyFatOrange_TextView)
    TextView bodyFatOrange_TextView;



    @BindView(R.id.bodyFatAnalysis_TextView)
    TextView bodyFatAnalysis_TextView;

    @BindView(R.id.bodyFatGoal_TextView)
    TextView bodyFatGoal_TextView;


    @BindView(R.id.visFatAnalysis_TextView)
    TextView visFatAnalysis_TextView;

    @BindView(R.id.subFatAnalysis_TextView)
    TextView subFatAnalysis_TextView;

    @BindView(R.id.boneMassAnalysis_TextView)
    TextView boneMassAnalysis_TextView;

    @BindView(R.id.muscleMassAnalysis_TextView)
    TextView muscleMassAnalysis_TextView;

    @BindView(R.id.metrics_CL)
    View metrics_CL;

    @BindView(R.id.skeletalMuscleAnalysis_TextView)
    TextView skeletalMuscleAnalysis_TextView;

    @BindView(R.id.all_reading_had)
    ConstraintLayout allReadingHad;

    @BindView(R.id.metricsImpData_CL)
    ConstraintLayout metricsImpData_CL;

    /**
     * Read from the navigation arguments; the metrics query, the previous-reading query,
     * IsThatYouDialog and the compare and share directions all use it.
     */
    private long measureTime;
    /**
     * Set by the current-user observer and passed to the calendar direction; stays null until that
     * observer gets a non-null user.
     */
    private String userID = null;

    @BindView(R.id.SV)
    ScrollView scrollView;


    @BindView(R.id.weightArrow_ImageView)
    ImageView weightArrow_ImageView;

    @BindView(R.id.bodyFatArrow_ImageView)
    ImageView bodyFatArrow_ImageView;

    @BindView(R.id.bmiArrow_ImageView)
    ImageView bmiArrow_ImageView;


    @OnClick(R.id.btn_done_rdc)
    void done() {
        // Hands the done button to the activity's back handling, so this screen closes the same
        // way as with the system back key.
        getActivity().onBackPressed();
    }


    private HomeViewModel homeViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to the activity, so every fragment that asks for it in the same
        // activity gets this one instance and its data.
        homeViewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_member_data, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before everything below, since every step that follows reads @BindView
        // fields.
        ButterKnife.bind(this, view);

        isAppDralerio(circle);
        MemberDataFragmentArgs args =
                MemberDataFragmentArgs.fromBundle(requireArguments());
        fromSmartScale  = args.getFromSmartscale();
        // Each toggle flips its panel away from the state set in the layout, so panels that start
        // visible in the layout end up collapsed with the down icon; the weight panel is not part
        // of this and keeps its layout state.
        initialToggle();
        inflateUserData();
        // measureTime must be stored before inflateWithComparison, which reads the field rather
        // than a parameter.
        measureTime = args.getMeasureTime();
        inflateFromDB(measureTime);
        inflateWithComparison();
        // Positions in the list map to fixed views: 0 BMI, 1 body fat, 2 visceral fat, 3 weight, 4
        // bone mass, 5 muscle mass, 6 skeletal muscle, 7 subcutaneous fat. Each entry's colour is
        // a colour resource id, resolved through ContextCompat before it is applied.
        homeViewModel.getLiveBigDataArrayList().observe(getViewLifecycleOwner(), bigDataArrayList -> {
            if (bigDataArrayList.size() > 0) {
                BigDataVO bigDataVO = bigDataArrayList.get(0);
                bmiAnalysis_TextView.setText(bigDataVO.getMessage());
                bmiAnalysis_TextView.setTextColor(ContextCompat.getColor(requireContext(), bigDataVO.getColor()));
                BigDataVO bigDataVO1 = bigDataArrayList.get(1);
                bodyFatAnalysis_TextView.setText(bigDataVO1.getMessage());
                bodyFatAnalysis_TextView.setTextColor(ContextCompat.getColor(requireContext(), bigDataVO1.getColor()));
                BigDataVO bigDataVO2 = bigDataArrayList.get(2);
                visFatAnalysis_TextView.setText(bigDataVO2.getMessage());
                visFatAnalysis_TextView.setTextColor(ContextCompat.getColor(requireContext(), bigDataVO2.getColor()));
                BigDataVO bigDataVO3 = bigDataArrayList.get(3);
                weightAnalysis_TextView.setText(bigDataVO3.getMessage());
                weightAnalysis_TextView.setTextColor(ContextCompat.getColor(requireContext(), bigDataVO3.getColor()));
                BigDataVO bigDataVO4 = bigDataArrayList.get(4);
                boneMassAnalysis_TextView.setText(bigDataVO4.getMessage());
                boneMassAnalysis_TextView.setTextColor(ContextCompat.getColor(requireContext(), bigDataVO4.getColor()));
                BigDataVO bigDataVO5 = bigDataArrayList.get(5);
                muscleMassAnalysis_TextView.setText(bigDataVO5.getMessage());
                muscleMassAnalysis_TextView.setTextColor(ContextCompat.getColor(requireContext(), bigDataVO5.getColor()));
                BigDataVO bigDataVO6 = bigDataArrayList.get(6);
                skeletalMuscleAnalysis_TextView.setText(bigDataVO6.getMessage());
                skeletalMuscleAnalysis_TextView.setTextColor(ContextCompat.getColor(requireContext(), bigDataVO6.getColor()));
                BigDataVO bigDataVO7 = bigDataArrayList.get(7);
                subFatAnalysis_TextView.setText(bigDataVO7.getMessage());
                subFatAnalysis_TextView.setTextColor(ContextCompat.getColor(requireContext(), bigDataVO7.getColor()));
            }
        });
        // Reward checks run only when MeasuringFragment has flagged a new measurement; see
        // getDiffWithLast.
        getDiffWithLast();
    }







    private int deviceType = 4;

    /**
     * Makes the given view visible regardless of its current state. It is used for the circle
     * layout and to bring back the metabolic-age and health-score cards.
     */
    private void isAppDralerio(View v) {
        v.setVisibility(View.VISIBLE);
    }


    @Override
    public void onStop() {
        super.onStop();
        // Runs on every stop, including when another screen covers this one, and acts on the
        // activity-scoped view model shared with other fragments.
        homeViewModel.clearData();
    }

    private void inflateUserData() {
        // Runs for each user emission while the view lives; a null user is skipped, leaving age at
        // its previous value. Example: age 9 sets both "NA" texts, hides metrics_CL, per_fat and
        // all thirteen cards in hideViewsForChild; age 10 hides nothing here and shows the two
        // cards again.
        homeViewModel.currentUserEntity.observe(getViewLifecycleOwner(), userEntity -> {
            if (userEntity == null) {
                return;
            }
            userID = userEntity.getUserId();
            String username = "Hi, " + userEntity.getUserName() + "!";
            userName_TextView.setText(username);
            age = userEntity.getAge();



            // Hide Parameters for child
            if (userEntity.getAge() < 10) {
                metrics_CL.setVisibility(View.GONE);
                bodyFatOrange_TextView.setText("NA");
                weightOrange_TextView.setText("NA");
                per_fat.setVisibility(View.GONE);
            }

            if (userEntity.getAge() <= 9) {
                hideViewsForChild();
            }

            // This makes the two cards visible again on every user emission for ages above 9.
            if (userEntity.getAge() > 9) {
                isAppDralerio(metabolicage_metrics);
                isAppDralerio(healthscore_metrics);
            }

        });

    }


    /**
     * Hides thirteen cards, from body fat through health score. The weight and BMI cards are not
     * in the list, so a child still sees those two.
     */
    private void hideViewsForChild() {

        bodyfat_metrics.setVisibility(View.GONE);
        phy_metrics.setVisibility(View.GONE);
        fatfree_metrics.setVisibility(View.GONE);
        subcutaneous_metrics.setVisibility(View.GONE);
        visceral_metrics.setVisibility(View.GONE);
        bodywater_metrics.setVisibility(View.GONE);
        skeletalmuscle_metrics.setVisibility(View.GONE);
        musclemass_metrics.setVisibility(View.GONE);
        bonemass_metrics.setVisibility(View.GONE);
        protein_metrics.setVisibility(View.GONE);
        bmr_metrics.setVisibility(View.GONE);
        metabolicage_metrics.setVisibility(View.GONE);
        healthscore_metrics.setVisibility(View.GONE);
    }

    private void inflateFromDB(long measureTime) {
        // Work is subscribed on the io scheduler and results are delivered on the main thread,
        // which the view updates in onNext require. The Disposable from onSubscribe is not kept,
        // and every onNext redraws the whole screen.
        homeViewModel.getMetricsVO(measureTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new Observer<MetricsDataVO>() {


                    @Override
                    public void onSubscribe(Disposable d) {
                        // Nothing to Do here
                    }

                    @Override
                    public void onNext(MetricsDataVO metricsDataVO) {
                        if (metricsDataVO == null) {
                            Timber.d("NULL Metrics VO");
                            return;
                        }
                        // Must be assigned before inflateData and deleteScaleData run, since both
                        // read this field rather than a parameter.
                        scaleDataEntity = metricsDataVO.getScaleDataEntity();


                        // The dialog needs all four bio-impedance values to be exactly zero, and
                        // only for a reading that arrived straight from the scale. One non-zero
                        // value, such as a body fat of 0.1, keeps it from showing.
                        if (fromSmartScale && scaleDataEntity.getBodyFat() == 0
                                && scaleDataEntity.getSubcutaneousFat() == 0
                                && scaleDataEntity.getVisceralFat() == 0
                                && scaleDataEntity.getProtein() == 0) {
                            new NoBioImpedanceDialog().show(getChildFragmentManager(), "NoBioImpedanceDialog");
                        }
                        // Utils.isInRangeIncluding gets 9 as both bounds. When it accepts the
                        // stored age and the device type is neither 1 nor 3, hideForTeens runs.
                        // The age is whatever the user observer last stored, or 21 if it has not
                        // emitted yet.
                        if (Utils.isInRangeIncluding(9,9,age) && !(scaleDataEntity.getDeviceType() == 1 || scaleDataEntity.getDeviceType() == 3)) {
                            hideForTeens();

                        }
                        // Only device types 1, 2 and 3 get a label; any other type leaves meastxt
                        // with whatever text it already had.
                        if (scaleDataEntity.getDeviceType() == 1) {
                            meastxt.setText("Measurements by SmartScale Pro");
                        } else if (scaleDataEntity.getDeviceType() == 2) {
                            meastxt.setText("Measurements by SmartScale Lite");
                        } else if (scaleDataEntity.getDeviceType() == 3) {
                            meastxt.setText("Measurements by SmartScale Max");
                        }
                        // The same limits object feeds both the limit labels and ComparisonLogic,
                        // so the numbers under each gauge and the ring positions come from one
                        // source.
                        MetricScaleLimitsForUser metricScaleLimitsForUser = metricsDataVO.getMetricScaleLimitsForUser();
                        inflateData();
                        inflateMetricLimits(metricScaleLimitsForUser);

                        ComparisonLogic comparisonLogic =
                                new ComparisonLogic(scaleDataEntity, metricScaleLimitsForUser);
                        standardComparison(comparisonLogic);
                        // Hands the reading to the view model; the analysis-message observer set
                        // up in onViewCreated is the one that shows messages in this fragment.
                        homeViewModel.checkBigData(scaleDataEntity);


                        String weightGoalString = homeViewModel.getWeightGoalResult(scaleDataEntity.getWeightInKg());
                        // A goal text is shown only when the view model returns a non-empty
                        // string. Nothing here hides the view again if a later emission returns an
                        // empty one.
                        if (!TextUtils.isEmpty(weightGoalString)) {
                            weightGoal_TextView.setVisibility(View.VISIBLE);
                            weightGoal_TextView.setText(weightGoalString);
                        }

                        String fatGoal = homeViewModel.getFatGoalResult(scaleDataEntity.getBodyFat());
                        if (!TextUtils.isEmpty(fatGoal)) {
                            bodyFatGoal_TextView.setVisibility(View.VISIBLE);
                            bodyFatGoal_TextView.setText(fatGoal);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e, "Failed to load metrics");
                        // showSnackBar calls requireView, which throws once the view is gone, so
                        // the message is skipped if the error arrives after the view was
                        // destroyed.
                        if (getView() != null) {
                            showSnackBar("Unable to load measurement");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Hides eight cards: physique, visceral fat, skeletal muscle, muscle mass, bone mass, protein,
     * metabolic age and health score. Unlike hideViewsForChild, it leaves body fat, fat-free
     * weight, subcutaneous fat, body water and BMR visible.
     */
    private void hideForTeens() {
        phy_metrics.setVisibility(View.GONE);

        visceral_metrics.setVisibility(View.GONE);

        skeletalmuscle_metrics.setVisibility(View.GONE);
        musclemass_metrics.setVisibility(View.GONE);
        bonemass_metrics.setVisibility(View.GONE);
        protein_metrics.setVisibility(View.GONE);

        metabolicage_metrics.setVisibility(View.GONE);
        healthscore_metrics.setVisibility(View.GONE);
    }

    /**
     * Calls fourteen toggles, every panel except weight; each one flips its current visibility
     * instead of setting it, so calling this twice would restore the layout state.
     */
    private void initialToggle() {
        toggleBmi();
        toggleBodyFat();
        togglePhysique();
        toggleFatFree();
        toggleSubFat();
        toggleVisFat();
        toggleBodyWater();
        toggleSkeletal();
        toggleMuscleMas();
        toggleBoneMass();
        toggleProtein();
        toggleBMR();
        toggleMetaAge();
        toggleHealthScore();

    }


    private void inflateData() {
        // Nothing can be drawn until a metrics emission has set the entity.
        if (scaleDataEntity == null)
            return;

        // Short pulse: the block grows to 105% over 300 ms, and a Handler on the calling thread
        // (the main thread, given observeOn above) starts the shrink back to 100% once the first
        // animation ends.
        metricsImpData_CL.animate().scaleX(1.05f).scaleY(1.05f).setDuration(ANIM_DURATION_SHORT);
        new Handler().postDelayed(() -> metricsImpData_CL.animate().scaleX(1f).scaleY(1f).setDuration(ANIM_DURATION_SHORT), ANIM_DURATION_SHORT);

        Timber.d(scaleDataEntity.toString());


        String weightString = decimalFormat2(scaleDataEntity.getWeightInKg());
        String bmiString = decimalFormat2(scaleDataEntity.getBmi());
        String bodyFatString = decimalFormat2(scaleDataEntity.getBodyFat());
        String healthScore = decimalFormat1(scaleDataEntity.getHealthScore());
        // A health score of exactly zero hides that card; any other value, including negatives,
        // keeps it.
        if (scaleDataEntity.getHealthScore()==0){

            healthscore_metrics.setVisibility(View.GONE);

        }

        // The physique card is hidden when QnLogic returns the literal "N/A" for this body type
        // and device type.
        if (QnLogic.getPhysique(scaleDataEntity.getBodyType(), scaleDataEntity.getDeviceType()).equals("N/A")) {
            phy_metrics.setVisibility(View.GONE);
        }



        // Device type 3 never shows the muscle-mass card.
        if (scaleDataEntity.getDeviceType() == 3) {
            musclemass_metrics.setVisibility(View.GONE);
        }




        // The view bound to health_score_TextView gets the weight with its unit here, not the
        // health score.
        memberData_TextView.setText(weightString + " " + getGetWeightUnit());

        // For users aged 10 and over, the orange weight label shows the water level with a percent
        // sign, not the weight. Younger users keep the "NA" set by the user observer, provided
        // that observer ran first.
        if (age >= 10) {
            String waterString = decimalFormat2(scaleDataEntity.getWaterLevel());
            weightOrange_TextView.setText(waterString + "%");
            bodyFatOrange_TextView.setText(bodyFatString);
        }

        bmiOrange_TextView.setText(bmiString);
        // getMeasureTime is used as epoch milliseconds through Date(long).
        timestamp_TextView.setText(new SimpleDateFormat(TIMESTAMP_FORMAT, Locale.ENGLISH).format(new Date(scaleDataEntity.getMeasureTime())));

        weightValue_TextView.setText(weightString + " " + getGetWeightUnit());
        bmi_value_Textview.setText(bmiString);

        String bodyFat = bodyFatString + " %";
        bodyfat_value_Textview.setText(bodyFat);
        phy_status_Textview.setText(QnLogic.getPhysique(scaleDataEntity.getBodyType(),
                scaleDataEntity.getDeviceType()));

        // Uses the stored fat-free weight, or works it out from weight and body fat when the
        // stored value is zero; see calculateFatFreeWeight.
        fatfree_value_Textview.setText(decimalFormat2(calculateFatFreeWeight(scaleDataEntity.getFatFreeWeightInKg(),scaleDataEntity.getWeightInKg(),scaleDataEntity.getBodyFat()))+ " " + getGetWeightUnit());
        sub_value_Textview.setText(decimalFormat2(scaleDataEntity.getSubcutaneousFat()) + " %");
        vis_value_Textview.setText(decimalFormat2(scaleDataEntity.getVisceralFat()));


        bw_value_Textview.setText(decimalFormat2(scaleDataEntity.getWaterLevel()) + " %");

        sm_value_Textview.setText(decimalFormat2(scaleDataEntity.getSkeletalMuscle()) + " %");
        mm_value_Textview.setText(decimalFormat2(scaleDataEntity.getMuscleMassInKg()) + " " + getGetWeightUnit());
        bm_value_Textview.setText(decimalFormat2(scaleDataEntity.getBoneMassKg()) + " " + getGetWeightUnit());
        pro_value_Textview.setText(decimalFormat2(scaleDataEntity.getProtein()) + " %");
        // The cast truncates: a metabolic age of 34.9 shows as "34 Yrs".
        ma_value_Textview.setText((int) scaleDataEntity.getMetabolicAge() + " Yrs");
        hs_value_Textview.setText(healthScore);

        bmr_value_Textview.setText(decimalFormat2(scaleDataEntity.getBmr())+ " Kcal");
        // The first branch wins, so device 1 with age 10 is still hidden. Device type 2 or any
        // other type with age over 10 matches neither branch and keeps the previous visibility.
        if (scaleDataEntity.getDeviceType() == 0 || age <= 10) {
            ssProView.setVisibility(View.GONE);
        } else if (scaleDataEntity.getDeviceType() == 1 || scaleDataEntity.getDeviceType() == 3) {
            ssProView.setVisibility(View.VISIBLE);
            printProData(scaleDataEntity);
        }


    }


    /**
     * The static flag is read and reset before the observers are added, so the reward checks are
     * set up at most once per flagged measurement, even if this view is created again. The
     * observers stay attached for the view's lifetime, so their bodies run again on each emission.
     */
    public void getDiffWithLast() {

        if (MeasuringFragment.isNewMeasurment) {
            MeasuringFragment.isNewMeasurment = false;
            homeViewModel.getLastTwoReading().observe(getViewLifecycleOwner(), scaleDataEntities -> {
                // Two readings are needed to compare: index 0 is the newest and index 1 the one
                // before it.
                if (scaleDataEntities == null || scaleDataEntities.size() <= 1) {
                    return;
                }

                //  most recent
                ScaleDataEntity scaleDataEntityLatest = scaleDataEntities.get(0);
                ScaleDataEntity scaleDataEntityOldest = scaleDataEntities.get(1);

                // The difference is older minus latest, so a drop in body fat gives a positive
                // number and a rise gives a negative one.
                float fatDifference = scaleDataEntityOldest.getBodyFat() - scaleDataEntityLatest.getBodyFat();
                // Math.round turns the difference into whole steps, and each step adds one
                // transaction of 100. Example: 24.6 before and 22.9 now gives 1.7, which rounds to
                // 2, so two transactions. A drop of 0.4 rounds to 0, and any gain gives a negative
                // count, which skips the loop.
                int coinsToBeggivenForFatDiff = Math.round(fatDifference);
                while (coinsToBeggivenForFatDiff > 0) {
                    homeViewModel.addWallettTransactions(100);
                    coinsToBeggivenForFatDiff--;
                }
            });

            homeViewModel.getReadingCount().observe(getViewLifecycleOwner(), readingsCount -> {
                if (readingsCount == null) {
                    return;
                }

                // Fires for counts 1, 11, 21 and so on: one transaction of 100 on each tenth
                // reading, counting from the first.
                if (readingsCount % 10 == 1)
                    homeViewModel.addWallettTransactions(100);
            });


        }
    }


    /**
     * Builds ten lines, five fat values and then five muscle values with a blank line between the
     * groups. Each value is formatted with two decimals and Locale.ENGLISH, so the decimal
     * separator is always a dot. After the replacement a line reads like "Left Arm Fat = 12.35%".
     */
    private void printProData(ScaleDataEntity scaleDataEntity) {
        String proDataString = String.format(Locale.ENGLISH,"Body Trunk Fat = %.2f&&\nLeft Arm Fat = %.2f&&\nRight Arm Fat = %.2f&&\nLeft Leg Fat = %.2f&&\nRight Leg Fat = %.2f&&\n\nBody Trunk Muscle = %.2f&&\nLeft Arm Muscle = %.2f&&\nRight Arm Muscle = %.2f&&\nLeft Leg Muscle = %.2f&&\nRight Leg Muscle = %.2f&&\n",

                scaleDataEntity.getBodyTrunkFat(),
                scaleDataEntity.getLeftArmFat(),
                scaleDataEntity.getRightArmFat(),
                scaleDataEntity.getLeftLegFat(),
                scaleDataEntity.getRightLegFat(),

                scaleDataEntity.getBodyTrunkMuscle(),
                scaleDataEntity.getLeftArmMuscle(),
                scaleDataEntity.getRightArmMuscle(),
                scaleDataEntity.getLeftLegMuscle(),
                scaleDataEntity.getRightLegMuscle());

        // "&&" stands in for the percent sign so the format call leaves it alone
        proDataString = proDataString.replaceAll("&&","%");

        additionalProData_TextView.setText(proDataString);
        Fragment humanBodyReadingFragment;
        // Device 1 gets the reading fragment with per-segment muscle in kilograms; every other
        // type, which in the shown calls means device 3, gets the segment fragment with the entity
        // and 1.
        if (scaleDataEntity.getDeviceType() == 1) {
            humanBodyReadingFragment = HumalBodyReadingFragment.getInstance(scaleDataEntity.getMuscleMassInKg(),
                    scaleDataEntity.getRightArmFat(), scaleDataEntity.getRightArmMuscleKg(), scaleDataEntity.getBodyTrunkFat(),
                    scaleDataEntity.getBodyTrunkMuscleKg(), scaleDataEntity.getRightLegFat(), scaleDataEntity.getRightLegMuscleKg(),
                    scaleDataEntity.getLeftArmFat(), scaleDataEntity.getLeftArmMuscleKg(), scaleDataEntity.getLeftLegFat(), scaleDataEntity.getLeftLegMuscleKg(), scaleDataEntity);
        } else humanBodyReadingFragment =
                HumanBodySagmentMaxFragment.getInstance(scaleDataEntity,1);

        try {
            // The figure is placed in R.id.human_figure through the activity's fragment manager,
            // not this fragment's child manager. Any exception, such as a commit after state was
            // saved or a null activity, is caught and printed, and the figure is then simply
            // missing.
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.human_figure,humanBodyReadingFragment).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Reads fixed positions: weight needs four limits, body fat three, and the other arrays two
     * each; bmr is a single float and age is shown through String.valueOf. A shorter array would
     * throw here.
     */
    private void inflateMetricLimits(MetricScaleLimitsForUser metricScaleLimitsForUser) {

        float[] weightMetricLimits = metricScaleLimitsForUser.weightArray;

        range1_weight_TextView.setText(Utils.decimalFormat1(weightMetricLimits[0]));
        range2_weight_TextView.setText(Utils.decimalFormat1(weightMetricLimits[1]));
        range3_weight_TextView.setText(Utils.decimalFormat1(weightMetricLimits[2]));
        range4_weight_TextView.setText(Utils.decimalFormat1(weightMetricLimits[3]));

        float[] bmiMetricLimits = metricScaleLimitsForUser.bmiArray;
        range1_bmi_Textview.setText(Utils.decimalFormat1(bmiMetricLimits[0]));
        range2_bmi_Textview.setText(Utils.decimalFormat1(bmiMetricLimits[1]));

        float[] bodyFatMetricLimits = metricScaleLimitsForUser.bodyFatArray;
        range1_bodyfat_Textview.setText(Utils.decimalFormat1(bodyFatMetricLimits[0]));
        range2_bodyfat_Textview.setText(Utils.decimalFormat1(bodyFatMetricLimits[1]));
        range3_bodyfat_Textview.setText(Utils.decimalFormat1(bodyFatMetricLimits[2]));

        float[] subFatMetricLimits = metricScaleLimitsForUser.subFatArray;
        range1_sub_Textview.setText(Utils.decimalFormat1(subFatMetricLimits[0]));
        range2_sub_Textview.setText(Utils.decimalFormat1(subFatMetricLimits[1]));

        float[] visFatMetricLimits = metricScaleLimitsForUser.visFatArray;
        range1_vis_Textview.setText(Utils.decimalFormat1(visFatMetricLimits[0]));
        range2_vis_Textview.setText(Utils.decimalFormat1(visFatMetricLimits[1]));

        float[] bodyWaterLimits = metricScaleLimitsForUser.bodyWaterArray;
        range1_bw_Textview.setText(Utils.decimalFormat1(bodyWaterLimits[0]));
        range2_bw_Textview.setText(Utils.decimalFormat1(bodyWaterLimits[1]));

        float[] skeletalMuscleMetricLimits = metricScaleLimitsForUser.skeletalMuscleArray;
        range1_sm_Textview.setText(Utils.decimalFormat1(skeletalMuscleMetricLimits[0]));
        range2_sm_Textview.setText(Utils.decimalFormat1(skeletalMuscleMetricLimits[1]));

        float[] muscleMassMetricLimits = metricScaleLimitsForUser.muscleMassArray;
        range1_mm_Textview.setText(Utils.decimalFormat1(muscleMassMetricLimits[0]));
        range2_mm_Textview.setText(Utils.decimalFormat1(muscleMassMetricLimits[1]));

        float[] boneMassMetricLimits = metricScaleLimitsForUser.boneMassArray;
        range1_bm_Textview.setText(Utils.decimalFormat1(boneMassMetricLimits[0]));
        range2_bm_Textview.setText(Utils.decimalFormat1(boneMassMetricLimits[1]));

        float[] proteinMetricLimits = metricScaleLimitsForUser.proteinArray;
        range1_pro_Textview.setText(Utils.decimalFormat1(proteinMetricLimits[0]));
        range2_pro_Textview.setText(Utils.decimalFormat1(proteinMetricLimits[1]));

        range1_bmr_Textview.setText(Utils.decimalFormat1(metricScaleLimitsForUser.bmr));
        range1_ma_Textview.setText(String.valueOf(metricScaleLimitsForUser.age));


    }

    /**
     * Positions the rings of twelve gauges; fat-free weight has no ring and only gets its status
     * image from comparisonLogic.fatFreeSrc.
     */
    private void standardComparison(ComparisonLogic comparisonLogic) {
        setComparisonView(comparisonLogic.weightVO, weightHider_CL, weight_status_Imageview, ringWeight_ImageView);
        setComparisonView(comparisonLogic.bmiVO, bmiHider_CL, bmi_status_Imageview, ringBMI_ImageView);
        setComparisonView(comparisonLogic.bodyFatVO, bodyFatHider_CL, bodyfat_status_ImageView, ringBodyFat_ImageView);
        setComparisonView(comparisonLogic.subFatVO, sub_hider_CL, sub_status_Imageview, subFatRing);
        setComparisonView(comparisonLogic.visFatVO, vis_hider_CL, vis_status_Imageview, visFatRing);
        setComparisonView(comparisonLogic.bodyWaterVo, bw_hider_CL, bw_status_Imageview, bodyWaterRing);
        setComparisonView(comparisonLogic.skeletalVO, sm_hider_CL, sm_status_Textview, skeletalRing);
        setComparisonView(comparisonLogic.muscleMassVO, mm_hider_CL, mm_status_Imageview, muscleMassRing);
        setComparisonView(comparisonLogic.boneMassVO, bm_hider_CL, bm_status_Imageview, boneMassRing);
        setComparisonView(comparisonLogic.proteinVO, pro_hider, pro_status_Imageview, proteinRing);
        setComparisonView(comparisonLogic.bmrVO, bmr_hider, bmr_status_Imageview, bmrRing);
        setComparisonView(comparisonLogic.metaAgeVO, ma_hider, ma_status_Imageview, metaAgeRing);

        fatfree_status_Imageview.setImageResource(comparisonLogic.fatFreeSrc);
    }

    /**
     * Copies the panel's current constraints, moves only the ring's horizontal bias, and applies
     * the copy back, so the other constraints stay as they were. The bias uses ConstraintLayout's
     * scale: 0 puts the ring at the start, 1 at the end, 0.25 a quarter of the way across. It only
     * takes effect if the ring is a direct child of the panel and is constrained on both sides.
     */
    private void setComparisonView(ComparisonVO comparisonVO, ConstraintLayout hider_CL, ImageView status_Imageview, ImageView ring_Imageview) {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(hider_CL);
        constraintSet.setHorizontalBias(ring_Imageview.getId(),
                comparisonVO.getHorizontalBias());
        hider_CL.setConstraintSet(constraintSet); // apply the constraints
        status_Imageview.setImageResource(comparisonVO.getImageResource());
    }


    private void inflateComparisonWithPrevious(ScaleDataEntity scaleDataEntity) {

        String timestampString = new SimpleDateFormat(TIMESTAMP_FORMAT,
                Locale.ENGLISH).format(new Date(scaleDataEntity.getMeasureTime()));
        previousSessionTimeStamp_TextView.setText(timestampString);

        // The unit is joined with no space here, while the main values put a space before it.
        String compWeightString = decimalFormat2(scaleDataEntity.getWeightInKg()) + ApplicationClass.getGetWeightUnit();
        compWeight_TextView.setText(compWeightString);

        String compBodyFatString = decimalFormat1(scaleDataEntity.getBodyFat()) + "%";
        compBodyFat_TextView.setText(compBodyFatString);

        String compBMIString = decimalFormat1(scaleDataEntity.getBmi());
        compBmi_TextView.setText(compBMIString);


        // The values passed in are the changes since the previous reading. Any value above zero
        // shows the red up arrow; zero or below shows the green down arrow.
        toggleArrows(weightArrow_ImageView,scaleDataEntity.getWeightInKg());
        toggleArrows(bodyFatArrow_ImageView,scaleDataEntity.getBodyFat());
        toggleArrows(bmiArrow_ImageView,scaleDataEntity.getBmi());


    }

    /**
     * Only a strictly positive value gives the red up arrow; zero, negatives and NaN (since any
     * comparison with NaN is false) all give the green down arrow.
     */
    private void toggleArrows(ImageView arrow_ImageView,float difference) {
        if (difference>0) {
            arrow_ImageView.setImageResource(R.drawable.up_red);
        }else {
            arrow_ImageView.setImageResource(R.drawable.down_green);

        }

    }

    private void inflateWithComparison() {
        // Each terminal callback disposes the saved Disposable once it has handled the single
        // result.
        homeViewModel.getComparisonWithPreviousReading(measureTime).subscribe(new SingleObserver<ScaleDataEntity>() {

            Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;

            }

            @Override
            public void onSuccess(ScaleDataEntity scaleDataEntityPrevious) {

                // With no earlier reading to compare, the whole comparison strip is hidden.
                if (scaleDataEntityPrevious == null) {
                    comparison_Inc.setVisibility(View.GONE);
                    return;
                }
                // The dialog appears only for a fresh scale reading that weighs more than 2 above
                // the previous one.
                if (fromSmartScale && scaleDataEntityPrevious.getWeightInKg() > 2) {
                    // The dialog gets the current measure time so it knows which reading it is
                    // asking about.
                    new IsThatYouDialog(measureTime).show(getChildFragmentManager(), "IsThatYouDialog");
                }

                comparison_Inc.setVisibility(View.VISIBLE);

                // The strip is made visible before it is filled, so filling it never has to change
                // its visibility.
                inflateComparisonWithPrevious(scaleDataEntityPrevious);
                disposable.dispose();
            }

            @Override
            public void onError(Throwable e) {
                // Any load failure hides the strip instead of showing partial data.
                comparison_Inc.setVisibility(View.GONE);
                disposable.dispose();
            }
        });
    }


    @OnClick(R.id.showdetails_weight_dwn_Button)
    void toggleWeight() {
        toggleView(weightHider_CL, showdetails_weight_dwn_Button);
    }




    @OnClick(R.id.showdetails_bmi_dwn__Button)
    void toggleBmi() {
        toggleView(bmiHider_CL, showdetails_bmi_dwn__Button);
    }

    @OnClick(R.id.showdetails_bf_dwn_Button)
    void toggleBodyFat() {
        toggleView(bodyFatHider_CL, showdetails_bf_dwn_Button);
    }

    @OnClick(R.id.showdetails_phy_dwn_Button)
    void togglePhysique() {
        toggleView(phy_hider, showdetails_phy_dwn_Button);
    }

    @OnClick(R.id.showdetails_ff_dwn_Button)
    void toggleFatFree() {
        toggleView(ff_hider, showdetails_ff_dwn_Button);
    }

    @OnClick(R.id.showdetails_sub_dwn_Button)
    void toggleSubFat() {
        toggleView(sub_hider_CL, showdetails_sub_dwn_Button);
    }

    @OnClick(R.id.showdetails_vis_dwn_Button)
    void toggleVisFat() {
        toggleView(vis_hider_CL, showdetails_vis_dwn_Button);
    }

    @OnClick(R.id.showdetails_bw_dwn_Button)
    void toggleBodyWater() {
        toggleView(bw_hider_CL, showdetails_bw_dwn_Button);
    }


    @OnClick(R.id.showdetails_sm_dnw_Button)
    void toggleSkeletal() {
        toggleView(sm_hider_CL, showdetails_sm_dnw_Button);
    }

    @OnClick(R.id.showdetails_mm_dwn_Button)
    void toggleMuscleMas() {
        toggleView(mm_hider_CL, showdetails_mm_dwn_Button);
    }


    @OnClick(R.id.showdetails_bm_dnw_Button)
    void toggleBoneMass() {
        toggleView(bm_hider_CL, showdetails_bm_dnw_Button);
    }


    @OnClick(R.id.showdetails_pro_dwn_Button)
    void toggleProtein() {
        toggleView(pro_hider, showdetails_pro_dwn_Button);
    }


    @OnClick(R.id.showdetails_bmr_dwn_Button)
    void toggleBMR() {
        toggleView(bmr_hider, showdetails_bmr_dwn_Button);
    }


    @OnClick(R.id.showdetails_ma_dwn_Button)
    void toggleMetaAge() {
        toggleView(ma_hider, showdetails_ma_dwn_Button);
    }

    @OnClick(R.id.showdetails_hs_dwn_Button)
    void toggleHealthScore() {
        toggleView(hs_hider, showdetails_hs_dwn_Button);
    }

    /**
     * Only VISIBLE counts as open: a panel that is GONE or INVISIBLE becomes VISIBLE with the up
     * icon, and a visible one becomes GONE with the down icon.
     */
    private void toggleView(ConstraintLayout hider, ImageView down) {
        if (hider.getVisibility() == View.VISIBLE) {
            hider.setVisibility(View.GONE);
            down.setImageResource(R.drawable.down);
        } else {
            hider.setVisibility(View.VISIBLE);
            down.setImageResource(R.drawable.up);
        }
    }


    @OnClick(R.id.editButton)
    void more(View view) {


        // The menu is anchored to the tapped edit button, and this fragment handles item clicks
        // through onMenuItemClick.
        PopupMenu popupMenu= new PopupMenu(requireContext(),view);
        popupMenu.setOnMenuItemClickListener(this);
        popupMenu.inflate(R.menu.user_scale_data_menu);
        popupMenu.show();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The four known items consume the click and return true; any other id returns false so
        // the click is not consumed.
        switch (item.getItemId()){

            case R.id.compare_share:
                compareShare();
                return true;

            case R.id.shareReading_MenuItem:
                share();
                return true;

            case R.id.compare_MenuItem:
                compare();
                return true;

            case  R.id.delete_MenuItem:
                deleteScaleData();
                return true;

        }

        return false;
    }

    private void compareShare() {
        // Passes the userID field, which is still null if the user observer has not yet emitted.
        NavDirections directions =
                MemberDataFragmentDirections.memberDataFragmentToCalender(userID);
        Navigation.findNavController(requireView()).navigate(directions);
    }

    private void deleteScaleData() {

        // Both guards run before any dialog is shown: no loaded reading means nothing to delete,
        // and no connection shows a message instead.
        if (scaleDataEntity == null) {
            return;
        }
        if (!Utils.isInternetAvailable(requireContext())) {
            showSnackBar("Internet Connection Required");
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity(), R.style.AlertDialogCustom);
        builder.setTitle(getResources().getString(R.string.delete));
        builder.setMessage(getResources().getString(R.string.delete_log));

        // On yes, the delete request and the analytics event, which carries the reading's time as
        // Date.toString, are sent first; then the dialog is dismissed and the screen pops off the
        // back stack.
        builder.setPositiveButton(R.string.yes, (dialog, which) -> {
            homeViewModel.deleteScaleData(scaleDataEntity);
            CleverTapEvents cleverTapEvents = new CleverTapEvents(requireContext());
            cleverTapEvents.sendCustomEvent("SmartScale Data Deleted", new Date(scaleDataEntity.getMeasureTime()).toString());
            dialog.dismiss();
            Navigation.findNavController(requireView()).popBackStack();
        });

        builder.setNegativeButton(R.string.no, (dialog, which) -> {
            dialog.dismiss();
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
    private void compare() {
        // Uses the user id held by the view model, not the userID field that compareShare uses.
        NavDirections memberDataToComparisonFragment =
                MemberDataFragmentDirections.
                        memberDataToComparisonFragment(homeViewModel.getUserID(), measureTime);
        Navigation.findNavController(requireView()).navigate(memberDataToComparisonFragment);
    }

    private void share() {
        MemberDataFragmentDirections.MemberDataToComparisonFragment memberDataToComparisonFragment =
                MemberDataFragmentDirections.
                        memberDataToComparisonFragment(homeViewModel.getUserID(), measureTime);
        // Same destination and arguments as compare, but with showComparison turned off.
        memberDataToComparisonFragment.setShowComparison(false);
        Navigation.findNavController(requireView()).navigate(memberDataToComparisonFragment);
    }


    private void showSnackBar(String message) {
        // The message is wrapped in an HTML font tag so Html.fromHtml shows it in white on the
        // snackbar.
        String msg = "<font color=\"#ffffff\">" + message + "</font>";

        Snackbar.make(requireView(), Html.fromHtml(msg), Snackbar.LENGTH_SHORT).show();
    }

    /**
     * The stored fat-free weight is used unless it is zero while both weight and body fat are
     * non-zero; then it is weight times (100 − body fat) / 100. Example: 80 kg at 25% gives 80 ×
     * 75 / 100 = 60. A stored zero with zero body fat returns 0.
     */
    public static float calculateFatFreeWeight(float fatFreeWeightInKg, float weightInKg, float bodyFat) {
        float ffw = 0;
        if (fatFreeWeightInKg == 0 && weightInKg != 0 && bodyFat!=0) {
            ffw = weightInKg * (100 -  bodyFat) / 100;
        } else {
            ffw = fatFreeWeightInKg;
        }
        return ffw;
    }
}
