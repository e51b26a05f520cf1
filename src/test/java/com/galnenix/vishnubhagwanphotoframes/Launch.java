package com.galnenix.vishnubhagwanphotoframes;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.content.FileProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Starts the app as Android's launcher does, with Robolectric as the host, and prints the screen
 * it lands on once the splash's 5 seconds have passed: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    /** The lifecycle of the activity that the intent names. */
    public static ActivityController<? extends Activity> controller(Intent intent) throws ClassNotFoundException {
        // The intent must name its component, since an implicit one has no class to load; a class
        // that is not an Activity fails in asSubclass with ClassCastException.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /** Creates, starts and resumes the activity that the intent names, as Android does. */
    public static Activity start(Intent intent) throws ClassNotFoundException {
        // setup() runs create, start and resume and makes the window visible, so the views can be
        // walked afterwards.
        return controller(intent).setup().get();
    }

    /** Starts the activity that the app last asked for. */
    public static Activity next() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        // getNextStartedActivity takes the intent off Robolectric's queue, so each started intent
        // is seen only once. If nothing was started it gives null, and controller then fails on
        // it.
        return start(shadowOf(app).getNextStartedActivity());
    }

    /**
     * FileProvider keeps the roots it read for the rest of the process, and each test has new
     * folders; as on a device, the public folders are made to lie in external storage.
     */
    public static void freshProviderRoots() throws ReflectiveOperationException {
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        // sCache is a private static field of FileProvider; if the library renames it, this throws
        // NoSuchFieldException.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** Launches the manifest's launcher activity and lets the splash's 5 seconds pass. */
    public static Activity launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // Runs every task the splash posted with a delay of up to 5 seconds. With a longer delay
        // nothing has been started yet, and next() fails.
        ShadowLooper.idleMainLooper(5, SECONDS);
        return next();
    }

    @Test
    public void main() throws ClassNotFoundException {
        Activity screen = launch();
        // The output is the screen's class name, then each button's text in brackets in tree
        // order, e.g. "ButtonScreen [One] [Two]".
        StringBuilder out = new StringBuilder(screen.getClass().getSimpleName());
        buttons(screen.getWindow().getDecorView(), out);
        System.out.println(out);
    }

    private static void buttons(View view, StringBuilder out) {
        // CheckBox and other Button subclasses count as buttons too. Views that are neither a
        // Button nor a ViewGroup add nothing.
        if (view instanceof Button) {
            out.append(" [").append(((Button) view).getText()).append(']');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                buttons(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
