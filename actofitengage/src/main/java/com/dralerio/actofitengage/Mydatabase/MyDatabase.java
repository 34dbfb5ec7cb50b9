/*
 * Keeps the app's local SQLite store of user profiles, smart-scale readings, body measurements,
 * chat lines, business details and an auth-token table, and converts rows to and from the app's
 * model objects. Each data method gets the database from the helper and stores it in the shared db
 * field, so callers need nothing beyond constructing the helper. onCreate builds seven tables, and
 * onUpgrade patches older files before running onCreate again. Smart-scale rows in tbl_sshare are
 * keyed by userid and a millisecond timestamp kept as text, and the range, calendar, compare and
 * delete methods all filter on these. Body-measurement rows are written in batches and read back
 * whole or one column at a time; getFitBitData and fetch_singleuser return open cursors, and the
 * other readers close theirs.
 */
package com.dralerio.actofitengage.Mydatabase;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;

import com.dralerio.actofitengage.api_response.Result_GetAlluser;
import com.dralerio.actofitengage.bodymeasure.modal_apiresponse.ResGetMeasreData;
import com.dralerio.actofitengage.bodymeasure.modal_graph.Modal_Histy_ParameterVal;
import com.dralerio.actofitengage.models.SaveTImeStemp_Calender;
import com.dralerio.actofitengage.pojo.Chat;
import com.dralerio.actofitengage.smartscal.model.SS_Parameter;
import com.dralerio.actofitengage.smartscal.model.Sharelist_data;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * SQLiteOpenHelper calls onCreate when the file does not exist yet, and onUpgrade when the stored
 * version is below the one passed to the constructor. It does this on the first
 * getReadableDatabase or getWritableDatabase call.
 */
public class MyDatabase extends SQLiteOpenHelper {

    /**
     * Holds the handle from the most recent get call. Every data method overwrites it before use,
     * so no method depends on a value left behind by another.
     */
    SQLiteDatabase db;
    public static final String TAG = "MyDatabase";
    /**
     * Instance handed out by getDb. It is built on the first call and reused afterwards, so any
     * context passed on later calls is not used.
     */
    static MyDatabase dbObj;
    Context context;

    public MyDatabase(Context context) {
        // The database file is "dralerio" at schema version 14. Raising the number makes onUpgrade
        // run on installed copies, so every schema change needs a matching step there.
        super(context, "dralerio", null, 14);
    }


    /**
     * Returns the helper held in dbObj and builds it from the given context only when none exists
     * yet.
     */
    public MyDatabase getDb(Context context) {
        if (dbObj == null) {
            dbObj = new MyDatabase(context);
        }
        return dbObj;
    }

    /**
     * Runs when the file is first created and again at the end of onUpgrade. Every statement uses
     * "if not exists", so running it again only adds missing tables and leaves existing tables and
     * their rows untouched.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {


        // Local profile with the picture stored as a BLOB. When no value is given, SQLite fills
        // createat with the UTC insert time in year-month-day text form.
        String profile_tablecrete = "create table if not exists tbl_profile(id INTEGER PRIMARY KEY AUTOINCREMENT,membername TEXT,mobileno TEXT,gender TEXT,email TEXT,dob TEXT,hight TEXT,images BLOB,createat DATETIME DEFAULT CURRENT_TIMESTAMP)";

        // Smart-scale readings. Every measure is stored as TEXT, and timestamp holds epoch
        // milliseconds as text; the readers parse it with Long.parseLong and compare it against
        // millisecond cutoffs.
        String smarteshare_tablecrete = "create table if not exists tbl_sshare(id INTEGER PRIMARY KEY AUTOINCREMENT,userid TEXT,weight TEXT,bmi TEXT,bodyfat TEXT,physique TEXT,"
                + "fatfreeweight TEXT,subfat TEXT,visfat TEXT,bodywater TEXT,skemuscle TEXT,musclemass TEXT,bonemass TEXT,protein TEXT,bmr TEXT,metaage TEXT,ids TEXT,timestamp TEXT,"
                + "device_name TEXT,device_id TEXT,health_score TEXT,created_at DATETIME DEFAULT CURRENT_TIMESTAMP)";


        // Users known on the device. user_id is the key that the update, lookup and delete methods
        // match on, authmode starts at 0, and unit is written by the insert and update methods.
        String tbl_alluserdata = "create table if not exists tbl_alluserdata(id INTEGER PRIMARY KEY AUTOINCREMENT,token TEXT,user_id TEXT,user_name TEXT,usertype TEXT,email TEXT,gender TEXT,user_hight TEXT,height_unit TEXT,user_weight TEXT,weight_unit TEXT,profilepic TEXT,profpic BLOB,user_dob TEXT,authmode INTEGER DEFAULT 0,mobileno TEXT,unit TEXT,createat DATETIME DEFAULT CURRENT_TIMESTAMP)";


        String tbl_business_detail = "create table if not exists tbl_business_detail(id INTEGER PRIMARY KEY AUTOINCREMENT,name TEXT,address TEXT,email TEXT,phoneno TEXT,bannerimg BLOB,createat DATETIME DEFAULT CURRENT_TIMESTAMP)";


        // Chat history. flag records the direction of each line, and createat is converted to
        // milliseconds by getChatList.
        String obotchat = "create table if not exists tbl_botchat(id INTEGER PRIMARY KEY AUTOINCREMENT,userid TEXT,message TEXT,flag TEXT,createat DATETIME DEFAULT CURRENT_TIMESTAMP)";

        // One row per set of body measurements, all stored as TEXT. abdomen and shoulder are the
        // two columns onUpgrade adds to older files, so rows saved before that upgrade hold NULL
        // in them.
        String tbl_bodymasure_data = "create table if not exists tbl_bodymeasurement(id INTEGER PRIMARY KEY AUTOINCREMENT,timestamp TEXT,user_id TEXT,abdomen TEXT,shoulder TEXT,bicep_left TEXT,bicep_right TEXT,calves_left TEXT,calves_right TEXT,chest TEXT,forearm_left TEXT,forearm_right TEXT,hips TEXT,neck TEXT,thighs_left TEXT,thighs_right TEXT,waist TEXT,createat DATETIME DEFAULT CURRENT_TIMESTAMP)";

        // userid is the primary key, so a second insert for the same userid fails, and
        // SQLiteDatabase.insert reports that failure as -1.
        String fitbittabl = "create table if not exists tbl_fitbit(userid TEXT PRIMARY KEY,auth_token TEXT,status TEXT)";


        // The tables do not reference one another, so the order of these statements does not
        // matter.
        db.execSQL(profile_tablecrete);
        db.execSQL(smarteshare_tablecrete);
        db.execSQL(tbl_alluserdata);
        db.execSQL(tbl_business_detail);
        db.execSQL(obotchat);
        db.execSQL(tbl_bodymasure_data);
        db.execSQL(fitbittabl);

    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {


        // Logs both versions so the upgrade path taken can be seen in logcat.
        Log.d(TAG, "onUpgrade: " + oldVersion + "new version" + newVersion);

        // Files below version 13 lack the two newer measurement columns. ALTER TABLE adds them and
        // keeps the existing rows, which read as NULL in the new columns.
        if (oldVersion < 13) {
            db.execSQL("ALTER TABLE tbl_bodymeasurement ADD COLUMN " + "abdomen" + " TEXT");
            db.execSQL("ALTER TABLE tbl_bodymeasurement ADD COLUMN " + "shoulder" + " TEXT");
        }

        // Version 14 introduced tbl_fitbit. This statement has no "if not exists", so it depends
        // on the table being absent in any file below 14.
        if (oldVersion < 14) {
            String fitbittabl = "create table tbl_fitbit(userid TEXT PRIMARY KEY,auth_token TEXT,status TEXT)";
            db.execSQL(fitbittabl);

        }

        // Running onCreate afterwards creates any table that is still missing, for example when an
        // install jumps several versions at once. Tables that already exist are left as they are.
        onCreate(db);


    }

    /**
     * Stores a token and status for a user. Returns true only when SQLite gives back a positive
     * row id, and false when insert reports -1, such as for a repeated userid.
     */
    public boolean insert_fitbitdata(String userid, String code, String stats) {

        db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("userid", userid);
        cv.put("auth_token", code);
        cv.put("status", stats);

        long id = db.insert("tbl_fitbit", null, cv);
        return id > 0;

    }

    /**
     * Returns an open cursor over every row in tbl_fitbit, for all users. The caller owns the
     * cursor and must close it.
     */
    public Cursor getFitBitData() {
        db = this.getReadableDatabase();
        return db.rawQuery("SELECT * FROM tbl_fitbit", null);
    }

    /**
     * True when tbl_fitbit has at least one row for any user. getCount runs the query to
     * completion in order to count.
     */
    public boolean chkFitBitData() {
        db = this.getReadableDatabase();
        Cursor cr = db.rawQuery("SELECT * FROM tbl_fitbit", null);
        boolean exist = (cr.getCount() > 0);
        cr.close();
        return exist;

    }

