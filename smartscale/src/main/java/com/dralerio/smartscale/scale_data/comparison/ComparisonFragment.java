/*
 * Shows one user's body-measurement comparison list and turns it into a shareable PDF.
 * onViewCreated reads the navigation arguments, sets up the adapter and observers, then asks the
 * view model either for the last two readings or for two chosen timestamps. The comparison
 * observer fills the adapter and, in single-reading mode, schedules one screenshot 500 ms later.
 * takeScreenshot draws every adapter row into one bitmap, saveBitmap writes it to app storage, and
 * imgToPdf wraps that image in a PDF and opens a share chooser. The fields age, ssTaken and
 * segmentObserver carry state between these observers and steps.
 */
package com.dralerio.smartscale.scale_data.comparison;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.home.HomeViewModel;
import com.dralerio.smartscale.scale_data.ScaleDataViewModel;
import com.dralerio.smartscale.scale_data.adapter.CompareParamsAdapter;
import com.dralerio.smartscale.scale_data.adapter.ShareDataVo;
import com.dralerio.smartscale.util.Utils;
import com.google.android.material.snackbar.Snackbar;
import com.itextpdf.text.Document;
import com.itextpdf.text.Image;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Objects;

import timber.log.Timber;

public class ComparisonFragment extends Fragment implements CompareParamsAdapter.ShareItemClickListener {
    @BindView(R.id.parent_CL)
    ConstraintLayout parent_CL;
    @BindView(R.id.recyclerView)
    RecyclerView share_RecyclerView;
    HomeViewModel homeViewModel;
    private CompareParamsAdapter compareParamsAdapter;
    /**
     * Used until the current user entity arrives; an age under 10 cuts the comparison list to its
     * first two rows.
     */
    final int AGE_DEFAULT = 21;
    int age = AGE_DEFAULT;
    private ScaleDataViewModel scaleDataViewModel;

    /**
     * Set by takeScreenshot, so once any capture has run, later list updates no longer schedule an
     * automatic one for this fragment instance.
     */
    private boolean ssTaken;
    /**
     * Bound to the main looper, so the delayed capture runs on the UI thread, where views can be
     * measured and drawn.
     */
    private final Handler ssHandler = new Handler(Looper.getMainLooper());
    private final Runnable ssRunnable = this::takeScreenshot;
    /**
     * Holds the last observer registered through observeSegment, so the next call can remove it
     * before adding its own.
     */
    private Observer<?> segmentObserver;

    View view;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both view models come from the activity's store, so their state is shared with other
        // fragments of the same activity.
        homeViewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
        scaleDataViewModel = new ViewModelProvider(requireActivity()).get(ScaleDataViewModel.class);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_recycler, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // fromBundle throws IllegalArgumentException if user_id or timestamp1 is absent; a missing
        // timestamp2 becomes 0 and a missing show_comparison becomes true.
        ComparisonFragmentArgs comparisonFragmentArgs = ComparisonFragmentArgs.fromBundle(requireArguments());
        String user_id = comparisonFragmentArgs.getUserId();
        long timestamp1 = comparisonFragmentArgs.getTimestamp1();
        long timestamp2 = comparisonFragmentArgs.getTimestamp2();
        boolean showComparison = comparisonFragmentArgs.getShowComparison();

