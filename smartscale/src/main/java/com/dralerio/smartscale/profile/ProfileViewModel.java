/*
 * Backs the member profile screens: it loads a member from the local Room store, edits height in
 * feet and inches or in centimetres, and sends adds, updates, unlinks and profile pictures to the
 * server through Retrofit calls. The blocking work runs in RxJava Singles and Completables on the
 * io scheduler and delivers on the main thread. Plain fields carry state from one call to the
 * next: addUpdateUser reads contact, userID, the height fields and profilePicPath, and verifyOtp
 * reads the contact set by requestOTP and the session id set through setOtpSessionID. Views
 * observe LiveData for the user, the height parts and whether the email editor shows. App-wide
 * settings such as owner email, parent id, the business flag, the height unit and the reminder
 * schedule live in SharedPreferences.
 */
package com.dralerio.smartscale.profile;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Build;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dralerio.smartscale.app.ApplicationClass;
import com.dralerio.smartscale.app.api.ApiInterface;
import com.dralerio.smartscale.app.api.CRMApiInterface;
import com.dralerio.smartscale.app.api.NectorApiInterface;
import com.dralerio.smartscale.app.db.RoomDBHelper;
import com.dralerio.smartscale.app.db.ssdata.ScaleDataDao;
import com.dralerio.smartscale.app.db.user.UserDAO;
import com.dralerio.smartscale.app.db.user.UserEntity;
import com.dralerio.smartscale.nactus.request.CreateWalletTransactionRequest;
import com.dralerio.smartscale.nactus.request.create_lead.create_lead_responce.CreateLeadResponce;
import com.dralerio.smartscale.util.Utils;
import com.dralerio.smartscale.util.retrofit.ResponseAddUpdateUser;
import com.dralerio.smartscale.util.retrofit.ResponseGetOTP;
import com.dralerio.smartscale.util.retrofit.ResponseProfilePic;
import com.dralerio.smartscale.util.retrofit.ResponseUserProfile;
import com.dralerio.smartscale.util.retrofit.ResponseVerifyOTP;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import timber.log.Timber;

public class ProfileViewModel extends AndroidViewModel {

    @Inject
    RoomDBHelper roomDBHelper;
    @Inject
    SharedPreferences spfApp;
    @Inject
    ApiInterface apiInterface;
    /**
     * Holds a Retrofit builder rather than a built API, because the CRM base URL is read from
     * preferences at call time.
     */
    @Inject
    @Named("CRM")
    Retrofit.Builder crmApiInterface;

    @Inject
    NectorApiInterface nectorApiInterface;
    @Inject
    UserDAO userDAO;
    @Inject
    ScaleDataDao scaleDataDao;
    private MutableLiveData<UserEntity> userEntityLive = new MutableLiveData<>();
    private MutableLiveData<UserEntity> showUserExitsMessage;
    private MutableLiveData<Integer> mutableFeet = new MutableLiveData<>();
    private MutableLiveData<Integer> mutableInches = new MutableLiveData<>();
    private MutableLiveData<Integer> mutableCentimetre = new MutableLiveData<>();
    private MutableLiveData<String> displayHeight = new MutableLiveData<>();
    private MutableLiveData<Integer> athleteCheckedID = new MutableLiveData<>();
    private MutableLiveData<Boolean> showEmailEdit = new MutableLiveData<>();
    /**
     * Server-side id of the member being edited; checkPhoneNumber, addUpdateUser and
     * setUserFromOtp replace it, and uploadProfilePic and addWallettTransactions send it.
     */
    private String userID;
    /**
     * Path of a picked image waiting for upload; set by saveProfilePic, cleared by setUserID, and
     * read by addUpdateUser after a successful save.
     */
    private String profilePicPath;
    /**
     * Current height kept in both units; each setHeight overload rewrites all three so they stay
     * consistent, and addUpdateUser saves them as they stand.
     */
    private int feet, inches, centimetres;
    private boolean isOTPRequested;
    private String otpSessionID;
    private String contact;
    private boolean isUnlocked;

