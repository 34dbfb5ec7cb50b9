/*
 * Shows body-measurement records, one row per record, each filled with the record's measurements
 * and the time of day of its timestamp. Each row's delete icon opens a confirmation dialog. On
 * YES, the adapter deletes the record locally by timestamp, enqueues a network-constrained
 * deletion worker for that user and timestamp, removes the row, and sends a broadcast. The
 * timestamp is the key that ties together the local delete, the worker's tag and the worker's
 * input.
 */
package com.dralerio.actofitengage.bodymeasure.adapter_bodymasure;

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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.dralerio.actofitengage.Mydatabase.MyDatabase;
import com.dralerio.actofitengage.R;
import com.dralerio.actofitengage.bodymeasure.modal_apiresponse.ResGetMeasreData;
import com.dralerio.actofitengage.bodymeasure.worker_bodymasure.Wroker_deleteBodyMeasure;

import java.util.ArrayList;
import java.util.List;

public class Adapter_BodyMasureHomeList extends RecyclerView.Adapter<Adapter_BodyMasureHomeList.ViewHolder> {
    /**
     * The constructor stores the caller's list reference, so the removal in the delete path
     * changes the caller's list as well.
     */
    List<ResGetMeasreData.ResultallUserData> list = new ArrayList<>();
    Context context;
    /**
     * These views are adapter fields that each ViewHolder overwrites when it is created. Binding
     * looks them up again from the holder passed in before writing to them.
     */
    TextView txtAbdomen, txtSholder, txtneck, txtBiceps_left, txtBiceps_right, txtCalved_left, txtCalved_right, txtChest, txtFoream_Left, txtFoream_right,
            txtHips, txtThighs_left, txtThighs_right, txtWaist, txtTimeStemp;
    /**
     * Each new holder overwrites this field. It is used only to attach that holder's click
     * listener in its constructor.
     */
    ImageView imgDelete;
    /**
     * Each bind writes this field. The click handler reads the timestamp into its own local
     * instead, so this field plays no part in deletion.
     */
    long timestemp;
    /**
     * Created once in the constructor and used only for the local delete, keyed by timestamp.
     */
    MyDatabase dbOBJ;
    String userid;


    public static final String TAG = "Adapter_BodyMasure";


    public Adapter_BodyMasureHomeList(Context context, List<ResGetMeasreData.ResultallUserData> list, String userid) {
        this.context = context;
        this.list = list;
        dbOBJ = new MyDatabase(context);
        this.userid = userid;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.layout_bodymsr_lstitems, parent, false);
        ViewHolder myholder = new ViewHolder(v);
        return myholder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        View itemView = holder.itemView;
        txtAbdomen = itemView.findViewById(R.id.txtabdomen);
        txtSholder = itemView.findViewById(R.id.txtshoulder);
        txtneck = itemView.findViewById(R.id.txtneck);
        txtBiceps_left = itemView.findViewById(R.id.txtbiceptleft);
        txtBiceps_right = itemView.findViewById(R.id.txtbiceptright);
        txtCalved_left = itemView.findViewById(R.id.txtcalleft);
        txtCalved_right = itemView.findViewById(R.id.txt_calright);
        txtChest = itemView.findViewById(R.id.txtchest);
        txtFoream_Left = itemView.findViewById(R.id.Forearmleft);
        txtFoream_right = itemView.findViewById(R.id.txtForearmright);
        txtHips = itemView.findViewById(R.id.txthips);
        txtThighs_left = itemView.findViewById(R.id.txtThighsLeft);
        txtThighs_right = itemView.findViewById(R.id.txtThighsRight);
        txtWaist = itemView.findViewById(R.id.txtWaist);
        txtTimeStemp = itemView.findViewById(R.id.txtdisplaytime);
        // Each measurement is shown with String.valueOf, so the text mirrors whatever the getter
        // returns with no unit or rounding.
        txtAbdomen.setText(String.valueOf(list.get(position).getAbdomen()));

        txtSholder.setText(String.valueOf(list.get(position).getShoulder()));

        txtneck.setText(String.valueOf(list.get(position).getNeck()));

        txtBiceps_left.setText(String.valueOf(list.get(position).getBicep_left()));

