/*
 * Builds a VideoPlayerPresenter on a running activity's params and binds it to one item whose
 * video key is "v1" and whose dynamic-clip flag each test chooses. The presenter reports through a
 * HorizonVideoItemVM stored under the class name plus the params' unique key. A start sets the
 * start event and clip index 0 at once, and the playing event and playing flag follow once the
 * main looper runs. Pause and stop post their events in the same way. A host task checker that
 * answers false, or an item that is not a dynamic clip, keeps the clip from starting or reaching
 * the player.
 */
package com.bytedance.android.horizon.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bytedance.android.horizon.base.model.IHorizonStruct;
import com.bytedance.android.horizon.viewmodel.HorizonVideoItemVM;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import common.ControllerParams;
import common.HorizonItemData;
import common.HorizonServices;
import common.HorizonVideoModel;
import common.PlayRequest;
import common.PlayerListener2;

/** The horizon view's video presenter, made on an activity's params as the view makes it, playing a clip item. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerPresenterTest {
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    private VideoPlayerPresenter bound(ControllerParams params, boolean dynamicClip) {
        params.lifecycleOwner = activity;
        VideoPlayerPresenter presenter = new VideoPlayerPresenter(params);
        HorizonItemData item = new HorizonItemData();
        HorizonVideoModel video = new HorizonVideoModel(new PlayRequest("v1", 30000L));
        // The struct is a lambda returning the video, which the cast allows because IHorizonStruct
        // has a single abstract method.
        item.struct = (IHorizonStruct) () -> video;
        // The flag is read through a supplier fixed at bind time, so the item keeps it for the
        // whole test.
        item.setDynamicClip(() -> dynamicClip);
        presenter.bind(item, new PlayerListener2() {});
        return presenter;
    }

    @Test
    public void clipPlaysPausesAndSeeksThroughItsPlayerManager() {
        ControllerParams params = new ControllerParams();
        VideoPlayerPresenter presenter = bound(params, true);
        HorizonVideoItemVM vm = presenter.getVideoItemVM();
        assertSame(vm, new ViewModelProvider(activity).get(HorizonVideoItemVM.class.getName() + params.getUniqueKey(), HorizonVideoItemVM.class));

        // The start and clip-select events are set at once, while the playing state waits for the
        // main looper.
        presenter.startPlayVideoClip(null);
        assertEquals("v1", vm.getStartPlayEvent().getData().getValue());
        assertEquals(Integer.valueOf(0), vm.getVideoClipSelectEvent().getData().getValue());
        // Running the queued main-looper tasks delivers the playing event with the same key "v1".
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("v1", vm.getPlayingEvent().getData().getValue());
        assertTrue(vm.isVideoClipPlaying());

        presenter.pausePlayVideoClip();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("v1", vm.getPausePlayEvent().getData().getValue());
        assertFalse(vm.isVideoClipPlaying());

        presenter.seekPlay(25f);
        // The seek value 25 is stored in the player manager unchanged.
        assertEquals(25f, presenter.getPlayerManager().getSeekProgress(), 0f);
    }

    @Test
    public void hostTaskCheckerSayingNoKeepsTheClipStill() {
        ControllerParams params = new ControllerParams();
        params.services = new HorizonServices();
        // The checker answers false for every task, so the start below sets no start event.
        params.services.taskChecker = () -> false;
        VideoPlayerPresenter presenter = bound(params, true);
        presenter.startPlayVideoClip(null);
        assertNull(presenter.getVideoItemVM().getStartPlayEvent().getData().getValue());

        // Not a dynamic clip: a seek neither plays nor reaches the player.
        VideoPlayerPresenter still = bound(new ControllerParams(), false);
        still.seekPlay(25f);
        // The player manager has no current key, which shows the seek never reached the player.
        assertNull(still.getPlayerManager().getCurrentKey());
    }

    @Test
    public void stopStopsThePlayingClip() {
        VideoPlayerPresenter presenter = bound(new ControllerParams(), true);
        presenter.startPlayVideoClip(null);
        // Stop follows start before the looper runs. After idling, the stop event still carries
        // "v1".
        presenter.stopPlayVideoClip(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("v1", presenter.getVideoItemVM().getStopPlayEvent().getData().getValue());
    }
}
