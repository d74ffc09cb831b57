/*
 * Starts the result-handler service with intents shaped like the push SDK's results and listens
 * through a register callback set on the push agent. Each callback writes one line into a bounded
 * queue, and the tests poll it with a timeout because delivery may come after the start returns. A
 * registration result carries cmd 1, with either status and reg_id or code and msg. After a
 * success the store's saved id is checked to follow it.
 */
package com.umeng.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

/** The push SDK's result intents, started on the manifest's result service, reach the agent's callbacks. */
@RunWith(RobolectricTestRunner.class)
public class UmengMessageCallbackHandlerServiceTest {
    /**
     * Holds 4 lines, more than either test produces; add throws once it is full.
     */
    private final BlockingQueue<String> heard = new ArrayBlockingQueue<>(4);

    private void start(Intent intent) {
        ServiceController<UmengMessageCallbackHandlerService> controller =
                Robolectric.buildService(UmengMessageCallbackHandlerService.class, intent);
        // A fresh service is created and started for each intent.
        controller.create().startCommand(0, 1);
    }

    private final IUmengRegisterCallback register = new IUmengRegisterCallback() {
        @Override
        public void onSuccess(String deviceToken) {
            heard.add("ok " + deviceToken);
        }

        @Override
        public void onFailure(String code, String msg) {
            heard.add("fail " + code + " " + msg);
        }
    };

    @Test
    public void registerResultsReachTheRegisterCallback() throws Exception {
        // Gets the agent with a null context and sets the callback before any start.
        PushAgent.getInstance(null).register(register);
        // Seeds an old id so the store can be seen to change to "new".
        MessageStore.getInstance().saveRegId("old");
        start(new Intent("com.umeng.message.action").putExtra("cmd", 1).putExtra("status", true).putExtra("reg_id", "new"));
        assertEquals("ok new", heard.poll(5, TimeUnit.SECONDS));
        assertEquals("new", MessageStore.getInstance().getRegId());

        // This intent has no status extra, and the failure callback hears code 101 and the
        // message.
        start(new Intent("com.umeng.message.action").putExtra("cmd", 1).putExtra("code", "101").putExtra("msg", "no net"));
        assertEquals("fail 101 no net", heard.poll(5, TimeUnit.SECONDS));
    }

    @Test
    public void otherActionsAreDropped() throws Exception {
        PushAgent.getInstance(null).register(register);
        // A wrong action is ignored even with a full payload, and the right action with no extras
        // brings nothing either.
        start(new Intent("other").putExtra("cmd", 1).putExtra("code", "1"));
        start(new Intent("com.umeng.message.action"));
        // Waits 300 ms; hearing nothing means both starts were dropped.
        assertTrue(heard.poll(300, TimeUnit.MILLISECONDS) == null);
    }
}
