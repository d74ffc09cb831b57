/*
 * Recomputes the bottom edge used to place the landscape entrance for the presenter's current
 * item, and moves the entrance only when that edge has changed. For horizontal items the edge
 * comes from the item's fake horizontal bottom ratio, scaled into the video view. For other items
 * it is the video view's bottom. Nothing happens when there is no video view or when
 * FullscreenTracker does not support the item. The presenter's lastBottom field is shared state
 * that stops repeated updates for the same value.
 */
package app.model;

import android.view.View;

import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.Video;
import com.ss.android.ugc.aweme.feed.model.VideoItemParams;
import com.ss.android.ugc.aweme.feed.plato.business.contentconsumption.landscape.presenter.FeedLandscapeEntrancePositionPresenter;
import com.ss.android.ugc.aweme.utils.NullableExtensionsKt;
import com.ss.ugc.aweme.FakeHorizontalStruct;

import kotlin.math.MathKt;

public final class LandscapeEntranceRunnable implements Runnable {
    public final FeedLandscapeEntrancePositionPresenter presenter;

    @Override // java.lang.Runnable
    public void run() {
        Aweme aweme2;
        int bottom;
        FeedLandscapeEntrancePositionPresenter feedLandscapeEntrancePositionPresenter = this.presenter;
        View videoView = feedLandscapeEntrancePositionPresenter.getVideoView();
        // Without a video view the method returns without touching lastBottom.
        if (videoView != null) {
            FullscreenTracker fullscreenTracker = FullscreenTracker.INSTANCE;
            VideoItemParams videoItemParams = feedLandscapeEntrancePositionPresenter.videoItemParams;
            fullscreenTracker.getClass();
            if (FullscreenTracker.isSupported(videoItemParams != null ? videoItemParams.getAweme() : null)) {
                VideoItemParams videoItemParams2 = feedLandscapeEntrancePositionPresenter.videoItemParams;
                if (AwemeUtils2.isHorizontal(videoItemParams2 != null ? videoItemParams2.getAweme() : null)) {
                    VideoItemParams videoItemParams3 = feedLandscapeEntrancePositionPresenter.videoItemParams;
                    if (videoItemParams3 != null) {
                        aweme2 = videoItemParams3.getAweme();
                    } else {
                        aweme2 = null;
                    }
                    View videoView2 = feedLandscapeEntrancePositionPresenter.getVideoView();
                    // If the view is gone by the second read, the bottom falls back to 0.
                    if (videoView2 == null) {
                        bottom = 0;
                    } else if (aweme2 == null) {
                        bottom = videoView2.getBottom();
                    } else {
                        Video video = aweme2.getVideo();
                        NullableExtensionsKt.atLeastZeroInt(video != null ? Integer.valueOf(video.height) : null);
                        Video video2 = aweme2.getVideo();
                        int videoHeight = NullableExtensionsKt.atLeastZeroInt(video2 != null ? Integer.valueOf(video2.height) : null);
                        FakeHorizontalStruct fakeHorizontalInfo = aweme2.fakeHorizontalInfo;
                        // fakeBottom is measured in video pixels: the video height times the
                        // stored bottom ratio. A missing fake horizontal info gives 0.
                        float fakeBottom = (float) (videoHeight * (fakeHorizontalInfo != null ? fakeHorizontalInfo.bottom : 0.0d));
                        Video video3 = aweme2.getVideo();
                        // A positive height is required before dividing. Example: video height
                        // 1920 and ratio 0.5 give fakeBottom 960. With a view height of 960 and a
                        // view bottom of 1200, the scale is 0.5, so bottom = 1200 - 960 + 480 =
                        // 720.
                        if (video3 != null && video3.height > 0) {
                            // Scale the fake-horizontal bottom edge from video pixels to view pixels
                            float scale = ((float) videoView2.getHeight()) / video3.height;
                            bottom = videoView2.getBottom() - videoView2.getHeight() + MathKt.roundToInt(fakeBottom * scale);
                        } else {
                            bottom = videoView2.getBottom();
                        }
                    }
                } else {
                    // Items that are not horizontal use the video view's bottom directly.
                    bottom = videoView.getBottom();
                }
                // lastBottom is recorded before the visibility check. A hidden entrance therefore
                // still uses up the change, and a later run with the same bottom does nothing.
                if (feedLandscapeEntrancePositionPresenter.lastBottom != bottom) {
                    feedLandscapeEntrancePositionPresenter.lastBottom = bottom;
                    View view = feedLandscapeEntrancePositionPresenter.entranceView;
                    // A visibility of 0 is View.VISIBLE. A missing or non-visible entrance is only
                    // logged.
                    if (view == null || view.getVisibility() != 0) {
                        FeedLandscapeEntrancePositionPresenter.log(feedLandscapeEntrancePositionPresenter, "calcPosition: visibility != View.VISIBLE");
                    } else {
                        feedLandscapeEntrancePositionPresenter.updatePosition(bottom);
                    }
                }
            }
        }
    }

    public LandscapeEntranceRunnable(FeedLandscapeEntrancePositionPresenter feedLandscapeEntrancePositionPresenter) {
        this.presenter = feedLandscapeEntrancePositionPresenter;
    }
}
