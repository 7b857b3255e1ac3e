/*
 * Resolving the launcher through the package manager, instead of naming a class, means every test
 * starts whatever activity the manifest marks; ClassOoTest and Javayva3Test therefore follow a
 * manifest change. NATIVE graphics mode is what makes draw produce real pixels for the PNG.
 */
package com.valrinia.appnumber69;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app the way its host does: the manifest's launcher activity, run past the 3 s loading
 * dialog. Prints the screen's shown views and writes it to target/screen.png. Run it with
 * mvn -B -q test -Dtest=Launch; the plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    /** Builds the manifest's launcher activity, as the host starts the app. */
    static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // resolveActivity gives null when no launcher matches, which throws NullPointerException
        // here.
        ActivityInfo info = context.getPackageManager().resolveActivity(intent, 0).activityInfo;
        // asSubclass throws ClassCastException for a class that is not an Activity; setup runs
        // create, start and resume, and makes the window visible.
        return Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), intent).setup().get();
    }

    @Test
    public void start() throws Exception {
        Activity activity = launch();
        // Three seconds lets the launch dialog's timeout run, since ClassOoTest shows it closing
        // between 2.9 and 3.1 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        System.out.println(activity.getClass().getName());
        View screen = activity.getWindow().getDecorView();
        print(screen);
        // A zero width or height would make createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        // Only ids whose top byte is 0x7f, the app's own resource package, are printed; View.NO_ID
        // (-1) gives 0xff and is skipped.
        if (view.getId() >>> 24 == 0x7f) {
            String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
            System.out.println("  " + view.getResources().getResourceEntryName(view.getId()) + " "
                    + view.getClass().getSimpleName() + text);
        }
        // Children are visited whether or not this view was printed, so unnamed containers still
        // show their named children.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
