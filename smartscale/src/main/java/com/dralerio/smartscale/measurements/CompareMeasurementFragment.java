/*
 * Shows a comparison of measurements taken at two timestamps and can share it as a JPEG image. The
 * two timestamps come from the navigation arguments and are passed to the activity-scoped
 * MeasurementsViewModel. That view model's comparison LiveData feeds the header and rows of a
 * CompareMeasurementAdapter. When the adapter reports a share click, every row is drawn into one
 * bitmap and written under the external storage directory. The file is then offered to other apps
 * through a FileProvider URI in a send chooser.
 */
package com.dralerio.smartscale.measurements;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.app.BaseActivity;
import com.dralerio.smartscale.measurements.compare.CompareMeasurementAdapter;
import com.dralerio.smartscale.util.Utils;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.FileOutputStream;

import timber.log.Timber;

/**
 * Acts as its own adapter's listener; onShareClicked is the entry into the capture-and-share path.
 */
public class CompareMeasurementFragment extends Fragment implements CompareMeasurementAdapter.CompareMeasurementListener {

    private CompareMeasurementAdapter adapter;
    private MeasurementsViewModel viewModel;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity rather than the fragment, so this MeasurementsViewModel instance
        // outlives the fragment and is shared with other fragments of the same activity.
        viewModel = new ViewModelProvider(requireActivity()).get(MeasurementsViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_compare_measurements, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come before the recyclerView calls below, because the @BindView field stays null
        // until bound.
        ButterKnife.bind(this, view);
        adapter = new CompareMeasurementAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        recyclerView.setAdapter(adapter);
        // fromBundle throws IllegalArgumentException if either timestamp is missing, so the screen
        // cannot start without both.
        CompareMeasurementFragmentArgs args = CompareMeasurementFragmentArgs.fromBundle(requireArguments());
        long currentDate = args.getCurrentTimestamp();
        long previousDate = args.getPreviousTimestamp();
        // Runs on every view creation, so a view rebuilt from the back stack sets the same dates
        // again from the arguments.
        viewModel.setDates(currentDate, previousDate);
        // Observing with the view lifecycle owner stops updates once this view is destroyed. On
        // each emission the header is read from the view model and set before the list.
        viewModel.getComparisonMutableLiveData().observe(getViewLifecycleOwner(), list -> {
            adapter.setHeader(viewModel.getComparisonHeader());
            adapter.setList(list);
        });
    }

    @Override
    public void onShareClicked() {
        showSnackBar(getString(R.string.taking_screenshot));
        // Rendering, compressing and launching the chooser all happen inside this call, before it
        // returns.
        saveBitmap(getScreenBitmap(recyclerView));
    }

    private void showSnackBar(String message) {
        // The message is wrapped in a font tag so the snackbar text is drawn in white.
        Snackbar.make(requireView(), Html.fromHtml("<font color=\"#ffffff\">" + message + "</font>"), Snackbar.LENGTH_SHORT).show();
    }

