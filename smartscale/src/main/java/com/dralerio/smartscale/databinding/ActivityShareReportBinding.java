/*
 * Holds typed references to the views of the share-report screen layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Every factory
 * ends in ViewDataBinding: inflate goes through inflateInternal and bind goes through the base
 * bind method, each keyed on R.layout.activity_share_report. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The class is abstract, so a concrete
 * subclass resolves each view from the inflated tree and hands it to the protected constructor,
 * which stores it in a public final field that callers read directly.
 */
package com.dralerio.smartscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralerio.smartscale.R;

/**
 * Abstract with a protected constructor, so instances are built by a concrete subclass that has
 * already located every view. Each field here must match a view id in activity_share_report,
 * because the subclass fills each field from the view carrying that id.
 */
public abstract class ActivityShareReportBinding extends ViewDataBinding {
  @NonNull
  public final TextView ageTitle;

  @NonNull
  public final TextView ageValue;

  @NonNull
  public final View backgroundTile;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final TextView basalMetabolicRateValue;

  /**
   * Four RecyclerView fields are exposed: bodyComHistory, bodyComposition, bodyObesity and
   * muscleFat. Nothing in these binding classes sets an adapter or layout manager on them, so the
   * code using the binding has to do that.
   */
  @NonNull
  public final RecyclerView bodyComHistory;

  @NonNull
  public final ConstraintLayout bodyComHistoryContaer;

  @NonNull
  public final RecyclerView bodyComposition;

  @NonNull
  public final ConstraintLayout bodyCompositionConta;

  @NonNull
  public final TextView bodyFatMassValue;

  @NonNull
  public final TextView bodyLeanMassValue;

  @NonNull
  public final RecyclerView bodyObesity;

  @NonNull
  public final TextView bone;

  @NonNull
  public final LinearLayout component;

  @NonNull
  public final LinearLayout componentCont;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final TextView dateValue;

  @NonNull
  public final LinearLayout details;

  @NonNull
  public final TextView genderTitle;

  @NonNull
  public final TextView genderValue;

  @NonNull
  public final TextView hScore;

  @NonNull
  public final ConstraintLayout hadContaner;

  @NonNull
  public final TextView heightTitle;

  @NonNull
  public final TextView heightValue;

  @NonNull
  public final TextView isGraphVisible;

  @NonNull
  public final TextView leanBodyMassDetail;

  @NonNull
  public final TextView leanBodyMassValue;

  @NonNull
  public final ConstraintLayout listContaner;

  @NonNull
  public final TextView metabolic;

  @NonNull
  public final RecyclerView muscleFat;

  @NonNull
  public final ConstraintLayout muscleFatContaner;

  @NonNull
  public final TextView nameTitle;

  @NonNull
  public final TextView nameValue;

  @NonNull
  public final ConstraintLayout obesityContanor;

  @NonNull
  public final View overView;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final Button print;

  @NonNull
  public final TextView protein;

  @NonNull
  public final ImageView qr;

  @NonNull
  public final FrameLayout report;

  @NonNull
  public final HorizontalScrollView scrollHorizontal;

  @NonNull
  public final ScrollView scrollVertical;

  @NonNull
  public final FrameLayout segmental;

  @NonNull
  public final CardView segmentalContanor;

  @NonNull
  public final TextView segmentalContanorTitle;

  @NonNull
  public final TextView subcutaneous;

  /**
   * t1 to t4 and t12 are TextViews, v10 is also a TextView, and v1 to v7 and v11 are plain Views.
   * The declared type is the cast the subclass applies, so if a view's class changes in the
   * layout, this field type must change with it.
   */
  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t12;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView t4;

  @NonNull
  public final View v1;

  @NonNull
  public final TextView v10;

  @NonNull
  public final View v11;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  @NonNull
  public final View v5;

  @NonNull
  public final View v6;

  @NonNull
  public final View v7;

  @NonNull
  public final TextView visceral;

  @NonNull
  public final TextView water;

