/*
 * Declares a share-sheet action that deletes a post. Callers pass the post, a video event
 * listener, event and entry labels, a video type, extras, and whether to confirm first.
 */
package com.ss.android.ugc.aweme.share.improve.action;

import android.os.Bundle;

import com.ss.android.ugc.aweme.feed.event.OnInternalEventListener;
import com.ss.android.ugc.aweme.feed.event.VideoEvent;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.sharer.ui.SheetAction;

public interface IDeleteAction extends SheetAction {
    void deleteAweme(Aweme aweme, OnInternalEventListener<VideoEvent> onInternalEventListener, String eventType, int videoType, String enterFrom, Bundle bundle, boolean needConfirm);
}
