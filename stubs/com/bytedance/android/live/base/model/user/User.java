package com.bytedance.android.live.base.model.user;

import com.google.gson.annotations.SerializedName;

/** Stand-in for the live SDK's user model: a room owner's id (and its text form) and nickname. */
public class User implements IBaseUser {
    @SerializedName("id")
    public long id;

    @SerializedName("id_str")
    public String idStr;

    @SerializedName("nickname")
    public String nickName;

    @Override
    public long getId() {
        return id;
    }

    /** The id's text form; the number's digits when the text form was not sent. */
    @Override
    public String getIdString() {
        if (idStr != null && !idStr.isEmpty()) {
            return idStr;
        }
        return id != 0 ? String.valueOf(id) : null;
    }
}
