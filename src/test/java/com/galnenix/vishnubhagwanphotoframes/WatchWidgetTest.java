/*
 * Checks that each widget the app widget provider makes has an image whose click starts
 * SplashScreen.
 */
package com.galnenix.vishnubhagwanphotoframes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class WatchWidgetTest {
    @Test
    public void everyWidgetGetsTheLayoutWhoseImageOpensTheSplash() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Two widgets are made so that a click handler set up for only the first one would fail on
        // the second.
        for (int id : widgets.createWidgets(WatchWidget.class, R.layout.widget, 2)) {
            widgets.getViewFor(id).findViewById(R.id.image).performClick();
            // getNextStartedActivity takes the intent off the shadow's queue, so each pass sees
            // only the start its own click caused.
            assertEquals(SplashScreen.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
