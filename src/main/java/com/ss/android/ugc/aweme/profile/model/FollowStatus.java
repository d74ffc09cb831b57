package com.ss.android.ugc.aweme.profile.model;

import java.io.Serializable;

/** A user's follow relation after a follow or unfollow: the user, the new status and where it came from. */
public class FollowStatus implements Serializable {
    /** Not followed. */
    public static final int NOT_FOLLOWED = 0;
    /** Followed. */
    public static final int FOLLOWED = 1;
    /** Following each other. */
    public static final int MUTUAL = 2;
    /** Follow request sent to a private account. */
    public static final int REQUESTED = 4;

    public String userId;
    public int followStatus;
    public int followerStatus;
    public String enterMethod;
    public boolean isFollowSuccess = true;

    public FollowStatus() {
    }

    public FollowStatus(String userId, int followStatus) {
        this.userId = userId;
        this.followStatus = followStatus;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public int getFollowerStatus() {
        return followerStatus;
    }

    public void setFollowerStatus(int followerStatus) {
        this.followerStatus = followerStatus;
    }

    public String getEnterMethod() {
        return enterMethod;
    }

    public void setEnterMethod(String enterMethod) {
        this.enterMethod = enterMethod;
    }

    public boolean isFollowing() {
        return followStatus == FOLLOWED || followStatus == MUTUAL;
    }
}
