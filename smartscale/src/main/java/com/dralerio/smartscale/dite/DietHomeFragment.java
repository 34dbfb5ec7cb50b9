/*
 * Shows one day's food and water log, and a trainer diet plan, in two modes chosen by radio
 * buttons. In daily-log mode, getMealData asks WorkCreator to fetch the chosen day, then observes
 * Room LiveData from mealsDao. Each emission sorts the meal rows into seven category lists, sums
 * calories and macros, and passes the lists to prepareChiledListData, which builds an
 * ExpandableListView adapter. In plan mode, a purchase check installs a child DiteHomeFragment;
 * its pick callback sets selectedProgramId, builds day buttons and calls getMealDataForProgram,
 * which reuses the same lists and calorie fields. Injection in onCreate and ButterKnife binding in
 * onViewCreated must both run before any of this.
 */
package com.dralerio.smartscale.dite;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.app.ApplicationClass;
import com.dralerio.smartscale.app.BaseActivity;
import com.dralerio.smartscale.app.api.ApiInterfaceDite;
import com.dralerio.smartscale.app.db.dite.DB.MealsDao;
import com.dralerio.smartscale.app.db.dite.DB.MealsENTITY;
import com.dralerio.smartscale.app.db.dite.TrainorDiteDao;
import com.dralerio.smartscale.app.workers.WorkCreator;
import com.dralerio.smartscale.dite.Response.AddMealData;
import com.dralerio.smartscale.dite.adapter.Adapter_DietHomeList;
import com.dralerio.smartscale.dite.modal.ModalDietParentList;
import com.dralerio.smartscale.dite.modal.ModalMeal;
import com.dralerio.smartscale.home.HomeViewModel;
import com.dralerio.smartscale.settings.WebViewFragment;
import com.dralerio.smartscale.util.AppExecutors;
import com.dralerio.smartscale.util.Utils;
import com.dralerio.smartscale.util.constants.Keys;
import com.dralerio.smartscale.util.smartscale.MetricScaleLimitsForUser;
import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Implements the adapter's click interface so the daily-log list reports header taps
 * (getpositions) and item dot taps (getDotClick) back here; the plan list gets a separate listener
 * instead.
 */
