/*
 * Data binding adapters for the android:text attribute that turn floats, ints, doubles and fields
 * of a UserEntity into display strings for TextView and EditText. Data binding picks among them by
 * the bound value's type and the target view's class. The adapters that take a UserEntity write an
 * empty string when the entity is null, so old text never stays on screen.
 */
package com.dralerio.smartscale.app.views.data_binding;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.app.db.user.UserEntity;
import com.dralerio.smartscale.util.Utils;

import java.util.Locale;

public class
TextBindingUtils {

    /**
     * NaN shows as blank. Other values get one decimal under Locale.ENGLISH, so the separator is a
     * dot on every device; for example 72.46f gives "72.5".
     */
    @BindingAdapter("android:text")
    public static void setFloat(TextView tv, float f) {
        if (Float.isNaN(f))
            tv.setText("");
        else
            tv.setText(String.format(Locale.ENGLISH, "%.1f", f));
    }


    @BindingAdapter("android:text")
    public static void setGender(TextView tv, UserEntity userEntity) {

        if(userEntity==null) {
            tv.setText("");
            return;
        }
        String g = userEntity.getUserGender();
        // Only a lowercase leading "m" maps to the male string. Any other non-empty value, "Male"
        // included, shows as female.
        if(TextUtils.isEmpty(g)) {
            tv.setText("");
        } else if(g.startsWith("m")){
            tv.setText(R.string.male);
        } else {
            tv.setText(R.string.female);
        }
    }

    @BindingAdapter("android:text")
    public static void setDob(TextView tv, UserEntity userEntity) {
        if(userEntity==null) {
            tv.setText("");
            return;
        }
        String dob = userEntity.getUserDob();
        // A value containing "/" is treated as a date and replaced by the age Utils.getAge returns
        // plus " years". Any other value is shown unchanged.
        if(dob.contains("/")){
            dob = Utils.getAge(dob) + " years";
            tv.setText(dob);
        } else {
            tv.setText(dob);
        }
    }

    @BindingAdapter("android:text")
    public static void setHeight(TextView tv, UserEntity userEntity) {
        if(userEntity==null) {
            tv.setText("");
        } else {
            // The height is shown followed by " cm", for example "170 cm" for 170.
            tv.setText(userEntity.getUserHeight()+" cm");
        }
    }

    @BindingAdapter("android:text")
    public static void intText(TextView tv, int i) {
        tv.setText(String.valueOf(i));
    }
    @BindingAdapter("android:text")
    public static void intEdit(EditText et, int i) {
        et.setText(String.valueOf(i));
    }

    /**
     * String.valueOf applies no rounding, so 72.0 shows as "72.0".
     */
    @BindingAdapter("android:text")
    public static void setDouble(TextView tv, double d) {
        tv.setText(String.valueOf(d));
    }

    @BindingAdapter("android:text")
    public static void setAthlete(TextView tv, UserEntity entity) {
        if(entity==null) {
            tv.setText("");
        } else {
            // Shows the on or off string resource for the athlete flag.
            tv.setText(entity.isAthlete()?R.string.on:R.string.off);
        }
    }
}