        txtBiceps_right.setText(String.valueOf(list.get(position).getBicep_right()));

        txtCalved_left.setText(String.valueOf(list.get(position).getCalves_left()));

        txtCalved_right.setText(String.valueOf(list.get(position).getCalves_right()));

        txtBiceps_right.setText(String.valueOf(list.get(position).getBicep_right()));

        txtChest.setText(String.valueOf(list.get(position).getChest()));

        txtFoream_Left.setText(String.valueOf(list.get(position).getForearm_left()));

        txtFoream_right.setText(String.valueOf(list.get(position).getForearm_right()));

        txtHips.setText(String.valueOf(list.get(position).getHips()));

        txtThighs_left.setText(String.valueOf(list.get(position).getThighs_left()));

        txtThighs_right.setText(String.valueOf(list.get(position).getThighs_right()));

        txtWaist.setText(String.valueOf(list.get(position).getWaist()));

        // The timestamp is passed to DateFormat as milliseconds since the epoch and formatted in
        // the device's time zone.
        timestemp = list.get(position).getTimestamp();
        // Only the time of day is shown, with a 24-hour hour plus an AM/PM marker. For example, a
        // mid-afternoon timestamp gives "14:05:09 PM".
        String details = "" + DateFormat.format("HH:mm:ss a", timestemp);
        txtTimeStemp.setText(details);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The listener is attached once per holder, not on every bind, so the row's position
            // is read at tap time rather than captured here.
            imgDelete = itemView.findViewById(R.id.deletebtnss);

            imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition() can return NO_POSITION (-1) while a removal is
                    // animating. In that case the tap is ignored.
                    int pos = getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The record's key is taken from the list at tap time, so a recycled holder
                    // always acts on the row it currently shows.
                    long timestemp = list.get(pos).getTimestamp();
                    Log.d(TAG, "onClick: " + timestemp);
                    showAlertDialog(pos, timestemp);

                }
            });


        }
    }


    /**
     * NO only dismisses the dialog. YES runs the delete using the position and timestamp captured
     * when the icon was tapped.
     */
    public void showAlertDialog(int pos, long timestemps) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setTitle("Are you sure you want to delete your record.?");
        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Steps run in this order: local delete, then worker enqueue, then list removal.
                // An exception at any step is logged and leaves the later steps undone, so the
                // list can still show a record already deleted locally.
                try {
                    dbOBJ.deletBodyMasureData(timestemps);
                    createBackUpSSdata(userid, timestemps);
                    // The list must shrink before notifyItemRemoved so the adapter's count matches
                    // the RecyclerView's expectation. Rows after pos shift up by one position.
                    list.remove(pos);
                    notifyItemRemoved(pos);
                    // An implicit broadcast that carries only the action string and no extras.
                    Intent i = new Intent("RECIVER_HISTORY_CALL");
                    context.sendBroadcast(i);

                } catch (Exception e) {
                    Log.e(TAG, "delete record failed", e);
                }
            }
        });
        builder.show();
    }

    /**
     * Schedules a one-time worker that receives the user id and the record's timestamp. The worker
     * runs only when a network connection is available.
     */
    public void createBackUpSSdata(String userid, long date) {

        // The tag is unique per timestamp. For example, a timestamp of 1000 gives the tag
        // "BackupSleepWorker_1000".
        String backUpName = "BackupSleepWorker_" + date;
        // Cancelling any earlier work with the same tag means a repeated delete of the same record
        // replaces a pending request instead of adding a second one.
        WorkManager.getInstance().cancelAllWorkByTag(backUpName);
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        // The worker reads these values under the keys USERID and KEY_DATE.
        Data inputData = new Data.Builder()
                .putString("USERID", userid)
                .putLong("KEY_DATE", date)
                .build();
        OneTimeWorkRequest uploadWorkRequest =
                new OneTimeWorkRequest.Builder(Wroker_deleteBodyMeasure.class)
                        .addTag(backUpName)
                        .setConstraints(constraints)
                        .setInputData(inputData)
                        .build();
        // The tagged request is queued after the cancellation, so the cancel step does not cancel
        // this new request.
        WorkManager
                .getInstance()
                .enqueue(uploadWorkRequest);
    }


}
