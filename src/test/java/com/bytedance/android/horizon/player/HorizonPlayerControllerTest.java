/*
 * Creates a HorizonPlayerController from params on a running activity, with a flag for a shared
 * player manager. Without a shared manager, binding a player attaches the controller's state
 * callback to its local manager and puts a VideoStateCallback into the video item view model. With
 * the shared manager, the binding stays null until a PlayerManager is set on the activity's
 * HorizonPlayerManagerViewModel. Setting it attaches the callback and installs a ManagerBinding2.
 */
package com.bytedance.android.horizon.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.android.horizon.base.player.HorizonPlayerManagerViewModel;
import com.bytedance.android.horizon.engine.PlainHorizonPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import X.ActionResult;
import X.ControllerConfig;
import X.ManagerBinding2;
import X.PlayerListener2;
import X.VideoStateCallback;
import common.ControllerParams;
import common.PlayerManager;

/** The horizon player controller on an activity's params: binding the engine's player and the player manager. */
@RunWith(RobolectricTestRunner.class)
public class HorizonPlayerControllerTest {
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    private HorizonPlayerController controller(boolean shared) {
        ControllerParams params = new ControllerParams();
        params.lifecycleOwner = activity;
        params.getConfig().useSharedPlayerManager = shared;
        return new HorizonPlayerController(params, new ControllerConfig());
    }

    @Test
    public void boundPlayerPlaysPausesAndAutoResumes() {
        HorizonPlayerController controller = controller(false);
        // No player is bound yet, so start fails and any event is ignored.
        assertSame(ActionResult.FAILED, controller.start());
        assertSame(ActionResult.IGNORED, controller.dispatchEvent(new X.PlayerEvent() {}));

        controller.bindPlayer(new PlayerListener2() {});
        PlainHorizonPlayer player = (PlainHorizonPlayer) controller.getPlayer();
        // After the bind, the engine's player holds two listeners.
        assertEquals(2, player.getListeners().size());
        assertTrue(controller.getLocalPlayerManager().getValue().isAttached(controller.getPlayerStateCallback()));
        assertTrue(controller.getVideoItemVM().getPlayerBinding() instanceof VideoStateCallback);

        assertSame(ActionResult.SUCCESS, controller.start());
        assertSame(ActionResult.SUCCESS, controller.pause());
        assertTrue(controller.isPaused());
        // auto() on a paused player resumes it, so the controller reports playing again.
        assertSame(ActionResult.SUCCESS, controller.auto());
        assertTrue(controller.isPlaying());

        controller.unbindPlayer();
        // Unbinding detaches the state callback from the local manager.
        assertFalse(controller.getLocalPlayerManager().getValue().isAttached(controller.getPlayerStateCallback()));
    }

    @Test
    public void sharedManagerIsAttachedOnceItBecomesReady() {
        HorizonPlayerController controller = controller(true);
        controller.bindPlayer(new PlayerListener2() {});
        // No shared manager is ready yet, so the item has no binding.
        assertNull(controller.getVideoItemVM().getPlayerBinding());

        PlayerManager shared = new PlayerManager(activity);
        // Setting the manager on the view model is the only step between the bind and the checks,
        // so this call triggers the attach.
        HorizonPlayerManagerViewModel.from(activity).setPlayerManager(shared);
        assertTrue(shared.isAttached(controller.getPlayerStateCallback()));
        assertTrue(controller.getVideoItemVM().getPlayerBinding() instanceof ManagerBinding2);
    }
}
