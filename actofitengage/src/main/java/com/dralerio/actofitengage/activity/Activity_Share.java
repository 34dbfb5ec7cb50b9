/*
 * Fills the share screen with the first record from db.getSS_LastRecord and
 * db.getSS_SecondLastRecord for USERID, from the USERDATA preferences, then lets the user attach a
 * gallery image and send the shown figures by e-mail. onCreate writes each metric through row,
 * which puts the current value in one column. When an older record exists, row also fills in the
 * older value and the signed difference with an arrow. The e-mail body is read back from the row
 * layouts on screen rather than from the records, so it carries whatever onCreate managed to fill
 * in.
 */
package com.dralerio.actofitengage.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralerio.actofitengage.Mydatabase.MyDatabase;
import com.dralerio.actofitengage.R;
import com.dralerio.actofitengage.smartscal.model.Sharelist_data;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Shares a reading by e-mail, opened from the measure tab's share icon: the reading's rows (the
 * compare screen's, plus the health score) and an optional banner image picked from the gallery.
 */
public class Activity_Share extends Activity {
    /**
     * Request code that ties the gallery pick started by btnbanner_click to its result in
     * onActivityResult; onActivityResult ignores results under any other code.
     */
    public static final int REQUEST_BANNER = 301;
    /** The banner image picked from the gallery, attached to the e-mail; null until one is picked. */
    Uri banner;

    /**
     * ButterKnife.bind in onCreate binds these views. Each metric has a res text (previous
     * reading), a curr text (current reading), a diff text and an arrow image, all filled by row.
     */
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
    /**
     * linerPhysics is bound but is not among the rows sharewithEmail walks, so the physique label
     * stays on screen only.
     */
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
        SharedPreferences prefs = getSharedPreferences("USERDATA", MODE_PRIVATE);
        txtName.setText(prefs.getString("NAME", "--"));
        MyDatabase db = new MyDatabase(this);
        List<Sharelist_data> last = db.getSS_LastRecord(prefs.getString("USERID", ""));
        // With no record, only the title and name are set before returning; every row keeps its
        // layout text, and the e-mail still collects whatever the rows show.
        if (last.isEmpty()) {
            Toast.makeText(this, "Record Not Found..", Toast.LENGTH_LONG).show();
            return;
        }
        // The older record may be missing; prev is then null and every row shows only its current
        // value.
        List<Sharelist_data> before = db.getSS_SecondLastRecord(prefs.getString("USERID", ""));
        Sharelist_data now = last.get(0), prev = before.isEmpty() ? null : before.get(0);
        displayDate.setText(now.getDates());
        txtDisphis.setText(physique(now.getPhysique()));
        // Each row gets the record's text values plus a display unit; the rows with an empty unit
        // (BMI, visceral fat, metabolic age, health score) show bare numbers.
        row(txtWightRes, txtWeightCurr, txtWeightDiff, img_weight, now.getWeight(), prev == null ? null : prev.getWeight(), "kg");
        row(txtBMIRes, txtBMICurr, txtBMIDiff, img_bmi, now.getBmi(), prev == null ? null : prev.getBmi(), "");
        row(txtBodyFatRes, txtBodyFatCurr, txtBodyFatDiff, img_bodyfat, now.getBodyfat(), prev == null ? null : prev.getBodyfat(), "%");
        row(txtBodyFatWRes, txtBodyFatWCurr, txtBodyFatWDiff, img_bodyfreefat, now.getFatfreeweight(), prev == null ? null : prev.getFatfreeweight(), "kg");
        row(txtSubFatRes, txtSubFatCurr, txtSubFatDiff, img_subfat, now.getSubfat(), prev == null ? null : prev.getSubfat(), "%");
        row(txtVisFatRes, txtVisFatCurr, txtVisFatDiff, img_visfat, now.getVisfat(), prev == null ? null : prev.getVisfat(), "");
        row(txtBodyWaterRes, txtBodyWaterCurr, txtBodyWaterDiff, img_bodywater, now.getBodywater(), prev == null ? null : prev.getBodywater(), "%");
        row(txtSkeRes, txtSkeCurr, txtSkeDiff, img_skemuscle, now.getSkemuscle(), prev == null ? null : prev.getSkemuscle(), "%");
        row(txtMusmassRes, txtMusmasCurr, txtMusmassDiff, img_musmass, now.getMusclemass(), prev == null ? null : prev.getMusclemass(), "kg");
        row(txtBoneMassRes, txtBoneMassCurr, txtBonemassDiff, img_bonemass, now.getBonemass(), prev == null ? null : prev.getBonemass(), "kg");
        row(txtProteinRes, txtProteinCurr, txtProteinDiff, img_protine, now.getProtein(), prev == null ? null : prev.getProtein(), "%");
        row(txtBMRRes, txtBMRCurr, txtBMRDiff, img_bmr, now.getBmr(), prev == null ? null : prev.getBmr(), "kcal");
        row(txtMetaAgeRes, txtMetaageCurr, txtMetaAgeDiff, img_metaage, now.getMetaage(), prev == null ? null : prev.getMetaage(), "");
        row(helthscoreRes, helthscoreCurr, helthscoreDiff, imgHealthScore, now.getHelthscore(), prev == null ? null : prev.getHelthscore(), "");
    }

    /** The physique code's label (codes 1 to 10, as "7" or "7.0"), named as the measure and compare screens name it; else "--". */
    private static String physique(String code) {
        String[] labels = {"Potential Overweight", "Under Exercised", "Thin", "Standard", "Thin Muscular", "Obese",
                "Overweight", "Standard Muscular", "Strong Muscular", "Strong Body"};
        for (int i = 0; i < labels.length; i++) {
            // Matching compares text forms, so "7" and "7.0" both give labels[6], "Overweight",
            // while "07", "7.00" or null fall through to "--".
            if ((i + 1 + "").equals(code) || (i + 1 + ".0").equals(code)) return labels[i];
        }
        return "--";
    }

    /** One metric row: the previous reading, the current one, their difference and its arrow. */
    private void row(TextView res, TextView curr, TextView diff, ImageView arrow, String value, String previous, String unit) {
        // The current value is written first, so it appears even when the previous one is missing
        // or either value fails to parse.
        curr.setText(value + unit);
        if (previous == null) return;
        res.setText(previous + unit);
        try {
            // Float.parseFloat throws NumberFormatException on non-numeric text and
            // NullPointerException on null; either lands in the catch below and leaves the arrow
            // image unchanged.
            float change = Float.parseFloat(value) - Float.parseFloat(previous);
            // DecimalFormat("##.#") rounds to at most one decimal and drops a trailing zero. Value
            // "70.5" and previous "68.2" give a change near 2.3, shown as "2.3kg"; a drop of 1.0
            // shows as "-1kg".
            diff.setText(new DecimalFormat("##.#").format(change) + unit);
            // The arrow follows the unrounded change, so a change of 0.04 displays as "0" yet
            // picks up_share; only an exact 0 picks the equal drawable.
            arrow.setImageResource(change > 0 ? R.drawable.up_share : change < 0 ? R.drawable.down_share : R.drawable.equal);
        } catch (NumberFormatException | NullPointerException e) {
            diff.setText("--");
        }
    }

    @OnClick(R.id.btn_addnenner)
    public void btnbanner_click() {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_BANNER);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result without a Uri, keeps the earlier banner if there is one; a
        // successful pick replaces it.
        if (requestCode == REQUEST_BANNER && resultCode == RESULT_OK && data != null && data.getData() != null) {
            banner = data.getData();
            img_Benner.setImageURI(banner);
        }
    }

    @OnClick(R.id.imgemailshare)
    public void sharewithEmail() {
        // The body starts with the name and the date as currently displayed, one per line.
        StringBuilder text = new StringBuilder(txtName.getText() + "\n" + displayDate.getText());
        int[] rows = {R.id.wight_liner, R.id.bmiliner, R.id.bodyfatliner, R.id.fatfreeweight_liner, R.id.subfatliner,
                R.id.visfatliner, R.id.bodywaterliner, R.id.skemusliner, R.id.musmassliner, R.id.bonemassliner,
                R.id.protineliner, R.id.bmrliner, R.id.metaageliner, R.id.linerhelthscore};
        // Each listed row adds one line built from its first and third child views, both cast to
        // TextView; if the row layout moves or changes those children, the cast throws
        // ClassCastException.
        for (int id : rows) {
            LinearLayout row = findViewById(id);
            text.append('\n').append(((TextView) row.getChildAt(0)).getText()).append(": ").append(((TextView) row.getChildAt(2)).getText());
        }
        // The message/rfc822 type narrows the chooser toward e-mail apps; the recipient is the
        // user's own USEREMAIL, or an empty address when none is stored.
        Intent intent = new Intent(Intent.ACTION_SEND).setType("message/rfc822")
                .putExtra(Intent.EXTRA_EMAIL, new String[]{getSharedPreferences("USERDATA", MODE_PRIVATE).getString("USEREMAIL", "")})
                .putExtra(Intent.EXTRA_SUBJECT, "Smart scale reading " + displayDate.getText())
                .putExtra(Intent.EXTRA_TEXT, text.toString());
        if (banner != null) {
            // The read grant lets the receiving app open the picked content Uri, which was handed
            // to this activity and not to it.
            intent.putExtra(Intent.EXTRA_STREAM, banner).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // createChooser shows the app picker on every share rather than using a remembered
        // default.
        startActivity(Intent.createChooser(intent, "Share with"));
    }
}
