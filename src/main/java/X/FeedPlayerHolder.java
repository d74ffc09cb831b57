package X;

import android.view.Surface;

import com.ss.android.ugc.playerkit.videoview.VideoSurfaceHolderImpl;

/** A feed item's player views: the surface its video draws on and the view that holds it. */
public class FeedPlayerHolder {
    public Surface surface;
    public VideoSurfaceHolderImpl feedPlayerView;

    public Surface getSurface() {
        return surface;
    }

    public VideoSurfaceHolderImpl getFeedPlayerView() {
        return feedPlayerView;
    }
}
