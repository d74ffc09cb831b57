/*
 * Builds the push intent service with Robolectric, creates it and checks that a direct start
 * returns START_NOT_STICKY, so the system will not recreate it with no pending start after killing
 * it. The controller then destroys the service.
 */
package com.umeng.message;

import static org.junit.Assert.assertEquals;

import android.app.Service;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/** The push service, started as the manifest declares it: compliance hooks no service here. */
@RunWith(RobolectricTestRunner.class)
public class UmengIntentServiceTest {
    @Test
    public void startKeepsTheServicesOwnStartMode() {
        ServiceController<UmengIntentService> controller = Robolectric.buildService(UmengIntentService.class, new Intent("push"));
        // Only creation goes through the controller; the start is called directly so its return
        // value can be read.
        UmengIntentService service = controller.create().get();
        assertEquals(Service.START_NOT_STICKY, service.onStartCommand(new Intent("push"), 0, 1));
        controller.destroy();
    }
}
