/*
 * Registers handlers by method name in IpcHandlerRegistry and calls them through AdIpcProxy over
 * an IAdIpcAidlService.Stub in this process. callSync returns the handler's response, -2 for an
 * unregistered name, 0 for an empty name, and -1 with the exception message when the handler
 * throws. call delivers its response to an IAdIpcCallback. The static handler map is shared, so it
 * is cleared after each test.
 */
package com.bytedance.android.ad.sdk.impl.ipc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import X.AdIpcProxy;
import X.IpcHandlerRegistry;
import X.IpcRequest;
import X.IpcResponse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** Calls through the ad IPC service's binder, as another process's proxy makes them. */
@RunWith(RobolectricTestRunner.class)
public class IAdIpcAidlServiceTest {
    /**
     * No methods are overridden, yet the assertions below show calls reaching the registered
     * handlers.
     */
    private final IAdIpcAidlService.Stub service = new IAdIpcAidlService.Stub() {
    };

    @After
    public void tearDown() {
        IpcHandlerRegistry.handlers.clear();
    }

    @Test
    public void callsReachTheMethodsHandlerAndFailuresComeBackAsCodes() throws Exception {
        // asInterface returns the local stub itself, so the proxy calls it in-process.
        assertSame(service, IAdIpcAidlService.Stub.asInterface(service));
        // The echo handler answers code 1 with the request params as msg.
        IpcHandlerRegistry.handlers.put("echo", request -> new IpcResponse(1, request.params));
        IpcHandlerRegistry.handlers.put("boom", request -> {
            throw new IllegalStateException("broken");
        });
        AdIpcProxy proxy = new AdIpcProxy(service);

        IpcResponse ok = proxy.callSync(new IpcRequest("echo", "{\"a\":1}"));
        assertEquals(1, ok.code);
        assertEquals("{\"a\":1}", ok.msg);
        assertEquals(-2, proxy.callSync(new IpcRequest("missing", null)).code);
        assertEquals(0, proxy.callSync(new IpcRequest("", null)).code);
        IpcResponse thrown = proxy.callSync(new IpcRequest("boom", null));
        assertEquals(-1, thrown.code);
        assertEquals("broken", thrown.msg);

        LinkedBlockingQueue<IpcResponse> answers = new LinkedBlockingQueue<>();
        proxy.call(new IpcRequest("echo", "later"), new IAdIpcCallback.Stub() {
            @Override
            public void onResponse(IpcResponse response) {
                answers.add(response);
            }
        });
        // The callback may arrive on another thread, so a blocking queue with a five-second poll
        // waits for it.
        assertEquals("later", answers.poll(5, TimeUnit.SECONDS).msg);
    }
}