  /**
   * _localFieldCount goes straight to ViewDataBinding and tells it how many observable fields this
   * binding tracks. Each view argument is stored unchanged in the field of the same name. A
   * subclass must pass the views in exactly this parameter order, or a view lands in the wrong
   * field or fails its cast.
   */
  protected ActivityShareReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ageTitle, TextView ageValue, View backgroundTile, ImageView banner,
      TextView basalMetabolicRateValue, RecyclerView bodyComHistory,
      ConstraintLayout bodyComHistoryContaer, RecyclerView bodyComposition,
      ConstraintLayout bodyCompositionConta, TextView bodyFatMassValue, TextView bodyLeanMassValue,
      RecyclerView bodyObesity, TextView bone, LinearLayout component, LinearLayout componentCont,
      TextView dateTitle, TextView dateValue, LinearLayout details, TextView genderTitle,
      TextView genderValue, TextView hScore, ConstraintLayout hadContaner, TextView heightTitle,
      TextView heightValue, TextView isGraphVisible, TextView leanBodyMassDetail,
      TextView leanBodyMassValue, ConstraintLayout listContaner, TextView metabolic,
      RecyclerView muscleFat, ConstraintLayout muscleFatContaner, TextView nameTitle,
      TextView nameValue, ConstraintLayout obesityContanor, View overView, TextView pageTitle,
      Button print, TextView protein, ImageView qr, FrameLayout report,
      HorizontalScrollView scrollHorizontal, ScrollView scrollVertical, FrameLayout segmental,
      CardView segmentalContanor, TextView segmentalContanorTitle, TextView subcutaneous,
      TextView t1, TextView t12, TextView t2, TextView t3, TextView t4, View v1, TextView v10,
      View v11, View v2, View v3, View v4, View v5, View v6, View v7, TextView visceral,
      TextView water) {
    // The base constructor must run first; the field assignments after it only copy references and
    // do no lookup.
    super(_bindingComponent, _root, _localFieldCount);
    this.ageTitle = ageTitle;
    this.ageValue = ageValue;
    this.backgroundTile = backgroundTile;
    this.banner = banner;
    this.basalMetabolicRateValue = basalMetabolicRateValue;
    this.bodyComHistory = bodyComHistory;
    this.bodyComHistoryContaer = bodyComHistoryContaer;
    this.bodyComposition = bodyComposition;
    this.bodyCompositionConta = bodyCompositionConta;
    this.bodyFatMassValue = bodyFatMassValue;
    this.bodyLeanMassValue = bodyLeanMassValue;
    this.bodyObesity = bodyObesity;
    this.bone = bone;
    this.component = component;
    this.componentCont = componentCont;
    this.dateTitle = dateTitle;
    this.dateValue = dateValue;
    this.details = details;
    this.genderTitle = genderTitle;
    this.genderValue = genderValue;
    this.hScore = hScore;
    this.hadContaner = hadContaner;
    this.heightTitle = heightTitle;
    this.heightValue = heightValue;
    this.isGraphVisible = isGraphVisible;
    this.leanBodyMassDetail = leanBodyMassDetail;
    this.leanBodyMassValue = leanBodyMassValue;
    this.listContaner = listContaner;
    this.metabolic = metabolic;
    this.muscleFat = muscleFat;
    this.muscleFatContaner = muscleFatContaner;
    this.nameTitle = nameTitle;
    this.nameValue = nameValue;
    this.obesityContanor = obesityContanor;
    this.overView = overView;
    this.pageTitle = pageTitle;
    this.print = print;
    this.protein = protein;
    this.qr = qr;
    this.report = report;
    this.scrollHorizontal = scrollHorizontal;
    this.scrollVertical = scrollVertical;
    this.segmental = segmental;
    this.segmentalContanor = segmentalContanor;
    this.segmentalContanorTitle = segmentalContanorTitle;
    this.subcutaneous = subcutaneous;
    this.t1 = t1;
    this.t12 = t12;
    this.t2 = t2;
    this.t3 = t3;
    this.t4 = t4;
    this.v1 = v1;
    this.v10 = v10;
    this.v11 = v11;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
    this.v7 = v7;
    this.visceral = visceral;
    this.water = water;
  }

  /**
   * root may be null. Following LayoutInflater rules, attachToRoot true adds the new tree to root,
   * and attachToRoot false uses root only to build layout parameters. The default binding
   * component from DataBindingUtil is filled in.
   */
  @NonNull
  public static ActivityShareReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload names the binding component explicitly. inflateInternal inflates
   * R.layout.activity_share_report with the given root and attach flag and returns the binding
   * typed as this class.
   */
  @Deprecated
  @NonNull
  public static ActivityShareReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShareReportBinding>inflateInternal(inflater, R.layout.activity_share_report, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree stays detached and the XML root's layout attributes are
   * not resolved against any parent. It delegates to the two-argument overload with the default
   * component.
   */
  @NonNull
  public static ActivityShareReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and attachToRoot false explicitly, which gives the same detached result as
   * the overload above.
   */
  @Deprecated
  @NonNull
  public static ActivityShareReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShareReportBinding>inflateInternal(inflater, R.layout.activity_share_report, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating one. The view is expected to be the root of
   * activity_share_report, because the base bind call is keyed on that layout id.
   */
  public static ActivityShareReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is needed because the base bind returns the general ViewDataBinding type.
   */
  @Deprecated
  public static ActivityShareReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShareReportBinding)bind(component, view, R.layout.activity_share_report);
  }
}
