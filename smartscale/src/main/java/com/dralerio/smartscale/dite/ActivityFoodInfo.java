/*
 * Shows one food item's nutrition, lets the user pick a quantity and unit, and saves it as a meal
 * entry both on the diet API and in the local meals table. onCreate reads the intent and
 * preferences, then get_getFoodDetails fetches the food and calls initPiker. Both picker listeners
 * recompute calories and macros into shared fields and text views. The add button reads those
 * fields back and posts the meal through AddUpdateMeal, then stores it locally; the delete button
 * removes an existing entry through getDotClick. All network and database work runs on the io
 * scheduler and results are handled on the main thread.
 */
package com.dralerio.smartscale.dite;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.app.ApplicationClass;
import com.dralerio.smartscale.app.api.ApiInterfaceDite;
import com.dralerio.smartscale.app.db.dite.DB.MealsDao;
import com.dralerio.smartscale.app.db.dite.DB.MealsENTITY;
import com.dralerio.smartscale.dite.Response.AddMealData;
import com.dralerio.smartscale.dite.Response.DIETGetFoodDetails;
import com.dralerio.smartscale.dite.Response.GetFoodDetailsDATA;
import com.dralerio.smartscale.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Response;

import timber.log.Timber;

public class ActivityFoodInfo extends AppCompatActivity {
    public static final String TAG = "aa_Activity_foodInfo";
    /**
     * Macro values parsed back from the text views when the meal is saved; they stay null until
     * the add button succeeds in parsing them.
     */
    Double protine = null, carb = null, fat = null, fiber = null;
    /**
     * caleries_calculate holds the latest computed calories for the picker selection; the d-fields
     * hold the per-serving macros from the API and are the base for every recalculation.
     */
    Double caleries_calculate, dProtine, dCarbs, dFiber, dFat;
    @BindView(R.id.ItemName_TextView)
    TextView ItemName_TextView;
    @BindView(R.id.itemImage_ImageView)
    ImageView itemImage_ImageView;
    @BindView(R.id.txtdiscalaries)
    TextView txtCalculateCal;
    @BindView(R.id.txtprotines)
    TextView txtProtine;
    @BindView(R.id.txtcarb)
    TextView txtCarb;
    @BindView(R.id.txtfiber)
    TextView txtFiber;
    @BindView(R.id.txtfat)
    TextView txtFat;
    @BindView(R.id.AddFood_TextView)
    TextView AddFood_TextView;
    @Inject
    ApiInterfaceDite apiInterfacenew;
    @Inject
    SharedPreferences spfUser;
    @Inject
    MealsDao mealsDao;
    NumberPicker numberPicker1, numberPicker2;
    /**
     * Quantity choices shown in the first picker; the picker's index maps straight into this
     * array.
     */
    String[] ary = {"0.25", "0.5", "0.75", "1", "1.5", "2", "2.5", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20"};
    /**
     * Holds exactly two unit labels, the household unit at index 0 and the serving-size unit at
     * index 1, filled from the API response before initPiker runs.
     */
    String[] ary_calgrm = new String[2];
    RequestOptions requestOptions;
    Double quantity = (double) 1;
    String serving;
    Double calories = null;
    FragmentManager fragmentManager;
    /**
     * ndbID is the food id from the intent and is parsed as an int when the entity is saved;
     * select_Catagories is the display category read from preferences.
     */
    String ndbID, select_Catagories = "", product_name, time, selectedValGM;
    Double gm = (double) 0;
    @BindView(R.id.delete)
    TextView delete;
    float cal;
    /**
     * Id of an existing meal row, used to load, update or delete it when the screen is opened for
     * editing.
     */
    String FoodDB_ID;
    MealsENTITY mealsENTITY;
    int grp_POS;
    /**
     * True when the intent carries EDITMEAL; it switches saving from add-and-insert to update.
     */
    boolean fromHome = false;
    /**
     * mealType_Update is the display name stored in the local row and mealType_new is the API meal
     * key, both chosen from Group_POS in onCreate.
     */
    String mealType_Update, mealType_new, mealType_Update_entity;
    String mealType = "";
    Double totalCalories;
    String firebaseid;
    Double selectedNewVal;
    String total_calories;
    /**
     * Local-midnight timestamp of the day the meal belongs to, used as the meal's date and for the
     * daily calorie total.
     */
    long CurrentstartOfday;
    /**
     * Calories and grams of one serving from the API; valCalaroies / valGM gives calories per
     * gram.
     */
    Double valCalaroies, valGM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_foodinfo_layout);
        ButterKnife.bind(this);
        // The user id is read here and again inside getDotClick straight from the intent.
        firebaseid = (getIntent().getStringExtra("user_id"));
        ((ApplicationClass) getApplication()).getAppComponent().inject(this);

