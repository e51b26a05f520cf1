/*
 * Checks, through Launch.launch, which starts the launcher activity and lets five seconds pass,
 * that the screen reached next is a ButtonScreen.
 */
package com.galnenix.vishnubhagwanphotoframes;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void launcherReachesButtonScreenAfterTheSplash() throws Exception {
        assertTrue(Launch.launch() instanceof ButtonScreen);
    }
}
