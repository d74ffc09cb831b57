/*
 * Declares no methods, so any class can implement it without adding code.
 */
package com.ss.android.ugc.aweme.comment.api;

public interface IFeedCommentPanelInterceptor {
}
