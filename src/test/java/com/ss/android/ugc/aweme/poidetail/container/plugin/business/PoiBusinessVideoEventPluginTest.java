/*
 * Tests the POI page's video-event plug-in, which answers VideoEvents posted on the EventBus by
 * finding the page component whose aweme id matches. Each test opens its page through
 * openPageWithVideo, which puts one PoiAwemeListModel in the "body" container and then marks the
 * request complete. Events of type 13 select the matching component and copy the latest like state
 * from AwemeService. Events of type 21 move the component to the bottom state and cache share info
 * with the pending play session.
 */
package com.ss.android.ugc.aweme.poidetail.container.plugin.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import X.DitoLifeCycleContext;
import X.DitoStateEvent;
import X.PoiAwemeListModel;

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoDataCenter;
import com.bytedance.ies.ugc.aweme.dito.data.DitoNode;
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode;
import com.bytedance.ies.ugc.aweme.dito.plugin.DitoPluginsTest;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.awemeservice.AwemeService;
import com.ss.android.ugc.aweme.feed.event.VideoEvent;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.utils.EventBusWrapper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import shared.PoiPageCacheHolder;
import shared.PoiPlaySessionManager;
import shared.ShareInfo2;

/** The POI page's video-event plug-in, on a page that loaded, hearing the feed's events on the EventBus. */
@RunWith(AppTestRunner.class)
public class PoiBusinessVideoEventPluginTest {

    private static Aweme aweme(String aid) {
        Aweme aweme = new Aweme();
        aweme.setAid(aid);
        return aweme;
    }

    private DitoDataCenter dataCenter;

    /** The plug-in stops hearing the bus when the page destroys its plug-ins. */
    @After
    public void destroyPlugins() {
        // This reads dataCenter directly, so it relies on the test having opened a page first.
        dataCenter.getPluginDestroyLiveData().setValue(new DitoLifeCycleContext("destroy"));
    }

    /** A loaded page with the plug-in and one video component (of [aid]) in its body. */
    private PoiAwemeListModel openPageWithVideo(String aid) {
        PoiBusinessVideoEventPlugin plugin = new PoiBusinessVideoEventPlugin();
        dataCenter = DitoPluginsTest.open(plugin);
        DitoNode node = new DitoNode();
        node.setRawData(aweme(aid));
        // The node wraps the aweme of the given aid and sits in a tree node of type "video", which
        // gives the model its id to match against.
        PoiAwemeListModel model = new PoiAwemeListModel(plugin.requireViewModel(), new DitoTreeNode(node, "video", null, null));
        // The model goes into the view model's "body" list, the container that the page's body
        // components live in.
        plugin.requireViewModel().getContainerModelMap().get("body").add(model);
        // This is sent after the model is added, so the page counts as loaded with the component
        // already in place.
        dataCenter.getStateEventLiveData().setValue(new DitoStateEvent("REQUEST_COMPLETE"));
        return model;
    }

    @Test
    public void playedVideoSelectsItsComponentAndTakesTheLatestLikeState() {
        PoiAwemeListModel model = openPageWithVideo("v1");
        Aweme latest = aweme("v1");
        // The service copy carries userDigg 1, while the model's own aweme keeps the default
        // value.
        latest.setUserDigg(1);
        AwemeService.getService().updateAweme(latest);

        // Type 13 carries just the aid string "v1".
        EventBusWrapper.post(new VideoEvent(13, "v1"));
        assertSame(model, model.getViewModel().getDataCenter().getSelectedModel().getValue());
        // The model now holds 1, so the like state was taken from the service copy.
        assertEquals(1, model.getModelData().getUserDigg());

        // An id that is no String matches nothing: the selection is cleared.
        EventBusWrapper.post(new VideoEvent(13, 13));
        assertNull(model.getViewModel().getDataCenter().getSelectedModel().getValue());
    }

    @Test
    public void openedVideoGoesToTheBottomAndIsCachedWithThePendingSession() {
        PoiAwemeListModel model = openPageWithVideo("v2");
        // The session id is set before the event is posted, and the event consumes it.
        PoiPlaySessionManager.getInstance().setSessionId("session-1");
        // Type 21 carries a whole aweme object instead of an id string.
        VideoEvent event = new VideoEvent(21, aweme("v2"));
        event.setFrom("poi_page");
        event.setPlaying(true);
        EventBusWrapper.post(event);

        // The bottom state's nodeId holds the model itself, not an id.
        assertSame(model, model.getViewModel().getDataCenter().getBottomState().getValue().nodeId());
        // The cache key is built from the event's "from" value and the aid, which here are
        // "poi_page" and "v2".
        ShareInfo2 info = PoiPageCacheHolder.getCache().get(ShareInfo2.buildKey("poi_page", "v2"));
        assertEquals("session-1", info.getSessionId());
        // For an event marked playing, the cached play state is 4.
        assertEquals(4, info.getPlayState());
        // Once the session id has moved into the cache, the manager's copy is cleared, so a second
        // event would not reuse it.
        assertNull(PoiPlaySessionManager.getInstance().getSessionId());
    }
}
