/*
 * Maps Android layout resource ids to the binding classes that wrap inflated views for data
 * binding. A layout id given to getDataBinder is first translated through a static lookup into a
 * private index from 1 to 19. That index picks a switch branch, which checks the root view's tag
 * string before building the matching binding from the given component and view. getLayoutId works
 * the other way, from a tag string to a layout id, and convertBrIdToString turns a numeric
 * binding-variable id into its name. All tables are static and filled once in static initializers,
 * so the instance methods only read shared, unchanging state.
 */
package com.dralerio.smartscale;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralerio.smartscale.databinding.ActivityShareReportBindingImpl;
import com.dralerio.smartscale.databinding.CellShareComponentBodyCompositionBindingImpl;
import com.dralerio.smartscale.databinding.CellShareComponentBodyCompositionLeanHistoryBindingImpl;
import com.dralerio.smartscale.databinding.CellShareComponentBodyFatAnalysysBindingImpl;
import com.dralerio.smartscale.databinding.FragmentChangeWaterBindingImpl;
import com.dralerio.smartscale.databinding.FragmentClaimWarrantyBindingImpl;
import com.dralerio.smartscale.databinding.FragmentDiteHomeBindingImpl;
import com.dralerio.smartscale.databinding.FragmentHumalBodyReadingBindingImpl;
import com.dralerio.smartscale.databinding.FragmentHumanBodySagmentMaxBindingImpl;
import com.dralerio.smartscale.databinding.FragmentMeasuringBindingImpl;
import com.dralerio.smartscale.databinding.FragmentMemberListBindingImpl;
import com.dralerio.smartscale.databinding.FragmentProfileEditBindingImpl;
import com.dralerio.smartscale.databinding.FragmentRatingUsBindingImpl;
import com.dralerio.smartscale.databinding.FragmentReviewBindingImpl;
import com.dralerio.smartscale.databinding.FragmentUserInfoBindingImpl;
import com.dralerio.smartscale.databinding.FragmentWebviewBindingImpl;
import com.dralerio.smartscale.databinding.ItemDiteProgramBindingImpl;
import com.dralerio.smartscale.databinding.ItemMessageBotBindingImpl;
import com.dralerio.smartscale.databinding.ItemMessageUserBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private indexes 1 through 19, one per bindable layout, independent of the R.layout values; 0
   * is never used because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads
   * 0 as "not a layout of this mapper".
   */
  private static final int LAYOUT_ACTIVITYSHAREREPORT = 1;

  private static final int LAYOUT_CELLSHARECOMPONENTBODYCOMPOSITION = 2;

  private static final int LAYOUT_CELLSHARECOMPONENTBODYCOMPOSITIONLEANHISTORY = 3;

  private static final int LAYOUT_CELLSHARECOMPONENTBODYFATANALYSYS = 4;

  private static final int LAYOUT_FRAGMENTCHANGEWATER = 5;

  private static final int LAYOUT_FRAGMENTCLAIMWARRANTY = 6;

  private static final int LAYOUT_FRAGMENTDITEHOME = 7;

  private static final int LAYOUT_FRAGMENTHUMALBODYREADING = 8;

  private static final int LAYOUT_FRAGMENTHUMANBODYSAGMENTMAX = 9;

  private static final int LAYOUT_FRAGMENTMEASURING = 10;

  private static final int LAYOUT_FRAGMENTMEMBERLIST = 11;

  private static final int LAYOUT_FRAGMENTPROFILEEDIT = 12;

  private static final int LAYOUT_FRAGMENTRATINGUS = 13;

  private static final int LAYOUT_FRAGMENTREVIEW = 14;

  private static final int LAYOUT_FRAGMENTUSERINFO = 15;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 16;

  private static final int LAYOUT_ITEMDITEPROGRAM = 17;

  private static final int LAYOUT_ITEMMESSAGEBOT = 18;

  private static final int LAYOUT_ITEMMESSAGEUSER = 19;

  /**
   * Maps R.layout ids to the LAYOUT_ indexes above; the initial capacity of 19 matches the 19
   * entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Runs once when the class loads, before any getDataBinder call can read the table; a layout
    // left out here makes getDataBinder return null for it even though a switch case exists below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_report, LAYOUT_ACTIVITYSHAREREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_share_component_body_composition, LAYOUT_CELLSHARECOMPONENTBODYCOMPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_share_component_body_composition_lean_history, LAYOUT_CELLSHARECOMPONENTBODYCOMPOSITIONLEANHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_share_component_body_fat_analysys, LAYOUT_CELLSHARECOMPONENTBODYFATANALYSYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_water, LAYOUT_FRAGMENTCHANGEWATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_claim_warranty, LAYOUT_FRAGMENTCLAIMWARRANTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dite_home, LAYOUT_FRAGMENTDITEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_humal_body_reading, LAYOUT_FRAGMENTHUMALBODYREADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_human_body_sagment_max, LAYOUT_FRAGMENTHUMANBODYSAGMENTMAX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_measuring, LAYOUT_FRAGMENTMEASURING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_list, LAYOUT_FRAGMENTMEMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_edit, LAYOUT_FRAGMENTPROFILEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rating_us, LAYOUT_FRAGMENTRATINGUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_review, LAYOUT_FRAGMENTREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_info, LAYOUT_FRAGMENTUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dite_program, LAYOUT_ITEMDITEPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_bot, LAYOUT_ITEMMESSAGEBOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_user, LAYOUT_ITEMMESSAGEUSER);
  }

  /**
   * Returns the binding for a single-root layout, or null when layoutId is not one of the 19
   * mapped layouts. For a mapped layout the root view's tag must equal the expected
   * "layout/<name>_0" string, so a view inflated from a different layout cannot be wrapped in the
   * wrong binding class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 and goes straight to the null return; for example
    // R.layout.fragment_review yields 14 and selects the fragment_review case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // Thrown before the switch, so a missing tag fails for every mapped layout, while an
        // unmapped layout without a tag still just returns null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Every case follows this pattern: compare the tag with the literal's equals, build the
        // binding with the same component and view on a match, otherwise throw with the received
        // tag in the message; a tag such as "layout/activity_share_report_1" is rejected here.
        case  LAYOUT_ACTIVITYSHAREREPORT: {
          if ("layout/activity_share_report_0".equals(tag)) {
            return new ActivityShareReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_report is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSHARECOMPONENTBODYCOMPOSITION: {
          if ("layout/cell_share_component_body_composition_0".equals(tag)) {
            return new CellShareComponentBodyCompositionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_share_component_body_composition is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSHARECOMPONENTBODYCOMPOSITIONLEANHISTORY: {
          if ("layout/cell_share_component_body_composition_lean_history_0".equals(tag)) {
            return new CellShareComponentBodyCompositionLeanHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_share_component_body_composition_lean_history is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSHARECOMPONENTBODYFATANALYSYS: {
          if ("layout/cell_share_component_body_fat_analysys_0".equals(tag)) {
            return new CellShareComponentBodyFatAnalysysBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_share_component_body_fat_analysys is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEWATER: {
          if ("layout/fragment_change_water_0".equals(tag)) {
            return new FragmentChangeWaterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_water is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLAIMWARRANTY: {
          if ("layout/fragment_claim_warranty_0".equals(tag)) {
            return new FragmentClaimWarrantyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_claim_warranty is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDITEHOME: {
          if ("layout/fragment_dite_home_0".equals(tag)) {
            return new FragmentDiteHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dite_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHUMALBODYREADING: {
          if ("layout/fragment_humal_body_reading_0".equals(tag)) {
            return new FragmentHumalBodyReadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_humal_body_reading is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHUMANBODYSAGMENTMAX: {
          if ("layout/fragment_human_body_sagment_max_0".equals(tag)) {
            return new FragmentHumanBodySagmentMaxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_human_body_sagment_max is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEASURING: {
          if ("layout/fragment_measuring_0".equals(tag)) {
            return new FragmentMeasuringBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_measuring is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMBERLIST: {
          if ("layout/fragment_member_list_0".equals(tag)) {
            return new FragmentMemberListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_member_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEEDIT: {
          if ("layout/fragment_profile_edit_0".equals(tag)) {
            return new FragmentProfileEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRATINGUS: {
          if ("layout/fragment_rating_us_0".equals(tag)) {
            return new FragmentRatingUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rating_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREVIEW: {
          if ("layout/fragment_review_0".equals(tag)) {
            return new FragmentReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_review is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERINFO: {
          if ("layout/fragment_user_info_0".equals(tag)) {
            return new FragmentUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_webview_0".equals(tag)) {
            return new FragmentWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDITEPROGRAM: {
          if ("layout/item_dite_program_0".equals(tag)) {
            return new ItemDiteProgramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dite_program is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGEBOT: {
          if ("layout/item_message_bot_0".equals(tag)) {
            return new ItemMessageBotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_bot is invalid. Received: " + tag);
        }
        // The last index, 19; adding a layout needs a new constant, an INTERNAL_LAYOUT_ID_LOOKUP
        // entry, a case here and an InnerLayoutIdLookup key, all kept in step.
        case  LAYOUT_ITEMMESSAGEUSER: {
          if ("layout/item_message_user_0".equals(tag)) {
            return new ItemMessageUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_user is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, because each of the 19 indexes the table can return has
    // a case that either returns or throws.
    return null;
  }

  /**
   * Variant for layouts given as an array of root views. Null or empty arrays return null; for a
   * mapped layout the first view must carry a tag or a RuntimeException is thrown, and since no
   * branch builds a binding, every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before the lookup so that reading views[0] below cannot fail on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a root tag such as "layout/fragment_review_0" into R.layout.fragment_review through
   * InnerLayoutIdLookup; a null or unknown tag gives 0, which callers must treat as "no layout".
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The Integer is unboxed only after the null check, so a tag missing from the map returns 0
    // instead of throwing NullPointerException.
    Integer tmpVar = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVar == null ? 0 : tmpVar;
  }

  /**
   * Returns the variable name for a binding-variable id, for example 2 gives "homeViewModel";
   * SparseArray.get returns null for ids outside 0 to 4, and that null is passed back unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVar = InnerBrLookup.sKeys.get(localId);
    return tmpVar;
  }

  /**
   * Builds a new list on each call holding one fresh instance of the androidx base adapters mapper
   * as this mapper's only dependency; the capacity of 1 matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the variable-id table, ids 0 to 4; under Java class-initialization rules its
   * static block runs only when convertBrIdToString first reads sKeys, not when the outer class
   * loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "botMessage");
      sKeys.put(2, "homeViewModel");
      sKeys.put(3, "profileViewModel");
      sKeys.put(4, "userMessage");
    }
  }

  /**
   * Tag-to-layout-id table read by getLayoutId, built lazily on first access like InnerBrLookup;
   * its 19 keys are the same tag strings getDataBinder compares against, so a renamed or added
   * layout must be updated in both places.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      // Every key ends in "_0", the only tag suffix getDataBinder accepts, so getLayoutId and
      // getDataBinder agree on which tags are valid.
      sKeys.put("layout/activity_share_report_0", com.dralerio.smartscale.R.layout.activity_share_report);
      sKeys.put("layout/cell_share_component_body_composition_0", com.dralerio.smartscale.R.layout.cell_share_component_body_composition);
      sKeys.put("layout/cell_share_component_body_composition_lean_history_0", com.dralerio.smartscale.R.layout.cell_share_component_body_composition_lean_history);
      sKeys.put("layout/cell_share_component_body_fat_analysys_0", com.dralerio.smartscale.R.layout.cell_share_component_body_fat_analysys);
      sKeys.put("layout/fragment_change_water_0", com.dralerio.smartscale.R.layout.fragment_change_water);
      sKeys.put("layout/fragment_claim_warranty_0", com.dralerio.smartscale.R.layout.fragment_claim_warranty);
      sKeys.put("layout/fragment_dite_home_0", com.dralerio.smartscale.R.layout.fragment_dite_home);
      sKeys.put("layout/fragment_humal_body_reading_0", com.dralerio.smartscale.R.layout.fragment_humal_body_reading);
      sKeys.put("layout/fragment_human_body_sagment_max_0", com.dralerio.smartscale.R.layout.fragment_human_body_sagment_max);
      sKeys.put("layout/fragment_measuring_0", com.dralerio.smartscale.R.layout.fragment_measuring);
      sKeys.put("layout/fragment_member_list_0", com.dralerio.smartscale.R.layout.fragment_member_list);
      sKeys.put("layout/fragment_profile_edit_0", com.dralerio.smartscale.R.layout.fragment_profile_edit);
      sKeys.put("layout/fragment_rating_us_0", com.dralerio.smartscale.R.layout.fragment_rating_us);
      sKeys.put("layout/fragment_review_0", com.dralerio.smartscale.R.layout.fragment_review);
      sKeys.put("layout/fragment_user_info_0", com.dralerio.smartscale.R.layout.fragment_user_info);
      sKeys.put("layout/fragment_webview_0", com.dralerio.smartscale.R.layout.fragment_webview);
      sKeys.put("layout/item_dite_program_0", com.dralerio.smartscale.R.layout.item_dite_program);
      sKeys.put("layout/item_message_bot_0", com.dralerio.smartscale.R.layout.item_message_bot);
      sKeys.put("layout/item_message_user_0", com.dralerio.smartscale.R.layout.item_message_user);
    }
  }
}
