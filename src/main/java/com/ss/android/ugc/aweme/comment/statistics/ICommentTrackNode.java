package com.ss.android.ugc.aweme.comment.statistics;

import java.util.Map;

/** A node of the comment panel's event tracking: it adds its params to the events that pass it. */
public interface ICommentTrackNode {
    void fillTrackParams(Map<String, Object> params);
}
