/*
 * Builds an on-screen body-composition report for one user, then turns it into a PDF to share and
 * print. onCreate takes the activity-scoped HomeViewModel, and onCreateView binds the views and
 * attaches empty list adapters. onViewCreated then observes the measurement history, the latest
 * measurement and the current user, and fills labels and the shared lists from them. setScrollView
 * schedules a fixed sequence: at 3 s the report is resized to A4 proportions, and at 5 s it is
 * drawn to a bitmap. That bitmap is saved and converted to a PDF off the main thread, a share
 * chooser opens, and manual panning is enabled. Printing works only after that chain has set
 * contentUri.
 */
package com.dralerio.smartscale.share_270;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.print.PrintManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.app.ApplicationClass;
import com.dralerio.smartscale.app.db.ssdata.ScaleDataEntity;
import com.dralerio.smartscale.app.db.user.UserEntity;
import com.dralerio.smartscale.home.HomeViewModel;
import com.dralerio.smartscale.measurements.HumalBodyReadingFragment;
import com.dralerio.smartscale.measurements.HumanBodySagmentMaxFragment;
import com.dralerio.smartscale.share_270.model.BodyWeightComponent;
import com.dralerio.smartscale.share_270.model.SeekerValue;
import com.dralerio.smartscale.share_270.model.ShareReportGraph;
import com.dralerio.smartscale.util.AppExecutors;
import com.dralerio.smartscale.util.Utils;
import com.dralerio.smartscale.util.smartscale.MetricScaleLimitsForUser;
import com.dralerio.smartscale.util.smartscale.MetricsDataVO;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.itextpdf.text.Document;
import com.itextpdf.text.Image;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import lecho.lib.hellocharts.model.PointValue;

import timber.log.Timber;

public class Share270Fragment extends Fragment {

    /**
     * Obtained from the activity's ViewModelProvider, so the same instance is shared with other
     * fragments of that activity; every observer in onViewCreated reads from it.
     */
    private HomeViewModel homeViewModel;
    @BindView(R.id.date_value)
    TextView dateValue;
    @BindView(R.id.name_value)
    TextView nameValue;
    @BindView(R.id.age_value)
    TextView ageValue;
    @BindView(R.id.banner)
    ImageView banner;
    @BindView(R.id.gender_value)
    TextView genderValue;
    @BindView(R.id.h_score)
    TextView hScore;
    @BindView(R.id.height_value)
    TextView heightValue;
    @BindView(R.id.body_com_history)
    RecyclerView bodyComHistory;
    /**
     * Root of the inflated layout; setValueWithSameHad looks its rows up in this view by id, so it
     * must be set before any observer fires.
     */
    View view;
    /**
     * The four lists below are created once in onCreate, then cleared and refilled in place on
     * each update; the adapters are handed these same list instances.
     */
    List<ShareReportGraph> shareReportGraphList;
    List<BodyWeightComponent> weightComponentList;
    List<SeekerValue> seekerValueList;
    List<SeekerValue> seekerValueListObesity;
    @BindView(R.id.body_composition)
    RecyclerView bodyComposition;
    BodyWeightComositionAdapter bodyWeightComositionAdapter;
    VompositionLeanHistoryAdaptor vompositionLeanHistoryAdaptor;
    @BindView(R.id.muscle_fat)
    RecyclerView muscleFat;
    SeekbarWithTextAdapter seekbarWithTextAdapter1;
    @BindView(R.id.body_obesity)
    RecyclerView bodyObesity;
    SeekbarWithTextAdapter seekbarWithTextAdapter2;
    @BindView(R.id.body_fat_mass_value)
    TextView bodyFatMassDiffValue;
    @BindView(R.id.body_lean_mass_value)
    TextView bodyLeanMassDiffValue;
    @BindView(R.id.over_view)
    View overView;
    @BindView(R.id.lean_body_mass_detail)
    TextView leanBodyMassDetail;
    @BindView(R.id.lean_body_mass_value)
    TextView leanBodyMassValue;
    @BindView(R.id.basal_metabolic_rate_value)
    TextView basalMetabolicRateValue;
    @BindView(R.id.report)
    FrameLayout report;
    @BindView(R.id.segmental_contanor)
    FrameLayout segmentalContanor;
    @BindView(R.id.segmental_contanor_title)
    TextView segmentalContanorTitle;
    @BindView(R.id.component)
    LinearLayout componentDateText;
    @BindView(R.id.is_graphVisible)
    TextView isGraphVisible;
    @BindView(R.id.background_tile)
    View backgroundTile;
    /**
     * Set by imgToPdf on the disk-IO thread once the PDF exists; a non-null contentUri is the
     * signal onPrintClick waits for.
     */
    File contentFile;
    Uri contentUri;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The lists are allocated per fragment instance, not per view, so they outlive a view
        // recreation and are only ever cleared, never replaced.
        super.onCreate(savedInstanceState);
        shareReportGraphList = new ArrayList<>();
        weightComponentList = new ArrayList<>();
        seekerValueList = new ArrayList<>();
        seekerValueListObesity = new ArrayList<>();
        homeViewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife fills every @BindView field from this view; those fields are null until this
        // line has run.
        view = inflater.inflate(R.layout.activity_share_report, container, false);
        ButterKnife.bind(this, view);

