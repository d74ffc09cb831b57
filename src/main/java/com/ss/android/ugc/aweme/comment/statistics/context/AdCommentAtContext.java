package com.ss.android.ugc.aweme.comment.statistics.context;

import com.bytedance.ies.ugc.aweme.track.chain.ITrackContext;

/**
 * Empty final ITrackContext implementation with no fields or methods.
 */
public final class AdCommentAtContext implements ITrackContext {
}
