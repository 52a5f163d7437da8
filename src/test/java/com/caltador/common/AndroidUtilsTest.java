/*
 * Checks how AndroidUtils reads the app's meta-data. Each test first installs a fresh Bundle
 * through Hooks.metaData and then fills it. Non-string values come back as text, missing keys as
 * "", and debug logging is on only for the value 1.
 */
package com.caltador.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The settings that Unity reads from the app's meta-data. */
@RunWith(RobolectricTestRunner.class)
public class AndroidUtilsTest {
    private final android.app.Application app = RuntimeEnvironment.getApplication();

    @Test
    public void metaDataValuesAreTextAndMissingKeysEmpty() {
        // The puts after installation still count, because the Bundle returned is the same object
        // placed in the package info.
        Bundle metaData = Hooks.metaData(app, new Bundle());
        metaData.putString("umeng_channel", "huawei");
        metaData.putInt("NetworkLogDebug", 1);

        assertEquals("huawei", AndroidUtils.getChannel(app));
        // An int stored as 1 comes back as "1".
        assertEquals("1", AndroidUtils.getMetaDataValue(app, "NetworkLogDebug"));
        assertTrue(AndroidUtils.getOpenDebug(app));
        assertEquals("", AndroidUtils.getMetaDataValue(app, "missing"));
        // The app name comes from the test app's label, not from meta-data.
        assertEquals("Caltador Common", AndroidUtils.getAppName(app));
    }

    @Test
    public void debugLogIsOffForAnyValueButOne() {
        Hooks.metaData(app, new Bundle()).putInt("NetworkLogDebug", 0);
        assertFalse(AndroidUtils.getOpenDebug(app));

        // With no meta-data at all, the settings fall back to false and "".
        Hooks.metaData(app, null);
        assertFalse(AndroidUtils.getOpenDebug(app));
        assertEquals("", AndroidUtils.getChannel(app));
    }
}
