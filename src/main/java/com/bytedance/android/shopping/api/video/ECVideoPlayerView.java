/*
 * A frame layout that acts as a video player by forwarding each IECVideoPlayer call it overrides
 * to the player given through setPlayer. With no player set, each getter returns a fixed fallback
 * and each command does nothing, so the view can be queried before a player is attached. Layout
 * places child 0 with the gravity stored by setTextureVGravity, and measuring can remeasure that
 * child to the helper's video size. Surface and texture lookups go through the same helper.
 */
package com.bytedance.android.shopping.api.video;

import common.IECPlayHost;
import common.IECVideoPlayer;
import common.ECVideoViewHelper;

import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import kotlin.Pair;

public class ECVideoPlayerView extends FrameLayout implements IECVideoPlayer {
    public int gravity;
    public IECVideoPlayer player;
    public ECVideoModel videoModel;

    @Override
    public long getCurPosition() {
        // Read into a local so the null check and the call use one reference even if the field is
        // reassigned meanwhile; 0 is returned with no player.
        IECVideoPlayer player = this.player;
        if (player != null) {
            return player.getCurPosition();
        }
        return 0;
    }

    @Override
    public String getCurrentSimInfo() {
        IECVideoPlayer player = this.player;
        if (player != null) {
            return player.getCurrentSimInfo();
        }
        return null;
    }

    @Override
    public long getDuration() {
        IECVideoPlayer player = this.player;
        if (player != null) {
            return player.getDuration();
        }
        return 0;
    }

    public final IECPlayHost getPlayHost() {
        return null;
    }

    public final IECVideoPlayer getPlayer() {
        return this.player;
    }

    public final ECVideoViewHelper getVideoViewHelper() {
        throw null;
    }

    public final ECVideoModel getVideoModel() {
        return this.videoModel;
    }

    @Override
    public int getVideoHeight() {
        IECVideoPlayer player = this.player;
        if (player != null) {
            return player.getVideoHeight();
        }
        // With no player the height is -1, as is the width below, unlike the 0 used for positions
        // and durations.
        return -1;
    }

    @Override
    public int getVideoWidth() {
        IECVideoPlayer player = this.player;
        if (player != null) {
            return player.getVideoWidth();
        }
        return -1;
    }

    @Override
    public long getWatchedDuration() {
        IECVideoPlayer player = this.player;
        if (player != null) {
            return player.getWatchedDuration();
        }
        return 0;
    }

    @Override
    public boolean isMute() {
        IECVideoPlayer player = this.player;
        // No player counts as muted: true when player is null, otherwise the player's own state.
        return player == null || player.isMute();
    }

    @Override
    public void pause() {
        IECVideoPlayer player = this.player;
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public void recoverAudioFocusStatus() {
        IECVideoPlayer player = this.player;
        if (player != null) {
            player.recoverAudioFocusStatus();
        }
    }

    public final void setPlayHost(IECPlayHost playHost) {
    }

    /**
     * Replaces the delegate; passing null sends every later call to the fallbacks.
     */
    public final void setPlayer(IECVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void setSpeed(float f) {
        IECVideoPlayer player = this.player;
        if (player != null) {
            player.setSpeed(f);
        }
    }

    public final void setVideoModel(ECVideoModel eCVideoModel) {
        this.videoModel = eCVideoModel;
    }

    public Surface getSurface() {
        Surface surface;
        // A null helper gives a null surface; otherwise the helper's surface is returned as is.
        ECVideoViewHelper videoViewHelper = getVideoViewHelper();
        if (videoViewHelper == null) {
            surface = null;
        } else {
            surface = videoViewHelper.getSurface();
        }
        return surface;
    }

    public TextureView getTextureView() {
        TextureView textureView;
        ECVideoViewHelper videoViewHelper = getVideoViewHelper();
        if (videoViewHelper == null) {
            textureView = null;
        } else {
            textureView = videoViewHelper.getTextureView();
        }
        // The instanceof test is false for null, so a missing helper or a missing texture view
        // both end in null.
        if (textureView instanceof TextureView) {
            return textureView;
        }
        return null;
    }

    protected ECVideoPlayerView() {
        super(null);
    }

    public void setTextureVGravity(int i) {
        // Values of 0 or below are ignored and the last gravity is kept; a new value requests
        // layout so onLayout applies it.
        if (i > 0) {
            this.gravity = i;
            requestLayout();
        }
    }

    @Override
    public void onLayout(boolean z, int i, int i2, int i3, int i4) {
        // Only child 0 is handled; with no child the method returns early without calling
        // super.onLayout or the helper.
        View childAt = getChildAt(0);
        if (childAt == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
        // Gravity is written into the child's FrameLayout params before super.onLayout because
        // FrameLayout reads that gravity when positioning the child; other param types keep their
        // own placement.
        if (layoutParams instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) layoutParams;
            if (layoutParams2 != null) {
                layoutParams2.gravity = this.gravity;
            }
        }
        super.onLayout(z, i, i2, i3, i4);
        // The helper's afterLayout runs only after children have their final bounds.
        ECVideoViewHelper videoViewHelper = getVideoViewHelper();
        if (videoViewHelper != null) {
            videoViewHelper.afterLayout();
        }
    }

    @Override
    public void onMeasure(int i, int i2) {
        // super.onMeasure first sets this view's own size and measures the child normally; a video
        // size from the helper then remeasures child 0 only.
        super.onMeasure(i, i2);
        ECVideoViewHelper videoViewHelper = getVideoViewHelper();
        if (videoViewHelper != null) {
            getMeasuredWidth();
            getMeasuredHeight();
            Pair videoSize = videoViewHelper.getVideoSize();
            if (videoSize != null) {
                // 1073741824 is MeasureSpec.EXACTLY (1 << 30). The pair's first value becomes the
                // width spec and the second the height spec, passed to measureChild as if they
                // were this view's specs, so the child's layout params and this view's padding
                // still apply; with MATCH_PARENT params and no padding, a pair of 720 and 1280
                // measures the child at 720 by 1280.
                int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(((Number) videoSize.getFirst()).intValue(), 1073741824);
                int makeMeasureSpec2 = View.MeasureSpec.makeMeasureSpec(((Number) videoSize.getSecond()).intValue(), 1073741824);
                View childAt = getChildAt(0);
                if (childAt == null) {
                    return;
                }
                measureChild(childAt, makeMeasureSpec, makeMeasureSpec2);
            }
        }
    }
}
