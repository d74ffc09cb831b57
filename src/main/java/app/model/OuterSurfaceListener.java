/*
 * Connects a VideoSurfaceView's texture events to its player. When the texture appears, the view's
 * Surface is set on the player and the texture size is sent as two integer options; when it goes
 * away, the player's surface is cleared. Work queued in the view's pendingCallbacks while no
 * surface existed runs once, when the texture first becomes available afterwards.
 */
package app.model;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import java.util.ArrayList;
import java.util.Iterator;

public final class OuterSurfaceListener implements TextureView.SurfaceTextureListener {
    public final VideoSurfaceView view;

    public OuterSurfaceListener(VideoSurfaceView view) {
        this.view = view;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        // 把 surface 的宽高作为 int option 传给播放器
        if(this.view.player != null && this.view.player.nativePlayer != null && this.view.player.nativePlayer != null) {
            // Width and height go under option ids 341 and 342, the same pair sent when the
            // texture becomes available.
            this.view.player.nativePlayer.setIntOption(341, width);
            this.view.player.nativePlayer.setIntOption(342, height);
        }
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        if(this.view.player != null) {
            this.view.player.setSurface(null);
        }
        // Returning true lets the TextureView release the texture once the player no longer holds
        // a surface over it.
        return true;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        if(this.view.player != null) {
            Surface _surface = this.view.getSurface();
            this.view.player.setSurface(_surface);
            if(this.view.player.nativePlayer != null && this.view.player.nativePlayer != null) {
                this.view.player.nativePlayer.setIntOption(341, width);
                this.view.player.nativePlayer.setIntOption(342, height);
            }
        }
        // 执行 surface 可用之前排队的回调
        if (!this.view.isRunningCallbacks && this.view.pendingCallbacks != null && !this.view.pendingCallbacks.isEmpty()) {
            this.view.isRunningCallbacks = true;
            Surface surface1 = this.view.getSurface();
            if (this.view.player != null) {
                this.view.player.setSurface(surface1);
            }
            // Iterating a copy lets callbacks add to pendingCallbacks without disturbing the loop,
            // but anything added during the run is removed by the clear below without being run.
            for (Iterator iterator = ViewUtils.snapshotIterator(new ArrayList(this.view.pendingCallbacks)); iterator.hasNext(); ) {
                Runnable runnable = (Runnable)iterator.next();
                runnable.run();
            }
            this.view.pendingCallbacks.clear();
            this.view.isRunningCallbacks = false;
        }
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
