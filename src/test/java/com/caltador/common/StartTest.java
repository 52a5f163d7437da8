/*
 * Tests that the manifest's Application and launcher Activity call the hook classes named in
 * meta-data. Application hooks come from appNPackage keys and run in slot order. Activity hooks
 * come from activityNPackage keys and get each lifecycle step.
 */
package com.caltador.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.Collections;

/** The manifest's application and launcher activity run the game's hooks. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final android.app.Application app = RuntimeEnvironment.getApplication();

    @Test
    public void applicationRunsAppHooksInSlotOrderSkippingEmptySlots() {
        // The manifest must declare this package's Application, or no hooks would run.
        assertTrue(app instanceof Application);
        Bundle metaData = Hooks.metaData(app, new Bundle());
        metaData.putString("app1Package", Hooks.Second.class.getName());
        // Slots 1, 2 and 4 are filled and slot 3 is absent. Slot 2's empty name is skipped, so the
        // expected order is Second then First, following slot number.
        metaData.putString("app2Package", "");
        metaData.putString("app4Package", Hooks.First.class.getName());

        // onCreate is called by hand because the Robolectric app was already created before the
        // meta-data was set.
        app.onCreate();

        assertEquals(Arrays.asList("Second", "First"), Hooks.calls);
        // Both hooks receive the same Application instance.
        assertEquals(Arrays.asList(app, app), Hooks.args);
    }

    @Test
    public void appWithoutMetaDataRunsNoHookAndStillStarts() {
        // Null meta-data must neither crash the app nor the activity's full lifecycle.
        Hooks.metaData(app, null);

        app.onCreate();
        Robolectric.buildActivity(Activity.class).setup().pause().stop().destroy();

        assertEquals(Collections.emptyList(), Hooks.calls);
    }

    @Test
    public void launcherActivityRunsActivityHooksOnEachStepAndKeepsScreenOn() {
        Hooks.metaData(app, new Bundle()).putString("activity3Package", Hooks.Second.class.getName());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Activity.class.getName(), launch.getComponent().getClassName());

        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class, launch).setup();
        // The flags are read before teardown, while the window still exists.
        int flags = controller.get().getWindow().getAttributes().flags;
        controller.pause().stop().destroy();

        assertNotEquals(0, flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // There is no stop hook, so four calls are expected, one for each step that has a matching
        // method in Second.
        assertEquals(Arrays.asList("onCreate", "onResume", "onPause", "onDestroy"), Hooks.calls);
        // Each step passes the same Activity instance.
        assertEquals(Collections.nCopies(4, controller.get()), Hooks.args);
    }
}
