/*
 * Declares an empty ad comment-tab service interface with no methods.
 */
package com.ss.android.ugc.aweme.ad.comment.depend;

public interface IAdCommentTabService {
}
