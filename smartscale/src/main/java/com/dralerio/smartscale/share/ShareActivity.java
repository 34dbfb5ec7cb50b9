/*
 * Runs one scale measurement for the app that started it and hands the outcome back as the
 * activity result. The caller's user profile is read from the launching intent's extras and passed
 * to ShareViewModel, whose LiveData then reports either an error or a finished measurement. Each
 * outcome finishes the activity: RESULT_CANCELED with an error code and message (101 when sessions
 * are not allowed, 102 when no scale is saved, 100 for errors reported later), or RESULT_OK with
 * the measurement extras. The launching intent itself is reused as the result intent, so the
 * caller's own extras come back with it.
 */
package com.dralerio.smartscale.share;

import static com.dralerio.smartscale.share.ShareConstants.*;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.dralerio.smartscale.R;

import timber.log.Timber;

/**
 * Handle createUser and connecting the SmartScale to perform measurement
 */
public class ShareActivity extends AppCompatActivity {
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        ShareViewModel shareViewModel = new ViewModelProvider(this).get(ShareViewModel.class);
        // Drops any connection to the saved scale before the checks and scan below, so the session
        // starts disconnected.
        shareViewModel.disconnect();
        intent = getIntent();
        if (!shareViewModel.allowSession()) {
            intent.putExtra(KEY_ERROR, 101);
            intent.putExtra(KEY_MESSAGE, "Subscription Over");
            setResult(RESULT_CANCELED, intent);
            finish();
            return;
        }
        if (TextUtils.isEmpty(shareViewModel.getDeviceMac())) {
            intent.putExtra(KEY_ERROR, 102);
            intent.putExtra(KEY_MESSAGE, "No Saved Device");
            setResult(RESULT_CANCELED, intent);
            finish();
            return;
        }
        // Both observers are registered before setCurrentUserEntity starts the scan; a null or
        // empty error string is ignored.
        shareViewModel.getMutableError().observe(this, error -> {
            if (TextUtils.isEmpty(error)) {
                return;
            }
            intent.putExtra(KEY_ERROR, 100);
            intent.putExtra(KEY_MESSAGE, error);
            setResult(RESULT_CANCELED, intent);
            finish();
        });
        // Only a non-null entity ends the session; all fifteen values are copied under the
        // ShareConstants keys before finishing.
        shareViewModel.smartScaleData.observe(this, scaleDataEntity -> {
            if (scaleDataEntity != null) {
                Timber.d(scaleDataEntity.toString());
                intent.putExtra(KEY_WEIGHT, scaleDataEntity.getWeightInKg());
                intent.putExtra(KEY_BMI, scaleDataEntity.getBmi());
                intent.putExtra(KEY_BODY_FAT, scaleDataEntity.getBodyFat());
                intent.putExtra(KEY_SUB_FAT, scaleDataEntity.getSubcutaneousFat());
                intent.putExtra(KEY_VIS_FAT, scaleDataEntity.getVisceralFat());
                intent.putExtra(KEY_MUSCLE_MASS, scaleDataEntity.getMuscleMassInKg());
                intent.putExtra(KEY_BONE_MASS, scaleDataEntity.getBoneMassKg());
                intent.putExtra(KEY_PROTEIN, scaleDataEntity.getProtein());
                intent.putExtra(KEY_BMR, scaleDataEntity.getBmr());
                intent.putExtra(KEY_METABOLIC_AGE, scaleDataEntity.getMetabolicAge());
                intent.putExtra(KEY_HEALTH_SCORE, scaleDataEntity.getHealthScore());
                intent.putExtra(KEY_FAT_FREE_WEIGHT, scaleDataEntity.getFatFreeWeightInKg());
                intent.putExtra(KEY_PHYSIQUE, scaleDataEntity.getBodyType());
                intent.putExtra(KEY_BODY_WATER, scaleDataEntity.getWaterLevel());
                intent.putExtra(KEY_SKELETAL_MUSCLE, scaleDataEntity.getSkeletalMuscle());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        String id = getId(intent.getStringExtra(KEY_ID));
        // Height defaults to 0 and the athlete flag to false when the caller omits them.
        int height = intent.getIntExtra(KEY_HEIGHT, 0);
        String gender = intent.getStringExtra(KEY_GENDER);
        String dob = intent.getStringExtra(KEY_DOB);
        boolean isAth = intent.getBooleanExtra(KEY_IS_ATHLETE, false);
        ShareUserEntity userEntity = new ShareUserEntity(id, height, gender, dob, isAth);
        Timber.d(userEntity.toString());
        shareViewModel.setCurrentUserEntity(userEntity);
    }

    /**
     * Trims the id and turns each remaining space into an underscore, e.g. "  a b  c " becomes
     * "a_b__c".
     */
    private String getId(String id) {
        return id.trim().replaceAll(" ", "_");
    }


}
