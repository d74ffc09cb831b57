/*
 * Contract with one argument-less share action that returns nothing.
 */
package com.ss.android.ugc.aweme.goldbooster_api.friend_video_share;

public interface IFriendVideoShareService {
    void share();
}
