/*
 * Empty ITrackContext implementation that adds no fields or behavior of its own.
 */
package com.bytedance.ies.ugc.aweme.photos.detail.flow.track;

import com.bytedance.ies.ugc.aweme.track.chain.ITrackContext;

public final class PhotosPageTrackContext implements ITrackContext {
}
