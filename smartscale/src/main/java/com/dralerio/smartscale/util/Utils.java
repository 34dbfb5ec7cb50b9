/*
 * Static helpers for the app: masking and validating user input, converting height and weight
 * units, rounding scale readings to two decimals, posting the reading reminder notification with a
 * custom layout, hashing, HTML escaping, and picking hydration reminder texts and tips. Most
 * methods are independent and share no state. onceInADayShowNotification gates showNotification
 * with a time stored in the "apprater" preferences, and showNotification builds its expanded view
 * through remoteView. The kgToLbs overloads convert only when the unit setting in ApplicationClass
 * says the user is not in kilograms.
 */
package com.dralerio.smartscale.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.DiffUtil;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.app.ApplicationClass;
import com.dralerio.smartscale.app.BaseActivity;
import com.dralerio.smartscale.app.db.ssdata.ScaleDataEntity;
import com.dralerio.smartscale.util.constants.Values;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

public class Utils {


    /**
     * getAge parses birthdays with this pattern, and its fallback expects the year to be the third
     * field when the text is split on DATE_SEPARATOR.
     */
    public static final String DATE_FORMAT = "dd/MM/yyyy";
    public static final String DATE_SEPARATOR = "/";

    /**
     * The pattern is anchored at both ends and matched case-insensitively, so find() in
     * isValidEmail has to cover the whole string; the part after the last dot needs at least two
     * characters.
     */
    private static final Pattern VALID_EMAIL_ADDRESS_REGEX =
            Pattern.compile("^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z0-9-]{2,}$", Pattern.CASE_INSENSITIVE);



    /**
     * Stars the middle of the part before '@' and keeps the domain intact. The input must contain
     * text after any '@', because wordTokens[1] is read directly.
     */
    public static String showPartialEmail(String email) {
        StringBuilder maskedWord = new StringBuilder();
        String domain = "";
        if (email.contains("@")) {
            String[] wordTokens = email.split("@");
            email = wordTokens[0];
            domain = "@" + wordTokens[1];
        }
        int len = email.length();
        int noOfCharsToShow = 2;

        // Names of ten or more characters show three characters at each end, e.g. "abcdefghij"
        // (len/2 = 5) becomes "abc****hij". Shorter names show two characters at each end.
        if (len / 2 >= 5) {
            noOfCharsToShow = 3;
        }
        for (int i = 0; i < len; i++) {
            // Only positions between the kept ends are starred, so a name of at most
            // 2*noOfCharsToShow characters, such as "abcd", is returned unmasked.
            if (i >= noOfCharsToShow && i <= len - noOfCharsToShow - 1)
                maskedWord.append("*");
            else
                maskedWord.append(email.charAt(i));
        }
        maskedWord.append(domain);
        return maskedWord.toString();
    }

    /**
     * Returns true only when there is an active network and it reports itself as connected; a null
     * active network counts as offline.
     */
    public static boolean isInternetAvailable(Context activity) {
        ConnectivityManager cm =
                (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork == null) {
            Timber.d("no internet connection");
            return false;
        } else {
            if (activeNetwork.isConnected()) {
                Timber.d(" internet connection available...");
                return true;
            } else {
                Timber.d(" internet connection");
                return false;
            }
        }
    }

    /**
     * Validate given email with regular expression.
     *
     * @param email email for validation
     * @return true valid email, otherwise false
     */
    public static boolean isValidEmail(String email) {
        // Null and empty input are rejected before the regex runs.
        if (email == null || email.isEmpty())
            return false;
        Matcher matcher = VALID_EMAIL_ADDRESS_REGEX.matcher(email);
        return matcher.find();

    }


    public static boolean isValidPhoneNumber(String phone) {
        String regex = "\\+{0,1}[0-9]{10,12}";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(phone);
        // Calling find() and then comparing the match with the input means the whole string must
        // be an optional '+' followed by 10 to 12 digits, so spaces, dashes or a 9-digit number
        // fail.
        if (matcher.find() && matcher.group().equals(phone)) {
            return true;
        }
        return false;

    }

