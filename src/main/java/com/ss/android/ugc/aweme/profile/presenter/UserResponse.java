package com.ss.android.ugc.aweme.profile.presenter;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.aweme.profile.model.User;

/** The answer to a user query: the queried user. */
public class UserResponse {
    @SerializedName("user")
    public User user;

    public User getUser() {
        return user;
    }
}