    public ProfileViewModel(Application application) {
        super(application);
        ((ApplicationClass)application).getAppComponent().inject(this);
        // Pickers start at zero until a user or a height is loaded.
        mutableFeet.postValue(0);
        mutableInches.postValue(0);
        showUserExitsMessage = new MutableLiveData<>();
    }


    /**
     * Method to clear the app data
     *
     * */
    public void clearAppData() {
        spfApp.edit().clear().apply();

        roomDBHelper.clearAllTables();
    }

    public String getOwnerEmail() {
        return spfApp.getString("owner_email", "");
    }

    public String getOwnerName() {
        return spfApp.getString("owner_name", "");
    }

    public boolean isBusiness() {
        return spfApp.getBoolean("is_business", false);
    }
    public String getTermsAndConditionsUrl(){
            String termsUrl=spfApp.getString("terms_url","https://terms.example/pages/terms-of-service");
            // Returns an HTML fragment with a link only for business accounts with a non-empty
            // stored URL, and an empty string otherwise.
            if(isBusiness()&&!termsUrl.isEmpty()){
                return "I AGREE TO THE <a href='"+termsUrl+"'> TERMS &amp; CONDITIONS</a>";
            }
        return "";
    }
    public int getMemberLimit() {
        // Defaults to 16 when the preference was never written.
        return spfApp.getInt("member_limit", 16);
    }

    public String getUserID() {
        return userID;
    }

    public String getProfilePicPath() {
        return profilePicPath;
    }