    /**
     * Clears all of tbl_fitbit. Returns false when the table was already empty, because delete
     * then reports zero rows.
     */
    public boolean deleteFitBitData() {
        db = this.getWritableDatabase();

        boolean isactdel = false;
        int isActvitydel = db.delete("tbl_fitbit", null, null);
        if (isActvitydel > 0) {
            isactdel = true;
            Log.d(TAG, "deletefit bit: data deleted");

        }
        return isactdel;
    }

    /**
     * Saves one chat line and its direction flag. userid is not set, and createat comes from the
     * column default. A failed insert only shows as a missing log line.
     */
    public void insert_botdata(Chat chat) {
        db = this.getWritableDatabase();

        ContentValues cv = new ContentValues();
        cv.put("message", chat.getMesssge());
        cv.put("flag", chat.getSendRecive());
        long id = db.insert("tbl_botchat", null, cv);
        if (id > 0) {
            Log.d(TAG, "insert_botdata:  data inserted.");
        }

    }

    /**
     * Reads every chat row in whatever order SQLite returns them, since there is no ORDER BY. The
     * query itself converts createat to epoch milliseconds.
     */
    public List<Chat> getChatList() {
        db = this.getReadableDatabase();
        Cursor cursor = null;
        List<Chat> chatlist = new ArrayList<>();

        // strftime('%s') turns the UTC text timestamp into whole seconds since the epoch, and
        // multiplying by 1000 gives milliseconds. A row stamped ten seconds after the epoch yields
        // 10, then 10000.
        String sql = "SELECT *, strftime('%s', createat) * 1000 AS createat_ms FROM tbl_botchat";
        cursor = db.rawQuery(sql, null);
        // moveToFirst returns false on an empty table, so the method returns an empty list instead
        // of reading a row that is not there.
        if (cursor != null && cursor.moveToFirst()) {

            do {
                Chat chat = new Chat();
                chat.setMesssge(cursor.getString(cursor.getColumnIndex("message")));
                chat.setSendRecive(cursor.getString(cursor.getColumnIndex("flag")));
                chat.setTime(cursor.getLong(cursor.getColumnIndex("createat_ms")));
                chatlist.add(chat);

            } while (cursor.moveToNext());

        }
        if (cursor != null) {
            cursor.close();
        }
        return chatlist;
    }


    /**
     * Expects at least four entries in the order name, address, email, phone. A shorter array
     * throws ArrayIndexOutOfBoundsException before anything is written. bannerimg is left unset.
     */
    public boolean insertBusinessDetail(String[] businessdetail) {

        db = this.getWritableDatabase();
        boolean isInserted = false;
        ContentValues cv = new ContentValues();
        cv.put("name", businessdetail[0]);
        cv.put("address", businessdetail[1]);
        cv.put("email", businessdetail[2]);

        cv.put("phoneno", businessdetail[3]);

        long id = db.insert("tbl_business_detail", null, cv);
        if (id > 0) {
            Log.d(TAG, "insertProfileData: inserted ");

            isInserted = true;
        }
        return isInserted;

    }


    /**
     * Expects six entries in the order name, mobile, gender, email, dob, height. The image bytes
     * go into the images BLOB column.
     */
    public boolean insertProfileData(String[] userdetail, byte[] profile_img) {

        db = this.getWritableDatabase();
        boolean isInserted = false;
        ContentValues cv = new ContentValues();
        cv.put("membername", userdetail[0]);
        cv.put("mobileno", userdetail[1]);
        cv.put("gender", userdetail[2]);

        cv.put("email", userdetail[3]);
        cv.put("dob", userdetail[4]);
        cv.put("hight", userdetail[5]);
        cv.put("images", profile_img);
        long id = db.insert("tbl_profile", null, cv);
        if (id > 0) {
            Log.d(TAG, "insertProfileData: inserted ");

            isInserted = true;
        }
        return isInserted;

    }

    /**
     * Fetches a member's newest reading, where newest means the highest autoincrement id, not the
     * latest timestamp. With no matching row it returns an SS_Parameter holding whatever its
     * constructor sets.
     */
    public SS_Parameter getLastRecord(int member_id) {
        SS_Parameter sharelist_data = new SS_Parameter();
        Cursor cursor;

        db = this.getReadableDatabase();
        // The member id is written into the SQL as a bare number rather than passed as a bound
        // argument.
        String sql = "SELECT * FROM tbl_sshare WHERE userid=" + member_id + " ORDER BY id DESC LIMIT 1";
        cursor = db.rawQuery(sql, null);

        if (cursor != null && cursor.moveToFirst()) {


            sharelist_data.setUserid(cursor.getString(cursor.getColumnIndex("userid")));
            // getDouble reads the TEXT columns as numbers through SQLite's conversion, so a weight
            // stored as "72.5" comes back as 72.5.
            sharelist_data.setWeight(cursor.getDouble(cursor.getColumnIndex("weight")));
            sharelist_data.setBmi(cursor.getDouble(cursor.getColumnIndex("bmi")));
            sharelist_data.setBodyfat(cursor.getDouble(cursor.getColumnIndex("bodyfat")));
            sharelist_data.setPhysique(cursor.getString(cursor.getColumnIndex("physique")));
            sharelist_data.setFatfreeweight(cursor.getDouble(cursor.getColumnIndex("fatfreeweight")));
            sharelist_data.setSubfat(cursor.getDouble(cursor.getColumnIndex("subfat")));
            sharelist_data.setVisfat(cursor.getDouble(cursor.getColumnIndex("visfat")));
            sharelist_data.setBodywater(cursor.getDouble(cursor.getColumnIndex("bodywater")));
            sharelist_data.setSkemuscle(cursor.getDouble(cursor.getColumnIndex("skemuscle")));
            sharelist_data.setMusmass(cursor.getDouble(cursor.getColumnIndex("musclemass")));
            sharelist_data.setBonemass(cursor.getDouble(cursor.getColumnIndex("bonemass")));
            sharelist_data.setProtine(cursor.getDouble(cursor.getColumnIndex("protein")));
            sharelist_data.setBmr(cursor.getDouble(cursor.getColumnIndex("bmr")));
            sharelist_data.setMetaage(cursor.getDouble(cursor.getColumnIndex("metaage")));
            sharelist_data.setHelthscore(cursor.getString(cursor.getColumnIndex("health_score")));
            // getLong reads the timestamp text directly as a number, unlike the list readers,
            // which call Long.parseLong on it.
            sharelist_data.setTimestamp(cursor.getLong(cursor.getColumnIndex("timestamp")));

        }

        cursor.close();

        // The database is closed along with the cursor, so the next call on this helper reopens it
        // through getReadableDatabase or getWritableDatabase.
        db.close();
        return sharelist_data;

    }


    /**
     * Removes every smart-scale reading for every user. Returns true only if at least one row was
     * deleted.
     */
    public boolean deleteSS() {
        db = this.getWritableDatabase();

        boolean isactdel = false;
        int isActvitydel = db.delete("tbl_sshare", null, null);
        if (isActvitydel > 0) {
            isactdel = true;
            Log.d(TAG, "deleteSS: data deleted");

        }
        return isactdel;

    }

    /**
     * Empties tbl_alluserdata for all users. Returns false if the table was already empty.
     */
    public boolean delete_allgetuser() {


        db = this.getWritableDatabase();
        boolean isactdel = false;

        int isActvitydel = db.delete("tbl_alluserdata", null, null);
        if (isActvitydel > 0) {
            isactdel = true;
        }
        return isactdel;


    }


