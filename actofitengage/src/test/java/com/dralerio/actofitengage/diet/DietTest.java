/*
 * Exercises the diet dashboard reached from MainActivity. Saving reminders stores a flag per meal
 * in USERDATA. Breakfast also schedules daily work, which the test runs by hand to get its
 * notification. The dashboard's share dialog opens a share screen whose bottom bar sends a
 * screenshot through the app's file provider. The second test saves reminders three times and
 * counts unfinished work tagged with MyWorker, so repeated saves keep one job and unchecking
 * leaves none.
 */
package com.dralerio.actofitengage.diet;

import static com.dralerio.actofitengage.ActoTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.dralerio.actofitengage.MainActivity;
import com.dralerio.actofitengage.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The diet dashboard's meal reminders (breakfast posts a daily notification) and its shared screenshot. */
@RunWith(RobolectricTestRunner.class)
public class DietTest {

    @Before
    public void setUp() {
        prepare();
        startWorkManager();
    }

    @Test
    public void remindersAreSavedBreakfastNotifiesAndAMealIsShared() {
        MainActivity main = activeUser("diet@mail.example", "Divya");
        // imgdiat on MainActivity opens the diet dashboard.
        main.findViewById(R.id.imgdiat).performClick();
        Activtiy_dietdeshbord dashboard = next(main, Activtiy_dietdeshbord.class);
        dashboard.findViewById(R.id.liner_insightsbtn).performClick();
        // After tapping insights, its label takes the text_white color.
        assertEquals(dashboard.getResources().getColor(R.color.text_white), ((TextView) dashboard.findViewById(R.id.btninsighttext)).getCurrentTextColor());

        dashboard.findViewById(R.id.imgdot1).performClick();
        // The support PopupMenu has no test hook: its "setmeal" item, as the dashboard's listener gets it.
        android.support.v7.widget.PopupMenu popup = new android.support.v7.widget.PopupMenu(dashboard, dashboard.findViewById(R.id.imgdot1));
        popup.inflate(R.menu.popupmenu);
        // Passing the setmeal item to the dashboard's listener opens the reminder screen, as a tap
        // in the popup would.
        dashboard.onMenuItemClick(popup.getMenu().findItem(R.id.setmeal));
        Activity_dietReminder reminder = next(dashboard, Activity_dietReminder.class);
        ((CheckBox) reminder.findViewById(R.id.chkbrackfast)).setChecked(true);
        ((CheckBox) reminder.findViewById(R.id.chklunch)).setChecked(true);
        // Saving closes the screen; lunch is stored true and the unchecked dinner false.
        reminder.findViewById(R.id.save_reminder).performClick();
        assertTrue(reminder.isFinishing());
        assertTrue(main.getSharedPreferences("USERDATA", 0).getBoolean(Const_Diet.LUNCH, false));
        assertFalse(main.getSharedPreferences("USERDATA", 0).getBoolean(Const_Diet.DINNER, false));
        // The daily job WorkManager gave the system's job scheduler, run as the system would run it.
        android.app.job.JobScheduler jobs = main.getSystemService(android.app.job.JobScheduler.class);
        // The breakfast reminder becomes exactly one pending system job, whose extras carry the
        // work id.
        waitUntil("the daily job", () -> jobs.getAllPendingJobs().size() == 1);
        android.app.job.JobInfo daily = jobs.getAllPendingJobs().get(0);
        String work = daily.getExtras().getString("EXTRA_WORK_SPEC_ID");
        androidx.work.impl.WorkManagerImpl workManager = androidx.work.impl.WorkManagerImpl.getInstance(main);
        // Starting the work by id runs the worker now instead of at its daily time.
        workManager.startWork(work);
        NotificationManager notifications = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        waitUntil("the breakfast reminder", () -> shadowOf(notifications).getAllNotifications().size() == 1);
        Notification posted = shadowOf(notifications).getAllNotifications().get(0);
        // Lunch is checked too, yet one notification appears, titled for breakfast.
        assertEquals("Breakfast reminder", posted.extras.getString(Notification.EXTRA_TITLE));

        dashboard.findViewById(R.id.imgshare).performClick();
        // Share opens a dialog listing meals; item 3 gives lunch, as the share screen's
        // description shows.
        Dialog meals = ShadowDialog.getLatestDialog();
        ListView list = meals.findViewById(R.id.lstview);
        shadowOf(list).performItemClick(3);
        Activity_DietShare share = next(dashboard, Activity_DietShare.class);
        assertEquals(Const_Diet.LUNCH, ((TextView) share.findViewById(R.id.txtmealdis)).getText().toString());
        share.findViewById(R.id.linerbotom).performClick();
        // The started intent carries the actual share intent in EXTRA_INTENT: an image whose Uri
        // uses the app's provider authority, pointing at the screenshot abc.jpeg written to
        // external storage.
        Intent sent = shadowOf(share).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", sent.getType());
        Uri shot = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.dralerio.actofitengage.provider", shot.getAuthority());
        assertTrue(new java.io.File(android.os.Environment.getExternalStorageDirectory(), "abc.jpeg").length() > 0);
    }

    @Test
    public void breakfastSavedTwiceRemindsOnceAndUncheckedNoMore() throws Exception {
        // Three saves in a row: breakfast on, on again, then off; WorkManager's records persist
        // across the fresh screens.
        for (boolean breakfast : new boolean[]{true, true, false}) {
            Activity_dietReminder reminder = org.robolectric.Robolectric.buildActivity(Activity_dietReminder.class).setup().get();
            ((CheckBox) reminder.findViewById(R.id.chkbrackfast)).setChecked(breakfast);
            reminder.findViewById(R.id.save_reminder).performClick();
            waitUntil("the button's debounce", () -> true);
            int pending = 0;
            // Counts work tagged with MyWorker's class name that has not finished: 1 after each
            // save with breakfast on, so a second save adds no second job, and 0 once unchecked.
            for (androidx.work.WorkInfo work : androidx.work.WorkManager.getInstance(reminder)
                    .getWorkInfosByTag(com.dralerio.actofitengage.diet.workers.MyWorker.class.getName()).get()) {
                if (!work.getState().isFinished()) pending++;
            }
            assertEquals(breakfast ? 1 : 0, pending);
        }
    }
}
