/*
 * A Runnable that hands the view's current surface, which may be null, to the view's player when
 * run. It does nothing if the view has no player, and reads neither async field.
 */
package app.model;

import android.view.Surface;

import com.ss.android.ugc.bytex.async.stack.broken_chain.CallbackRunnable;
import com.ss.android.ugc.bytex.async.stack.transmitter.AsyncContext;

public final class SurfaceAttachRunnable implements Runnable {
    public final VideoSurfaceView view;
    public AsyncContext _async_context;
    public CallbackRunnable _d_p;

    public SurfaceAttachRunnable(VideoSurfaceView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        Surface surface = view.getSurface();
        VideoPlayer player = view.player;
        if(player != null){
            player.setSurface(surface);
        }
    }
}
