/*
 * Shows the meal title chosen on the dashboard and, when the bottom bar is tapped, captures the
 * window to a JPEG and hands it to a share chooser. onCreate binds the views, then reads the
 * POSITIONS extra and maps it to a title. The tap reaches takeScreenshot through the binding's
 * click listener. Going back returns the launching intent with RESULT_OK.
 */
package com.dralerio.actofitengage.diet;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralerio.actofitengage.R;

import java.io.File;
import java.io.FileOutputStream;

public class Activity_DietShare extends Activity {
    public static final String TAG = Activity_DietShare.class.getSimpleName();

    @BindView(R.id.imgbackshare)
    ImageView imgbackshare;

    @BindView(R.id.txtmealdis)
    TextView txtmealtitle;
    File file;
    ConstraintLayout constraintLayout;
    Bitmap bitmap;
    /**
     * Starts as "no" and is replaced by the saved file's path each time a screenshot is written;
     * nothing in this class reads it.
     */
    private  String sharePath="no";

    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dietshare);
        ButterKnife.bind(this);
         constraintLayout=findViewById(R.id.cons_share);
        // A missing extra gives 0, which shows the all-meals title.
        int pos=getIntent().getIntExtra(Const_Diet.POSITIONS,0);
       disMealsTitles(pos);

    }

    /**
     * Positions follow the dashboard's list order, so index 3 shows LUNCH. Values outside 0 to 5
     * leave the text view as the layout set it.
     */
    public void disMealsTitles(int position) {

        if (position == 0) {
            txtmealtitle.setText(Const_Diet.ALL_MEALS);
        } else if (position == 1) {
            txtmealtitle.setText(Const_Diet.BREAK_FAST);
        } else if (position == 2) {
            txtmealtitle.setText(Const_Diet.MORNING_SNACK);
        } else if (position == 3) {
            txtmealtitle.setText(Const_Diet.LUNCH);
        } else if (position == 4) {
            txtmealtitle.setText(Const_Diet.EVENING_SNACK);
        } else if (position == 5) {
            txtmealtitle.setText(Const_Diet.DINNER);
        }

    }

    @Override
    public void onBackPressed() {
        // Hands back the original intent, with its extras, as the result.
        setResult(Activity.RESULT_OK,getIntent());
        super.onBackPressed();
        finish();

    }

    @OnClick({R.id.linerbotom})
    public void onClick() {
        takeScreenshot();
    }

    /** Saves a screenshot of the whole window as a JPEG and offers it through a share chooser. */
    private void takeScreenshot() {
        try {
            // The path is fixed, so each capture overwrites the previous file.
            String mPath = Environment.getExternalStorageDirectory().toString() + "/abc.jpeg";
            View v1 = getWindow().getDecorView().getRootView();
            // The decor view is cached only long enough to take its bitmap, which is taken before
            // caching is switched off again.
            v1.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(v1.getDrawingCache());
            v1.setDrawingCacheEnabled(false);
            File imageFile = new File(mPath);
            FileOutputStream outputStream = new FileOutputStream(imageFile);
            try {
                int quality = 100;
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
                outputStream.flush();
            } finally {
                outputStream.close();
            }
            // Sets sharePath as a side effect while parsing the raw path; the stream actually
            // attached is apkURI.
            Uri uri = Uri.parse(sharePath = imageFile.getPath());
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The authority must match a FileProvider registered as the package name plus
            // ".provider", and the file must lie in a path it exposes; otherwise this throws and
            // the catch below absorbs it.
            Uri apkURI = FileProvider.getUriForFile(
                    this.getApplicationContext(),
                    this.getApplicationContext()
                            .getPackageName() + ".provider", imageFile);
            share.setType("plain/text");
            share.putExtra(Intent.EXTRA_EMAIL,
                    new String[]{""});
            share.putExtra(Intent.EXTRA_SUBJECT,
                    "smartscale parameter");
            share.setType("image/*");
            if (uri != null)
                share.putExtra(Intent.EXTRA_STREAM, apkURI);
            // Lets the chosen app read the content URI without holding storage permission itself.
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(share,
                    "Sending email..."));
        } catch (Throwable e1) {
            // Any failure while writing or sharing only logs the stack trace; no chooser opens and
            // the user sees nothing.
            e1.printStackTrace();
        }
    }
}