    /**
     * Returns a user's readings whose timestamp falls after a rolling seven-day cutoff measured
     * back from now, not from the start of a calendar week.
     */
    public List<Sharelist_data> getAll_SmartScalData(int memberid) {

        db = this.getReadableDatabase();
        Cursor cr = null;
        List<Sharelist_data> slist = new ArrayList<>();

        String week = "SELECT * FROM tbl_sshare WHERE userid =" + memberid + " AND created_at >= DATE('now', 'weekday 0','-7 days')";


        long curr_current_time_stemp = System.currentTimeMillis();
        // The trailing L makes the last multiplication run in long. 1000*60*60*24 is 86,400,000 as
        // an int, and times 7L gives 604,800,000 ms. With a current time of 1,000,000,000,000 the
        // cutoff is 999,395,200,000.
        long week_ago_milisecond = 1000 * 60 * 60 * 24 * 7L;

        long time_stemp_befor_week = curr_current_time_stemp - week_ago_milisecond;


        // The comparison is strictly greater-than, so a reading exactly at the cutoff is excluded.
        // memberid is written into the SQL as a number.
        String sql = "SELECT * FROM tbl_sshare WHERE userid=" + memberid + " AND timestamp > " + time_stemp_befor_week;


        cr = db.rawQuery(sql, null);

        if (cr != null && cr.moveToFirst()) {

            do {


                String userid = cr.getString(cr.getColumnIndex("userid"));
                String weight = cr.getString(cr.getColumnIndex("weight"));
                String bmi = cr.getString(cr.getColumnIndex("bmi"));
                String bodyfat = cr.getString(cr.getColumnIndex("bodyfat"));
                String physique = cr.getString(cr.getColumnIndex("physique"));
                String fatfreeweight = cr.getString(cr.getColumnIndex("fatfreeweight"));
                String subfat = cr.getString(cr.getColumnIndex("subfat"));
                String visfat = cr.getString(cr.getColumnIndex("visfat"));
                String bodywater = cr.getString(cr.getColumnIndex("bodywater"));
                String skemuscle = cr.getString(cr.getColumnIndex("skemuscle"));
                String musclemass = cr.getString(cr.getColumnIndex("musclemass"));
                String bonemass = cr.getString(cr.getColumnIndex("bonemass"));
                String protein = cr.getString(cr.getColumnIndex("protein"));
                String bmr = cr.getString(cr.getColumnIndex("bmr"));
                String metaage = cr.getString(cr.getColumnIndex("metaage"));
                // Long.parseLong needs the timestamp text to be a plain integer. Any other text
                // throws NumberFormatException and ends the whole read.
                long timestamp = Long.parseLong(cr.getString(cr.getColumnIndex("timestamp")));
                String createddate = cr.getString(cr.getColumnIndex("created_at"));
                String healthscore = cr.getString(cr.getColumnIndex("health_score"));

                // created_at must be in day-month-year form with a 24-hour time for this parse to
                // succeed. The result is cut down to dd-MM-yyyy, so readings from the same day
                // share one label.
                SimpleDateFormat inFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US);

                Date date = null;
                try {
                    date = inFormat.parse(createddate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                String strDate = DateFormat.format("dd-MM-yyyy", new Date(date.getTime())).toString();


                // Measures are passed on exactly as the stored text, with no numeric conversion,
                // unlike the SS_Parameter readers.
                Sharelist_data smdata = new Sharelist_data(userid, weight, bmi, bodyfat, physique, fatfreeweight, subfat, visfat, bodywater, skemuscle, musclemass, bonemass, protein,
                        bmr, metaage,strDate,timestamp,healthscore);
                slist.add(smdata);


            } while (cr.moveToNext());

        }

        cr.close();

        // Logs how many readings fell inside the seven-day window.
        Log.d(TAG, "getAll_SmartScalData:slist size " + slist.size());

        return slist;


    }


    /**
     * Same steps as the weekly reader, but with a 30-day window.
     */
    public List<Sharelist_data> getAll_SmartScalData_month(int memberid) {

        db = this.getReadableDatabase();
        Cursor cr = null;
        List<Sharelist_data> slist = new ArrayList<>();


        long curr_current_time_stemp = System.currentTimeMillis();
        // 86,400,000 * 30L = 2,592,000,000 ms, which is above the int maximum of 2,147,483,647.
        // The L on the final factor is what keeps this product in long range.
        long week_ago_milisecond = 1000 * 60 * 60 * 24 * 30L;


        long time_stemp_befor_week = curr_current_time_stemp - week_ago_milisecond;


        String sql = "SELECT * FROM tbl_sshare WHERE userid=" + memberid + " AND timestamp > " + time_stemp_befor_week;


        cr = db.rawQuery(sql, null);

        if (cr != null && cr.moveToFirst()) {

            do {

                String userid = cr.getString(cr.getColumnIndex("userid"));
                String weight = cr.getString(cr.getColumnIndex("weight"));
                String bmi = cr.getString(cr.getColumnIndex("bmi"));
                String bodyfat = cr.getString(cr.getColumnIndex("bodyfat"));
                String physique = cr.getString(cr.getColumnIndex("physique"));
                String fatfreeweight = cr.getString(cr.getColumnIndex("fatfreeweight"));
                String subfat = cr.getString(cr.getColumnIndex("subfat"));
                String visfat = cr.getString(cr.getColumnIndex("visfat"));
                String bodywater = cr.getString(cr.getColumnIndex("bodywater"));
                String skemuscle = cr.getString(cr.getColumnIndex("skemuscle"));
                String musclemass = cr.getString(cr.getColumnIndex("musclemass"));
                String bonemass = cr.getString(cr.getColumnIndex("bonemass"));
                String protein = cr.getString(cr.getColumnIndex("protein"));
                String bmr = cr.getString(cr.getColumnIndex("bmr"));
                String metaage = cr.getString(cr.getColumnIndex("metaage"));
                long timestamp = Long.parseLong(cr.getString(cr.getColumnIndex("timestamp")));
                String healthscore = cr.getString(cr.getColumnIndex("health_score"));
                String createddate = cr.getString(cr.getColumnIndex("created_at"));

                // Logs the raw created_at text so a failed parse can be traced to the value that
                // caused it.
                Log.d(TAG, "getAll_SmartScalData: " + createddate);

                SimpleDateFormat inFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US);

                Date date = null;
                try {
                    date = inFormat.parse(createddate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // Drops the time of day, so several readings on one day get the same label.
                String strDate = DateFormat.format("dd-MM-yyyy", new Date(date.getTime())).toString();

                Log.d(TAG, "getAll_SmartScalData: " + strDate);

                Sharelist_data smdata = new Sharelist_data(userid, weight, bmi, bodyfat, physique, fatfreeweight, subfat, visfat, bodywater, skemuscle, musclemass, bonemass, protein,
                        bmr, metaage,strDate,timestamp,healthscore);
                slist.add(smdata);


            } while (cr.moveToNext());

        }

        cr.close();

        return slist;


    }

    /**
     * Same steps as the weekly reader, but with a 365-day window.
     */
    public List<Sharelist_data> getAll_SmartScalData_year(int memberid) {

        db = this.getReadableDatabase();
        Cursor cr = null;
        List<Sharelist_data> slist = new ArrayList<>();

        long curr_current_time_stemp = System.currentTimeMillis();
        // 86,400,000 * 365L = 31,536,000,000 ms. Leap days are not counted, so the window is
        // always exactly 365 days long.
        long week_ago_milisecond = 1000 * 60 * 60 * 24 * 365L;


        long time_stemp_befor_week = curr_current_time_stemp - week_ago_milisecond;


        String sql = "SELECT * FROM tbl_sshare WHERE userid=" + memberid + " AND timestamp > " + time_stemp_befor_week;

        cr = db.rawQuery(sql, null);

        if (cr != null && cr.moveToFirst()) {

            do {

                String userid = cr.getString(cr.getColumnIndex("userid"));
                String weight = cr.getString(cr.getColumnIndex("weight"));
                String bmi = cr.getString(cr.getColumnIndex("bmi"));
                String bodyfat = cr.getString(cr.getColumnIndex("bodyfat"));
                String physique = cr.getString(cr.getColumnIndex("physique"));
                String fatfreeweight = cr.getString(cr.getColumnIndex("fatfreeweight"));
                String subfat = cr.getString(cr.getColumnIndex("subfat"));
                String visfat = cr.getString(cr.getColumnIndex("visfat"));
                String bodywater = cr.getString(cr.getColumnIndex("bodywater"));
                String skemuscle = cr.getString(cr.getColumnIndex("skemuscle"));
                String musclemass = cr.getString(cr.getColumnIndex("musclemass"));
                String bonemass = cr.getString(cr.getColumnIndex("bonemass"));
                String protein = cr.getString(cr.getColumnIndex("protein"));
                String bmr = cr.getString(cr.getColumnIndex("bmr"));
                String metaage = cr.getString(cr.getColumnIndex("metaage"));
                long timestamp = Long.parseLong(cr.getString(cr.getColumnIndex("timestamp")));
                String createddate = cr.getString(cr.getColumnIndex("created_at"));
                String healthscore = cr.getString(cr.getColumnIndex("health_score"));

                Log.d(TAG, "getAll_SmartScalData: " + createddate);
                SimpleDateFormat inFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US);

                Date date = null;
                try {
                    date = inFormat.parse(createddate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // Formats with the device's default time zone, so the day label follows the local
                // date of the parsed instant.
                String strDate = DateFormat.format("dd-MM-yyyy", new Date(date.getTime())).toString();

                Log.d(TAG, "getAll_SmartScalData: " + strDate);

                Sharelist_data smdata = new Sharelist_data(userid, weight, bmi, bodyfat, physique, fatfreeweight, subfat, visfat, bodywater, skemuscle, musclemass, bonemass, protein,
                        bmr, metaage,strDate,timestamp,healthscore);
                slist.add(smdata);


            } while (cr.moveToNext());

        }

        cr.close();

        return slist;


    }


    //get all user
    public List<Result_GetAlluser> fetch_getalluser() {

        // Builds one Result_GetAlluser per stored user, reading at most 16 rows because of the
        // LIMIT clause, and attaches the picture bytes from profpic after construction.
        db = this.getReadableDatabase();

        Result_GetAlluser result_getAlluser = new Result_GetAlluser();
        Cursor cur = null;
        List<Result_GetAlluser> xlist = new ArrayList<>();

        cur = db.rawQuery("select * from tbl_alluserdata limit 16", null);

        if (cur != null || cur.getCount() > 0) {


            if (cur.moveToFirst()) {
                do {


                    String token = cur.getString(cur.getColumnIndex("token"));
                    String user_id = cur.getString(cur.getColumnIndex("user_id"));
                    String user_name = cur.getString(cur.getColumnIndex("user_name"));
                    String usertype = cur.getString(cur.getColumnIndex("usertype"));
                    String email = cur.getString(cur.getColumnIndex("email"));
                    String gender = cur.getString(cur.getColumnIndex("gender"));
                    String user_hight = cur.getString(cur.getColumnIndex("user_hight"));
                    String height_unit = cur.getString(cur.getColumnIndex("height_unit"));
                    String user_weight = cur.getString(cur.getColumnIndex("user_weight"));
                    String weight_unit = cur.getString(cur.getColumnIndex("weight_unit"));
                    // profilepic (text) and profpic (BLOB) are separate columns. The constructor
                    // takes the text column, and the bytes are set on the next step.
                    String profilepic = cur.getString(cur.getColumnIndex("profilepic"));
                    String dob = cur.getString(cur.getColumnIndex("user_dob"));
                    byte[] img = cur.getBlob(cur.getColumnIndex("profpic"));


                    Result_GetAlluser result_getAlluser1 = new Result_GetAlluser(user_id, user_name, usertype, email, gender, user_hight, height_unit, user_weight, weight_unit, profilepic, dob, token);

                    result_getAlluser1.setProfpic(img);


                    xlist.add(result_getAlluser1);


                } while (cur.moveToNext());

            }

            cur.close();

        }


        return xlist;


    }

    //updating single user data
    public void update_userdata(int userid, String[] u_detail, int athsh, String mobno, String unit, byte[] img) {
        // Rewrites the profile columns of every row whose user_id matches. u_detail order is name,
        // email, gender, height, dob. The update count is not checked, so zero matches go
        // unreported.
        db = this.getWritableDatabase();

        ContentValues cv = new ContentValues();
        cv.put("user_name", u_detail[0]);
        cv.put("email", u_detail[1]);
        cv.put("gender", u_detail[2]);
        cv.put("user_hight", u_detail[3]);
        cv.put("user_dob", u_detail[4]);
        cv.put("authmode", athsh);
        cv.put("mobileno", mobno);
        cv.put("profpic", img);
        cv.put("unit", unit);
        // The int is bound as text, so 42 becomes "42", which matches how insertProfileData_new
        // stores user_id as a string.
        String where = "user_id = ? ";
        db.update("tbl_alluserdata", cv, where, new String[]{Integer.toString(userid)});


    }

    //updating single user data
    public void update_userdata_signup(int userid, String[] u_detail, String mobno) {
        // Uses the same array order as update_userdata, but leaves authmode and the picture
        // unchanged and sets unit back to KG.
        db = this.getWritableDatabase();

        ContentValues cv = new ContentValues();
        cv.put("user_name", u_detail[0]);
        cv.put("email", u_detail[1]);
        cv.put("gender", u_detail[2]);
        cv.put("user_hight", u_detail[3]);
        cv.put("user_dob", u_detail[4]);
        cv.put("mobileno", mobno);
        cv.put("unit", "KG");
        String where = "user_id = ? ";
        db.update("tbl_alluserdata", cv, where, new String[]{Integer.toString(userid)});


    }




    //whether the user has auth mode enabled
    public boolean returnAlthMode(int uid) {

        // True when any row for uid has authmode equal to 1. The default of 0, or any other
        // number, gives false.
        db = this.getReadableDatabase();

        Cursor cursor = null;
        boolean athleteMode = false;

        // The user id goes into the SQL as a bare number and is compared against the TEXT user_id
        // column.
        String sql = "SELECT * FROM tbl_alluserdata WHERE user_id=" + uid;
        cursor = db.rawQuery(sql, null);
        if (cursor != null && cursor.moveToFirst()) {
            do {
                int i = cursor.getInt(cursor.getColumnIndex("authmode"));
                if (i == 1)
                    athleteMode = true;

            } while (cursor.moveToNext());



        }
        if (cursor != null) {
            cursor.close();
        }
        return athleteMode;
    }



    //single user data from getall

    public Cursor fetch_singleuser(int userid) {

        // Returns an open cursor positioned before the first row. The caller must move it before
        // reading and close it afterwards.
        db = this.getReadableDatabase();
        String sql = "SELECT * FROM tbl_alluserdata WHERE user_id=" + userid;

        return db.rawQuery(sql, null);


    }

    /**
     * Adds a user row with usertype child and unit KG. The array order here is name, email,
     * gender, dob, height, which differs from the update methods at indexes 3 and 4.
     */
    public boolean insertProfileData_new(String uid, String[] userDeatil, int authmode, String mobno, byte[] userprofpic) {

        db = this.getWritableDatabase();
        boolean ret = false;
        ContentValues cv = new ContentValues();
        cv.put("user_id", uid);
        cv.put("user_name", userDeatil[0]);
        cv.put("email", userDeatil[1]);
        cv.put("gender", userDeatil[2]);
        cv.put("user_dob", userDeatil[3]);
        cv.put("user_hight", userDeatil[4]);
        cv.put("authmode", authmode);
        cv.put("mobileno", mobno);
        cv.put("usertype", "child");
        cv.put("unit", "KG");
        cv.put("profpic", userprofpic);


        // Returns true only when SQLite gives back a positive row id. A failed insert returns -1
        // and leaves the result false.
        long id = db.insert("tbl_alluserdata", null, cv);
        if (id > 0) {
            Log.d(TAG, "insertProfileData: inserted ");

            ret = true;
        }
        return ret;

    }

    /**
     * True when at least one user row exists for any user.
     */
    public boolean chkTableRow() {
        db = this.getReadableDatabase();
        Cursor cr = db.rawQuery("SELECT * FROM tbl_alluserdata", null);
        boolean exist = (cr.getCount() > 0);
        cr.close();
        return exist;
    }

    /**
     * True only when a single row holds both this user_id and this email. Both values are bound
     * arguments, and = on text is case-sensitive under SQLite's default collation.
     */
    public boolean chkEmail(String uid, String email) {
        db = this.getReadableDatabase();
        Cursor cr = db.rawQuery("SELECT * FROM tbl_alluserdata where user_id = ? and email= ?", new String[]{uid, email});
        boolean exist = (cr.getCount() > 0);
        cr.close();
        return exist;

    }

    /**
     * Returns a list with at most one reading: the row with the highest id for this user. The list
     * is empty when the user has no readings.
     */
    public List<Sharelist_data> getSS_LastRecord(String userid) {


        db = this.getReadableDatabase();
        Cursor cr = null;
        List<Sharelist_data> slist = new ArrayList<>();

        String sql = "SELECT * FROM tbl_sshare where userid = ? ORDER BY id DESC  LIMIT  1";
        // String.valueOf on a String returns the same text, so userid is bound unchanged.
        cr = db.rawQuery(sql, new String[]{String.valueOf(userid)});


        if (cr != null && cr.moveToFirst()) {

            do {


                String userid1 = cr.getString(cr.getColumnIndex("userid"));
                String weight = cr.getString(cr.getColumnIndex("weight"));
                String bmi = cr.getString(cr.getColumnIndex("bmi"));
                String bodyfat = cr.getString(cr.getColumnIndex("bodyfat"));
                String physique = cr.getString(cr.getColumnIndex("physique"));
                String fatfreeweight = cr.getString(cr.getColumnIndex("fatfreeweight"));
                String subfat = cr.getString(cr.getColumnIndex("subfat"));
                String visfat = cr.getString(cr.getColumnIndex("visfat"));
                String bodywater = cr.getString(cr.getColumnIndex("bodywater"));
                String skemuscle = cr.getString(cr.getColumnIndex("skemuscle"));
                String musclemass = cr.getString(cr.getColumnIndex("musclemass"));
                String bonemass = cr.getString(cr.getColumnIndex("bonemass"));
                String protein = cr.getString(cr.getColumnIndex("protein"));
                String bmr = cr.getString(cr.getColumnIndex("bmr"));
                String metaage = cr.getString(cr.getColumnIndex("metaage"));
                long timestamp = Long.parseLong(cr.getString(cr.getColumnIndex("timestamp")));
                String createddate = cr.getString(cr.getColumnIndex("created_at"));
                String healthscore = cr.getString(cr.getColumnIndex("health_score"));



                SimpleDateFormat inFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US);

                try {
                    Date date = inFormat.parse(createddate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }



                // The label is built from the millisecond timestamp, not from created_at, and
                // shows a 24-hour hour field followed by an AM/PM marker in the device's time
                // zone.
                String strDate = DateFormat.format("dd-MM-yyyy HH:mm:ss a",timestamp).toString();


                Sharelist_data smdata = new Sharelist_data(userid1, weight, bmi, bodyfat, physique, fatfreeweight, subfat, visfat, bodywater, skemuscle, musclemass, bonemass, protein,
                        bmr, metaage, strDate,timestamp,healthscore);
                slist.add(smdata);


            } while (cr.moveToNext());

        }

        cr.close();

        return slist;


    }

    public List<Sharelist_data> getSS_SecondLastRecord(String userid) {


        db = this.getReadableDatabase();
        Cursor cr = null;
        List<Sharelist_data> slist = new ArrayList<>();

        // LIMIT 1,1 skips one row and then takes one. Ordered newest first, that gives the
        // second-newest reading, and fewer than two readings give an empty list.
        String sql = "SELECT * FROM tbl_sshare where userid = ? ORDER BY id DESC  LIMIT  1,1";
        cr = db.rawQuery(sql, new String[]{String.valueOf(userid)});


        if (cr != null && cr.moveToFirst()) {

            do {


                String userid1 = cr.getString(cr.getColumnIndex("userid"));
                String weight = cr.getString(cr.getColumnIndex("weight"));
                String bmi = cr.getString(cr.getColumnIndex("bmi"));
                String bodyfat = cr.getString(cr.getColumnIndex("bodyfat"));
                String physique = cr.getString(cr.getColumnIndex("physique"));
                String fatfreeweight = cr.getString(cr.getColumnIndex("fatfreeweight"));
                String subfat = cr.getString(cr.getColumnIndex("subfat"));
                String visfat = cr.getString(cr.getColumnIndex("visfat"));
                String bodywater = cr.getString(cr.getColumnIndex("bodywater"));
                String skemuscle = cr.getString(cr.getColumnIndex("skemuscle"));
                String musclemass = cr.getString(cr.getColumnIndex("musclemass"));
                String bonemass = cr.getString(cr.getColumnIndex("bonemass"));
                String protein = cr.getString(cr.getColumnIndex("protein"));
                String bmr = cr.getString(cr.getColumnIndex("bmr"));
                String metaage = cr.getString(cr.getColumnIndex("metaage"));
                String healthscore = cr.getString(cr.getColumnIndex("health_score"));
                long timestamp = Long.parseLong(cr.getString(cr.getColumnIndex("timestamp")));
                String createddate = cr.getString(cr.getColumnIndex("created_at"));


                Log.d(TAG, "getSS_LastRecord: " + musclemass);
                SimpleDateFormat inFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US);


                try {
                    Date date = inFormat.parse(createddate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }


                // The label is built from the timestamp the same way as in getSS_LastRecord, so
                // both records display in the same format when compared.
                String strDate = DateFormat.format("dd-MM-yyyy HH:mm:ss a",timestamp).toString();


                Log.d(TAG, "getSS_LastRecord: " + musclemass);

                Sharelist_data smdata = new Sharelist_data(userid1, weight, bmi, bodyfat, physique, fatfreeweight, subfat, visfat, bodywater, skemuscle, musclemass, bonemass, protein,
                        bmr, metaage, strDate,timestamp,healthscore);

                slist.add(smdata);


            } while (cr.moveToNext());

        }


        cr.close();

        return slist;


    }

    //get unit
    public String getUnit(String userid) {

        // Starts from KG, so a user with no row gets KG. If several rows share the user_id, the
        // last one read wins, and a NULL unit column comes back as null.
        db = this.getReadableDatabase();

        Cursor cursor = null;
        String unit = "KG";


        String sql = "SELECT * FROM tbl_alluserdata where user_id = ?";
        cursor = db.rawQuery(sql, new String[]{String.valueOf(userid)});
        if (cursor != null && cursor.moveToFirst()) {
            do {
                unit = cursor.getString(cursor.getColumnIndex("unit"));

            } while (cursor.moveToNext());


        }
        if (cursor != null) {
            cursor.close();
        }
        return unit;


    }


    //all user list size
    public int getLengh_AllUser() {


        // Counts user rows by stepping the cursor once per row, which gives the same figure as the
        // table's row count. An empty table gives zero.
        db = this.getReadableDatabase();
        Cursor cr = null;
        int rowCount = 0;

        String week = "SELECT * FROM tbl_alluserdata";

        cr = db.rawQuery(week, null);

        if (cr != null && cr.moveToFirst()) {

            do {
                rowCount = rowCount + 1;

            } while (cr.moveToNext());

        }

        if (cr != null) {
            cr.close();
        }
        return rowCount;


    }

    /**
     * Deletes every row with this user_id and reports whether any row was removed.
     */
    public boolean deleteUser(String userid) {
        boolean userdeleted = false;

        db = this.getReadableDatabase();
        int bankuser = db.delete("tbl_alluserdata", "user_id=?", new String[]{userid});
        if (bankuser > 0) {
            userdeleted = true;
        }
        return userdeleted;
    }


    /**
     * Looks up the reading for one user at one exact timestamp. If several rows share that
     * timestamp, only the first is used. With no match it returns SS_Parameter defaults with only
     * the timestamp filled in.
     */
    public SS_Parameter getLastRecord_worker(int userid, long tims) {

        db = this.getReadableDatabase();
        Cursor cr = null;

        List<SS_Parameter> ssd = new ArrayList<>();


        SS_Parameter sharelist_data = new SS_Parameter();
        // Both values go into the SQL as bare numbers, so the match is on the timestamp's numeric
        // text.
        String sql = "SELECT * FROM tbl_sshare WHERE userid =" + userid + " and timestamp = " + tims;


        cr = db.rawQuery(sql, null);

        if (cr != null && cr.moveToFirst()) {


            sharelist_data.setUserid(cr.getString(cr.getColumnIndex("userid")));
            sharelist_data.setWeight(cr.getDouble(cr.getColumnIndex("weight")));
            sharelist_data.setBmi(cr.getDouble(cr.getColumnIndex("bmi")));
            sharelist_data.setBodyfat(cr.getDouble(cr.getColumnIndex("bodyfat")));
            sharelist_data.setPhysique(cr.getString(cr.getColumnIndex("physique")));
            sharelist_data.setFatfreeweight(cr.getDouble(cr.getColumnIndex("fatfreeweight")));
            sharelist_data.setSubfat(cr.getDouble(cr.getColumnIndex("subfat")));
            sharelist_data.setVisfat(cr.getDouble(cr.getColumnIndex("visfat")));
            sharelist_data.setBodywater(cr.getDouble(cr.getColumnIndex("bodywater")));
            sharelist_data.setSkemuscle(cr.getDouble(cr.getColumnIndex("skemuscle")));
            sharelist_data.setMusmass(cr.getDouble(cr.getColumnIndex("musclemass")));
            sharelist_data.setBonemass(cr.getDouble(cr.getColumnIndex("bonemass")));
            sharelist_data.setProtine(cr.getDouble(cr.getColumnIndex("protein")));
            sharelist_data.setBmr(cr.getDouble(cr.getColumnIndex("bmr")));
            sharelist_data.setMetaage(cr.getDouble(cr.getColumnIndex("metaage")));
            sharelist_data.setHelthscore(cr.getString(cr.getColumnIndex("health_score")));
            // The timestamp comes from the argument rather than the row, so it is set even when no
            // row matched.
            sharelist_data.setTimestamp(tims);


        }

        cr.close();

        // Closes the database as getLastRecord does, so the next call on the helper reopens it.
        db.close();
        return sharelist_data;


    }

    /**
     * Collects every reading time for a user, one entry per row, so duplicate timestamps appear
     * twice. The order follows SQLite because the query has no ORDER BY.
     */
    public List<SaveTImeStemp_Calender> getTimeStamp(int userid) {

        db = this.getReadableDatabase();
        Cursor cr = null;


        List<SaveTImeStemp_Calender> ssd = new ArrayList<>();


        String sql = "SELECT * FROM tbl_sshare WHERE userid =" + userid;


        cr = db.rawQuery(sql, null);

        if (cr != null && cr.moveToFirst()) {

            do {

                // Parses the text timestamp and throws NumberFormatException if any row holds
                // non-numeric text.
                long tims = Long.parseLong(cr.getString(cr.getColumnIndex("timestamp")));

                SaveTImeStemp_Calender saveTImeStemp_calender = new SaveTImeStemp_Calender(tims);
                ssd.add(saveTImeStemp_calender);

            } while (cr.moveToNext());
        }

        if (cr != null) {
            cr.close();
        }
        return ssd;


    }

    /**
     * Returns a user's readings between two millisecond bounds, with labels built from each
     * timestamp.
     */
    public List<Sharelist_data> getSSvalue_Calender(int userid, long frm, long to) {

        List<Sharelist_data> slist = new ArrayList<>();

        db = this.getReadableDatabase();
        Cursor cr = null;


        // BETWEEN includes both ends. For a day running from 0 to 86,399,999 ms, readings at
        // either edge are returned.
        String sql = "SELECT * FROM tbl_sshare WHERE userid = " + userid + " and timestamp BETWEEN " + frm + " and " + to;


        cr = db.rawQuery(sql, null);

        if (cr != null && cr.moveToFirst()) {

            do {


                String userid1 = cr.getString(cr.getColumnIndex("userid"));
                String weight = cr.getString(cr.getColumnIndex("weight"));
                String bmi = cr.getString(cr.getColumnIndex("bmi"));
                String bodyfat = cr.getString(cr.getColumnIndex("bodyfat"));
                String physique = cr.getString(cr.getColumnIndex("physique"));
                String fatfreeweight = cr.getString(cr.getColumnIndex("fatfreeweight"));
                String subfat = cr.getString(cr.getColumnIndex("subfat"));
                String visfat = cr.getString(cr.getColumnIndex("visfat"));
                String bodywater = cr.getString(cr.getColumnIndex("bodywater"));
                String skemuscle = cr.getString(cr.getColumnIndex("skemuscle"));
                String musclemass = cr.getString(cr.getColumnIndex("musclemass"));
                String bonemass = cr.getString(cr.getColumnIndex("bonemass"));
                String protein = cr.getString(cr.getColumnIndex("protein"));
                String bmr = cr.getString(cr.getColumnIndex("bmr"));
                String metaage = cr.getString(cr.getColumnIndex("metaage"));
                long timestamp = Long.parseLong(cr.getString(cr.getColumnIndex("timestamp")));
                String createddate = cr.getString(cr.getColumnIndex("created_at"));
                String healthscore = cr.getString(cr.getColumnIndex("health_score"));

                Log.d(TAG, "getSS_LastRecord: " + musclemass);
                SimpleDateFormat inFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US);


                try {
                    Date date = inFormat.parse(createddate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }


                String strDate = DateFormat.format("dd-MM-yyyy HH:mm:ss a",timestamp).toString();


                Log.d(TAG, "getSS_LastRecord: " + musclemass);

                Sharelist_data smdata = new Sharelist_data(userid1, weight, bmi, bodyfat, physique, fatfreeweight, subfat, visfat, bodywater, skemuscle, musclemass, bonemass, protein,
                        bmr, metaage, strDate,timestamp,healthscore);

                slist.add(smdata);


            } while (cr.moveToNext());
        }

        cr.close();

        return slist;


    }

    /**
     * Removes every reading whose timestamp equals the given time, for all users, since no userid
     * filter is applied. The long is bound as text, such as "1000", to match the TEXT column.
     */
    public boolean deletSSUser_calender(long time) {
        boolean userdeleted = false;

        db = this.getWritableDatabase();
        int bankuser = db.delete("tbl_sshare", "timestamp=?", new String[]{String.valueOf(time)});
        if (bankuser > 0) {
            userdeleted = true;
        }
        return userdeleted;
    }

    //body measure table

    public boolean insert_BodyMeasurementData(String user_id ,List<ResGetMeasreData.ResultallUserData> resultallUserData) {

        // Writes one row per list item, each insert separate with no transaction. Returns true if
        // at least one insert got a row id, and false for an empty list.
        boolean isInserted = false;

        db = this.getWritableDatabase();

        // A failed insert returns -1 instead of throwing, so the loop goes on and the rows already
        // written stay.
        for (ResGetMeasreData.ResultallUserData allUserData : resultallUserData) {


            ContentValues cv = new ContentValues();
            cv.put("user_id", user_id);
            // String.valueOf turns each getter result into text. If a getter returns a null
            // object, that becomes the text "null", which is the case the readers check for in
            // abdomen and shoulder.
            cv.put("timestamp", String.valueOf(allUserData.getTimestamp()));
            cv.put("abdomen", String.valueOf(allUserData.getAbdomen()));
            cv.put("shoulder", String.valueOf(allUserData.getShoulder()));
            cv.put("bicep_left", String.valueOf(allUserData.getBicep_left()));
            cv.put("bicep_right", String.valueOf(allUserData.getBicep_right()));

            cv.put("calves_left", String.valueOf(allUserData.getCalves_left()));
            cv.put("calves_right", String.valueOf(allUserData.getCalves_right()));

            cv.put("chest", String.valueOf(allUserData.getChest()));
            cv.put("forearm_left", String.valueOf(allUserData.getForearm_left()));
            cv.put("forearm_right", String.valueOf(allUserData.getForearm_right()));

            cv.put("hips", String.valueOf(allUserData.getHips()));
            cv.put("neck", String.valueOf(allUserData.getNeck()));
            cv.put("thighs_left", String.valueOf(allUserData.getThighs_left()));
            cv.put("thighs_right", String.valueOf(allUserData.getThighs_right()));
            cv.put("waist", String.valueOf(allUserData.getWaist()));

            long id = db.insert("tbl_bodymeasurement", null, cv);
            if (id > 0) {
                isInserted = true;
            }

        }


        return isInserted;


    }


    //body measure table

    public List<ResGetMeasreData.ResultallUserData> getBodyMasure_LastRecord(String userid) {


        // Returns every measurement row for the user, not only the last, in the order SQLite
        // yields them.
        db = this.getReadableDatabase();
        Cursor cr = null;
        List<ResGetMeasreData.ResultallUserData> bodymeasurelist = new ArrayList<>();

        String sql = "SELECT * FROM tbl_bodymeasurement where user_id = ?";
        cr = db.rawQuery(sql, new String[]{String.valueOf(userid)});


        if (cr != null && cr.moveToFirst()) {

            do {

                String abdomen = cr.getString(cr.getColumnIndex("abdomen"));
                // Older rows can hold NULL here because the column was added by onUpgrade, or they
                // can hold the text "null". Both cases become "0.0f", which Float.parseFloat
                // accepts because a trailing f is allowed, giving 0.0.
                if (TextUtils.isEmpty(abdomen) || abdomen.equals("null")) {
                    abdomen = "0.0f";
                }

                String shoulder = cr.getString(cr.getColumnIndex("shoulder"));
                if (TextUtils.isEmpty(shoulder) || shoulder.equals("null")) {
                    shoulder = "0.0f";
                }


                // The remaining columns have no fallback. Float.parseFloat throws on NULL or
                // non-numeric text, so each of them must hold a number.
                Float bicep_left = Float.parseFloat(cr.getString(cr.getColumnIndex("bicep_left")));
                Float bicep_right = Float.parseFloat(cr.getString(cr.getColumnIndex("bicep_right")));

                Float calves_left = Float.parseFloat(cr.getString(cr.getColumnIndex("calves_left")));
                Float calves_right = Float.parseFloat(cr.getString(cr.getColumnIndex("calves_right")));
                Float chest = Float.parseFloat(cr.getString(cr.getColumnIndex("chest")));

                Float forearm_left = Float.parseFloat(cr.getString(cr.getColumnIndex("forearm_left")));
                Float forearm_right = Float.parseFloat(cr.getString(cr.getColumnIndex("forearm_right")));

                Float hips = Float.parseFloat(cr.getString(cr.getColumnIndex("hips")));

                Float neck = Float.parseFloat(cr.getString(cr.getColumnIndex("neck")));
                Float thighs_left = Float.parseFloat(cr.getString(cr.getColumnIndex("thighs_left")));
                Float thighs_right = Float.parseFloat(cr.getString(cr.getColumnIndex("thighs_right")));
                Float waist = Float.parseFloat(cr.getString(cr.getColumnIndex("waist")));

                // The timestamp is parsed from text and becomes the first constructor argument.
                long timestemp = Long.parseLong(cr.getString(cr.getColumnIndex("timestamp")));

                ResGetMeasreData.ResultallUserData bodyMeasurmentGetdata = new ResGetMeasreData.ResultallUserData(timestemp, Float.parseFloat(abdomen), Float.parseFloat(shoulder), bicep_left, bicep_right, calves_left, calves_right, chest,
                         forearm_left, forearm_right, hips, neck,
                        thighs_left, thighs_right, waist);


                bodymeasurelist.add(bodyMeasurmentGetdata);

            } while (cr.moveToNext());

        }

        cr.close();

        return bodymeasurelist;


    }

    //body measure table

    public boolean chkTableRow_BodyMasure(String uid) {


        // uid must be numeric text. "12" passes, but "12a" throws NumberFormatException before any
        // query runs.
        int user_id = Integer.parseInt(uid);

        db = this.getReadableDatabase();
        Cursor cr = db.rawQuery("SELECT * FROM tbl_bodymeasurement WHERE user_id =" +user_id , null);
        // True when this user has at least one measurement row.
        boolean exist = (cr.getCount() > 0);
        cr.close();
        return exist;
    }


    //body measure table

    public boolean deletBodyMasureData(long timestemp) {
        // Deletes every body-measurement row at this timestamp, for all users, by matching the
        // text form of the long.
        boolean isactdel = false;

        db = this.getWritableDatabase();
        int bankuser = db.delete("tbl_bodymeasurement", "timestamp=?", new String[]{String.valueOf(timestemp)});
        if (bankuser > 0) {
            isactdel = true;
        }
        return isactdel;
    }


    //histoty list data

    public List<Modal_Histy_ParameterVal> getdata_abdomen(String userid) {

        // Pairs each abdomen value with its timestamp for the history graph. NULL or "null"
        // entries become 0.0, as in getBodyMasure_LastRecord.
        db = this.getReadableDatabase();
        Cursor cr = null;

        List<Modal_Histy_ParameterVal> abdomenList = new ArrayList<>();

        String sql = "SELECT * FROM tbl_bodymeasurement where user_id = ?";
        cr = db.rawQuery(sql, new String[]{String.valueOf(userid)});

        if (cr != null && cr.moveToFirst()) {

            do {

                String abdomen = cr.getString(cr.getColumnIndex("abdomen"));
                if (TextUtils.isEmpty(abdomen) || abdomen.equals("null")) {
                    abdomen = "0.0f";
                }


                long timestemp = Long.parseLong(cr.getString(cr.getColumnIndex("timestamp")));
                Modal_Histy_ParameterVal histy_parameterVal = new Modal_Histy_ParameterVal(Float.parseFloat(abdomen), timestemp);
                abdomenList.add(histy_parameterVal);

            } while (cr.moveToNext());

        }

        cr.close();

        return abdomenList;


    }


    /**
     * Reads the shoulder column with the same zero fallback as abdomen, since shoulder was also
     * added by onUpgrade.
     */
    public List<Modal_Histy_ParameterVal> getdata_shoulder(String userid) {

        db = this.getReadableDatabase();
        Cursor cr = null;

        List<Modal_Histy_ParameterVal> abdomenList = new ArrayList<>();

        String sql = "SELECT * FROM tbl_bodymeasurement where user_id = ?";
        cr = db.rawQuery(sql, new String[]{String.valueOf(userid)});

        if (cr != null && cr.moveToFirst()) {

            do {

                String abdomen = cr.getString(cr.getColumnIndex("shoulder"));
                if (TextUtils.isEmpty(abdomen) || abdomen.equals("null")) {
                    abdomen = "0.0f";
                }


                long timestemp = Long.parseLong(cr.getString(cr.getColumnIndex("timestamp")));
                Modal_Histy_ParameterVal histy_parameterVal = new Modal_Histy_ParameterVal(Float.parseFloat(abdomen), timestemp);
                abdomenList.add(histy_parameterVal);

            } while (cr.moveToNext());

        }

        cr.close();

        return abdomenList;


    }

    /**
     * Pairs each neck value with its timestamp. There is no fallback here, so a NULL or
     * non-numeric value throws and ends the read.
     */
    public List<Modal_Histy_ParameterVal> getdata_neck(String userid) {

        db = this.getReadableDatabase();
        Cursor cr = null;

        List<Modal_Histy_ParameterVal> abdomenList = new ArrayList<>();

        String sql = "SELECT * FROM tbl_bodymeasurement where user_id = ?";
        cr = db.rawQuery(sql, new String[]{String.valueOf(userid)});

        if (cr != null && cr.moveToFirst()) {

            do {

                Float abdomen = Float.parseFloat(cr.getString(cr.getColumnIndex("neck")));


                long timestemp = Long.parseLong(cr.getString(cr.getColumnIndex("timestamp")));
                Modal_Histy_ParameterVal histy_parameterVal = new Modal_Histy_ParameterVal(abdomen, timestemp);
                abdomenList.add(histy_parameterVal);

            } while (cr.moveToNext());

        }

        cr.close();

        return abdomenList;


    }

    /**
     * Left-bicep history as value and timestamp pairs. Each stored value must be numeric text, or
     * Float.parseFloat throws.
     */
    public List<Modal_Histy_ParameterVal> getdata_bicep_left(String userid) {

        db = this.getReadableDatabase();
        Cursor cr = null;

        List<Modal_Histy_ParameterVal> abdomenList = new ArrayList<>();

        String sql = "SELECT * FROM tbl_bodymeasurement where user_id = ?";
        cr = db.rawQuery(sql, new String[]{String.valueOf(userid)});

        if (cr != null && cr.moveToFirst()) {

            do {

                Float abdomen = Float.parseFloat(cr.getString(cr.getColumnIndex("bicep_left")));


                long timestemp = Long.parseLong(cr.getString(cr.getColumnIndex("timestamp")));
                Modal_Histy_ParameterVal histy_parameterVal = new Modal_Histy_ParameterVal(abdomen, timestemp);
                abdomenList.add(histy_parameterVal);

            } while (cr.moveToNext());

        }

        cr.close();

        return abdomenList;


    }

    /**
     * Right-bicep history. It has the same shape and the same numeric-text requirement as the
     * left-bicep reader.
     */
    public List<Modal_Histy_ParameterVal> getdata_bicep_right(String userid) {

        db = this.getReadableDatabase();
        Cursor cr = null;

        List<Modal_Histy_ParameterVal> abdomenList = new ArrayList<>();

        String sql = "SELECT * FROM tbl_bodymeasurement where user_id = ?";
        cr = db.rawQuery(sql, new String[]{String.valueOf(userid)});

        if (cr != null && cr.moveToFirst()) {

            do {

                Float abdomen = Float.parseFloat(cr.getString(cr.getColumnIndex("bicep_right")));


                long timestemp = Long.parseLong(cr.getString(cr.getColumnIndex("timestamp")));
                Modal_Histy_ParameterVal histy_parameterVal = new Modal_Histy_ParameterVal(abdomen, timestemp);
                abdomenList.add(histy_parameterVal);

            } while (cr.moveToNext());

        }

        cr.close();

        return abdomenList;


    }

    /**
     * Chest history as value and timestamp pairs. It has no zero fallback.
     */
    public List<Modal_Histy_ParameterVal> getdata_chest(String userid) {

        db = this.getReadableDatabase();
        Cursor cr = null;

        List<Modal_Histy_ParameterVal> abdomenList = new ArrayList<>();

        String sql = "SELECT * FROM tbl_bodymeasurement where user_id = ?";
        cr = db.rawQuery(sql, new String[]{String.valueOf(userid)});

        if (cr != null && cr.moveToFirst()) {

            do {

                Float abdomen = Float.parseFloat(cr.getString(cr.getColumnIndex("chest")));


                long timestemp = Long.parseLong(cr.getString(cr.getColumnIndex("timestamp")));
                Modal_Histy_ParameterVal histy_parameterVal = new Modal_Histy_ParameterVal(abdomen, timestemp);
                abdomenList.add(histy_parameterVal);

            } while (cr.moveToNext());

        }

        cr.close();

        return abdomenList;


    }


    /**
     * Left-forearm history as value and timestamp pairs. Non-numeric text throws.
     */
    public List<Modal_Histy_ParameterVal> getdata_forearms_left(String userid) {

        db = this.getReadableDatabase();
        Cursor cr = null;

        List<Modal_Histy_ParameterVal> abdomenList = new ArrayList<>();

        String sql = "SELECT * FROM tbl_bodymeasurement where user_id = ?";
        cr = db.rawQuery(sql, new String[]{String.valueOf(userid)});

        if (cr != null && cr.moveToFirst()) {

            do {

                Float abdomen = Float.parseFloat(cr.getString(cr.getColumnIndex("forearm_left")));


                long timestemp = Long.parseLong(cr.getString(cr.getColumnIndex("timestamp")));
                Modal_Histy_ParameterVal histy_parameterVal = new Modal_Histy_ParameterVal(abdomen, timestemp);
                abdomenList.add(histy_parameterVal);

            } while (cr.moveToNext());

        }

        cr.close();

        return abdomenList;


    }


    /**
     * Right-forearm history. It mirrors the left-forearm reader on its own column.
     */
    public List<Modal_Histy_ParameterVal> getdata_forearms_right(String userid) {

        db = this.getReadableDatabase();
        Cursor cr = null;

        List<Modal_Histy_ParameterVal> abdomenList = new ArrayList<>();

        String sql = "SELECT * FROM tbl_bodymeasurement where user_id = ?";
        cr = db.rawQuery(sql, new String[]{String.valueOf(userid)});

        if (cr != null && cr.moveToFirst()) {

            do {

                Float abdomen = Float.parseFloat(cr.getString(cr.getColumnIndex("forearm_right")));


                long timestemp = Long.parseLong(cr.getString(cr.getColumnIndex("timestamp")));
                Modal_Histy_ParameterVal histy_parameterVal = new Modal_Histy_ParameterVal(abdomen, timestemp);
                abdomenList.add(histy_parameterVal);

            } while (cr.moveToNext());

        }

        cr.close();

        return abdomenList;


    }

    /**
     * Waist history as value and timestamp pairs. Each value must parse as a float.
     */
    public List<Modal_Histy_ParameterVal> getdata_waist(String userid) {

        db = this.getReadableDatabase();
        Cursor cr = null;

        List<Modal_Histy_ParameterVal> abdomenList = new ArrayList<>();

        String sql = "SELECT * FROM tbl_bodymeasurement where user_id = ?";
        cr = db.rawQuery(sql, new String[]{String.valueOf(userid)});

        if (cr != null && cr.moveToFirst()) {

            do {

                Float abdomen = Float.parseFloat(cr.getString(cr.getColumnIndex("waist")));


                long timestemp = Long.parseLong(cr.getString(cr.getColumnIndex("timestamp")));
                Modal_Histy_ParameterVal histy_parameterVal = new Modal_Histy_ParameterVal(abdomen, timestemp);
                abdomenList.add(histy_parameterVal);

            } while (cr.moveToNext());

        }

        cr.close();

        return abdomenList;


    }


    /**
     * Hip history as value and timestamp pairs. It has no zero fallback.
     */
    public List<Modal_Histy_ParameterVal> getdata_hips(String userid) {

        db = this.getReadableDatabase();
        Cursor cr = null;

        List<Modal_Histy_ParameterVal> abdomenList = new ArrayList<>();

        String sql = "SELECT * FROM tbl_bodymeasurement where user_id = ?";
        cr = db.rawQuery(sql, new String[]{String.valueOf(userid)});

        if (cr != null && cr.moveToFirst()) {

            do {

                Float abdomen = Float.parseFloat(cr.getString(cr.getColumnIndex("hips")));


                long timestemp = Long.parseLong(cr.getString(cr.getColumnIndex("timestamp")));
                Modal_Histy_ParameterVal histy_parameterVal = new Modal_Histy_ParameterVal(abdomen, timestemp);
                abdomenList.add(histy_parameterVal);

            } while (cr.moveToNext());

        }

        cr.close();

        return abdomenList;


    }

    /**
     * Left-thigh history as value and timestamp pairs. Each value must parse as a float.
     */
    public List<Modal_Histy_ParameterVal> getdata_Thighs_Left(String userid) {

        db = this.getReadableDatabase();
        Cursor cr = null;

        List<Modal_Histy_ParameterVal> abdomenList = new ArrayList<>();

        String sql = "SELECT * FROM tbl_bodymeasurement where user_id = ?";
        cr = db.rawQuery(sql, new String[]{String.valueOf(userid)});

        if (cr != null && cr.moveToFirst()) {

            do {

                Float abdomen = Float.parseFloat(cr.getString(cr.getColumnIndex("thighs_left")));


                long timestemp = Long.parseLong(cr.getString(cr.getColumnIndex("timestamp")));
                Modal_Histy_ParameterVal histy_parameterVal = new Modal_Histy_ParameterVal(abdomen, timestemp);
                abdomenList.add(histy_parameterVal);

            } while (cr.moveToNext());

        }

        cr.close();

        return abdomenList;


    }


    /**
     * Right-thigh history. It mirrors the left-thigh reader on its own column.
     */
    public List<Modal_Histy_ParameterVal> getdata_Thighs_Right(String userid) {

        db = this.getReadableDatabase();
        Cursor cr = null;

        List<Modal_Histy_ParameterVal> abdomenList = new ArrayList<>();

        String sql = "SELECT * FROM tbl_bodymeasurement where user_id = ?";
        cr = db.rawQuery(sql, new String[]{String.valueOf(userid)});

        if (cr != null && cr.moveToFirst()) {

            do {

                Float abdomen = Float.parseFloat(cr.getString(cr.getColumnIndex("thighs_right")));


                long timestemp = Long.parseLong(cr.getString(cr.getColumnIndex("timestamp")));
                Modal_Histy_ParameterVal histy_parameterVal = new Modal_Histy_ParameterVal(abdomen, timestemp);
                abdomenList.add(histy_parameterVal);

            } while (cr.moveToNext());

        }

        cr.close();

        return abdomenList;


    }

    /**
     * Left-calf history as value and timestamp pairs. Non-numeric text throws.
     */
    public List<Modal_Histy_ParameterVal> getdata_CalvesLeft(String userid) {

        db = this.getReadableDatabase();
        Cursor cr = null;

        List<Modal_Histy_ParameterVal> abdomenList = new ArrayList<>();

        String sql = "SELECT * FROM tbl_bodymeasurement where user_id = ?";
        cr = db.rawQuery(sql, new String[]{String.valueOf(userid)});

        if (cr != null && cr.moveToFirst()) {

            do {

                Float abdomen = Float.parseFloat(cr.getString(cr.getColumnIndex("calves_left")));


                long timestemp = Long.parseLong(cr.getString(cr.getColumnIndex("timestamp")));
                Modal_Histy_ParameterVal histy_parameterVal = new Modal_Histy_ParameterVal(abdomen, timestemp);
                abdomenList.add(histy_parameterVal);

            } while (cr.moveToNext());

        }

        cr.close();

        return abdomenList;


    }

    /**
     * Right-calf history. It is the last per-column reader and follows the same pattern as the
     * others.
     */
    public List<Modal_Histy_ParameterVal> getdata_CalvesRight(String userid) {

        db = this.getReadableDatabase();
        Cursor cr = null;

        List<Modal_Histy_ParameterVal> abdomenList = new ArrayList<>();

        String sql = "SELECT * FROM tbl_bodymeasurement where user_id = ?";
        cr = db.rawQuery(sql, new String[]{String.valueOf(userid)});

        if (cr != null && cr.moveToFirst()) {

            do {

                Float abdomen = Float.parseFloat(cr.getString(cr.getColumnIndex("calves_right")));


                long timestemp = Long.parseLong(cr.getString(cr.getColumnIndex("timestamp")));
                Modal_Histy_ParameterVal histy_parameterVal = new Modal_Histy_ParameterVal(abdomen, timestemp);
                abdomenList.add(histy_parameterVal);

            } while (cr.moveToNext());

        }

        cr.close();

        return abdomenList;


    }


    //compare list

    public List<Sharelist_data> getlist_comparedata(int userid, long timestamp) {

        // Returns the readings for a user at one exact timestamp. Normally that is one row, but
        // rows sharing the timestamp all appear. The label is built from the timestamp as in
        // getSS_LastRecord.
        List<Sharelist_data> slist = new ArrayList<>();

        db = this.getReadableDatabase();
        Cursor cr = null;


        // Both values go into the SQL as bare numbers, so only an exact millisecond match is
        // returned.
        String sql = "SELECT * FROM tbl_sshare WHERE userid=" + userid + " AND timestamp=" + timestamp;


        cr = db.rawQuery(sql, null);

        if (cr != null && cr.moveToFirst()) {

            do {


                String userid1 = cr.getString(cr.getColumnIndex("userid"));
                String weight = cr.getString(cr.getColumnIndex("weight"));
                String bmi = cr.getString(cr.getColumnIndex("bmi"));
                String bodyfat = cr.getString(cr.getColumnIndex("bodyfat"));
                String physique = cr.getString(cr.getColumnIndex("physique"));
                String fatfreeweight = cr.getString(cr.getColumnIndex("fatfreeweight"));
                String subfat = cr.getString(cr.getColumnIndex("subfat"));
                String visfat = cr.getString(cr.getColumnIndex("visfat"));
                String bodywater = cr.getString(cr.getColumnIndex("bodywater"));
                String skemuscle = cr.getString(cr.getColumnIndex("skemuscle"));
                String musclemass = cr.getString(cr.getColumnIndex("musclemass"));
                String bonemass = cr.getString(cr.getColumnIndex("bonemass"));
                String protein = cr.getString(cr.getColumnIndex("protein"));
                String bmr = cr.getString(cr.getColumnIndex("bmr"));
                String metaage = cr.getString(cr.getColumnIndex("metaage"));
                long timestamps = Long.parseLong(cr.getString(cr.getColumnIndex("timestamp")));
                String createddate = cr.getString(cr.getColumnIndex("created_at"));
                String healthscore = cr.getString(cr.getColumnIndex("health_score"));

                Log.d(TAG, "getSS_LastRecord: " + musclemass);
                SimpleDateFormat inFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US);


                try {
                    Date date = inFormat.parse(createddate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }


                // Formats from the parsed timestamp of the row, which equals the requested one
                // because of the WHERE clause.
                String strDate = DateFormat.format("dd-MM-yyyy HH:mm:ss a",timestamps).toString();


                Sharelist_data smdata = new Sharelist_data(userid1, weight, bmi, bodyfat, physique, fatfreeweight, subfat, visfat, bodywater, skemuscle, musclemass, bonemass, protein,
                        bmr, metaage, strDate,timestamps,healthscore);

                slist.add(smdata);


            } while (cr.moveToNext());
        }

        cr.close();

        return slist;


    }

}
