/*
 * Backs the intro and settings screens by keeping the signed-in owner's email, name and uid, plus
 * many feature flags, in the injected SharedPreferences. It exposes sign-in state and pager
 * position as LiveData and calls the backend and payment APIs. After a login, saveUser or
 * saveEmailUser store the owner, call checkStatus and then checkUserData. checkUserData reads
 * those stored values on the io thread, copies the profile and its sub users into the UserDAO,
 * stores parent_id and posts true to signInStatus. Every method relies on the constructor's
 * injection having filled spfApp, userDAO and the API fields first.
 */
package com.dralerio.smartscale.intro;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.app.ApplicationClass;
import com.dralerio.smartscale.app.api.ApiInterface;
import com.dralerio.smartscale.app.api.ApiRazorPay;
import com.dralerio.smartscale.app.db.user.UserDAO;
import com.dralerio.smartscale.app.db.user.UserEntity;
import com.dralerio.smartscale.app.razor_pay.request.RequestTransferFromOrders;
import com.dralerio.smartscale.app.razor_pay.response.ResponseTransferFromOrders;
import com.dralerio.smartscale.util.pojo.VOSettings;
import com.dralerio.smartscale.util.retrofit.ResponseGetChildUserList;
import com.dralerio.smartscale.util.retrofit.ResponseResetPassword;
import com.dralerio.smartscale.util.retrofit.ResponseSignIn;
import com.dralerio.smartscale.util.retrofit.ResponseSignUp;
import com.dralerio.smartscale.util.retrofit.ResponseUserProfile;
import com.google.firebase.auth.FirebaseUser;
import com.jakewharton.retrofit2.adapter.rxjava2.Result;
import com.razorpay.Checkout;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.inject.Inject;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class IntroViewModel extends AndroidViewModel {

    /**
     * Single store for every owner and flag key read or written here; writes made with apply() are
     * visible to later reads at once and reach disk later.
     */
    @Inject public SharedPreferences spfApp;
    @Inject UserDAO userDAO;

    public boolean isPasswordVisible;

    @Inject ApiInterface apiInterface;
    @Inject ApiRazorPay apiRazorPay;


    /**
     * Parses the server "created at" stamp, e.g. "2021-03-04T10:20:30.5Z" gives that instant's
     * millis; the 'Z' is matched as a literal, and the constructor sets the zone to UTC, so the
     * text is read as UTC. SimpleDateFormat is not thread safe, and this one is used on the io thread.
     */
    private SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.S'Z'", Locale.ENGLISH);
    /**
     * Formats dates as day, short English month name and four-digit year for
     * getSubscriptionEndsIn; unlike sdf it keeps the device's default zone.
     */
    private SimpleDateFormat sdf2=new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);


    public IntroViewModel(Application application) {
        // The component injection right after this call fills the @Inject fields, so nothing in
        // the constructor may touch spfApp, userDAO or the APIs before it.
        super(application);
        ((ApplicationClass)application).getAppComponent().inject(this);
        // Field initializers run before this body, so sdf already exists; fixing it to UTC makes
        // parsing of the server stamp independent of the device zone.
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    /** To inform fragment if sign_in or logout has performed*/
    private MutableLiveData<Boolean> signInStatus = new MutableLiveData<>();
    /**
     * Holds the page index the intro pager should show; setViewPagerStatus posts it, so observers
     * get it on the main thread whichever thread sets it.
     */
    private MutableLiveData<Integer> viewPagerStatus = new MutableLiveData<>();


    public MutableLiveData<Boolean> getSignInStatus() {
        return signInStatus;
    }

    public MutableLiveData<Integer> getViewPagerStatus() {
        return viewPagerStatus;
    }

    public void setViewPagerStatus(int item) {
        viewPagerStatus.postValue(item);
    }

    /**
     * apply() runs before checkStatus(), so it sees the new owner_uid and posts true at once.
     */
    public void saveUser(FirebaseUser user){
        SharedPreferences.Editor spfEditor=spfApp.edit();
        spfEditor.putString("owner_email",user.getEmail());
        spfEditor.putString("owner_name",user.getDisplayName());
        spfEditor.putString("owner_uid",user.getUid());
        spfEditor.apply();
        checkStatus();
        checkUserData();
    }

    /**
     * Runs the whole sync as one Completable on the io thread with blocking execute() calls, which
     * keeps the order profile, parent_id, owner row, then sub users. An unsuccessful profile
     * response just skips the body, so onComplete still posts true. An exception inside the
     * action, such as an IOException from execute(), goes to onError, which posts nothing.
     */
    public void checkUserData() {
        Completable.fromAction(() -> {

            Map<String, String> request = new HashMap<>();
            // The request is built from the stored owner values, so the login methods must have
            // applied them first; before any login both are empty strings.
            request.put("email", getOwnerContact());
            request.put("firebase_id",getOwnerUid());

            /** call api*/
            Response<ResponseUserProfile> responseUserProfile = apiInterface.getUserProfile(request).execute();
            if (responseUserProfile.isSuccessful()) {
                UserEntity userEntity=responseUserProfile.body().getData();

                /** save userId*/
                spfApp.edit().putString("parent_id",userEntity.getUserId()).apply();

                // A stamp that fails to parse leaves 0, so the row is still saved with dateAdded 0
                // instead of aborting the sync.
                long timeMillis = 0;
                try {
                    Date mDate = sdf.parse(userEntity.getCreatedAtMongo());
                    timeMillis = mDate.getTime();
                } catch (ParseException e) {
                    Timber.e(e);
                }
                userEntity.setDateAdded(timeMillis);
                // lastUpdated is reset to 0 on every sync, for the owner here and for each sub
                // user below.
                userEntity.setLastUpdated(0);
                if (userDAO.update(userEntity) == 0) userDAO.insert(userEntity); // save user (a re-sync updates the stored row)

                /** fetch user's sub user*/
                /** call api*/
                Response<ResponseGetChildUserList> besSubUserList = apiInterface.getChildUserList(userEntity.getUserId()).execute();
                 // Sub users are stored only when the HTTP call succeeds and the body's code is 1;
                 // with any other code this method writes no sub user rows.
                 if(besSubUserList.isSuccessful() && besSubUserList.body().getCode()==1){
                     for (UserEntity subUser:besSubUserList.body().getData()) {

                         timeMillis = 0;
                         try {
                             // This parses the sub user's own created date.
                             Date mDate = sdf.parse(subUser.getCreatedAtMongo());
                             timeMillis = mDate.getTime();
                         } catch (ParseException e) {
                             Timber.e(e);
                         }
                         subUser.setDateAdded(timeMillis);
                         subUser.setLastUpdated(0);
                         if (userDAO.update(subUser) == 0) userDAO.insert(subUser);

                     }
                 }

            }
        })


                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {

                    // Kept so each terminal callback can dispose its own subscription once the
                    // sync has ended.
                    io.reactivex.disposables.Disposable disposable;

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        disposable=d;
                    }

                    @Override
                    public void onComplete() {
                        signInStatus.postValue(true);
                        disposable.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                            Timber.e(e);
                        disposable.dispose();
                    }
                });





    }


    /**
     * @return -> name of human
     */

    public String getOwnerName() {
        return spfApp.getString("owner_name","");
    }

    /**
     * @return -> email of human
     */
    public String getOwnerContact() {
        // Empty string when no owner is stored; checkUserData and getOwnerEntity use this as their
        // lookup key.
        return spfApp.getString("owner_email","");
    }

    /**
     * @return -> firebase_Uid of human
     */
    public String getOwnerUid() {
        return spfApp.getString("owner_uid","");
    }



    public void checkStatus() {
        // Posts true exactly when a non-empty uid is stored; the empty default means signed out.
        // postValue lets this run from any thread.
        signInStatus.postValue(!getOwnerUid().isEmpty());
    }




    /** For setting Options*/

    public List<VOSettings>getSettingList(){

        // Builds a new list on each call: id 1 first, then the business or personal items, then
        // the same nine shared items. That gives 11 items for a business account and 13 otherwise.
        // The ids do not follow list position, for example id 17 is third in both cases.
        List<VOSettings>settingsList=new ArrayList<>();
        settingsList.add(new VOSettings(1, R.drawable.connectdevice,R.string.scandevice,false));
        if(isBusiness()) {
            settingsList.add(new VOSettings(3, R.drawable.set_security_pin, R.string.my_perks,false));
            // Building the list for a business account also writes both Google Fit and Fitbit
            // flags as false, on every call.
            setIsFitbitActivated(false);
            setIsGoogleFitActivated(false);
        }
        else {
            settingsList.add(new VOSettings(2, R.drawable.set_security_pin, R.string.subfor_business,false));
            settingsList.add(new VOSettings(7,R.drawable.google_fit,R.string.google_fit,true));
            settingsList.add(new VOSettings(8,R.drawable.fitbit,R.string.fitbit,true));
        }

        settingsList.add(new VOSettings(17, R.drawable.unit, R.string.change_lbs,false));
        settingsList.add(new VOSettings(11, R.drawable.ic_baseline_rate_review_24, R.string.claim_warranty_,false));
        settingsList.add(new VOSettings(4, R.drawable.baseline_add_alert_black_24, R.string.reminder,true));
        settingsList.add(new VOSettings(5, R.drawable.goal_gray_24, R.string.goals,true));
        settingsList.add(new VOSettings(12, R.drawable.ic_round_description_24, R.string.user_manual,true));
        settingsList.add(new VOSettings(6, R.drawable.faq, R.string.faqs,false));
        settingsList.add(new VOSettings(9, R.drawable.store, R.string.store,false));
        settingsList.add(new VOSettings(10, R.drawable.support, R.string.support,false));
        settingsList.add(new VOSettings(15, R.drawable.ic_message, R.string.support_whatsapp,false));
        return settingsList;
    }

    public boolean isBusiness() {
        return spfApp.getBoolean("is_business",false);
    }

    public boolean hasTrialStarted() {
        return spfApp.getBoolean("is_trial_started",false);
    }

    public void setSecurityCheck(boolean isChecked){
        spfApp.edit().putBoolean("is_lock_enabled",isChecked).apply();
    }

    public boolean isSecurityEnabled(){
        return spfApp.getBoolean("is_lock_enabled",false);
    }

    public void setEnableOTP(boolean isChecked){
        spfApp.edit().putBoolean("is_otp_enabled",isChecked).apply();
    }

    public boolean isOTPEnabled(){
        return spfApp.getBoolean("is_otp_enabled",false);
    }

    public String getBannerFilePath() {
        // Returns null, not an empty string, when no banner path has been stored.
        return spfApp.getString("banner_path", null);
    }

    public void setBannerFilePath(String path) {
        spfApp.edit().putString("banner_path", path).apply();
    }

    public String getSubscriptionMessage() {
        return spfApp.getString("subscription_message", null);
    }

    public String getSubscriptionEndsIn() {
        // Adds the stored day count to now: a stored 30 gives the calendar day thirty days ahead,
        // a missing key gives today, and a negative count gives a past day. Adding to DAY_OF_YEAR
        // rolls over month and year ends.
        long nowMillis=new Date().getTime();
        int days = spfApp.getInt("subscription_ends_in",0);
        Calendar calendar=Calendar.getInstance();
        calendar.setTimeInMillis(nowMillis);
        calendar.add(Calendar.DAY_OF_YEAR,days);

        Date updatedDate=new Date(calendar.getTimeInMillis());
        return sdf2.format(updatedDate);
    }

    public boolean isLocationFragShown(){
        return spfApp.getBoolean("is_location_fragment_shown",false);
    }

    public void setLocationFrag(boolean isShown){
        spfApp.edit().putBoolean("is_location_fragment_shown",isShown).apply();
    }

    public Single<UserEntity> getOwnerEntity() {
        // The DAO lookup, keyed by the stored email, runs on io only when subscribed, and its
        // result arrives on the main thread.
        return Single.fromCallable(()-> userDAO.getUserByContact(getOwnerContact())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public void saveTermsUrl(String terms) {
        spfApp.edit().putString("terms_url",terms).apply();
    }

    public void saveCRMUrl(String crm_Url) {
        spfApp.edit().putString("crm_url",crm_Url).apply();
    }

    public String getTermsUrl(){
        return spfApp.getString("terms_url","");
    }

    public String getCrmUrl(){
        return spfApp.getString("crm_url","");
    }


    public boolean isFitbitActivated(){
        return spfApp.getBoolean("is_fitbit_activated",false);
    }

    public void setIsFitbitActivated(boolean isOnGoing){
        spfApp.edit().putBoolean("is_fitbit_activated",isOnGoing).apply();
    }

    public void saveFitbitToken(String userId, String accessToken) {
        setIsFitbitActivated(true);
        SharedPreferences.Editor spfEditor =spfApp.edit();
        spfEditor.putString("fitbit_user_id",userId);
        spfEditor.putString("fitbit_access_token",accessToken);
        spfEditor.apply();

    }

    public void setIsGoogleFitActivated(boolean isActivated){
        spfApp.edit().putBoolean("is_google_fit_activated",isActivated).apply();
    }

    public boolean isGoogleFitEnabled(){
        return spfApp.getBoolean("is_google_fit_activated",false);
    }

    public Single<Result<ResponseSignIn>> signInWithEmailAndPassword(String email, String password) {
        Map<String,String> request=new HashMap<>();
        request.put("email",email);
        request.put("password",password);

        // Subscribes on io and delivers on main; the Result wrapper carries network errors and
        // non-2xx responses as values, so subscribers inspect it instead of relying on onError.
        return apiInterface.signInWithEmailAndPassword(request).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * Same as saveUser(): apply() runs first, so checkStatus() sees the new uid and posts true
     * at once.
     */
    public void saveEmailUser(ResponseSignIn.User user) {
        SharedPreferences.Editor spfEditor=spfApp.edit();
        spfEditor.putString("owner_email",user.getEmail());
        spfEditor.putString("owner_name",user.getDisplayName());
        spfEditor.putString("owner_uid",user.getUid());
        spfEditor.apply();
        checkStatus();
        checkUserData();
    }

    public Single<Result<ResponseSignUp>> signUpWithEmail(String email, String password,String name) {
        Map<String,String> request=new HashMap<>();
        request.put("email",email);
        request.put("password",password);
        request.put("displayName",name);

        return apiInterface.signUpWithEmail(request).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    public Single<Result<ResponseResetPassword>> sendPasswordResetEmail(String email) {
        Map<String,String> request=new HashMap<>();
        request.put("email",email);
        // Same scheduling and Result handling as the sign-in call; only the email is sent.
        return apiInterface.requestResetPassword(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public String getSupportMsg() {
        // Reads the stored email at call time, so the text holds an empty email when no owner is
        // saved; the SDK number comes from the running device.
        return "Hi I am using Dralerio smartscale 5.3.3 version. I need support."+" My email id is "+spfApp.getString("owner_email","")+". I am using SDK "+ Build.VERSION.SDK_INT+" version of android platform.";

    }


    public void changeValueOFUnit() {
        // Flips is_kg, whose default is true, so a first call on a fresh store leaves kilograms.
        // commit() writes synchronously before the value is read back and pushed to
        // ApplicationClass, which keeps the two in step.
        spfApp.edit().putBoolean("is_kg",!spfApp.getBoolean("is_kg",true)).commit();
        ApplicationClass.setIsInKg(spfApp.getBoolean("is_kg",true));
    }

    public void getPayMentId(RequestTransferFromOrders requestTransferFromOrders, Action<ResponseTransferFromOrders> action) {
        // Runs asynchronously, and Retrofit calls exactly one of the two callbacks per request.
        // onSucess fires only for a 2xx response with a non-null body; any other response and any
        // network failure go to onFail.
        apiRazorPay.getTransferFromOrder(requestTransferFromOrders).enqueue(new Callback<ResponseTransferFromOrders>() {
            @Override
            public void onResponse(Call<ResponseTransferFromOrders> call, Response<ResponseTransferFromOrders> response) {
                if (response != null && response.isSuccessful() && response.body() != null) {
                    action.onSucess(response.body());
                } else {
                    action.onFail();
                }
            }

            @Override
            public void onFailure(Call<ResponseTransferFromOrders> call, Throwable t) {
                action.onFail();
            }
        });
    }


    public void startPayment(Activity activity,  String txn_note, String id, int totalAmount) {
        /**
         * Instantiate Checkout
         */


        Checkout checkout = new Checkout();

        /**
         * Set your key and logo here
         */
        checkout.setKeyID("YOUR_RAZORPAY_KEY_ID");
        checkout.setImage(R.drawable.dralerio_logo);

        /**
         * Pass your payment options to the Razorpay Checkout as a JSONObject
         */
        try {
            // Any exception while building the options or opening checkout is logged and
            // swallowed, so the caller gets no signal that checkout did not open.
            JSONObject options = new JSONObject();

            options.put("name", "Dralerio");
            options.put("description", txn_note);

            options.put("image", "https://cdn.example/logo.png");
            options.put("order_id", id);
            options.put("theme.color", "#191E52");
            options.put("currency", "INR");
            // totalAmount is sent as its decimal string with no scaling here.
            options.put("amount", totalAmount + "");

            // The prefilled email is the stored owner email, empty when none is saved.
            options.put("prefill.email", spfApp.getString("owner_email", ""));
            options.put("prefill.contact", "");

            checkout.open(activity, options);

        } catch (Exception e) {
            Log.e("TAG", "Error in starting Razorpay Checkout", e);
        }
    }























    /**
     * Callback pair used by getPayMentId; each request ends in one call to exactly one of these
     * methods.
     */
    public interface Action <T>{
        void onSucess(T t);
        void onFail();
    }

}
