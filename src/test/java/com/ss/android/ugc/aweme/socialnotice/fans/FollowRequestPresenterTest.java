package com.ss.android.ugc.aweme.socialnotice.fans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import X.FollowRequestView;
import X.PendingCallback;

import android.os.Looper;

import com.ss.android.ugc.aweme.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;

/** Follow-request notices: a rejected or approved request reaches the server and its result the view. */
@RunWith(AppTestRunner.class)
public class FollowRequestPresenterTest {
    final List<String> heard = new ArrayList<>();

    FollowRequestPresenter presenter() {
        FollowRequestPresenter presenter = new FollowRequestPresenter();
        presenter.bindView(new FollowRequestView() {
            @Override
            public void onFollowRequestSuccess() {
                heard.add("success");
            }

            @Override
            public void onFollowRequestFailed(Exception e) {
                heard.add("failed");
            }
        });
        return presenter;
    }

    void await() throws InterruptedException {
        for (int i = 0; i < 500 && heard.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void offlineRejectFailsAndDropsTheWaitingCallback() throws Exception {
        FollowRequestPresenter presenter = presenter();
        PendingCallback callback = () -> heard.add("callback ran");
        assertTrue(presenter.sendRequest(2, "1234", 1, callback));
        assertEquals("1234", presenter.getTargetUid());
        await();
        assertEquals("[failed]", heard.toString());
        assertNull(presenter.getPendingCallback());
    }

    @Test
    public void offlineApproveFails() throws Exception {
        FollowRequestPresenter presenter = presenter();
        assertTrue(presenter.sendRequest(2, "1234", 2));
        await();
        assertEquals("[failed]", heard.toString());
    }

    @Test
    public void requestNeedsTypeUidAndAction() {
        assertFalse(presenter().sendRequest(2, "1234"));
        assertTrue(heard.isEmpty());
    }
}
