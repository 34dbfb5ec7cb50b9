/*
 * Shows a day's smart-scale readings, one row per Sharelist_data, each with formatted body
 * measurements, a time, a selection checkbox and a delete icon. The checkbox reports changes
 * through the shared RecycleClickListener with the row's timestamp. Rows whose timestamp is in the
 * list from setTimeSet are drawn as checked. The delete icon opens a confirmation dialog. On YES
 * the row is removed from the list and from the local database, a REFRESH_GRAPH_CALENDER broadcast
 * is sent, and a network-constrained WorkManager job is queued to delete the record remotely.
 */
package com.dralerio.actofitengage.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.dralerio.actofitengage.Mydatabase.MyDatabase;
import com.dralerio.actofitengage.R;
import com.dralerio.actofitengage.api_response.Res_DeleteLog;
import com.dralerio.actofitengage.remote.APIClient;
import com.dralerio.actofitengage.remote.APIInterface;
import com.dralerio.actofitengage.smartscal.model.Sharelist_data;
import com.dralerio.actofitengage.smartscal.services.Wroker_deletelog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Adapter_SSdata_Calender extends RecyclerView.Adapter<Adapter_SSdata_Calender.ViewHolder> {
    public static final String TAG = "Adapter_SSdata_Calender";
    /**
     * Replaced by the constructor's list, and the adapter removes items from that same list
     * object.
     */
    List<Sharelist_data> list = new ArrayList<>();
    Context context;
    Dialog dialog;
    long timestemp;
    /**
     * Static, so every instance of this adapter shares one listener, and the most recently built
     * adapter's listener receives all callbacks.
     */
    private static RecycleClickListener listner;
    /**
     * Row views live in adapter fields, not in the holder: each ViewHolder constructor reassigns
     * them, and onBindViewHolder points them at the bound row's views before writing through them.
     */
    TextView txtWeight, txtBMI, txtBodyFat, txtFatFreeWeigth, txtPhysics, txtSubFat
            , txtVisFat, txtBodyWater, txtskeMus, txtMusmass, txtBonemass, txtprotine
            , txtBMR, txtmetaage, txtHealthscore, txtDisTime;
    ImageView imgDelete;


    CheckBox rdoButton;
    /**
     * Index of the last row checked by the user; -1 means no row is selected.
     */
    public int mSelectedItem = -1;
    List<String> lstTime = new ArrayList<>();
    MyDatabase dbOBJ;

    String userid;

    public Adapter_SSdata_Calender(Context context, List<Sharelist_data> list, String userid, RecycleClickListener listner) {
        this.context = context;
        this.list = list;
        this.listner = listner;
        dbOBJ = new MyDatabase(context);
        this.userid=userid;
        // lstTime starts as null, so setTimeSet must supply a list before the first bind, because
        // onBindViewHolder iterates it.
        lstTime = null;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_ssitems_calender, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final Sharelist_data data = list.get(position);
        holder.setIsRecyclable(false);
        findRowViews(holder.itemView);
        // A row starts checked only if it is the selected index; the timestamp loop below may then
        // check it as well.
        rdoButton.setChecked(position == mSelectedItem);
        txtWeight.setText(list.get(position).getWeight());
        txtBMI.setText(list.get(position).getBmi());
        // %.4s keeps the first four characters of the value's text, e.g. "23.4567" shows as "23.4"
        // and "8" stays "8".
        txtBodyFat.setText(String.format(Locale.ENGLISH, "%.4s", list.get(position).getBodyfat()));
        txtFatFreeWeigth.setText(String.format(Locale.ENGLISH, "%.4s", list.get(position).getFatfreeweight()));
        String physquetext = null;
        try {
            // Physique arrives as text and is parsed as a float, then truncated, e.g. "4.0"
            // becomes 4 and shows "Standard"; non-numeric text makes parsing throw, and the raw
            // text is shown instead.
            int ph = (int) Float.parseFloat ((list.get(position).getPhysique()));
            physquetext = getphysique(ph);
        } catch (Exception e) {
            physquetext = list.get(position).getPhysique();
        }
        txtPhysics.setText(physquetext);
        txtSubFat.setText(String.format(Locale.ENGLISH, "%.4s", list.get(position).getSubfat()));
        txtVisFat.setText(String.format(Locale.ENGLISH, "%.4s", list.get(position).getVisfat()));
        txtBodyWater.setText(String.format(Locale.ENGLISH, "%.4s", list.get(position).getBodywater()));
        txtskeMus.setText(String.format(Locale.ENGLISH, "%.4s", list.get(position).getSkemuscle()));
        txtMusmass.setText(String.format(Locale.ENGLISH, "%.4s", list.get(position).getMusclemass()));
        txtBonemass.setText(String.format(Locale.ENGLISH, "%.4s", list.get(position).getBonemass()));
        txtprotine.setText(String.format(Locale.ENGLISH, "%.4s", list.get(position).getProtein()));
        txtBMR.setText(list.get(position).getBmr());
        txtmetaage.setText(list.get(position).getMetaage());
        txtHealthscore.setText(list.get(position).getHelthscore());
        timestemp = list.get(position).getTimestemp();
        // Formats the epoch-millisecond timestamp as a 24-hour time followed by an AM/PM marker.
        CharSequence format = DateFormat.format("HH:mm:ss a",
                timestemp);
        txtDisTime.setText(format.toString());

        //---- SET CHECK BOX SELECTED PERFORM

        for (int i = 0; i < lstTime.size(); i++) {
            if (String.valueOf(data.getTimestemp()).equals(lstTime.get(i))) {
                rdoButton.setChecked(true);
            }
        }


        // The listener is attached after the initial checked state is set, so setting that state
        // does not call back for this row.
        rdoButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked == true) {
                    // Records the checked row as selected and reports it with the tag "CHECKED";
                    // unchecking reports "UNCHECKED" and leaves mSelectedItem unchanged.
                    mSelectedItem = position;
                    listner.recycleClick(compoundButton, position, list.get(position).getTimestemp(), "CHECKED");
                } else {
                    listner.recycleClick(compoundButton, position, list.get(position).getTimestemp(), "UNCHECKED");
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    APIInterface apiInterface;

    /**
     * Asynchronously asks the server to delete the log identified by timestamp and user, and shows
     * the server's message as a long toast; failures produce no feedback.
     */
    public void deleteLog(long timestemp, String userid) {

        apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<Res_DeleteLog> call_deletelog = apiInterface.deletelog_calender(String.valueOf(timestemp), userid);
        call_deletelog.enqueue(new Callback<Res_DeleteLog>() {
            @Override
            public void onResponse(Call<Res_DeleteLog> call, Response<Res_DeleteLog> response) {
                String msg = response.body().getMessage();
                Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onFailure(Call<Res_DeleteLog> call, Throwable t) {
            }
        });
    }

    public void createBackUpSSdata(String userid, long timestamp) {
        // The tag is unique per timestamp, so cancelling by tag first leaves at most one pending
        // delete job for a given record.
        String workTag = "BackupSleepWorker_" + timestamp;
        WorkManager.getInstance().cancelAllWorkByTag(workTag);
        // The job waits until the device has a network connection.
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        // The worker reads the user id under "USERID" and the record timestamp under "KEY_DATE".
        Data data = new Data.Builder()
                .putString("USERID", userid)
                .putLong("KEY_DATE", timestamp).build();

        OneTimeWorkRequest mClipDataRequest =
                new OneTimeWorkRequest.Builder(Wroker_deletelog.class).addTag(workTag)
                        .setConstraints(constraints)
                        .setInputData(data)
                        .build();
        WorkManager.getInstance().enqueue(mClipDataRequest);

    }

    /**
     * The position and timestamp are captured when the dialog opens; NO only dismisses it.
     */
    public void showAlertDialog(int position, long timestemp1) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Are you sure you want to delete your record.?");
        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Steps run in order: remove from the list, delete locally by timestamp, refresh
                // all rows, tell listeners to redraw the graph, then queue the remote delete. An
                // exception is logged and skips the rest, e.g. a stale position stops everything
                // before the local delete.
                try {
                    list.remove(position);
                    notifyItemRemoved(position);
                    dbOBJ.deletSSUser_calender(timestemp1);
                    notifyDataSetChanged();
                    Intent intentre = new Intent("REFRESH_GRAPH_CALENDER");
                    context.sendBroadcast(intentre);
                   createBackUpSSdata(userid, timestemp1);
                } catch (Exception e) {
                    Log.e(TAG, "delete record failed", e);
                }
            }
        });
        builder.show();
    }

    /**
     * Only wires views; all per-row data is set in onBindViewHolder through the adapter fields.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            findRowViews(itemView);
            imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // The position is read when the icon is clicked, not when the row was bound,
                    // so it reflects any earlier removals; while a removal is pending it is
                    // NO_POSITION (-1) and the tap is ignored.
                    int pos = getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    long timestemp = list.get(pos).getTimestemp();
                    showAlertDialog(pos, timestemp);

                }
            });
        }
    }

    private void findRowViews(View itemView) {
        txtWeight = itemView.findViewById(R.id.txtcweight);
        txtBMI = itemView.findViewById(R.id.txtcbmi);
        txtBodyFat = itemView.findViewById(R.id.txtcbodyfat);
        txtFatFreeWeigth = itemView.findViewById(R.id.txtcfatfreeweight);
        txtPhysics = itemView.findViewById(R.id.txtcphysique);
        txtSubFat = itemView.findViewById(R.id.txtcsubfat);
        txtVisFat = itemView.findViewById(R.id.txtcvisfat);
        txtBodyWater = itemView.findViewById(R.id.txtcbodywater);
        txtskeMus = itemView.findViewById(R.id.txtcskemus);
        txtMusmass = itemView.findViewById(R.id.txtcmusmass);
        txtBonemass = itemView.findViewById(R.id.txtcbonemass);
        txtprotine = itemView.findViewById(R.id.txtcprotine);
        txtBMR = itemView.findViewById(R.id.txtcbmr);
        txtmetaage = itemView.findViewById(R.id.txtcmetaage);
        txtHealthscore = itemView.findViewById(R.id.txtchelthscore);
        txtDisTime = itemView.findViewById(R.id.txtdisplaytime);
        imgDelete = itemView.findViewById(R.id.deletebtn1);
        rdoButton = itemView.findViewById(R.id.btnradio);
    }

    /**
     * Converts physique codes 1 to 10 into labels; any other number shows "N/A".
     */
    private String getphysique(int ph) {
        String ph1 = "";
        switch (ph) {
            case 1:
                ph1 = "Potential Overweight";
                break;
            case 2:
                ph1 = "Under Exercised";
                break;
            case 3:
                ph1 = "Thin";
                break;
            case 4:
                ph1 = "Standard";
                break;
            case 5:
                ph1 = "Thin Muscular";
                break;
            case 6:
                ph1 = "Obese";
                break;
            case 7:
                ph1 = "Overweight";
                break;
            case 8:
                ph1 = "Standard Muscular";
                break;
            case 9:
                ph1 = "Strong Muscular";
                break;
            case 10:
                ph1 = "Strong Body";
                break;
            default:
                ph1 = "N/A";
                break;
        }
        return ph1;
    }

    public interface RecycleClickListener {
        /**
         * st is "CHECKED" or "UNCHECKED", and timestemp identifies the reading no matter how the
         * position shifts.
         */
        void recycleClick(View v, int position, long timestemp, String st);
    }

    /**
     * Replaces the set of pre-checked timestamps and rebinds every row, so matching rows show as
     * checked.
     */
    public void setTimeSet(List<String> lstTime) {
        this.lstTime = lstTime;
        notifyDataSetChanged();
    }

    /**
     * Unchecks only the checkbox currently held in rdoButton; if it was checked, this fires its
     * listener with "UNCHECKED".
     */
    public void setCheckBox() {
        rdoButton.setChecked(false);
    }

}