    /**
     * Method to inject userID and get its possible entity
     *
     * @param userID User ID of the member
     */
    void setUserID(String userID) {
        this.userID = userID;
        profilePicPath=null;
        // Runs on the io scheduler because the DAO lookup blocks, which is why every LiveData here
        // is set with postValue rather than setValue.
        Completable.fromAction(() -> {
            UserEntity entity = userDAO.getUserByMongoId(this.userID);

            userEntityLive.postValue(entity);
            if (entity != null) {
                // A stored feet value of 0 is taken as "not recorded", so feet and inches are
                // derived from the centimetre height instead.
                if (entity.getHeightFeet() == 0) {
                    int[] result = Utils.getHeightInFeetInches(entity.getUserHeight());
                    feet = result[0];
                    inches = result[1];
                } else {
                    feet = entity.getHeightFeet();
                    inches = entity.getHeightInch();
                }
                centimetres = entity.getUserHeight();
                String email = entity.getEmail().trim();
                showEmailEdit.postValue(TextUtils.isEmpty(email));
                // Rebuilds the display in the unit the user prefers; both overloads refresh all
                // height LiveData and fields.
                if (isHeightCentimetre()) {
                    setHeight(centimetres);
                } else {
                    setHeight(feet, inches);
                }
            } else {
                // With no stored user and no contact set, the email editor is shown so one can be
                // entered.
                if (TextUtils.isEmpty(getContact())) {
                    showEmailEdit.postValue(true);
                }
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CompletableObserver() {
                    // Keeps the Disposable from onSubscribe so the subscription can be released
                    // once the action finishes or fails.
                    Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onComplete() {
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
     * Method to check if the contact is already registered, first in the local Db, then on the server.
     *
     * userID is initialized.
     *
     * @return the matching user; when none is found the Single fails, which the caller takes as "not registered"
     */
    Single<UserEntity> checkPhoneNumber() {
        return Single.fromCallable(() -> {
            Timber.d("Searching: %s", contact);
            // Returning null from fromCallable makes the Single signal an error instead of
            // emitting a value.
            if (TextUtils.isEmpty(contact))
                return null;

            // A local hit returns straight away and makes no network request.
            UserEntity userEntity = userDAO.getUserByContact(contact);

            if (userEntity != null) {
                userID = userEntity.getUserId();
                return userEntity;
            }

            Call<ResponseUserProfile> call;
            Map<String, String> map = new HashMap<>();
            // The contact is sent under the "email" key whatever kind of contact it is.
            map.put("email", contact);
            call = apiInterface.getUserProfile(map);

            // Runs synchronously on the io thread; a network exception here also ends the Single
            // with an error.
            Response<ResponseUserProfile> response = call.execute();
            if (response.isSuccessful()) {
                UserEntity entity = response.body().getData();
                userID = entity.getUserId();
                // Caches the server copy so the next lookup for this contact is answered locally.
                userDAO.insert(entity);
                return entity;
            }
            return null;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Method to access device mac id from shared preferences
     *
     * @return device mac id, empty if not present
     */
    public String getDeviceMac() {
        return spfApp.getString("device_mac", "");
    }

    /**
     * Method to clear the UserEntity and the height values
     */
    public void clearUserEntityLive(boolean showEmailEdit) {
        // Passing true hides the email editor by posting false; passing false leaves it as it was.
        if (showEmailEdit)
            this.showEmailEdit.postValue(false);
        // Resets the OTP flag together with the user so a new contact starts without a pending
        // request.
        setOTPRequested(false);
        this.userEntityLive.postValue(null);
        showUserExitsMessage.postValue(null);
        mutableFeet.postValue(0);
        mutableInches.postValue(0);
    }

    public boolean isUnlocked() {
        return isUnlocked;
    }

    public void setUnlocked(boolean unlocked) {
        isUnlocked = unlocked;
    }

    boolean isLockEnabled() {
        return spfApp.getBoolean("is_lock_enabled", false);
    }

    public boolean isOTPEnabled(){return spfApp.getBoolean("is_otp_enabled",false);}
    /**
     * Method to send LiveData<UserEntity> for observation
     *
     * @return LiveData
     */
    public LiveData<UserEntity> getUserEntityLive() {
        return userEntityLive;
    }

    /**
     * Method to get feet as an array in String for picker
     *
     * @return String Array: 3-8
     */
    public String[] getFeetArray() {
        return new String[]{"3", "4", "5", "6", "7", "8"};
    }

    /**
     * Method to get inches as an array in String for picker
     *
     * @return String Array: 0-11
     */
    public String[] getInchArray() {
        return new String[]{"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11"};
    }

    /**
     * @param centimeters height to be set
     */
    public void setHeight(int centimeters) {
        // Sets the centimetre side first and then derives feet and inches from it, so every height
        // field and LiveData matches the new value.
        mutableCentimetre.postValue(centimeters);
        displayHeight.postValue(centimeters + " cm");
        centimetres = centimeters;
        // The helper returns feet at index 0 and inches at index 1.
        int[] result = Utils.getHeightInFeetInches(centimeters);
        feet = result[0];
        inches = result[1];
        mutableFeet.postValue(feet);
        mutableInches.postValue(inches);
    }

    /**
     * Method to send LiveData for feet.
     *
     * @return LiveData<Integer>
     */
    public LiveData<Integer> getMutableFeet() {
        return mutableFeet;
    }

    /**
     * Method to set feet.
     * This method happens to perform recalculation of centimeters and set LiveData<Integer> on it.
     *
     * @param feet Picker position changed
     */
    public void setMutableFeet(int feet) {
        // Turns a picker index into feet through the array, for example index 2 gives "5", and
        // keeps the current inches.
        setHeight(Integer.parseInt(getFeetArray()[feet]), this.inches);
    }

    /**
     * Method to send LiveData for inches.
     *
     * @return LiveData<Integer>
     */
    public LiveData<Integer> getMutableInches() {
        return mutableInches;
    }

    /**
     * Method to set inches.
     * This method happens to perform recalculation of centimeters and set LiveData<Integer> on it.
     *
     * @param inches Picker position changed
     */
    public void setMutableInches(int inches) {
        // The inch array holds 0 to 11 in order, so index and value are the same; the lookup still
        // rejects indexes out of range with an exception.
        int in = Integer.parseInt(getInchArray()[inches]);
        setHeight(this.feet, in);
    }

    /**
     * Method to get check id on athlete radio buttons
     *
     * @return MutableLiveData
     */
    public MutableLiveData<Integer> getAthleteCheckedID() {
        return athleteCheckedID;
    }

    /**
     * Method to set check id on athlete radio buttons
     */
    public void setAthleteCheckedID(int id) {
        athleteCheckedID.postValue(id);
    }

    public boolean isHeightCentimetre() {
        return spfApp.getBoolean("is_height_cm", false);
    }

    public void setHeightPref(boolean isCm) {
        // Uses apply, so the write reaches disk in the background and later reads in this process
        // see it at once.
        spfApp.edit().putBoolean("is_height_cm", isCm).apply();
    }

    public MutableLiveData<Boolean> getShowEmailEdit() {
        return showEmailEdit;
    }

    public LiveData<UserEntity> getShowUserExitsMessage() {
        return showUserExitsMessage;
    }

    /**
     * Methods to compute and set height in all respect
     *
     * @param feet
     * @param inches
     */
    public void setHeight(int feet, int inches) {
        // Assigns feet and inches before building the display string, because
        // getHeightInFeetInches reads these fields.
        this.feet = feet;
        this.inches = inches;
        displayHeight.postValue(getHeightInFeetInches());
        // Recomputes centimetres from feet and inches so the stored centimetre height follows the
        // picker.
        centimetres = Utils.getHeightInCentimeters(feet, inches);
        mutableFeet.postValue(feet);
        mutableInches.postValue(inches);
        mutableCentimetre.postValue(centimetres);
    }

    /**
     * Return height in String format in feet and inches
     *
     * @return h in feet and inches
     */
    public String getHeightInFeetInches() {
        // For example 5 feet 7 inches gives 5' 7".
        return feet + "' " + inches + "\"";
    }

    public int getHeightInCentimeters() {
        return centimetres;
    }

    public LiveData<Integer> getMutableCentimetre() {
        return mutableCentimetre;
    }

    public int getFeetForPicker() {
        // Turns feet back into an index of getFeetArray, for example 5 feet gives index 2; this
        // only lines up for 3 to 8 feet.
        return this.feet - 3;
    }

    public int getReminderHours() {
        return spfApp.getInt("reminder_hours", 8);
    }

    public int getReminderMinutes() {
        return spfApp.getInt("reminder_minutes", 0);
    }

    public String getReminderDays() {
        return spfApp.getString("reminder_days", "");
    }

    public boolean isVibrateChecked() {
        return spfApp.getBoolean("is_vibrate_enabled", false);
    }

    public boolean isToneChecked() {
        return spfApp.getBoolean("is_tone_enabled", false);
    }

    /**
     * All five reminder settings go through one editor, so they are written together by a single
     * apply.
     */
    public void saveReminderDetails(int hours, int minutes, String days, boolean isVibrate, boolean isTone) {
        SharedPreferences.Editor editor = spfApp.edit();
        editor.putInt("reminder_hours", hours);
        editor.putInt("reminder_minutes", minutes);
        editor.putString("reminder_days", days);
        editor.putBoolean("is_vibrate_enabled", isVibrate);
        editor.putBoolean("is_tone_enabled", isTone);
        editor.apply();
    }

    public int getInchesForPicker() {
        return this.inches;
    }

    /**
     * Method to bind to the height text view
     *
     * @return LiveData<String>
     */
    public LiveData<String> getDisplayHeight() {
        return displayHeight;
    }

    /**
     * Method to call add/update user API
     *
     * @return response code
     */
    public Single<Integer> addUpdateUser(String name, String dob, boolean isMale, boolean isAthlete, Boolean isOnBoarding, Context context) {
        return Single.fromCallable(() -> {
            // The contact must be set before this runs; the email.equals calls below would throw
            // on a null contact and fail the Single.
            String email = getContact();
            // Try to check if the query user is present in the Db
            // Check is done on mongoID basis
            UserEntity entity = userDAO.getUserByMongoId(userID);

            // get response code from server
            int responseCode;

            // Create new entity if not present locally
            boolean isNewUser = false;
            // A member not found locally is built from scratch under the current userID, and
            // isNewUser later decides between insert and update and turns 200 into 201.
            if (entity == null) {
                isNewUser = true;
                entity = new UserEntity();
                entity.setUserId(userID);
            }

            // Save data in the entity
            entity.setEmail(email);
            entity.setUserName(name);
            entity.setUserDob(dob);
            entity.setUserGender(isMale ? "male" : "female");
            entity.setAthlete(isAthlete);
            entity.setUserHeight(centimetres);
            entity.setHeightFeet(feet);
            entity.setHeightInch(inches);
            entity.setToken(spfApp.getString("fcm_token", ""));
            // The owner's own profile updates the stored owner name; every other member is tied to
            // the owner through the stored parent_id.
            if (email.equals(spfApp.getString("owner_email", ""))) {
                spfApp.edit().putString("owner_name", name).apply();
            } else {
                // Set parent_id
                entity.setParentId(spfApp.getString("parent_id", ""));
            }
            Timber.d("Before: %s", entity.toString());

            // Try to add or update the user on the server
            try {

                Call<ResponseAddUpdateUser> call;
                call = apiInterface.addUpdateUser(entity);
                // getting response
                Response<ResponseAddUpdateUser> response = call.execute();

                if (response.isSuccessful()) {
                    // The server id replaces userID before the wallet call and the picture upload
                    // below, because both send userID.
                    userID = response.body().get_id();

                    // Add new parent to owner
                    if (email.equals(spfApp.getString("owner_email", ""))) {

                        // Stores the owner's server id as parent_id, which later members and the
                        // reward URLs use.
                        spfApp.edit().putString("parent_id", userID).apply();
                        // Credits 140 to the reward wallet, which only happens when a wallet id is
                        // stored.
                        addWallettTransactions(140);
                    }
                    entity.setUserId(userID);

                    entity.setLastUpdated(System.currentTimeMillis());
                    if (isNewUser) {
                        Timber.d("New User");
                        entity.setDateAdded(System.currentTimeMillis());
                        userDAO.insert(entity);
                    } else {
                        userDAO.update(entity);
                    }
                    // Views get the saved entity at once; the picture and CRM steps below run
                    // after this on the same io thread.
                    userEntityLive.postValue(entity);
                    if (profilePicPath != null) {
                        uploadProfilePic(isOnBoarding, context);

                    }
                    // Sends a lead record to the CRM only for business accounts with a stored CRM
                    // URL, and its failure is logged without changing the result.
                    if (isBusiness() && !getCrmBaseUrl().isEmpty()) {
                        HashMap<String, Object> info = new HashMap<>();
                        // Slashes in the date of birth become dashes for the CRM, for example
                        // 01/02/1990 becomes 01-02-1990.
                        info.put("DOB", entity.getUserDob().replaceAll("/", "-"));
                        info.put("name", entity.getUserName());
                        info.put("contact", entity.getEmail());
                        info.put("email", "");
                        info.put("gender", entity.getUserGender());
                        info.put("height", entity.getUserHeight());
                        info.put("weight", entity.getUserWeight());
                        info.put("address", "");
                        info.put("status", 1);
                        info.put("pin_code", "");
                        info.put("occupation", "");
                        info.put("start_by", "");
                        info.put("interested_in", "");
                        info.put("aim", "");
                        info.put("area", "");
                        info.put("source", "");
                        info.put("instagram", "");
                        try {
                            Call<String> crmApi = getCRMApiInterface().crmEnquiry(info);
                            Response<String> crmResponse = crmApi.execute();
                            if (crmResponse.isSuccessful()) {
                                Timber.d(crmResponse.toString());
                            }
                        } catch (Exception e) {
                            Timber.e(e);
                        }


                    }
                }

                Timber.d("After: %s", entity.toString());
                // An unsuccessful response skips all local saving but still returns its own code,
                // for example 500.
                responseCode = response.code();
                if (responseCode == 200 && isNewUser) {
                    responseCode = 201;
                }

            } catch (Exception ignored) {
                // Any exception maps to 404, such as a failed server call. The profile picture and
                // CRM steps catch their own failures, so a user already saved keeps the server's code.
                responseCode = 404;
            }
            return responseCode;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private CRMApiInterface getCRMApiInterface() {
        // Builds a new Retrofit client on every call from the stored base URL; Retrofit rejects an
        // empty base URL, which is why addUpdateUser checks it first.
        return crmApiInterface.baseUrl(getCrmBaseUrl()).build().create(CRMApiInterface.class);
    }

    private String getCrmBaseUrl() {
        return spfApp.getString("crm_url", "");
    }

    /**
     * Method to unlink the user on the server and delete it from the local Db
     *
     * @return the user entity
     */
    Single<UserEntity> deleteUser() {
        return Single.fromCallable(() -> {
            // The member is looked up by the current userID; if none is stored, setParentId throws
            // and the Single fails.
            UserEntity entity = userDAO.getUserByMongoId(userID);
            // Unlinking is an add/update request with an empty parent id; the row is deleted
            // locally only when the server accepts it.
            entity.setParentId("");
            Timber.d(entity.toString());
            Call<ResponseAddUpdateUser> call = apiInterface.addUpdateUser(entity);
            Response<ResponseAddUpdateUser> response = call.execute();
            if (response.isSuccessful()) {
                userDAO.delete(entity);
                userEntityLive.postValue(null);
                Timber.d("onDelete Response: %s", response.toString());
            }
            // The entity is returned whether or not the server accepted it, so callers cannot tell
            // success from this value.
            return entity;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * @param path file path of the image
     */

    boolean saveProfilePic(String path) {
        // Takes the text after the last dot; the check is case-sensitive, so "photo.jpg" is
        // accepted and "photo.JPG" is not, and a path with no dot compares the whole path.
        String exetension = path.substring(path.lastIndexOf(".") + 1);

        if (exetension.equals("png") || exetension.equals("jpg") || exetension.equals("jpeg")) {
            // Only remembers the path; the upload happens in addUpdateUser after the user is saved
            // on the server.
            profilePicPath = path;
            return true;
        }
        return false;

    }

    void uploadProfilePic(Boolean isOnboarding, Context context) {
        try {
            File file = new File(profilePicPath);
            String extension = file.getAbsolutePath().substring(file.getAbsolutePath().lastIndexOf(".") + 1);
            String sourcePath = file.getAbsolutePath();
            // The recompressed image is written to a timestamped file in the app's external files
            // directory, so the chosen file is never overwritten. Above Oreo the image is first
            // copied there.
            File targetDir = new File(context.getExternalFilesDir(null) + "/SmartScale/ProfilePic");
            if(!targetDir.exists()){
                // mkdir creates only the last folder, so the mkdirs call below creates any missing
                // parents.
                targetDir.mkdir();
            }
            // The millisecond timestamp in the name gives each upload its own file.
            File targetFile = new File(targetDir.getAbsolutePath() + File.separator + System.currentTimeMillis() + "new_file." + extension);
            targetFile.getParentFile().mkdirs();
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                Files.copy(file.toPath(), targetFile.toPath());
            }
            file = targetFile;
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Decodes from the chosen file, not from the copy, which the FileOutputStream below
            // overwrites anyway.
            Bitmap bitmap = BitmapFactory.decodeFile(sourcePath, options);

            // EXIF orientation is read from the chosen file, because the compressed output
            // carries no orientation tag.
            bitmap = checkImageRotationAngleAndRotateIt(bitmap, sourcePath);
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            if (extension.equals("png")) {
                // Compresses at quality 10; PNG is lossless and ignores the quality value, while
                // JPEG uses it.
                bitmap.compress(Bitmap.CompressFormat.PNG, 10, fileOutputStream);
            } else {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 10, fileOutputStream);
            }
            fileOutputStream.close();
            RequestBody reqFile = RequestBody.create(MediaType.parse("image/" + extension), file);
            final MultipartBody.Part body = MultipartBody.Part.createFormData("profile_photo", file.getName(), reqFile);
            // The member id goes as a plain-text part next to the image part named
            // "profile_photo".
            final RequestBody name = RequestBody.create(MediaType.parse("text/plain"), userID);

            Response<ResponseProfilePic> response = apiInterface.uploadDP(name, body).execute();

            if (response.isSuccessful()) {
                Timber.d(response.toString());
                // Stores the photo value the server returns on the local row for this member.
                userDAO.updateProfilePic(userID, response.body().getProfile_photo());
            } else {
                Timber.e(response.toString());
            }

        } catch (Exception e) {
            Timber.e(e);
        }
    }

    private Bitmap checkImageRotationAngleAndRotateIt(Bitmap bitmap, String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            // Falls back to ORIENTATION_UNDEFINED when the tag is missing, which matches no case
            // and leaves the bitmap as it is.
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            // Only the three pure rotations are handled; mirrored orientations leave the bitmap
            // unchanged.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    bitmap = rotateImage(bitmap, 90);
                    break;

                case ExifInterface.ORIENTATION_ROTATE_180:
                    bitmap = rotateImage(bitmap, 180);
                    break;

                case ExifInterface.ORIENTATION_ROTATE_270:
                    bitmap = rotateImage(bitmap, 270);
                    break;

            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Returning from finally gives back the bitmap as it stood when reading failed, so a
            // bad file yields the unrotated image.
            return bitmap;
        }
    }

    public static Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // Builds a new rotated bitmap with filtering on; for 90 and 270 degrees the width and
        // height swap.
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                matrix, true);
    }

    public String getContact() {
        return contact;
    }

    public String showPartialEmailContact() {
        // Returns an empty string for a null or empty contact rather than passing it to the
        // helper.
        if (TextUtils.isEmpty(contact))
            return "";
        return Utils.showPartialEmail(contact);
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public boolean isOTPRequested() {
        return isOTPRequested;
    }

    public void setOTPRequested(boolean OTPRequested) {
        isOTPRequested = OTPRequested;
    }

    public void setOtpSessionID(String otpSessionID) {
        this.otpSessionID = otpSessionID;
    }

    public Single<ResponseGetOTP> requestOTP(String contact) {
        // Sets the flag and contact before the request, so verifyOtp later checks the code against
        // this same contact.
        isOTPRequested = true;
        setContact(contact);
        return apiInterface.getOTP(contact)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    Single<ResponseVerifyOTP> verifyOtp(String otp) {

        // Sends whatever session id was last given to setOtpSessionID, which is null if none was
        // set.
        return apiInterface.verifyOTP(getContact(), otpSessionID, otp)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    void setUserFromOtp(UserEntity userEntity) {
        if (userEntity != null) {
            userID = userEntity.getUserId();
            // Loads the height from the centimetre value only, which also sets feet and inches.
            setHeight(userEntity.getUserHeight());
            // The insert runs in the background without being awaited; a failure is only logged.
            Completable.fromAction(() -> userDAO.insert(userEntity))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CompletableObserver() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            Timber.e(e);
                        }
                    });

        }
        // Posts even a null user, which clears the shown profile, and always hides the email
        // editor.
        userEntityLive.postValue(userEntity);
        showEmailEdit.postValue(false);
    }

    public void toggleReminder(boolean isReminderEnabled) {
        spfApp.edit().putBoolean("is_reminder_enabled", isReminderEnabled).apply();
    }

    public boolean isReminderEnabled() {
        // Unlike the other flags here, reminders count as on until they are turned off.
        return spfApp.getBoolean("is_reminder_enabled", true);
    }

    public long getInitialDelayMinutes(int hours, int minutes) {
        // Check for reminder delay
        Calendar calendar = Calendar.getInstance();

        // Same hour with minutes not yet passed: at 10:15, a 10:30 reminder gives 15, and 10:15
        // gives 0.
        if (hours == calendar.get(Calendar.HOUR_OF_DAY) && minutes >= calendar.get(Calendar.MINUTE)) {
            return minutes - calendar.get(Calendar.MINUTE);
        } else if (hours > calendar.get(Calendar.HOUR_OF_DAY)) {
            return (hours * 60) - ((calendar.get(Calendar.HOUR_OF_DAY) * 60) + calendar.get(Calendar.MINUTE)) + minutes;
        } else {
            // An earlier time, or this hour with minutes passed, moves to that time tomorrow; at
            // 10:15, 09:00 gives about 1365 minutes, and the truncation to whole minutes drops the
            // seconds.
            calendar.add(Calendar.DAY_OF_YEAR, 1);
            calendar.set(Calendar.HOUR_OF_DAY, hours);
            calendar.set(Calendar.MINUTE, minutes);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            long targetMillis = calendar.getTimeInMillis() - System.currentTimeMillis();
            return TimeUnit.MILLISECONDS.toMinutes(targetMillis);
        }
    }

    // Reminder settings as a map
    public HashMap<String, Object> getReminderMap() {
        // The keys are the same ones the settings use in SharedPreferences.
        HashMap<String, Object> map = new HashMap<>();
        map.put("reminder_hours", getReminderHours());
        map.put("reminder_minutes", getReminderMinutes());
        map.put("reminder_days", getReminderDays());
        map.put("is_tone_enabled", isToneChecked());
        map.put("is_vibrate_enabled", isVibrateChecked());
        return map;
    }
    public void addWallettTransactions(int amount){
        // Skips the transaction when no wallet id is stored; otherwise the call is queued and runs
        // off the caller's thread.
        if(!spfApp.getString("nector_wallet_id","").equals("")){
            CreateWalletTransactionRequest createWalletTransactionRequest=new CreateWalletTransactionRequest();
            createWalletTransactionRequest.setAmount(amount);
            createWalletTransactionRequest.setWallet_id(spfApp.getString("nector_wallet_id",""));
            // The hash carries userID, so a caller must set the server id first, as addUpdateUser
            // does.
            createWalletTransactionRequest.setHash(userID);
            createWalletTransactionRequest.setRemarks("ADD User");
            nectorApiInterface.createWalletTransaction(createWalletTransactionRequest).enqueue(new Callback<CreateLeadResponce>() {
                @Override
                public void onResponse(Call<CreateLeadResponce> call, Response<CreateLeadResponce> response) {
                    if(response!=null){
                        if(response.isSuccessful()){
                        }
                    }}

                @Override
                public void onFailure(Call<CreateLeadResponce> call, Throwable t) {

                }
            });
        }
    }
    public String getUrlReward(){
        // Uses the stored parent_id as the customer id; with none stored that parameter is empty.
        return   "https://join.nector.io/nector/profile?merchant_url=https://platform.nector.io&merchant_view=mobile&customer_id="+spfApp.getString("parent_id","")+"&merchant_api_key=YOUR_MERCHANT_API_KEY";
    }
    public String getOfferList(){
        return   "https://join.nector.io/nector/deal-list?merchant_url=https://platform.nector.io&merchant_view=mobile&customer_id="+spfApp.getString("parent_id","")+"&merchant_api_key=YOUR_MERCHANT_API_KEY";
    }
    public void setBanear(String path){
         // commit writes to disk synchronously, unlike apply used elsewhere here, so it blocks the
         // caller until the write ends.
         spfApp.edit().putString("banner_path",path).commit();
    }
    public interface Action {
        void onDone(String filePath);
    }
    public static void copy(File src, File dst) throws IOException {
    }

}
