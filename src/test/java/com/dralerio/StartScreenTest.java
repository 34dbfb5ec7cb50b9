/*
 * Launches the app's manifest launcher activity under Robolectric with the server already
 * listening, then checks its first screen. The screen's visible texts are gathered and printed, a
 * 480x800 picture of it is saved, and the test fails if no text was found.
 */
package com.dralerio;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dralerio.server.ScaleServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Each app's start (both modules run it): starts the server stand-in, runs the manifest's launcher, prints what its first screen shows and writes a PNG of it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreenTest {

    @Test
    public void launcherShowsItsFirstScreen() throws Exception {
        // This binds the server's ports before the activity starts, so any request made at launch
        // reaches it. Another sandbox in the same JVM may hold the ports, so this call is made on
        // every run.
        ScaleServer.shared();
        // setPackage limits the match to this app's own launcher entry.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // resolveActivity gives null when the manifest declares no launcher, and the next line
        // then fails with a NullPointerException.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        // setup() takes the activity through create, start, resume and visible, with the launcher
        // intent as its intent.
        Activity activity = Robolectric.buildActivity(type, main).setup().get();
        // This runs tasks still posted to the main looper, so texts set after the first frame are
        // collected too.
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("Start screen " + type.getName() + " shows: " + texts);
        writePng(root, System.getProperty("start.png", "target/start-screen.png"));
        // The assertion comes after the picture is written, so a blank screen still leaves its PNG
        // for inspection.
        assertFalse(texts.isEmpty());
    }

    static void collectTexts(View view, List<String> texts) {
        // A view that is not visible skips its whole subtree, so children of a hidden layout are
        // never listed.
        if (view.getVisibility() != View.VISIBLE) return;
        // Buttons and edit fields count here because they are TextView subclasses; empty texts are
        // left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    static void writePng(View root, String path) throws Exception {
        // EXACTLY specs force a 480x800 size whatever the content asks for. layout() must follow
        // measure(), or draw() uses stale bounds.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The parent folder of the path must exist, or FileOutputStream throws
        // FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream(path)) {
            // PNG is lossless, so the quality argument of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Start screen picture: " + path);
    }
}
