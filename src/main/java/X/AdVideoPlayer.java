package X;

import android.view.Surface;

import com.ss.android.ugc.aweme.player.sdk.api.OnUIPlayListener;
import com.ss.android.ugc.aweme.video.PlayRequest;

/**
 * The ad's own player. No video engine runs here: a prepared request is kept and its listener told
 * that it prepares, but no frame is decoded, so no first frame, progress or completion is reported.
 */
public final class AdVideoPlayer {
    private OnUIPlayListener listener;
    private Surface surface;
    private PlayRequest request;
    private PlayRequest nextRequest;
    private boolean playing;
    private boolean loop;
    private final VideoInfoProvider videoInfoProvider = new VideoInfoProvider();

    /** The sampling of the play position that the player reports as progress. */
    public static final class VideoInfoProvider {
        private int sampleIntervalMs;

        public void startSamplePlayProgress(int intervalMs) {
            sampleIntervalMs = intervalMs;
        }

        public void stopSamplePlayProgress() {
            sampleIntervalMs = 0;
        }

        /** The sampling interval (ms), 0 when the progress is not sampled. */
        public int getSampleIntervalMs() {
            return sampleIntervalMs;
        }
    }

    public void setOnUIPlayListener(OnUIPlayListener listener) {
        this.listener = listener;
    }

    public void setSurface(Surface surface, boolean replace) {
        if (replace || this.surface == null) {
            this.surface = surface;
        }
    }

    public Surface getSurface() {
        return surface;
    }

    public void prepare(PlayRequest request) {
        this.request = request;
        playing = true;
        if (listener != null) {
            listener.onPlayPrepare(request.getVideo() != null && request.getVideo().getPlayAddr() != null
                    ? request.getVideo().getPlayAddr().getSourceId() : null);
        }
    }

    public void prepareNext(PlayRequest request) {
        nextRequest = request;
    }

    public PlayRequest getRequest() {
        return request;
    }

    public PlayRequest getNextRequest() {
        return nextRequest;
    }

    public void resume() {
        playing = request != null;
    }

    public void pause() {
        playing = false;
    }

    public void release() {
        playing = false;
        request = null;
        videoInfoProvider.stopSamplePlayProgress();
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public VideoInfoProvider getVideoInfoProvider() {
        return videoInfoProvider;
    }
}
