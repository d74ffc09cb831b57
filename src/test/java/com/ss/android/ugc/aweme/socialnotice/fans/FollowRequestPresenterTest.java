/*
 * Tests the follow-request presenter, which sends a reject or approve action for a target uid and
 * reports the outcome to its bound view. A shared list records view callbacks and pending
 * callbacks in the order they ran, and await polls the main looper until something is heard. With
 * no reachable server requests fail; an answer fed straight to the model, or a local mock server
 * reached through a global URL-rewriting interceptor, covers the success path and the 3078
 * refusal. The follow relation live data shows the status written in each case.
 */
package com.ss.android.ugc.aweme.socialnotice.fans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import X.FollowRelation;
import X.FollowRequestView;
import X.PendingCallback;

import android.os.Looper;
import android.os.Message;

import com.bytedance.retrofit2.Retrofit;
import com.bytedance.retrofit2.intercept.Interceptor;
import com.bytedance.ttnet.utils.RetrofitUtils;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.base.api.BaseResponse;
import com.ss.android.ugc.aweme.userservice.api.IUserServiceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** Follow-request notices: a rejected or approved request reaches the server and its result the view. */
@RunWith(AppTestRunner.class)
public class FollowRequestPresenterTest {
    /**
     * Filled in call order by the view and by pending callbacks; JUnit makes a new test instance
     * per method, so each test starts with an empty list.
     */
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

    /**
     * Polls at most 500 times, 10 ms apart, so about 5 seconds, idling the main looper each round
     * so posted results reach the view; it stops once anything is heard and doesn't fail on
     * timeout itself.
     */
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
        // Api type 2, uid "1234", action 1 and a callback; the request is accepted and the uid
        // kept on the presenter.
        assertTrue(presenter.sendRequest(2, "1234", 1, callback));
        assertEquals("1234", presenter.getTargetUid());
        await();
        assertEquals("[failed]", heard.toString());
        // The failure clears the pending callback without running it, so only "failed" is heard.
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
        // With only type and uid the request is refused and nothing reaches the view.
        assertFalse(presenter().sendRequest(2, "1234"));
        assertTrue(heard.isEmpty());
    }

    /**
     * Wraps a result in a Message so the model's handleMsg can be fed an answer without any
     * network.
     */
    static Message answer(Object result) {
        Message msg = Message.obtain();
        msg.obj = result;
        return msg;
    }

    @Test
    public void approvalAnswerRunsTheCallbackOnceAndSyncsTheRelation() {
        FollowRequestPresenter presenter = presenter();
        presenter.setApiType(2);
        presenter.setTargetUid("1234");
        presenter.mAction = 2;
        presenter.setPendingCallback(() -> heard.add("callback ran"));
        presenter.getModel().handleMsg(answer(new BaseResponse()));
        presenter.getModel().handleMsg(answer(new BaseResponse()));
        // Two successful answers give two successes, but the callback runs only after the first.
        assertEquals("[success, callback ran, success]", heard.toString());
        // Idled so any relation update posted to the main looper lands before the live data is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // An approval leaves relation status 1 for "1234".
        assertEquals(new FollowRelation("1234", "", 1), IUserServiceHelper.getInstance().getFollowRelationLiveData().getValue());
    }

    @Test
    public void serverRefusingAnApprovalWith3078FailsItAndWritesStatus2() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            // The server answers the single request with status_code 3078.
            server.enqueue(new MockResponse().setBody("{\"status_code\":3078}"));
            server.start();
            // Sends every request to the mock server, keeping only the original encoded path.
            Interceptor toServer = chain -> chain.proceed(chain.request().newBuilder()
                    .url(server.url(HttpUrl.get(chain.request().getUrl()).encodedPath()).toString()).build());
            RetrofitUtils.addInterceptor(toServer);
            try {
                assertTrue(presenter().sendRequest(2, "1234", 2, (PendingCallback) () -> heard.add("callback ran")));
                await();
            } finally {
                // Removed from the global list in finally, so later tests aren't routed to a
                // closed server.
                Retrofit.GLOBAL_INTERCEPTORS.remove(toServer);
            }
            assertEquals("[failed]", heard.toString());
            shadowOf(Looper.getMainLooper()).idle();
            // A 3078 refusal is reported as a failure, the callback doesn't run, and the relation
            // is written with status 2.
            assertEquals(new FollowRelation("1234", "", 2), IUserServiceHelper.getInstance().getFollowRelationLiveData().getValue());
        }
    }
}
