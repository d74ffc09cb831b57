/*
 * Contract for creating a comment panel from a BravoConfig and BravoCommentConfig, and for
 * supplying an observer of panel dismissal.
 */
package com.ss.android.ugc.aweme.comment.api.bravo;

import X.ICommentPanel;

import com.ss.android.ugc.aweme.comment.api.bravo.config.BravoCommentConfig;
import com.ss.android.ugc.aweme.comment.api.bravo.config.BravoConfig;

public interface ICommentController {
    ICommentPanel createCommentController(BravoConfig bravoConfig, BravoCommentConfig bravoCommentConfig);

    IPanelObserver panelObserver();
}
