/*
 * Stores smart-scale body measurements in the local SQLite table tbl_sshare and user profile rows
 * in tbl_alluserdata, through a MyDatabase helper created once per instance. Every method opens a
 * writable database, inserts its rows, closes the database and returns a boolean success flag.
 * Measurements come either as one SS_Parameter reading or as a list of MeasureDataList records.
 * The list path also stores the record's ids, device name and device id, and cuts any fractional
 * part from the timestamp.
 */
package com.dralerio.actofitengage.Mydatabase;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.dralerio.actofitengage.api_response.MeasureDataList;
import com.dralerio.actofitengage.api_response.Result_GetAlluser;
import com.dralerio.actofitengage.smartscal.model.SS_Parameter;

import java.util.List;

public class SmartScaleDataTable {
    MyDatabase db;
    public static final String TAG = "SSDataTable";

    public SmartScaleDataTable(Context context) {
        db = new MyDatabase(context);
    }


    /**
     * Returns true only when the returned row id is positive; SQLiteDatabase.insert returns -1 on
     * failure, so a failed insert gives false. This path writes no ids, device_name or device_id,
     * so those columns get whatever the table defines for them.
     */
    public boolean insert(SS_Parameter ssParameter){
        SQLiteDatabase database=db.getWritableDatabase();
        Boolean value = false;

        ContentValues cv=new ContentValues();
        cv.put("userid",ssParameter.getUserid());
        cv.put("weight",ssParameter.getWeight());
        cv.put("bmi",ssParameter.getBmi());
        cv.put("bodyfat",ssParameter.getBodyfat());
        cv.put("physique",ssParameter.getPhysique());
        cv.put("fatfreeweight",ssParameter.getFatfreeweight());
        cv.put("subfat",ssParameter.getSubfat());
        cv.put("visfat",ssParameter.getVisfat());
        cv.put("bodywater",ssParameter.getBodywater());
        cv.put("skemuscle",ssParameter.getSkemuscle());
        cv.put("musclemass",ssParameter.getMusmass());
        cv.put("bonemass",ssParameter.getBonemass());
        cv.put("protein",ssParameter.getProtine());
        cv.put("bmr",ssParameter.getBmr());
        cv.put("metaage",ssParameter.getMetaage());
        cv.put("health_score",ssParameter.getHelthscore());
        cv.put("timestamp",ssParameter.getTimestamp());
        long id=database.insert("tbl_sshare", null, cv);
        if (id>0) {
            value = true;
        }
        // Closing here means every call reopens the database through getWritableDatabase, so each
        // method can be called on its own in any order.
        database.close();
        return value;

    }


    /**
     * Inserts one row per list element with no transaction around them. The flag becomes false if
     * any insert returns -1, but the loop keeps going, so rows before and after a failed one stay
     * stored. An empty list writes nothing and returns true.
     */
    public boolean insert_Measuredata(List<MeasureDataList> measureDataList){

        /**Weight Data Insert*/

        SQLiteDatabase database=db.getWritableDatabase();
        boolean flag = true;
        for (MeasureDataList sharedListData : measureDataList) {
            ContentValues cv=new ContentValues();
            cv.put("userid", sharedListData.getUser_id());
            cv.put("weight", sharedListData.getWeight());
            cv.put("bmi", sharedListData.getBmi());
            cv.put("bodyfat", sharedListData.getBody_fat());
            cv.put("physique", sharedListData.getPhysique());
            cv.put("fatfreeweight", sharedListData.getFat_free_weight());
            cv.put("subfat", sharedListData.getSubcutaneous_fat());
            cv.put("visfat", sharedListData.getVisceral_fat());
            cv.put("bodywater", sharedListData.getBody_water());
            cv.put("skemuscle", sharedListData.getSkeletal_muscle());
            cv.put("musclemass", sharedListData.getMuscle_mass());
            cv.put("bonemass", sharedListData.getBone_mass());
            cv.put("protein", sharedListData.getProtein());
            cv.put("bmr", sharedListData.getBmr());
            cv.put("metaage", sharedListData.getMetabolic_age());
            cv.put("ids", sharedListData.getId());
            // The timestamp must not be null, because contains() is called on it. Everything after
            // the first dot is dropped; for example, "123.45" is split into "123" and "45", and
            // "123" is stored.
            String time=sharedListData.getTimestamp();
            if (time.contains(".")){
                String[] split=time.split("\\.");
                time=split[0];
            }
            cv.put("timestamp", time);
            cv.put("device_name", sharedListData.getDevice_name());
            cv.put("device_id", sharedListData.getDevice_id());
            cv.put("health_score",sharedListData.getHealth_score());

            long id=database.insert("tbl_sshare","",cv);

            if (id==-1){
                flag=false;
                Log.d(TAG, "insert_weekdata:  data not inserted .");
            }
        }
        database.close();
        return flag;

    }


    /**
     * The same token is written into every row. The success flag works as in insert_Measuredata:
     * any -1 sets it to false without stopping the loop.
     */
    public boolean insert_alluserdata (List<Result_GetAlluser> alluser,String token){

        SQLiteDatabase database=db.getWritableDatabase();
        boolean flag = true;
        for (Result_GetAlluser sharedListData : alluser) {
            ContentValues cv = new ContentValues();
            cv.put("token",token);
            cv.put("user_id", sharedListData.getUserid());
            cv.put("user_name", sharedListData.getUsername());
            cv.put("usertype", sharedListData.getUsertype());
            cv.put("email", sharedListData.getEmail());
            cv.put("gender", sharedListData.getUsergender());
            cv.put("user_hight", sharedListData.getUserhight());
            cv.put("height_unit", sharedListData.getHeightunit());
            cv.put("user_weight", sharedListData.getUserweight());
            cv.put("weight_unit", sharedListData.getWeight_unit());
            cv.put("profilepic",sharedListData.getProfile_pic());
            cv.put("user_dob",sharedListData.getUser_dob());

            long id = database.insert("tbl_alluserdata", "", cv);

            if (id == -1) {
                flag = false;

                Log.d(TAG, "insert_weekdata:  data not inserted .");
            }
        }
        database.close();
        return flag;

    }


}