        share_RecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        share_RecyclerView.addItemDecoration(new DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL));
        share_RecyclerView.setItemAnimator(new DefaultItemAnimator());

        compareParamsAdapter = new CompareParamsAdapter(this, showComparison);
        share_RecyclerView.setAdapter(compareParamsAdapter);

        String bannerLogoStringDir = scaleDataViewModel.getBannerFilePath();
        // The banner is set only when the view model allows it and a path is stored; otherwise the
        // adapter keeps its default header.
        if ((scaleDataViewModel.isAllowed()) && (bannerLogoStringDir != null)) {
            compareParamsAdapter.setBannerLogo(new File(bannerLogoStringDir));
        }
        scaleDataViewModel.getLiveUserEntity().observe(getViewLifecycleOwner(), userEntity -> {
            if (userEntity != null) compareParamsAdapter.setUserName(userEntity.getUserName());
        });
        scaleDataViewModel.setUserID(user_id);
        // age is read whenever a list arrives, so a list that arrives before the user entity is
        // trimmed with the default age of 21.
        homeViewModel.currentUserEntity.observe(getViewLifecycleOwner(), userEntity -> age = userEntity.getAge());

        scaleDataViewModel.getComparisonShare().observe(getViewLifecycleOwner(), shareDataVoList -> {
            // An empty list is ignored, so the adapter keeps whatever it showed before.
            if (shareDataVoList.size() > 0) {
                // Both readings use a 12-hour clock with an AM/PM marker and seconds.
                String date = Utils.millisToFormat(scaleDataViewModel.currentDate, "dd MMM yyyy hh:mm:ss a");
                String oldDate = Utils.millisToFormat(scaleDataViewModel.previousDate, "dd MMM yyyy hh:mm:ss a");
                if (showComparison) {
                    // In comparison mode the header spans two lines: "Comparing" plus the current
                    // reading, then "to" plus the previous one.
                    date = "Comparing " + date + "\nto " + oldDate;
                }
                compareParamsAdapter.setComparisonDate(date);
                List<ShareDataVo> shareDataVos = shareDataVoList;

                if (age < 10) {
                    // subList returns a view over the first two rows of the emitted list rather
                    // than a new list.
                    shareDataVos = shareDataVoList.subList(0, 2);
                }

                compareParamsAdapter.setListParameter(shareDataVos);
                // The automatic capture runs only in single-reading mode; in comparison mode the
                // user triggers it from the list.
                if (!showComparison) {
                    if (!ssTaken) {
                        try {
                            // Removing any pending runnable before posting means a burst of
                            // emissions within 500 ms produces one capture, 500 ms after the last
                            // emission.
                            ssHandler.removeCallbacks(ssRunnable);
                            ssHandler.postDelayed(ssRunnable, 500);
                        } catch (Exception e) {
                            Timber.e(e);
                        }
                    }
                }
            }
        });

        // A timestamp2 of 0, which is also the default when the argument is absent, selects the
        // latest-two-readings request.
        if (timestamp2 == 0) {
            scaleDataViewModel.getLastTwoDataComparison(user_id, timestamp1);
        } else {
            scaleDataViewModel.getDateComparison(user_id, timestamp1, timestamp2);
        }

        // Segment data arrives as eleven comma-separated values; index 1 is the weight
        compareParamsAdapter.setSetSegmantalFragment((v, mesurements) -> {
            // The callback gets the segment row's view and its measurement string, and returns
            // that same view whether or not the labels were written.
            String[] bodysectionsString = mesurements.split(",");
            // A string with any other number of fields leaves the view untouched.
            if (bodysectionsString.length == 11) {

                try {
                    // If any one field fails to parse, the catch below skips every label, so the
                    // view is never partly updated.
                    Float lArmFat = Float.parseFloat(bodysectionsString[0]);
                    Float weight = Float.parseFloat(bodysectionsString[1]);
                    Float lArmMuscle = Float.parseFloat(bodysectionsString[2]);
                    Float bodyFat = Float.parseFloat(bodysectionsString[3]);
                    Float bodyMuscle = Float.parseFloat(bodysectionsString[4]);
                    Float lLegFat = Float.parseFloat(bodysectionsString[5]);
                    Float lLegMuscle = Float.parseFloat(bodysectionsString[6]);
                    Float rArmFat = Float.parseFloat(bodysectionsString[7]);
                    Float rArmMuscle = Float.parseFloat(bodysectionsString[8]);
                    Float rLegFat = Float.parseFloat(bodysectionsString[9]);
                    Float rLegMuscle = Float.parseFloat(bodysectionsString[10]);

                    // The observer replaces the one from the previous segment view, so only the
                    // latest view is rewritten when the user entity changes.
                    observeSegment(homeViewModel.currentUserEntity, UserEntity -> {
                        // Any gender value other than "male" keeps the image set in the layout.
                        if (UserEntity.getUserGender().equals("male"))
                            ((ImageView) v.findViewById(R.id.body_skalton)).setImageResource(R.drawable.ele_rs_man_no_heart);
                        writeOnImage((TextView) v.findViewById(R.id.left_arm_fat), Utils.decimalFormat2(lArmFat) + "%");
                        // Fat values are shown as percentages; muscle values are converted to
                        // kilograms from weight, e.g. a weight of 70 and an arm muscle of 5 give
                        // 3.50 kg.
                        writeOnImage((TextView) v.findViewById(R.id.left_arm_muscle_mass), Utils.decimalFormat2(perToVlaue(weight, lArmMuscle)) + " kg");
                        writeOnImage((TextView) v.findViewById(R.id.body_fat), Utils.decimalFormat2(bodyFat) + "%");
                        writeOnImage((TextView) v.findViewById(R.id.body_muscle_mass), Utils.decimalFormat2(perToVlaue(weight, bodyMuscle)) + " kg");
                        writeOnImage((TextView) v.findViewById(R.id.left_lag_fat), Utils.decimalFormat2(lLegFat) + "%");
                        writeOnImage((TextView) v.findViewById(R.id.left_lag_muscle_mass), Utils.decimalFormat2(perToVlaue(weight, lLegMuscle)) + " kg");
                        writeOnImage((TextView) v.findViewById(R.id.right_arm_fat), Utils.decimalFormat2(rArmFat) + "%");
                        writeOnImage((TextView) v.findViewById(R.id.right_arm_muscle_mass), Utils.decimalFormat2(perToVlaue(weight, rArmMuscle)) + " kg");
                        writeOnImage((TextView) v.findViewById(R.id.right_lag_fat), Utils.decimalFormat2(rLegFat) + "%");
                        writeOnImage((TextView) v.findViewById(R.id.right_lag_muscle_mass), Utils.decimalFormat2(perToVlaue(weight, rLegMuscle)) + " kg");

                    });

                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            return v;
        });
    }

    @Override
    public void onDestroyView() {
        // Cancels a pending capture so takeScreenshot cannot run after the view is gone, where
        // requireView in showSnackBar would throw.
        ssHandler.removeCallbacks(ssRunnable);
        super.onDestroyView();
    }

    @SuppressWarnings("unchecked")
    private <T> void observeSegment(LiveData<T> data, Observer<T> observer) {
        if (segmentObserver != null) data.removeObserver((Observer<T>) segmentObserver);
        segmentObserver = observer;
        data.observe(getViewLifecycleOwner(), observer);
    }

    public void writeOnImage(TextView textView, String valus) {
        // Keeps the text before the first colon as the label and replaces the rest, e.g. "Body
        // fat: 0" with "18.20%" becomes "Body fat: 18.20%"; text with no colon is kept whole as
        // the label.
        String paramName = textView.getText().toString().split(":")[0];
        textView.setText(paramName + ": " + valus);

    }

    @Override
    public void onShareItemClicked(int section, int item) {
        if (section == 0) {
            if (item == 0) {
                back();
            } else if (item == 1) {
                takeScreenshot();
            }
        } else if (section == 1) {
            Timber.d("%d, %d", section, item);
        }
    }

    private void back() {
        requireActivity().onBackPressed();
    }

    public void takeScreenshot() {
        // Set before the capture starts, so a manual capture also stops later automatic ones.
        ssTaken = true;
        showSnackBar(getString(R.string.taking_screenshot));
        Bitmap bitmap = getScreenBitmap(share_RecyclerView);
        saveBitmap(bitmap);
    }


    // Renders every adapter row off-screen into one tall bitmap
    public Bitmap getScreenBitmap(RecyclerView recyclerView) {

        // Assumes the adapter is attached; getAdapter is not null-checked.
        int size = recyclerView.getAdapter().getItemCount();

        // One off-screen holder per view type 0, 1 and 2: holder draws position 0, holder2 is
        // rebound for each ordinary row, and holder3 for each segment row, so memory does not grow
        // with the list.
        RecyclerView.ViewHolder holder = recyclerView.getAdapter().createViewHolder(recyclerView, 0);
        RecyclerView.ViewHolder holder2 = recyclerView.getAdapter().createViewHolder(recyclerView, 1);
        RecyclerView.ViewHolder holder3 = recyclerView.getAdapter().createViewHolder(recyclerView, 2);
        recyclerView.getAdapter().onBindViewHolder(holder, 0);
        // The width is fixed at the RecyclerView's laid-out width and the height is left
        // unspecified, so each row takes its natural height; before layout the width is 0.
        holder.itemView.measure(RecyclerView.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), RecyclerView.MeasureSpec.EXACTLY),
                RecyclerView.MeasureSpec.makeMeasureSpec(0, RecyclerView.MeasureSpec.UNSPECIFIED));
        holder.itemView.layout(0, 0, holder.itemView.getMeasuredWidth(), holder.itemView.getMeasuredHeight());
        holder2.itemView.measure(RecyclerView.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), RecyclerView.MeasureSpec.EXACTLY),
                RecyclerView.MeasureSpec.makeMeasureSpec(0, RecyclerView.MeasureSpec.UNSPECIFIED));
        holder2.itemView.layout(0, 0, holder2.itemView.getMeasuredWidth(), holder2.itemView.getMeasuredHeight());
        holder3.itemView.measure(RecyclerView.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), RecyclerView.MeasureSpec.EXACTLY),
                RecyclerView.MeasureSpec.makeMeasureSpec(0, RecyclerView.MeasureSpec.UNSPECIFIED));
        holder3.itemView.layout(0, 0, holder3.itemView.getMeasuredWidth(), holder3.itemView.getMeasuredHeight());
        // The bitmap height is estimated before any row is drawn: the header height plus holder2's
        // height times (size + 3), e.g. header 200, row 100 and 10 items give 200 + 1300 = 1500
        // px.
        int iHeight = holder.itemView.getMeasuredHeight();
        iHeight += (holder2.itemView.getMeasuredHeight() * (size + 3));
        Bitmap bigBitmap = Bitmap.createBitmap(recyclerView.getMeasuredWidth(), iHeight, Bitmap.Config.ARGB_8888);
        Canvas bigCanvas = new Canvas(bigBitmap);
        // Fills the canvas with white so space below the last drawn row is white rather than
        // transparent.
        bigCanvas.drawColor(Color.WHITE);

        Paint paint = new Paint();
        int iHeights = 0;

        // The header is copied through its drawing cache, which is released straight after so the
        // cached bitmap is not kept.
        holder.itemView.setDrawingCacheEnabled(true);
        holder.itemView.buildDrawingCache();
        bigCanvas.drawBitmap(holder.itemView.getDrawingCache(), 0f, iHeights, paint);
        holder.itemView.setDrawingCacheEnabled(false);
        holder.itemView.destroyDrawingCache();
        iHeights += holder.itemView.getMeasuredHeight();
        // Starts at 1 because position 0, the header, is already drawn.
        for (int i = 1; i < size; i++) {
            // Segment rows move iHeights forward by their drawn height, like the other rows.
            if (((CompareParamsAdapter) recyclerView.getAdapter()).isSagment(i)) {
                // onBindViewHolderss binds the row and returns the view that loadBitmapFromView
                // remeasures and draws.
                Bitmap bitmap = loadBitmapFromView(((CompareParamsAdapter) recyclerView.getAdapter()).onBindViewHolderss(holder3, i));
                bigCanvas.drawBitmap(bitmap, 0f, iHeights, paint);
                iHeights += bitmap.getHeight();
            } else if (!((CompareParamsAdapter) recyclerView.getAdapter()).onBindViewHolderHideEmpty(holder2, i)) {
                Bitmap bitmap = loadBitmapFromView(((CompareParamsAdapter) recyclerView.getAdapter()).onBindViewHolderss(holder2, i));
                bigCanvas.drawBitmap(bitmap, 0f, iHeights, paint);
                // Ordinary rows advance by holder2's measured height rather than by the height of
                // the drawn bitmap.
                iHeights += holder2.itemView.getMeasuredHeight();
            }
        }

        return bigBitmap;
    }

    /**
     * Measures the bound view again at its current measured width, then draws it at the new size.
     * The view must already be measured, or the width is 0 and createBitmap throws.
     */
    public static Bitmap loadBitmapFromView(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(v.getMeasuredWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        Bitmap b = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        // Draws the whole view tree at the bitmap's origin, using the size set by the layout
        // above.
        v.draw(c);
        return b;
    }


    private void saveBitmap(Bitmap bitmap) {
        // The folder lives under the app-specific external files directory.
        File imagePath = new File(requireContext().getExternalFilesDir("") + "/Dralerio/Share");
        FileOutputStream fos;
        try {
            if (!imagePath.exists()) {
                // If the folder cannot be created, the method returns silently: no file is written
                // and no share opens.
                if (!imagePath.mkdirs()) {
                    return;
                }
            }
            // The name joins the two readings with "_to_"; the kk pattern uses 1–24 hours, so
            // readings in different minutes get different names.
            String imageFileName = Utils.millisToFormat(scaleDataViewModel.currentDate, "yyyyMMddkkmm") + "_to_" + Utils.millisToFormat(scaleDataViewModel.previousDate, "yyyyMMddkkmm");

            String fileName = imageFileName + ".jpg";
            File file = new File(imagePath.getPath() + File.separator + fileName);
            fos = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
            } finally {
                // The finally block closes the stream even when compress throws.
                fos.close();
            }
            Timber.d("Image Saved At %s:", file.getAbsolutePath());
            String mPath = imagePath.getPath();
            // Passes the folder and the image name so the PDF is written beside the image with the
            // same base name.
            imgToPdf(mPath, fileName);
        } catch (Exception e) {
            // Any failure while writing is only logged, and the PDF and share steps do not run.
            Timber.e(e);
        }
    }

    private void imgToPdf(String mPath, String fileName) {
        try {

            Image jpg = Image.getInstance(mPath + "/" + fileName);
            // Document takes the image as its page rectangle, so the page matches the image size
            // in points.
            Document document = new Document(jpg);

            File file = new File(mPath + "/" + fileName.replace(".jpg", ".pdf"));
            PdfWriter.getInstance(document, new FileOutputStream(file.getAbsoluteFile()));
            document.open();
            // Scales the image to fill the width between the margins, e.g. a 1000-point image with
            // 36-point margins gives (1000 − 72) / 1000 × 100 = 92.8 percent.
            float scaler = ((document.getPageSize().getWidth() - document.leftMargin()
                    - document.rightMargin() - 0) / jpg.getWidth()) * 100;
            jpg.scalePercent(scaler);
            jpg.setAlignment(Image.ALIGN_CENTER | Image.ALIGN_TOP);
            document.add(jpg);
            document.close();

            // The authority must match a FileProvider declared for this app; getUriForFile throws
            // IllegalArgumentException if the file is outside that provider's configured paths.
            Uri uri = FileProvider.getUriForFile(Objects.requireNonNull(getActivity()), "com.dralerioSmartScale.provider", file);


            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_STREAM, uri);
            share.setType("application/pdf");

            String date = Utils.millisToFormat(scaleDataViewModel.currentDate, "dd MMM yyyy.");

            // The user's email address is put in as the recipient, and the subject and body both
            // carry the date of the current reading.
            share.putExtra(Intent.EXTRA_EMAIL, new String[]{scaleDataViewModel.getUserEntity().getEmail()});
            share.putExtra(android.content.Intent.EXTRA_SUBJECT, "Vitalo body parameters report for " + date);
            share.putExtra(Intent.EXTRA_TEXT, "Your body composition by Vitalo BodyMeter taken on " + date);
            startActivity(Intent.createChooser(share, getResources().getText(R.string.send_to)));

        } catch (Exception e) {
            // Any failure in building the PDF or the share intent is only printed, so the chooser
            // does not open.
            e.printStackTrace();
        }


    }

    private void showSnackBar(String msg) {
        // The message is wrapped in a font tag so the snackbar text shows white.
        Snackbar.make(requireView(),
                        Html.fromHtml("<font color=\"#ffffff\">" + msg + "</font>"),
                        Snackbar.LENGTH_SHORT)
                .show();
    }

    /**
     * Turns a percentage of body weight into kilograms, e.g. weight 70 and 40 give 28.
     */
    public float perToVlaue(float weight, float mesure) {
        return (mesure * weight) / 100;
    }
}
