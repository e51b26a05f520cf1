package com.galnenix.vishnubhagwanphotoframes;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as Android's launcher does, with Robolectric as the host, and prints the screen
 * it lands on once the splash's 5 seconds have passed: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    /** The lifecycle of the activity that the intent names. */
    public static ActivityController<? extends Activity> controller(Intent intent) throws ClassNotFoundException {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /** Creates, starts and resumes the activity that the intent names, as Android does. */
    public static Activity start(Intent intent) throws ClassNotFoundException {
        return controller(intent).setup().get();
    }

    /** Starts the activity that the app last asked for. */
    public static Activity next() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        return start(shadowOf(app).getNextStartedActivity());
    }

    /** Launches the manifest's launcher activity and lets the splash's 5 seconds pass. */
    public static Activity launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        ShadowLooper.idleMainLooper(5, SECONDS);
        return next();
    }

    @Test
    public void main() throws ClassNotFoundException {
        Activity screen = launch();
        StringBuilder out = new StringBuilder(screen.getClass().getSimpleName());
        buttons(screen.getWindow().getDecorView(), out);
        System.out.println(out);
    }

    private static void buttons(View view, StringBuilder out) {
        if (view instanceof Button) {
            out.append(" [").append(((Button) view).getText()).append(']');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                buttons(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
