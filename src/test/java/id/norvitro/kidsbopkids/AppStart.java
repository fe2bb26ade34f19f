/*
 * Resolves the launcher intent through the package manager and builds that activity with the same
 * intent, so it sees what a home screen would send. It then walks the decor view to print the
 * visible texts and draws the laid-out window into a bitmap saved as PNG. Native graphics mode
 * makes the Canvas draw real pixels.
 */
package id.norvitro.kidsbopkids;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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

/**
 * Starts the app as a phone's home screen does: finds the launcher activity through the launcher
 * intent, prints the texts on its screen and saves a picture of it as target/screen.png. The
 * README's start command runs it; the normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // resolveActivity gives null when the manifest has no launcher activity, and reading
        // activityInfo then throws a NullPointerException.
        ActivityInfo info = context.getPackageManager().resolveActivity(launcher, 0).activityInfo;
        // Setting an explicit component makes the intent name the activity, as a real launch
        // would.
        launcher.setClassName(info.packageName, info.name);
        // The cast is unchecked because forName returns Class<?>, which is why the warning is
        // suppressed.
        Class<Activity> launcherClass = (Class<Activity>) Class.forName(info.name);
        Activity activity = Robolectric.buildActivity(launcherClass, launcher).setup().get();

        View screen = activity.getWindow().getDecorView();
        printTexts(screen);
        // The size comes from the layout pass done by setup(). createBitmap throws if either side
        // is zero.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target folder must already exist. The relative path is resolved against the working
        // directory of the test run.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/screen.png");
    }

    private static void printTexts(View view) {
        // Only TextViews that are shown get printed. Buttons are TextViews too, so their labels
        // print as well.
        if (view instanceof TextView && view.isShown()) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
