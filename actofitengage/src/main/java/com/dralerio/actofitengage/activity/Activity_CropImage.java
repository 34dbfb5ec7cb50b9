/*
 * Lets the user pick a gallery image, shows it in a 3:4 crop frame and returns the cropped result
 * to the calling activity. onCreate sets up the cropper and immediately starts the picker, and
 * onActivityResult loads the chosen image into the cropper and records its Uri in imageUri. The
 * save button then crops and saves to a separate file in the cache directory. When the save
 * succeeds, the activity finishes
 * with result code 2 and the output Uri as a string extra.
 */
package com.dralerio.actofitengage.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.dralerio.actofitengage.R;
import com.isseiaoki.simplecropview.CropImageView;
import com.isseiaoki.simplecropview.callback.CropCallback;
import com.isseiaoki.simplecropview.callback.LoadCallback;
import com.isseiaoki.simplecropview.callback.SaveCallback;

import java.io.File;
import java.io.IOException;

/**
 * Portrait-only screen whose only external output is the result Intent set in the save callback.
 */
public class Activity_CropImage extends Activity {
    public static final String TAG = "Activity_CropImage";
    CropImageView cropImageView;
    Button btnSave;
    /**
     * Set only in onActivityResult; the save button's crop depends on it having been set there.
     */
    Uri imageUri=null;
    Uri saveUri=null;
    /**
     * Request code for the gallery pick, the only request this activity starts.
     */
    private static int RESULT_LOAD_IMAGE =1;

    @Override
    protected void onCreate(@Nullable Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        setContentView(R.layout.layout_cropimage);
        btnSave=(Button)findViewById(R.id.savebtn);
        // Locked to portrait so that a rotation cannot rebuild the activity while the picker or
        // crop is in progress.
        this.setRequestedOrientation(
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        cropImageView = (CropImageView) findViewById(R.id.cropImageView1);
        // Fixes the crop frame to a 3:4 aspect ratio, which the user can move and resize but not
        // reshape.
        cropImageView.setCropMode(CropImageView.CropMode.RATIO_3_4);
        // ACTION_PICK on the external image store opens a gallery chooser that returns a content
        // Uri in the result's data.
        Intent i = new Intent(
                Intent.ACTION_PICK,
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        // Started from onCreate, so the picker opens as soon as the screen appears; the result
        // comes back through onActivityResult.
        startActivityForResult(i, RESULT_LOAD_IMAGE);
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Crops the current frame from the image at imageUri; both crop and save run
                // asynchronously and report through their callbacks.
                saveUri = Uri.fromFile(new File(getCacheDir(), "cropped_image.jpg"));
                cropImageView.crop(imageUri).execute(new CropCallback() {
                    @Override
                    public void onSuccess(final Bitmap cropped) {
                        // Writes the cropped bitmap to saveUri, a file in the cache directory,
                        // leaving the picked image untouched.
                        cropImageView.save(cropped)
                                .execute(saveUri,new SaveCallback() {
                                    @Override public void onSuccess(Uri outputUri) {
                                        Intent returnIntent = new Intent();
                                        // The caller reads the result from the "uri" extra as a
                                        // string and must parse it back into a Uri.
                                        returnIntent.putExtra("uri",outputUri.toString());
                                        setResult(2,returnIntent);
                                        finish();
                                    }
                                    @Override public void onError(Throwable e) {
                                        Log.d(TAG, "save onError: ", e);
                                        Toast.makeText(getApplicationContext(), "Could not save the cropped image", Toast.LENGTH_LONG).show();
                                    }
                                });
                    }
                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "crop onError: ", e);
                        Toast.makeText(getApplicationContext(), "Could not crop the image", Toast.LENGTH_LONG).show();
                    }});
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            imageUri=data.getData();
            // useThumbnail loads a smaller preview first so the frame appears quickly; the
            // callbacks only log the outcome.
            cropImageView.load(data.getData())
                    .useThumbnail(true)
                    .execute(new LoadCallback() {
                        @Override
                        public void onSuccess() {
                            Log.d(TAG, "onSuccess:");
                        }
                        @Override
                        public void onError(Throwable e) {
                            Log.d(TAG, "onError: ");
                        }
                    });

            // Output bitmap size for later crops is 300 by 90 pixels. It is set here after load is
            // called and takes effect when the save button crops.
            cropImageView.setOutputWidth(300);
            cropImageView.setOutputHeight(90);

            try {
                MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        else {
            // Backing out of the picker leaves the cropper empty and only shows this message, and
            // the activity stays open.
            Toast.makeText(getApplicationContext(), "You haven't picked Image", Toast.LENGTH_LONG).show();

        }
    }


}