        // Each RecyclerView gets a vertical LinearLayoutManager and an empty adapter here; data
        // arrives later from the LiveData observers.
        bodyComHistory.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        vompositionLeanHistoryAdaptor = new VompositionLeanHistoryAdaptor();
        bodyComHistory.setAdapter(vompositionLeanHistoryAdaptor);


        bodyComposition.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        bodyWeightComositionAdapter = new BodyWeightComositionAdapter();
        bodyComposition.setAdapter(bodyWeightComositionAdapter);

        muscleFat.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        seekbarWithTextAdapter1 = new SeekbarWithTextAdapter();
        muscleFat.setAdapter(seekbarWithTextAdapter1);

        bodyObesity.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        seekbarWithTextAdapter2 = new SeekbarWithTextAdapter();
        bodyObesity.setAdapter(seekbarWithTextAdapter2);

        setScrollView(view);
        // The decoded report background is tiled in both directions so it fills the tile view at
        // any size rather than stretching one copy.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bg_report);
        BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);
        // Force the BitmapDrawable to tile along both x and y
        bitmapDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        backgroundTile.setBackgroundDrawable(bitmapDrawable);
        return view;
    }


    /**
     * Removes touch listeners so the report is not panned while it is being resized and captured,
     * then schedules the resize and capture on the main looper through Handler.
     */
    private void setScrollView(View view) {
        bodyComHistory.setOnTouchListener(null);
        bodyComposition.setOnTouchListener(null);
        muscleFat.setOnTouchListener(null);
        overView.setOnTouchListener(null);
        // An empty click listener still makes the view clickable, so it consumes taps on itself.
        overView.setOnClickListener(v -> {
        });
        HorizontalScrollView hScroll = view.findViewById(R.id.scrollHorizontal);
        ScrollView vScroll = view.findViewById(R.id.scrollVertical);
        hScroll.setOnTouchListener(null);
        vScroll.setOnTouchListener(null);


        // Resize the report to A4 proportions (210 x 297) once it has been measured
        new Handler().postDelayed(() -> {
            int pixelsFromDps = report.getMeasuredHeight();
            // Width is derived from the measured height at a 210:297 ratio; multiplying before
            // dividing keeps integer precision, e.g. height 1188 px gives 1188 * 210 / 297 = 840
            // px.
            int i = pixelsFromDps * 210 / 297;
            // isAdded guards against the fragment being detached during the delay, when
            // getActivity would be null.
            if (isAdded()) {
                getActivity().runOnUiThread(() -> report.setLayoutParams(new FrameLayout.LayoutParams(i, report.getMeasuredHeight())));

            }
        }, 3000);
        // Runs 2 s after the resize so the new width has been laid out before the report is drawn
        // to a bitmap; panning is enabled only after that capture.
        new Handler().postDelayed(() -> {
            if (isAdded()) {
                getActivity().runOnUiThread(() -> {
                    getBitmapFromView(report);
                    startTouch(view);

                });
            }
        }, 5000);


    }

    /**
     * Restores user scrolling after capture: the vertical ScrollView keeps its default handling,
     * while the HorizontalScrollView's listener drives both scroll views so one drag pans
     * diagonally.
     */
    private void startTouch(View view) {
        bodyComHistory.setOnTouchListener(null);
        bodyComposition.setOnTouchListener(null);
        muscleFat.setOnTouchListener(null);
        HorizontalScrollView hScroll = view.findViewById(R.id.scrollHorizontal);
        ScrollView vScroll = view.findViewById(R.id.scrollVertical);
        vScroll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        hScroll.setOnTouchListener(new View.OnTouchListener() {
            // cur* hold the current touch point and mx/my the previous one; all four persist
            // across events for the life of this listener.
            private float curX, curY, mx, my;
            private boolean started = false;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                curX = event.getX();
                curY = event.getY();
                // Deltas are previous minus current, so dragging the finger left by 20 px gives dx
                // = 20 and scrolls right, making the content follow the finger.
                int dx = (int) (mx - curX);
                int dy = (int) (my - curY);

                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        // The first MOVE of a gesture only records the position, because mx/my
                        // still hold the last point of the previous gesture; scrolling then would
                        // jump by that stale distance.
                        if (started) {
                            vScroll.scrollBy(0, dy);
                            hScroll.scrollBy(dx, 0);
                        } else {
                            started = true;
                        }
                        mx = curX;
                        my = curY;
                        break;
                    // UP applies the final delta and resets started so the next gesture begins
                    // with a position-only step.
                    case MotionEvent.ACTION_UP:
                        vScroll.scrollBy(0, dy);
                        hScroll.scrollBy(dx, 0);
                        started = false;
                        break;
                }
                // Returning true consumes every event, so HorizontalScrollView's own scroll
                // handling never runs and this listener alone moves both views.
                return true;
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The user id comes from the navigation arguments and selects both the history and the
        // latest-entry streams below; all three observers are bound to the view lifecycle.
        Share270FragmentArgs fromBundle = Share270FragmentArgs.fromBundle(requireArguments());
        UserEntity value = homeViewModel.currentUserEntity.getValue();
        // On each history change the graph list is rebuilt in place and then handed to the history
        // adapter.
        homeViewModel.getScaleDataPagedListLiveData(fromBundle.getUserId()).observe(getViewLifecycleOwner(), scaleDataEntities -> {
            setGraphData(scaleDataEntities);
            vompositionLeanHistoryAdaptor.setShareReportGraphList(shareReportGraphList);
        });
        homeViewModel.getScaleDataLastEntryLiveData(fromBundle.getUserId()).observe(getViewLifecycleOwner(), scaleDataEntity -> {
            hScore.setText(getFormated(Float.valueOf(scaleDataEntity.getHealthScore()), ""));
            // The adapter receives the shared list instance; setBodyWeightData below clears and
            // refills that same instance for this entry.
            bodyWeightComositionAdapter.setEntities(weightComponentList);
            setBodyFatAnalysis(scaleDataEntity);
            MetricsDataVO metricsDataVO = homeViewModel.getMetricsDataVO(scaleDataEntity);
            seekbarWithTextAdapter1.setList(seekerValueList, metricsDataVO);
            setBodyWeightData(scaleDataEntity, metricsDataVO.getMetricScaleLimitsForUser());

            // Fat-mass limits are the percentage limits scaled by weight, e.g. bodyFatArray {10,
            // 20} at 70 kg gives 7.00 to 14.00; body fat 25 % is 17.50, above the upper limit, so
            // the text shows "-3.50" plus the unit.
            bodyFatMassDiffValue.setText(Html.fromHtml("Body Fat Mass:- " + getCompareNeedToChange(metricsDataVO.getMetricScaleLimitsForUser().bodyFatArray[0] * scaleDataEntity.getWeightInKg() / 100, metricsDataVO.getMetricScaleLimitsForUser().bodyFatArray[1] * scaleDataEntity.getWeightInKg() / 100, scaleDataEntity.getBodyFat() * scaleDataEntity.getWeightInKg() / 100)));
            // Weight is compared against elements 1 and 2 of weightArray as its lower and upper
            // limits.
            bodyLeanMassDiffValue.setText(Html.fromHtml("Weight:- " + getCompareNeedToChange(metricsDataVO.getMetricScaleLimitsForUser().weightArray[1], metricsDataVO.getMetricScaleLimitsForUser().weightArray[2], scaleDataEntity.getWeightInKg())));
            MetricScaleLimitsForUser metricScaleLimitsForUser = metricsDataVO.getMetricScaleLimitsForUser();
            // Each row passes the display text, the numeric value, a low bound, a high bound and
            // optional overrides for the high and low labels; visceral fat uses 0 as its low
            // bound, so it reads Low only at or below 0.
            setValueWithSameHad(R.id.subcutaneous, getFormated(scaleDataEntity.getSubcutaneousFat(), "%"), scaleDataEntity.getSubcutaneousFat(), metricScaleLimitsForUser.subFatArray[0], metricScaleLimitsForUser.subFatArray[1], null, null);
            setValueWithSameHad(R.id.visceral, getFormated(scaleDataEntity.getVisceralFat(), ""), scaleDataEntity.getVisceralFat(), 0f, metricScaleLimitsForUser.visFatArray[0], null, null);
            // Water is judged in litres, with both value and bounds scaled by weight, e.g. 55 % at
            // 80 kg shows "55.00%~44.00 Ltr" and is compared against the scaled bodyWater limits.
            setValueWithSameHad(R.id.water, getFormated(scaleDataEntity.getWaterLevel(), "%") + "~" + getFormated(scaleDataEntity.getWaterLevel() * scaleDataEntity.getWeightInKg() / 100, " Ltr"), scaleDataEntity.getWaterLevel() * scaleDataEntity.getWeightInKg() / 100, metricScaleLimitsForUser.bodyWaterArray[0] * scaleDataEntity.getWeightInKg() / 100, metricScaleLimitsForUser.bodyWaterArray[1] * scaleDataEntity.getWeightInKg() / 100, "<span style='color:#556B2F';'>Adequate</span>", null);
            setValueWithSameHad(R.id.bone, getFormated(scaleDataEntity.getBoneMassKg(), ApplicationClass.getGetWeightUnit()), scaleDataEntity.getBoneMassKg(), metricScaleLimitsForUser.boneMassArray[0], metricScaleLimitsForUser.boneMassArray[1], null, null);
            setValueWithSameHad(R.id.protein, getFormated(scaleDataEntity.getProtein(), "%"), scaleDataEntity.getProtein(), metricScaleLimitsForUser.proteinArray[0], metricScaleLimitsForUser.proteinArray[1], "<span style='color:#556B2F';'>Adequate</span>", null);
            // Metabolic age is compared against the user's age as the upper bound; at or above it
            // the row reads "Not Standard" in red instead of High.
            setValueWithSameHad(R.id.metabolic, getFormated(scaleDataEntity.getMetabolicAge(), "Yrs"), scaleDataEntity.getMetabolicAge(), 0, metricScaleLimitsForUser.age, "<span style='color:red';'>Not Standard</span>", null);

            // The obesity list is refilled before it is handed to the second seekbar adapter
            // together with the same metrics object.
            setObesityList(scaleDataEntity);
            seekbarWithTextAdapter2.setList(seekerValueListObesity, metricsDataVO);
            setSegmentalAnalysis(scaleDataEntity);

            setValueWithSameHad(basalMetabolicRateValue.getId(), getFormated(scaleDataEntity.getBmr(), "kcal"), scaleDataEntity.getBmr(), metricScaleLimitsForUser.bmr, Float.MAX_VALUE, null, "<span style='color:red';'>Not Standard</span>");
            // For device type 3 the lean-mass value and its detail are hidden; the text on the row
            // below is still set but not shown.
            if (scaleDataEntity.getDeviceType() == 3) {
                leanBodyMassValue.setVisibility(View.GONE);
                leanBodyMassDetail.setVisibility(View.GONE);
            }
            setValueWithSameHad(leanBodyMassValue.getId(), scaleDataEntity.formattedMuscleMass(), scaleDataEntity.getMuscleMassInKg(), metricScaleLimitsForUser.muscleMassArray[0], metricScaleLimitsForUser.muscleMassArray[1], "<span style='color:#556B2F';'>Adequate</span>", null);
            // "hh" together with "a" prints a 12-hour time followed by an AM/PM marker.
            SimpleDateFormat sfd = new SimpleDateFormat("yyyy-MM-dd hh:mm a");
            String text = sfd.format(scaleDataEntity.getMeasureTime());
            dateValue.setText(text);
        });

        // Fills the profile rows; age is computed from the stored date of birth and height is
        // shown with a fixed "cm" suffix.
        homeViewModel.currentUserEntity.observe(getViewLifecycleOwner(), userEntity -> {
            nameValue.setText(userEntity.getUserName());
            ageValue.setText("" + Utils.getAge(userEntity.getUserDob()));
            genderValue.setText(userEntity.getUserGender());
            heightValue.setText(userEntity.getUserHeight() + " cm");
        });
    }

    @Override
    public void onStart() {
        // The banner is requested on every start; the logo placeholder shows until the load
        // completes, and Glide.with(banner) ties the request to that view's lifecycle.
        super.onStart();
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.dralerio_logo)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .priority(Priority.HIGH);
        Glide.with(banner).load(homeViewModel.getBanner()).apply(requestOptions).into(banner);
    }

    /**
     * Returns an HTML fragment with the amount needed to reach the range: "+x" below it, "-x"
     * above it, or green "Standard" inside it; both limits count as inside, e.g. limits 60 to 75
     * with current 80 give "-5.00" plus the unit.
     */
    public String getCompareNeedToChange(float lowerLimit, float upperLimit, float current) {
        String compareStr;
        if (current < lowerLimit) {
            compareStr = "+" + getFormated((current - lowerLimit) * -1, ApplicationClass.getGetWeightUnit());
        } else if (upperLimit < current) {
            compareStr = "-" + getFormated(current - upperLimit, ApplicationClass.getGetWeightUnit());
        } else {
            compareStr = "<span style='color:#02b464'>Standard</span>";
        }
        return compareStr;
    }

    /**
     * A right-arm muscle reading of 0 is treated as no segmental data, so the container and its
     * title are hidden; otherwise the segment view type depends on the device.
     */
    private void setSegmentalAnalysis(ScaleDataEntity scaleDataEntity) {
        Fragment fragment;
        if (scaleDataEntity.getRightArmMuscle() != 0) {
            // Device type 1 gets per-segment fat and muscle values passed one by one; any other
            // device type gets the whole entity.
            if (scaleDataEntity.getDeviceType() == 1) {
                fragment = HumalBodyReadingFragment.getInstance(scaleDataEntity.getMuscleMassInKg(),
                        scaleDataEntity.getRightArmFat(),
                        scaleDataEntity.getRightArmMuscleKg(),
                        scaleDataEntity.getBodyTrunkFat(),
                        scaleDataEntity.getBodyTrunkMuscleKg(),
                        scaleDataEntity.getRightLegFat(),
                        scaleDataEntity.getRightLegMuscleKg(),
                        scaleDataEntity.getLeftArmFat(),
                        scaleDataEntity.getLeftArmMuscleKg(),
                        scaleDataEntity.getLeftLegFat(),
                        scaleDataEntity.getLeftLegMuscleKg(),
                        scaleDataEntity
                );
            } else {
                fragment = HumanBodySagmentMaxFragment.getInstance(scaleDataEntity, 0);
            }
            // The segment fragment is placed into the R.id.segmental container through this
            // fragment's child fragment manager. It replaces any segment view from an earlier entry.
            getChildFragmentManager().beginTransaction().replace(R.id.segmental, fragment).commit();
        } else {
            segmentalContanor.setVisibility(View.GONE);
            segmentalContanorTitle.setVisibility(View.GONE);
        }
    }


    /**
     * Cleared first because this runs on every latest-entry update and the adapter holds this same
     * list.
     */
    private void setObesityList(ScaleDataEntity entity) {
        seekerValueListObesity.clear();
        seekerValueListObesity.add(new SeekerValue("BMI", entity.formattedBMI(), "Body Mass Index"));
        seekerValueListObesity.add(new SeekerValue("PBF", getFormated(entity.getBodyFat(), "%"), "Percent Body Fat"));
    }

    /**
     * Always two decimals with Locale.ENGLISH, so the decimal separator is a dot on any device;
     * the unit is appended with no space, so callers include one where they want it (" Ltr").
     */
    private String getFormated(Float value, String unit) {
        return String.format(Locale.ENGLISH, "%.2f", value) + unit;
    }


    /**
     * The order of checks sets the label's precedence. "Low" applies when val <= lowerOne. A
     * non-null colourTwo then replaces that "Low" label only.
     * With no override the label is "Standard". If val >= lowerTwo, "High" (or colourOne when
     * given) overrides everything. For the BMR row the upper bound is Float.MAX_VALUE, so the
     * label is colourTwo at or below the minimum and "Standard" above it.
     */
    private void setValueWithSameHad(int id, String value, float val, float lowerOne, float lowerTwo, String colourOne, String colourTwo) {
        TextView yourDynamicTextView = view.findViewById(id);
        // The label is the text before the first ":-", so rewriting a row keeps its original
        // label, e.g. "Protein:- 18.00% (Standard)" yields "Protein"; text without ":-" is used
        // whole.
        String title = yourDynamicTextView.getText().toString().split(":-")[0];
        String text = null;
        // Both bounds are inclusive, e.g. protein limits {16, 20}: 16 reads Low, 18 Standard and
        // 20 High, or the colourOne override when one is given.
        if (val <= lowerOne) {
            text = "<span style='color:#2b96f8'>Low</span>";
        }
        if (text != null && colourTwo != null) {
            text = colourTwo;
        }
        if (text == null) {
            text = "<span style='color:#02b464'>Standard</span>";
        }
        if (val >= lowerTwo) {
            text = "<span style='color:red';'>High</span>";
            if (colourOne != null) {
                text = colourOne;
            }
        }
        yourDynamicTextView.setText(Html.fromHtml("<b>" + title + ":- " + value + " ("+text+")</b>"));
    }


    @OnClick(R.id.print)
    public void onPrintClick() {
        if (contentUri != null) {
            printNote();
        } else {
            Toast.makeText(getContext(), "Please wait..", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Hands the saved PDF to the system print service through MyPrintDocumentAdapter, named after
     * the app; on devices below KitKat nothing happens.
     */
    private void printNote() {
        if (contentFile != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                PrintManager printManager = (PrintManager) getActivity().getSystemService(Context.PRINT_SERVICE);
                String jobName = getActivity().getString(R.string.app_name) + " Document";
                printManager.print(jobName, new MyPrintDocumentAdapter(getActivity(), contentFile), null);
            }
        }
    }


    /**
     * Fat mass is the fat percentage of weight, e.g. 30 % at 70 kg gives 21.00 plus the weight
     * unit.
     */
    private void setBodyFatAnalysis(ScaleDataEntity userEntity) {
        seekerValueList.clear();
        seekerValueList.add(new SeekerValue("Weight", userEntity.formattedWeight()));
        seekerValueList.add(new SeekerValue("SMM", userEntity.formattedSSM(), "Skeletal Muscle Mass"));
        seekerValueList.add(new SeekerValue("BFM", getFormated(userEntity.getBodyFat() * userEntity.getWeightInKg() / 100, ApplicationClass.getGetWeightUnit()), "Body Fat Mass"));
    }

    /**
     * Builds three rows: fat mass with its weight-scaled range, fat-free weight, and total weight
     * with the weightArray[1] to weightArray[2] range.
     */
    private void setBodyWeightData(ScaleDataEntity userEntity, MetricScaleLimitsForUser limitsForUser) {
        weightComponentList.clear();
        float bfm = userEntity.getBodyFat() * userEntity.getWeightInKg() / 100;
        String content = "total fat in our body that include fat around your organs and blow your skin";
        weightComponentList.add(new BodyWeightComponent("Body Fat(" + getFormated(limitsForUser.bodyFatArray[0] * userEntity.getWeightInKg() / 100, "") + "~" + getFormated(limitsForUser.bodyFatArray[1] * userEntity.getWeightInKg() / 100, "") + ")", content, "<b>" + getFormated(bfm, " " + ApplicationClass.getGetWeightUnit() + "</b>")));
        // A stored fat-free weight of 0 is filled in and written back into the entity as weight
        // minus fat share, e.g. 80 with 25 % fat gives 60.
        if (userEntity.getFatFreeWeightInKg() == 0)
            userEntity.setFatFreeWeight(userEntity.getWeight() - (userEntity.getBodyFat() * userEntity.getWeight()) / 100);
        weightComponentList.add(new BodyWeightComponent("Fat Free Weight", "Your muscle, bone, body water and other tissue weight", "<b>" + String.format(Locale.ENGLISH, "%.2f", userEntity.getFatFreeWeightInKg()) + " " + ApplicationClass.getGetWeightUnit() + "</b>"));
        weightComponentList.add(new BodyWeightComponent("Weight(" + getFormated(limitsForUser.weightArray[1], "") + "~" + getFormated(limitsForUser.weightArray[2], "") + ")", "Sum of above", "<b>" + userEntity.formattedWeight() + "</b>"));
    }

    /**
     * Rebuilds the three trend series and the date labels under them; x runs from 1 in list order,
     * and each label gets layout weight 1 so the labels split the row evenly.
     */
    private void setGraphData(List<ScaleDataEntity> scaleDataEntities) {
        List<PointValue> pointValuesWT;
        List<PointValue> pointValuesSMM;
        List<PointValue> pointValuesBF;
        pointValuesWT = new ArrayList<>();
        pointValuesSMM = new ArrayList<>();
        pointValuesBF = new ArrayList<>();
        // Cleared because the history observer fires again whenever the data changes.
        shareReportGraphList.clear();
        componentDateText.removeAllViews();
        int i = 1;
        for (ScaleDataEntity entity : scaleDataEntities) {
            pointValuesWT.add(new PointValue(i, entity.getWeightInKg()));
            pointValuesSMM.add(new PointValue(i, entity.getSkeletalMuscle()));
            pointValuesBF.add(new PointValue(i, entity.getBodyFat()));
            i++;
            TextView textView = new TextView(getContext());
            textView.setText(Utils.millisToFormat(entity.getMeasureTime(), "dd/MM/yyyy"));
            textView.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            textView.setTextSize(6);
            textView.setTypeface(null, Typeface.BOLD_ITALIC);
            componentDateText.addView(textView);
            // Show at most five entries
            if (i == 6) {
                break;
            }
        }
        // With fewer than two entries there is no trend to draw, so the message view is shown.
        if (scaleDataEntities.size() < 2) {
            isGraphVisible.setVisibility(View.VISIBLE);
        }
        shareReportGraphList.add(new ShareReportGraph("Weight", pointValuesWT));
        shareReportGraphList.add(new ShareReportGraph("SMM", pointValuesSMM, "(Skeletal Muscle Mass)"));
        shareReportGraphList.add(new ShareReportGraph("BF", pointValuesBF, "(Body Fat)"));
    }

    /**
     * Draws the view into a bitmap of its current size, with its background or white underneath;
     * Bitmap.createBitmap rejects a zero width or height, which is why this runs only after the
     * delayed layout.
     */
    public void getBitmapFromView(View view) {
        //Define a bitmap with the same size as the view
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        //Bind a canvas to it
        Canvas canvas = new Canvas(returnedBitmap);
        //Get the view's background
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null)
            //has background drawable, then draw it on the canvas
            bgDrawable.draw(canvas);
        else
            //does not have background drawable, then draw white background on the canvas
            canvas.drawColor(Color.WHITE);
        // draw the view on the canvas
        view.draw(canvas);


        ByteArrayOutputStream stream = new ByteArrayOutputStream();

        returnedBitmap.compress(Bitmap.CompressFormat.JPEG, 30, stream);

        // Save the bitmap off the main thread
        AppExecutors.getInstance().diskIO().execute(
                () -> saveBitmap(returnedBitmap)
        );
    }

    /**
     * Runs on the disk-IO thread: writes the image into an app-specific external folder named from
     * the current minute, then converts it to a PDF; a save in the same minute reuses that name.
     */
    private void saveBitmap(Bitmap bitmap) {
        Calendar calStart = Calendar.getInstance();
        File path = new File(requireContext().getExternalFilesDir("") + "/Dralerio/Share");

        // Don't forget to make the directory
        if (!(path.exists() || path.mkdirs())) {
            return;
        }
        String dateFormat = "yyyyMMddkkmm";
        String fileName = Utils.millisToFormat(calStart.getTimeInMillis(), dateFormat) + "_to_";

        File image = new File(path.getPath() + File.separator + fileName + ".jpg");
        try {
            FileOutputStream stream = new FileOutputStream(image);
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, stream);
            stream.close();
            Timber.d("Image Saved At %s:", image.getAbsolutePath());
            imgToPdf(path.getPath(), fileName + ".jpg");
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Wraps the saved image in a single-page PDF: the page takes the image's own size and the
     * image is scaled to fit between the side margins.
     */
    private void imgToPdf(String path, String fileName) {
        Document document;
        try {
            Image image = com.itextpdf.text.Image.getInstance(path + "/" + fileName);
            document = new Document(image);
            // The PDF uses the image's name with ".jpg" replaced by ".pdf", in the same folder.
            PdfWriter.getInstance(document, new FileOutputStream(path + "/" + fileName.replace(".jpg", ".pdf")));
            document.open();
            // Scale percent equals usable width over image width, e.g. a page 840 wide with side
            // margins of 36 each gives (840 - 72) / 840 * 100 ≈ 91.43.
            float scaler = ((document.getPageSize().getWidth() - document.leftMargin() - document.rightMargin() - 0) / image.getWidth()) * 100;
            image.scalePercent(scaler);
            image.setAlignment(com.itextpdf.text.Image.ALIGN_CENTER | com.itextpdf.text.Image.ALIGN_TOP);
            document.add(image);
            document.close();
            // Assigning these fields is what later lets onPrintClick print instead of showing the
            // wait toast.
            contentFile = new File(path + "/" + fileName.replace(".jpg", ".pdf"));
            // The FileProvider content URI lets other apps read the file; its authority must match
            // a provider declared for this app.
            contentUri = FileProvider.getUriForFile(Objects.requireNonNull(getActivity()), "com.dralerioSmartScale.provider", contentFile);
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            shareIntent.setType("application/pdf");
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Dralerio body parameters report for ");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Your body composition by Dralerio SmartScale taken on ");
            // Read access is granted to every app that can handle the send intent. The
            // chooser target is not known in advance, so the flags on the intent alone may not
            // reach it.
            List<ResolveInfo> resInfoList = getActivity().getPackageManager().queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                getActivity().grantUriPermission(packageName, contentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            // Opens a chooser titled from the send_to string so the user picks the target app.
            startActivity(Intent.createChooser(shareIntent, getResources().getText(R.string.send_to)));

        } catch (Exception e) {
            // A failure before contentUri is assigned leaves printing disabled, with only a
            // printed stack trace and no message to the user.
            e.printStackTrace();
        }
    }
}