        // Preferences are read only after the injection call above, since spfUser is null until
        // the component injects it.
        select_Catagories = spfUser.getString("SELECT_CATAGORIES", "");
        AddFood_TextView.setText("Add To " + Utils.toCamelCase(select_Catagories));

        fragmentManager = getSupportFragmentManager();

        requestOptions = new RequestOptions().centerCrop()
                .placeholder(R.drawable.diet_default)
                .error(R.drawable.diet_default);
        Intent intent = getIntent();
        ndbID = intent.getStringExtra("FOOD_ID");
        FoodDB_ID = intent.getStringExtra("FoodDB_ID");
        fromHome = intent.getBooleanExtra("EDITMEAL", false);

        // Group_POS 0 to 6 maps to a display name and an API key; any other value leaves both
        // null.
        grp_POS = intent.getIntExtra("Group_POS", 0);
        Timber.d("grp_POS : %d", grp_POS);
        if (grp_POS == 0) {
            mealType_Update = "BreakFast";
            mealType_new = "breakfast_meal";
        } else if (grp_POS == 1) {
            mealType_Update = "Morning Snack";
            mealType_new = "morning_snack";
        } else if (grp_POS == 2) {
            mealType_Update = "Lunch";
            mealType_new = "lunch_meal";
        } else if (grp_POS == 3) {
            mealType_Update = "Evening Snack";
            mealType_new = "evening_snack";
        } else if (grp_POS == 4) {
            mealType_Update = "Dinner";
            mealType_new = "dinner_meal";
        }
        if(grp_POS == 5)
        {   mealType_Update = "pre_workout";
            mealType_new = "pre_workout";

        }
        if(grp_POS == 6)
        {   mealType_Update = "post_workout";
            mealType_new = "post_workout";

        }
        // In edit mode the button names the group from the intent instead of the stored category.
        if (fromHome) {
            AddFood_TextView.setText("Add To " + mealType_Update);
        }

        Timber.d("mealType_Update : %s", mealType_new);

        // The request is asynchronous, so CurrentstartOfday is already set below before the user
        // can save.
        get_getFoodDetails(ndbID);

        Date date = Calendar.getInstance().getTime();
        // Today is formatted as yyyy-MM-dd and parsed back, then the time fields are zeroed,
        // giving the millisecond value of local midnight.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String currentDate = dateFormat.format(date);
        Timber.d("Current date => " + currentDate);
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(dateFormat.parse(currentDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        CurrentstartOfday = c.getTimeInMillis();

        // A positive selected_date extra replaces today, so meals can be logged for another day;
        // zero or missing keeps today.
        if (getIntent().hasExtra("selected_date") && getIntent().getLongExtra("selected_date", 0) > 0) {
            CurrentstartOfday = getIntent().getLongExtra("selected_date", 0);
        }
    }

    @OnClick(R.id.delete)
    public void setDelete() {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this, android.R.style.Theme_DeviceDefault_Dialog_Alert);
        alertDialog.setIcon(R.drawable.delet);
        alertDialog.setMessage("Do you want to delete?");
        // Only the Delete button runs the removal; the other button just closes the dialog.
        alertDialog.setPositiveButton("Delete", (dialog, which) -> {
            dialog.dismiss();
            getDotClick();

        });
        alertDialog.setNegativeButton("Cancle", (dialog, which) -> dialog.dismiss());
        alertDialog.show();

    }

