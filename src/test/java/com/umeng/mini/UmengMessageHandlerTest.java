package com.umeng.mini;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import X.PushContext;

import com.ss.android.ugc.aweme.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** The push agent's message service, started as the manifest declares it: only a custom payload reaches the dispatcher. */
@RunWith(AppTestRunner.class)
public class UmengMessageHandlerTest {
    @Test
    public void aCustomPayloadReachesThePushDispatcherAndTheRestIsDropped() throws Exception {
        BlockingQueue<String> heard = new LinkedBlockingQueue<>();
        PushContext.dispatcher = (channel, message, body) -> heard.add(message + " | " + body);
        try {
            UmengMessageHandler service = Robolectric.buildService(UmengMessageHandler.class).create().get();
            String notice = "{\"display_type\":\"notification\",\"body\":{\"title\":\"t\",\"text\":\"x\"}}";
            String custom = "{\"display_type\":\"custom\",\"body\":{\"custom\":\"open_feed\"}}";
            service.onStartCommand(new Intent().putExtra("body", "not json"), 0, 1);
            service.onStartCommand(new Intent().putExtra("body", notice), 0, 2);
            service.onStartCommand(new Intent().putExtra("body", custom), 0, 3);
            // One worker handles the starts in order: the first thing heard is the custom message.
            assertEquals("open_feed | " + custom, heard.poll(5, TimeUnit.SECONDS));
        } finally {
            PushContext.dispatcher = null;
        }
    }
}
