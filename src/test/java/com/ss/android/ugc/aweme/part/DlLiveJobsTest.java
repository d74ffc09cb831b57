/*
 * Two live-host pieces are driven directly. SelectMediaDelegate.ProxyFragment turns activity
 * results into a Kotlin callback that receives a Pair of a success flag and the chosen MediaModel
 * list. LiveMultiProcessServiceProxy forwards its calls to an ILiveMultiProcessService binder.
 * Both are built in the test and called synchronously, with no looper idling.
 */
package com.ss.android.ugc.aweme.part;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.ParcelFileDescriptor;

import androidx.fragment.app.FragmentActivity;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.live.livehostimpl.SelectMediaDelegate;
import com.ss.android.ugc.aweme.live.multiprocess.ILiveMultiProcessService;
import com.ss.android.ugc.aweme.mediachoose.helper.MediaModel;

import common.LiveMultiProcessServiceProxy;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The live host's media-chooser relay and its multi-process service, reached as the live module reaches them. */
@RunWith(AppTestRunner.class)
public class DlLiveJobsTest {

    @Test
    public void chooserResultReachesTheCallbackOnlyForItsRequest() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Pair<Boolean, ? extends List<? extends MediaModel>>> results = new ArrayList<>();
        // The callback is a Kotlin function type, so the Java lambda must return Unit.INSTANCE.
        SelectMediaDelegate.ProxyFragment fragment = new SelectMediaDelegate.ProxyFragment(r -> {
            results.add(r);
            return Unit.INSTANCE;
        });
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "media").commitNow();
        ArrayList<MediaModel> chosen = new ArrayList<>();
        chosen.add(new MediaModel(7));
        // With request code 114514, RESULT_OK and the list under key_choose_media_data, the
        // callback gets true and the chosen models.
        fragment.onActivityResult(114514, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("key_choose_media_data", chosen));
        // A result with any other request code still reaches the callback, but with false as the
        // first value.
        fragment.onActivityResult(1, Activity.RESULT_OK, new Intent());
        assertTrue(results.get(0).getFirst());
        assertEquals(7, results.get(0).getSecond().get(0).id);
        assertFalse(results.get(1).getFirst());
    }

    @Test
    public void proxyCallsTheLiveServiceThroughItsBinder() throws Exception {
        boolean[] prepared = new boolean[1];
        ILiveMultiProcessService.Stub service = new ILiveMultiProcessService.Stub() {
            @Override
            public void prepareLive() {
                prepared[0] = true;
            }

            @Override
            public ParcelFileDescriptor getFileDescriptor(int id) {
                return null;
            }
        };
        // For a stub in the same process, asInterface returns the stub itself, so the proxy below
        // calls it directly with no IPC.
        assertEquals(service, ILiveMultiProcessService.Stub.asInterface(service));
        LiveMultiProcessServiceProxy proxy = new LiveMultiProcessServiceProxy(service);
        proxy.prepareLive();
        assertTrue(prepared[0]);
        // A null descriptor from the service is passed straight back to the caller.
        assertNull(proxy.getFileDescriptor(3));
    }
}
