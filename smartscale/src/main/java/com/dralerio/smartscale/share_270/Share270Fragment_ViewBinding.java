/*
 * Connects a Share270Fragment's view fields to views in an inflated layout and wires its print
 * button to onPrintClick, using ButterKnife lookups. The constructor must run on the UI thread
 * once the layout exists, and it fills every field in one pass. unbind later nulls the same fields
 * and detaches the click listener, and it may run only once. The fragment is held until unbind so
 * the listener can reach it.
 */
package com.dralerio.smartscale.share_270;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralerio.smartscale.R;

public class Share270Fragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private Share270Fragment target;

  /**
   * Kept so unbind can remove the click listener from the print view.
   */
  private View view7f090444;

  @UiThread
  public Share270Fragment_ViewBinding(final Share270Fragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view is not of the given class;
    // the quoted field name appears in that error.
    target.bodyComHistory = Utils.findRequiredViewAsType(source, R.id.body_com_history, "field 'bodyComHistory'", RecyclerView.class);
    target.bodyComposition = Utils.findRequiredViewAsType(source, R.id.body_composition, "field 'bodyComposition'", RecyclerView.class);
    target.muscleFat = Utils.findRequiredViewAsType(source, R.id.muscle_fat, "field 'muscleFat'", RecyclerView.class);
    // overView and backgroundTile are taken as plain View, so no class check applies to them.
    target.overView = Utils.findRequiredView(source, R.id.over_view, "field 'overView'");
    target.bodyObesity = Utils.findRequiredViewAsType(source, R.id.body_obesity, "field 'bodyObesity'", RecyclerView.class);
    target.nameValue = Utils.findRequiredViewAsType(source, R.id.name_value, "field 'nameValue'", TextView.class);
    target.ageValue = Utils.findRequiredViewAsType(source, R.id.age_value, "field 'ageValue'", TextView.class);
    target.leanBodyMassDetail = Utils.findRequiredViewAsType(source, R.id.lean_body_mass_detail, "field 'leanBodyMassDetail'", TextView.class);
    target.heightValue = Utils.findRequiredViewAsType(source, R.id.height_value, "field 'heightValue'", TextView.class);
    target.genderValue = Utils.findRequiredViewAsType(source, R.id.gender_value, "field 'genderValue'", TextView.class);
    target.hScore = Utils.findRequiredViewAsType(source, R.id.h_score, "field 'hScore'", TextView.class);
    target.dateValue = Utils.findRequiredViewAsType(source, R.id.date_value, "field 'dateValue'", TextView.class);
    target.report = Utils.findRequiredViewAsType(source, R.id.report, "field 'report'", FrameLayout.class);
    target.segmentalContanor = Utils.findRequiredViewAsType(source, R.id.segmental_contanor, "field 'segmentalContanor'", FrameLayout.class);
    target.componentDateText = Utils.findRequiredViewAsType(source, R.id.component, "field 'componentDateText'", LinearLayout.class);
    target.basalMetabolicRateValue = Utils.findRequiredViewAsType(source, R.id.basal_metabolic_rate_value, "field 'basalMetabolicRateValue'", TextView.class);
    target.leanBodyMassValue = Utils.findRequiredViewAsType(source, R.id.lean_body_mass_value, "field 'leanBodyMassValue'", TextView.class);
    target.bodyLeanMassDiffValue = Utils.findRequiredViewAsType(source, R.id.body_lean_mass_value, "field 'bodyLeanMassDiffValue'", TextView.class);
    target.bodyFatMassDiffValue = Utils.findRequiredViewAsType(source, R.id.body_fat_mass_value, "field 'bodyFatMassDiffValue'", TextView.class);
    target.segmentalContanorTitle = Utils.findRequiredViewAsType(source, R.id.segmental_contanor_title, "field 'segmentalContanorTitle'", TextView.class);
    target.backgroundTile = Utils.findRequiredView(source, R.id.background_tile, "field 'backgroundTile'");
    target.isGraphVisible = Utils.findRequiredViewAsType(source, R.id.is_graphVisible, "field 'isGraphVisible'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ImageView.class);
    // The print view must exist too, but it is not stored on the fragment; only its click handler
    // is bound.
    view = Utils.findRequiredView(source, R.id.print, "method 'onPrintClick'");
    view7f090444 = view;
    // The debouncing listener suppresses repeated clicks delivered in quick succession, so a rapid
    // double tap does not start two prints.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrintClick();
      }
    });
  }

  @Override
  public void unbind() {
    Share270Fragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later call is caught by the check above.
    this.target = null;

    // Nulling each field drops the fragment's references to a view hierarchy that may already be
    // destroyed.
    target.bodyComHistory = null;
    target.bodyComposition = null;
    target.muscleFat = null;
    target.overView = null;
    target.bodyObesity = null;
    target.nameValue = null;
    target.ageValue = null;
    target.leanBodyMassDetail = null;
    target.heightValue = null;
    target.genderValue = null;
    target.hScore = null;
    target.dateValue = null;
    target.report = null;
    target.segmentalContanor = null;
    target.componentDateText = null;
    target.basalMetabolicRateValue = null;
    target.leanBodyMassValue = null;
    target.bodyLeanMassDiffValue = null;
    target.bodyFatMassDiffValue = null;
    target.segmentalContanorTitle = null;
    target.backgroundTile = null;
    target.isGraphVisible = null;
    target.banner = null;

    // Detaching the listener removes its path back to the fragment captured in the constructor.
    view7f090444.setOnClickListener(null);
    view7f090444 = null;
  }
}