    // Renders every adapter row off-screen into one tall bitmap: a header row followed by comparison rows.
    public Bitmap getScreenBitmap(RecyclerView view) {
        // Row 0 is drawn with a holder of view type 1 and every later row with one of type 2, so
        // these numbers have to match the adapter's header and comparison view types.
        int HEADER_COMPARISON = 1;
        int COMPARISON = 2;
        int count = view.getAdapter().getItemCount();
        // The holders are created apart from the RecyclerView, so rows that are scrolled off
        // screen get drawn too and the rows on screen are left untouched.
        ViewHolder firstHolder = view.getAdapter().createViewHolder(view, HEADER_COMPARISON);
        ViewHolder otherHolder = view.getAdapter().createViewHolder(view, COMPARISON);
        view.getAdapter().onBindViewHolder(firstHolder, 0);
        if (count > 1) {
            view.getAdapter().onBindViewHolder(otherHolder, 1);
        }

        // Width is forced to the RecyclerView's width and height is left unspecified, so each row
        // takes its full content height.
        firstHolder.itemView.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        firstHolder.itemView.layout(0, 0, firstHolder.itemView.getMeasuredWidth(), firstHolder.itemView.getMeasuredHeight());

        otherHolder.itemView.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        otherHolder.itemView.layout(0, 0, otherHolder.itemView.getMeasuredWidth(), otherHolder.itemView.getMeasuredHeight());

        // The height is the header plus count - 1 rows at row 1's height; with a 200-pixel header,
        // 80-pixel rows and count 5, totalHeight is 200 + 4 × 80 = 520.
        int totalHeight = firstHolder.itemView.getMeasuredHeight() + ((count - 1) * otherHolder.itemView.getMeasuredHeight());

        // ARGB_8888 uses four bytes per pixel, so a 1080 × 520 image takes 1080 × 520 × 4 =
        // 2,246,400 bytes.
        Bitmap bigBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), totalHeight,
                Bitmap.Config.ARGB_8888);
        Canvas bigCanvas = new Canvas(bigBitmap);
        // Filled white first, so any transparent row background comes out white in the JPEG, which
        // has no alpha channel.
        bigCanvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        int iHeight = 0;

        // The drawing cache provides a bitmap of the laid-out row. It is disabled and destroyed
        // right after drawing, so the next bind builds a fresh one.
        firstHolder.itemView.setDrawingCacheEnabled(true);
        firstHolder.itemView.buildDrawingCache();
        bigCanvas.drawBitmap(firstHolder.itemView.getDrawingCache(), 0f, iHeight, paint);
        firstHolder.itemView.setDrawingCacheEnabled(false);
        firstHolder.itemView.destroyDrawingCache();
        // iHeight now marks the top edge of the next row on the canvas.
        iHeight += firstHolder.itemView.getMeasuredHeight();

        // The same holder is rebound, remeasured and laid out again for each row, and iHeight
        // advances by that row's own measured height.
        for (int i = 1; i < count; i++) {
            view.getAdapter().onBindViewHolder(otherHolder, i);
            otherHolder.itemView.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            otherHolder.itemView.layout(0, 0, otherHolder.itemView.getMeasuredWidth(), otherHolder.itemView.getMeasuredHeight());
            otherHolder.itemView.setDrawingCacheEnabled(true);
            otherHolder.itemView.buildDrawingCache();
            bigCanvas.drawBitmap(otherHolder.itemView.getDrawingCache(), 0f, iHeight, paint);
            otherHolder.itemView.setDrawingCacheEnabled(false);
            otherHolder.itemView.destroyDrawingCache();
            iHeight += otherHolder.itemView.getMeasuredHeight();
        }

        return bigBitmap;
    }

    private void saveBitmap(Bitmap bitmap) {
        // Files go to a Dralerio/Share folder under the external storage root. If the folder
        // neither exists nor can be created, the method returns and nothing is shared or shown.
        File file = new File(Environment.getExternalStorageDirectory() + "/" + "Dralerio" + "/" + "Share");
        if (!(file.exists() || file.mkdirs())) {
            return;
        }
        String date1 = Utils.millisToFormat(viewModel.currentDate, "yyyyMMddkkmm");
        String date2 = Utils.millisToFormat(viewModel.previousDate, "yyyyMMddkkmm");
        // The name joins the current and previous dates with _to_. FileOutputStream truncates an
        // existing file, so sharing the same pair again overwrites the earlier image.
        String fileName = date1 + "_to_" + date2 + ".jpg";

        File newFile = new File(file.getPath() + File.separator + fileName);
        try {
            FileOutputStream fo = new FileOutputStream(newFile);
            // The data is written as JPEG at quality 90, matching the .jpg name and type.
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fo);
            } finally {
                // Closing in finally releases the stream even if compress throws; that exception
                // then reaches the catch below and sharing is skipped.
                fo.close();
            }
            Timber.d("Image Saved At %s:", newFile.getAbsolutePath());

            // The file is exposed as a content URI through the FileProvider authority in
            // BaseActivity.FILE_PROVIDER. getUriForFile throws IllegalArgumentException if that
            // provider's paths do not cover the Share folder, and the catch below logs it.
            Uri apkURI = FileProvider.getUriForFile(requireActivity(), BaseActivity.FILE_PROVIDER, newFile);
            String formatDate = Utils.millisToFormat(viewModel.currentDate, "dd MMM yyyy.");
            Intent sharingIntent = new Intent();
            sharingIntent.setAction(Intent.ACTION_SEND);
            sharingIntent.putExtra(Intent.EXTRA_STREAM, apkURI);
            sharingIntent.setType("image/jpg");
            // The current user's email is given as the recipient, so mail apps can pre-fill it.
            sharingIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{viewModel.getUserEntity().getEmail()});
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Body measurements report for " + formatDate);
            sharingIntent.putExtra(Intent.EXTRA_TEXT, "Your body measurements taken on " + formatDate);

            // createChooser makes the user pick the receiving app each time, under the send_to
            // title.
            startActivity(Intent.createChooser(sharingIntent, getResources().getText(R.string.send_to)));

        } catch (Exception e) {
            // Any failure while writing or sharing is only logged; the user is shown no error.
            Timber.e(e);
        }
    }
}
