/*
 * Holds the inputs for a cover scale-up animation on the detail feed: the cover view, its image
 * URL, the video width and height, and the item with its id. Callers either pass every value or
 * give a view and an Aweme, from which the rest is derived. The zoom, fade and resize flags are
 * always true, whichever constructor is used.
 */
package com.ss.android.ugc.aweme.detail.extensions.anim;

import shared.CoverUtils;
import shared.VideoUtils;

import android.view.View;

import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.Video;

public final class DetailCoverScaleUpConfig extends DetailFeedAnimConfig {
  public final View coverView;
  public final UrlModel coverUrl;
  public final Float videoWidth;
  public final Float videoHeight;
  public final String awemeId;
  public final Aweme aweme;
  public final boolean zoomEnabled = true;
  public final boolean fadeEnabled = true;
  public final boolean resizeEnabled = true;

  /**
   * Empty config with no view, cover, id or item, and a 0 by 0 video size rather than null sizes.
   */
  public DetailCoverScaleUpConfig() {
    this(null, null, Float.valueOf(0.0f), Float.valueOf(0.0f), null, null);
  }

  /**
   * Reads the cover URL and the video size from the Aweme. If the Aweme has no video, both sizes
   * are null. A null Aweme gives a null id.
   */
  public DetailCoverScaleUpConfig(View view, Aweme aweme) {
    this(
        view,
        CoverUtils.getCoverUrl(aweme),
        VideoUtils.getVideo(aweme) != null ? Float.valueOf(VideoUtils.getVideo(aweme).width) : null,
        VideoUtils.getVideo(aweme) != null ? Float.valueOf(VideoUtils.getVideo(aweme).height)
            : null, aweme != null
            ? aweme.aid : null, aweme);
  }

  public DetailCoverScaleUpConfig(View view, UrlModel urlModel, Float videoWidth, Float videoHeight, String awemeId,
      Aweme aweme) {
    super(0);
    this.coverView = view;
    this.coverUrl = urlModel;
    this.videoWidth = videoWidth;
    this.videoHeight = videoHeight;
    this.awemeId = awemeId;
    this.aweme = aweme;
  }
}
