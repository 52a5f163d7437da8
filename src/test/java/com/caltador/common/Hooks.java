/*
 * Plays the game's side in the tests. metaData installs the manifest meta-data, and the First and
 * Second classes are hooks named there by class name. Each hook call appends its name and argument
 * to two static lists, which the tests then compare.
 */
package com.caltador.common;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** The game's side for the tests: its meta-data and the hook classes that it names there. */
public class Hooks {
    /**
     * calls and args are parallel lists: the entry at index i of each describes the same call.
     * Being static, they outlast a test, so metaData clears them.
     */
    static final List<String> calls = new ArrayList<>();
    static final List<Object> args = new ArrayList<>();

    /** Replaces the app's meta-data, as a game's manifest would set it, and forgets earlier hook calls. */
    static Bundle metaData(Context context, Bundle metaData) {
        // Robolectric's mutable package info lets a test replace the meta-data, including with
        // null.
        shadowOf(context.getPackageManager())
                .getInternalMutablePackageInfo(context.getPackageName()).applicationInfo.metaData = metaData;
        calls.clear();
        args.clear();
        return metaData;
    }

    static void record(String call, Object arg) {
        calls.add(call);
        args.add(arg);
    }

    /**
     * These classes are loaded by the name stored in meta-data, so they stay public static with
     * public methods taking exactly these parameter types.
     */
    public static class First {
        public void onCreate(android.app.Application application) {
            record("First", application);
        }
    }

    public static class Second {
        public void onCreate(android.app.Application application) {
            record("Second", application);
        }

        /**
         * Second also has activity-step methods, so one class can fill both an app slot and an
         * activity slot.
         */
        public void onCreate(android.app.Activity activity, Bundle savedInstanceState) {
            record("onCreate", activity);
        }

        public void onResume(android.app.Activity activity) {
            record("onResume", activity);
        }

        public void onPause(android.app.Activity activity) {
            record("onPause", activity);
        }

        public void onDestroy(android.app.Activity activity) {
            record("onDestroy", activity);
        }
    }
}
