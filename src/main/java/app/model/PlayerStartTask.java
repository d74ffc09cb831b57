/*
 * Runnable that starts playback on the player of an AdXPlayerContainerV2 and then turns that
 * player's audio on.
 */
package app.model;

import com.ss.android.ugc.aweme.ad_xplayer_impl.AdXPlayerContainerV2;
import com.ss.android.ugc.aweme.plugin.xground.player.api.XGroundPlayer;
import com.ss.android.ugc.bytex.async.stack.broken_chain.CallbackRunnable;
import com.ss.android.ugc.bytex.async.stack.transmitter.AsyncContext;

public final class PlayerStartTask implements Runnable {
    public AsyncContext _async_context;
    public CallbackRunnable _d_p;
    public final AdXPlayerContainerV2 container;
    public PlayerStartTask(AdXPlayerContainerV2 adXPlayerContainerV2) {
        this.container = adXPlayerContainerV2;
    }
    @Override
    public final void run() {
        // The player field is read again for each call, so each step is skipped on its own if the
        // container holds no player at that moment.
        XGroundPlayer xGroundPlayerLjLj = this.container.player;
        if (xGroundPlayerLjLj != null) {
            xGroundPlayerLjLj.play();
        }
        // Audio is enabled only after play() has been called, and only if a player is still
        // present when the field is read here.
        XGroundPlayer xGroundPlayerLjLj2 = this.container.player;
        if (xGroundPlayerLjLj2 != null) {
            xGroundPlayerLjLj2.enableAudio(true);
        }
    }
}