    /**
     * Loads the entry by FoodDB_ID, maps its stored category to an API meal key, deletes the local
     * row and then calls the delete endpoint synchronously on the io thread.
     */
    public void getDotClick() {

        Completable.fromAction(() -> {

                    mealsENTITY = mealsDao.getDataByFoodID(FoodDB_ID);

                    // Category names are compared case-insensitively; when none matches, mealType
                    // keeps its earlier value, which starts as an empty string.
                    if (mealsENTITY.getSelected_cat().toLowerCase().equals("BreakFast".toLowerCase())) {
                        mealType = "breakfast_meal";
                    } else if (mealsENTITY.getSelected_cat().toLowerCase().equals("Morning Snack".toLowerCase())) {
                        mealType = "morning_snack";
                    } else if (mealsENTITY.getSelected_cat().toLowerCase().equals("Lunch".toLowerCase())) {
                        mealType = "lunch_meal";
                    } else if (mealsENTITY.getSelected_cat().toLowerCase().equals("Evening Snack".toLowerCase())) {
                        mealType = "evening_snack";
                    } else if (mealsENTITY.getSelected_cat().toLowerCase().equals("Dinner".toLowerCase())) {
                        mealType = "dinner_meal";
                    }
                    else if (mealsENTITY.getSelected_cat().toLowerCase().replace(" ", "_").equals("pre_workout".toLowerCase())) {
                        mealType = "pre_workout";
                    }
                    else if (mealsENTITY.getSelected_cat().toLowerCase().replace(" ", "_").equals("post_workout".toLowerCase())) {
                        mealType = "post_workout";
                    }

                    // The local row is removed only after the server accepts the delete request.

                            String user_id = getIntent().getStringExtra("user_id");

                            Map<String, Object> param = new HashMap<>();
                            param.put("_id", mealsENTITY.getFood_id());
                            param.put("meal_type", mealType);

                            param.put("firebase_id", user_id);
                            param.put("diet_date", mealsENTITY.getDate());
                            // The item's stored calories go through a Float and are sent with two
                            // decimals, for example 375.0 becomes 375.00.
                            param.put("total_calories", String.format(Locale.ENGLISH, "%.2f", Float.parseFloat(String.valueOf(mealsENTITY.getCalories()))));
                            Response<?> deleteResponse = apiInterfacenew.DeleteMeal_Diet(param).execute();
                            String Calender = deleteResponse.toString();
                            Timber.d("Response_DeleteMeal_Diet : %s ", Calender);
                            if (!deleteResponse.isSuccessful()) {
                                throw new IllegalStateException("DeleteMeal_Diet failed: " + deleteResponse.code());
                            }
                            mealsDao.delete(mealsENTITY);

                        }
                ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        Timber.d("MealData_Deletion_onComplete: ");
                        Toast.makeText(getApplication(), mealsENTITY.getItem_name() + " Deleted", Toast.LENGTH_SHORT).show();
                        // The screen closes only on success; on error it is logged and the
                        // activity stays open.
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                    }
                });
    }

    /**
     * Fetches food details with a blocking Retrofit call on the io thread, then fills the views,
     * stores the numeric base values and builds the pickers.
     */
    public void get_getFoodDetails(String id) {
        Timber.d("ID==> %s", id);
        Single.fromCallable(() -> {

            Response<DIETGetFoodDetails> response = apiInterfacenew.getFoodDetails(id).execute();
            GetFoodDetailsDATA getFoodDetailsDATA = null;
            if (response != null) {
                getFoodDetailsDATA = response.body().getData();
                Timber.d("DIET ==> %s", getFoodDetailsDATA.getProductName());
            }
            return getFoodDetailsDATA;

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<GetFoodDetailsDATA>() {
                    Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onSuccess(GetFoodDetailsDATA response) {

                        // The image is fetched by the food's ndb number, with the placeholder from
                        // requestOptions shown while loading or on error.
                        String imageURL = "https://assets.example/food_images/" + response.getNdbNo() + ".jpg";
                        Timber.d("SearchFood_Image : %s", imageURL);
                        Glide.with(ActivityFoodInfo.this)
                                .load(imageURL)
                                .apply(requestOptions)
                                .into(itemImage_ImageView);

                        ItemName_TextView.setText(response.getProductName());
                        // The first text shows the API serving, for example 100gm-250cal, until a
                        // picker changes it.
                        txtCalculateCal.setText(response.getServingSize() + "gm" + "-" + response.getEnergy() + "cal");
                        txtProtine.setText(response.getProtein() + "g");
                        txtCarb.setText(response.getCarbohydrates() + "g");
                        txtFiber.setText(response.getFibre() + "g");
                        txtFat.setText(response.getFats() + "g");

                        // Serving size, energy and macros arrive as strings and are parsed here;
                        // every later calculation uses these doubles.
                        valGM = Double.parseDouble(response.getServingSize());
                        valCalaroies = Double.parseDouble(response.getEnergy());
                        dProtine = Double.parseDouble(response.getProtein());
                        dCarbs = Double.parseDouble(response.getCarbohydrates());
                        dFiber = Double.parseDouble(response.getFibre());
                        dFat = Double.parseDouble(response.getFats());

                        ary_calgrm[0] = response.getHouseholdServingSizeUom();
                        ary_calgrm[1] = response.getServingSizeUom();

                        Timber.d("Servings %s", Arrays.toString(ary_calgrm));

                        // Pickers are built only now because their listeners need valGM,
                        // valCalaroies, the macro bases and the unit labels set above.
                        initPiker();
                        disposable.dispose();

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.d(e);
                        disposable.dispose();
                    }
                });
    }

    /**
     * Builds the quantity and unit pickers, sets the starting unit and recalculation for it, then
     * attaches listeners that recompute calories and macros on each change.
     */
    public void initPiker() {
        numberPicker1 = (NumberPicker) findViewById(R.id.numberpicker1);
        numberPicker1.setMinValue(0);
        numberPicker1.setSelected(true);
        numberPicker1.setMaxValue(ary.length - 1);
        // The wheel starts on index 3, which shows 1 in ary.
        numberPicker1.setValue(3);
        numberPicker1.setDisplayedValues(ary);
        numberPicker1.setWrapSelectorWheel(true);
        if (ary != null && ary.length > 0) {
            // selectedNewVal starts from the value the wheel shows, and that value is what the
            // first unit calculation below uses.
            selectedNewVal = Double.parseDouble(ary[numberPicker1.getValue()]);
        }
        numberPicker2 = (NumberPicker) findViewById(R.id.numberpicker2);
        numberPicker2.setMinValue(0);
        numberPicker2.setSelected(true);
        numberPicker2.setMaxValue(ary_calgrm.length - 1);
        numberPicker2.setDisplayedValues(ary_calgrm);
        numberPicker2.setWrapSelectorWheel(true);
        if (ary_calgrm != null && ary_calgrm.length > 0) {
            selectedValGM = ary_calgrm[0];
            // Calling the unit handler directly fills the calorie and macro texts for the starting
            // unit before the user touches either picker.
            onNumberPicker2Change(numberPicker2, 0, 0);
        }

        numberPicker1.setOnValueChangedListener((picker, oldVal, newVal) -> {
            selectedNewVal = Double.parseDouble(ary[newVal]);
            Timber.d("Selected_Quantity ==> " + selectedNewVal);
            // A gram-type unit treats the quantity as a gram count: with 100 g and 250 cal per
            // serving, gm is 2.5 and quantity 2 gives 5.00 cal.
            if (!TextUtils.isEmpty(selectedValGM) && (selectedValGM.equals("g") || selectedValGM.equals("gm") || selectedValGM.startsWith("gr"))) {
                gm = valCalaroies / valGM;
                caleries_calculate = selectedNewVal * gm;
                txtCalculateCal.setText(selectedNewVal + " gm" + " = " + String.format("%.2f", caleries_calculate) + " cal");
                Timber.d("Selected_Quantity Calculation with gm ==> " + selectedNewVal + " gm = " + String.format("%.2f", caleries_calculate) + " cal");

                // In the gram case each macro is divided by the serving's gram weight and then
                // multiplied by the quantity, for example 8 protein in a 100 g serving
                // gives 8 / 100 × 2 = 0.16 g.
                Double _dProtine = dProtine / valGM;
                Double _dCarbs = dCarbs / valGM;
                Double _dFat = dFat / valGM;
                Double _dFiber = dFiber / valGM;

                txtProtine.setText(getText(_dProtine * selectedNewVal));
                txtCarb.setText(getText(_dCarbs * selectedNewVal));
                txtFat.setText(getText(_dFat * selectedNewVal));
                txtFiber.setText(getText(_dFiber * selectedNewVal));

            } else {
                // Any other unit treats the quantity as a number of servings: 1.5 servings of 100
                // g and 250 cal shows 150.00 gm = 375.00 cal, and macros are scaled by the same
                // 1.5.
                caleries_calculate = selectedNewVal * valCalaroies;
                Double cal = (selectedNewVal * valGM);
                Double cal2 = (selectedNewVal * valCalaroies);
                txtCalculateCal.setText(String.format("%.2f", cal) + " gm" + " = " + String.format("%.2f", cal2) + " cal");
                Timber.d("Selected_Quantity Calculation without gm ==> " + selectedNewVal + " gm " + String.format("%.2f", caleries_calculate) + " cal");

                Double _dProtine = selectedNewVal * dProtine;
                Double _dCarbs = selectedNewVal * dCarbs;
                Double _dFiber = selectedNewVal * dFiber;
                Double _dFat = selectedNewVal * dFat;

                txtProtine.setText(getText(_dProtine));
                txtCarb.setText(getText(_dCarbs));
                txtFiber.setText(getText(_dFiber));
                txtFat.setText(getText(_dFat));

            }

        });

        // Both pickers write the same fields, so whichever changed last decides caleries_calculate
        // and the macro texts that are saved.
        numberPicker2.setOnValueChangedListener((picker, oldVal, newVal) -> onNumberPicker2Change(picker, oldVal, newVal));

    }

    /**
     * Stores the chosen unit label and recalculates; like the quantity listener, this check also
     * accepts gm as a gram unit.
     */
    private void onNumberPicker2Change(NumberPicker picker, int oldVal, int newVal) {
        selectedValGM = ary_calgrm[newVal];
        Timber.d("Selected_Serving ==> " + selectedValGM);
        if (selectedValGM.equals("g") || selectedValGM.equals("gm") || selectedValGM.startsWith("gr")) {
            // If no quantity has been chosen yet, one unit is assumed so the calculation has a
            // value.
            if (selectedNewVal == null) {
                selectedNewVal = (double) 1;
            }
            gm = valCalaroies / valGM;
            caleries_calculate = selectedNewVal * gm;
            txtCalculateCal.setText(selectedNewVal + " gm" + " = " + String.format("%.2f", caleries_calculate) + " cal");
            Timber.d("Selected_Serving Calculation with gm ==> " + selectedNewVal + " gm " + String.format("%.2f", caleries_calculate) + " cal");

            Double __dProtine = dProtine / valGM;
            Double _dCarbs = dCarbs / valGM;
            Double _dFat = dFat / valGM;
            Double _dFiber = dFiber / valGM;

            txtProtine.setText(getText(__dProtine * selectedNewVal));
            txtCarb.setText(getText(_dCarbs * selectedNewVal));
            txtFat.setText(getText(_dFat * selectedNewVal));
            txtFiber.setText(getText(_dFiber * selectedNewVal));


        } else {
            if (selectedNewVal == null) {
                selectedNewVal = (double) 1;
            }
            caleries_calculate = selectedNewVal * valCalaroies;
            Double cal = (selectedNewVal * valGM);
            Double cal2 = (selectedNewVal * valCalaroies);
            txtCalculateCal.setText(String.format("%.2f", cal) + " gm" + " = " + String.format("%.2f", cal2) + " cal");
            Timber.d("Selected_Serving Calculation without gm ==> " + selectedNewVal + " gm " + String.format("%.2f", caleries_calculate) + " cal");

            Double _dProtine = selectedNewVal * dProtine;
            Double _dCarbs = selectedNewVal * dCarbs;
            Double _dFiber = selectedNewVal * dFiber;
            Double _dFat = selectedNewVal * dFat;

            txtProtine.setText(getText(_dProtine));
            txtCarb.setText(getText(_dCarbs));
            txtFiber.setText(getText(_dFiber));
            txtFat.setText(getText(_dFat));
        }
    }

    /**
     * Formats with the default locale; the add button parses these texts back with the
     * default-locale number parser, so both sides use the same separators.
     */
    private String getText(Double value) {
        return String.format("%.2f", value) + " g";
    }

    /**
     * Validates the selection, parses the macros back from the views, adds this meal's calories to
     * the day's stored total and hands the JSON body to AddUpdateMeal.
     */
    @OnClick(R.id.setLinerInsightBtn)
    public void setLinerInsightBtn_click() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
        // The formatted time is kept in the time field; the request uses CurrentstartOfday as the
        // meal date.
        time = simpleDateFormat.format(System.currentTimeMillis());
        product_name = ItemName_TextView.getText().toString();

        quantity = selectedNewVal;
        serving = selectedValGM;

        Timber.d("quantity : %f , Serving : %s", quantity, serving);
        if (quantity == null) {
            Toast.makeText(this, "Select Quantity", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(serving)) {
            Toast.makeText(this, "Select Serving", Toast.LENGTH_SHORT).show();
        } else {
            Timber.d("After_Null ==> quantity : %f , Serving : %s", quantity, serving);

            // Formatting with two decimals and parsing back rounds the stored calories, for
            // example 374.996 becomes 375.0.
            calories = Double.valueOf(String.format(Locale.ENGLISH, "%.2f", caleries_calculate));

            String protiness = txtProtine.getText().toString().trim();
            String carbbs = txtCarb.getText().toString().trim();
            String fattss = txtFat.getText().toString().trim();
            String fibrs = txtFiber.getText().toString().trim();

            try {
                // The number parser reads the leading number and stops at the space before g, so
                // 12.50 g gives 12.5; a text that does not start with a number is logged and
                // leaves that macro unchanged.
                Number number = DecimalFormat.getNumberInstance().parse(protiness);
                protine = number.doubleValue();

                Number number_carb = DecimalFormat.getNumberInstance().parse(carbbs);
                carb = number_carb.doubleValue();

                Number number_fat = DecimalFormat.getNumberInstance().parse(fattss);
                fat = number_fat.doubleValue();

                Number number_fibre = DecimalFormat.getNumberInstance().parse(fibrs);
                fiber = number_fibre.doubleValue();
            } catch (ParseException e) {
                e.printStackTrace();
            }

            Single.fromCallable(() -> {
                // Sum of calories already stored for this user on the selected day, read off the
                // main thread.
                totalCalories = mealsDao.getTotalCalories(CurrentstartOfday, firebaseid);
                // When editing, the entry's previous calories are left out of the sum.
                if (fromHome && totalCalories != null) {
                    MealsENTITY oldMeal = mealsDao.getDataByFoodID(FoodDB_ID);
                    if (oldMeal != null && oldMeal.getDate() == CurrentstartOfday) {
                        totalCalories -= Double.parseDouble(String.valueOf(oldMeal.getCalories()));
                    }
                }
                return totalCalories;
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<Double>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(Double response) {
                            Timber.d("totalCalories " + response);
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("user_id", firebaseid);
                            jsonObject.addProperty("diet_date", CurrentstartOfday);
                            // Display category names map to API meal keys; an unmatched name is
                            // sent unchanged.
                            String meal_type = select_Catagories.equals("BreakFast") ? "breakfast_meal" :
                                    select_Catagories.equals("Morning Snack") ? "morning_snack" :
                                            select_Catagories.equals("Lunch") ? "lunch_meal" :
                                                    select_Catagories.equals("Evening Snack") ? "evening_snack" :
                                                            select_Catagories.equals("Dinner") ? "dinner_meal" :
                                                                    select_Catagories.equals("Pre Workout") ? "pre_workout" :
                                                                    select_Catagories.equals("Post Workout") ? "post_workout" :
                                                                    select_Catagories;

                            final JsonObject job = new JsonObject();
                            try {
                                // Only an edit sends the existing entry id inside the meal object.
                                if (fromHome){
                                    job.addProperty("_id", FoodDB_ID);
                                }
                                job.addProperty("item_name", product_name);
                                job.addProperty("ndb_id", ndbID);
                                job.addProperty("quantity", quantity);
                                job.addProperty("serving", serving);
                                job.addProperty("calories", calories);
                                job.addProperty("protiens", protine);
                                job.addProperty("carbs", carb);
                                job.addProperty("fats", fat);
                                job.addProperty("fibre", fiber);
                            } catch (JsonIOException e) {
                                e.printStackTrace();
                            }
                            jsonObject.add("meal", job);

                            // The total sent includes this meal: with 1200 already logged and
                            // 375.0 for this item, total_calories is 1575.0.
                            if (response == 0) {
                                jsonObject.addProperty("total_calories", calories);
                            } else {
                                jsonObject.addProperty("total_calories", response + calories);
                            }
                            AddUpdateMeal(jsonObject, meal_type);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Timber.e(e);
                        }
                    });
        }
    }


    /**
     * Chooses the meal_type query value, then either updates an existing entry or adds a new one
     * and stores it locally under the server's id.
     */
    public void AddUpdateMeal(JsonObject jsonObject, String meal_type) {

        Timber.d("Jason Object : %s", jsonObject);
        Map<String, String> query = new HashMap<>();
        // In edit mode the key comes from Group_POS; otherwise it comes from the preference
        // category mapped in the add handler.
        if (fromHome) {
            query.put("meal_type", mealType_new);
        } else {
            query.put("meal_type", meal_type);
        }
        Timber.d("meal_type : %s", query.toString());
        Timber.d("fromHome" + fromHome);
        if (fromHome) {
            // Edit path: the existing row is loaded by FoodDB_ID, overwritten with the new values,
            // and saved only after the update endpoint accepts the same data.
            Completable.fromAction(() -> {
                        mealsENTITY = mealsDao.getDataByFoodID(FoodDB_ID);
                        mealsENTITY.setFood_id(FoodDB_ID);
                        mealsENTITY.setNdb_id(Integer.parseInt(ndbID));
                        mealsENTITY.setDate(CurrentstartOfday);
                        // The edited row takes the group display name from the intent, so an edit
                        // can move the meal to another group.
                        mealsENTITY.setSelected_cat(mealType_Update);
                        mealsENTITY.setItem_name(product_name);
                        mealsENTITY.setQuantity(String.valueOf(quantity));
                        mealsENTITY.setServing(serving);
                        mealsENTITY.setCalories(String.valueOf(calories));
                        mealsENTITY.setProtien(String.valueOf(protine));
                        mealsENTITY.setCarbs(String.valueOf(carb));
                        mealsENTITY.setFats(String.valueOf(fat));
                        mealsENTITY.setFiber(String.valueOf(fiber));
                        mealsENTITY.setUserId(firebaseid);

                        Response<?> updateResponse = apiInterfacenew.UpdateMeal(query, jsonObject).execute();
                        String response = updateResponse.toString();
                        Timber.d("UpdateMeal_Response " + response);
                        if (!updateResponse.isSuccessful()) {
                            throw new IllegalStateException("UpdateMeal failed: " + updateResponse.code());
                        }
                        mealsDao.update(mealsENTITY);
                    }
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CompletableObserver() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onComplete() {
                            Timber.d("UpdateMeal_onComplete");
                            finish();
                        }

                        @Override
                        public void onError(Throwable e) {
                            Timber.e(e);
                        }
                    });

        } else {
            // Add path: the request is tagged with device android and the returned id becomes the
            // local row's food id.
            Single.fromCallable(() -> {
                        jsonObject.addProperty("device", "android");
                        Response<AddMealData> response = apiInterfacenew.AddMealData_Diet(query, jsonObject).execute();

                        AddMealData addMealData = null;
                        if (response.body() != null) {
                            addMealData = response.body();
                        }

                        return addMealData.getId();

                    }

            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<String>() {

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(String s) {
                            Timber.d("AddMealData_Diet_onComplete : " + s);
                            // The local insert starts and the activity finishes straight away, so
                            // the insert and its toast complete after the screen has closed.
                            insertMeals(s);
                            finish();
                        }

                        @Override
                        public void onError(Throwable e) {
                            Timber.e(e);
                        }
                    });
        }
    }

    /**
     * Creates a new local row from the saved fields, keyed by the id returned by the server, and
     * inserts it on the io thread.
     */
    private void insertMeals(String food_ID) {
        Completable.fromAction(() -> {
                    mealsENTITY = new MealsENTITY();
                    mealsENTITY.setFood_id(food_ID);
                    mealsENTITY.setNdb_id(Integer.parseInt(ndbID));
                    mealsENTITY.setDate(CurrentstartOfday);
                    // New rows store the display category from preferences, the same value that
                    // drives the delete path's name-to-key mapping.
                    mealsENTITY.setSelected_cat(select_Catagories);
                    mealsENTITY.setItem_name(product_name);
                    mealsENTITY.setQuantity(String.valueOf(quantity));
                    mealsENTITY.setServing(serving);
                    mealsENTITY.setCalories(String.valueOf(calories));
                    mealsENTITY.setProtien(String.valueOf(protine));
                    mealsENTITY.setCarbs(String.valueOf(carb));
                    mealsENTITY.setFats(String.valueOf(fat));
                    mealsENTITY.setFiber(String.valueOf(fiber));
                    mealsENTITY.setUserId(firebaseid);

                    Timber.d("MealsEntity : %s", mealsENTITY.toString());

                    mealsDao.insert(mealsENTITY);

                }
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        Timber.d("EntityInserted_onComplete: ");
                        // The toast uses the application context because the activity has already
                        // been finished when this runs.
                        Toast.makeText(ActivityFoodInfo.this.getApplicationContext(), "Added to " + select_Catagories, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                    }
                });
    }
}
