/*
 * Registers a callback that receives the dismissal parameters; the IPanelObserver return type lets
 * registrations be chained.
 */
package com.ss.android.ugc.aweme.comment.api.bravo;

import com.ss.android.ugc.aweme.comment.param.CommentPanelDismissedCallbackParam;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface IPanelObserver {
    IPanelObserver onPanelDismiss(Function1<? super CommentPanelDismissedCallbackParam, Unit> callback);
}
