/*
 * Runnable that throws away a GroundAdHost's current player and has the host load the game again,
 * logging the reload first.
 */
package app.model;

import com.ss.android.ugc.aweme.ad.base.log.AdALogHelper;
import com.ss.android.ugc.bytex.async.stack.broken_chain.CallbackRunnable;
import com.ss.android.ugc.bytex.async.stack.transmitter.AsyncContext;

public final class GameReloadTask implements Runnable {
    public AsyncContext _async_context;
    public CallbackRunnable _d_p;
    public final GroundAdHost owner;
    public GameReloadTask(GroundAdHost scoped) {
        this.owner = scoped;
    }
    @Override
    public final void run() {
        AdALogHelper.i("XGroundAdEntrance", "RELOAD_GAME");
        // The old player is released before the field is cleared, so loadGame(true) always starts
        // on a host with no player set.
        GroundAdPlayer groundAdPlayer = owner.player;
        if (groundAdPlayer != null) {
            groundAdPlayer.release();
        }
        owner.player = null;
        owner.loadGame(true);
    }
}
