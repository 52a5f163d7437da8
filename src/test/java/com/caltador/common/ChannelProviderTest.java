/*
 * Tests the replies that an unchanged ChannelProvider gives. An anonymous subclass receives a
 * request id and param. Its replies are read back from the "UnityPlayer" log lines written by the
 * stub UnitySendMessage.
 */
package com.caltador.common;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A Unity request by id gets its default reply through UnityPlayer.UnitySendMessage. */
@RunWith(RobolectricTestRunner.class)
public class ChannelProviderTest {
    private final ChannelProvider provider = new ChannelProvider() {
    };

    /** Sends one request and compares what the Unity stand-in then received. */
    private void assertReplies(int request, String param, String... replies) {
        provider.OnUnityCallback(request, param);
        List<String> sent = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UnityPlayer")) {
            // Strips the fixed prefix and leaves "method message", for example "OnInitAd
            // {\"result\":true}".
            sent.add(item.msg.replace("UnitySendMessage ChannelCallback ", ""));
        }
        // Clearing the log lets the next request in the same test see only its own replies.
        ShadowLog.clear();
        assertEquals(Arrays.asList(replies), sent);
    }

    @Test
    public void initAdRepliesWithResultAndAdType() {
        assertReplies(6, "{\"adType\":\"banner\"}", "OnInitAd {\"result\":true,\"adType\":\"banner\"}");
    }

    @Test
    public void repliesWithoutPayloadOrUnreadableFields() {
        // The trailing space appears because the stub joins the fields with spaces and the message
        // is "".
        assertReplies(1, "{}", "OnInitSdk ");
        // A param that is not JSON still gets result true, just without adType.
        assertReplies(6, "not json", "OnInitAd {\"result\":true}");
        assertReplies(9, "{\"adType\":\"banner\",\"destroyType\":2}", "OnDestroyAd {\"adType\":\"banner\",\"destroyType\":2}");
        assertReplies(19, "", "OnQuit {\"result\":false}");
    }

    @Test
    public void purchaseRepliesPassTheParamBackOnce() {
        // The param comes back unchanged, in exactly one reply.
        assertReplies(14, "{\"ids\":[\"a\",\"b\"]}", "OnRetrieveProducts {\"ids\":[\"a\",\"b\"]}");
        assertReplies(10, "{\"key\":1}", "OnInitIAP {\"key\":1}");
    }

    @Test
    public void replyIdSendsNothing() {
        // 106 is a reply id, so no reply is expected; the empty replies list asserts that.
        assertReplies(106, "{}");
    }
}
