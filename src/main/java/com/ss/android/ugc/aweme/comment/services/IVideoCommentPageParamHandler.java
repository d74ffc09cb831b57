/*
 * Marker interface with no members; implementing it adds no behavior.
 */
package com.ss.android.ugc.aweme.comment.services;

public interface IVideoCommentPageParamHandler {
}