    /**
     * Age in whole years from a dd/MM/yyyy birthday, with 1 as the default when nothing can be
     * parsed.
     */
    public static int getAge(String b_day) {
        int age = 1;
        try {
            Date date_of_birth =
                    new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH).parse(b_day);
            long time = new Date().getTime() - date_of_birth.getTime();
            // Elapsed days are divided by 365 with integer division, so the result truncates:
            // 10,000 days gives 27.
            age = (int) TimeUnit.DAYS.convert(time, TimeUnit.MILLISECONDS) / 365;
        } catch (Exception e) {
            Timber.d(e);
            try {
                // If parsing fails, the age is the current year minus the third '/'-separated
                // field, ignoring day and month.
                int current_date = Calendar.getInstance().get(Calendar.YEAR);
                age = current_date - Integer.parseInt(b_day.split(DATE_SEPARATOR)[2]);
            } catch (Exception e1) {
                return 1;
            }

        }
        return age;
    }


    /**
     * Parses strings such as 5'7" into centimetres: feet × 30.48 plus inches × 2.54, so 5'7" gives
     * 152.4 + 17.78 ≈ 170.18.
     */
    public static String feetToCentimeter(String feetInches) {
        Double cm = 0.0;

        if (!TextUtils.isEmpty(feetInches)) {
            if (feetInches.contains("'")) {
                String foot = feetInches.substring(0, feetInches.indexOf("'"));
                if (!TextUtils.isEmpty(foot)) {
                    cm = cm + (Double.valueOf(foot) * 30.48);
                }
            }
            if (feetInches.contains("\"")) {
                // With no ' present, indexOf returns -1 and the inch text starts at index 0, so 7"
                // alone gives 17.78. Non-numeric pieces throw NumberFormatException.
                String inch = feetInches.substring(feetInches.indexOf("'") + 1, feetInches.indexOf("\""));
                if (!TextUtils.isEmpty(inch)) {
                    cm = cm + (Double.valueOf(inch) * 2.54);
                }
            }
        }

        // Null or empty input yields "0.0".
        return String.valueOf(cm);
    }

    public static int[] getHeightInFeetInches(int heightInCm) {
        int feet = 0;
        int inches = 0;
        if (heightInCm != 0) {
            double heightvalue = Double.valueOf(heightInCm);
            // Worked example for 170 cm: 170 × 0.0328084 ≈ 5.58, so feet = 5; 170 × 0.3937 ≈ 66.93
            // inches, remainder 6.93 after whole feet, rounded up to 7, giving {5, 7}.
            double convertToRealFoot = heightvalue * 0.032808400690555572917882333503519;
            feet = (int) convertToRealFoot;
            // total inches, remainder after whole feet
            inches = (int) Math.ceil(heightvalue * 0.39370080828666687 % 12.0);
            // Rounding up can turn a remainder such as 11.65 (182 cm) into 12, which is carried
            // into feet: {5, 12} becomes {6, 0}. A height of 0 returns {0, 0}.
            if (inches >= 12) {
                feet += inches / 12;
                inches = inches % 12;
            }
        }
        return new int[]{feet, inches};
    }


    /**
     * The English locale forces '.' as the separator whatever the device locale is.
     */
    public static String decimalFormat1(float value) {
        return String.format(Locale.ENGLISH, "%.1f", value);
    }

    /**
     * Rounds to two decimals by formatting and re-parsing; the English locale lets parseFloat read
     * the result.
     */
    public static float getFormattedValue(float value) {
        return Float.parseFloat(decimalFormat2(value));
    }

    /**
     * The double is narrowed to float before rounding, so only float precision survives.
     */
    public static float getFormattedValue(double value) {
        return Float.parseFloat(decimalFormat2((float) value));
    }

    public static String decimalFormat2(float value) {
        return String.format(Locale.ENGLISH, "%.2f", value);
    }

    /**
     * Builds a new SimpleDateFormat on each call in the English locale, so month and day names are
     * English.
     */
    public static String millisToFormat(long millis, String format) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.ENGLISH);
        return dateFormat.format(new Date(millis));
    }


    public static float convertToDecimals(int afterPoint, float value) {
        // after point decimal numbers, ex 2 then 2 numbers after point
        try {
            // Uses the default locale, whose decimal separator may be a comma. The comma is
            // replaced so parseFloat accepts the text, e.g. afterPoint 2 turns 3.14159 into
            // "3,14", then 3.14.
            String v = String.format("%." + afterPoint + "f", value);
            if (v.contains(","))
                v = v.replaceAll(",", ".");
            return Float.parseFloat(v);
        } catch (Exception e) {
            // Any formatting or parsing failure, such as a negative afterPoint, returns the input
            // unchanged.
            return value;
        }
    }

    /**
     * Mutates the given entity in place, rounding each of the ten measurements to two decimals,
     * and returns the same instance.
     */
    public static ScaleDataEntity getFormattedScaleData(ScaleDataEntity data) {
        data.setWeight(getFormattedValue(data.getWeight()));
        data.setBodyFat(getFormattedValue(data.getBodyFat()));
        data.setBmi(getFormattedValue(data.getBmi()));
        data.setSubcutaneousFat(getFormattedValue(data.getSubcutaneousFat()));
        data.setWaterLevel(getFormattedValue(data.getWaterLevel()));
        data.setSkeletalMuscle(getFormattedValue(data.getSkeletalMuscle()));
        data.setMuscleMass(getFormattedValue(data.getMuscleMass()));
        data.setBoneMass(getFormattedValue(data.getBoneMass()));
        data.setProtein(getFormattedValue(data.getProtein()));
        data.setBmr(getFormattedValue(data.getBmr()));
        return data;
    }

    /**
     * Shows the notification once at least Values.ONE_DAY_IN_MILLIS (one day) have passed since the first
     * stored launch time. With no stored time the threshold is Values.ONE_DAY_IN_MILLIS, so the very first call
     * shows it and records the current time.
     */
    public static void onceInADayShowNotification(String title, String message, int imageId, Context context, String action) {
        // Load shared preferences
        SharedPreferences prefs = context.getSharedPreferences("apprater", 0);
        SharedPreferences.Editor editor = prefs.edit();
        // The first-launch time is written only when absent (0) and never advanced here, so once a
        // day has passed since it, every later call shows the notification.
        Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
        long currentTimeInMilis = System.currentTimeMillis();
        long firstLaunchPlusOneDay = date_firstLaunch + Values.ONE_DAY_IN_MILLIS;

        if (currentTimeInMilis >= firstLaunchPlusOneDay) {
            showNotification(title, message, imageId, context, action, false);
        }
        if (date_firstLaunch == 0) {
            editor.putLong("date_firstlaunch", System.currentTimeMillis());
        }

        // Commit changes
        editor.commit();
    }

    /**
     * Decodes the optional large image only for a non-zero resource id, then posts the
     * notification under a fixed id.
     */
    public static void showNotification(String title, String message, int imageId, Context context, String action, boolean showBuyNow) {
        Bitmap icon = null;
        if (imageId != 0) {
            icon = BitmapFactory.decodeResource(context.getResources(),
                    imageId);
        }

        BitmapFactory.decodeResource(context.getResources(),
                R.mipmap.dralerio_logo);

        Intent intent = new Intent(context, BaseActivity.class);
        intent.putExtra("action", action);
        // Request code 100 with FLAG_UPDATE_CURRENT replaces the "action" extra of an existing
        // pending intent with this code. FLAG_ONE_SHOT lets it fire only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 100,
                intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        String channelId = "com.dralerioSmartScale.reading_reminder";
        Notification notification = null;
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(context,channelId)
                        .setContentIntent(pendingIntent)
                        .setContentTitle(title)
                        .setContentText(message)
                        .setSmallIcon(R.drawable.dralerio_logo)
                        .setCustomBigContentView(remoteView(message, title, icon, context, showBuyNow));

        // Add as notification
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        // From Android O, notifications need a channel, so importance, lights and vibration are
        // set on the channel; sound is switched off there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = "Weight Reminder";
            NotificationChannel androidChannel = new NotificationChannel(channelId,
                    channelName, NotificationManager.IMPORTANCE_HIGH);
            androidChannel.enableLights(true);
            androidChannel.setLightColor(Color.BLUE);


            long[] pattern = new long[]{500, 1000};
            androidChannel.setVibrationPattern(pattern);
            androidChannel.setSound(null, null);

            manager.createNotificationChannel(androidChannel);

        }else{
            Timber.d("Vibration Enabled");
            // Before O there are no channels, so vibration goes on the builder instead.
            builder.setVibrate(new long[]{500, 1000});
        }
        notification = builder.build();

        // The fixed id 1 makes each new notification replace the previous one.
        manager.notify(1, notification);

    }

    /**
     * Fills the custom expanded layout. The buy button is shown and wired only when showBuyNow is
     * set; otherwise its visibility stays as the layout defines it.
     */
    private static RemoteViews remoteView(String message, String title, Bitmap icon, Context context, boolean showBuyNow) {

        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_layout);
        if (icon != null) {
            remoteViews.setImageViewBitmap(R.id.image_to_show, icon);
        }
        remoteViews.setTextViewText(R.id.message, message);
        remoteViews.setTextViewText(R.id.title, title);
        if (showBuyNow) {
            Intent intent = new Intent(context, BaseActivity.class);
            intent.putExtra("action", "buyNow");
            // Request code 0 keeps this pending intent separate from the code-100 content intent,
            // so the two "action" extras do not overwrite each other.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT);
            remoteViews.setViewVisibility(R.id.buy_now, View.VISIBLE);
            remoteViews.setOnClickPendingIntent(R.id.buy_now, pendingIntent);
        }
        return remoteViews;
    }

    public static String makeSHA1Hash(String input)
            throws NoSuchAlgorithmException, UnsupportedEncodingException {
        // A null input hashes a random UUID, so null gives a different hash on each call.
        if (input == null) {
            UUID uuid = UUID.randomUUID();
            input = uuid.toString();
        }
        MessageDigest md = MessageDigest.getInstance("SHA1");
        md.reset();
        byte[] buffer = input.getBytes("UTF-8");
        md.update(buffer);
        byte[] digest = md.digest();

        String hexStr = "";
        for (int i = 0; i < digest.length; i++) {
            // Adding 0x100 and dropping the first character pads each byte to two hex digits, e.g.
            // 0x0a becomes "10a" and then "0a", for 40 characters in all.
            hexStr += Integer.toString((digest[i] & 0xff) + 0x100, 16).substring(1);
        }
        return hexStr;
    }


    public static String longToDateFormate(Long timeStamp) {
        long dv = timeStamp;// its need to be in milisecond
        Date df = new java.util.Date(dv);
        // Month comes first here, unlike DATE_FORMAT, and the formatter uses the default locale. A
        // null timeStamp fails on unboxing.
        return new SimpleDateFormat("MM/dd/yyyy").format(df);
    }

    public static DiffUtil.ItemCallback<ScaleDataEntity> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<ScaleDataEntity>() {

                // A reading is one user's measurement at one time; its values may change if reloaded from the DB
                @Override
                public boolean areItemsTheSame(ScaleDataEntity oldUser, ScaleDataEntity newUser) {
                    return oldUser.getUserID().equals(newUser.getUserID()) && oldUser.getMeasureTime() == newUser.getMeasureTime();
                }

                @Override
                public boolean areContentsTheSame(ScaleDataEntity oldUser, ScaleDataEntity newUser) {
                    // Only the formatted weight, BMI, body fat and SSM are compared, so a change
                    // in any other field leaves the row unchanged in the list.
                    return oldUser.formattedWeight().equals(newUser.formattedWeight()) && oldUser.formattedBMI().equals(newUser.formattedBMI())
                            && oldUser.formattedBodyFat().equals(newUser.formattedBodyFat()) && oldUser.formattedSSM().equals(newUser.formattedSSM());
                }
            };

    /**
     * Drops a trailing numeric segment after the last '-' and joins the rest with spaces, e.g.
     * "abc-def-12" becomes "abc def  " with trailing spaces.
     */
    public static String removeIfLastNumber(String output) {

        try {
            String[] outputsplited = output.split("-");
            // Used only as a check: if the last segment is not a number, the exception skips the
            // rewrite and the input comes back unchanged.
            Long.parseLong(outputsplited[outputsplited.length - 1]);
            outputsplited[outputsplited.length - 1] = "";
            StringBuilder sb = new StringBuilder("");
            for (String s : outputsplited
            ) {
                sb.append(s + " ");
            }
            output = sb.toString();
        } catch (Exception e) {

        }
        return output;
    }


    /**
     * Converts only when the app is not set to kilograms, rounding to at most two decimals with
     * '.' separators: 10 kg becomes 22.05.
     */
    public static float kgToLbs(float kgValue) {
        DecimalFormat df_new = new DecimalFormat("###.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        if (!ApplicationClass.isIsInKg()) {
            kgValue = Float.parseFloat(df_new.format(2.20462F * kgValue));
        }
        return kgValue;
    }
    public static double kgToLbs(double kgValue) {
        DecimalFormat df_new = new DecimalFormat("###.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        if (!ApplicationClass.isIsInKg()) {
            // The result is parsed as a float, so the double overload keeps only float precision.
            kgValue = Float.parseFloat(df_new.format(2.204619884490967 * kgValue));
        }
        return kgValue;
    }

    /**
     * check first alphabet of the string is upper case or not,
     * if not make it upper case. check this for all words,
     * we take help of this while showing the values
     *
     * @param inputValue input value
     * @return formated input
     */
    public static String toCamelCase(String inputValue) {
        if (inputValue.length() == 0) {
            return inputValue;
        }
        // Example: "BODY_FAT" becomes "Body Fat ", with a trailing space after every word. Each
        // token must be non-empty for toProperCase.
        String[] tokens = inputValue.split("_");
        String returnValue = "";
        for (String string : tokens) {
            returnValue += toProperCase(string) + " ";
        }
        return returnValue;
    }

    /**
     * Uppercases the first character and lowercases the rest.
     */
    private static String toProperCase(String s) {
        return s.substring(0, 1).toUpperCase() + s.substring(1).toLowerCase();
    }

    /**
     * Returns a new map on each call, mapping coupon codes to their integer values.
     */
    public static Map<String, Integer> getCouponMap() {
        Map<String, Integer> coupenCode = new HashMap<>();
        coupenCode.put("CRED70", 70);
        coupenCode.put("NUTRITION70",70);
        return coupenCode;

    }

    /**
     * Each second space of a run becomes &nbsp;, so repeated spaces keep their width in HTML.
     * Non-ASCII characters become numeric entities, for example 'é' becomes "&#233;".
     */
    public static String escape(String s) {
        StringBuilder builder = new StringBuilder();
        boolean previousWasASpace = false;
        for (char c : s.toCharArray()) {
            if (c == ' ') {
                // The second space of a pair is emitted as &nbsp; and resets the flag, so three
                // spaces give " ", "&nbsp;", " ".
                if (previousWasASpace) {
                    builder.append("&nbsp;");
                    previousWasASpace = false;
                    continue;
                }
                previousWasASpace = true;
            } else {
                previousWasASpace = false;
            }
            switch (c) {
                case '<':
                    builder.append("&lt;");
                    break;
                case '>':
                    builder.append("&gt;");
                    break;
                case '&':
                    builder.append("&amp;");
                    break;
                case '"':
                    builder.append("&quot;");
                    break;
                case '\n':
                    builder.append("<br>");
                    break;
                case '\t':
                    // A tab becomes three non-breaking spaces separated by normal spaces.
                    builder.append("&nbsp; &nbsp; &nbsp;");
                    break;
                default:
                    if (c < 128) {
                        builder.append(c);
                    } else {
                        builder.append("&#").append((int) c).append(";");
                    }
            }
        }
        return builder.toString();
    }


    /**
     * A fixed quadratic polynomial in body fat, BMI and age with pairwise cross terms and a
     * constant; no clamping is applied, so the result can fall outside any particular range.
     */
    public static float calculateHalthScore(double bmi, double age, double bodyFat){
        return (float)((-6.6138*bodyFat)+(2.01607*bmi)+(2.41936*age)+(0.0729627*bodyFat*bodyFat)+(-0.0269596*bmi*bmi)
                +(-0.014425*age*age)+(0.022102*bodyFat*bmi)
                + (bmi*-0.0297406*age)+(age*0.00057361*bodyFat)+103.9879711379083) ;

    }

    /**
     * The sum is truncated, so 5 ft 7 in (170.18) gives 170.
     */
    public static int getHeightInCentimeters(int feet, int inches) {
        float cm = (feet * 30.48f) + (inches * 2.54f);
        return (int) cm;
    }

    /**
     * A positive oldFormulaValue wins. Otherwise the value is base × percentile / 10000, e.g. base
     * 80 with 1500 gives 12.
     */
    public static float getSingleBasePercentValueIfZero(float baseValue,float percentile,float oldFormulaValue){
        if (oldFormulaValue>0){
            return oldFormulaValue;
        }else {
            return (baseValue*percentile)/10000;
        }
    }

    /**
     * Same fallback with two factors, e.g. 80 × 50 × 20 / 10000 = 8.
     */
    public static float getTwoBasePercentValueIfZero(float baseValue,float firstPercentile,float secondPercentile,float oldFormulaValue){
        if (oldFormulaValue>0){
            return oldFormulaValue;
        }else {
            return (baseValue*firstPercentile *secondPercentile )/10000;
        }
    }

    /**
     * Both ends are inclusive. If minValue exceeds maxValue, the result is always false.
     */
    public static boolean isInRangeIncluding(float minValue,float maxValue,float value){
        if(value >= minValue && value <= maxValue ){
            return true;
        }
        return false;
    }

    /**
     * Returns {title, message} for steps 1–14, with some steps sharing text; any other value
     * returns two empty strings.
     */
    public static String[] getTextDiscriptionForWater(int i) {
        String msg = "";
        String title = "";
        switch (i) {
            case 1:
                title = "Get up,Drink!";
                msg = "Get rid of Body toxins";
                break;
            case 2:
            case 10:
                title = "Remember your goal!";
                msg = "Drink your way to better health.";
                break;
            case 3:
                title = "Hydrate! Hydrate";
                msg = "Drink water and regulate your body temperature.";
                break;
            case 4:
                title = "Keep drinking";
                msg = "Your skin, your hair, Your mind & your body will thank you";
                break;
            case 5:
                title = "Half way there!";
                msg = "Keep calm & Drink water";
                break;
            case 6:
                title = "You Rock!";
                msg = "Do your squats & drink your water";
                break;
            case 7:
                title = "Well Done!";
                msg = "Healthy skin, Better mood, More energy, Better health";
                break;
            case 8:
            case 11:
                title = "A little bit more!";
                msg = "Time to get healthy.";
                break;
            case 9:
            case 12:
            case 13:
            case 14:
                title = "You made it!";
                msg = "I look this good because I drink water.";
                break;
        }
        return new String[]{title, msg};
    }
    /**
     * Values 1–6 pick a specific tip, and any other value falls to the default tip.
     */
    public static String getTip(int i){
        String msg = "";
        switch (i){
            case 1:
                msg = "Don\'t wait till you are thirsty to drink sip water steadily throughout the day";
                break;
            case 2:
                msg = "Drink more fluids then usual when weather is hot, especially if you are active.";
                break;
            case 3:
                msg = "Flavor your water. If plain water tastes boring to you, You can add flavor with" +
                        " fresh fruits, herbs or splash of fruit juice";
                break;

            case 4 :
                msg = "Fruits & vegetables contain plenty of water in addition to healthful nutrients.\n Example: " +
                        "Watermelon, Strawberries, Pineapple, Cucumber,Tomatoes,etc";
                break;
            case 5:
                msg = "Try to have about 2 glasses of water first thing in the morning & then one glass of water before every meal & snack";
                break;
            case 6:
                msg = "Carry a water bottle with you. You are more likely to drink water if it is with you";
                break;
                default:
                    msg = "Hungry or Thirsty? If you are walking around feeling sense of hunger, You might just be dehydrate," +
                            " Try drinking a glass of water instead of grabbing a snack. ";

        }
        return msg;
    }

}
