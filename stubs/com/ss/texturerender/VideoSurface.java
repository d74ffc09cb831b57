/*
 * Stand-in for the video engine's texture renderer (outside code, not served by a registry; the
 * live-streaming player is not rebuilt): the render surface and the callback that receives a
 * saved frame.
 */
package com.ss.texturerender;

import android.graphics.Bitmap;

public class VideoSurface {
    public interface SaveFrameCallback {
        void onSaveFrame(Bitmap frame);
    }
}
