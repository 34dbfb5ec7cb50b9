/*
 * Feeds an ExpandableListView whose groups are meal-slot labels and whose children are
 * underscore-joined food strings. The constructor chosen sets one of two modes. With an
 * interfaceClickListner it serves the diet screen: the plus icon reports the group, the dot opens
 * ActivityFoodInfo to edit a food, and a confirmed long press deletes the food. With an
 * interfaceClickListnerForTrainor it serves a trainer screen: the dot calls addProgram and is
 * tinted blue when the food appears in mealsENTITIESLastFiveDay. The labels and the child map are
 * shared with the caller by reference.
 */
package com.dralerio.smartscale.dite.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.app.db.dite.DB.MealsDao;
import com.dralerio.smartscale.app.db.dite.DB.MealsENTITY;
import com.dralerio.smartscale.dite.ActivityFoodInfo;
import com.dralerio.smartscale.util.constants.Values;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class Adapter_DietHomeList extends BaseExpandableListAdapter {

    Context context;
    List<String> parentLists;
    /**
     * Per-slot calorie totals shown in the group headers. They are set at construction, and no
     * method here changes them afterwards.
     */
    double bf_cal, ms_cal, lun_cal, es_cal, din_cal, postworkoutCal,pre_workout_cal;
    /**
     * Only one of the two listeners is set, depending on which constructor ran, and getChildView
     * branches on whether this one is null.
     */
    interfaceClickListner interfaceClickListner;
    interfaceClickListnerForTrainor interfaceClickListnerForTrainor;
    /**
     * Maps each group label to its child strings, each shaped as label_calories_ID_FoodId. If any
     * label in parentLists has no key here, getChildrenCount and getChild throw
     * NullPointerException.
     */
    HashMap<String, List<String>> listChild;
    String firebaseid;
    private List<MealsENTITY> entities;
    /**
     * Read by isAvailableInList to decide the trainer-mode tint. Under the diet constructor it
     * stays null, and null means no tinting.
     */
    List<MealsENTITY> mealsENTITIESLastFiveDay;
    public static final String TAG = "Adapter_DietHomeList";


    /**
     * Diet-screen constructor. It leaves interfaceClickListnerForTrainor and
     * mealsENTITIESLastFiveDay null. Note that callers pass the pre-workout total before the
     * post-workout total.
     */
    public Adapter_DietHomeList(Context context, List<String> parentLists, double bf_cal,
                                double ms_cal, double lun_cal, double es_cal, double din_cal,
                                double pre_workout_cal,double postworkoutCal,com.dralerio.smartscale.dite.adapter.Adapter_DietHomeList.interfaceClickListner interfaceClickListner,
                                HashMap<String, List<String>> listChild, String firebaseid) {
        this.context = context;
        this.parentLists = parentLists;
        this.bf_cal = bf_cal;
        this.ms_cal = ms_cal;
        this.lun_cal = lun_cal;
        this.es_cal = es_cal;
        this.din_cal = din_cal;
        this.postworkoutCal = postworkoutCal;
        this.pre_workout_cal = pre_workout_cal;
        this.interfaceClickListner = interfaceClickListner;
        this.listChild = listChild;
        this.firebaseid = firebaseid;
    }

    /**
     * Trainer-screen constructor. Leaving interfaceClickListner null hides the plus icon and
     * switches children to the add action. The recent-meals list starts empty, so nothing is
     * tinted until it is replaced.
     */
    public Adapter_DietHomeList(Context context, List<String> parentLists, double bf_cal,
                                double ms_cal, double lun_cal, double es_cal, double din_cal,
                                double pre_workout_cal,double postworkoutCal,
                                interfaceClickListnerForTrainor interfaceClickListnerForTrainor,
                                HashMap<String, List<String>> listChild, String firebaseid) {
        this.context = context;
        this.parentLists = parentLists;
        this.bf_cal = bf_cal;
        this.ms_cal = ms_cal;
        this.lun_cal = lun_cal;
        this.es_cal = es_cal;
        this.din_cal = din_cal;
        this.postworkoutCal = postworkoutCal;
        this.pre_workout_cal = pre_workout_cal;
        this.interfaceClickListnerForTrainor = interfaceClickListnerForTrainor;
        this.listChild = listChild;
        this.firebaseid = firebaseid;
        this.mealsENTITIESLastFiveDay = new ArrayList<>();
    }

    /**
     * Replaces the list by reference and redraws every row, so dot tints follow the new data.
     * Passing null turns tinting off.
     */
    public void setMealsENTITIESLastFiveDay(List<MealsENTITY> mealsENTITIESLastFiveDay) {
        this.mealsENTITIESLastFiveDay = mealsENTITIESLastFiveDay;
        notifyDataSetChanged();
    }

    /**
     * Keeps the given list by reference and redraws. The log wraps the list in a one-element array
     * so that Arrays.toString prints it through the list's own toString.
     */
    public void setEntities(List<MealsENTITY> entities) {
        this.entities = entities;
        Timber.d("SetEntity_Const :\n %s", Arrays.toString(new List[]{entities}));
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return parentLists.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Looks up the child list by the group's label, so two groups with the same label share
        // one child list.
        return listChild.get(parentLists.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return parentLists.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return listChild.get(getGroup(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are bare positions that shift when a child is removed, so they are declared
        // unstable.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, final ViewGroup parent) {
        // Inflates a fresh header on every call and ignores convertView, so nothing from a
        // recycled row carries over.
        View views = LayoutInflater.from(context).inflate(R.layout.layout_parentlst_deat, parent, false);
        TextView txtHedaing = views.findViewById(R.id.txt_heading);
        TextView txtCal = views.findViewById(R.id.txt_parent_discal);
        ImageView imgPlus = views.findViewById(R.id.imgplus);
        txtHedaing.setText(parentLists.get(groupPosition));

        // Formats each total with the device locale. For example, 1234.5 becomes "1234.50" in an
        // English locale or "1234,50" where the comma is the decimal mark. Only one of the seven
        // strings is used per header.
        String bfCal = String.format(Locale.getDefault(), "%.2f", bf_cal);
        String msCal = String.format(Locale.getDefault(), "%.2f", ms_cal);
        String lunCal = String.format(Locale.getDefault(), "%.2f", lun_cal);
        String esCal = String.format(Locale.getDefault(), "%.2f", es_cal);
        String dinCal = String.format(Locale.getDefault(), "%.2f", din_cal);
        String pwCal = String.format(Locale.getDefault(), "%.2f", pre_workout_cal);
        String poCal = String.format(Locale.getDefault(), "%.2f", postworkoutCal);

        // The first five labels must match exactly, case included, while the workout labels match
        // ignoring case. Any other label leaves txtCal showing the layout's own text.
        if (parentLists.get(groupPosition).equals("BreakFast")) {
            txtCal.setText("(" + bfCal + ") Cal");
        } else if (parentLists.get(groupPosition).equals("Morning Snack")) {
            txtCal.setText("(" + msCal + ") Cal");
        } else if (parentLists.get(groupPosition).equals("Lunch")) {
            txtCal.setText("(" + lunCal + ") Cal");
        } else if (parentLists.get(groupPosition).equals("Evening Snack")) {
            txtCal.setText("(" + esCal + ") Cal");
        } else if (parentLists.get(groupPosition).equals("Dinner")) {
            txtCal.setText("(" + dinCal + ") Cal");
        } else if(parentLists.get(groupPosition).equalsIgnoreCase("Pre Workout")){
            txtCal.setText("(" + pwCal + ") Cal");
        } else if(parentLists.get(groupPosition).equalsIgnoreCase("Post Workout")){
            txtCal.setText("(" + poCal + ") Cal");

        }
        // In trainer mode the listener is null, but the icon is hidden just below, so it can't be
        // tapped.
        imgPlus.setOnClickListener(v -> interfaceClickListner.getpositions(v, groupPosition));
        if (interfaceClickListner == null)
            imgPlus.setVisibility(View.GONE);
        return views;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, final ViewGroup parent) {
        // Inflated anew on every call, like the header.
        View views = LayoutInflater.from(context).inflate(R.layout.layout_childlist_deat, parent, false);
        TextView txtCatName = views.findViewById(R.id.txt_catname);
        TextView txtDisCal = views.findViewById(R.id.txt_discal);
        ImageView imgdot = views.findViewById(R.id.imgdot);
        ConstraintLayout Delete_food_Constraint = views.findViewById(R.id.Delete_food_Constraint);
        // Splits on underscores: index 0 is the label, 1 the calories, 2 the ID and 3 the FoodId.
        // A child with fewer than four parts throws ArrayIndexOutOfBoundsException, and a label
        // that itself contains an underscore shifts every later part.
        final String[] data_item = ((String) getChild(groupPosition, childPosition)).split("_");
        txtCatName.setText(data_item[0]);
        // Parses the calories as a Float and prints them with Locale.ENGLISH so the decimal mark
        // is always a dot; for example "120.456" shows as "120.46 Cal". A non-numeric value throws
        // NumberFormatException.
        txtDisCal.setText(String.format(Locale.ENGLISH, "%.2f", Float.parseFloat(data_item[1])) + " Cal");
        String ID = data_item[2];
        String FoodId = data_item[3];

        // This is for Diet Screen

        if (interfaceClickListner != null) {

            imgdot.setOnClickListener(v -> {
                // Opens ActivityFoodInfo in edit mode. It passes the food's FoodId and ID, the
                // group position and the user id as extras.
                final Intent intent_editfood = new Intent(parent.getContext(), ActivityFoodInfo.class);
                intent_editfood.putExtra("FOOD_ID", FoodId);
                intent_editfood.putExtra("EDITMEAL", true);
                intent_editfood.putExtra("FoodDB_ID", ID);
                intent_editfood.putExtra("Group_POS", groupPosition);
                intent_editfood.putExtra("user_id", firebaseid);
                context.startActivity(intent_editfood);

                Timber.d("Edit_CLICK_ grp_pos : %d ,child_pos : %d, childID : %s,\nArray : %s", groupPosition, childPosition, ID, Arrays.toString(data_item));

            });
            Delete_food_Constraint.setOnLongClickListener(v -> {

                final MaterialAlertDialogBuilder alertDialog = new MaterialAlertDialogBuilder(context, R.style.CustomMaterialDialog);
                alertDialog.setIcon(R.drawable.delet);
                alertDialog.setMessage("Do you want to delete?");

                alertDialog.setPositiveButton("Delete", (dialog, which) -> {
                    // Notifies the listener first, then removes the child at childPosition from
                    // the list held in the shared map, so the caller's map changes as well. After
                    // that it redraws all rows.
                    interfaceClickListner.getDotClick(v, groupPosition, childPosition, data_item[0], ID);
                    boolean i = listChild.get(getGroup(groupPosition)).remove(childPosition).equals(ID);
                    notifyDataSetChanged();
                    dialog.dismiss();
                });
                alertDialog.setNegativeButton("Cancle", (dialog, which) -> dialog.dismiss());
                alertDialog.show();

                // Returns false, so the long press is reported as not consumed even though the
                // dialog has been shown.
                return false;
            });

        } else {
//            This is for TrainorScreen

            imgdot.setImageResource(R.drawable.plusdiat);
            try {

                // Parses FoodId as an int and tints the dot blue when any recent meal has that ndb
                // id. A non-numeric FoodId throws NumberFormatException, which the catch below
                // prints, and the dot then stays untinted.
                if (mealsENTITIESLastFiveDay != null && isAvailableInList(Integer.parseInt(FoodId))) {
                    imgdot.setColorFilter(ContextCompat.getColor(context, R.color.blue), PorterDuff.Mode.MULTIPLY);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            // Passes the child's ID, not its FoodId, to the trainer listener.
            imgdot.setOnClickListener(v ->
                    interfaceClickListnerForTrainor.addProgram(ID));


        }

        return views;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets the list deliver clicks on child rows.
        return true;
    }

    /**
     * Diet-screen callbacks: getDotClick fires on a confirmed delete with the child's label and
     * ID, and getpositions fires when a group's plus icon is tapped.
     */
    public interface interfaceClickListner {
        void getDotClick(View v, int groupPosition, int childPosition, String catName, String childID);

        void getpositions(View v, int position);
    }

    /**
     * Trainer-screen callback, given the tapped child's ID.
     */
    public interface interfaceClickListnerForTrainor {
        void addProgram(String ID);
    }

    /**
     * Scans linearly and stops at the first entity whose ndb id equals the value. It returns false
     * for a null or empty list.
     */
    private boolean isAvailableInList(int parseInt) {
        if (mealsENTITIESLastFiveDay != null) {
            for (MealsENTITY entity : mealsENTITIESLastFiveDay
            ) {
                if (entity.getNdb_id() == parseInt) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Observes the DAO query with the given lifecycle. Each emission replaces the list and
     * redraws, and observation ends with the owner. The cutoff is Values.ONE_DAY_IN_MILLIS before now, which
     * is 24 hours.
     */
    public void setMealsENTITIESLastFiveDay(LifecycleOwner lifecycleOwner, MealsDao mealsDao) {
        // meals logged within the last 24 hours
        mealsDao.getLastFiveDays(System.currentTimeMillis() - Values.ONE_DAY_IN_MILLIS).observe(lifecycleOwner, mealsENTITIES -> {
            setMealsENTITIESLastFiveDay(mealsENTITIES);
        });
    }
}