public class DietHomeFragment extends Fragment
        implements PopupMenu.OnMenuItemClickListener, Adapter_DietHomeList.interfaceClickListner {
    /**
     * Intent extra key that carries selectedDate to ActivitySearchFood, so a searched food is
     * logged against the day being viewed.
     */
    public static final String SELECTED_DATE = "selected_date";
    List<ModalDietParentList> parentList = new ArrayList<>();
    /**
     * The seven category lists are shared by both modes; every LiveData emission clears and
     * refills them, so whichever query emitted last owns their contents.
     */
    List<ModalMeal> breakFastList = new ArrayList<>();
    List<ModalMeal> morningSnackList = new ArrayList<>();
    List<ModalMeal> lunchList = new ArrayList<>();
    List<ModalMeal> eveningSnackMealList = new ArrayList<>();
    List<ModalMeal> dinnerList = new ArrayList<>();
    List<ModalMeal> preWorkoutList = new ArrayList<>();
    List<ModalMeal> postWorkoutList = new ArrayList<>();
    /**
     * Filled by the app component in onCreate; its calls are made with execute(), which blocks, so
     * they are only issued from background threads here.
     */
    @Inject
    ApiInterfaceDite apiInterface;
    @Inject
    SharedPreferences spfUser;
    /**
     * Source of every LiveData query here, and also used for direct, blocking reads and writes on
     * background threads.
     */
    @Inject
    MealsDao mealsDao;
    @BindView(R.id.TotalCalories)
    TextView TotalCalories;
    @BindView(R.id.CaloriesprogressBar)
    ProgressBar CaloriesprogressBar;
    @BindView(R.id.date_view)
    TextView dateView;
    @BindView(R.id.carb)
    TextView carb;
    @BindView(R.id.selectDate)
    CompactCalendarView selectDate;
    @BindView(R.id.fat)
    TextView fat;
    @BindView(R.id.fiber)
    TextView fiber;
    @BindView(R.id.protin)
    TextView protin;
    @BindView(R.id.waterValue)
    TextView waterValueTextView;
    @BindView(R.id.guidelines)
    TextView guidelines;
    @BindView(R.id.discription_box)
    FrameLayout discriptionBox;
    @BindView(R.id.discription)
    TextView discriptionGuideLine;
    /**
     * Its visibility doubles as state: while INVISIBLE, the plan tap still runs the purchase
     * check; once any path sets it to GONE, later taps skip the check.
     */
    @BindView(R.id.dite_crm)
    FrameLayout diteCrm;
    @BindView(R.id.select_day_title)
    TextView selectDayTitle;
    @BindView(R.id.enoughCal_TextView)
    TextView enoughCal_TextView;
    @BindView(R.id.go_down)
    TextView goDown;
    @BindView(R.id.buy_new_plan)
    Button buyNewPlan;
    @BindView(R.id.trainor_program_list)
    RecyclerView trainorProgramList;
    @BindView(R.id.days_radio_group)
    RadioGroup days_radio_group;
    @BindView(R.id.daily_log)
    RadioButton daily_log;
    @BindView(R.id.dite_plan)
    RadioButton dite_plan;
    @BindView(R.id.r_group)
    RadioGroup rGroup;
    @BindView(R.id.r_layout)
    RelativeLayout r_layout;
    @BindView(R.id.water_edit_contaner)
    FrameLayout waterEditContaner;
    @BindView(R.id.water_)
    EditText waterInput;
    @BindView(R.id.cons_main)
    ConstraintLayout consMain;
    @BindView(R.id.program_list)
    FrameLayout program_list;
    /**
     * Expandable list for plan-mode meals; prepareChiledListData receives it with isTrainor true,
     * while expandableListView is used for the daily log.
     */
    @BindView(R.id.trainor_program_list_dite_list)
    ExpandableListView trainor_program_list_dite_list;
    @BindView(R.id.v11)
    ScrollView bottomView;
    /**
     * Hidden as soon as a selected program day returns at least one meal; nothing shown here makes
     * it visible again.
     */
    @BindView(R.id.wallpaper_banner)
    ScrollView wallpaperBanner;

    /**
     * Created on the first plan tap and reused afterwards, so the message and cancel flags are set
     * again on every show.
     */
    ProgressDialog mProgressDialog;

    @BindView(R.id.day)
    TextView dayTextView;

    @BindView(R.id.week)
    TextView weekTextView;
    @BindView(R.id.txtdiscal_desk)
    TextView txtDisCal_desk;
    @BindView(R.id.filter)
    LinearLayout filter;
    TextView txtSignbtn;
    /**
     * Local midnight of today in milliseconds; recomputed in onViewCreated and on every calendar
     * tap, and used as the "today" date in plan mode and when adding a plan meal.
     */
    long currentStartOfDay;
    /**
     * Millilitres added or removed per cup tap; for example, 00500 becomes 00750 after one add.
     */
    int CUP_SIZE = 250;
    @BindView(R.id.start_now)
    TextView startNow;
    Dialog dialog;
    String firebaseid;
    /**
     * Rounded total of the day's calories as a string, for example "1235"; totalCAL below is the
     * target read from preferences.
     */
    String totalCal;
    double totalCAL;
    String[] arraycalorySpliter;
    Adapter_DietHomeList adapter_dietHomeList;
    Adapter_DietHomeList adapter_dietHomeListSugetion;
    @BindView(R.id.expandablelist_diet)
    ExpandableListView expandableListView;
    /**
     * Handles are kept so the previous observers can be removed before a new query; otherwise an
     * older date's emissions would keep overwriting the views.
     */
    LiveData<List<MealsENTITY>> mealEntryLiveData;
    LiveData<List<MealsENTITY>> programMealEntryLiveData;
    /**
     * Rebuilt from scratch on each prepareChiledListData call; keys are the header strings and
     * values are the encoded item strings.
     */
    HashMap<String, List<String>> listChild;
    String selectedProgramId;
    LiveData<String> waterIntacLiveData;
    /**
     * Category name used by the local delete in getDotClick; it is overwritten there for positions
     * 0 to 6.
     */
    String category = "b";
    /**
     * Per-category calorie sums; both observers reset them to zero on each emission before adding,
     * and the adapter reads them as its header totals.
     */
    private float cal, bf_cal, ms_cal, lun_cal, es_cal, din_cal, pre_workout_cal, post_workout_cal;
    /**
     * Five display rows paired by index with the diet names on the next line and turned into
     * parentList entries in onViewCreated.
     */
    String[] diet_calories = new String[]{"0 of 440 cal", "0 of 165 cal", "0 of 440 cal", "0 of 165 cal", "0 of 440 cal"};
    String[] diet = new String[]{"Breakfast", "Morning Snack", "Lunch", "Evening Snack", "Dinner"};
    /**
     * Null until a program is picked; selectDay and selectWeek read their current values, so those
     * dialogs depend on a program having been chosen first.
     */
    LiveData<Integer> totalDays, totalWeek;
    boolean flag = true;
    /**
     * Server-side meal key that matches category, set together with it in getDotClick.
     */
    String mealType = "";
    DiteViewModel diteViewModel;
    @Inject
    TrainorDiteDao diteDao;
    HomeViewModel homeViewModel;
    String[] array = {"All Meals", "Breakfast", "Morning Snack", "Lunch", "Evening Snack", "Dinner"};
    /**
     * One-based day within a week and one-based week; both are reset to 1 each time a program is
     * picked.
     */
    int selectedDay = 1;
    int selectedWeek = 1;
    /**
     * Date in milliseconds that the view currently shows; used for water updates, the search
     * intent and saving plan meals.
     */
    long selectedDate = 0;

    public DietHomeFragment() {
    }

    /**
     * The Bundle is empty, so the fragment starts on today's log with no arguments to read.
     */
    public static DietHomeFragment newInstance() {
        DietHomeFragment fragment = new DietHomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Injection must come before onViewCreated reads spfUser and mealsDao. Both view models are
     * scoped to the activity, so their state is shared with other fragments of that activity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ApplicationClass) getActivity().getApplication()).getAppComponent().inject(DietHomeFragment.this);
        diteViewModel = (new ViewModelProvider(requireActivity())).get(DiteViewModel.class);
        homeViewModel = (new ViewModelProvider(requireActivity())).get(HomeViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_diet_home, container, false);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must happen before any view field is used; every @BindView field is null until
        // this call.
        ButterKnife.bind(this, view);
        // The target is stored as a double and later used both as the progress bar maximum and as
        // the over-target threshold.
        totalCAL = spfUser.getInt("target_cal", Keys.VALUE_DEFAULT_TARGET_CAL);
        // The same user id is handed to the diet view model so its queries and these DAO calls
        // refer to one user.
        firebaseid = homeViewModel.getUserID();
        diteViewModel.setUserID(firebaseid);
        // Truncating the current time gives local midnight; for example, 14:35:10.200 becomes
        // 00:00:00.000 on the same day, which is the key the meal and water queries use.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        currentStartOfDay = calendar.getTimeInMillis();

        // Today's log is requested before the parent header rows are built; the observers fire
        // later, on the main thread.
        getMealData(currentStartOfDay);

        for (int i = 0; i < diet_calories.length; i++) {
            parentList.add(new ModalDietParentList(diet[i], diet_calories[i]));
        }

        addCalanderListner();

        // Returning to the log clears the plan group, hides the plan layout and reloads today, not
        // the last day picked on the calendar.
        daily_log.setOnClickListener((v) -> {
            rGroup.clearCheck();
            daily_log.setChecked(true);
            r_layout.setVisibility(View.GONE);
            getMealData(currentStartOfDay);
        });
        // Reopens the plan description box; the text inside it is set by showDiscription.
        guidelines.setOnClickListener(v -> {
            discriptionBox.setVisibility(View.VISIBLE);

        });
        // Shows a blocking dialog, then either runs the purchase check or simply reveals the
        // program list, depending on the diteCrm visibility state.
        dite_plan.setOnClickListener(view1 -> {
            if (mProgressDialog == null) {
                mProgressDialog = new ProgressDialog(getActivity());
            }
            mProgressDialog.setMessage("Please Wait..");
            mProgressDialog.show();
            mProgressDialog.setCancelable(false);
            mProgressDialog.setCanceledOnTouchOutside(true);


            // INVISIBLE means no earlier path has set the container to GONE, so the purchase check
            // has not yet succeeded in this view.
            if (diteCrm.getVisibility() == View.INVISIBLE) {

                homeViewModel.chackIfUserHavePlanPurched(new HomeViewModel.ActionCall() {
                    @Override
                    public void onSucess(Object obj) {
                        // A purchased plan switches to plan mode and replaces whatever sits in
                        // program_list with a fresh DiteHomeFragment.
                        mProgressDialog.dismiss();
                        rGroup.clearCheck();
                        dite_plan.setChecked(true);
                        program_list.setVisibility(View.VISIBLE);
                        r_layout.setVisibility(View.VISIBLE);
                        diteCrm.setVisibility(View.GONE);
                        // Schedules a background fetch of the user's diet plan so the DAO queries
                        // below have rows to return.
                        new WorkCreator().getDitePlan(getContext(), firebaseid);

                        // The child calls back with the picked program's id, name and description
                        // each time the user selects a program.
                        getChildFragmentManager().beginTransaction().replace(R.id.program_list, new DiteHomeFragment(firebaseid, (id, name, description) -> {
                            // The description is shown only while its box is INVISIBLE; once
                            // "start now" has set it to GONE, later picks do not reopen it.
                            if (description != null && !description.isEmpty()) {
                                if (discriptionBox.getVisibility() == View.INVISIBLE) {
                                    showDiscription(description);
                                }
                            } else {
                                guidelines.setVisibility(View.GONE);
                            }

                            buyNewPlan.setVisibility(View.VISIBLE);
                            program_list.setVisibility(View.GONE);

                            // Observers on the previous program's counts are removed first;
                            // otherwise its counts would keep rebuilding the day buttons.
                            if (totalDays != null)
                                totalDays.removeObservers(getViewLifecycleOwner());

                            if (totalWeek != null)
                                totalWeek.removeObservers(getViewLifecycleOwner());

                            totalDays = mealsDao.getTotalDay(id);
                            totalWeek = mealsDao.getTotalWeek(id);

                            // The day count only gates the week observer; the buttons are built
                            // from the week count, which createRadioButton multiplies by seven.
                            totalDays.observe(getViewLifecycleOwner(), integer -> {
                                totalWeek.observe(getViewLifecycleOwner(), integer1 -> {
                                    createRadioButton(integer1);
                                });
                            });

                            // A new pick always starts at day 1 of week 1, and the labels are
                            // reset to match before the meals are loaded.
                            selectedProgramId = id;
                            selectedDay = 1;
                            selectedWeek = 1;
                            dayTextView.setText("Day: " + 1);
                            weekTextView.setText("Week: " + 1);
                            selectDayTitle.setText("Select Day for " + name);
                            getMealDataForProgram(id);

                        })).commit();
                    }

                    @Override
                    public void onFAil() {
                        mProgressDialog.dismiss();
                        daily_log.setChecked(true);
                        callCrm();
                    }
                });

            } else {
                // The container is already GONE, so the check has passed before; only the list is
                // revealed again.
                mProgressDialog.dismiss();
                program_list.setVisibility(View.VISIBLE);
                r_layout.setVisibility(View.VISIBLE);
                diteCrm.setVisibility(View.GONE);

            }
        });
        // The static id is cleared before the simulated tap, so opening straight into plan mode
        // happens once per id that is set.
        if (BaseActivity.ditePlanId != null && !BaseActivity.ditePlanId.isEmpty()) {
            BaseActivity.ditePlanId = null;
            dite_plan.performClick();
        }

    }

    // Shows the plan description
    final void showDiscription(String description){
        // The box is shown first; Html.fromHtml renders the description's HTML markup into styled
        // text.
        discriptionBox.setVisibility(View.VISIBLE);
        discriptionGuideLine.setText(Html.fromHtml(description));
        // "Start now" hides the description and shows the buy button, which is hidden while the
        // description is visible.
        startNow.setOnClickListener(v -> {
            discriptionBox.setVisibility(View.GONE);
            buyNewPlan.setVisibility(View.VISIBLE);
        });
        buyNewPlan.setVisibility(View.GONE);
    }
    /**
     * For request code 11, repeats the same setup as a passed purchase check: it hides the sign-up
     * container, fetches the plan and installs DiteHomeFragment with the same pick callback.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 11) {
            diteCrm.setVisibility(View.GONE);
            new WorkCreator().getDitePlan(getContext(), firebaseid);
            getChildFragmentManager().beginTransaction().replace(R.id.program_list, new DiteHomeFragment(firebaseid, (id, name, description) -> {

                if (description != null && !description.isEmpty()) {
                    if (discriptionBox.getVisibility() == View.INVISIBLE) {
                        showDiscription(description);

                    }
                  } else {
                    guidelines.setVisibility(View.GONE);
                }
                buyNewPlan.setVisibility(View.VISIBLE);
                program_list.setVisibility(View.GONE);

                if (totalDays != null)
                    totalDays.removeObservers(getViewLifecycleOwner());

                if (totalWeek != null)
                    totalWeek.removeObservers(getViewLifecycleOwner());

                totalDays = mealsDao.getTotalDay(id);
                totalWeek = mealsDao.getTotalWeek(id);

                totalDays.observe(getViewLifecycleOwner(), integer -> totalWeek.observe(getViewLifecycleOwner(), integer1 -> {
                    createRadioButton(integer1);
                }));

                selectedProgramId = id;
                selectedDay = 1;
                selectedWeek = 1;
                dayTextView.setText("Day: " + 1);
                weekTextView.setText("Week: " + 1);
                selectDayTitle.setText("Select Day for " + name);
                getMealDataForProgram(id);

            })).commit();
        }
    }

    /**
     * Shows the sign-up container and adds a WebViewFragment on the back stack; when that fragment
     * calls back, the container is hidden and plan mode is set up exactly as after a passed check.
     */
    @OnClick(R.id.txtSignbtn)
    public void callCrm() {
        diteCrm.setVisibility(View.VISIBLE);
        getChildFragmentManager().beginTransaction().addToBackStack(null).add(diteCrm.getId(), new WebViewFragment(() -> {
            diteCrm.setVisibility(View.GONE);
            new WorkCreator().getDitePlan(getContext(), firebaseid);
            getChildFragmentManager().beginTransaction().replace(R.id.program_list, new DiteHomeFragment(firebaseid, (id, name, description) -> {
                if (description != null && !description.isEmpty()) {
                    if (discriptionBox.getVisibility() == View.INVISIBLE) {
                        showDiscription(description);

                    }
                } else {
                    guidelines.setVisibility(View.GONE);
                }

                buyNewPlan.setVisibility(View.VISIBLE);
                program_list.setVisibility(View.GONE);

                if (totalDays != null)
                    totalDays.removeObservers(getViewLifecycleOwner());

                if (totalWeek != null)
                    totalWeek.removeObservers(getViewLifecycleOwner());

                totalDays = mealsDao.getTotalDay(id);
                totalWeek = mealsDao.getTotalWeek(id);

                totalDays.observe(getViewLifecycleOwner(), integer -> totalWeek.observe(getViewLifecycleOwner(), integer1 -> {
                    createRadioButton(integer1);
                }));

                selectedProgramId = id;
                selectedDay = 1;
                selectedWeek = 1;
                dayTextView.setText("Day: " + 1);
                weekTextView.setText("Week: " + 1);
                selectDayTitle.setText("Select Day for " + name);
                getMealDataForProgram(id);

            })).commit();
        })).commit();
    }

    /**
     * Opens the day picker bounded by the current totalDays value; this needs a program to have
     * been picked so that the LiveData exists and holds a value.
     */
    @OnClick({R.id.day, R.id.di})
    public void selectDay() {
        show(totalDays.getValue(), true);
    }

    /**
     * Opens the week picker bounded by the current totalWeek value, with the same precondition as
     * the day picker.
     */
    @OnClick({R.id.week, R.id.wi})
    public void selectWeek() {
        show(totalWeek.getValue(), false);
    }


    /**
     * The picker ranges from 1 to maxValue and does not wrap. On confirm it stores the choice,
     * updates its label and reloads that program day; for example, picking 3 in the week picker
     * sets selectedWeek to 3 and keeps selectedDay.
     */
    public void show(int maxValue, boolean isDay) {
        Dialog d = new Dialog(getContext());
        d.setContentView(R.layout.dialog_num_piker);
        TextView btn = (TextView) d.findViewById(R.id.button2);
        NumberPicker numberPicker = (NumberPicker) d.findViewById(R.id.numberPicker1);
        numberPicker.setMaxValue(maxValue);
        numberPicker.setMinValue(1);
        numberPicker.setWrapSelectorWheel(false);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isDay) {
                    selectedDay = numberPicker.getValue();
                    dayTextView.setText("Day: " + selectedDay);
                } else {
                    selectedWeek = numberPicker.getValue();
                    weekTextView.setText("Week: " + selectedWeek);
                }
                getMealDataForProgram(selectedProgramId);
                d.dismiss();
            }
        });
        d.show();

        // The width is set after show() so the dialog spans the screen width instead of wrapping
        // its content.
        d.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * A calendar tap reloads the log for the tapped day; any day after today is moved back to
     * today, and the calendar's highlight moves with it.
     */
    private void addCalanderListner() {
        selectDate.setListener(new CompactCalendarView.CompactCalendarViewListener() {
            @Override
            public void onDayClick(Date dateClicked) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);

                // Midnight is recomputed on every tap, so a view left open past midnight compares
                // against the new day.
                currentStartOfDay = calendar.getTimeInMillis();
                // For example, tapping tomorrow (midnight plus 86400000 ms) is greater than
                // today's midnight, so the calendar moves to today and today's log loads.
                if (dateClicked.getTime() > currentStartOfDay) {
                    Date date = new Date();
                    date.setTime(currentStartOfDay);
                    selectDate.setCurrentDate(date);
                    getMealData(currentStartOfDay);
                } else
                    getMealData(dateClicked.getTime());

            }

            @Override
            public void onMonthScroll(Date firstDayOfNewMonth) {

            }
        });
    }

    /**
     * All four water controls lead to the same edit screen through the navigation graph.
     */
    @OnClick({R.id.edit, R.id.waterValue, R.id.editWater, R.id.iconWater})
    public void onWaterValueEditSelect() {
        Navigation.findNavController(requireView()).navigate(R.id.dietHomeFragment_to_changewater);
    }

    /**
     * Toggles the calendar; getMealData and getMealDataForProgram hide it again once a day loads.
     */
    @OnClick({R.id.ssd_calenderIcon, R.id.ssd_calenderICon_layout, R.id.date_view})
    public void showCalander() {
        if (selectDate.getVisibility() == View.VISIBLE)
            selectDate.setVisibility(View.GONE);
        else
            selectDate.setVisibility(View.VISIBLE);
    }


    /**
     * Replaces the meal and water observers with queries for the given day and asks WorkCreator to
     * fetch that day from the server. The views refresh when Room emits rows.
     */
    public void getMealData(Long currentStartOfDay) {
        if (mealEntryLiveData != null) {
            mealEntryLiveData.removeObservers(getViewLifecycleOwner());
        }
        if (waterIntacLiveData != null) {
            waterIntacLiveData.removeObservers(getViewLifecycleOwner());
        }
        // The calendar closes after every load, including loads that come from a calendar tap.
        selectDate.setVisibility(View.GONE);

        // The chosen day is kept for the water update, the search intent and the diet view model,
        // which all use this same date.
        selectedDate = currentStartOfDay;
        diteViewModel.setCurrentStartOfDay(selectedDate);

        dateView.setText(Utils.longToDateFormate(currentStartOfDay));

        // The fetch runs in the background; the LiveData below emits again when fetched rows reach
        // the table.
        new WorkCreator().getTodayMeal(getContext(), currentStartOfDay, firebaseid);
        mealEntryLiveData = mealsDao.getMealsTodaysLiveData(currentStartOfDay, firebaseid);

        waterIntacLiveData = mealsDao.getWaterLive(currentStartOfDay, firebaseid);

        // The water value is zero-padded to five digits, for example "750" becomes "00750 ml"; a
        // null or non-numeric value shows "00000".
        waterIntacLiveData.observe(getViewLifecycleOwner(), s -> {

            try {
                int showValue = Integer.parseInt(s);

                waterValueTextView.setText(String.format("%05d", showValue) + " ml");
            } catch (Exception e) {
                waterValueTextView.setText("00000");
            }
        });

        // Each emission rebuilds the totals and lists from zero, so repeated emissions for the
        // same day never double-count.
        mealEntryLiveData.observe(getViewLifecycleOwner(), entities -> {

            try {
                Timber.d("entities : " + entities);

                cal = 0;
                post_workout_cal = 0;
                pre_workout_cal = 0;
                din_cal = 0;
                es_cal = 0;
                lun_cal = 0;
                ms_cal = 0;
                bf_cal = 0;
                breakFastList.clear();
                morningSnackList.clear();
                eveningSnackMealList.clear();
                lunchList.clear();
                dinnerList.clear();

                preWorkoutList.clear();
                postWorkoutList.clear();
                float fat_cal = 0, carb_cal = 0, fiber_cal = 0, protin_cal = 0;
                // A calories value that cannot be parsed throws out to the outer catch, which
                // leaves the lists partly filled and the views from the previous emission
                // unchanged.
                for (int i = 0; i < entities.size(); i++) {
                    MealsENTITY mealsENTITY = entities.get(i);
                    cal += Float.parseFloat(mealsENTITY.getCalories());
                    // Macro parse failures are caught per row, but sums already added stay; for
                    // example, if fiber fails, that row's fat and carbs count and its protein does
                    // not.
                    try {
                        fat_cal += Float.parseFloat(mealsENTITY.getFats());
                        carb_cal += Float.parseFloat(mealsENTITY.getCarbs());
                        fiber_cal += Float.parseFloat(mealsENTITY.getFiber());
                        protin_cal += Float.parseFloat(mealsENTITY.getProtien());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Categories match case-insensitively; a row with none of the seven categories
                    // still counts toward cal but appears in no list.
                    if (mealsENTITY.getSelected_cat().equalsIgnoreCase("BreakFast")) {
                        ModalMeal itemsChild = new ModalMeal(mealsENTITY.getFood_id(), mealsENTITY.getNdb_id(), mealsENTITY.getItem_name(), String.valueOf(mealsENTITY.getCalories()), mealsENTITY.getQuantity(), mealsENTITY.getServing());
                        breakFastList.add(itemsChild);
                        bf_cal += Float.parseFloat(mealsENTITY.getCalories());
                    } else if (mealsENTITY.getSelected_cat().equalsIgnoreCase("Morning Snack")) {
                        ModalMeal itemsChild = new ModalMeal(mealsENTITY.getFood_id(), mealsENTITY.getNdb_id(), mealsENTITY.getItem_name(), String.valueOf(mealsENTITY.getCalories()), mealsENTITY.getQuantity(), mealsENTITY.getServing());
                        morningSnackList.add(itemsChild);
                        ms_cal += Float.parseFloat(mealsENTITY.getCalories());
                    } else if (mealsENTITY.getSelected_cat().equalsIgnoreCase("Lunch")) {
                        ModalMeal itemsChild = new ModalMeal(mealsENTITY.getFood_id(), mealsENTITY.getNdb_id(), mealsENTITY.getItem_name(), String.valueOf(mealsENTITY.getCalories()), mealsENTITY.getQuantity(), mealsENTITY.getServing());
                        lunchList.add(itemsChild);
                        lun_cal += Float.parseFloat(mealsENTITY.getCalories());
                    } else if (mealsENTITY.getSelected_cat().equalsIgnoreCase("Evening Snack")) {
                        ModalMeal itemsChild = new ModalMeal(mealsENTITY.getFood_id(), mealsENTITY.getNdb_id(), mealsENTITY.getItem_name(), String.valueOf(mealsENTITY.getCalories()), mealsENTITY.getQuantity(), mealsENTITY.getServing());
                        eveningSnackMealList.add(itemsChild);
                        es_cal += Float.parseFloat(mealsENTITY.getCalories());
                    } else {
                        if (mealsENTITY.getSelected_cat().equalsIgnoreCase("Dinner")) {
                            ModalMeal itemsChild = new ModalMeal(mealsENTITY.getFood_id(), mealsENTITY.getNdb_id(), mealsENTITY.getItem_name(), String.valueOf(mealsENTITY.getCalories()), mealsENTITY.getQuantity(), mealsENTITY.getServing());
                            dinnerList.add(itemsChild);
                            din_cal += Float.parseFloat(mealsENTITY.getCalories());
                        }
                        if (mealsENTITY.getSelected_cat().equalsIgnoreCase("pre_workout")) {
                            ModalMeal itemsChild = new ModalMeal(mealsENTITY.getFood_id(), mealsENTITY.getNdb_id(), mealsENTITY.getItem_name(), String.valueOf(mealsENTITY.getCalories()), mealsENTITY.getQuantity(), mealsENTITY.getServing());
                            preWorkoutList.add(itemsChild);
                            pre_workout_cal += Float.parseFloat(mealsENTITY.getCalories());
                        }
                        if (mealsENTITY.getSelected_cat().equalsIgnoreCase("post_workout")) {
                            ModalMeal itemsChild = new ModalMeal(mealsENTITY.getFood_id(), mealsENTITY.getNdb_id(), mealsENTITY.getItem_name(), String.valueOf(mealsENTITY.getCalories()), mealsENTITY.getQuantity(), mealsENTITY.getServing());
                            postWorkoutList.add(itemsChild);
                            post_workout_cal += Float.parseFloat(mealsENTITY.getCalories());
                        }
                    }
                }

                fat.setText("Fats\n" + Utils.decimalFormat1(fat_cal));
                carb.setText("Carbs\n" + Utils.decimalFormat1(carb_cal));
                fiber.setText("Fiber\n" + Utils.decimalFormat1(fiber_cal));
                protin.setText("Protein\n" + Utils.decimalFormat1(protin_cal));
                Timber.d("Calories => %f, %f, %f, %f, %f, %f ", cal, bf_cal, ms_cal, lun_cal, es_cal, din_cal);
                prepareChiledListData(breakFastList, morningSnackList, lunchList, eveningSnackMealList, dinnerList, preWorkoutList, postWorkoutList, expandableListView, false);
                // Math.round returns a long, so the string never contains a dot and the split
                // keeps the whole value; for example, 1234.6 gives "1235" and progress 1235.
                totalCal = "" + Math.round(cal);
                Timber.d("Total_cal : %s", totalCal);
                int intValue = Integer.parseInt(totalCal.split("\\.")[0]);
                Timber.d("Progress_cal : %d", intValue);
                // The target is the maximum, so a total above it shows a full bar rather than an
                // overflow.
                CaloriesprogressBar.setMax((int) totalCAL);
                CaloriesprogressBar.setProgress(intValue);
                TotalCalories.setText(totalCal);

                // Shows the preference target, for example " Of 1500.0 Calories Eaten"; it is
                // replaced by the rounded BMR once the last reading reports a BMR above zero.
                txtDisCal_desk.setText( " Of " + totalCAL + " Calories Eaten");
                diteViewModel.userEntityLiveData().observe(getViewLifecycleOwner(), user -> diteViewModel.getLastReading().observe(getViewLifecycleOwner(), loadingScan -> {
                    if (loadingScan != null && loadingScan.getBmr() > 0F)
                        txtDisCal_desk.setText( " Of " + Math.round(new MetricScaleLimitsForUser(user, loadingScan.getWeight()).getBMR()) + " Calories Eaten");
                }));
                // The over-target warning always compares against the preference target, even when
                // the label shows the BMR.
                if (Double.parseDouble(totalCal) > totalCAL) {
                    enoughCal_TextView.setVisibility(View.VISIBLE);
                } else {
                    enoughCal_TextView.setVisibility(View.GONE);
                }


            } catch (Exception ex) {
                Timber.e(ex);
            }
        });

    }

    /**
     * A non-numeric input throws before the update, so the edit container stays open and nothing
     * is saved.
     */
    @OnClick(R.id.ok)
    public void submitWaterValue() {
        try {
            int s = Integer.parseInt(waterInput.getText().toString());
            new WorkCreator().updateWaterValue(getActivity(), s, selectedDate, firebaseid);
            waterEditContaner.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds or removes one cup and clamps the result to 0 to 99999; for example, 00100 minus 250
     * gives 0 and 99900 plus 250 gives 99999.
     */
    @OnClick({R.id.add_cup, R.id.remove_cup})
    public void addRemoveWater(View view) {
        int s = 0;
        try {
            s = Integer.parseInt(waterInput.getText().toString());

            switch (view.getId()) {
                case R.id.add_cup:
                    s += CUP_SIZE;
                    break;
                case R.id.remove_cup:
                    s -= CUP_SIZE;
            }

            if (s < 0) {
                s = 0;
            } else if (s > 99999) {
                s = 99999;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The finally block always writes the value back padded to five digits, so the field
            // stays in the same form that submitWaterValue parses.
            waterInput.setText(String.format("%05d", s));
        }
    }

    /**
     * Loads the plan meals for selectedDay and selectedWeek of the given program into the plan
     * list. Unlike the daily log, it does not touch the totals, macro labels or progress bar.
     */
    public void getMealDataForProgram(String programId) {
        if (programMealEntryLiveData != null) {
            programMealEntryLiveData.removeObservers(getViewLifecycleOwner());
        }
        selectDate.setVisibility(View.GONE);

        // selectedDate is reset to today, so meals added from the plan are saved on today's date
        // and not on a day picked on the calendar.
        selectedDate = currentStartOfDay;
        diteViewModel.setCurrentStartOfDay(selectedDate);


        programMealEntryLiveData = mealsDao.getProgramMealsTodaysLiveData(programId, selectedDay, selectedWeek);

        programMealEntryLiveData.observe(getViewLifecycleOwner(), entities -> {
            try {
                if (entities != null && !entities.isEmpty()) {
                    wallpaperBanner.setVisibility(View.GONE);
                }

                Timber.d("entities : " + entities);

                cal = 0;
                pre_workout_cal = 0;
                post_workout_cal = 0;
                din_cal = 0;
                es_cal = 0;
                lun_cal = 0;
                ms_cal = 0;
                bf_cal = 0;
                breakFastList.clear();
                morningSnackList.clear();
                eveningSnackMealList.clear();
                lunchList.clear();
                dinnerList.clear();
                postWorkoutList.clear();
                preWorkoutList.clear();
                for (int i = 0; i < entities.size(); i++) {
                    MealsENTITY mealsENTITY = entities.get(i);
                    cal += Float.parseFloat(mealsENTITY.getCalories());
                    if (mealsENTITY.getSelected_cat().equalsIgnoreCase("BreakFast")) {
                        ModalMeal itemsChild = new ModalMeal(mealsENTITY.getFood_id(), mealsENTITY.getNdb_id(), mealsENTITY.getItem_name(), String.valueOf(mealsENTITY.getCalories()), mealsENTITY.getQuantity(), mealsENTITY.getServing());
                        breakFastList.add(itemsChild);
                        bf_cal += Float.parseFloat(mealsENTITY.getCalories());
                    } else if (mealsENTITY.getSelected_cat().equalsIgnoreCase("Morning Snack")) {
                        ModalMeal itemsChild = new ModalMeal(mealsENTITY.getFood_id(), mealsENTITY.getNdb_id(), mealsENTITY.getItem_name(), String.valueOf(mealsENTITY.getCalories()), mealsENTITY.getQuantity(), mealsENTITY.getServing());
                        morningSnackList.add(itemsChild);
                        ms_cal += Float.parseFloat(mealsENTITY.getCalories());
                    } else if (mealsENTITY.getSelected_cat().equalsIgnoreCase("Lunch")) {
                        ModalMeal itemsChild = new ModalMeal(mealsENTITY.getFood_id(), mealsENTITY.getNdb_id(), mealsENTITY.getItem_name(), String.valueOf(mealsENTITY.getCalories()), mealsENTITY.getQuantity(), mealsENTITY.getServing());
                        lunchList.add(itemsChild);
                        lun_cal += Float.parseFloat(mealsENTITY.getCalories());
                    } else if (mealsENTITY.getSelected_cat().equalsIgnoreCase("Evening Snack")) {
                        ModalMeal itemsChild = new ModalMeal(mealsENTITY.getFood_id(), mealsENTITY.getNdb_id(), mealsENTITY.getItem_name(), String.valueOf(mealsENTITY.getCalories()), mealsENTITY.getQuantity(), mealsENTITY.getServing());
                        eveningSnackMealList.add(itemsChild);
                        es_cal += Float.parseFloat(mealsENTITY.getCalories());
                    } else {
                        if (mealsENTITY.getSelected_cat().equalsIgnoreCase("Dinner")) {
                            ModalMeal itemsChild = new ModalMeal(mealsENTITY.getFood_id(), mealsENTITY.getNdb_id(), mealsENTITY.getItem_name(), String.valueOf(mealsENTITY.getCalories()), mealsENTITY.getQuantity(), mealsENTITY.getServing());
                            dinnerList.add(itemsChild);
                            din_cal += Float.parseFloat(mealsENTITY.getCalories());
                        }
                        if (mealsENTITY.getSelected_cat().equalsIgnoreCase("pre_workout")) {
                            ModalMeal itemsChild = new ModalMeal(mealsENTITY.getFood_id(), mealsENTITY.getNdb_id(), mealsENTITY.getItem_name(), String.valueOf(mealsENTITY.getCalories()), mealsENTITY.getQuantity(), mealsENTITY.getServing());
                            preWorkoutList.add(itemsChild);
                            pre_workout_cal += Float.parseFloat(mealsENTITY.getCalories());
                        }
                        if (mealsENTITY.getSelected_cat().equalsIgnoreCase("post_workout")) {
                            ModalMeal itemsChild = new ModalMeal(mealsENTITY.getFood_id(), mealsENTITY.getNdb_id(), mealsENTITY.getItem_name(), String.valueOf(mealsENTITY.getCalories()), mealsENTITY.getQuantity(), mealsENTITY.getServing());
                            postWorkoutList.add(itemsChild);
                            post_workout_cal += Float.parseFloat(mealsENTITY.getCalories());
                        }
                    }
                }


                Timber.d("Calories => %f, %f, %f, %f, %f, %f ", cal, bf_cal, ms_cal, lun_cal, es_cal, din_cal);
                prepareChiledListData(breakFastList, morningSnackList, lunchList, eveningSnackMealList, dinnerList, preWorkoutList, postWorkoutList, trainor_program_list_dite_list, true);
                totalCal = "" + Math.round(cal);
                Timber.d("Total_cal : %s", totalCal);
                // The parsed total is only logged here; no view in plan mode shows it.
                int intValue = Integer.parseInt(totalCal.split("\\.")[0]);
                Timber.d("Progress_cal : %d", intValue);
            } catch (Exception exception) {
                Timber.e(exception);
            }
        });
    }

    /**
     * days is the week count from totalWeek, so 2 weeks produce 14 buttons, labelled Day 1 to Day
     * 14, that replace any earlier ones.
     */
    final void createRadioButton(int days) {
        days_radio_group.removeAllViews();

        // The tag holds the 1-based day number across all weeks
        days_radio_group.setOnCheckedChangeListener((group, checkedId) -> {
            // Maps the overall day to week and day. Day 8 gives 8/7 = 1 and 8%7 = 1, so week 2,
            // day 1. Day 14 gives 2 and 0, and a day of 0 becomes week 2, day 7.
            int day = (int) days_radio_group.findViewById(checkedId).getTag();
            selectedWeek = day / 7;
            selectedDay = day % 7;
            selectedWeek = selectedWeek + 1;
            if (selectedDay == 0) {
                selectedWeek = selectedWeek - 1;
                selectedDay = 7;
            }
            getMealDataForProgram(selectedProgramId);

        });

        // The array lets each button's listener restyle its own button through the captured index
        // finalI.
        RadioButton[] radioButtons = new RadioButton[days * 7];

        for (int i = 1; i <= (days * 7); i++) {

            radioButtons[i - 1] = new RadioButton(getContext());
            radioButtons[i - 1].setText(" Day " + (i) + " ");
            radioButtons[i - 1].setTag(i);
            // Ids start at 101, so findViewById(checkedId) in the group listener finds the button
            // and its tag.
            radioButtons[i - 1].setId(i + 100);
            radioButtons[i - 1].setButtonDrawable(android.R.color.transparent);
            radioButtons[i - 1].setTextColor(getResources().getColor(R.color.blue));
            radioButtons[i - 1].setBackgroundResource(R.drawable.radio_button_un_selected_bg);
            radioButtons[i - 1].setTextColor(getResources().getColor(R.color.blue));
            int finalI = i;
            // Each button swaps its own background and text color when checked or unchecked,
            // because the default radio drawable is replaced by a transparent color.
            radioButtons[i - 1].setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    radioButtons[finalI - 1].setBackgroundResource(R.drawable.radio_button_selected_bg);
                    radioButtons[finalI - 1].setTextColor(getResources().getColor(R.color.white));
                } else {
                    radioButtons[finalI - 1].setBackgroundResource(R.drawable.radio_button_un_selected_bg);
                    radioButtons[finalI - 1].setTextColor(getResources().getColor(R.color.blue));
                }
            });
            days_radio_group.addView(radioButtons[i - 1]);

            // Layout params are read only after addView, which gives the child
            // RadioGroup.LayoutParams; before that call the button has none to change.
            RadioGroup.LayoutParams params = (RadioGroup.LayoutParams) radioButtons[i - 1].getLayoutParams();
            params.setMargins(15, 15, 15, 15);
            radioButtons[i - 1].setPadding(15, 15, 15, 15);
            radioButtons[i - 1].setLayoutParams(params);
        }

    }


    /**
     * Encodes each category's meals as "name(quantity serving)_calories_id_ndbid", for example
     * "Oats(1 cup)_150_a1_99", and attaches a new adapter built with the current calorie fields.
     * The header order must match the positions that getpositions and getDotClick map back to
     * categories.
     */
    public void prepareChiledListData(List<ModalMeal> breakFastList, List<ModalMeal> morningSnackList, List<ModalMeal> lunchList,
                                      List<ModalMeal> eveningSnackMealList, List<ModalMeal> dinnerList, List<ModalMeal> preWorkoutList,
                                      List<ModalMeal> postWorkoutList, ExpandableListView expandableListView,
                                      boolean isTrainor) {
        Adapter_DietHomeList adapter_dietHomeList;
        List<String> listDataHeader;
        listDataHeader = new ArrayList<>();
        listDataHeader.add("BreakFast");
        listDataHeader.add("Morning Snack");
        listDataHeader.add("Lunch");
        listDataHeader.add("Evening Snack");
        listDataHeader.add("Dinner");
        listDataHeader.add("Pre Workout");
        listDataHeader.add("Post Workout");

        listChild = new HashMap<>();

        List<String> b;
        List<String> ms;
        List<String> l;
        List<String> es;
        List<String> d;
        List<String> pre_;
        List<String> post_;

        b = new ArrayList<>();
        ms = new ArrayList<>();
        l = new ArrayList<>();
        es = new ArrayList<>();
        d = new ArrayList<>();
        pre_ = new ArrayList<>();
        post_ = new ArrayList<>();
        try {
            for (int i = 0; i < breakFastList.size(); i++) {
                //Adding data in breakfast list
                String quantity = "";
                // When quantity is null, the parenthesized part is left out and only the
                // serving-free name is used.
                if (breakFastList.get(i).getQuantity() != null) {
                    quantity = "(" + breakFastList.get(i).getQuantity() + " " + breakFastList.get(i).getServing() + ")";
                }
                b.add(breakFastList.get(i).getItem_name() + quantity + "_" + breakFastList.get(i).getCalories() + "_" + breakFastList.get(i).getId() + "_" + breakFastList.get(i).getNdbid());
            }
        } catch (Exception e) {
            Timber.e(e);
        }
        try {
            //Adding data in morning snack list
            for (int i = 0; i < morningSnackList.size(); i++) {
                String quantity = "";
                if (morningSnackList.get(i).getQuantity() != null) {
                    quantity = "(" + morningSnackList.get(i).getQuantity() + " " + morningSnackList.get(i).getServing() + ")";
                }
                ms.add(morningSnackList.get(i).getItem_name() + quantity + "_" + morningSnackList.get(i).getCalories() + "_" + morningSnackList.get(i).getId() + "_" + morningSnackList.get(i).getNdbid());
            }
        } catch (Exception e) {
            Timber.e(e);
        }
        try {
            //Adding data in lunch
            for (int i = 0; i < lunchList.size(); i++) {
                String quantity = "";
                if (lunchList.get(i).getQuantity() != null) {
                    quantity = "(" + lunchList.get(i).getQuantity() + " " + lunchList.get(i).getServing() + ")";
                }
                l.add(lunchList.get(i).getItem_name() + quantity + "_" + lunchList.get(i).getCalories() + "_" + lunchList.get(i).getId() + "_" + lunchList.get(i).getNdbid());
            }
        } catch (Exception e) {
            Timber.e(e);
        }
        try {
            //Adding data in Evening snack
            for (int i = 0; i < eveningSnackMealList.size(); i++) {
                String quantity = "";
                if (eveningSnackMealList.get(i).getQuantity() != null) {
                    quantity = "(" + eveningSnackMealList.get(i).getQuantity() + " " + eveningSnackMealList.get(i).getServing() + ")";
                }
                es.add(eveningSnackMealList.get(i).getItem_name() + quantity + "_" + eveningSnackMealList.get(i).getCalories() + "_" + eveningSnackMealList.get(i).getId() + "_" + eveningSnackMealList.get(i).getNdbid());
            }
        } catch (Exception e) {
            Timber.e(e);
        }
        try {
            //Adding data in Dinner
            for (int i = 0; i < dinnerList.size(); i++) {
                String quantity = "";
                if (dinnerList.get(i).getQuantity() != null) {
                    quantity = "(" + dinnerList.get(i).getQuantity() + " " + dinnerList.get(i).getServing() + ")";
                }
                d.add(dinnerList.get(i).getItem_name() + quantity + "_" + dinnerList.get(i).getCalories() + "_" + dinnerList.get(i).getId() + "_" + dinnerList.get(i).getNdbid());
            }
        } catch (Exception e) {
            Timber.e(e);
        }
        try {
            //Adding data in pre_workout
            for (int i = 0; i < preWorkoutList.size(); i++) {
                String quantity = "";
                if (preWorkoutList.get(i).getQuantity() != null) {
                    quantity = "(" + preWorkoutList.get(i).getQuantity() + " " + preWorkoutList.get(i).getServing() + ")";
                }
                pre_.add(preWorkoutList.get(i).getItem_name() + quantity + "_" + preWorkoutList.get(i).getCalories() + "_" + preWorkoutList.get(i).getId() + "_" + preWorkoutList.get(i).getNdbid());
            }
        } catch (Exception e) {
            Timber.e(e);
        }
        try {
            //Adding data in post_workout
            for (int i = 0; i < postWorkoutList.size(); i++) {
                String quantity = "";
                if (postWorkoutList.get(i).getQuantity() != null) {
                    quantity = "(" + postWorkoutList.get(i).getQuantity() + " " + postWorkoutList.get(i).getServing() + ")";
                }
                post_.add(postWorkoutList.get(i).getItem_name() + quantity + "_" + postWorkoutList.get(i).getCalories() + "_" + postWorkoutList.get(i).getId() + "_" + postWorkoutList.get(i).getNdbid());
            }
        } catch (Exception e) {
            Timber.e(e);
        }


        // The child lists are keyed by the same header strings the adapter receives, so each
        // header finds its own items.
        listChild.put(listDataHeader.get(0), b);// Header, Child data
        listChild.put(listDataHeader.get(1), ms);
        listChild.put(listDataHeader.get(2), l);
        listChild.put(listDataHeader.get(3), es);
        listChild.put(listDataHeader.get(4), d);
        listChild.put(listDataHeader.get(5), pre_);
        listChild.put(listDataHeader.get(6), post_);
        try {

            // The plan list gets a listener that copies a plan meal into today's log; the daily
            // log uses this fragment as its listener.
            if (isTrainor) {

                adapter_dietHomeList = new Adapter_DietHomeList(requireActivity(), listDataHeader, bf_cal, ms_cal, lun_cal, es_cal, din_cal,
                        pre_workout_cal, post_workout_cal, new Adapter_DietHomeList.interfaceClickListnerForTrainor() {

                    @Override
                    public void addProgram(String ndbidPass) {

                    // Runs on the disk executor because the DAO reads and the Retrofit execute()
                    // call block the calling thread.
                    AppExecutors.getInstance().diskIO().execute(() -> {
                        // Since getMealDataForProgram sets selectedDate to currentStartOfDay, this
                        // total, diet_date and the saved row all refer to today.
                        double totalcalores = mealsDao.getTotalCalories(selectedDate, firebaseid);
                        JsonObject obj = new JsonObject();
                        obj.addProperty("user_id", firebaseid);
                        obj.addProperty("diet_date", currentStartOfDay);
                        // Looks up the plan row by the id the adapter passed in; its category
                        // picks the server meal key, and any unknown category falls back to
                        // breakfast_meal.
                        MealsENTITY mealsENTITY = mealsDao.getDataByFoodID(ndbidPass);
                        String mealType11 = "";
                        if (mealsENTITY.getSelected_cat().toLowerCase().equals("BreakFast".toLowerCase())) {
                            mealType11 = "breakfast_meal";
                        } else if (mealsENTITY.getSelected_cat().toLowerCase().equals("Morning Snack".toLowerCase())) {
                            mealType11 = "morning_snack";
                        } else if (mealsENTITY.getSelected_cat().toLowerCase().equals("Lunch".toLowerCase())) {
                            mealType11 = "lunch_meal";
                        } else if (mealsENTITY.getSelected_cat().toLowerCase().equals("Evening Snack".toLowerCase())) {
                            mealType11 = "evening_snack";
                        } else if (mealsENTITY.getSelected_cat().toLowerCase().equals("Dinner".toLowerCase())) {
                            mealType11 = "dinner_meal";
                        } else if (mealsENTITY.getSelected_cat().toLowerCase().equals("pre_workout".toLowerCase())) {
                            mealType11 = "pre_workout";
                        } else if (mealsENTITY.getSelected_cat().toLowerCase().equals("post_workout".toLowerCase())) {
                            mealType11 = "post_workout";
                        } else {
                            mealType11 = "breakfast_meal";
                        }

                        JsonObject jsonObject = new JsonObject();
                        try {

                            jsonObject.addProperty("item_name", mealsENTITY.getItem_name());
                            jsonObject.addProperty("ndb_id", mealsENTITY.getNdb_id());
                            jsonObject.addProperty("quantity", mealsENTITY.getQuantity());
                            jsonObject.addProperty("serving", mealsENTITY.getServing());
                            jsonObject.addProperty("calories", mealsENTITY.getCalories());
                            jsonObject.addProperty("protiens", mealsENTITY.getProtien());
                            jsonObject.addProperty("carbs", mealsENTITY.getCarbs());
                            jsonObject.addProperty("fats", mealsENTITY.getFats());
                            jsonObject.addProperty("fibre", mealsENTITY.getFiber());
                        } catch (JsonIOException e) {
                            e.printStackTrace();
                        }
                        obj.add("meal", jsonObject);

                        Map<String, String> map = new HashMap<>();
                        map.put("meal_type", mealType11);
                        // An unparsable calories value counts as 0, so total_calories then sends
                        // only the existing total.
                        double caloreis = 0.0;
                        try {
                            caloreis = Double.parseDouble(mealsENTITY.getCalories());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Sends the day's new total, the existing sum plus this meal; for example,
                        // 1200 plus 150 sends 1350.
                        obj.addProperty("total_calories", totalcalores + caloreis);
                        try {
                            obj.addProperty("device", "android");
                            retrofit2.Response<AddMealData> response = apiInterface.AddMealData_Diet(map, obj).execute();

                            // On success the server id replaces the row's food id, and the row is
                            // saved under today and this user, so the daily-log query for today
                            // emits it.
                            if (response != null && response.isSuccessful()) {
                                mealsENTITY.setFood_id(response.body().getId());
                                mealsENTITY.setDate(selectedDate);
                                mealsENTITY.setUserId(firebaseid);
                                mealsDao.insert(mealsENTITY);

                                // isAdded guards getActivity(), which returns null once the
                                // fragment is detached while the request runs.
                                if (isAdded())
                                    getActivity().runOnUiThread(() -> hideShowView(goDown));

                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    });
                    }
                },listChild, firebaseid);
            } else {
                adapter_dietHomeList = new Adapter_DietHomeList(requireActivity(), listDataHeader, bf_cal, ms_cal, lun_cal, es_cal, din_cal,
                        pre_workout_cal, post_workout_cal, this,listChild, firebaseid);
            }

            // The adapter gets the view lifecycle owner and the DAO before it is attached to the
            // list.
            adapter_dietHomeList.setMealsENTITIESLastFiveDay(getViewLifecycleOwner(),mealsDao);
            expandableListView.setAdapter(adapter_dietHomeList);
        } catch (Exception ex) {
            Timber.e(ex);
        }


    }

    /**
     * Maps the tapped header index, in the same order as prepareChiledListData, to the stored
     * category name. It saves that name to preferences and opens the food search for selectedDate.
     * An index outside 0 to 6 stores an empty string.
     */
    @Override
    public void getpositions(View view, int position) {
        String categoryS = "";
        switch (position) {
            case 0:
                categoryS = "BreakFast";
                break;
            case 1:
                categoryS = "Morning Snack";
                break;
            case 2:
                categoryS = "Lunch";
                break;
            case 3:
                categoryS = "Evening Snack";
                break;
            case 4:
                categoryS = "Dinner";
                break;
            case 5:
                categoryS = "pre_workout";
                break;
            case 6:
                categoryS = "post_workout";
                break;
        }
        SharedPreferences.Editor editor = spfUser.edit();
        editor.putString("SELECT_CATAGORIES", categoryS);
        editor.apply();
        Intent intent = new Intent(getActivity().getApplicationContext(), ActivitySearchFood.class);
        intent.putExtra(SELECTED_DATE, selectedDate);
        intent.putExtra("user_id", firebaseid);
        startActivity(intent);

    }

    @OnClick(R.id.go_down)
    public void hideShowView(View view) {
    }


    /**
     * Deletes a logged item, first locally and then on the server. Positions 0 to 6 set category
     * and mealType; other positions keep the values from the previous call.
     */
    @Override
    public void getDotClick(View v, int position, int childposition, String itemName, String childid) {

        if (position == 0) {
            category = "BreakFast";
            mealType = "breakfast_meal";
        } else if (position == 1) {
            category = "Morning Snack";
            mealType = "morning_snack";
        } else if (position == 2) {
            category = "Lunch";
            mealType = "lunch_meal";
        } else if (position == 3) {
            category = "Evening Snack";
            mealType = "evening_snack";
        } else if (position == 4) {
            category = "Dinner";
            mealType = "dinner_meal";
        } else if (position == 5) {
            category = "pre_workout";
            mealType = "pre_workout";
        } else if (position == 6) {
            category = "post_workout";
            mealType = "post_workout";
        }
        Timber.d("Delete_CLICK %d, %s, %s, %d, ChildID : %s", position, mealType, itemName, childposition, childid);
        long viewedStartOfDay = selectedDate;
        // The action runs on the io scheduler, and its result is observed on the main thread so
        // the toast can be shown.
        Completable.fromAction(() -> {
            Calendar calendar = Calendar.getInstance();

            Date currentDate = calendar.getTime();
            // Formatting and then parsing the date yields midnight of the device's current day,
            // which is only logged here; the total sent is for the viewed day.
            SimpleDateFormat dateFormate = new SimpleDateFormat("yyyy-MM-dd");

            String date = dateFormate.format(currentDate);
            Timber.d("Current date => " + date);

            Calendar c = Calendar.getInstance();
            try {
                c.setTime(dateFormate.parse(date));

            } catch (ParseException e) {
                e.printStackTrace();
            }
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);

            long currentStartOfDay = c.getTimeInMillis();
            Timber.d("StartOfDay_Delete : " + currentStartOfDay);


            long timeInMillis = viewedStartOfDay;
            // The local row is deleted before the total is summed, so the total sent already
            // excludes the deleted item.
            mealsDao.deleteMealsData(category, childid);
            double totalCal = mealsDao.getTotalCalories(timeInMillis, firebaseid);
            Map<String, String> deleteMap = new HashMap<>();
            deleteMap.put("_id", childid);
            deleteMap.put("meal_type", mealType);
            deleteMap.put("firebase_id", firebaseid);
            // diet_date takes the viewed day, not the local variable currentStartOfDay declared
            // above.
            deleteMap.put("diet_date", String.valueOf(viewedStartOfDay));
            // Formats the total with two decimals in the English locale; for example, 1234.5
            // becomes "1234.50".
            deleteMap.put("total_calories", String.format(Locale.ENGLISH, "%.2f", Float.parseFloat(String.valueOf(totalCal))));
            Timber.d("MapData : " + deleteMap.toString());
            // The response is logged, and an unsuccessful status is raised as an error, so
            // onComplete runs only when the server accepts the delete.
            retrofit2.Response<?> deleteResponse = apiInterface.DeleteMeal_Diet(deleteMap).execute();
            Timber.d("Response_DeleteMeal_Diet : %s ", deleteResponse.toString());
            if (!deleteResponse.isSuccessful()) {
                throw new IOException("DeleteMeal_Diet status " + deleteResponse.code());
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onComplete() {
                Timber.d("MealData_Deletion_onComplete: ");
                if (isAdded())
                    Toast.makeText(getActivity(), itemName + " Deleted", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Throwable e) {
                // The local row may already be gone even though the server call failed, so the
                // viewed day is fetched again and the user is told the delete did not happen.
                Timber.e(e);
                if (isAdded()) {
                    new WorkCreator().getTodayMeal(getContext(), viewedStartOfDay, firebaseid);
                    Toast.makeText(getActivity(), itemName + " could not be deleted", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Returning false reports that the menu click was not handled here.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

}
