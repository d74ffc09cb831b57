/*
 * Looks up live and messaging services the way the app does and checks what each returns in this
 * build: feed params, utility flags, business boxes, the player, video series, message split and
 * cast. Most lookups go through the framework ServiceManager's getServiceNonNull. The video-series
 * services come from the separate live utility ServiceManager, and the preview view model comes
 * from a ViewModelProvider. Robolectric supplies the Android runtime that these services and view
 * models need.
 */
package com.bytedance.android.livesdkapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.bytedance.android.live.base.debug.tag.LiveTag;
import com.bytedance.android.livesdkapi.bytecast.ILiveByteCastService;
import com.bytedance.android.livesdkapi.feed.ILiveFeedOuterService;
import com.bytedance.android.livesdkapi.roomplayer.ILivePlayerClient;
import com.bytedance.android.livesdkapi.roomplayer.ILivePlayerService;
import com.bytedance.android.livesdkapi.roomplayer.LivePlayerConfig;
import com.bytedance.android.livesdkapi.service.vs.IVSHistoryProgressService;
import com.bytedance.android.livesdkapi.service.vs.IVSVideoService;
import com.bytedance.im.core.model.businessbox.BusinessBoxType;
import com.bytedance.livesdk.preview.viewmodel.PreviewUnRecyclableViewModel;
import com.ss.android.ugc.aweme.framework.services.ServiceManager;
import com.ss.android.ugc.aweme.im.service.IIMMessageSplitService;
import com.ss.android.ugc.aweme.im.service.IMBusinessBoxService;
import com.ss.android.ugc.aweme.live.ILiveUtils4Plugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** The live and messaging services, looked up the way the app does, through ServiceManager. */
@RunWith(RobolectricTestRunner.class)
public class LiveServicesTest {
    /**
     * The shared lookup for the framework ServiceManager; the video-series test bypasses it and
     * uses the live registry.
     */
    private static <T> T service(Class<T> type) {
        return ServiceManager.get().getServiceNonNull(type);
    }

    @Test
    public void liveFeedServiceHandsOutAFreshMutableMapOfSettingParams() {
        ILiveFeedOuterService feed = service(ILiveFeedOuterService.class);
        // Each call hands out a new map, so writing "k" into this one leaves the next call's map
        // empty and a different object.
        Map<String, String> params = feed.getSettingExtraParams();
        params.put("k", "v");
        assertTrue(feed.getSettingExtraParams().isEmpty());
        assertNotSame(params, feed.getSettingExtraParams());
    }

    @Test
    public void liveUtilsIsNotTheSaasBuildAndTagsWithLiveTag() {
        ILiveUtils4Plugin utils = service(ILiveUtils4Plugin.class);
        // isSaas is false in this build, and getLiveTag returns the LiveTag class itself, not an
        // instance.
        assertFalse(utils.isSaas());
        assertEquals(LiveTag.class, utils.getLiveTag());
    }

    @Test
    public void businessBoxesAreOffAndRefuseAMissingBoxType() {
        IMBusinessBoxService boxes = service(IMBusinessBoxService.class);
        // Both conversation boxes report themselves disabled.
        assertFalse(boxes.enableCSBConversationBox());
        assertFalse(boxes.enableLifeConversationBox());
        // Changing the pin state of a LIFE box must not throw while the boxes are off.
        boxes.updateBoxPinStatus(BusinessBoxType.LIFE, true);
        try {
            // The box type parameter is non-null, so null must be refused with a
            // NullPointerException.
            boxes.markReadAllCSBConversation(null);
            throw new AssertionError("a null box type must be refused");
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void previewViewModelKeepsItsDataAcrossLookups() {
        // NewInstanceFactory builds the view model through its no-argument constructor, and the
        // store keeps it, so the second get returns the same instance with the one entry stored
        // under key 3.
        ViewModelProvider provider = new ViewModelProvider(new ViewModelStore(), new ViewModelProvider.NewInstanceFactory());
        PreviewUnRecyclableViewModel model = provider.get(PreviewUnRecyclableViewModel.class);
        model.unRecyclableData.put(3, new com.bytedance.livesdk.preview.viewmodel.VHPreviewUnRecyclableData());
        assertEquals(1, provider.get(PreviewUnRecyclableViewModel.class).unRecyclableData.size());
    }
    @Test
    public void livePlayerServiceMakesInertClientsAndRefusesAMissingConfig() {
        ILivePlayerService player = service(ILivePlayerService.class);
        assertFalse(player.isInit());
        // A config that is all nulls and falses still yields a client, yet allPlayerClients stays
        // empty afterwards, so createClient does not track the clients it returns.
        ILivePlayerClient client = player.createClient(new LivePlayerConfig(null, null, null, false, null, false, false, null, null, false, 0, false));
        assertEquals("", client.context().getConfig().getScene().getScene());
        assertTrue(player.allPlayerClients().isEmpty());
        // getConfig for StringBuilder returns a builder of length 0 rather than null.
        assertEquals(0, player.getConfig(StringBuilder.class).length());
        try {
            // The config parameter is non-null, so null must be refused with a
            // NullPointerException.
            player.createClient(null);
            throw new AssertionError("a null config must be refused");
        } catch (NullPointerException expected) {
        }
    }
    @Test
    public void videoSeriesServiceRegistersItsProgressServiceInTheLiveRegistry() {
        // Both video-series services must be registered in the live utility ServiceManager, not
        // the framework one.
        IVSVideoService video = com.bytedance.android.live.utility.ServiceManager.getService(IVSVideoService.class);
        // An unknown video id 7 has no cached id and a local progress of 0.
        assertNull(video.getCachedVideoId(7L));
        IVSHistoryProgressService progress =
                com.bytedance.android.live.utility.ServiceManager.getService(IVSHistoryProgressService.class);
        assertEquals(0L, progress.getLocalPlayProgress(7L));
        try {
            // The video id parameter is non-null, so null is refused with a NullPointerException.
            video.isLocalVideoVertical(null);
            throw new AssertionError("a null video id must be refused");
        } catch (NullPointerException expected) {
        }
    }
    @Test
    public void messageSplitServiceHasNoTopDataAndRefusesAMissingListener() {
        IIMMessageSplitService split = service(IIMMessageSplitService.class);
        // With no data, the split flag is false and the unread count is 0.
        assertFalse(split.isImPageSplitToFamiliar());
        assertEquals(0, split.getIMUnreadCount());
        try {
            // The listener parameter is non-null, so null is refused with a NullPointerException.
            split.setDataChangedListener(null);
            throw new AssertionError("a null listener must be refused");
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void castServiceIsMissingWithoutTheCastModule() {
        // getInst returns null when no cast implementation is present, so callers must check for
        // null.
        assertNull(ILiveByteCastService.Companion.getInst());
    }
}
