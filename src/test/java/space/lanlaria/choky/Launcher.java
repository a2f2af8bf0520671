/*
 * Opens one activity under Robolectric, lets it settle, then prints its visible texts and saves a
 * picture of what is on top. The activity is named by the activity system property or else found
 * from the package's launch intent. After three seconds of looper time, a dialog still showing is
 * taken as the screen. Texts print by a depth-first walk, the activity's tree first and then the
 * dialog's. The chosen screen is measured, laid out and drawn into a bitmap that is written as a
 * PNG.
 */
package space.lanlaria.choky;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app in its host, Robolectric, as the launcher does: `mvn -Pstart test` opens the
 * manifest's launcher activity, `-Dactivity=GameActivity` another one. The main looper runs for a
 * few seconds; then the texts on the screen are printed and a PNG of it is written under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
    @Test
    public void start() throws Exception {
        // An empty default means no activity was named.
        String name = System.getProperty("activity", "");
        Intent intent;
        if (name.isEmpty()) {
            String pkg = RuntimeEnvironment.getApplication().getPackageName();
            intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        } else {
            // A name with no dot is taken as a simple class name in the app's activity package.
            String className = name.contains(".") ? name : "space.lanlaria.choky.activity." + name;
            intent = new Intent(RuntimeEnvironment.getApplication(), Class.forName(className));
        }
        // The class is read back from the intent in both branches, so with no name the launch
        // intent decides it. asSubclass throws for a class that is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, resume and on to visible.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Three seconds of looper clock let delayed posts run before capture, such as a dialog
        // shown later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        View screen = activity.getWindow().getDecorView();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the latest dialog is checked, and only while it shows, so a dismissed one does not
        // replace the activity.
        if (dialog != null && dialog.isShowing()) {
            screen = dialog.getWindow().getDecorView();
        }
        System.out.println("== " + type.getSimpleName());
        printTexts(activity.getWindow().getDecorView());
        // Reference comparison: the dialog section prints only when a dialog became the screen.
        if (screen != activity.getWindow().getDecorView()) {
            System.out.println("== dialog");
            printTexts(screen);
        }

        // Width is fixed at 480 px and height is capped at 800, so the picture takes the view's
        // own height up to that cap.
        screen.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        screen.layout(0, 0, screen.getMeasuredWidth(), screen.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(screen.getMeasuredWidth(), screen.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new android.graphics.Canvas(bitmap));
        // The path is relative to the working directory and named after the activity class.
        File file = new File("target", type.getSimpleName() + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screen written to " + file.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // isShown is false if this view or any ancestor is hidden, so hidden subtrees are skipped
        // whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are visited in order and recursed into before the next sibling, so output
            // follows the tree depth-first.
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
