/*
 * Acts as the internal TextureView listener that owns the Surface lifecycle of a TextureVideoView
 * and forwards each event to its user listener. When the texture becomes available, it builds or
 * keeps a Surface, preferring the cached unreleased texture in reuse mode, and marks the view
 * ready. When the texture is destroyed, it decides whether the TextureView may release it. The
 * surface, surfaceTexture and surfaceReady fields are shared with refreshSurface, which relies on
 * them to judge whether a texture can be reused.
 */
package app.model;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import com.bytedance.memoryx.StringBuilderCache;
import com.zenlafen.tasm.base.LLog;

public final class VideoViewSurfaceListener implements TextureView.SurfaceTextureListener {
    public final TextureVideoView videoView;

    public VideoViewSurfaceListener(TextureVideoView paper) {
        videoView = paper;
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surface) {
        if(videoView.userListener != null) {
            videoView.userListener.onSurfaceTextureUpdated(surface);
        }

    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // In reuse mode, a surface that never became ready is released here, so only a ready
        // surface survives for reattachment.
        if(videoView.reuseSurfaceTexture && !videoView.surfaceReady && videoView.surface != null) {
            videoView.surface.release();
            videoView.surface = null;
            videoView.surfaceTexture = null;
        }

        // With reuse off, the user listener runs before the fields are cleared below, so it can
        // still read the old surface.
        if(videoView.userListener != null) {
            videoView.userListener.onSurfaceTextureDestroyed(surface);
        }

        if(!videoView.reuseSurfaceTexture) {
            if(videoView.surface != null) {
                videoView.surface.release();
                videoView.surface = null;
            }
            videoView.surfaceReady = false;
            videoView.surface = null;
            videoView.surfaceTexture = null;
        }
        // Returning false in reuse mode tells the TextureView not to release the texture, which
        // keeps it for refreshSurface; returning true leaves the release to the TextureView.
        return !videoView.reuseSurfaceTexture;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        if(videoView.userListener != null) {
            videoView.userListener.onSurfaceTextureSizeChanged(surface, width, height);
        }

    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        String log = StringBuilderCache.release(StringBuilderCache.get().append("onSurfaceTextureAvailable width = ").append(width).append(" height = ").append(height));
        LLog.i("TextureVideoView", log);

        if(videoView.reuseSurfaceTexture) {
            // A surface that is not ready or is no longer valid is dropped, so a fresh one is
            // built from the incoming texture.
            if(videoView.surface != null && (!videoView.surfaceReady || !videoView.surface.isValid())) {
                videoView.surface.release();
                videoView.surface = null;
                videoView.surfaceTexture = null;
            }

            if(videoView.surface == null) {
                videoView.surface = new Surface(texture);
                videoView.surfaceTexture = texture;
            } else {
                try {
                    // If the cached texture was released, the incoming one is adopted; otherwise
                    // the cached texture is reattached and the incoming texture goes unused.
                    if((videoView.surfaceTexture == null || TextureVideoView.isSurfaceTextureReleased(videoView.surfaceTexture)) == true) {
                        videoView.surfaceTexture = texture;
                        videoView.surface = new Surface(texture);
                    } else if(videoView.surfaceTexture != videoView.getSurfaceTexture() == true) {
                        videoView.setSurfaceTexture(videoView.surfaceTexture);
                    }
                } catch (Exception exception) {
                    log = StringBuilderCache.release(StringBuilderCache.get().append("onSurfaceTextureAvailable encounter exception ").append(exception.getMessage()));
                    LLog.e("TextureVideoView", log);
                    videoView.surfaceTexture = texture;
                    videoView.surface = new Surface(texture);
                }
            }

            videoView.surfaceReady = true;
        } else {
            videoView.surface = new Surface(texture);
            videoView.surfaceTexture = texture;
        }

        if(videoView.userListener != null) {
            // Passes the cached texture, which in reuse mode can differ from the texture this
            // callback received.
            videoView.userListener.onSurfaceTextureAvailable(videoView.surfaceTexture, width, height);
        }
    }
}
