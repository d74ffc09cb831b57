package com.ss.android.ugc.aweme.profile.presenter;

import com.ss.android.ugc.aweme.feed.model.Aweme;

/**
 * One follow or unfollow request: whom (user id, sec user id), what (action 1 follows, 0
 * unfollows) and where it came from (pages, event type, entrance, channel, the ad it came from).
 */
public class FollowParam {
    public String userId;
    public String secUserId;
    public int followAction;
    public int from;
    public int fromPreviousPage;
    public String eventType;
    public String enterFrom;
    public Aweme awemeRawAd;
    public int entrance;
    public int channelId;

    /** Builds a request field by field; the fields not set keep their defaults. */
    public static class FollowParamBuilder {
        public final FollowParam followParam = new FollowParam();

        public FollowParamBuilder setUserId(String userId) {
            followParam.userId = userId;
            return this;
        }

        public FollowParamBuilder setSecUserId(String secUserId) {
            followParam.secUserId = secUserId;
            return this;
        }

        public FollowParamBuilder setFollowAction(int followAction) {
            followParam.followAction = followAction;
            return this;
        }

        public FollowParamBuilder setFrom(int from) {
            followParam.from = from;
            return this;
        }

        public FollowParamBuilder setFromPreviousPage(int fromPreviousPage) {
            followParam.fromPreviousPage = fromPreviousPage;
            return this;
        }

        public FollowParam build() {
            return followParam;
        }
    }
}
