/*
 * Launches the app's launch activity under Robolectric and prints three meta-data settings. It
 * then sends one request to a default ChannelProvider and prints each reply the stub logged.
 * Finally it steps the activity through pause, stop and destroy, so the activity hooks run their
 * later steps.
 */
package com.caltador.common;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The start, not a test: Android (Robolectric) launches the app, then Unity's part is played by
 * hand with one request from -Drequest=id -Dparam=json. Run as the README says.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void start() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() runs create, start and resume, so onCreate and onResume hooks have fired by the
        // next line.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class, launch).setup();
        Activity activity = controller.get();

        System.out.println("getAppName: " + AndroidUtils.getAppName(activity));
        System.out.println("getChannel: " + AndroidUtils.getChannel(activity));
        System.out.println("getOpenDebug: " + AndroidUtils.getOpenDebug(activity));

        // Without -Drequest, getProperty returns null and parseInt throws a NumberFormatException.
        // param instead defaults to "".
        int request = Integer.parseInt(System.getProperty("request"));
        String param = System.getProperty("param", "");
        System.out.println("OnUnityCallback: " + request + " " + param);
        new ChannelProvider() {
        }.OnUnityCallback(request, param);
        // Replies are visible only as these stub log lines.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UnityPlayer")) {
            System.out.println(item.msg);
        }

        controller.pause().stop().destroy();
    }
}
