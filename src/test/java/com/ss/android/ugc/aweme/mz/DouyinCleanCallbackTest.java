/*
 * Sends calls through IDouyinCleanCallbackProxy to an IDouyinCleanCallback.Stub built in the test.
 * It checks that each call reaches the matching stub method with its arguments, in order, since
 * the stub turns every callback into a short string in one list.
 */
package com.ss.android.ugc.aweme.mz;

import static org.junit.Assert.assertEquals;

import X.IDouyinCleanCallbackProxy;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.storage.IDouyinCleanCallback;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;

/** The clean-progress callback across processes: what the proxy sends, the stub hears. */
@RunWith(AppTestRunner.class)
public class DouyinCleanCallbackTest {
    @Test
    public void proxyCallsReachTheStubWithTheirArguments() throws Exception {
        List<String> heard = new ArrayList<>();
        IDouyinCleanCallback.Stub stub = new IDouyinCleanCallback.Stub() {
            public void onCleanFinished() { heard.add("finished"); }
            public void onCleanResult(boolean success) { heard.add("result " + success); }
            public void onCleanStarted() { heard.add("started"); }
            public void onItemCleaned(int type, long size) { heard.add("item " + type + " " + size); }
            public void onItemProgress(int type, long total) { heard.add("progress " + type + " " + total); }
            public void onPausedChanged(boolean paused) { heard.add("paused " + paused); }
            public void onSizeCounted(long total) { heard.add("counted " + total); }
            public void onTotalSize(long size) { heard.add("total " + size); }
        };
        // The proxy wraps the local stub, so the calls travel the proxy's path to the stub instead
        // of calling the stub's methods directly.
        IDouyinCleanCallback remote = new IDouyinCleanCallbackProxy(stub);
        remote.onCleanStarted();
        remote.onItemCleaned(3, 4096L);
        remote.onCleanResult(false);
        // Three calls give three entries, in the same order, with the type, size and flag intact.
        assertEquals("[started, item 3 4096, result false]", heard.toString());
    }
}
