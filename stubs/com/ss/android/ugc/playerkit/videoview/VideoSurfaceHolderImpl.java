/*
 * Stand-in for the player kit's video surface holder: a TextureView put into the container, whose
 * surface it hands out and whose coming and going it tells the listeners.
 */
package com.ss.android.ugc.playerkit.videoview;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class VideoSurfaceHolderImpl implements TextureView.SurfaceTextureListener {
    private final ViewGroup container;
    private final TextureView view;
    private final List<VideoSurfaceLifecycleListener> listeners = new CopyOnWriteArrayList<>();
    private Surface surface;

    private VideoSurfaceHolderImpl(ViewGroup container) {
        this.container = container;
        view = new TextureView(container.getContext());
        view.setSurfaceTextureListener(this);
        container.addView(view, new ViewGroup.LayoutParams(-1, -1));
    }

    public static VideoSurfaceHolderImpl create(ViewGroup container) {
        return new VideoSurfaceHolderImpl(container);
    }

    public void addLifecycleListener(VideoSurfaceLifecycleListener listener) {
        listeners.add(listener);
    }

    public void removeLifecycleListener(VideoSurfaceLifecycleListener listener) {
        listeners.remove(listener);
    }

    public Surface getSurface() {
        return surface;
    }

    public TextureView getView() {
        return view;
    }

    public void release() {
        listeners.clear();
        container.removeView(view);
        if (surface != null) {
            surface.release();
            surface = null;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        for (VideoSurfaceLifecycleListener listener : listeners) {
            listener.onSurfaceAvailable(width, height);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        surface = null;
        for (VideoSurfaceLifecycleListener listener : listeners) {
            listener.onSurfaceDestroyed();
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
