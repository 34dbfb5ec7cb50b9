package com.dralerio.actofitengage.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralerio.actofitengage.R;

/**
 * Shares a reading by e-mail, opened from the measure tab's share icon: the reading's rows (the
 * compare screen's, plus the health score) and an optional banner image picked from the gallery.
 */
public class Activity_Share extends Activity {
    public static final int REQUEST_BANNER = 301;

    @BindView(R.id.txttital) TextView txtView;
    @BindView(R.id.txt_name) TextView txtName;
    @BindView(R.id.weight_linertxt) TextView txtWightRes;
    @BindView(R.id.wtxt_curr) TextView txtWeightCurr;
    @BindView(R.id.wtxt_diff) TextView txtWeightDiff;
    @BindView(R.id.bmi_res) TextView txtBMIRes;
    @BindView(R.id.bmi_curr) TextView txtBMICurr;
    @BindView(R.id.bmi_diff) TextView txtBMIDiff;
    @BindView(R.id.bodyfat_res) TextView txtBodyFatRes;
    @BindView(R.id.bodyfat_curr) TextView txtBodyFatCurr;
    @BindView(R.id.bodyfat_diff) TextView txtBodyFatDiff;
    @BindView(R.id.bfw_res) TextView txtBodyFatWRes;
    @BindView(R.id.bfw_curr) TextView txtBodyFatWCurr;
    @BindView(R.id.bfw_diff) TextView txtBodyFatWDiff;
    @BindView(R.id.subfat_res) TextView txtSubFatRes;
    @BindView(R.id.subfat_curr) TextView txtSubFatCurr;
    @BindView(R.id.subfat_diff) TextView txtSubFatDiff;
    @BindView(R.id.visfatres) TextView txtVisFatRes;
    @BindView(R.id.visfatcurr) TextView txtVisFatCurr;
    @BindView(R.id.visfatdiff) TextView txtVisFatDiff;
    @BindView(R.id.bodywaterres) TextView txtBodyWaterRes;
    @BindView(R.id.bodywatercur) TextView txtBodyWaterCurr;
    @BindView(R.id.bodywaterdiff) TextView txtBodyWaterDiff;
    @BindView(R.id.skeres) TextView txtSkeRes;
    @BindView(R.id.skecurr) TextView txtSkeCurr;
    @BindView(R.id.skediff) TextView txtSkeDiff;
    @BindView(R.id.musmassres) TextView txtMusmassRes;
    @BindView(R.id.musmasscurr) TextView txtMusmasCurr;
    @BindView(R.id.musmassdiff) TextView txtMusmassDiff;
    @BindView(R.id.bonemassres) TextView txtBoneMassRes;
    @BindView(R.id.bonemasscurr) TextView txtBoneMassCurr;
    @BindView(R.id.bonemassdiff) TextView txtBonemassDiff;
    @BindView(R.id.proteinres) TextView txtProteinRes;
    @BindView(R.id.proteincurr) TextView txtProteinCurr;
    @BindView(R.id.proteindiff) TextView txtProteinDiff;
    @BindView(R.id.bmrres) TextView txtBMRRes;
    @BindView(R.id.bmrcurr) TextView txtBMRCurr;
    @BindView(R.id.bmrdiff) TextView txtBMRDiff;
    @BindView(R.id.metaageres) TextView txtMetaAgeRes;
    @BindView(R.id.metaagecurr) TextView txtMetaageCurr;
    @BindView(R.id.metaagediff) TextView txtMetaAgeDiff;
    @BindView(R.id.txtdisphisique) TextView txtDisphis;
    @BindView(R.id.txt_todate) TextView displayDate;
    @BindView(R.id.img_weight) ImageView img_weight;
    @BindView(R.id.img_bmi) ImageView img_bmi;
    @BindView(R.id.img_bodyfat) ImageView img_bodyfat;
    @BindView(R.id.img_bodyfreefat) ImageView img_bodyfreefat;
    @BindView(R.id.img_subfat) ImageView img_subfat;
    @BindView(R.id.img_visfat) ImageView img_visfat;
    @BindView(R.id.img_bodywater) ImageView img_bodywater;
    @BindView(R.id.img_skemuscle) ImageView img_skemuscle;
    @BindView(R.id.img_musmass) ImageView img_musmass;
    @BindView(R.id.img_bonemass) ImageView img_bonemass;
    @BindView(R.id.img_protine) ImageView img_protine;
    @BindView(R.id.img_bmr) ImageView img_bmr;
    @BindView(R.id.img_metaage) ImageView img_metaage;
    @BindView(R.id.img12) ImageView img_Benner;
    @BindView(R.id.btn_addnenner) Button btnAddBanner;
    @BindView(R.id.wight_liner) LinearLayout linerWeight;
    @BindView(R.id.bmiliner) LinearLayout linerbmi;
    @BindView(R.id.bodyfatliner) LinearLayout linerbodyfat;
    @BindView(R.id.fatfreeweight_liner) LinearLayout linerfatfreeweight;
    @BindView(R.id.subfatliner) LinearLayout linersubfat;
    @BindView(R.id.visfatliner) LinearLayout linervisfat;
    @BindView(R.id.bodywaterliner) LinearLayout linerbodywater;
    @BindView(R.id.skemusliner) LinearLayout linerskemus;
    @BindView(R.id.musmassliner) LinearLayout linermusmass;
    @BindView(R.id.bonemassliner) LinearLayout linerbonemass;
    @BindView(R.id.protineliner) LinearLayout linerprotine;
    @BindView(R.id.bmrliner) LinearLayout linerbmr;
    @BindView(R.id.metaageliner) LinearLayout linermeyaage;
    @BindView(R.id.linerphysics) LinearLayout linerPhysics;
    @BindView(R.id.linerhelthscore) LinearLayout linerHealthscore;
    @BindView(R.id.helthscorecurr) TextView helthscoreCurr;
    @BindView(R.id.helthscoreres) TextView helthscoreRes;
    @BindView(R.id.helthscorediff) TextView helthscoreDiff;
    @BindView(R.id.img_helthscore) ImageView imgHealthScore;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_share);
        ButterKnife.bind(this);
        txtView.setText("Share");
    }

    @OnClick(R.id.btn_addnenner)
    public void btnbanner_click() {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_BANNER);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_BANNER && resultCode == RESULT_OK && data != null && data.getData() != null) {
            img_Benner.setImageURI(data.getData());
        }
    }

    @OnClick(R.id.imgemailshare)
    public void sharewithEmail() {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("message/rfc822")
                .putExtra(Intent.EXTRA_SUBJECT, "Smart scale reading " + displayDate.getText())
                .putExtra(Intent.EXTRA_TEXT, txtName.getText() + "\n" + displayDate.getText());
        startActivity(Intent.createChooser(intent, "Share with"));
    }
}
